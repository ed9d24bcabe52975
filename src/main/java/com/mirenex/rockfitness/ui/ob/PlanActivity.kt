/*
 * Shows the onboarding plan summary built from the body data saved in OnboardingManager. initData
 * derives the current and goal weight, the goal distance, its direction and BMI, and start then
 * reads those fields to fill the title, description, chart labels and illustrations. A local video
 * is picked by direction; once it starts playing, an animator reveals the middle chart label and
 * then bounces in the last one. The next button opens MainActivity for VIP users and PayActivity
 * otherwise, finishing this screen either way, and the player follows the activity's pause, resume
 * and destroy callbacks.
 */
package com.mirenex.rockfitness.ui.ob

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.animation.AnimationSet
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi

import app.util.AnalyticsTracker
import app.util.AnimationFactory
import app.util.CourseTagRenderer
import app.util.DateUtils
import app.util.LayoutParamsFactory

import com.mirenex.rockfitness.base.BaseActivity
import com.mirenex.rockfitness.base.BaseViewModel
import com.mirenex.rockfitness.databinding.ActivityPlanBinding
import com.mirenex.rockfitness.ui.main.MainActivity
import com.mirenex.rockfitness.ui.sku.PayActivity
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayConfig
import com.tencent.rtmp.TXVodPlayer
import com.mirenex.rockfitness.R

import kotlin.math.abs

import app.data.cache.OnboardingManager
import app.data.cache.UserSession

class PlanActivity : BaseActivity<BaseViewModel, ActivityPlanBinding>() {
    private var weight = 0f
    private var height = 0f
    private var bmi = 0f
    private var target = 0f
    private var targetWeight = 0f
    private var isDown = true
    /**
     * Computed once when the activity is constructed, then reused as the title date and as the
     * third bottom label.
     */
    private val time = DateUtils.getDateFourWeeksLater()
    /**
     * The size and margin defaults are measured against a 375 by 210 reference chart; initDimens
     * rescales all of them to the real screen width.
     */
    private var scWidth = 375
    private var scHeight = 210
    private var tvLeftMargin1 = 54
    private var tvLeftMargin2 = 140
    private var tvLeftMargin3 = 300
    private var tvTopMargin1 = 12
    private var tvTopMargin2 = 62
    private var tvTopMargin3 = 102
    /**
     * Label texts for the views with the same names; setVideoText fills them and also uses them to
     * measure label widths.
     */
    private var tvb1: String = ""
    private var tvb2: String = ""
    private var tvb3: String = ""
    private var tvt1: String = ""
    private var tvt2: String = ""
    private var tvt3: String = ""
    /**
     * Null until initVideo runs, so the lifecycle callbacks' safe calls do nothing before then.
     */
    private var mVodPlayer: TXVodPlayer? = null
    private var practiceSite: String? = null

    override fun initView() {
        AnalyticsTracker.logEvent("view_plan")
    }

