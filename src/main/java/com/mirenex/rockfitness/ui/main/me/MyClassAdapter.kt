/*
 * Lists a user's courses, joining each UserCourseInfo with the cached course for image, title,
 * duration, calories and tags. The type given at construction picks whether the last practice date
 * is shown. In edit mode every row shows a tick whose state depends on whether its course id is in
 * checkedIds. The owner changes the mode and the checked set through the setters, and only those
 * two setters refresh the list.
 */
package com.mirenex.rockfitness.ui.main.me

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import app.data.cache.CourseCache
import app.util.CourseTagRenderer
import app.util.DateUtils
import app.util.ImageLoader
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.databinding.ItemMyClassBinding
import com.mirenex.rockfitness.model.user.UserCourseInfo
import adapter.BaseSelectableAdapter

class MyClassAdapter(context: Context, list: MutableList<UserCourseInfo>, var type: Int) :
    BaseSelectableAdapter<ItemMyClassBinding, UserCourseInfo>(context, list) {

    /**
     * When false the tick icons are hidden and checkedIds has no visible effect.
     */
    private var editMode: Boolean = false

    /**
     * Compared against the cached course's id, not against the UserCourseInfo itself.
     */
    private var checkedIds = ArrayList<Int>()

    @SuppressLint("SetTextI18n")
    override fun bindItem(binding: ItemMyClassBinding, info: UserCourseInfo, position: Int) {
        // Only type 2 shows the practice date; favourites (type 1) hide it.
        if (type == 1) {
            binding.tvPracticeTime.visibility = View.GONE
        } else if (type == 2) {
            binding.tvPracticeTime.visibility = View.VISIBLE
            binding.tvPracticeTime.text =
                "${DateUtils.formatSecondsAsDate(info.lastPracticeTime)} 练过"
        }
        // If the course is not in the cache, the method returns before the image, name, duration,
        // calories, tick and tags are set.
        val course = CourseCache.findCourseById(info.courseId)
        if (null == course) {
            return
        }
        ImageLoader.loadTransformedImage(course.img_row, binding.ivImg)
        binding.tvName.text = course.title
        // duration is read as milliseconds and cut down to whole minutes: 1800000 gives 30.
        binding.tvTime.text = "${course.duration / 1000 / 60}分钟"
        binding.tvCalorie.text = "${course.calorie}卡"
        if (editMode) {
            binding.ivCheck.visibility = View.VISIBLE
            if (checkedIds.contains(course.id)) {
                binding.ivCheck.setImageResource(R.mipmap.ic_tick_selected2)
            } else {
                binding.ivCheck.setImageResource(R.mipmap.ic_tick_normal)
            }
        } else {
            binding.ivCheck.visibility = View.GONE
        }
        CourseTagRenderer.fillCourseTags(binding.rlTag, course, context)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setCheckedIds(checkList: List<Int>) {
        // The given list is copied, so later changes to it do not affect this adapter.
        this.checkedIds.clear()
        this.checkedIds.addAll(checkList)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setEditMode(mode: Boolean) {
        editMode = mode
        notifyDataSetChanged()
    }

    /**
     * Does not refresh the list, so ticks already drawn stay until rows are bound again.
     */
    fun clearChecked() {
        checkedIds.clear()
    }

}
