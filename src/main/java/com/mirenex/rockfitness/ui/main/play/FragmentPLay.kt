/*
 * Builds a play tab with three sections: a daily-course strip and card pager, a vertical home page
 * list, and a row of practised courses. Each onResume asks the view model for daily courses, the
 * home page and, for some users, the practice list. Observers set up in initObserve pass each
 * result to setDailyCourse, setHomePager or the practice block. Those methods refill the lists the
 * adapters were built with and then notify them. Starting a daily course may first go through
 * cardConsume, whose response opens PlayActivity.
 */
package com.mirenex.rockfitness.ui.main.play

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import app.course.adapter.CalendarAdapter
import app.course.adapter.CourseListAdapter
import app.course.adapter.HomeRowAdapter
import app.data.cache.CourseCache
import app.data.cache.OnboardingManager
import app.data.cache.UserSession
import app.dialog.ConfirmDialog
import errors.ErrorModel as ErrorResult
import app.util.KeyValueStore

import com.mirenex.rockfitness.base.BaseFragment
import com.mirenex.rockfitness.databinding.FragmentPlayBinding
import com.mirenex.rockfitness.model.DailyCourse
import com.mirenex.rockfitness.model.HomePage
import com.mirenex.rockfitness.model.HomePageRsp
import com.mirenex.rockfitness.model.course.CourseModel
import com.mirenex.rockfitness.model.user.DailyCourseRsp
import com.mirenex.rockfitness.ui.course.ClassDetailActivity
import com.mirenex.rockfitness.ui.main.MainViewModel
import com.mirenex.rockfitness.ui.main.me.MyClassActivity
import com.mirenex.rockfitness.ui.play.PlayActivity

class FragmentPLay : BaseFragment<MainViewModel, FragmentPlayBinding>() {

    /**
     * The same list object is handed to HomePagerAdapter, and setHomePager clears and refills it
     * in place before notifying the adapter.
     */
    private var homePageList: MutableList<HomePage> = ArrayList()
    /**
     * Shared by CalendarAdapter and CourseListAdapter, so the positions from their click callbacks
     * index straight into this list.
     */
    private var dailyCourseList: MutableList<DailyCourse> = ArrayList()
    private var homePageAdapter: HomePagerAdapter? = null
    private var dailyCourseAdapter: CalendarAdapter? = null
    private var dailyPagerAdapter: CourseListAdapter? = null

    /**
     * Passed as the request tag to getHomePage, and errorResult compares it with the error's
     * apiIndex.
     */
    private val homePageIndex = 33
    private val dailyCourseIndex = 34
    /**
     * Only true until the first onResume, which shows the loading indicator once and then clears
     * it.
     */
    private var isFirst = true
    /**
     * 0 asks for a normal daily request and 1 for a refresh. onResume sets 1 from the stored flag
     * and then resets it to 0 after sending. setDailyCourse sets 1 for a single retry.
     */
    private var refreshType = 0
    private var curDaily = 0
    /**
     * Remembers which card's start button was tapped, because the cardConsume result arrives later
     * and the cardConsumeRsp observer needs the course.
     */
    var curDailyIndex = 0

