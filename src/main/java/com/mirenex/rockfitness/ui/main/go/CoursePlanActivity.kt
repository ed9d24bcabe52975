/*
 * Shows one area plan, passed as JSON in the "areaPlan" extra, with its header, total calories,
 * equipment, course list and a button to start the current day. The day index lives in
 * KeyValueStore under "play_" plus the plan id: initData and onResume read it, and toPlay advances
 * it after launching PlayActivity. initView fills views only if areaPlan parsed, and it uses the
 * list and calorie total that initData built. Scrolling fades the title bar and its text from
 * transparent to opaque.
 */
package com.mirenex.rockfitness.ui.main.go

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.data.cache.CourseCache
import app.data.cache.UserSession
import app.util.ImageLoader
import app.util.KeyValueStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.base.BaseActivity
import com.mirenex.rockfitness.base.BaseViewModel
import com.mirenex.rockfitness.databinding.ActivityCoursePlanBinding
import com.mirenex.rockfitness.model.course.AreaDetailModel
import com.mirenex.rockfitness.model.course.CourseModel
import com.mirenex.rockfitness.ui.course.ClassDetailActivity
import com.mirenex.rockfitness.ui.play.PlayActivity
import course.adapters.PlanDetailAdapter

class CoursePlanActivity : BaseActivity<BaseViewModel, ActivityCoursePlanBinding>() {
    /**
     * Courses of the plan as returned by CourseCache; index and adapter positions refer to this
     * list.
     */
    var list: MutableList<CourseModel> = ArrayList<CourseModel>()
    private var areaPlan: AreaDetailModel? = null
    /**
     * Current title bar alpha, from 0 to 255, kept so onResume and setTitleAlpha can reapply it.
     */
    var alpha = 0
    /**
     * Half the header image height in pixels, set after layout and 0 until then.
     */
    private var height = 0
    var title: String = ""
    var index = 0
    /**
     * Key for the stored day; it stays plain "play_" if no plan parsed.
     */
    var indexKey: String = "play_"
    var calorie = 0


