/*
 * Shows a ruler for picking a target weight and compares that target with the current weight
 * stored in OnboardingManager, coloring and labeling the gap. bindQuestion sets up the ruler from
 * the question's interval and then routes every ruler change through targetWeight, the listener
 * and updateStatus. updateStatus turns the gap into a whole percent and a tier, then picks which
 * side panel shows the kilogram difference. levelColor is shared state: updateStatus sets it
 * first, and setHighlightText then reads it to color the percent.
 */
package com.mirenex.rockfitness.widget.ob

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import app.data.cache.OnboardingManager
import app.util.AppLogger
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.databinding.ObWeightTargetBinding
import com.mirenex.rockfitness.model.ob.OBModel
import com.mirenex.rockfitness.model.ob.QuestionModel

class OBWeightTargetView(context: Context?, obModel: OBModel) :
    BaseContentView(context, obModel) {
    private lateinit var binding: ObWeightTargetBinding
    /**
     * This is read once when the view is built; bindQuestion reads it again so that the comparison
     * uses the latest stored value.
     */
    private var currentWeight = OnboardingManager.weightCurrent
    private var targetWeight = 0f
    private var diffPercent = 0
    /**
     * Holds a color resource id chosen by updateStatus for the current tier. setHighlightText
     * reads it, so it must be assigned before the highlight is built.
     */
    private var levelColor = R.color.normal_color //绿色为理想，黄色为正常，红色为超天，根据百分比来判断

    override fun inflateLayout() {
        binding = ObWeightTargetBinding.inflate(LayoutInflater.from(mContext), this, true)
    }

    override fun initListeners() {

    }



    @SuppressLint("ResourceAsColor")
    override fun bindQuestion(question: QuestionModel?) {
        // This refreshes the value captured at construction, in case it changed before the
        // question was bound.
        currentWeight = OnboardingManager.weightCurrent

        if (question?.interval != null) {
            // The arguments go in the order max, min, default, gap, all taken as floats.
            binding.ruler.setParams(
                question.interval!!.max_value.toFloat(),
                question.interval!!.min_value.toFloat(),
                defaultValue.toFloat(),
                question.interval!!.gap.toFloat()
            )


            //设置label
            targetWeight = defaultValue.toFloat()
            binding.tv1.text = defaultValue
            binding.tv2.text = question.interval!!.unit

            // The status is computed once for the default target before the user moves the ruler.
            updateStatus()

            // The current weight is passed to the ruler as its start value after the status has
            // been set from the default target.
            binding.ruler.setStartValue(currentWeight)

            // On each ruler change, the label, targetWeight and listener are updated before
            // updateStatus, so the status always reflects the newest value.
            binding.ruler.setTextChangedListener { text ->
                binding.tv1.text = text
                targetWeight = text.toFloat()
                listener?.invoke(targetWeight)
                updateStatus()
            }

            // The listener gets the default value once, so a value is reported even if the ruler
            // is never moved.
            listener?.invoke(defaultValue)
        }

    }

    /**
     * Colors only the trailing redText part. For example, a normalText of 10 characters plus "15%"
     * spans indices 10 to 13.
     */
    private fun setHighlightText(normalText: String, redText: String) {
        val wholeText = normalText + redText
        val spannableString = SpannableString(wholeText)
        val color = ForegroundColorSpan(resources.getColor(levelColor))
        spannableString.setSpan(
            color,
            wholeText.length - redText.length,
            wholeText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tv4.text = spannableString
        binding.tv4.movementMethod = LinkMovementMethod.getInstance() //设置点击跳转链接
    }

    /**
     * diffPercent is the gap as a truncated whole percent of the current weight. For example, 80
     * and 88 give 10, which is normal; 96 gives 20, which is warn; 97 gives 21.25, truncated to
     * 21, which is emergency.
     */
    private fun updateStatus() {
        //如果体重小于等于10%，那么是正常的，详情如下
        diffPercent = (Math.abs(targetWeight - currentWeight) / currentWeight * 100).toInt()
        AppLogger.logDefault("weightTarget: $targetWeight, weightCurrent: $currentWeight, abs: $diffPercent");

        // The tier bounds are inclusive, so 10 is still normal and 20 is still warn. Within each
        // tier the text depends on the direction of the gap.
        if (diffPercent <= 10) {
            levelColor = R.color.normal_color
            binding.tv3.setTextColor(resources.getColor(levelColor))
            binding.tv3.setText(R.string.ob_weight_level_normal)
            if (targetWeight > currentWeight) //增肥
                binding.tv5.setText(R.string.ob_weight_level_normal_add)
            else
                binding.tv5.setText(R.string.ob_weight_level_normal_reduce)
        } else if (diffPercent <= 20) {
            levelColor = R.color.text_status_warn
            binding.tv3.setTextColor(resources.getColor(levelColor))
            binding.tv3.setText(R.string.ob_weight_level_warn)
            if (targetWeight > currentWeight)
                binding.tv5.setText(R.string.ob_weight_level_warning_add)
            else
                binding.tv5.setText(R.string.ob_weight_level_warning_reduce)
        } else {
            levelColor = R.color.text_status_emergency
            binding.tv3.setTextColor(resources.getColor(levelColor))
            binding.tv3.setText(R.string.ob_weight_level_emergency)
            if (targetWeight > currentWeight)
                binding.tv5.setText(R.string.ob_weight_level_emergency_add)
            else
                binding.tv5.setText(R.string.ob_weight_level_emergency_reduce)
        }

        // Equal weights fall to the else branch, which shows the reduce panel with 0.0.
        if (targetWeight > currentWeight) { //需要增重
            binding.llLeft.visibility = VISIBLE
            binding.llRight.visibility = INVISIBLE

            // The difference is formatted with one decimal place, using the default locale.
            binding.tvLeft.text = String.format("%.1f", targetWeight - currentWeight)
            var normalText = resources.getString(R.string.weight_title2)
            setHighlightText(normalText, diffPercent.toString() + "%")

        } else { //需要减重
            binding.llLeft.visibility = INVISIBLE
            binding.llRight.visibility = VISIBLE

            binding.tvRight.text = String.format("%.1f", currentWeight - targetWeight)

            var normalText = resources.getString(R.string.weight_title1)
            setHighlightText(normalText, diffPercent.toString() + "%")
        }
    }

}
