/*
 * Builds the onboarding page that states the user's weight goal. bindQuestion reads the current
 * and target weights from OnboardingManager and formats their absolute difference as a one-decimal
 * kg string. It passes that string to setTargetText with one of two prefixes, and setTargetText
 * enlarges and colours only the number. It also loads two images with Glide and fades the text
 * block in over one second. The question model is not read, and the binding from inflateLayout
 * must exist before bindQuestion runs.
 */
package com.mirenex.rockfitness.widget.ob

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import com.bumptech.glide.Glide
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.app.App
import com.mirenex.rockfitness.databinding.ObTargetBinding
import com.mirenex.rockfitness.model.ob.OBModel
import com.mirenex.rockfitness.model.ob.QuestionModel
import app.data.cache.OnboardingManager
import kotlin.math.abs

class OBTargetView(context: Context?, obModel: OBModel) : BaseContentView(context, obModel) {
    private lateinit var v: ObTargetBinding

    override fun initListeners() {

    }

    @SuppressLint("ResourceAsColor")
    override fun bindQuestion(model: QuestionModel?) {
        val weightCurrent = OnboardingManager.weightCurrent
        val weightTarget = OnboardingManager.weightTarget
        // For example, current 70.0 and target 65.5 give 4.5, which is shown as "4.5kg". Equal
        // weights give "0.0kg" with the first prefix, because the check below uses >=.
        val differ = abs(weightCurrent - weightTarget)
        val target = String.format("%.1f", differ) + "kg"

        if (weightCurrent >= weightTarget) {
            setTargetText("你的目标是: 减轻 ", target)
        } else {
            setTargetText("你的目标是: 增肌 ", target)
        }
        Glide.with(App.Companion.context).load(R.mipmap.mod_ob_wave).into(v.iv1)
        Glide.with(App.Companion.context).load(R.mipmap.mod_ob_ic_line).into(v.iv2)

        val alphaAnimation = AlphaAnimation(0.0f, 1.0f)
        alphaAnimation.duration = 1000L
        alphaAnimation.repeatCount = 0
        alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
                // The block is made visible only when the fade starts, so it appears from alpha 0
                // instead of flashing at full opacity first.
                v.llTxt.setVisibility(View.VISIBLE)
            }

            override fun onAnimationEnd(p0: Animation?) {
                //do nothing
            }

            override fun onAnimationRepeat(p0: Animation?) {
                //do nothing
            }
        })
        v.llTxt.startAnimation(alphaAnimation)
    }

    fun setTargetText(text1: String, text2: String) {
        val text = SpannableString(text1 + text2)
        val colorSpan = ForegroundColorSpan(Color.parseColor("#EE343F"))
        // Both spans cover only the trailing text2. With a text1 of length 10 and "4.5kg",
        // characters 10 to 15 get 1.5x size and the colour, and the prefix keeps the default
        // style.
        text.setSpan(
            RelativeSizeSpan(1.5f),
            text.length - text2.length,
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text.setSpan(
            colorSpan,
            text.length - text2.length,
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        v.tv1.setText(text)
        v.tv1.setMovementMethod(LinkMovementMethod.getInstance())
    }

    override fun inflateLayout() {
        v = ObTargetBinding.inflate(LayoutInflater.from(mContext), this, true)
    }

}
