/*
 * Lists card uses, one row per CardUseInfo, each showing the moment the card was used once.
 */
package com.mirenex.rockfitness.ui.main.me

import android.annotation.SuppressLint
import android.content.Context
import app.util.DateUtils
import com.mirenex.rockfitness.databinding.ItemCardInfoBinding
import com.mirenex.rockfitness.model.user.CardUseInfo
import adapter.BaseBindingAdapter

class CardUseAdapter(activity: Context, list: MutableList<CardUseInfo>) :
    BaseBindingAdapter<ItemCardInfoBinding, CardUseInfo>(activity, list) {
    @SuppressLint("SetTextI18n")
    override fun bindItem(binding: ItemCardInfoBinding, info: CardUseInfo, position: Int) {
        // use_time is passed to the seconds-based date-time formatter, so it is expected in
        // seconds.
        binding.tvTitle.text =
            "你与 ${DateUtils.formatSecondsAsDateTime(info.use_time)} 消耗1次"
    }
}
