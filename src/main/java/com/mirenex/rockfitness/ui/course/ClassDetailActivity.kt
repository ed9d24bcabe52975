/*
 * Shows one course's detail screen, built from the course that CourseCache returns for the
 * intent's courseId. A recommended-course list, a horizontal action strip and a bottom-sheet
 * action list sit beside per-user data (practice count and collect state), which the view model
 * fetches and the observers feed back. initBottomDialog reads courseDetail, so initData must run
 * first, and start dereferences dialogView, so initBottomDialog must run before it. Scrolling
 * fades the title bar in, and alpha, together with isCollect, decides which icon variants are
 * shown.
 */
package com.mirenex.rockfitness.ui.course

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.base.BaseActivity
import com.mirenex.rockfitness.databinding.ActivityClassDetailBinding
import com.mirenex.rockfitness.databinding.DialogBottomBinding
import com.mirenex.rockfitness.model.course.CourseActionModel
import com.mirenex.rockfitness.model.course.CourseModel
import com.mirenex.rockfitness.model.course.MiniCourseInfo
import com.mirenex.rockfitness.ui.play.PlayActivity
import com.mirenex.rockfitness.ui.register.LoginActivity
import courseadapter.CourseActionAdapter
import courseadapter.DialogActionAdapter
import app.course.adapter.HomeLikeAdapter
import app.data.cache.CourseCache
import app.data.cache.UserSession
import app.util.AdminLevelRegistry
import app.util.CourseTagRenderer
import app.util.ImageLoader
import app.util.KeyValueStore

/**
 * 课程详情页
 */
class ClassDetailActivity : BaseActivity<ClassDetailViewModel, ActivityClassDetailBinding>() {

    /**
     * Title bar opacity from 0 to 255; setMiniInfo and setTitleAlpha also read it to pick dark or
     * light icons.
     */
    var alpha: Int = 0
    /**
     * Half the header image's height: the scroll distance over which the bar goes from clear to
     * opaque.
     */
    private var height: Int = 0
    private var adapter: HomeLikeAdapter? = null
    private lateinit var dialog: BottomSheetDialog
    private var adapterDialogAction: DialogActionAdapter? = null
    private var adapterAction: CourseActionAdapter? = null
    private var dialogView: DialogBottomBinding? = null
    var courseId = 0
    private var courseDetail: CourseModel? = null
    var list: MutableList<CourseModel> = ArrayList()
    /**
     * The same list instance backs both CourseActionAdapter and DialogActionAdapter, so filling it
     * once in start feeds both.
     */
    private val actionList: ArrayList<CourseActionModel> = ArrayList()
    private var miniCourseInfo: MiniCourseInfo? = null
    /**
     * Mirrors whether the course is collected, so setTitleAlpha does not replace the collected
     * icon while the bar fades.
     */
    private var isCollect: Boolean = false
    var type: String = ""
    var indexKey: String = ""
    var name: String = ""
    var title: String = ""
    /**
     * Zero-based plan day; screens show index + 1 and toPlay stores index + 1.
     */
    var index = 0

    private var practiceScene: Int = 0

