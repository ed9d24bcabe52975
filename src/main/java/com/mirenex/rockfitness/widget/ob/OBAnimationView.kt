/*
 * Onboarding page that plays a bundled raw video and fades in a text block once the first video
 * frame renders. All setup happens in inflateLayout, which the base class calls during
 * construction; bindQuestion and initListeners do nothing. release stops and suspends playback and
 * is meant to be called when the page leaves.
 */
package com.mirenex.rockfitness.widget.ob

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.MediaController
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.databinding.ObAnimationBinding
import com.mirenex.rockfitness.model.ob.OBModel
import com.mirenex.rockfitness.model.ob.QuestionModel
import app.util.LayoutParamsFactory

class OBAnimationView(context: Context, obModel: OBModel) : BaseContentView(context, obModel) {
    lateinit var v: ObAnimationBinding
    private var mediaController: MediaController? = null
    /**
     * Stops playback only if it is running, then suspends the view to free its player.
     */
    override fun release() {
        super.release()
        if (v.videoView.isPlaying()) {
            v.videoView.stopPlayback()
        }
        v.videoView.suspend()
    }

    override fun inflateLayout() {
        v = ObAnimationBinding.inflate(LayoutInflater.from(mContext), this, true)
        // Fades the text from transparent to opaque over 2000 ms, once; the start callback makes
        // the text block visible as the fade begins.
        val animation = AlphaAnimation(0f, 1f)
        animation.duration = 2000
        animation.repeatCount = 0
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
                v.llTxt.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(p0: Animation?) {

            }

            override fun onAnimationRepeat(p0: Animation?) {

            }
        })
        // 让video铺满
        v.videoView.setLayoutParams(LayoutParamsFactory.createLinearLayoutParams())
        // 定义raw格式视频播放
        val uriPath = "android.resource://" + context.packageName + "/" + R.raw.video
        val uri = Uri.parse(uriPath)
        v.videoView.setVideoURI(uri)
        mediaController = MediaController(context)
        // A controller is attached but hidden, so no playback controls appear.
        mediaController?.setVisibility(View.GONE)

        // 将控制器与播放器进行绑定
        v.videoView.setMediaController(mediaController)
        // start is issued before preparation finishes; the prepared listener below starts playback
        // again once the player is ready.
        v.videoView.start()
        // 准备完成后开始播放
        v.videoView.setOnPreparedListener { mp ->
            mp?.setLooping(false)
            mp?.start()
            // Waits for the first rendered frame, then clears the view background and starts the
            // text fade, so the text appears with the video rather than before it. Returning true
            // marks each info event as handled.
            mp?.setOnInfoListener { mp, what, extra ->
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    v.videoView.setBackgroundColor(Color.TRANSPARENT)
                    // 视频开始渲染后开始文字动画
                    v.llTxt.startAnimation(animation)
                }
                true
            }
        }
    }

    @SuppressLint("ResourceAsColor")
    override fun bindQuestion(question: QuestionModel?) {

    }

    override fun initListeners() {

    }
}
