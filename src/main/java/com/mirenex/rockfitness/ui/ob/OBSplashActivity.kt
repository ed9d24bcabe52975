/*
 * Plays the onboarding intro: the top image enters over 1000 ms, then a first line of text fades,
 * and a second line replaces it when finishDelay reports 3000L. start asks the view model to sleep
 * 7000 ms, and once finishDelay reaches 0L the onboarding flow is restarted through
 * OnboardingManager and this splash closes. The "ob_start" analytics event is logged as the view
 * is set up.
 */
package com.mirenex.rockfitness.ui.ob

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import app.util.AnalyticsTracker
import app.util.AnimationFactory
import app.data.cache.OnboardingManager
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.base.BaseActivity
import com.mirenex.rockfitness.base.BaseViewModel
import com.mirenex.rockfitness.databinding.ActivityObsplashBinding

class OBSplashActivity : BaseActivity<BaseViewModel, ActivityObsplashBinding>() {
    override fun initView() {
        AnalyticsTracker.logEvent("ob_start")
    }

    override fun initObserve() {
        super.initObserve()
        vm.finishDelay.observe(this) {
            when (it) {
                // Reacting to 3000L swaps the first text for the second; 0L ends the splash.
                3000L -> {
                    startTxtAnim2()
                }

                0L -> {
                    val intent = OnboardingManager.restartOnboarding(mContext)
                    startActivity(intent)
                    finish()
                }
            }
        }
    }

    override fun start() {
        val animationSet = AnimationFactory.createEnterAnimation(1000)
        animationSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                // The first text begins only after the image animation ends, so it always follows
                // the top image.
                startTxtAnim1()
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
        v.ivTop.startAnimation(animationSet)

        vm.sleep(7000)
    }

    private fun setTxt1() {
        val content = getString(R.string.ob_start_txt1)
        val keyTxt = getString(R.string.ob_start_txt2)

        val spannableString = SpannableString(content)
        val color = resources.getColor(R.color.app_blue)
        val foregroundColorSpan = ForegroundColorSpan(color)
        // Colors keyTxt.length characters starting at the fixed index 7 of content; a
        // four-character keyTxt covers indices 7 to 10, with end 11 exclusive.
        spannableString.setSpan(foregroundColorSpan, 7, 7 + keyTxt.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        v.tv.text = spannableString
        v.tv.movementMethod = LinkMovementMethod.getInstance() // 设置链接为可点击状态
    }

    fun startTxtAnim1() {
        val animationSet = AnimationSet(true)
        animationSet.addAnimation(AnimationFactory.createFadeIn(1000))
        animationSet.addAnimation(AnimationFactory.createFadeOut(1000))

        animationSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                v.tv.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) {

            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
        setTxt1()
        // Hidden before the animation runs; the start listener makes it visible, so it doesn't
        // show fully opaque before the fade begins.
        v.tv.visibility = View.INVISIBLE
        v.tv.startAnimation(animationSet)
    }

    private fun startTxtAnim2() {
        val animationSet = AnimationSet(true)
        animationSet.addAnimation(AnimationFactory.createFadeIn(1000))
        animationSet.addAnimation(AnimationFactory.createFadeOut(1000))
        animationSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                v.tv2.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) {

            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
        // GONE removes the first text from layout so tv2 takes its place; tv2 stays INVISIBLE
        // until its own animation starts.
        v.tv.visibility = View.GONE
        v.tv2.visibility = View.INVISIBLE
        v.tv2.startAnimation(animationSet)
    }

}
