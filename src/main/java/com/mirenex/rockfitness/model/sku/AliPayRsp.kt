/*
 * Holds an order number and a payment parameter string, both empty until set.
 */
package com.mirenex.rockfitness.model.sku

import com.mirenex.rockfitness.model.BaseModel

class AliPayRsp : BaseModel() {

    /**订单编号*/
    var orderNumber: String = ""

    /**支付参数*/
    var payParam: String = ""

    /**
     * Quotes both values.
     */
    override fun toString(): String {
        return "AliPayRsp(orderNumber='$orderNumber', payParam='$payParam')"
    }

}
