/*
 * Holds how one product option is displayed: a selected and unselected image, a second pair for
 * review, whether it is checked, and the popup ID shown on cancel.
 */
package com.mirenex.rockfitness.model.sku

import com.mirenex.rockfitness.model.BaseModel

class SkuInfo : BaseModel() {

    /**商品ID*/
    var productId = 0

    /**选中时的图片*/
    var selectedImg = ""

    /**未选中时的图片*/
    var selectedNoImg = ""

    /**审核时选中的图片*/
    var reviewImg = ""

    /**审核时未选中的图片*/
    var reviewNoImg = ""

    /**是否选中*/
    var isChecked = false

    /**取消时弹出的popupId*/
    var cancelPopupId = 0

    /**
     * toString leaves out isChecked.
     */
    override fun toString(): String {
        return "SkuInfo(productId=$productId, selectedImg='$selectedImg', " +
                "selectedNoImg='$selectedNoImg', reviewImg='$reviewImg', reviewNoImg='$reviewNoImg', " +
                "cancelPopupId=$cancelPopupId)"
    }

}
