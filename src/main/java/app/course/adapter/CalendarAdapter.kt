/*
 * Binds one calendar cell per DailyCourse. Each cell shows the last two characters of the date, or
 * 今 when the date is today, plus a weekday name. Only the cell whose position equals
 * selectedPosition gets the highlighted background. Selection changes go through
 * setSelectedPosition, which redraws all cells.
 */
package app.course.adapter

import android.annotation.SuppressLint
import android.content.Context
import adapter.BaseBindingAdapter
import com.mirenex.rockfitness.databinding.ItemCalendarBinding
import com.mirenex.rockfitness.model.DailyCourse
import app.util.DateUtils

class CalendarAdapter(
    mContext: Context,
    datas: MutableList<DailyCourse>,
    private var selectedPosition: Int
) : BaseBindingAdapter<ItemCalendarBinding, DailyCourse>(mContext, datas) {


    /**
     * Read once when the adapter is built. Each bind compares it with item.date's string form, so
     * both must use the same format for today to match.
     */
    val today: String = DateUtils.getCompactTimestamp()
    override fun bind(binding: ItemCalendarBinding, item: DailyCourse, position: Int) {

        // 默认未选中背景
        binding.llMain.setBackgroundResource(2131231127)

        // 是否今天
        if (today == item.date.toString()) {
            binding.tvDate.text = "今"
        } else {
            // 取日期
            val date = item.date.toString()
            // Keeps the last two characters, so a date string ending in 07 shows 07. A string
            // shorter than two characters makes substring throw.
            val result = date.substring(date.length - 2, date.length)
            binding.tvDate.text = result
        }

        // 设置星期
        binding.tvWeek.text = DateUtils.getWeekdayNameOf(item.date.toString())

        // Both branches set a background, so a recycled binding never keeps the previous cell's
        // highlight.
        if (selectedPosition == position) {
            // 选中背景
            binding.llMain.setBackgroundResource(2131231125)
        } else {
            // 默认未选中背景
            binding.llMain.setBackgroundResource(2131231127)
        }


    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
        // Redraws every cell, so the old and the new selected cells both update.
        notifyDataSetChanged()
    }
}
