/*
 * Groups course tag rendering and device helpers on one object that reads through the shared
 * application context. The fill methods clear a LinearLayoutCompat and add TextView tags from
 * createTagView, labelling level and practice part codes. Size helpers turn dp or dimension
 * resources into pixels, with scaleDp enlarging values on screens of at least seven inches;
 * decodeSkuFlags maps one Base64 byte to four named switches.
 */
package app.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.util.Base64
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.app.App
import com.mirenex.rockfitness.model.course.CourseModel

/**
 * 课程标签视图与设备工具
 */
object CourseTagRenderer {
    /**
     * Returns the object itself, for callers that expect an instance accessor.
     */
    val instance get() = this


    /**
     * android id
     * @return String
     */
    @SuppressLint("HardwareIds")
    fun getAndroidId(): String {
        val androidId = Settings.Secure.getString(App.context.contentResolver,
                Settings.Secure.ANDROID_ID)
        return androidId
    }
    
    fun getSystemAndroidId(): String {
        return Settings.System.getString(App.context.contentResolver, Settings.Secure.ANDROID_ID);
    }

    /**
     * 课程难度等级
     * @param level 级别
     * @return String
     */
    fun getLevelName(level: Int): String {
        // Level 1 and any unknown value both give the first label.
        when(level) {
            1 -> {
                return "初级入门"
            }
            2 -> {
                return "中级进阶"
            }
            3 -> {
                return "高级挑战"
            }
            else -> return "初级入门"
        }
    }
    fun getPracticePartName(practicePart: Int) : String {
        // Code 1 has no branch, so it and every unlisted code fall to the whole-body label.
        when(practicePart) {
          
            2 -> {
                return "胸部"
            }
            3 -> {
                return "手臂"
            }
            4 -> {
                return "腰腹"
            }
            5 -> {
                return "臀部"
            }
            6 -> {
                return "腿部"
            }
            7 -> {
                return "肩部"
            }
            8 -> {
                return "颈部"
            }
            9 -> {
                return "背部"
            }
            else -> return "全身"
        }
    }

    /**
     * The level tag goes first without padding or left margin; each practice part then adds a
     * divider before its tag, so dividers sit only between tags. With no parts only the level tag
     * remains.
     */
    fun fillCourseTags(llTag: LinearLayoutCompat, courseDetail: CourseModel, mContext: Context) {
        llTag.removeAllViews()
        llTag.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        createTagView(mContext, 0, false, false).apply {
            text = getLevelName(courseDetail.level)
            llTag.addView(this)
        }
        courseDetail.practice_parts.forEach { practicePart ->
            createTagView(mContext, 0, false, true).apply {
                text = getPracticePartName(practicePart)
                llTag.addView(createDivider(mContext))
                llTag.addView(this)
            }
        }
    }

    fun fillPracticeTags(llTag: LinearLayoutCompat, courseDetail: CourseModel, mContext: Context) {
        llTag.removeAllViews()
        llTag.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT

        courseDetail.practice_parts.forEach { practicePart ->
            createTagView(mContext, padding = 16, true, true).apply {
                text = getPracticePartName(practicePart)
                llTag.addView(this)
            }
        }
    }

    /**
     * Padding is in pixels, 2 px vertically; the white text colour is replaced by black when
     * selected, and the right margin is always applied while the left one depends on
     * hasLeftMargin.
     */
    fun createTagView(mContext: Context, padding: Int = 16, selected: Boolean = false, hasLeftMargin: Boolean = true): TextView {
        return TextView(mContext).apply {
            setTextColor(mContext.resources.getColor(R.color.white))
            setTextSize(12F)
            if(selected) {
                setBackgroundResource(R.drawable.shape_tag_selected_bg)
                setTextColor(mContext.resources.getColor(R.color.black))
            } else {
                setTextColor(mContext.resources.getColor(R.color.white))
            }
            setPadding(padding, 2, padding, 2)
            layoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                rightMargin = mContext.resources.getDimensionPixelSize(R.dimen.dp_8)
                if(hasLeftMargin) leftMargin = mContext.resources.getDimensionPixelSize(R.dimen.dp_8)
            }
        }
    }

    fun createDivider(mContext: Context): View {
        return View(mContext).apply {
            setBackgroundResource(R.drawable.shape_blue_divider)
            layoutParams = LinearLayoutCompat.LayoutParams(6, 6)
        }
    }

    // 检测是否为大屏设备
    fun isLargeScreen(): Boolean {
        // Physical size is pixels divided by dots per inch on each axis; 1200 by 1920 at 240 dpi
        // gives 5 and 8 inches, a diagonal near 9.43, so it counts as large.
        val wm = App.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val metrics = DisplayMetrics()
        display.getMetrics(metrics)

        // 使用英寸计算屏幕大小
        val diagonalInches = Math.sqrt(
            Math.pow((metrics.widthPixels / metrics.xdpi).toDouble(), 2.0) +
            Math.pow((metrics.heightPixels / metrics.ydpi).toDouble(), 2.0)
        )

        return diagonalInches >= 7.0
    }

    // 缩放Dp值
    fun scaleDp(dp: Float): Int {
        // On a large screen 10 dp becomes 14 dp; at density 2 that is 28 px, truncated by toInt.
        val scaledDp = if (isLargeScreen()) (dp * 1.4).toFloat() else dp
        return dpToPxInt(scaledDp)
    }

    // dp 转为实际像素
    fun dpToPxInt(valueInDp: Float): Int {
        val displayMetrics = App.context.resources.displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                valueInDp, displayMetrics).toInt()
    }

    fun resToSp(res: Int): Int {
        // Reads the dimension already converted to pixels and converts that number again as sp
        // with the current metrics, truncating the result.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
            App.context.resources.getDimension(res),
            App.context.resources.displayMetrics).toInt()
    }

    // 震动
    fun vibrate(milliseconds: Long) {
        val vibrator = App.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From API 26 the one-shot effect uses amplitude 255, the maximum; older releases call
            // the plain millisecond vibrate.
            vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, 255))
        } else {
            vibrator.vibrate(milliseconds)
        }
    }

    // res 转为像素值
    fun dimenToPx(resId: Int): Int {
        return App.context.resources.getDimension(resId).toInt()
    }

    /**
     * 解码开关标志
     * @param msg String
     * @return 开关名到开关状态的映射
     */
    fun decodeSkuFlags(msg: String): MutableMap<String, Boolean> {
        // Only the first decoded byte is used; an empty decode result throws on this index.
        val b = Base64.decode(msg, Base64.DEFAULT)[0]
        val binaryStr = Integer.toString(b.toInt() and 0xFF, 2);
        // Pads to eight digits so index 0 is always the highest bit; for byte 0xA0 the string is
        // 10100000, giving auditSwitch and paymentLoginSwitch true and the other two false.
        val result = String.format("%8s", binaryStr).replace(' ', '0');
        AppLogger.logDefault("binaryStr = $result")
        val switchDatas = listOf("auditSwitch", "complianceSwitch", "paymentLoginSwitch", "freeCourseSwitch")
        val flags = result.trim()
        val map: MutableMap<String, Boolean> = mutableMapOf()

        switchDatas.forEachIndexed { i, switchName ->
            map[switchName] = flags.getOrNull(i) == '1'
        }

        return map
    }
}
