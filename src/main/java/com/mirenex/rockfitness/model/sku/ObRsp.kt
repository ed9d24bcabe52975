/*
 * Groups an activity name, exit popup ID and SKU list with product and popup maps keyed by
 * productId and popupId.
 */
package com.mirenex.rockfitness.model.sku

import com.mirenex.rockfitness.model.BaseModel

/**
 * The list and both maps start null, so readers must null-check them.
 */
class ObRsp : BaseModel() {
    /**活动名称*/
    var name: String = ""

    /**关闭界面时的popupId*/
    var exitPopupId: Int = 0

    /**商品信息SKU列表*/
    var skuList: List<SkuInfo>? = null

    /**商品详情Map key: productId*/
    var productMap: Map<Int, ProductInfo>? = null

    /**弹框详情 key: popupId */
    var popupMap: Map<Int, PopupInfo>? = null

    override fun toString(): String {
        return "ObRsp(name='$name', exitPopupId=$exitPopupId, " +
                "skuList=$skuList, productMap=$productMap, popupMap=$popupMap)"
    }

}
