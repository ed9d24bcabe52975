/*
 * Runs one course. The course video plays through TXVodPlayer while a main-thread tick each second
 * advances the current action, and the video is seeked to that action's segment. An action lasts
 * its timing duration or ACTION_TIME; after an action marked is_need_rest, a rest countdown runs
 * before the next one. A Begin practice request goes out at start and its reply supplies
 * practiceId. finishCourse sends an End request with the played seconds and prorated calories, and
 * its reply or its failure opens DoneActivity. The tick, the buttons and the lifecycle callbacks
 * all share the pause state, the rest state and endReq.
 */
package com.mirenex.rockfitness.ui.play

import android.annotation.SuppressLint
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.WindowManager
import app.data.cache.CourseCache
import app.util.ImageLoader
import com.afollestad.materialdialogs.MaterialDialog
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.base.BaseActivity
import com.mirenex.rockfitness.databinding.ActivityPlayBinding
import com.mirenex.rockfitness.databinding.DialogPlaySkipBinding
import com.mirenex.rockfitness.model.course.CourseActionModel
import com.mirenex.rockfitness.model.course.CourseModel
import com.mirenex.rockfitness.model.course.PracticeScene_None
import com.mirenex.rockfitness.model.course.PracticeType_Begin
import com.mirenex.rockfitness.model.course.PracticeType_End
import com.mirenex.rockfitness.model.course.UserPracticeReq
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayer
import errors.ErrorModel as ErrorResult

/**
 * 课程播放页：按顺序播放课程动作，动作之间按需休息，结束后打卡并进入完成页
 */
class PlayActivity : BaseActivity<PlayViewModel, ActivityPlayBinding>() {

    /**
     * Looked up from CourseCache in initData. It is null for an unknown ID, in which case actions
     * is empty and start closes the page.
     */
    private var course: CourseModel? = null
    private var actions: List<CourseActionModel> = ArrayList()
    private var practiceScene = PracticeScene_None
    /**
     * Filled from the Begin reply and copied into the End request by createReq. It stays null if
     * that reply has not arrived yet.
     */
    private var practiceId: Int? = null
    /**
     * Non-null once finishCourse has run. It blocks a second finish and the exit dialog, and it
     * carries the totals that DoneActivity shows.
     */
    private var endReq: UserPracticeReq? = null

    private var mVodPlayer: TXVodPlayer? = null
    private var bgmPlayer: MediaPlayer? = null
    private var skipDialog: MaterialDialog? = null
    private lateinit var skipView: DialogPlaySkipBinding

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Absolute uptime target for the next tick, advanced by exactly 1000 on each run.
     */
    private var nextTick = 0L
    private val tick = object : Runnable {
        override fun run() {
            // 按整秒排下一次，计时不随界面刷新的耗时漂移；结束时 finishCourse 会移除它
            nextTick += 1000
            // The next run is queued before onTick, so it is pending even if onTick ends the
            // course; finishCourse then removes it.
            handler.postAtTime(this, nextTick)
            onTick()
        }
    }

    private var index = 0
    private var actionTime = 0 //当前动作已练时长(毫秒)
    private var playTime = 0L //动作总播放时长(毫秒)，不含休息和暂停
    private var restTime = 0 //休息倒计时(秒)
    /**
     * While true, ticks count restTime down instead of advancing the action.
     */
    private var isRest = false
    /**
     * While true, ticks return at once, so neither action time nor rest time moves.
     */
    private var isPause = false

    override fun initData() {
        // FragmentGo 用 courseId，其余入口用 id
        val courseId = intent.getIntExtra("courseId", intent.getIntExtra("id", 0))
        practiceScene = intent.getIntExtra("practiceScene", PracticeScene_None)
        course = CourseCache.findCourseById(courseId)
        // An unknown course or a missing action list gives an empty list, which start checks.
        actions = course?.course_action_list ?: ArrayList()
    }

