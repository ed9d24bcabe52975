/*
 * Draws a row of equal-width 4dp segments, one for each action in the course's course_action_list.
 * The segments up to the current index are filled and the rest are outlined. setData and setIndex
 * both store their value and rebuild all segments, so they can be called in either order. Until a
 * course with actions is set, nothing is drawn.
 */
package com.mirenex.rockfitness.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.LinearLayoutCompat
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.app.App
import com.mirenex.rockfitness.databinding.ViewMyProgressBinding
import com.mirenex.rockfitness.model.course.CourseModel
import app.util.LayoutParamsFactory as DisplayUtil

class MyProgressView : LinearLayout {

    lateinit var v: ViewMyProgressBinding

    var mContext: Context? = null

    private var index: Int = 0

    private var progressBars: ArrayList<ProgressBar> = arrayListOf()

    private var course: CourseModel? = null

    constructor(context: Context?) : super(context) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    fun initView(context: Context?) {
        this.mContext = context
        v = ViewMyProgressBinding.inflate(LayoutInflater.from(context), this, true)
    }

    // One segment per course action; segments up to the current index are filled
    @SuppressLint("UseCompatLoadingForDrawables")
    fun refreshProgress() {
        // Returns early when there is no course or its action list is empty, so any segments
        // already drawn are left as they are.
        if (course?.course_action_list.isNullOrEmpty()) return
        // The container is cleared before refilling, so repeated calls never add duplicate
        // segments.
        v.rootView.removeAllViews()
        for (i in 0..<(course?.course_action_list!!.size)) {
            val view = ImageView(mContext)
            // The comparison is inclusive. Example: 5 actions with index 1 fill segments 0 and 1
            // and outline the other three. An index of -1 fills none.
            if (i <= index) {
                // Drawables are loaded from the application context, not the view's own context.
                view.setImageDrawable(App.context.getDrawable(R.drawable.progress_img))
            } else {
                view.setImageDrawable(App.context.getDrawable(R.drawable.progress_border_img))
            }
            val layoutParams = LinearLayoutCompat.LayoutParams(
                0,
                DisplayUtil.dpToPx(4f)
            )
            layoutParams.width = 0
            layoutParams.weight = 1f
            // The 1dp margins on each side leave a 2dp gap between segments.
            layoutParams.leftMargin = DisplayUtil.dpToPx(1f)
            layoutParams.rightMargin = DisplayUtil.dpToPx(1f)
            view.layoutParams = layoutParams
            v.rootView.addView(view)
        }
        invalidate()
    }

    fun setIndex(index: Int) {
        this.index = index
        refreshProgress()
    }

    fun setData(course: CourseModel) {
        this.course = course
        refreshProgress()
    }
}
