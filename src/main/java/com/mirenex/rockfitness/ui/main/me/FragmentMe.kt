/*
 * The "Me" tab shows the signed-in user's profile, membership state, practice statistics and
 * course counts, or a login panel with a clickable privacy notice when the session is logged out.
 * Observers on MainViewModel copy each response into the nullable fields below and then redraw
 * only the views that response feeds. onResume fires the three requests while logged in.
 * showUnLoginUI, also reached through error code 2007, nulls the same fields and redraws them as
 * zeros. initEvent binds every click handler and is called from lazyLoad, onResume and
 * showUnLoginUI.
 */
package com.mirenex.rockfitness.ui.main.me

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.View
import app.data.cache.UserSession
import app.util.ActivityHelper
import app.util.DateUtils
import app.util.ImageLoader
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.base.BaseFragment
import com.mirenex.rockfitness.model.user.PracticeInfo
import com.mirenex.rockfitness.model.user.UserCourseInfo
import com.mirenex.rockfitness.model.user.UserCourseListRsp
import com.mirenex.rockfitness.model.user.UserInfo
import com.mirenex.rockfitness.model.user.UserInfoRsp
import com.mirenex.rockfitness.ui.PrivacyDetailActivity
import com.mirenex.rockfitness.ui.main.MainViewModel
import com.mirenex.rockfitness.ui.register.LoginActivity
import com.mirenex.rockfitness.ui.setting.SettingActivity
import com.mirenex.rockfitness.ui.sku.PayActivity
import com.mirenex.rockfitness.databinding.FragmentMeBinding
import errors.ErrorModel as ErrorResult

/**
 * 我的
 */
class FragmentMe : BaseFragment<MainViewModel, FragmentMeBinding>() {
    /**
     * Latest loaded data. Null means not loaded yet or cleared by showUnLoginUI, and the matching
     * set* method then renders its empty or zero state.
     */
    private var userInfo: UserInfo? = null
    private var practiceInfo: PracticeInfo? = null
    private var practiceList: List<UserCourseInfo>? = null
    private var collectList: List<UserCourseInfo>? = null

    override fun initObserve() {
        super.initObserve()
        vm.userInfo.observe(this) { r: UserInfoRsp ->
            showLog("userInfo: $r")
            // Both parts are assigned even when null, so a response without them replaces earlier
            // values instead of keeping them.
            practiceInfo = r.practiceInfo
            userInfo = r.userInfo
            // The user is stored in the session only when present, before the views are redrawn.
            r.userInfo?.run {
                //保存用户信息
                UserSession.saveUserInfo(this)
            }
            setUserText()
            setPracticeText()
        }
        vm.practiceList.observe(this) { r: UserCourseListRsp ->
            practiceList = r.ll
            setPractice()
        }
        vm.collectList.observe(this) { r: UserCourseListRsp ->
            collectList = r.ll
            setCollect()
        }
    }

    override fun initView(view: View) {

    }

    override fun lazyLoad() {
        // The session is read when the fragment first becomes visible. The logged-in branch only
        // switches panels; the data requests are made in onResume.
        if (UserSession.isLoggedOut()){
            showLogin()
            showPrivacy()
        }else{
            showUser()
        }
        initEvent()
        v.tvContact.text = "support@mail.example"
    }

    override fun onResume() {
        super.onResume()
        // The session is read again on every resume, so a login state changed while another screen
        // was in front shows up here.
        if (UserSession.isLoggedOut()) showUnLoginUI()
        else{
            // 已登录
            showLog("已登录")
            showUser()
            // The three requests are independent. Each observer redraws only its own section, so
            // the order in which responses arrive does not matter.
            vm.getUserInfo()
            vm.getUserPracticeList()
            vm.getUserCollectList()
            initEvent()
        }
    }

