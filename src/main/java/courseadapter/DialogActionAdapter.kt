/*
 * Lists a course's actions in a popup as three consecutive groups by position. groupOf maps each
 * position to 0, 1 or 2 using actionBefore, actionAfter and itemCount. bind compares a row's group
 * with the previous row's group to decide whether that row shows the group header with its name
 * and size.
 */
package courseadapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import adapter.BaseBindingAdapter
import app.util.ImageLoader
import com.mirenex.rockfitness.databinding.ItemClassPopActionBinding
import com.mirenex.rockfitness.model.course.CourseActionModel

/**
 * 动作列表弹窗：前 actionBefore 个为热身，后 actionAfter 个为放松，其余为训练，每组第一项显示组名
 */
class DialogActionAdapter(
    mContext: Context,
    datas: ArrayList<CourseActionModel>,
    private val actionBefore: Int,
    private val actionAfter: Int
) : BaseBindingAdapter<ItemClassPopActionBinding, CourseActionModel>(mContext, datas) {

    fun setOnActionClickListener(listener: (Int) -> Unit) = setOnItemClickListener(listener)

    private fun groupOf(position: Int) = when {
        position < actionBefore -> 0
        position >= itemCount - actionAfter -> 2
        else -> 1
    }

    @SuppressLint("SetTextI18n")
    override fun bind(binding: ItemClassPopActionBinding, item: CourseActionModel, position: Int) {
        val group = groupOf(position)
        // Example: with 10 items, actionBefore 2 and actionAfter 3, rows 0, 2 and 7 start groups
        // and show headers of 2, 5 and 3 actions.
        if (position == 0 || groupOf(position - 1) != group) {
            val size = when (group) {
                0 -> actionBefore
                2 -> actionAfter
                else -> itemCount - actionBefore - actionAfter
            }
            binding.tvGroup.text = "${arrayOf("热身", "训练", "放松")[group]} · ${size}个动作"
            binding.tvGroup.visibility = View.VISIBLE
        } else {
            binding.tvGroup.visibility = View.GONE
        }
        ImageLoader.loadImage(item.cover_row, binding.ivImg)
        binding.tvName.text = item.title
        binding.tvTime.text = "${(item.timing_value?.duration ?: 0) / 1000}秒"
    }
}
