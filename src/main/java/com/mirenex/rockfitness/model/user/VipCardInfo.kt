/*
 * Card status pair: expiry time and count, both zero unless set.
 */
package com.mirenex.rockfitness.model.user

import com.mirenex.rockfitness.model.BaseModel

class VipCardInfo : BaseModel() {

    /**
     * 0说明今天没有月卡
     */
    var expireTime: Long = 0

    /**
     * 剩余次数
     */
    var cnt: Int = 0
}
