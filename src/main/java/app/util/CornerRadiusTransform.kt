/*
 * A Glide bitmap transformation that centre-crops to the target size and draws the result with
 * rounded corners of the given radius. It then squares off each corner flagged through
 * setRoundedCorners by painting that corner's radius-by-radius square back over it. The flags and
 * the radius also go into the disk cache key, so instances with different settings cache
 * separately.
 */
package app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * 居中裁剪后按 radius 画圆角; setRoundedCorners 的四个参数依次为左上、右上、左下、右下是否保留直角
 */
class CornerRadiusTransform(context: Context, private val radius: Float) : BitmapTransformation() {
    /**
     * All false by default, so every corner stays rounded until setRoundedCorners is called.
     */
    private var squareCorners = BooleanArray(4)

    fun setRoundedCorners(leftTop: Boolean, rightTop: Boolean, leftBottom: Boolean, rightBottom: Boolean) {
        squareCorners = booleanArrayOf(leftTop, rightTop, leftBottom, rightBottom)
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        val result = pool.get(source.width, source.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // The shader paints the source's own pixels, so both the round rect and the later squares
        // draw image content rather than a flat colour.
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val w = source.width.toFloat()
        val h = source.height.toFloat()
        canvas.drawRoundRect(RectF(0f, 0f, w, h), radius, radius, paint)
        // For radius 16 on a 100 by 80 bitmap, the right-top square is RectF(84, 0, 100, 16) and
        // the left-bottom square is RectF(0, 64, 16, 80).
        val corners = arrayOf(RectF(0f, 0f, radius, radius), RectF(w - radius, 0f, w, radius),
            RectF(0f, h - radius, radius, h), RectF(w - radius, h - radius, w, h))
        corners.forEachIndexed { i, rect -> if (squareCorners[i]) canvas.drawRect(rect, paint) }
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("CornerRadiusTransform$radius${squareCorners.joinToString()}".toByteArray())
    }
}
