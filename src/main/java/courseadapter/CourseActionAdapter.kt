/*
 * Binds one course action to each horizontal card on the course detail page, showing its cover
 * image, its title and its duration in whole seconds.
 */
package courseadapter

import android.annotation.SuppressLint
import android.content.Context
import adapter.BaseBindingAdapter
import app.util.ImageLoader
import com.mirenex.rockfitness.databinding.ItemClassActionBinding
import com.mirenex.rockfitness.model.course.CourseActionModel

/**
 * 课程详情页横向的动作卡片
 */
class CourseActionAdapter(
    mContext: Context,
    datas: ArrayList<CourseActionModel>
) : BaseBindingAdapter<ItemClassActionBinding, CourseActionModel>(mContext, datas) {

    @SuppressLint("SetTextI18n")
    override fun bind(binding: ItemClassActionBinding, item: CourseActionModel, position: Int) {
        ImageLoader.loadImage(item.cover_row, binding.ivImg)
        // The time label below uses integer division, so a duration of 2500 ms shows as 2秒 and a
        // missing timing_value shows as 0秒.
        binding.tvName.text = item.title
        // timing_value.duration 为毫秒
        binding.tvTime.text = "${(item.timing_value?.duration ?: 0) / 1000}秒"
    }
}