    override fun initData() {
        val str = intent.getStringExtra("areaPlan")
        if (!str.isNullOrEmpty()) {
            val gson = Gson()
            try {
                // A malformed string leaves areaPlan null, so the screen fills in no plan data.
                areaPlan = gson.fromJson<AreaDetailModel?>(str, object : TypeToken<AreaDetailModel?>() {}.type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (null != areaPlan) {
            list.addAll(CourseCache.getCoursesByIds(areaPlan!!.courseList))
            // Total calories over the found courses; for example, courses of 120 and 80 give 200.
            for (i in list) {
                calorie += i.calorie
            }
            indexKey = "play_" + areaPlan!!.planId
            index = KeyValueStore.getInt(indexKey)
            // A stored index at or past the number of courses found in the cache wraps to day one
            // and is written back, keeping index a valid position for list.
            if (index >= list.size) {
                index = 0
                KeyValueStore.putInt(indexKey, 0)
            }
            // The stored index is zero-based, so index 2 shows as day 3.
            v.btnStart.text = "开始第" + (index + 1) + "天练习"
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initEvent() {
        super.initEvent()
        // Posted so the height is read after layout.
        v.ivTitle.post { height = v.ivTitle.height / 2 }
        v.root.setOnScrollChangeListener(View.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (v.titleBar.background != null) {
                // Alpha rises linearly over half the header height: with height 300, scrollY 150
                // gives 150 * 255 / 300 = 127, and past 300 it stays at 255; the top gives 0 even
                // while height is 0.
                alpha = if (scrollY <= height) scrollY * 255 / maxOf(height, 1) else 255 // 设置透明度
                v.titleBar.background.alpha = alpha
                setTitleAlpha()
            }
        })
        v.ivBack.setOnClickListener {
            finish()
        }
        v.btnStart.setOnClickListener {
            // The course is looked up again by id, and nothing happens if it is missing.
            val model = CourseCache.findCourseById(list.get(index).id)
            if (null != model) {
                val checkPlayPermission = checkPlayPermission(vip = model.vip)
                // Only results 3 and 4 lead to playback; other values take no action here.
                when (checkPlayPermission) {
                    3 -> {
                        toPlay()
                    }

                    4 -> {
                        // With an expired card, playback waits for the cardConsume response
                        // handled in initObserve instead of starting now.
                        if (UserSession.isCardExpired()) {
                            vm.cardConsume()
                        } else {
                            toPlay()
                        }
                    }
                }
            }
        }
    }

    override fun initObserve() {
        super.initObserve()
        vm.cardConsumeRsp.observe(this) { rsp ->
            showLog("cardConsumeRsp ==> " + rsp.expireTime)
            // A positive expireTime counts as success: it is stored in UserSession and playback
            // starts. Otherwise an error toast is shown.
            if (rsp.expireTime > 0) {
                UserSession.setCardTimes(rsp.expireTime)
                toPlay()
            } else {
                showToast("次卡启用失败，请联系客服")
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        if (null != areaPlan) {
            title = areaPlan!!.planName
            ImageLoader.loadImage(areaPlan!!.planImg, v.ivTitle)
            v.tvTitle.text = areaPlan!!.planName
            v.tvBarTitle.text = areaPlan!!.planName
            // The day count is the number of course ids in the plan, not the number found in the
            // cache.
            v.tvDay.text = areaPlan!!.courseList.size.toString() + "天"
            v.tvCalorie.text = calorie.toString() + "千卡"
            v.tvDevice.text = areaPlan!!.equipment
            val adapter = PlanDetailAdapter(mContext, list)
            v.recycler.adapter = adapter
            val layoutManager = LinearLayoutManager(mContext)
            v.recycler.layoutManager = layoutManager
            // Tapping a course opens its detail screen and passes along the course id, the
            // stored-day key and the tapped position.
            adapter.setOnItemClickListener { position: Int ->
                val intent = Intent(mContext, ClassDetailActivity::class.java)
                intent.putExtra("courseId", list.get(position).id)
                intent.putExtra("practiceScene", 1)
                intent.putExtra("type", "typeArea")
                intent.putExtra("indexKey", indexKey)
                intent.putExtra("name", areaPlan!!.planName)
                intent.putExtra("index", position)
                startActivity(intent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        v.titleBar.background.alpha = alpha
        setTitleAlpha()
        // Reread here because toPlay advances the stored day when it launches PlayActivity; the
        // same wrap to zero as in initData applies.
        index = KeyValueStore.getInt(indexKey)
        if (index >= list.size) {
            index = 0
            KeyValueStore.putInt(indexKey, 0)
        }
        v.btnStart.text = "开始第" + (index + 1) + "天练习"
    }

    /**
     * Rebuilds the bar title in colorPrimary at the current alpha, so the text is invisible at 0
     * and opaque at 255. Above 50 the back icon switches to ic_back1, otherwise it shows ic_back.
     */
    private fun setTitleAlpha() {
        val spannable = SpannableString(title)
        val color = resources.getColor(R.color.colorPrimary)
        val rgb: Int = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color))
        val span = ForegroundColorSpan(rgb)
        spannable.setSpan(span, 0, title.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        v.tvBarTitle.text = spannable
        if (alpha > 50) {
            v.ivBack.setImageResource(R.drawable.ic_back1)
        } else {
            v.ivBack.setImageResource(R.drawable.ic_back)
        }
    }

    /**
     * Plays the course at index, then saves index + 1; for example, index 4 of 5 courses saves 5,
     * which onResume wraps back to 0.
     */
    private fun toPlay() {
        val model = CourseCache.findCourseById(list.get(index).id)
        val intent = Intent(mContext, PlayActivity::class.java)
        intent.putExtra("id", model?.id)
        intent.putExtra("practiceScene", 0)
        startActivity(intent)
        index += 1
        KeyValueStore.putInt(indexKey, index)
    }

    override fun start() {}
}
