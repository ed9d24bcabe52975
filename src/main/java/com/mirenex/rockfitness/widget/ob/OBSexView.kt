/*
 * Shows a two-card sex picker for onboarding. Tapping either card calls selectSex, which outlines
 * the chosen card, turns its label white and greys the other one. It then stores the value in
 * selectedSex and passes it to the base class listener, if that is set. The binding v is lateinit,
 * so inflateLayout must run before initListeners or selectSex touch it.
 */
package com.mirenex.rockfitness.widget.ob

import android.content.Context
import android.view.LayoutInflater
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.databinding.ObSexBinding
import com.mirenex.rockfitness.model.ob.OBModel
import com.mirenex.rockfitness.model.ob.QuestionModel
import app.util.CourseTagRenderer

class OBSexView(context: Context?, obModel: OBModel) : BaseContentView(context, obModel) {
    private lateinit var v: ObSexBinding
    override fun initListeners() {
        v.rlMale.apply {
            setOnClickListener {
                selectSex(1)
            }
        }
        v.rlFemale.apply {
            setOnClickListener {
                selectSex(0)
            }
        }
    }

    var selectedSex = 0
        set(value) {
            field = value
        }

    // 1 = male, 0 = female
    fun selectSex(sex: Int) {
        if (sex == 1) {
            // The stroke is 4 on large screens and 2 otherwise, and the other card gets stroke 0,
            // so only one card is outlined at a time.
            v.cardMale.strokeWidth = if (CourseTagRenderer.isLargeScreen()) {
                4
            } else {
                2
            }
            v.tvMale.setTextColor(context.resources.getColor(R.color.white))
            v.cardFemale.strokeWidth = 0
            v.tvFemale.setTextColor(context.resources.getColor(R.color.color_808080))
        } else if (sex == 0) {
            v.cardMale.strokeWidth = 0
            v.tvMale.setTextColor(context.resources.getColor(R.color.color_808080))
            v.cardFemale.strokeWidth = if (CourseTagRenderer.isLargeScreen()) {
                4
            } else {
                2
            }
            v.tvFemale.setTextColor(context.resources.getColor(R.color.white))
        }
        // This runs for any input, so a value other than 0 or 1 changes no styling but is still
        // stored and reported.
        selectedSex = sex
        listener?.invoke(selectedSex)
    }

    override fun bindQuestion(model: QuestionModel?) {
    }

    override fun inflateLayout() {
        v = ObSexBinding.inflate(LayoutInflater.from(mContext), this, true)
    }
}
