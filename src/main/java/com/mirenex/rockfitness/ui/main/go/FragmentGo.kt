/*
 * Shows the quick-practice home screen. It displays the user's height, weight and BMI from
 * OnboardingManager, the current quick-practice setting, and two lists of plan entries taken from
 * the cached course plan and split by area type. Tapping start sends the cached request through
 * GoViewModel when height and weight are known; otherwise it opens onboarding. The response's
 * course id is kept in curCourseId. Depending on checkPlayPermission, the fragment either opens
 * PlayActivity at once or first consumes a card, and the consume response reopens play with that
 * saved id.
 */
package com.mirenex.rockfitness.ui.main.go

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import course.adapters.AreaDetailAdapter as Area2Adapter
import app.data.cache.CourseCache
import app.data.cache.OnboardingManager
import app.data.cache.UserSession
import com.google.gson.Gson
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.base.BaseFragment
import com.mirenex.rockfitness.databinding.FragmentGoBinding
import com.mirenex.rockfitness.model.course.AreaDetailModel
import com.mirenex.rockfitness.ui.course.ClassDetailActivity
import com.mirenex.rockfitness.ui.play.PlayActivity
import app.util.ImageLoader

class FragmentGo : BaseFragment<GoViewModel, FragmentGoBinding>() {

    /**
     * Both adapters stay null until setUI runs. onResume calls them with ?., so a resume before
     * setUI only skips the refresh.
     */
    private var areaAdapter: AreaAdapter1? = null
    var area2Adapter: Area2Adapter? = null

    /**
     * Read once at construction, and replaced only when the switch screen returns RESULT_OK.
     */
    var config = CourseCache.getQuickPracticeReq()

    /**
     * This can be null if the cache is empty; onResume retries the lookup while it is still null.
     */
    var coursePlan = CourseCache.getCoursePlan()

    /**
     * Zero height or weight means onboarding data is missing, and both the start button and the
     * BMI panel test for that.
     */
    var bmiArea = 0f
    var heightArea = 0f
    var weightArea = 0f

    /**
     * Area type 1 entries, which are shown in recyclerArea1 and open a single course on click.
     */
    private val areaList1 = mutableListOf<AreaDetailModel>()

    /**
     * Area type 2 entries, shown in recyclerArea2. The click listener indexes this list by adapter
     * position, so it must match what the adapter shows.
     */
    private val areaList2 = mutableListOf<AreaDetailModel>()

