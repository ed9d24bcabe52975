/*
 * Shows one onboarding question screen, built from the model that OnboardingManager says is
 * current, and hands control back to OnboardingManager to move to the next screen. initView picks
 * one of four root layouts by question_type, logs a view event and, for most types, asks
 * OBViewFactory for a content view. That view's listener writes the answer into curValue, which
 * the Next buttons save under the model's key before toNext asks for the next intent. needNext
 * decides whether a single answer advances at once or waits for a button. The yes/no buttons store
 * "0" or "1", and the finish layout advances through the view model's finishDelay.
 */
package com.mirenex.rockfitness.ui.ob

import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import com.bumptech.glide.Glide
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.app.App
import com.mirenex.rockfitness.base.BaseActivity
import com.mirenex.rockfitness.databinding.ActivityObactivityBinding
import com.mirenex.rockfitness.model.ob.OBModel
import com.mirenex.rockfitness.widget.ob.BaseContentView
import app.dialog.SkipDialog
import app.util.AnalyticsTracker
import app.util.CourseTagRenderer
import app.util.KeyValueStore
import app.data.cache.OBViewFactory
import app.data.cache.OnboardingManager
import java.util.Locale

class OBActivity : BaseActivity<OBViewModel, ActivityObactivityBinding> ()  {

    /**
     * Created by getContentView and released in onDestroy. It stays null for types 6 and 1003,
     * which build no content view.
     */
    private var contentView: BaseContentView? = null
    /**
     * Read from OnboardingManager in initView and passed back to setProgress on every resume.
     */
    private var curIndex = 0


    private var obModel: OBModel? = null
    /**
     * Question types whose checkbox 2 screens still show the Next button. Filled in initView.
     */
    private var nextList=ArrayList<Int>()
    /**
     * When true, the content listener only records the answer and Next must be pressed. When
     * false, each answer is saved and advances at once.
     */
    private var needNext=false
    /**
     * Latest answer as a string. It becomes "" when the listener passes null, and the Next buttons
     * save it as is.
     */
    private var curValue=""

    //检查实战页面
    private fun checkPracticeSite(){
        // Only types 2 and 12 gate Next. An empty curValue makes it unclickable with the grey
        // background, and any other type leaves the button as it is.
        if(obModel!=null){
            if(obModel?.question_type==2||obModel?.question_type==12) {
                if (curValue.isEmpty()) {
                    v.btnNext.isClickable=false
                    v.btnNext.setBackgroundResource(R.mipmap.ob_next_unclick)
                }else{
                    v.btnNext.isClickable=true
                    v.btnNext.setBackgroundResource(R.mipmap.ob_next_click)
                }
            }
        }
    }

    private fun getContentView(parent: ViewGroup) {
        // obModel!! holds because this is only called inside initView's obModel?.let.
        contentView = OBViewFactory.createView(mContext, obModel!!)
        val lp = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        contentView?.let {
            it.layoutParams = lp
            parent.addView(contentView)
            // The listener runs on every answer: it stores the value, refreshes the Next state,
            // and when needNext is false it also saves and advances.
            contentView!!.listener = { param ->
                //回调值
                curValue=param?.toString()?:""
                checkPracticeSite()
                if(!needNext){
                    OnboardingManager.saveSetting(obModel!!.key, curValue)
                    toNext()
                }
            }
        }
    }

