/*
 * Main screen that hosts four fragments in a ViewPager2 switched only through the bottom
 * navigation, and a promotional bar that leads to PayActivity. The bar is shown on each resume for
 * logged-in non-VIP users unless the audit switch is on, and hidden again once closed, with the
 * close stamp stored in the key-value store. start asks the view model for version and attribution
 * data, and initObserve reacts to those results, showing a VersionDialog for version messages.
 */
package com.mirenex.rockfitness.ui.main

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.base.BaseActivity
import com.mirenex.rockfitness.databinding.ActivityMainBinding
import com.mirenex.rockfitness.ui.main.food.FragmentFood
import com.mirenex.rockfitness.ui.main.go.FragmentGo
import com.mirenex.rockfitness.ui.main.me.FragmentMe
import com.mirenex.rockfitness.ui.main.play.FragmentPLay
import com.mirenex.rockfitness.ui.sku.PayActivity
import app.dialog.VersionDialog
import pager.DepthPageTransformer
import pager.MainPagerAdapter
import app.data.cache.UserSession
import app.util.ActivityHelper
import app.util.AnalyticsTracker
import app.util.DateUtils as DateUtil
import app.util.KeyValueStore as SpUtil

class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {
    override fun initView()
    {
        //事件统计
        AnalyticsTracker.logEvent("view_main")
        //这里配置
        fragments.add(fragmentPLay)
        fragments.add(fragmentGo)
        fragments.add(fragmentFood)
        fragments.add(fragmentMe)
        val pageAdapter = MainPagerAdapter(this, fragments)
        v.viewPager.setPageTransformer(DepthPageTransformer())
        v.viewPager.adapter = pageAdapter
        // With four pages, a limit of 3 keeps every other page alive next to the current one.
        v.viewPager.offscreenPageLimit = 3
        v.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                //在切换界面的时候变化
                v.navView.menu.getItem(position).setChecked(true)
            }
        })
        // Swiping is disabled, so pages change only through the navigation listener below.
        v.viewPager.isUserInputEnabled = false
        // A null tint list lets the menu icons show their own colors.
        v.navView.itemIconTintList = null
        v.navView.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_play -> {
                    // Passing false jumps to the page without the smooth scroll animation.
                    v.viewPager.setCurrentItem(0, false)
                    ActivityHelper.updateStatusBar(this@MainActivity)
                }

                R.id.navigation_go -> {
                    v.viewPager.setCurrentItem(1, false)
                    ActivityHelper.updateStatusBar(this@MainActivity)
                }

                R.id.navigation_meals -> {
                    v.viewPager.setCurrentItem(2, false)
                    ActivityHelper.updateStatusBar(this@MainActivity)
                }
                R.id.navigation_weath -> {
                    v.viewPager.setCurrentItem(3, false)
                    // Only the last tab uses the dark status bar variant.
                    ActivityHelper.updateStatusBarDark(this@MainActivity)
                }
            }
            // Returning false leaves the item unselected by the listener; the checked state is set
            // instead by onPageSelected above.
            false
        }
    }

    override fun initEvent() {
        super.initEvent()
        //底部引导点击事件
        v.bottomYouhui.setOnClickListener {
            // Closing via the bar itself does not store the timestamp, so checkYou can show it
            // again on the next resume.
            v.bottomYouhui.cancelCountdown()
            v.bottomYouhui.visibility = View.GONE
            val intent = Intent(mContext,PayActivity::class.java)
            startActivity(intent)
        }
    }
    private val fragments = ArrayList<Fragment>()
    private val fragmentPLay = FragmentPLay()
    private val fragmentGo = FragmentGo()
    private val fragmentFood = FragmentFood()
    private val fragmentMe = FragmentMe()

    /**
     * Results of these requests arrive through the observers registered in initObserve.
     */
    override fun start() {
        vm.getVersion()
        vm.attribution()
    }

    /**
     * Read once when the activity is created; a missing key yields null, which checkYou treats the
     * same as false.
     */
    private val isSwitch= UserSession.switches["auditSwitch"] as Boolean?

    private fun checkYou()
    {
        if (isSwitch==true){
            return
        }
        if (UserSession.isLoggedOut()){
            return
        }
        //获取用户会员状态
        val isVip = UserSession.isVip()
        if (isVip) {
            //pay success
            v.bottomYouhui.cancelCountdown()
            v.bottomYouhui.visibility = View.GONE
            return
        }
        //获取上次弹框时间戳,当前时间不等于上次时间，就弹框
        val ts = SpUtil.getString("KEY_TODAY_SHOW_TIP")
        // The bar shows whenever the stored value differs from getCompactTimestamp(), so how often
        // it reappears depends on that value's granularity.
        if (ts.isNullOrEmpty() || ts != DateUtil.getCompactTimestamp()) {
            showYou()
        } else {
            v.bottomYouhui.visibility = View.GONE
        }
    }
    //引导条是否正在显示
    private var isShowTip = false
    private fun showYou()
    {
        //show
        v.bottomYouhui.visibility = View.VISIBLE
        isShowTip = true
        // The stamp is written only in this close callback, which is what suppresses the bar on
        // later checks.
        v.bottomYouhui.startTime {
            //click close
            v.bottomYouhui.visibility = View.GONE
            isShowTip = false
            val date = DateUtil.getCompactTimestamp()
            SpUtil.putString("KEY_TODAY_SHOW_TIP", date)
        }
    }


    override fun initObserve() {
        super.initObserve()
        vm.versionMsg.observe(this){
            showLog("versionMsg = $it")
            // A new dialog is built for each emission; its choices 0 and 1 are only logged here.
            VersionDialog(mContext,it){
                when(it){
                    0->{
                        showLog("暂不更新")
                    }
                    1->{
                        showLog("立即升级")
                    }
                }
            }.show()
        }

        vm.attributionResult.observe(this){
            showLog(it.string())
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the bar is hidden once the user has become a VIP, for example
        // after returning from PayActivity.
        checkYou()
    }
}
