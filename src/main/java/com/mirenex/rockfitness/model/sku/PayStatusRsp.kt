/*
 * Holds a numeric payment status and a VIP expiry time, both zero by default.
 */
package com.mirenex.rockfitness.model.sku

import com.mirenex.rockfitness.model.BaseModel

class PayStatusRsp : BaseModel() {
    /**支付状态*/
    var status: Long = 0

    /**VIP会员到期时间*/
    var vipExpiryTime: Long = 0
}
