/*
 * Lists practice records, each showing its time of day, the cached course title, which attempt it
 * was, the duration and the calories. The title is empty when the course is not in the cache.
 */
package com.mirenex.rockfitness.ui.main.me

import android.annotation.SuppressLint
import android.content.Context
import app.data.cache.CourseCache
import app.util.DateUtils
import com.mirenex.rockfitness.databinding.ItemRecordListBinding
import com.mirenex.rockfitness.model.PracticeRecord
import adapter.BaseBindingAdapter
import java.text.SimpleDateFormat

@SuppressLint("SimpleDateFormat")
class PracticeRecordAdapter(activity: Context, list: MutableList<PracticeRecord>) :
    BaseBindingAdapter<ItemRecordListBinding, PracticeRecord>(activity, list) {

    private val timePattern = "HH:mm:ss"

    /**
     * One formatter is shared by all rows; it uses the default time zone and shows only the time
     * of day, not the date.
     */
    private val timeFormat = SimpleDateFormat(timePattern)

    @SuppressLint("SetTextI18n", "DiscouragedApi")
    override fun bindItem(binding: ItemRecordListBinding, item: PracticeRecord, position: Int) {
        val course = CourseCache.findCourseById(item.courseId)
        // ct is in seconds and is multiplied by 1000 because the formatter expects milliseconds.
        binding.tvDate.text = timeFormat.format(item.ct * 1000)
        binding.tvName.text = course?.title
        // playCnt is counted from zero, so a value of 0 is shown as attempt 1.
        binding.tvCount.text = "第 ${item.playCnt + 1} 次"
        binding.tvTime.text =
            "用时 ${DateUtils.formatDuration(item.playTime)}"
        binding.tvCalorie.text = "消耗 ${item.calories}千卡"
    }
}
