/*
 * Binds each area plan row by showing the plan name and filling a nested horizontal list with that
 * plan's courses from CourseCache. A tap on a nested course is mapped back to its CourseModel and
 * passed to the one listener set through setOnCourseClickListener. If no listener is set, taps are
 * ignored.
 */
package com.mirenex.rockfitness.ui.main.go

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import app.data.cache.CourseCache
import com.mirenex.rockfitness.databinding.ItemAreaList1Binding
import com.mirenex.rockfitness.model.course.AreaDetailModel
import com.mirenex.rockfitness.model.course.CourseModel
import adapter.BaseBindingAdapter
import course.adapters.AreaCourseAdapter

internal class AreaAdapter1(mContext: Context, datas: List<AreaDetailModel>) : BaseBindingAdapter<ItemAreaList1Binding, AreaDetailModel>(mContext, datas) {
    private var itemClickListener: ((CourseModel) -> Unit)? = null
    override fun convert(v: ItemAreaList1Binding, t: AreaDetailModel, i: Int) {
        v.tvAreaName.text = t.planName
        // The click lambda below captures this same list, so a nested position indexes the courses
        // the nested adapter shows.
        val list = CourseCache.getCoursesByIds(t.courseList)
        val adapter = AreaCourseAdapter(mContext, list)
        v.recycler.adapter = adapter
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        v.recycler.layoutManager = layoutManager
        adapter.setOnItemClickListener { position: Int ->
            val model = list[position]
            itemClickListener?.invoke(model)
        }
    }

    /**
     * Replaces any earlier listener, so only the last one set is called.
     */
    fun setOnCourseClickListener(listener: (CourseModel) -> Unit) {
        itemClickListener = listener
    }
}
