/*
 * Builds ready-made view animations: fades, centred scales, a slide and two AnimationSets that
 * combine them. Each set shares one interpolator, and its children start together because none of
 * them sets a start offset.
 */
package app.util

import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation

object AnimationFactory {
    
    fun createFadeIn(duration: Long): AlphaAnimation {
        // Starts at 0.1 alpha rather than fully transparent, so the view stays faintly visible on
        // the first frame.
        val fadeIn = AlphaAnimation(0.1f, 1f)
        fadeIn.duration = duration
        fadeIn.repeatCount = 0
        return fadeIn
    }

    fun createFadeOut(duration: Long): AlphaAnimation {
        val fadeOut = AlphaAnimation(1f, 0f)
        fadeOut.duration = duration
        // The offset equals the duration, so with 300 ms the view stays opaque for 300 ms and is
        // gone at 600 ms.
        fadeOut.startOffset = duration
        return fadeOut
    }
    
    fun createEnterAnimation(duration: Long): AnimationSet {
        val animationSet = AnimationSet(true)
        animationSet.addAnimation(createScaleIn(duration))
        animationSet.addAnimation(createFadeIn(duration))
        return animationSet

    }

    fun createScaleIn(duration: Long): ScaleAnimation {
        val scaleIn = ScaleAnimation(
            0.5f, 1f, 0.5f, 1f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        scaleIn.duration = duration
        scaleIn.repeatCount = 0
        return scaleIn
    }
    
    fun createBounceAnimation(): AnimationSet {
        val set = AnimationSet(true)
        // Both children run at once over 300 ms and their scales multiply: 0.8 × 1.2 gives 0.96 at
        // the start and 1.2 × 1.0 gives 1.2 at the end.
        set.addAnimation(createScaleUp(300L))
        set.addAnimation(createScaleDown(300L))
        return set
    }
    
    fun createScaleUp(duration: Long): ScaleAnimation {
        val scaleUp = ScaleAnimation(
            0.8f, 1.2f, 0.8f, 1.2f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        scaleUp.duration = duration
        scaleUp.repeatCount = 0
        return scaleUp
    }
    
    fun createScaleDown(duration: Long): ScaleAnimation {
        val scaleDown = ScaleAnimation(
            1.2f, 1f, 1.2f, 1f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        scaleDown.duration = duration
        scaleDown.repeatCount = 0
        return scaleDown
    }
    
    fun createSlideUp(duration: Long): TranslateAnimation {
        val slideUp = TranslateAnimation(0f, 0f, 200f, 0f)
        slideUp.duration = duration
        slideUp.repeatCount = 0
        slideUp.repeatMode = Animation.RESTART
        return slideUp
    }
}
