/*
 * Describes one product: name, price, duration as a type plus a value, terminal type, a
 * subscription flag, accepted pay types and a subscription description.
 */
package com.mirenex.rockfitness.model.sku

import com.mirenex.rockfitness.model.BaseModel

/**
 * isSubscribe is an Int flag rather than a Boolean, and payTypes starts null.
 */
class ProductInfo : BaseModel() {
    /**商品ID*/
    var productId = 0

    /**商品名称*/
    var name = ""

    /**时长类型*/
    var durationType = 0

    /**时长值*/
    var durationValue = 0

    /**终端类型*/
    var terminalType = 0

    /**价格*/
    var price = 0

    /**是否是付费订阅*/
    var isSubscribe = 0

    /**支持的支付方式*/
    var payTypes: List<Int>? = null

    /**订阅描述*/
    var subscribeDesc: String = ""

    /**苹果商品ID*/
    var iosProductId: String = ""

    /**
     * iosProductId is a String here but an Int in PopupInfo.
     */
    override fun toString(): String {
        return "ProductInfo(productId=$productId, name='$name', durationType=$durationType, " +
                "durationValue=$durationValue, terminalType=$terminalType, price=$price, " +
                "isSubscribe=$isSubscribe, payTypes=$payTypes, subscribeDesc='$subscribeDesc', " +
                "iosProductId='$iosProductId')"
    }
}
