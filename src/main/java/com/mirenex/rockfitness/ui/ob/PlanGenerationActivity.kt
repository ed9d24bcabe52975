package com.mirenex.rockfitness.ui.ob

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.view.animation.LinearInterpolator
import app.data.cache.OnboardingManager
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.base.BaseActivity
import com.mirenex.rockfitness.base.BaseViewModel
import com.mirenex.rockfitness.databinding.ActivityPlanGenerationBinding
import com.tencent.rtmp.TXVodPlayConfig
import com.tencent.rtmp.TXVodPlayer

/**
 * Shown at the end of the questionnaire (or after skipping it): a video plays while the bar runs
 * from 0 to 100 and the three tip lines report each step; then the plan opens and every
 * onboarding screen still on the stack is closed.
 */
class PlanGenerationActivity : BaseActivity<BaseViewModel, ActivityPlanGenerationBinding>() {
    private var mVodPlayer: TXVodPlayer? = null
    private var animator: ValueAnimator? = null

    // One row per tip line: two tips shown in turn while its step runs, and one when it is done.
    private val tips = arrayOf(
        intArrayOf(R.string.plan_generation_tip1, R.string.plan_generation_tip11, R.string.plan_generation_tip111),
        intArrayOf(R.string.plan_generation_tip2, R.string.plan_generation_tip22, R.string.plan_generation_tip222),
        intArrayOf(R.string.plan_generation_tip3, R.string.plan_generation_tip33, R.string.plan_generation_tip333)
    )

    override fun initView() {
        v.progressBar.max = 100
        // Before the animator starts, tv1 shows its first tip, tv2 and tv3 are hidden, and the bar
        // reads 0%.
        showProgress(0)
    }

    override fun enableNetworkTip(): Boolean = false

    override fun start() {
        initVideo()
        // Linear over 6000 ms, so the bar gains 1 percent every 60 ms.
        animator = ValueAnimator.ofInt(0, 100).setDuration(6000)
        animator?.interpolator = LinearInterpolator()
        animator?.addUpdateListener { showProgress(it.animatedValue as Int) }
        animator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                toPlan()
            }
        })
        animator?.start()
    }

    private fun initVideo() {
        val config = TXVodPlayConfig()
        config.playerType = 0
        mVodPlayer = TXVodPlayer(this)
        mVodPlayer?.config = config
        mVodPlayer?.setRenderMode(0)
        mVodPlayer?.enableHardwareDecode(true)
        mVodPlayer?.setPlayerView(v.videoView)
        // Looping keeps the video running for the full six seconds whatever its length.
        mVodPlayer?.setLoop(true)
        mVodPlayer?.startVodPlay("asset://ob_plan_generation.mp4")
    }

    /**
     * Each tip line covers a third of the bar: lines not reached yet are hidden, the running line
     * alternates its first two tips and a finished line shows its last one.
     */
    @SuppressLint("SetTextI18n")
    private fun showProgress(progress: Int) {
        v.progressBar.progress = progress
        v.tvProgress.text = "$progress%"
        // 0 to 33 gives step 0, 34 to 67 gives step 1, and 68 to 100 gives step 2.
        val step = minOf(progress / 34, 2)
        arrayOf(v.tv1, v.tv2, v.tv3).forEachIndexed { i, tv ->
            when {
                // At 100, all three lines show their finished tip, including the last one.
                i < step || progress >= 100 -> {
                    tv.visibility = View.VISIBLE
                    tv.setText(tips[i][2])
                }

                i == step -> {
                    tv.visibility = View.VISIBLE
                    // Tip index flips every 6 percent (360 ms at this rate): 0 to 5 shows index 0,
                    // 6 to 11 shows index 1.
                    tv.setText(tips[i][progress / 6 % 2])
                }

                else -> tv.visibility = View.INVISIBLE
            }
        }
    }

    private fun toPlan() {
        startActivity(Intent(this, PlanActivity::class.java))
        // The plan screen is started before the onboarding screens are closed.
        OnboardingManager.finishAll()
        finish()
    }

    /**
     * Left empty: the screen closes by itself when the plan is ready.
     */
    override fun onBackPressed() {
    }

    override fun onPause() {
        super.onPause()
        mVodPlayer?.pause()
        // Bar and video pause together, so the six seconds count only while the screen is in
        // front.
        animator?.pause()
    }

    override fun onResume() {
        super.onResume()
        mVodPlayer?.resume()
        animator?.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Listeners go first, so cancelling does not open the plan a second time.
        animator?.removeAllListeners()
        animator?.removeAllUpdateListeners()
        animator?.cancel()
        mVodPlayer?.stopPlay(true)
        v.videoView.onDestroy()
    }
}