    /**
     * This runs many times. Handlers set through View.setOnClickListener replace the previous ones
     * on the same view rather than adding more.
     */
    private fun initEvent() {
        setOnClickListener(v.ivSet) { startActivity(Intent(requireActivity(), SettingActivity::class.java)) }
        setOnClickListener(v.llUser) { startActivity(Intent(requireActivity(), SettingActivity::class.java)) }
            setOnClickListener(v.ivSet2) { startActivity(Intent(requireActivity(), SettingActivity::class.java)) }
        setOnClickListener(v.llClass) {
            val i = Intent(requireActivity(), MyClassActivity::class.java)
            // llClass and llClass1 both open MyClassActivity with index 0, and llClass2 opens it
            // with index 1.
            i.putExtra("index", 0)
            startActivity(i)
        }
        setOnClickListener(v.llClass1) {
            val i = Intent(requireActivity(), MyClassActivity::class.java)
            i.putExtra("index", 0)
            startActivity(i)
        }
        setOnClickListener(v.llClass2) {
            val i = Intent(requireActivity(), MyClassActivity::class.java)
            i.putExtra("index", 1)
            startActivity(i)
        }
        setOnClickListener(v.llRecord) {
            startActivity(  Intent(requireActivity(), PracticeRecordActivity::class.java))
        }
        //登录
        v.llLogin.setOnClickListener {
            startActivity(  Intent(mContext, LoginActivity::class.java))
        }
        v.ivLoginTip.setOnClickListener {
            startActivity(  Intent(mContext, LoginActivity::class.java))
        }
        v.btnVip.setOnClickListener {
            // Either an active VIP or a VIP card opens InterestActivity. Otherwise PayActivity
            // opens with type 2.
            if (UserSession.isVip()||UserSession.hasVipCard()) {
                requireActivity().startActivity( Intent(requireActivity(), InterestActivity::class.java))
            } else {
                val intent = Intent(requireActivity(), PayActivity::class.java)
                intent.putExtra("type", 2)
                requireActivity().startActivity( intent)
            }
        }
        v.llVip.setOnClickListener {
            // This entry checks only isVip, so a card holder who is not VIP is sent to PayActivity
            // from here.
            if (UserSession.isVip()) {
                requireActivity().startActivity( (Intent(requireActivity(), InterestActivity::class.java )))
            } else {
                val intent = Intent(requireActivity(), PayActivity::class.java)
                intent.putExtra("type", 2)
                requireActivity().startActivity( intent)
            }
        }
    }


    @SuppressLint("SetTextI18n")
    private fun setCollect() {
        // Null and empty lists both show 0. Otherwise the list size is shown, e.g. 3 items give
        // "3节课程".
        if (collectList == null || collectList!!.isEmpty()) {
            v.tvCollectCount.text = "${0}节课程"
            return
        }
        v.tvCollectCount.text = "${collectList?.size}节课程"
    }

    @SuppressLint("SetTextI18n")
    private fun setPractice() {
        if (practiceList == null || practiceList!!.isEmpty()) {
            v.tvPracticeCount.text = "${0}节课程"
            return
        }
        v.tvPracticeCount.text = "${practiceList?.size}节课程"
    }

