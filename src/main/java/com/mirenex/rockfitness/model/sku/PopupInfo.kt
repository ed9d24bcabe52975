/*
 * Describes one popup: its ID, name, image, type and separate Android and iOS product IDs, with
 * zero or empty defaults.
 */
package com.mirenex.rockfitness.model.sku

import com.mirenex.rockfitness.model.BaseModel

class PopupInfo : BaseModel() {
    /**弹窗ID*/
    var popupId: Int = 0

    /**弹窗名称*/
    var name: String = ""

    /**弹窗图片*/
    var image: String = ""

    /**弹窗类型*/
    var popupType: Int = 0

    /**安卓商品ID*/
    var androidProductId: Int = 0

    /**苹果商品ID*/
    var iosProductId: Int = 0

    override fun toString(): String {
        // Unlike the other models here, name and image print without quotes.
        return "PopupInfo(popupId=$popupId, name=$name, image=$image, popupType=$popupType, " +
                "androidProductId=$androidProductId, iosProductId=$iosProductId)"
    }

}