    /**
     * Carries the course id from the quick-practice response to the card-consume response, which
     * itself supplies only an expiry.
     */
    private var curCourseId: Int = 0

    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the fragment reaches STARTED.
     */
    private val switchLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The request is re-read from CourseCache, not from the result intent, and then
                // the label is refreshed.
                config = CourseCache.getQuickPracticeReq()
                showLog("更新 switch")
                v.tvSwitch.text = config.getInfo()
            } else {
                showLog("resultCode == error：${result.resultCode}")
            }
        }


    private fun initEvent() {

        v.llAreaOb.setOnClickListener {
            // startOnboarding may return null, and in that case the tap does nothing.
            val intent = OnboardingManager.startOnboarding(mContext)
            intent?.apply {
                startActivity(this)
            }
        }
        v.llOb.setOnClickListener {
            val intent = OnboardingManager.startOnboarding(mContext)
            intent?.apply {
                startActivity(this)
            }
        }

        v.llAreaRoot.setOnClickListener {
            val intent = Intent(mContext, SwitchActivity::class.java)
            switchLaunch.launch(intent)
        }
        v.llSwitch.setOnClickListener {
            val intent = Intent(mContext, SwitchActivity::class.java)
            switchLaunch.launch(intent)
        }

        v.btnStart.setOnClickListener {

            // Both values are copied from OnboardingManager in onResume. If either is zero, the
            // request is not sent and onboarding opens instead.
            if (heightArea != 0f && weightArea != 0f) {
                vm.startQuickPractice(config)
            } else {
                val intent = OnboardingManager.startOnboarding(mContext)
                intent?.apply {
                    startActivity(this)
                }
            }
        }
    }

    private fun setUI() {

        areaAdapter = AreaAdapter1(mContext, areaList1)
        v.recyclerArea1.adapter = areaAdapter
        v.recyclerArea1.layoutManager = LinearLayoutManager(mContext)

        areaAdapter?.setOnCourseClickListener {
            val intent = Intent(mContext, ClassDetailActivity::class.java)
            intent.putExtra("courseId", it.id)
            // Every launch from this screen passes practiceScene 1.
            intent.putExtra("practiceScene", 1)
            startActivity(intent)
        }
        area2Adapter = Area2Adapter(mContext, areaList2)
        v.recyclerArea2.adapter = area2Adapter
        v.recyclerArea2.layoutManager = LinearLayoutManager(mContext)

        area2Adapter?.setOnItemClickListener {
            val areaPlan = areaList2[it]
            val intent = Intent(mContext, CoursePlanActivity::class.java)
            // The intent carries the plan as a JSON string, not as an object.
            intent.putExtra("areaPlan", Gson().toJson(areaPlan))
            startActivity(intent)
        }
    }


    override fun initObserve() {
        super.initObserve()
        dismissLoading()
        vm.quickPracticeRsp.observe(this) {
            showLog("result id = ${it.courseId}")
            curCourseId = it.courseId
            // Only codes 3 and 4 lead to playing; with 4 a card may have to be consumed first
            when(checkPlayPermission()){
                3 ->{
                    val intent = Intent(mContext, PlayActivity::class.java)
                    intent.putExtra("courseId", it.courseId)
                    intent.putExtra("practiceScene", 1)
                    startActivity(intent)
                }
                4 ->{
                    // For an expired card, play waits for cardConsumeRsp; otherwise it starts at
                    // once.
                    if (UserSession.isCardExpired()){
                        vm.cardConsume()
                    }else{
                        val intent = Intent(mContext, PlayActivity::class.java)
                        intent.putExtra("courseId", it.courseId)
                        intent.putExtra("practiceScene", 1)
                        startActivity(intent)
                    }
                }
            }

        }
        vm.cardConsumeRsp.observe(this) {
            showLog("cardConsumeRsp ==> " + it.expireTime)
            // A positive expireTime is stored as the new card time and play opens with
            // curCourseId. Zero or negative shows an error toast instead.
            if (it.expireTime > 0L) {
                UserSession.setCardTimes(it.expireTime)
                val intent = Intent(mContext, PlayActivity::class.java)
                intent.putExtra("courseId", curCourseId)
                intent.putExtra("practiceScene", 1)
                startActivity(intent)
            } else {
                showToast("次卡启用失败，请联系客服")
            }
        }
    }

    override fun lazyLoad() {

    }

    override fun initView(view: View) {

        // Fills the lists before setUI hands them to the adapters.
        coursePlan?.apply {
            for (planList in this.areaList) {
                if (planList.areaType == 1) {
                    areaList1.addAll(planList.planList)
                }
                if (planList.areaType == 2) {
                    areaList2.addAll(planList.planList)
                }
            }
        }


        setUI()
        setArea()
        initEvent()
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()


        if (OnboardingManager.isMale()) {
            ImageLoader.loadResourceImage(R.drawable.ic_main_male, v.ivBg)
        } else {
            ImageLoader.loadResourceImage(R.drawable.ic_main_female, v.ivBg)
        }

        heightArea = OnboardingManager.height
        weightArea = OnboardingManager.weightCurrent
        if (heightArea != 0f && weightArea != 0f) {
            // BMI with the height given in centimetres
            bmiArea = weightArea / (heightArea * heightArea / 10000)

            v.tvHeight.text = heightArea.toInt().toString()
            v.tvWeight.text = weightArea.toInt().toString()
            v.tvBmi.text = "%.1f".format(bmiArea)

            // The bounds are tested in ascending order, so the bands are below 18, 18 to under 24,
            // 24 to under 30, and 30 or more.
            when {
                bmiArea < 18f -> v.tvBmiType.text = "偏低"
                bmiArea < 24f -> v.tvBmiType.text = "正常"
                bmiArea < 30f -> v.tvBmiType.text = "偏高"
                else -> v.tvBmiType.text = "超高"
            }
        } else {
            // Placeholders used while onboarding data is missing.
            v.tvHeight.text = "- "
            v.tvWeight.text = "- "
            v.tvBmi.text = ""
            v.tvBmiType.text = ""
        }

        // Picks up a plan that was cached after this fragment was created.
        if (coursePlan == null){
            coursePlan = CourseCache.getCoursePlan()
        }

        coursePlan?.apply {
            // Cleared before refilling, so the fill in initView and each later resume do not stack
            // duplicate entries.
            areaList1.clear()
            areaList2.clear()
            for (planList in this.areaList) {
                if (planList.areaType == 1) {
                    areaList1.addAll(planList.planList)
                }
                if (planList.areaType == 2) {
                    areaList2.addAll(planList.planList)
                }
            }
            // The whole list is refreshed because the contents were rebuilt, which is why
            // NotifyDataSetChanged lint is suppressed.
            areaAdapter?.notifyDataSetChanged()
            area2Adapter?.notifyDataSetChanged()
        }
    }


    private fun setArea() {

        v.tvSwitch.text = config.getInfo()
    }

}
