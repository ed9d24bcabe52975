/*
 * Holds WeChat Pay order fields: merchant ID, order number, nonce, signature, prepay ID and
 * timestamp, each a string defaulting to empty.
 */
package com.mirenex.rockfitness.model.sku

import com.mirenex.rockfitness.model.BaseModel

class WxPayRsp : BaseModel() {

    /**商户号*/
    var mchId: String = ""

    /**订单编号*/
    var orderNumber: String = ""

    /**随机字符串*/
    var nonceStr: String = ""

    /**支付签名*/
    var paySign: String = ""

    /**预支付ID*/
    var prepayId: String = ""

    /**时间戳*/
    var timestamp: String = ""

}
