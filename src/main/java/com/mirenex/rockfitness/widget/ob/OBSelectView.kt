/*
 * Shows a numeric question on a wheel picker. bindQuestion builds the values from min_value to
 * max_value in steps of gap, preselects defaultValue or the interval's own default, and sends each
 * picked number to listener. binding is assigned only in inflateLayout, so that has to run first.
 */
package com.mirenex.rockfitness.widget.ob

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import app.util.CourseTagRenderer
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.databinding.ObSelectBinding
import com.mirenex.rockfitness.model.ob.OBModel
import com.mirenex.rockfitness.model.ob.QuestionModel
import com.zyyoona7.wheel.WheelView
import com.zyyoona7.wheel.adapter.ArrayWheelAdapter
import com.zyyoona7.wheel.listener.OnItemSelectedListener

class OBSelectView(context: Context?, obModel: OBModel) : BaseContentView(context, obModel) {
    lateinit var binding: ObSelectBinding

    override fun initListeners() {

    }

    @SuppressLint("ResourceAsColor")
    override fun bindQuestion(model: QuestionModel?) {
        // With no interval, the wheel gets no data and no listener.
        if (model?.interval != null) {
            binding.wheelView.textSize = CourseTagRenderer.instance.resToSp(R.dimen.wh_18)
            binding.wheelView.minTextSize =CourseTagRenderer.instance.resToSp(R.dimen.wh_16)
            binding.wheelView.rightTextSize = CourseTagRenderer.instance.resToSp(R.dimen.wh_14)
            binding.wheelView.rightTextMarginLeft = CourseTagRenderer.instance.dimenToPx(R.dimen.margin_8dp)
            binding.wheelView.visibleItems = 6
            binding.wheelView.rightText = model.interval!!.unit
            binding.wheelView.selectedTextColorRes = R.color.textColorPrimaryDark
            binding.wheelView.normalTextColorRes = R.color.textColorPrimaryDark
            binding.wheelView.rightTextColorRes = R.color.textColorSecondary
            // The fallback is written back into defaultValue, so it stays in place for later
            // binds.
            if (defaultValue.isEmpty()){
                defaultValue = model.interval!!.default_value
            }

            val min_day = model ?.interval!!.min_value.toInt()
            val max_day = model ?.interval!!.max_value.toInt()
            val step = model ?.interval!!.gap.toInt()
            // Integer division gives the wheel index. For example, min 1, gap 2 and default "5"
            // give (5 - 1) / 2 = 2, which is the value 5. An off-grid "4" rounds down to index 1,
            // the value 3. A gap of 0 makes this throw ArithmeticException, and non-numeric text
            // makes parseInt throw NumberFormatException.
            val selectedDay  = (Integer.parseInt(defaultValue) - min_day) / step
            val data = arrayListOf<Int>()
            // max_value is included only when a whole number of steps from min reaches it. For
            // example, 1..6 step 2 gives [1, 3, 5].
            for (day in min_day..max_day step step) {
                data.add(day)
            }
            binding.wheelView.data = data
            binding.wheelView.setOnItemSelectedListener(object: OnItemSelectedListener{
                override fun onItemSelected(
                    view: WheelView,
                    adapter: ArrayWheelAdapter<*>,
                    index: Int
                ) {
                    // Sends the chosen number itself, not its index.
                    listener?.invoke(data[index])
                }
            })

            binding.wheelView.setSelectedPosition(selectedDay)

        }

    }

    override fun inflateLayout() {
        binding = ObSelectBinding.inflate(LayoutInflater.from(mContext),this, true)
    }
}
