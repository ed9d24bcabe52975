/*
 * One use record holding its use time, zero when absent.
 */
package com.mirenex.rockfitness.model.user

import com.mirenex.rockfitness.model.BaseModel

class CardUseInfo : BaseModel() {
    var use_time: Long = 0
}
