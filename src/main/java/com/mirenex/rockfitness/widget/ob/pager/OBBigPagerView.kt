/*
 * Shows a question's options as swipeable cards and reports the value of whichever card is
 * selected. bindQuestion copies the options into a list for BigPagerAdapter and styles the pager
 * with CardPageTransformer and a linked indicator. It then registers a page callback that passes
 * the selected option's value to listener. inflateLayout must have assigned v before bindQuestion
 * runs, because bindQuestion reads the pager and indicator from it.
 */
package com.mirenex.rockfitness.widget.ob.pager

import adapter.BigPagerAdapter
import adapter.CardPageTransformer
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.databinding.ObBigPagerBinding
import com.mirenex.rockfitness.model.ob.OBModel
import com.mirenex.rockfitness.model.ob.QuestionModel
import com.mirenex.rockfitness.model.ob.QuestionOptionModel
import com.mirenex.rockfitness.widget.ob.BaseContentView
import app.util.CourseTagRenderer

class OBBigPagerView(context: Context?, obModel: OBModel) :
    BaseContentView(context, obModel) {
    lateinit var v: ObBigPagerBinding
    private var pageViews: ArrayList<View>? = null
    private lateinit var data: ArrayList<QuestionOptionModel>

    @SuppressLint("ResourceAsColor")
    override fun bindQuestion(question: QuestionModel?) {
        // If the question or its options are null, nothing is bound and listener is never called.
        if (question?.options == null) {
            return
        }
        pageViews = ArrayList()
        data = ArrayList()
        // The adapter shows this copy, while the page callback indexes question.options, so
        // positions line up only because the copy keeps the same order.
        data.addAll(question.options!!)
        val adapter = BigPagerAdapter(context, data)
        v.apply {
            //设置间距
            val recyclerView = viewPager.getChildAt(0) as RecyclerView
            // Only large screens get padding, 240dp on each side of the pager's internal
            // RecyclerView, which is taken as child 0. With clipToPadding off, neighbouring cards
            // show inside that padding.
            if (CourseTagRenderer.isLargeScreen()) {
                val horizontalPadding = CourseTagRenderer.dpToPxInt(240f)
                recyclerView.apply {
                    setPadding(horizontalPadding, 0, horizontalPadding, 0)
                    clipToPadding = false
                }
            }
            viewPager.adapter = adapter
            // Up to three pages on each side stay laid out, so the neighbours peeking into the
            // padding are already bound.
            viewPager.offscreenPageLimit = 3
            viewPager.setPageTransformer(CardPageTransformer())
            indicator.apply {
                this.setSliderColor(resources.getColor(R.color.beige_F1E7E1_30), resources.getColor(R.color.beige_170nit)).setSlideMode(3).setIndicatorStyle(0)
            }.setupWithViewPager(viewPager)
            this.viewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The !! throws if the selected option has a null value.
                    listener?.invoke(question.options!![position].value!!)
                }
            })
        }
    }


    override fun initListeners() {
    }

    override fun inflateLayout() {
        // Attaches the binding root to this view and stores the binding in v.
        v = ObBigPagerBinding.inflate(
            LayoutInflater.from(mContext), this, true
        )
    }

}