    private fun setBigImgTitle(){
        v.tvDesc.text=obModel!!.title
        // The highlight is styled only when both title_highlight and highlight_color are
        // non-empty. Otherwise the plain title is shown.
        if (obModel!!.title_highlight.isNotEmpty() && obModel!!.highlight_color.isNotEmpty()) {
            val spSpanFrColor: UnderlineSpan =
                object : UnderlineSpan() {
                    override fun updateDrawState(paint: TextPaint) {
                        // Color.parseColor throws IllegalArgumentException on a string it cannot
                        // parse.
                        paint.color = Color.parseColor(obModel!!.highlight_color)
                        paint.isUnderlineText = false
                    }
                }

            val spSpanFrSize: UnderlineSpan =
                object : UnderlineSpan() {
                    override fun updateDrawState(paint: TextPaint) {
                        paint.textSize = App.context.resources.getDimension(R.dimen.ob_default_size)
                        paint.isUnderlineText = false
                    }
                }
            //添加文本样式
            val text = obModel!!.title
            val hlText = obModel!!.title_highlight
            val ss = SpannableString(text)
            // Case-sensitive search for the first occurrence. For example, title "Lose 5 kg" with
            // highlight "5 kg" gives index 5 and a span of 5..9.
            val index = text.indexOf(hlText, 0, false)
            // Both spans cover the same range and turn the underline off: one sets the text size,
            // the other the color.
            ss.setSpan(spSpanFrSize, index, index + hlText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            ss.setSpan(spSpanFrColor, index, index + hlText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            v.tvDesc.text=ss
            v.tvDesc.movementMethod = LinkMovementMethod.getInstance()
        }else{
            v.tvDesc.text=obModel!!.title
        }
    }

    private fun toNext(){
        // advance returns the next screen's intent or null. On null, this activity finishes only
        // in flow type 2 and otherwise stays open.
        val intent=OnboardingManager.advance(mContext)
        if(intent!=null){
            startActivity(intent)
        }else if(OnboardingManager.getFlowType()==2){
            finish()
        }
    }


    override fun initEvent() {
        super.initEvent()

        v.obTitle.onBackPressed = {
            finish()
        }

        v.obTitle.onSkipPressed = {
            val dialog = SkipDialog(mContext) {
                if (it == 0) {
                    AnalyticsTracker.logEvent("ob_skip")
                    val intent = Intent(this, PlanGenerationActivity::class.java)
                    startActivity(intent)
                    finish()
                }
            }
            dialog.show()
        }

        v.ivAllBack.setOnClickListener {
            finish()
        }

        v.ivTopBack.setOnClickListener {
           finish()
        }

        v.btnNext.setOnClickListener {
            // Saves even an empty curValue. For types 2 and 12 the button is unclickable while the
            // value is empty.
            OnboardingManager.saveSetting(obModel!!.key, curValue)
            toNext()
        }

        v.btnNextTop.setOnClickListener {
            OnboardingManager.saveSetting(obModel!!.key, curValue)
            toNext()
        }

        // btnNegative and btnNeg save "0", while btnPositive and btnPos save "1". toNext still
        // runs when obModel is null.
        v.btnNegative.setOnClickListener {
            obModel?.let {
                OnboardingManager.saveSetting(it.key,"0")
            }
            toNext()
        }

        v.btnPositive.setOnClickListener {
            obModel?.let {
                OnboardingManager.saveSetting(it.key,"1")
            }
            toNext()
        }

        v.btnNeg.setOnClickListener {
            obModel?.let {
                OnboardingManager.saveSetting(it.key,"0")
            }
            toNext()
        }

        v.btnPos.setOnClickListener {
            obModel?.let {
                OnboardingManager.saveSetting(it.key,"1")
            }
            toNext()
        }
    }

    override fun initObserve() {
        super.initObserve()

        vm.finishDelay.observe(this) {
            // Advances only when the emitted value is 0L.
            if (it == 0L) {
                toNext()
            }
        }
    }

    override fun enableNetworkTip(): Boolean = false

    override fun initView() {
        // The activity is registered with OnboardingManager before its model is read.
        OnboardingManager.registerActivity(this)

        // All four roots start hidden, and the when below shows exactly one of them per question
        // type.
        v.llRootContent.visibility = View.GONE
        v.llRootAll.visibility = View.GONE
        v.llRootTop.visibility = View.GONE
        v.llFinish.visibility = View.GONE


        nextList.add(5)
        nextList.add(9)
        nextList.add(10)
        nextList.add(11)
        nextList.add(22)
        nextList.add(20)
        nextList.add(1006)
        nextList.add(1004)
        nextList.add(19)
        nextList.add(1003)

        this.curIndex=OnboardingManager.getQuestionIndex()

        this.obModel=OnboardingManager.getCurrentModel()

        this.obModel?.let {

            val params=mutableMapOf<String, Any>()
            // For example, part_index 1 and part_question_index 3 give "ob_1_3".
            params["show_type"] = "ob_"+it.part_index+"_"+it.part_question_index
            AnalyticsTracker.logEventWithParams("view_show", params)

            when(it.question_type){
                // Full-background screen. It picks image or image_female by gender, lowercases it
                // with Locale.ROOT and appends "_pad" on large screens. For example, "Squat"
                // becomes "squat_pad". It needs question to be non-null.
                6->{
                    v.llRootAll.visibility = View.VISIBLE
                    if(CourseTagRenderer.isLargeScreen()){
                        if (OnboardingManager.isMale()) {
                            v.llRootAll.setBackgroundResource(OBViewFactory.getMipmapResId(it.question!!.image.lowercase(
                                Locale.ROOT)+"_pad"))
                        }else{
                            v.llRootAll.setBackgroundResource(OBViewFactory.getMipmapResId(it.question!!.image_female.lowercase(
                                Locale.ROOT)+"_pad"))
                        }
                    }else {
                        if (OnboardingManager.isMale()) {
                            v.llRootAll.setBackgroundResource(OBViewFactory.getMipmapResId(it.question!!.image.lowercase(
                                Locale.ROOT)))
                        }else{
                            v.llRootAll.setBackgroundResource(OBViewFactory.getMipmapResId(it.question!!.image_female.lowercase(
                                Locale.ROOT)))
                        }
                    }

                    setBigImgTitle()
                }
                // Content goes into llContentTop. btnNextTop fades in over 2000 ms and becomes
                // visible as the animation starts.
                1006->{
                    v.llRootTop.visibility = View.VISIBLE
                    getContentView(v.llContentTop)
                    val alphaAnimation = AlphaAnimation(0f, 1f)
                    alphaAnimation.duration = 2000
                    alphaAnimation.repeatCount = 0
                    alphaAnimation.setAnimationListener(object :
                        Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {
                            v.btnNextTop.visibility= View.VISIBLE
                        }

                        override fun onAnimationEnd(animation: Animation?) {
                        }

                        override fun onAnimationRepeat(animation: Animation?) {
                        }
                    })
                    v.btnNextTop.startAnimation(alphaAnimation)
                }
                // Finish screen: Glide plays the raw ob_finish_top resource, then vm.sleep(2000)
                // is called and the finishDelay observer drives the advance.
                1003->{
                    v.llFinish.visibility = View.VISIBLE
                    v.tvFinishTitle.text=it.title
                    Glide.with(App.context).load(R.raw.ob_finish_top).into(v.ivObFinishTop)
                    vm.sleep(2000)
                }
                // Next is hidden and llAction is shown. needNext keeps its initial false, so any
                // content answer saves and advances at once.
                15->{
                    v.llRootContent.visibility = View.VISIBLE
                    v.obTitle.setObModel(obModel!!)
                    v.obTitle.hideSubTitle()
                    v.btnNext.visibility = View.GONE
                    v.llAction.visibility = View.VISIBLE
                    getContentView(v.llContent)
                }
                else->{
                    v.llRootContent.visibility = View.VISIBLE
                    v.obTitle.setObModel(obModel!!)

                    // Dark background, with progress and part name hidden. The checkbox block
                    // below runs afterwards and sets btnNext's visibility again.
                    if (it.question_type == 1004) {
                        v.llRootContent.setBackgroundResource(R.color.color_202020)
                        v.obTitle.hideProgress()
                        v.obTitle.hidePartName()
                        v.btnNext.visibility= View.INVISIBLE
                        val alphaAnimation = AlphaAnimation(0f, 1f)
                        alphaAnimation.duration = 2000
                        alphaAnimation.repeatCount = 0
                        alphaAnimation.setAnimationListener(object :
                            Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation?) {
                                v.btnNext.visibility= View.VISIBLE
                            }

                            override fun onAnimationEnd(animation: Animation?) {
                            }

                            override fun onAnimationRepeat(animation: Animation?) {
                            }
                        })
                        v.btnNext.startAnimation(alphaAnimation)
                    }


                    // Example: checkbox 2 with type 5 shows Next and waits for a press. Checkbox 2
                    // with type 3 hides Next, so each answer advances. Any other checkbox value
                    // shows Next.
                    if(it.checkbox==2){
                        if(!nextList.contains(it.question_type)) {
                            v.btnNext.visibility = View.INVISIBLE
                            needNext=false
                        }else {
                            v.btnNext.visibility = View.VISIBLE
                            needNext=true
                        }
                    }else{
                        v.btnNext.visibility = View.VISIBLE
                        needNext=true
                    }

                    getContentView(v.llContent)
                }
            }
        }

    }



    override fun onDestroy() {
        super.onDestroy()
        // Releases the content view after the base class teardown.
        contentView?.release()
    }

    override fun onResume() {
        super.onResume()
        //进度
        OnboardingManager.setProgress(curIndex, obModel)
    }

    override fun start() {
        // Seeds curValue from the content view's default, so a preselected answer enables Next for
        // types 2 and 12. Nothing is seeded when contentView is null.
        contentView?.let {
            curValue=it.defaultValue
            checkPracticeSite()
        }

        val isFirstOB: Boolean = KeyValueStore.getBoolean("KEY_IS_FIRST_OB", true)
        // Skip is offered only on the "gender" question. The flow type 2 check runs after it, so
        // hideBackAndSkip wins.
        if (obModel?.key == "gender") {
            v.obTitle.showSkip()
        }
        if (OnboardingManager.getFlowType() == 2) {
            v.obTitle.hideBackAndSkip()
        }
        // The flag is cleared the first time this runs. isFirstOB is used for nothing else here.
        if (isFirstOB) {
            KeyValueStore.putBoolean("KEY_IS_FIRST_OB", false)
        }


    }


}