    private fun setPracticeText() {
        if (practiceInfo != null) {
            // Both time values are divided by 60 before display, e.g. a countTime of 600 shows as
            // 10.
            v.tvCountTime.text = "${practiceInfo?.countTime?.div(60)}"
            v.tvPracticeDays.text = "累计练习 ${practiceInfo?.practiceDays} 天, 连续 ${practiceInfo?.continueDays} 天"
            v.tvTodayPlayTime.text = "${(practiceInfo?.todayPlayTime?.div(60))}"
            v.tvTodayCalorie.text = "${practiceInfo?.todayCalorie}"
        } else {
            // A missing practiceInfo resets all four statistics to zero. showUnLoginUI relies on
            // this.
            v.tvCountTime.text = "0"
            v.tvPracticeDays.text = "累计练习 ${0} 天, 连续 ${0} 天"
            v.tvTodayPlayTime.text = "0"
            v.tvTodayCalorie.text = "0"
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setUserText() {
        // With no userInfo nothing is changed here.
        if (userInfo != null) {
            v.tvName.text = userInfo?.name
            v.tvRegistTime.text = "加入时间: " + DateUtils.formatSecondsAsDate(userInfo!!.registerTime)
            val url = userInfo!!.headImage
            ImageLoader.loadCircleCropImage(url, v.ivAvatar)
            // When vipType is 0, the button and hint depend only on hasVipCard. For any other
            // vipType, UserSession.isVip picks between the valid-until text and the expired text,
            // both built from vipEndTime.
            if (userInfo!!.vipType == 0) {
                //不是vip
                if (UserSession.hasVipCard()){
                    v.btnVip.setText(R.string.checkMyInterest)
                    v.tvVipEnd.text = "开启会员，享受更多权益"
                }else{
                    v.btnVip.setText(R.string.becomeVip)
                    v.tvVipEnd.text = "开启你的专属定制计划"
                }
            } else {
                if (UserSession.isVip()) {
                    //是vip或者没过期
                    v.btnVip.setText(R.string.checkMyInterest)
                    v.tvVipEnd.text = "会员有效期至: " + DateUtils.formatSecondsAsDate(userInfo!!.vipEndTime)
                } else {
                    v.btnVip.setText(R.string.renewVip)
                    v.tvVipEnd.text = "会员已于: " + DateUtils.formatSecondsAsDate(userInfo!!.vipEndTime) + " 过期"
                }
            }
        }
    }

    private fun showLogin() {
        // Shows the login panel and hides the user panel. showUser does the reverse.
        ActivityHelper.setLoggedOut(this)
        v.llLogin.setVisibility(View.VISIBLE)
        v.rlUser.setVisibility(View.GONE)

    }

    private fun showPrivacy(){
        // 获取字符串
        val privacyStr = getString(R.string.login_privacy2)
        val spannableString = SpannableString(privacyStr)

        // Despite being UnderlineSpans, these only color the text red and turn the underline off.
        // Two separate objects are needed because attaching the same span object again moves it
        // instead of copying it.
        val span1 = object : UnderlineSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = mContext.getColor(R.color.red)
                ds.isUnderlineText = false
            }
        }

        val span2 = object : UnderlineSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = mContext.getColor(R.color.red)
                ds.isUnderlineText = false
            }
        }

        val clickable1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(mContext, PrivacyDetailActivity::class.java)
                intent.putExtra("type", 2)
                startActivity(intent)
            }
        }

        val clickable2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(mContext, PrivacyDetailActivity::class.java)
                intent.putExtra("type", 3)
                startActivity(intent)
            }
        }

        val s1 = getString(R.string.login_privacy_start)
        val s2 = getString(R.string.login_privacy)
        val s4 = getString(R.string.login_service_agreement)

        // The privacy link starts right after s1 and covers s2, so privacyStr must begin with s1
        // followed by s2. The agreement link covers the last s4.length characters, so privacyStr
        // must end with s4. For example, if s1 has 7 characters and s2 has 6, the range is 7 to
        // 13.
        spannableString.setSpan(clickable1, s1.length, s1.length + s2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(span1, s1.length, s1.length + s2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(clickable2, privacyStr.length - s4.length, privacyStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)  //这里只尾部
        spannableString.setSpan(span2, privacyStr.length - s4.length, privacyStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)  //这里只尾部

        v.tvPrivacy.text=spannableString
        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan.onClick.
        v.tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance()) // 使span成为超链接

    }

    private fun showUser() {
        ActivityHelper.setLoggedIn(this)
        v.llLogin.setVisibility(View.GONE)
        v.rlUser.setVisibility(View.VISIBLE)

        // The login tip icon is shown only when isUserTypeOne is true.
        if (UserSession.isUserTypeOne()) {
            v.ivLoginTip.setVisibility(View.VISIBLE)
        } else {
            v.ivLoginTip.setVisibility(View.GONE)
        }
    }

    override fun errorResult(r: ErrorResult) {
        super.errorResult(r)
        // Code 2007 switches the page to the logged-out state. Other codes get only the base class
        // handling.
        when (r.code) {
            2007 -> {
                showUnLoginUI()
            }
        }
    }

    private fun showUnLoginUI(){
        showLog("未登录")
        // Fields are nulled before each matching setter runs, so the setters draw their zero
        // states. Since setUserText draws nothing for null, the old name and avatar stay in the
        // views, but the user panel is hidden by showLogin.
        showLogin()
        showPrivacy()
        practiceInfo = null
        userInfo = null
        setUserText()
        setPracticeText()
        practiceList = null
        setPractice()
        collectList = null
        setCollect()
        initEvent()
    }

}
