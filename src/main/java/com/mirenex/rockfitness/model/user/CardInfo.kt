/*
 * Pairs optional product details with use records; the use list defaults to empty.
 */
package com.mirenex.rockfitness.model.user

import com.mirenex.rockfitness.model.BaseModel

import java.util.ArrayList

/**
 * 这个是月卡和次卡的详情，解析卡详情的时候 PracticeCard#extra
 */
class CardInfo : BaseModel() {
    var product_info: ProductInfo? =null
    var user_list: List<CardUseInfo> = ArrayList()
}