    override fun initView() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        course?.let { v.progressView.setData(it) }
        skipView = DialogPlaySkipBinding.inflate(layoutInflater)
        // Not cancelable, so the dialog closes only through its two buttons.
        skipDialog = MaterialDialog(mContext).apply {
            setCancelable(false)
            setContentView(skipView.root)
        }
        mVodPlayer = TXVodPlayer(this)
        mVodPlayer?.setRenderMode(0)
        mVodPlayer?.setPlayerView(v.videoView)
        mVodPlayer?.setVodListener(object : ITXVodPlayListener {
            override fun onPlayEvent(player: TXVodPlayer?, event: Int, param: Bundle?) {
                // Events are ignored when index is out of range or the action has no timing.
                val timing = actions.getOrNull(index)?.timing_value ?: return
                // 动作从 start_node 开始讲解，real_start_node 起的 duration 毫秒循环播放
                val loopStart = maxOf(timing.start_node, timing.real_start_node)
                // Example: with start_node 5000, real_start_node 8000 and duration 4000, loopStart
                // is 8000. When progress reaches 12000 ms the player seeks back to 8.0 s, so 8000
                // to 12000 repeats after the intro.
                when (event) {
                    TXLiveConstants.PLAY_EVT_PLAY_PROGRESS -> {
                        val ms = param?.getInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS) ?: 0
                        if (timing.duration > 0 && ms >= loopStart + timing.duration) player?.seek(loopStart / 1000f)
                    }
                    TXLiveConstants.PLAY_EVT_PLAY_END -> {
                        // At the end of the file the player returns to the loop start, and it
                        // resumes only when the course is neither paused nor resting.
                        player?.seek(loopStart / 1000f)
                        if (!isPause && !isRest) player?.resume()
                    }
                    TXLiveConstants.PLAY_ERR_FILE_NOT_FOUND -> showToast("视频加载失败")
                }
            }

            override fun onNetStatus(player: TXVodPlayer?, status: Bundle?) {
            }
        })
    }

    override fun initEvent() {
        super.initEvent()
        v.ivBack.setOnClickListener { showSkipDialog() }
        v.ivPlay.setOnClickListener { setPause(!isPause) }
        v.tvPositive.setOnClickListener { setPause(false) }
        v.tvNegative.setOnClickListener { showSkipDialog() }
        v.llLeft.setOnClickListener {
            // Ignored on the first action; playAction also hides this button there.
            if (index > 0) toAction(index - 1)
        }
        v.llRight.setOnClickListener {
            // On the last action, next ends the course instead of moving on.
            if (index < actions.lastIndex) toAction(index + 1) else finishCourse()
        }
        v.btnDelay.setOnClickListener {
            // The bar maximum grows by the same 20 seconds, so the bar keeps its scale: 10 s left
            // of 30 becomes 30 of 50.
            restTime += DELAY_TIME
            v.progressRest.max += DELAY_TIME
            refreshRest()
        }
        v.btnJump.setOnClickListener { endRest() }
        skipView.tvNegative.setOnClickListener {
            // Quitting from the dialog closes the page without sending an End request.
            skipDialog?.dismiss()
            finish()
        }
        skipView.tvPositive.setOnClickListener {
            skipDialog?.dismiss()
            setPause(false)
        }
    }

    override fun initObserve() {
        super.initObserve()
        vm.beginRsp.observe(this) {
            practiceId = it.practiceId
        }
        vm.endRsp.observe(this) {
            // DoneActivity opens from the End reply rather than from finishCourse, and it shows
            // the values stored in endReq.
            toDone()
        }
    }

    override fun errorResult(errorResult: ErrorResult) {
        // 结束打卡失败也进入完成页
        if (errorResult.apiIndex == PlayViewModel.API_END) toDone()
    }

    override fun start() {
        // Stops before any request or playback when there are no actions, which includes an
        // unknown course ID.
        if (actions.isEmpty()) {
            showToast("课程不存在")
            finish()
            return
        }
        vm.userPractice(createReq(PracticeType_Begin))
        // course is non-null here, because a null course leaves actions empty and returns above.
        mVodPlayer?.startVodPlay(course!!.video_row)
        // A looping player does not reach completion, so playSound's self-release never fires for
        // the music; onDestroy releases it.
        bgmPlayer = playSound(R.raw.course_bgm)?.apply { isLooping = true }
        playAction(0)
        // The first tick comes one second after start, and playAction(0) has already zeroed
        // actionTime.
        nextTick = SystemClock.uptimeMillis() + 1000
        handler.postAtTime(tick, nextTick)
    }

    private fun createReq(type: Int): UserPracticeReq {
        val req = UserPracticeReq()
        req.courseId = course?.id
        // practiceId is null in the Begin request, and also in an End request sent before the
        // Begin reply arrives.
        req.practiceId = practiceId
        req.practiceType = type
        req.practiceScene = practiceScene
        return req
    }

    private fun durationOf(action: CourseActionModel): Int {
        val duration = action.timing_value?.duration ?: 0
        // Example: a missing timing or a duration of 0 gives 30000 ms, and a duration of 45000
        // gives 45000.
        return if (duration > 0) duration else ACTION_TIME
    }

    private fun onTick() {
        // A paused tick changes no counters, but the schedule keeps running, so after resuming the
        // ticks stay on the same second grid.
        if (isPause) return
        if (isRest) {
            restTime--
            refreshRest()
            if (restTime <= 0) endRest()
            return
        }
        actionTime += 1000
        playTime += 1000
        refreshAction()
        // Example: a 30000 ms action ends on its 30th tick. The last action always finishes the
        // course even when it is marked for rest, so startRest only runs when a next action
        // exists.
        if (actionTime >= durationOf(actions[index])) {
            when {
                index == actions.lastIndex -> finishCourse()
                actions[index].is_need_rest == 1 -> startRest()
                else -> toAction(index + 1)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun playAction(i: Int) {
        index = i
        // Moving back or forward restarts the action timer at zero, while playTime keeps what was
        // already counted.
        actionTime = 0
        val action = actions[i]
        v.tvActionTitle.text = action.title
        v.tvActionCount.text = "${i + 1}/${actions.size}"
        v.progressView.setIndex(i)
        v.llLeft.visibility = if (i > 0) View.VISIBLE else View.INVISIBLE
        // seek takes seconds, so start_node in milliseconds is divided by 1000: 12500 becomes
        // 12.5.
        mVodPlayer?.seek((action.timing_value?.start_node ?: 0) / 1000f)
        refreshAction()
    }

    @SuppressLint("SetTextI18n")
    private fun refreshAction() {
        val duration = durationOf(actions[index])
        v.progress.max = duration
        v.progress.progress = actionTime
        // Whole seconds, truncated: 12000 of a 45500 ms action reads 12/45秒.
        v.tvProgress.text = "${actionTime / 1000}/${duration / 1000}秒"
    }

    @SuppressLint("SetTextI18n")
    private fun startRest() {
        isRest = true
        // Every rest starts at REST_TIME and the bar maximum is reset too, so extensions from an
        // earlier rest do not carry over.
        restTime = REST_TIME
        v.progressRest.max = REST_TIME
        // The video stays paused through the rest; toAction resumes it.
        mVodPlayer?.pause()
        val next = actions[index + 1]
        v.tvNextActionName.text = "下一个动作：${next.title}"
        ImageLoader.loadImage(next.cover_row, v.ivNextAction)
        v.llRest.visibility = View.VISIBLE
        refreshRest()
        // The returned player is not kept; it releases itself when the sound ends.
        playSound(R.raw.start_rest)
    }

    @SuppressLint("SetTextI18n")
    private fun refreshRest() {
        v.tvTime.text = "${restTime}s"
        v.progressRest.progress = restTime
    }

    private fun endRest() {
        playSound(R.raw.end_rest)
        // Called from the jump button and from the countdown; toAction clears the rest state
        // before moving on.
        toAction(index + 1)
    }

    private fun toAction(i: Int) {
        // Leaving a rest by any route (jump, countdown, or the previous and next buttons) hides
        // the panel and resumes the video unless the user has paused.
        if (isRest) {
            isRest = false
            v.llRest.visibility = View.GONE
            if (!isPause) mVodPlayer?.resume()
        }
        playAction(i)
    }

    private fun setPause(pause: Boolean) {
        isPause = pause
        v.ivPlay.setImageResource(if (pause) R.mipmap.ic_play_play else R.mipmap.ic_play_pause)
        v.tvAction.text = actions.getOrNull(index)?.title
        v.llSkip.visibility = if (pause) View.VISIBLE else View.GONE
        if (pause) {
            mVodPlayer?.pause()
            bgmPlayer?.pause()
        } else {
            // Unpausing during a rest leaves the video paused until toAction ends the rest.
            if (!isRest) mVodPlayer?.resume()
            bgmPlayer?.start()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showSkipDialog() {
        // Once finishCourse has sent the End request, back and the exit buttons do nothing.
        if (endReq != null) return
        setPause(true)
        // The current action counts as remaining: at index 2 of 10 actions the message says 8.
        skipView.tvAction.text = "还剩${actions.size - index}个动作，确定退出训练吗？"
        skipDialog?.show()
    }

    /**
     * 结束打卡：上报动作播放时长(秒)和按播放时长折算的热量
     */
    private fun finishCourse() {
        if (endReq != null) return
        handler.removeCallbacks(tick)
        mVodPlayer?.stopPlay(true)
        bgmPlayer?.pause()
        playSound(R.raw.complete_exercise)
        // total is never zero, because actions is not empty and durationOf is positive for each.
        // Calories scale with played time and are capped at the full value: calorie 200, total
        // 300000 and playTime 150000 give 100, and any playTime above total gives 200.
        val total = actions.sumOf { durationOf(it) }.toLong()
        val req = createReq(PracticeType_End)
        req.playTime = (playTime / 1000).toInt()
        req.calories = (course!!.calorie * minOf(playTime, total) / total).toInt()
        // endReq is set before the request goes out, so a tick, button or dialog cannot finish the
        // course again while the reply is pending.
        endReq = req
        vm.userPractice(req)
    }

    private fun toDone() {
        val intent = Intent(mContext, DoneActivity::class.java)
        intent.putExtra("courseId", course?.id)
        intent.putExtra("title", course?.title)
        intent.putExtra("playTime", endReq?.playTime)
        intent.putExtra("calories", endReq?.calories)
        intent.putExtra("actionCount", actions.size)
        startActivity(intent)
        finish()
    }

    private fun playSound(resId: Int): MediaPlayer? {
        val player = runCatching { MediaPlayer.create(mContext, resId) }.getOrNull() ?: return null
        // Each sound player frees itself when it completes, so callers need not keep a reference
        // to release.
        player.setOnCompletionListener { it.release() }
        player.start()
        return player
    }

    override fun onBackPressed() {
        showSkipDialog()
    }

    override fun onPause() {
        super.onPause()
        // Going to the background pauses the workout and shows the skip panel, unless the course
        // has already finished or is already paused.
        if (endReq == null && !isPause) setPause(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The null token removes the tick and every other pending post on this handler, so no tick
        // runs after the views are torn down.
        handler.removeCallbacksAndMessages(null)
        skipDialog?.dismiss()
        bgmPlayer?.release()
        mVodPlayer?.stopPlay(true)
        v.videoView.onDestroy()
    }

    /**
     * ACTION_TIME is in milliseconds, matching actionTime, while REST_TIME and DELAY_TIME are in
     * seconds, matching restTime.
     */
    companion object {
        const val ACTION_TIME = 30000 //没有时长的动作按30秒
        const val REST_TIME = 30 //休息30秒
        const val DELAY_TIME = 20 //每次延长20秒
    }
}