    override fun initData() {
        super.initData()
        weight = OnboardingManager.weightCurrent
        height = OnboardingManager.height
        // A height of 0 means nothing was saved, so a gender default is used instead.
        if (height == 0f) {
            height = if (OnboardingManager.isMale()) 175f else 160f
        }
        if (weight == 0f) {
            if (OnboardingManager.isMale()) {
                weight = 65f
                targetWeight = 60f
            } else {
                weight = 50f
                targetWeight = 45f
            }
        }
        // Any saved goal replaces the value set just above; a goal of 0 falls back to five below
        // the current weight.
        targetWeight = OnboardingManager.weightTarget
        if (targetWeight == 0f) {
            targetWeight = weight - 5
        }
        // Worked example for a male with nothing saved: weight 65, target weight 60, target 5,
        // isDown true, bmi = 65 / (175 * 175 / 10000) ≈ 21.2. Height is in centimetres, so
        // dividing by 10000 gives square metres.
        target = abs(weight - targetWeight)
        // Equal weights count as losing, which gives a target of 0.
        isDown = weight >= targetWeight
        bmi = weight / ((height * height) / 10000)
        practiceSite = OnboardingManager.getSetting("practiceSite")

        // Map the selected practice site codes to a body-area label
        if (practiceSite == null || practiceSite!!.isEmpty()) {
            practiceSite = "全身"
        } else {
            // The first matching test wins. Any "1" gives the whole-body label. A "2" or "3" gives
            // the upper-body label, as does a "4" with no "5" or "6". Every remaining case ends in
            // the lower-body label, so "45" gives lower body and "4" gives upper body.
            if (practiceSite!!.contains("1")) {
                practiceSite = "全身"
            } else if (practiceSite!!.contains("2") || practiceSite!!.contains("3")) {
                practiceSite = "上半身"
            } else if (practiceSite!!.contains("4") && !practiceSite!!.contains("5") && !practiceSite!!.contains(
                    "6"
                )
            ) {
                practiceSite = "上半身"
            } else if (practiceSite!!.contains("5") || practiceSite!!.contains("6")) {
                practiceSite = "下半身"
            } else if (practiceSite!!.contains("2") || practiceSite!!.contains("3")) {
                practiceSite = "下半身"
            } else if (practiceSite!!.contains("4")) {
                practiceSite = "下半身"
            } else {
                practiceSite = "下半身"
            }
        }
        if (OnboardingManager.isMale()) {
            v.ivAvatar.setImageResource(R.mipmap.dr_rida_boy)
        } else {
            v.ivAvatar.setImageResource(R.mipmap.dr_rida_girl)
        }
    }

    override fun initEvent() {
        super.initEvent()
        // Finishing after the new screen starts takes this screen off the back stack in both
        // branches.
        v.btnNext.setOnClickListener {
            if (UserSession.isVip()) {
                startActivity(Intent(this, MainActivity::class.java))
            } else {
                startActivity(Intent(this, PayActivity::class.java).apply {
                    putExtra("type", 1)
                })
            }
            finish()
        }
    }

    @OptIn(UnstableApi::class)
    override fun start() {
        // setVideoText places labels with the margins from initDimens, so initDimens must run
        // first; all of these read fields set in initData.
        setTitle()
        setDesc()
        initDimens()
        initVideo()
        setVideoText()
        setPlanTxt()
    }

