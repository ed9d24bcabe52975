/*
 * Shows the workout summary passed in the intent extras and lets the user rate how the session
 * felt before closing. A fireworks clip plays through a MediaPlayer whose video is drawn onto a
 * TextureView once that view's surface appears. The single chosen feeling is kept in feed and sent
 * as an analytics event when the button is pressed.
 */
package com.mirenex.rockfitness.ui.play

import android.annotation.SuppressLint
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.view.Surface
import android.view.TextureView
import app.util.AnalyticsTracker
import app.util.DateUtils
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.base.BaseActivity
import com.mirenex.rockfitness.base.BaseViewModel
import com.mirenex.rockfitness.databinding.ActivityDoneBinding

/**
 * 训练完成页：时长、热量、动作数和训练感受
 */
class DoneActivity : BaseActivity<BaseViewModel, ActivityDoneBinding>() {

    private var player: MediaPlayer? = null

    //训练感受 1太简单 2刚刚好 3太难了，0未选
    private var feed = 0

    @SuppressLint("SetTextI18n")
    override fun initView() {
        v.tvTitle.text = "恭喜完成 ${intent.getStringExtra("title") ?: ""}"
        // Missing extras fall back to 0, so the page shows zero values instead of failing.
        v.tvDuration.text = "${DateUtils.formatDuration(intent.getIntExtra("playTime", 0), false)}\n时长"
        v.tvCalorie.text = "${intent.getIntExtra("calories", 0)}\n千卡"
        v.tvAction.text = "${intent.getIntExtra("actionCount", 0)}\n动作"
        // If create throws or returns null, player stays null, and every later player call here is
        // a safe-call that then does nothing.
        player = runCatching { MediaPlayer.create(mContext, R.raw.complete_fireworks) }.getOrNull()
        v.videoView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                // Routes the player's video frames to the TextureView once its surface exists;
                // start below does not wait for this.
                player?.setSurface(Surface(surface))
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

            // Returning true lets the TextureView release the SurfaceTexture itself.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = true

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
        }
        player?.start()
    }

    override fun initEvent() {
        super.initEvent()
        v.llFeed1.setOnClickListener { setFeed(1) }
        v.llFeed2.setOnClickListener { setFeed(2) }
        v.llFeed3.setOnClickListener { setFeed(3) }
        v.btnStart.setOnClickListener {
            // The event is logged only when a feeling was chosen; with feed 0 the button just
            // closes the page.
            if (feed > 0) {
                val map: MutableMap<String, Any> = LinkedHashMap()
                map["courseId"] = intent.getIntExtra("courseId", 0)
                map["feed"] = feed
                AnalyticsTracker.logEventWithParams("play_feed", map)
            }
            finish()
        }
    }

    /**
     * Only the chosen option shows its checked icon, so calling again moves the check: setFeed(3)
     * after setFeed(1) unchecks option 1.
     */
    private fun setFeed(i: Int) {
        feed = i
        v.ivFeed1.setImageResource(if (i == 1) R.mipmap.ic_feed_1_check else R.mipmap.ic_feed_1)
        v.ivFeed2.setImageResource(if (i == 2) R.mipmap.ic_feed_2_check else R.mipmap.ic_feed_2)
        v.ivFeed3.setImageResource(if (i == 3) R.mipmap.ic_feed_3_check else R.mipmap.ic_feed_3)
    }

    override fun start() {}

    override fun onDestroy() {
        super.onDestroy()
        // Frees the fireworks player when the page is destroyed.
        player?.release()
    }
}
