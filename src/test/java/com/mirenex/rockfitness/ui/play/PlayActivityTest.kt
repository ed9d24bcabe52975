/*
 * Plays a course against the stub server and checks both the screens and what the server records.
 * detail() launches the app as a returning user, opens a course from the home feed and logs in by
 * SMS code. The tests then drive PlayActivity through actions, rests, skips and quitting. records
 * and recent block on the app's HTTP service, so check-ins are read from the server rather than
 * the UI. The local pass counts in whole seconds on the main looper.
 */
package com.mirenex.rockfitness.ui.play

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.data.cache.OnboardingManager
import app.data.cache.UserSession
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.mirenex.rockfitness.Host
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.http.HttpUtil
import com.mirenex.rockfitness.model.PracticeRecord
import com.mirenex.rockfitness.ui.course.ClassDetailActivity
import com.mirenex.rockfitness.ui.main.MainActivity
import com.mirenex.rockfitness.ui.main.play.FragmentPLay
import com.mirenex.rockfitness.ui.register.LoginActivity
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import server.StubServer
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PlayActivityTest {
    /**
     * Held so that detail() can read the SMS code the server issued for the phone.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = Host.start()
        UserSession.logOut()
    }

    @After
    fun tearDown() = Host.stop()

    /** A returning user fetches the courses from the no-data panel, opens the first from the home feed and logs in by SMS code (from collect). */
    private fun detail(): ClassDetailActivity {
        // With onboarding marked finished, the launch goes to MainActivity instead of the intro.
        OnboardingManager.markFinished()
        val splash = Host.firstLaunch()
        val main = Host.next(splash, MainActivity::class.java)
        val home = main.supportFragmentManager.fragments.filterIsInstance<FragmentPLay>().single().v
        main.v.bottomYouhui.v.ivClose.performClick() // the day's offer banner, closed
        // The retry button on the no-data panel fetches the courses; the wait then polls until the
        // course title appears in the feed.
        home.btnRetry.performClick()
        Host.waitUntil { Host.find(home.recyclerHome, "全身燃脂入门") != null }
        var row = Host.find(home.recyclerHome, "全身燃脂入门")
        // find returns the title view, so this climbs the parents until it reaches the one with a
        // click listener, the row. If no ancestor has one, the cast fails at the root.
        while (!row!!.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        val detail = Host.next(main, ClassDetailActivity::class.java)
        // Collecting needs an account, so this tap opens LoginActivity.
        detail.v.ivIsCollect.performClick()
        val login = Host.next(detail, LoginActivity::class.java).v
        // Closes the carrier page so the SMS form underneath can be used.
        JVerificationInterface.dismissLoginAuthActivity()
        login.etPhone.setText("13800138000")
        login.tvCode.performClick()
        Host.waitUntil { server.smsCode("13800138000") != null }
        login.etCode.setText(server.smsCode("13800138000"))
        // Ticks the agreement before login, so no consent dialog interrupts.
        login.ivCheck.performClick()
        login.btnLogin.performClick()
        // The wait ends once the session is no longer of user type 1, which means the login has
        // taken effect.
        Host.waitUntil { !UserSession.isUserTypeOne() }
        return detail
    }

    private fun records(): List<PracticeRecord> = runBlocking {
        // Asks for the first page over a wide time window; a reply without details counts as no
        // records.
        val body = """{"startTime":0,"endTime":4102444800,"page":1}""".toRequestBody("application/json".toMediaType())
        HttpUtil.getInstance().getService().getPracticeRecordList(body).details?.recordList ?: emptyList()
    }

    private fun recent(): List<Int>? = runBlocking {
        // Gives the course ids in the user's practice list, or null when the reply has no details.
        HttpUtil.getInstance().getService().getUserPracticeList("{}".toRequestBody("application/json".toMediaType())).details?.ll?.map { it.courseId }
    }

    private fun pass(seconds: Long) = ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS)

    @Test
    fun playsTheActionsWithRestsChecksInAndShowsTheDoneScreen() {
        val detail = detail()
        detail.v.btnStart.performClick()
        val play = Host.next(detail, PlayActivity::class.java)
        val v = play.v
        // Starting the course checks it in, so the server's list becomes [1] while the first
        // action plays.
        Host.waitUntil { recent() == listOf(1) }
        assertEquals("开合跳 1/5", "${v.tvActionTitle.text} ${v.tvActionCount.text}")
        assertEquals(5, v.progressView.v.rootView.childCount)
        // Halfway through the first action's 120 s.
        pass(60)
        assertEquals("60/120秒", v.tvProgress.text.toString())
        // Pausing shows the skip panel. Progress stays at 60000 after 10 s more, so the paused
        // time is not counted.
        v.ivPlay.performClick()
        assertEquals(View.VISIBLE, v.llSkip.visibility)
        pass(10)
        assertEquals(60000, v.progress.progress)
        // Resuming and letting the remaining 60 s pass ends the action and opens the rest, which
        // names the next action.
        v.tvPositive.performClick()
        pass(60)
        assertEquals(View.VISIBLE, v.llRest.visibility)
        assertEquals("下一个动作：高抬腿", v.tvNextActionName.text.toString())
        assertEquals("30s", v.tvTime.text.toString())
        v.btnDelay.performClick()
        pass(10)
        assertEquals("40s", v.tvTime.text.toString())
        // Jumping ends the rest early and starts the second action.
        v.btnJump.performClick()
        assertEquals("高抬腿 2/5", "${v.tvActionTitle.text} ${v.tvActionCount.text}")
        // Stepping right and then left returns to the same action, 2/5.
        v.llRight.performClick()
        v.llLeft.performClick()
        assertEquals("高抬腿 2/5", "${v.tvActionTitle.text} ${v.tvActionCount.text}")
        // The quit dialog counts the actions still ahead; its positive button keeps the session
        // going, as the next skips show.
        v.ivBack.performClick()
        val skip = ShadowDialog.getLatestDialog()
        assertEquals("还剩4个动作，确定退出训练吗？", skip.findViewById<TextView>(R.id.tvAction).text.toString())
        skip.findViewById<View>(R.id.tvPositive).performClick()
        repeat(3) { v.llRight.performClick() }
        assertEquals("全身拉伸 5/5", "${v.tvActionTitle.text} ${v.tvActionCount.text}")
        // 120 s finishes the last action, and play then closes itself.
        pass(120)
        Host.waitUntil { play.isFinishing }

        val done = Host.next(play, DoneActivity::class.java)
        assertEquals("恭喜完成 全身燃脂入门", done.v.tvTitle.text.toString())
        // The duration 04:00 matches the record's playTime of 240 s, and both give 32 kcal.
        assertEquals("04:00\n时长", done.v.tvDuration.text.toString())
        assertEquals("32\n千卡", done.v.tvCalorie.text.toString())
        assertEquals("5\n动作", done.v.tvAction.text.toString())
        val record = records().single()
        assertEquals(listOf(1, 240, 32), listOf(record.courseId, record.playTime, record.calories))
        // Picking the second feedback option and then starting again closes the screen; the logged
        // play_feed event carries feed 2.
        done.v.llFeed2.performClick()
        done.v.btnStart.performClick()
        assertTrue(done.isFinishing)
        assertEquals(2, MobclickAgent.getEvents().last { it.id == "play_feed" }.params["feed"])
    }

    @Test
    fun quickPracticesCourseIdExtraPlaysAndQuittingChecksNothingIn() {
        val detail = detail()
        val intent = Intent(detail, PlayActivity::class.java).putExtra("courseId", 4).putExtra("practiceScene", 1)
        val play = Robolectric.buildActivity(PlayActivity::class.java, intent).setup().get()
        assertEquals("1/4", play.v.tvActionCount.text.toString())
        assertEquals("手臂绕环", play.v.tvActionTitle.text.toString())
        pass(5)
        play.v.ivBack.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvNegative).performClick()
        assertTrue(play.isFinishing)
        assertEquals(null, shadowOf(play).nextStartedActivity)
        assertEquals(emptyList<PracticeRecord>(), records())
    }
}
