/*
 * Response model holding a single expiry timestamp, zero until set.
 */
package com.mirenex.rockfitness.model.user

import com.mirenex.rockfitness.model.BaseModel

class CardConsumeRsp : BaseModel() {
    var expireTime: Long = 0
}
