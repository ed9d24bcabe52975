/*
 * Onboarding page for picking a value on a ruler. bindQuestion sets the ruler's range, start value
 * and step from the question interval, and shows the current value next to its unit.
 */
package com.mirenex.rockfitness.widget.ob

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import com.mirenex.rockfitness.databinding.ObHeightBinding
import com.mirenex.rockfitness.model.ob.OBModel
import com.mirenex.rockfitness.model.ob.QuestionModel

class OBHeightView(context: Context?, obModel: OBModel) : BaseContentView(context, obModel) {
    lateinit var v: ObHeightBinding
    override fun inflateLayout() {
        v = ObHeightBinding.inflate(LayoutInflater.from(mContext), this, true)
    }

    @SuppressLint("ResourceAsColor")
    override fun bindQuestion(question: QuestionModel?) {
        // Nothing is set up when the question or its interval is missing. The default and every
        // bound must parse as floats.
        question?.interval?.apply {
            v.ruler.setParams(
                max_value.toFloat(),
                min_value.toFloat(),
                defaultValue.toFloat(),
                gap.toFloat()
            )
            v.tv1.text = defaultValue
            v.tv2.text = unit
            // Each ruler change updates the label and passes the new value to the base listener.
            v.ruler.setTextChangedListener {
                v.tv1.text = it
                listener?.invoke(it)
            }
        }
    }

    override fun initListeners() {

    }
}
