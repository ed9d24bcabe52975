/*
 * Shows a weight ruler and live-computes BMI from the chosen weight and the height stored in
 * OnboardingManager. bindQuestion configures the ruler from the question's interval, calculates
 * BMI for the default value and then recalculates it on every ruler change. updateBmi writes the
 * rounded BMI and picks a color and a description from four tiers.
 */
package com.mirenex.rockfitness.widget.ob

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import app.data.cache.OnboardingManager
import app.util.AppLogger
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.databinding.ObWeightBinding
import com.mirenex.rockfitness.model.ob.OBModel
import com.mirenex.rockfitness.model.ob.QuestionModel

class OBWeightView(context: Context?, obModel: OBModel) :
    BaseContentView(context, obModel) {
    private lateinit var binding: ObWeightBinding
    /**
     * Holds the last BMI computed by updateBmi and is readable from outside the class.
     */
    var bmi = 0f

    override fun inflateLayout() {
        binding = ObWeightBinding.inflate(LayoutInflater.from(mContext), this, true)
    }

    override fun initListeners() {
    }



    @SuppressLint("ResourceAsColor")
    override fun bindQuestion(question: QuestionModel?) {
        if (question?.interval != null) {
            binding.ruler.setParams(
                question.interval!!.max_value.toFloat(),
                question.interval!!.min_value.toFloat(),
                defaultValue.toFloat(),
                question.interval!!.gap.toFloat()
            )

            //设置label
            binding.tv1.text = defaultValue
            binding.tv2.text = question.interval!!.unit

            //默认计算出来的bmi
            var height = OnboardingManager.height
            // The default value is parsed as a float to give the starting weight.
            var weight = defaultValue.toFloat()
            updateBmi(height, weight)

            //设置变化监听
            binding.ruler.setTextChangedListener { text ->
                binding.tv1.text = text
                // The listener receives the raw ruler text on each change.
                listener?.invoke(text)
                // The height is re-read from OnboardingManager on every change, not cached.
                updateBmi(OnboardingManager.height, text.toFloat())
            }

            listener?.invoke(defaultValue)
        }

    }

    /**
     * The height is in centimetres. For example, 170 cm gives 28900 / 10000 = 2.89, and 65 kg /
     * 2.89 is about 22.49, which is normal.
     */
    private fun updateBmi(height: Float, weight: Float) {
        //计算公式：x公斤 / （y米 * y米）
        bmi = weight / (height * height / 10000) //身高是 cm
        var content = "height = $height, weight = $weight, bmi = $bmi"
        AppLogger.logDefault(content)

        // The tiers use strict less-than, so a BMI of exactly 18.0 is normal, 24.0 is overweight
        // and 30.0 is obese.
        binding.tv3.text = String.format("%.1f", bmi)
        //低体重: BMI < 18.0
        //正常体重: 18.0 ≤ BMI < 24.0
        //超重: 24.0 ≤ BMI < 30.0
        //肥胖: BMI ≥ 30.0
        if (bmi < 18f) {
            binding.tv3.setTextColor(resources.getColor(R.color.text_status_UnderWeight))
            binding.tv4.setText(R.string.ob_weight_bmi_under)
        } else if (bmi < 24f) {
            binding.tv3.setTextColor(resources.getColor(R.color.normal_color))
            binding.tv4.setText(R.string.ob_weight_bmi_normal)
        } else if (bmi < 30f) {
            binding.tv3.setTextColor(resources.getColor(R.color.text_status_warn))
            binding.tv4.setText(R.string.ob_weight_bmi_overweight)
        } else {
            binding.tv3.setTextColor(resources.getColor(R.color.text_status_emergency))
            binding.tv4.setText(R.string.ob_weight_bmi_obesity)
        }
    }


}