    /**
     * Links the day strip and the card pager both ways: tapping a day moves the pager, and a page
     * change selects and scrolls to the same day.
     */
    private fun initDaily() {
        dailyCourseAdapter = CalendarAdapter(mContext, dailyCourseList, 0)
        v.recyclerDaily.adapter = dailyCourseAdapter
        val manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        v.recyclerDaily.layoutManager = manager
        dailyCourseAdapter?.setOnItemClickListener{
            val index = it
            // Changing currentItem to a new page also fires onPageSelected below, which repeats
            // the selection and scrolls the strip.
            v.viewPagerDaily.currentItem = index
            dailyCourseAdapter?.setSelectedPosition(index)
        }

        dailyPagerAdapter = CourseListAdapter(mContext, dailyCourseList)
        v.viewPagerDaily.adapter = dailyPagerAdapter

        // 设置偏移缓存的页数
        v.viewPagerDaily.offscreenPageLimit = 3
        v.viewPagerDaily.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                curDaily = position
                dailyCourseAdapter?.setSelectedPosition(position)
                v.recyclerDaily.scrollToPosition(position)
            }
        })

        // Daily cards pass practiceScene 2, while home page and practice-row clicks pass 1.
        dailyPagerAdapter?.setOnCardClickListener{
            val index = it
            val intent = Intent(mContext, ClassDetailActivity::class.java)
            intent.putExtra("courseId", dailyCourseList[index].courseId)
            intent.putExtra("practiceScene", 2)
            startActivity(intent)
        }
        dailyPagerAdapter?.setOnStartClickListener{
            val index = it
            curDailyIndex = index
            // Only states 3 and 4 lead to any action here; any other returned value makes the tap
            // do nothing.
            var state = checkPlayPermission(3)
            when (state) {
                3 ->{
                    val intent = Intent(mContext, PlayActivity::class.java)
                    intent.putExtra("id", dailyCourseList[index].courseId)
                    intent.putExtra("practiceScene", 2)
                    startActivity(intent)
                }
                4 ->{
                    // With an expired card, playback is not started here: cardConsume is called,
                    // and the cardConsumeRsp observer opens PlayActivity if the card is activated.
                    if(UserSession.isCardExpired()){
                        vm.cardConsume()
                    }else{
                        val intent = Intent(mContext, PlayActivity::class.java)
                        intent.putExtra("id", dailyCourseList[index].courseId)
                        intent.putExtra("practiceScene", 2)
                        startActivity(intent)
                    }
                }
            }

        }
    }


    /**
     * Runs on every onResume, so these listeners are set again each time the fragment resumes.
     */
    private fun initEvent(){
        v.btnRetry.setOnClickListener {
            // Retry only reloads config when the course cache is empty. The configResult observer
            // then hands the result to updateData.
            if(CourseCache.isCoursesEmpty()){
                vm.getConfigInfo()
            }
        }
        setOnClickListener(v.ivOb){
            val confirmDialog = ConfirmDialog(mContext){ ret ->
                if(ret == 0){ // 确定重新观看
                    // restartOnboarding can return null, and then no screen is opened.
                    val intent: Intent? = OnboardingManager.restartOnboarding(mContext)
                    if (intent != null) {
                        startActivity(intent)
                    }
                }
            }
            confirmDialog.show()
        }
    }
    private fun initHomePager() {
        homePageAdapter = HomePagerAdapter(mContext, homePageList)
        v.recyclerHome.adapter = homePageAdapter
        val manager = LinearLayoutManager(mContext)
        v.recyclerHome.layoutManager = manager
        homePageAdapter!!.setOnCourseClickListener{
            val model: CourseModel = it
            val intent = Intent(mContext, ClassDetailActivity::class.java)
            intent.putExtra("courseId", model.id)
            intent.putExtra("practiceScene", 1)
            startActivity(intent)
        }
    }

    /**
     * The error panel shown here is hidden again by setHomePager or setDailyCourse once non-empty
     * data arrives.
     */
    override fun initView(view: View) {
        initHomePager()
        initDaily()
        if (CourseCache.isCoursesEmpty()) {
            v.llError.visibility = View.VISIBLE
            v.recyclerHome.visibility = View.GONE
        }
    }

    override fun initObserve() {
        super.initObserve()
        vm.configResult.observe(this){
            vm.updateData(it)
        }
        // Calls onResume directly, which re-sends every request and re-binds the click listeners.
        vm.ids.observe(this){
            showLog("save course success")
            onResume()
        }
        vm.homeList.observe(this) {
            setHomePager(it)
        }
        vm.dailyCourseList.observe(this) {
            setDailyCourse(it)
        }
        vm.practiceList.observe(this){
            // A null or empty list hides the whole practice section.
            if(it.ll != null && !it.ll.isNullOrEmpty()) {
                v.llPractice.visibility = View.VISIBLE
                val idList: MutableList<Int> = ArrayList()
                for(course in it.ll!!){
                    idList.add(course.courseId)
                }
                // At most the first four practised courses are kept.
                val sourceList = if (idList.size > 4) {
                    idList.subList(0, 4)
                } else {
                    idList
                }
                val courseList = CourseCache.getCoursesByIds(sourceList)
                v.cardPractice.setOnMoreClickListener{
                    val intent = Intent(requireActivity(), MyClassActivity::class.java)
                    intent.putExtra("index", 1)
                    startActivity(intent)
                }
                val rowAdapter = HomeRowAdapter(mContext, courseList)
                v.recycler.adapter = rowAdapter

                val manager = LinearLayoutManager(mContext)
                manager.orientation = LinearLayoutManager.HORIZONTAL
                v.recycler.layoutManager = manager
                rowAdapter.setOnItemClickListener{
                    val index = it
                    val model = courseList[index]
                    val intent = Intent(mContext, ClassDetailActivity::class.java)
                    intent.putExtra("courseId", model.id)
                    intent.putExtra("practiceScene", 1)
                    startActivity(intent)
                }
            }else{
                v.llPractice.visibility = View.GONE
            }
        }

        // A positive expireTime stores the card time and plays the course at curDailyIndex. An
        // expireTime of 0 or less shows a failure toast instead.
        vm.cardConsumeRsp.observe(this) {
            showLog("cardConsumeRsp ==> " + it.expireTime)
            if(it.expireTime > 0L){
                UserSession.setCardTimes(it.expireTime)
                val intent = Intent(mContext, PlayActivity::class.java)
                intent.putExtra("id", dailyCourseList[curDailyIndex].courseId)
                intent.putExtra("practiceScene", 2)
                startActivity(intent)
            }else{
                showToast("次卡启用失败，请联系客服")
            }
        }

    }

    override fun lazyLoad() {
    }
    override fun onResume() {
        super.onResume()
        initEvent()
        if (isFirst) {
            showLoading()
            isFirst = false
        }
        // 判断每日课程是否需要刷新
        val needRefresh = KeyValueStore.getBoolean("KEY_NEED_REFRESH_DAILY")
        if(needRefresh){
            KeyValueStore.putBoolean("KEY_NEED_REFRESH_DAILY", false)
            refreshType = 1
        }
        // A logged-out user who already has daily courses keeps the current list, and no new daily
        // request is sent.
        if(UserSession.isLoggedOut() && dailyCourseList.isNotEmpty() ){
            showLog("need login and list is not empty")
        }else{
            vm.getDailyCourse(refreshType, isFirst, dailyCourseIndex)
        }
        // Resetting here means the next resume sends a normal request unless the flag is set
        // again.
        refreshType = 0
        vm.getHomePage(false, homePageIndex)
        // The practice list is only requested when the user is logged in and isUserTypeOne is
        // false.
        if (!(UserSession.isLoggedOut() || UserSession.isUserTypeOne())) {
            vm.getUserPracticeList()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setDailyCourse(dailyCourseRsp: DailyCourseRsp) {
        dailyCourseList.clear()
        val list = dailyCourseRsp.courseInfo
        if (list == null || list.isEmpty()) {
            if (0 == refreshType) {
                refreshType = 1
                // 将请求标识设置为刷新,在已经在 refreshType == 0 时进行了重新请求的情况下,就不再进行重新请求了
                vm.getDailyCourse(refreshType, isFirst, dailyCourseIndex)
            } else {
                showLog("dailyCourseList is empty by refresh")
            }
        } else {
            dailyCourseList.addAll(dailyCourseRsp.courseInfo!!)
            v.llError.visibility = View.GONE
            v.recyclerDaily.visibility = View.VISIBLE
        }
        dailyCourseAdapter?.notifyDataSetChanged()
        dailyPagerAdapter?.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setHomePager(rsp: HomePageRsp?) {
        homePageList.clear()
        if (rsp?.homePageList != null && rsp.homePageList!!.isNotEmpty()) {
            v.llError.visibility = View.GONE
            v.recyclerHome.visibility = View.VISIBLE
            homePageList.addAll(rsp.homePageList!!)
        }
        homePageAdapter?.notifyDataSetChanged()
    }

    /**
     * Errors with any other apiIndex are handled only by the base class.
     */
    override fun errorResult(result: ErrorResult) {
        super.errorResult(result)
        // The error's apiIndex matches the index passed with each request (33 for the home page, 34 for
        // daily courses), so both failures show the error panel.
        if (homePageIndex == result.apiIndex) {
            v.llError.visibility = View.VISIBLE
            v.recyclerHome.visibility = View.GONE
            showToast(result.message)
        } else if (dailyCourseIndex == result.apiIndex) {
            v.llError.visibility = View.VISIBLE
            v.recyclerHome.visibility = View.GONE
            showToast(result.message)
        }
    }
}
