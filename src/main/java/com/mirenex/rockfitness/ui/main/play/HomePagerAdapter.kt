/*
 * Binds each HomePage section to a row with a title bar and a nested RecyclerView, filling it with
 * the CourseModel objects that CourseCache returns for the page's course ids. The page's showType
 * picks which inner adapter and layout manager show those courses. Each inner adapter reports
 * clicks by position. That position is looked up in the resolved course list and the course is
 * passed to the one listener set through setOnCourseClickListener.
 */
package com.mirenex.rockfitness.ui.main.play

import adapter.BaseBindingAdapter
import adapter.BaseSelectableAdapter
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.data.cache.CourseCache
import com.mirenex.rockfitness.databinding.ItemHome4Binding
import com.mirenex.rockfitness.databinding.ItemHomeColBinding
import com.mirenex.rockfitness.databinding.ItemHomePageBinding
import com.mirenex.rockfitness.model.HomePage
import com.mirenex.rockfitness.model.course.CourseModel
import app.course.adapter.HomeCardAdapter
import app.course.adapter.HomeColumnAdapter
import app.course.adapter.HomeRowAdapter
import app.course.adapter.HomeTagCardAdapter

class HomePagerAdapter(mContext: Context, datas: List<HomePage>) :
    BaseBindingAdapter<ItemHomePageBinding, HomePage>(mContext, datas) {
    /**
     * One listener is shared by every bound page and read only when a click happens, so one set
     * after binding still gets clicks; while null, clicks are dropped.
     */
    var itemClickListener: ((CourseModel) -> Unit)? = null
    override fun convert(
        v: ItemHomePageBinding,
        t: HomePage,
        i: Int
    ) {
        v.titleBar.setTitle(t.name)
        // The click handlers below index this list with the position the inner adapter reports, so
        // it must stay in the same order as the courses that adapter was given.
        val courseList =
            CourseCache.getCoursesByIds(t.courseIds)
        // showType picks the layout of this page's course list
        when (t.showType) {
            // Type 1 shows a single horizontal row. Each branch sets the title visibility itself
            // because recycled rows keep the state of the page they showed before; a showType
            // outside 1 to 4 changes neither the title visibility nor the inner list.
            1 -> {
                v.titleBar.visibility = View.VISIBLE
                val adapter = HomeRowAdapter(context, courseList)
                v.recycler.adapter = adapter
                val manager = LinearLayoutManager(context)
                manager.orientation = LinearLayoutManager.HORIZONTAL
                v.recycler.layoutManager = manager
                adapter.setOnItemClickListener { position ->
                    val model = courseList[position]
                    itemClickListener?.invoke(model)
                }
            }

            // Type 2 stacks the courses vertically under the title.
            2 -> {
                v.titleBar.visibility = View.VISIBLE
                val adapter: BaseSelectableAdapter<ItemHomeColBinding, CourseModel> =
                    HomeColumnAdapter(context, courseList)
                v.recycler.adapter = adapter
                val manager = LinearLayoutManager(context)
                v.recycler.layoutManager = manager
                adapter.setOnItemClickListener { position ->
                    val model = courseList[position]
                    itemClickListener?.invoke(model)
                }
            }

            // Type 3 hides the title bar and scrolls cards horizontally.
            3 -> {
                v.titleBar.visibility = View.GONE
                val adapter = HomeCardAdapter(context, courseList)
                v.recycler.adapter = adapter
                val manager = LinearLayoutManager(context)
                manager.orientation = LinearLayoutManager.HORIZONTAL
                v.recycler.layoutManager = manager
                adapter.setOnItemClickListener { position ->
                    val model = courseList[position]
                    itemClickListener?.invoke(model)
                }
            }

            // Type 4 lays the courses out in a grid two columns wide, so five courses fill three
            // rows.
            4 -> {
                v.titleBar.visibility = View.VISIBLE
                val adapter: BaseSelectableAdapter<ItemHome4Binding, CourseModel> =
                    HomeTagCardAdapter(context, courseList)
                v.recycler.adapter = adapter
                val manager = GridLayoutManager(context, 2)
                v.recycler.layoutManager = manager
                adapter.setOnItemClickListener { position ->
                    val model = courseList[position]
                    itemClickListener?.invoke(model)
                }
            }
        }
    }

    /**
     * Replaces any earlier listener, the same as assigning itemClickListener directly.
     */
    fun setOnCourseClickListener(listener: (CourseModel) -> Unit) {
        itemClickListener = listener
    }
}