    override fun initEvent() {
        super.initEvent()
        // Header height is only known after layout, so it is read in a posted runnable.
        v.ivTitle.post {
            height = v.ivTitle.height / 2
        }

        v.root.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (v.titleBar.background != null) {
                // Example: a 600 px header gives height 300, and scrolling 150 px gives 150 * 255
                // / 300 = 127, about half opacity.
                alpha = if (scrollY <= height) scrollY * 255 / height else 255
                v.titleBar.background.alpha = alpha
                setTitleAlpha()
            }
        }
        v.ivBack.setOnClickListener {
            finish()
        }
        v.llAction.setOnClickListener {
            dialog.show()
        }
        v.btnStart.setOnClickListener {
            // With no course the tap does nothing; only results 3 and 4 start anything, and any
            // other value is ignored.
            when(checkPlayPermission(vip = courseDetail?.vip ?: return@setOnClickListener)) {
                3 -> {
                    toPlay()
                }
                4 -> {
                    if (UserSession.isCardExpired()) {
                        // Playback then waits for cardConsumeRsp, which calls toPlay only if the
                        // server returns a positive expiry.
                        vm.cardConsume()
                    } else {
                        showLog("次卡有效期内")
                        toPlay()
                    }
                }
            }
        }
        v.ivIsCollect.setOnClickListener {
            // 不允许操作时跳转登录页
            val isLoggedOut = UserSession.isLoggedOut()
            val isUserTypeOne = UserSession.isUserTypeOne()

            if (isLoggedOut || isUserTypeOne) {
                startActivity(Intent(mContext,LoginActivity::class.java))
                return@setOnClickListener
            }

            // The choice uses the last server-reported state, not isCollect, and the icon is
            // switched before the request answers.
            if (miniCourseInfo?.isCollect != 1) {
                vm.userCollect(courseDetail?.id ?: return@setOnClickListener)
                v.ivIsCollect.setImageResource(R.drawable.ic_course_detail_was_collect)
            } else {
                vm.userCollectDel(courseDetail!!.id)
                v.ivIsCollect.setImageResource(R.drawable.ic_course_background_collect)
            }
            // Blocks repeat taps until collectResult or collectDelResult re-enables the icon.
            v.ivIsCollect.isClickable = false
        }
    }

    /**
     * 前往播放页
     */
    private fun toPlay() {
        val intent = Intent(mContext, PlayActivity::class.java)
        // Passes null when no course was found in the cache.
        intent.putExtra("id", courseDetail?.id)
        intent.putExtra("practiceScene", practiceScene)
        startActivity(intent)
        // Plan days advance the stored day counter to the day after this one when playback
        // starts, so a second start from the same screen stores the same day.
        if (type == "typeArea") {
            KeyValueStore.putInt(indexKey,index + 1)
        }
    }

    /**
     * 初始化弹窗
     */
    private fun initBottomDialog() {
        dialogView = DialogBottomBinding.inflate(LayoutInflater.from(mContext))
        // Builds the sheet with an explicit theme resource id instead of the default.
        dialog = BottomSheetDialog(mContext, 2132017440)
        dialog.apply {
            setCanceledOnTouchOutside(true)
            setContentView(dialogView!!.root)
        }
        // A course missing from CourseCache leaves the sheet empty, with no warm-up or stretch.
        adapterDialogAction = DialogActionAdapter(
            mContext,
            actionList,
            courseDetail?.action_before ?: 0,
            courseDetail?.action_after ?: 0
        )
        // Once assigned here, the sheet's list shows actionList, which start fills before calling
        // notifyDataSetChanged.
        dialogView!!.recycler.apply {
            adapter = adapterDialogAction
        }
        dialogView!!.recycler.layoutManager = LinearLayoutManager(mContext)

        adapterDialogAction!!.setOnActionClickListener {
            showLog("$it item has been click~~")
        }
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun start() {
        // Does nothing if the cache had no course, leaving the views in their layout state.
        courseDetail?.apply {
            ImageLoader.loadImage(img_col, v.ivTitle)
            if (this@ClassDetailActivity.type == "typeArea") {
                // Plan mode shows the plan name and day number and hides collecting; other courses
                // show their own title and description.
                v.tvTitle.text = "${this@ClassDetailActivity.name}" +"第${this@ClassDetailActivity.index+1}天"
                v.tvDesc.text = "精选计划《${this@ClassDetailActivity.name}》第${this@ClassDetailActivity.index+1}天课程，要继续坚持哦！"
                v.ivIsCollect.visibility = View.GONE
            } else {
                v.tvTitle.text = title
                v.tvDesc.text = desc
                v.ivIsCollect.visibility = View.VISIBLE
            }
            // Stored so setTitleAlpha can draw the fading bar title, even in plan mode where
            // tvTitle shows the plan text instead.
            this@ClassDetailActivity.title = title
            // Integer division truncates: 185000 shows as 3.
            v.tvDuration.text = (duration/1000/60).toString()
            v.tvCalorie.text = calorie.toString()
            level.apply {
                v.tvLevel.text = AdminLevelRegistry.getLevelName("AdminLevelType",level)
            }
            v.tvActionSize.text = "${course_action_list?.size}个动作"
            course_action_list?.apply {
                actionList.addAll(this)
            }
            // The adapter was created empty in initContent, so it must be told the list has
            // changed.
            adapterAction?.notifyDataSetChanged()
            dialogView!!.tvSize.text = "${course_action_list?.size}个动作"
            // The answer arrives in the result observer, which calls setMiniInfo.
            vm.getMiniCourseDetail(id) // 请求用户相关数据
            CourseTagRenderer.fillPracticeTags(v.llTag, this@apply,mContext)
        }
    }

    override fun initView() {
        initLike()
        initContent()
        initBottomDialog()
    }

    private fun initContent() {
        adapterAction = CourseActionAdapter(mContext, actionList)
        v.recyclerContent.adapter = adapterAction
        val manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        v.recyclerContent.layoutManager = manager
    }

    private fun initLike() {
        // Holds the list from initData; initData replaces the field with a new list, so initView
        // must come after it.
        adapter = HomeLikeAdapter(mContext, list)
        v.recyclerLike.adapter = adapter
        val manager = LinearLayoutManager(mContext)
        v.recyclerLike.layoutManager = manager
        adapter?.setOnItemClickListener {
            // Opens another detail screen for the tapped course without plan extras, so it shows
            // in normal mode with practiceScene 1.
            val intent = Intent(mContext, ClassDetailActivity::class.java)
            intent.putExtra("courseId",list[it].id)
            intent.putExtra("practiceScene", 1)
            startActivity(intent)
        }
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        courseId = intent.getIntExtra("courseId", 0)
        practiceScene = intent.getIntExtra("practiceScene", 0)
        // A missing extra becomes the text "null" through the template, so type equals "typeArea"
        // only when the caller passes it.
        type = "${intent.getStringExtra("type")}"
        indexKey = "${intent.getStringExtra("indexKey")}"
        name = "${intent.getStringExtra("name")}"
        index = intent.getIntExtra("index",0)
        courseDetail = CourseCache.findCourseById(courseId)
        showLog("course==>${courseDetail}")
        // Recommended courses shown in recyclerLike.
        list = CourseCache.getLikeCourses(courseId,4)
    }

    @SuppressLint("SetTextI18n")
    private fun setMiniInfo() {
        // setting text
        val count = miniCourseInfo?.practiceCnt
        // Values up to 10000 are shown as the plain number; above that, in units of ten thousand
        // with one decimal and "w": 12345 gives "1.2w".
        var countStr = count.toString()
        showLog("count = $count, countStr = $countStr")
        if (count!! > 10000) {
            val countF = count / 10000f
            countStr = String.format("%.1f", countF)
            countStr += "w"
            showLog("countF = $countF, countStr = $countStr")
        }
        v.tvPracticeCount.text = countStr + "人已练习"
        // setting collect icon
        if (miniCourseInfo?.isCollect != 1) {
            isCollect = false
            if (alpha > 50) {
                v.ivIsCollect.setImageResource(R.drawable.ic_course_background_collect)
            } else {
                v.ivIsCollect.setImageResource(R.drawable.ic_course_background_not_collect)
            }
        } else {
            isCollect = true
            v.ivIsCollect.setImageResource(R.drawable.ic_course_detail_was_collect)
        }
        // Re-enables the collect button that the click handler disabled.
        v.ivIsCollect.isClickable = true
    }

    private fun setTitleAlpha() {
        // Applies alpha to the title's text colour, so the bar title fades in with the bar
        // background.
        val sp = SpannableString(title)
        val mainColor = resources.getColor(R.color.color_1A1A1A)
        val newColor = Color.argb(alpha, Color.red(mainColor), Color.green(mainColor), Color.blue(mainColor))
        val span = ForegroundColorSpan(newColor)
        sp.setSpan(span, 0, title.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        v.tvBarTitle.text = sp
        // Above alpha 50 the bar is treated as light enough for dark icons; below it, the white
        // variants stay visible over the image.
        if (alpha > 50) {
            v.ivBack.setImageResource(R.drawable.ic_home_back_black)
            if (!isCollect) {
                v.ivIsCollect.setImageResource(R.drawable.ic_course_background_collect)
            }
        } else {
            v.ivBack.setImageResource(R.drawable.ic_home_back_white)
            if (!isCollect) {
                v.ivIsCollect.setImageResource(R.drawable.ic_course_background_not_collect)
            }
        }
    }

    override fun initObserve() {
        super.initObserve()
        vm.apply {
            // Each answer to getMiniCourseDetail refreshes the practice count and the collect icon
            // from the server's data.
            result.observe(this@ClassDetailActivity) {
                showLog("miniCourseInfo: $it")
                miniCourseInfo = it.courseInfo
                setMiniInfo()
            }
            // Refetches after success so miniCourseInfo.isCollect becomes 1, which decides the
            // next tap's action.
            collectResult.observe(this@ClassDetailActivity) {
                showToast("收藏成功")
                v.ivIsCollect.isClickable = true
                vm.getMiniCourseDetail(courseDetail!!.id)
                isCollect = true
            }
            collectDelResult.observe(this@ClassDetailActivity) {
                // A failed delete is refreshed too, so the icon shows the server's state again.
                v.ivIsCollect.isClickable = true
                vm.getMiniCourseDetail(courseDetail!!.id)
                if (it.isSuccess) {
                    showToast("取消收藏")
                    isCollect = false
                }
            }
            // A positive expiry is saved to UserSession before playing; zero or less shows an
            // error toast and does not play.
            cardConsumeRsp.observe(this@ClassDetailActivity) {
                showLog("cardConsumeRsp ==> ${it.expireTime}")
                if (it.expireTime > 0) {
                    UserSession.setCardTimes(it.expireTime)
                    toPlay()
                } else {
                    showToast("次卡启用失败，请联系客服")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Restores the bar's opacity and icons for the current scroll position when returning to
        // this screen.
        v.titleBar.background.alpha = alpha
        setTitleAlpha()
    }
}
