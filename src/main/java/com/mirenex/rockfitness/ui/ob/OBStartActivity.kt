/*
 * Shows the current part's one-based number and name, starts a 1200 ms sleep on the view model,
 * and at once plays a sliding progress animation. When finishDelay delivers 0L it moves on as the
 * end screen does: it starts the Intent from OnboardingManager.advance and finishes, or finishes
 * alone when there is none and the flow type is 2.
 */
package com.mirenex.rockfitness.ui.ob

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.View
import com.mirenex.rockfitness.base.BaseActivity
import com.mirenex.rockfitness.base.BaseViewModel
import com.mirenex.rockfitness.databinding.ActivityObstartBinding
import com.mirenex.rockfitness.model.ob.OBModel
import app.data.cache.OnboardingManager

class OBStartActivity : BaseActivity<BaseViewModel, ActivityObstartBinding>() {
    private var curIndex = 0
    private var obModel: OBModel? = null

    override fun initView() {
    }

    override fun enableNetworkTip(): Boolean = false

    override fun initObserve() {
        super.initObserve()
        vm.finishDelay.observe(this) {
            when (it) {
                0L -> {
                    val intent = OnboardingManager.advance(mContext)
                    if (intent != null) {
                        startActivity(intent)
                        finish()
                    } else if (OnboardingManager.getFlowType() == 2) {
                        finish()
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun start() {
        curIndex = OnboardingManager.getQuestionIndex()
        obModel = OnboardingManager.getCurrentModel()
        obModel?.let {
            // part_index is zero-based, so part 0 is shown as 第1部分.
            v.tvPartIndex.text = "第${it.part_index + 1}部分"
            v.tvPartName.text = it.part_name
        }

        vm.sleep(1200)
        startAnim()
    }

    private val maxSize = 1000
    private val duration = 700

    private fun startAnim() {
        // 右到左拖动的动画
        val anim = ObjectAnimator.ofFloat(v.progress, "translationX", 200f, -200f)
        anim.duration = 1000
        anim.startDelay = 200
        anim.repeatCount = 0
        anim.repeatMode = ValueAnimator.RESTART  //设置重复播放动画模式
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                // Visible only while sliding; it hides again when the animation ends.
                v.progress.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(p0: Animator) {
                v.progress.visibility = View.GONE
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }
        })
        anim.start()
    }
}