    private fun setPlanTxt() {
        // BMI bands are below 15, 15 up to but not including 24, and 24 or more; the example bmi
        // of 21.2 picks the high-five image.
        when {
            bmi < 15f ->
                v.ivRida.setImageResource(R.mipmap.dr_rida_alone)

            bmi < 24f ->
                v.ivRida.setImageResource(R.mipmap.dr_rida_high_five)

            else ->
                v.ivRida.setImageResource(R.mipmap.dr_rida_money)
        }
        v.tvSite.text = practiceSite
        if (CourseTagRenderer.isLargeScreen()) {
            v.ivPlan.setImageResource(R.mipmap.bg_plan_test)
        } else {
            v.ivPlan.setImageResource(R.mipmap.bg_plan)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setTitle() {
        // Rounds to one decimal, so a target of 5 becomes "5.0kg".
        val targetStr = java.lang.String.format("%.1f", target) + "kg"
        var des = targetStr
        des = if (isDown) {
            "减轻$targetStr"
        } else {
            "增肌$targetStr"
        }
        v.tvTitle.text = des
        v.tvDate.text = "你将在${time}"
    }

    /**
     * Highlights the app name and the text "92%" inside play_des1. Both must appear in the
     * resource, because indexOf returns -1 for a missing substring and setSpan rejects a negative
     * start.
     */
    private fun setDesc() {
        var str = resources.getString(R.string.play_des1)
        val appName = resources.getString(R.string.app_name)
        val appNameIndex = str.indexOf(appName)
        val span = SpannableString(str)
        span.setSpan(
            ForegroundColorSpan(Color.parseColor("#43E0A4")), str.indexOf(appName), str.indexOf(appName) + appName.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        span.setSpan(
            ForegroundColorSpan(Color.parseColor("#43E0A4")), str.indexOf("92%"), str.indexOf("92%") + "92%".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        v.tvContent.text = span
        v.tvContent.movementMethod = LinkMovementMethod.getInstance()
        v.tvSite.text = practiceSite
    }

    /**
     * Integer math scales the reference layout. For a screen width of 1080, the height is 604, the
     * left margins are 155, 403 and 864, and the top margins are 34, 178 and 293, each truncated.
     */
    private fun initDimens() {
        scWidth = LayoutParamsFactory.getScreenWidth(this)
        scHeight = (scWidth * 0.56).toInt()
        showLog("scWidth = $scWidth, scHeight = $scHeight")
        tvLeftMargin1 = scWidth * 54 / 375
        tvLeftMargin2 = scWidth * 140 / 375
        tvLeftMargin3 = scWidth * 300 / 375
        showLog("tvLeftMargin1 = $tvLeftMargin1, tvLeftMargin2 = $tvLeftMargin2, tvLeftMargin3 = $tvLeftMargin3")
        if (isDown) {
            tvTopMargin1 = scHeight * 12 / 210
            tvTopMargin2 = scHeight * 62 / 210
            tvTopMargin3 = scHeight * 102 / 210
            showLog("tvTopMargin1 = $tvTopMargin1, tvTopMargin2 = $tvTopMargin2, tvTopMargin3 = $tvTopMargin3")
        } else {
            tvTopMargin1 = scHeight * 12 / 210
            tvTopMargin2 = scHeight * 62 / 210
            tvTopMargin3 = scHeight * 102 / 210
            showLog("tvTopMargin1 = $tvTopMargin1, tvTopMargin2 = $tvTopMargin2, tvTopMargin3 = $tvTopMargin3")

        }
    }

    /**
     * Measures with the y_40px text size and the default typeface, so the result only matches
     * labels drawn that way.
     */
    private fun getTextViewWidth(str: String): Float {
        val textSize: Int =
            resources.getDimensionPixelSize(R.dimen.y_40px)
        val paint = Paint()
        paint.textSize = textSize.toFloat()
        paint.typeface = Typeface.DEFAULT
        val textWidth = paint.measureText(str)
        Log.d("TextWidth", "宽度: $textWidth")
        return textWidth
    }

    /**
     * Centres the label on centerX by subtracting half its measured width. For example, centerX
     * 155 with width 80 gives leftMargin 115. The view must be non-null with
     * RelativeLayout.LayoutParams, or the cast throws.
     */
    private fun setBottomMargin(tvText: String, tvView: TextView?, centerX: Int) {
        val width = getTextViewWidth(tvText)
        val lp = tvView?.layoutParams as RelativeLayout.LayoutParams
        lp.apply {
            leftMargin = (centerX - width / 2).toInt()
            tvView.layoutParams = this
        }
    }

    /**
     * Centres the label the same way as setBottomMargin and also sets its vertical position.
     */
    private fun setTopMargin(tvText: String, tvView: TextView?, centerX: Int, topMargin: Int) {
        val width = getTextViewWidth(tvText)
        val lp = tvView?.layoutParams as RelativeLayout.LayoutParams
        lp.apply {
            leftMargin = (centerX - width / 2).toInt()
            this.topMargin = topMargin
            tvView.layoutParams = this
        }
    }

    private fun initVideo() {
        val config = TXVodPlayConfig()
        config.playerType = 0
        mVodPlayer = TXVodPlayer(this)
        mVodPlayer?.config = config
        mVodPlayer?.setRenderMode(0)
        mVodPlayer?.enableHardwareDecode(true)
        mVodPlayer?.setPlayerView(v.videoView)
        mVodPlayer?.setBitrateIndex(-1)
        // Only the play-begin event is handled, and it starts the label animation, so the labels
        // animate only after playback actually begins.
        mVodPlayer?.setVodListener(object : ITXVodPlayListener {
            override fun onPlayEvent(player: TXVodPlayer?, event: Int, param: Bundle?) {
                if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
                    startAnim()
                }
            }

            override fun onNetStatus(player: TXVodPlayer?, status: Bundle?) {
            }
        })
        // Gaining uses the up video and losing, including a goal of 0, uses the down video.
        val playUrl =
            if (!isDown) "asset://ob_generation_up.mp4" else "asset://ob_generation_down.mp4"
        mVodPlayer?.startVodPlay(playUrl)
    }

    @SuppressLint("SetTextI18n")
    private fun setVideoText() {
        tvb1 = "今天"
        tvb2 = "第1周"
        tvb3 = time
        // The middle label sits one quarter of the way to the goal. For weight 65 and target 5,
        // divide is 1.25, so the labels read "65.0kg", "63.8kg" and "60.0kg"; the first and last
        // come from Float.toString rather than format.
        val divide = target / 4
        if (isDown) {
            tvt1 = weight.toString() + "kg"
            tvt2 = java.lang.String.format("%.1f", (weight - 1 * divide)) + "kg"
            tvt3 = targetWeight.toString() + "kg"
        } else {
            tvt1 = weight.toString() + "kg"
            tvt2 = java.lang.String.format("%.1f", (weight + 1 * divide)) + "kg"
            tvt3 = targetWeight.toString() + "kg"
        }
        v.tvb1.text = tvb1
        v.tvb2.text = tvb2
        v.tvb3.text = tvb3
        v.tvt1.text = tvt1
        v.tvt2.text = tvt2
        v.tvt3.text = tvt3
        // Each bottom label and the top label above it share a centre x, so the pairs line up
        // vertically; bottom labels keep their layout top margin.
        setBottomMargin(tvb1, v.tvb1, tvLeftMargin1)
        setBottomMargin(tvb2, v.tvb2, tvLeftMargin2)
        setBottomMargin(tvb3, v.tvb3, tvLeftMargin3)
        setTopMargin(tvt1, v.tvt1, tvLeftMargin1, tvTopMargin1)
        setTopMargin(tvt2, v.tvt2, tvLeftMargin2, tvTopMargin2)
        setTopMargin(tvt3, v.tvt3, tvLeftMargin3, tvTopMargin3)
    }

    private fun startAnim() {
        // Runs from 0 to 100 over 700 ms; the middle label appears once the animated value reaches
        // 37.
        val anim = ValueAnimator.ofInt(0, 100).setDuration(700)
        anim.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Int
            // The GONE check makes the reveal happen once, not on every later frame.
            if (value >= 37 && v.tvt2.visibility == View.GONE) {
                v.tvt2.visibility = View.VISIBLE
            }
        }
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // The last label only pops after this animator finishes, so it always follows the
            // middle one.
            override fun onAnimationEnd(animation: Animator) {
                startPop()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        anim.start()
    }

    private fun startPop() {
        val set: AnimationSet = AnimationFactory.createBounceAnimation()
        showLog("startPop onAnimationStart")
        // Becomes visible just before the bounce starts, so it first appears already animating.
        v.tvt3.visibility = View.VISIBLE
        v.tvt3.startAnimation(set)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Playback stops before the video view is torn down.
        mVodPlayer?.stopPlay(true)
        v.videoView.onDestroy()
    }

    /**
     * No super call, so the system back action does nothing here; the next button is the only way
     * forward.
     */
    override fun onBackPressed() {
    }

    override fun onPause() {
        super.onPause()
        // Pausing and resuming the player here keeps video playback in step with whether the
        // screen is visible.
        mVodPlayer?.pause()
    }

    override fun onResume() {
        super.onResume()
        mVodPlayer?.resume()
    }
}
