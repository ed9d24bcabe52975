/*
 * Draws one bar of a practice-time chart per PracticeBarGraph item, with a date label whose format
 * depends on the display mode. The bar height comes from the item's play time, and a dimen
 * resource named dp_ plus that height is looked up to size it. The chart's owner sets
 * selectedPosition and displayMode, and only the selected bar shows its minutes label, line and
 * highlighted colours. Neither setter refreshes rows, so a change shows only when rows are bound
 * again.
 */
package com.mirenex.rockfitness.ui.main.me

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import app.util.LayoutParamsFactory
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.databinding.ItemRecordBinding
import com.mirenex.rockfitness.model.PracticeBarGraph
import adapter.BaseBindingAdapter

class BarGraphAdapter(activity: Context, list: MutableList<PracticeBarGraph>) :
    BaseBindingAdapter<ItemRecordBinding, PracticeBarGraph>(activity, list) {

    /**
     * Index of the highlighted bar, compared against the bind position; it starts on the first
     * item.
     */
    private var selectedPosition = 0

    /**
     * Picks the date label format: 1 for month/day, 2 for a month/day range, 3 for month only and
     * 4 for year only; any other value leaves the label empty.
     */
    private var displayMode = 1

    @SuppressLint("SetTextI18n", "DiscouragedApi")
    override fun bindItem(binding: ItemRecordBinding, item: PracticeBarGraph, position: Int) {
        // playTime is divided by 60 and shown as minutes, and integer division drops any
        // remainder: 150 gives 2.
        var minute = (item.playTime / 60)
        // Two height units per minute, capped at 125, so 65 minutes gives 130, which is cut to
        // 125.
        var height = minute * 2
        if (height > 125) {
            height = 125
        }
        // A dimen named dp_ plus the height must exist for every value from 0 to 125, because the
        // result is passed straight to getDimension.
        var identifier = context.resources.getIdentifier("dp_$height", "dimen", context.packageName)
        binding.tvTime.text = "${minute}分钟"
        // Cleared first so that mode 2 without a dash, or an unknown mode, does not keep the text
        // of a recycled row.
        binding.tvDate.text = ""
        var params = binding.viewBar.layoutParams
        params.height =
            context.resources.getDimension(identifier).toInt()
        binding.viewBar.layoutParams = params
        when (displayMode) {
            1 -> {
                // The date is read as a yyyyMMdd string: characters 4 and 5 are the month and
                // everything after is the day.
                val month = item.date.substring(4, 6)
                val day = item.date.substring(6, item.date.length)
                binding.tvDate.text = "${month}/${day}"
            }

            2 -> {
                // A range is two yyyyMMdd strings joined by a dash; without the dash the label
                // stays empty.
                if (item.date.contains("-")) {
                    val dates = item.date.split("-")
                    val start = dates[0].substring(4, 6) //开始月份
                    val startDay = dates[0].substring(6, dates[0].length) //开始日
                    val end = dates[1].substring(4, 6) //结束月份
                    val endDay = dates[1].substring(6, dates[1].length) //结束日
                    binding.tvDate.text = "${start}/${startDay}-${end}/${endDay}"
                }

            }

            3 -> {
                var month = item.date.substring(4, 6)
                // Only one leading zero is dropped, so 03 becomes 3 while 11 is kept.
                if (month.startsWith("0")) {
                    month = month.substring(1, month.length)
                }
                binding.tvDate.text = "${month}月"
            }

            4 -> {
                val year = item.date.substring(0, 4)
                binding.tvDate.text = "${year}年"
            }
        }
        if (selectedPosition == position) {
            binding.tvTime.visibility = View.VISIBLE
            binding.viewLine.visibility = View.VISIBLE
            binding.viewBar.setBackgroundResource(R.drawable.me_gradient_2)
            binding.tvDate.setTextColor(context.resources.getColor(R.color.text_primary))
        } else {
            binding.tvTime.visibility = View.INVISIBLE
            binding.viewLine.visibility = View.INVISIBLE
            binding.viewBar.setBackgroundResource(R.drawable.me_gradient_1)
            binding.tvDate.setTextColor(context.resources.getColor(R.color.text_secondary))
        }
    }

    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
    }

    fun setDisplayMode(displayMode: Int) {
        this.displayMode = displayMode
    }

}
