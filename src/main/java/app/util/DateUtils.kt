/*
 * Formats and classifies times with SimpleDateFormat, LocalTime and Calendar. Each formatter
 * builds a new SimpleDateFormat from one of the pattern constants at the bottom of the object. The
 * four-weeks-later and seconds-to-date formatters pin the zone to GMT+8, while getCompactTimestamp
 * and the weekday helpers use the device's default zone. formatDuration turns a second count into
 * zero-padded clock text without touching any time zone.
 */
package app.util

import android.annotation.SuppressLint
import android.os.Build
import androidx.annotation.RequiresApi
import java.text.SimpleDateFormat
import java.time.LocalTime
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

object DateUtils {

    // 常量
    private const val DAY_IN_MS = 24 * 60 * 60 * 1000L

    /**
     * 计算四周后的日期
     */
    @SuppressLint("SimpleDateFormat")
    fun getDateFourWeeksLater(): String {
            // Adds 7 × 4 × 86,400,000 = 2,419,200,000 ms to now, a fixed 28 × 24 hours rather than
            // calendar days.
            val newDay = System.currentTimeMillis() + 7 * 4 * DAY_IN_MS
            val simpleDateFormat = SimpleDateFormat(monthDayPattern)
            simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT+8")
            return simpleDateFormat.format(newDay)
        }

    /**
     * LocalTime needs API 26, so callers on older SDK levels must not reach this method.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    fun getTimeOfDayPeriod(): Int {
            val currentTime = LocalTime.now()
            val startTime = LocalTime.of(10, 0) // 10:00 AM
            val endTime = LocalTime.of(16, 0) // 4:00 PM

            // Boundaries fall into the earlier period: exactly 10:00 returns 1, a moment after
            // returns 2, exactly 16:00 still returns 2, and anything later returns 3.
            return if (currentTime.isBefore(startTime) || currentTime == startTime) {
                1
            } else if (currentTime.isBefore(endTime) || currentTime == endTime) {
                // 10:00 AM - 4:00 PM
                2
            } else {
                // after 4:00 PM
                3
            }
        }

    /**
     * 将秒时间戳转换为 yyyy-MM-dd 格式
     */
    @SuppressLint("SimpleDateFormat")
    fun formatSecondsAsDate(seconds: Long): String {
        val simpleDateFormat = SimpleDateFormat(datePattern)
        simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT+8")
        // format(Object) takes the Long as epoch milliseconds, so the seconds are scaled first,
        // for example 90 → 90,000.
        val ms = seconds * 1000
        return try {
            simpleDateFormat.format(ms)
        } catch (e: Exception) {
            // If formatting throws, today's date in the same pattern is returned instead of an
            // error.
            simpleDateFormat.format(System.currentTimeMillis())
        }
    }

    /**
     * 将秒时间戳转换为 yyyy-MM-dd HH:mm:ss 格式
     */
    @SuppressLint("SimpleDateFormat")
    fun formatSecondsAsDateTime(seconds: Long): String {
        val simpleDateFormat = SimpleDateFormat(dateTimePattern)
        simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT+8")
        // This uses the same scaling and fallback as formatSecondsAsDate; an input of 90 has a
        // time part of 08:01:30 because of the GMT+8 zone.
        val ms = seconds * 1000
        return try {
            simpleDateFormat.format(ms)
        } catch (e: Exception) {
            simpleDateFormat.format(System.currentTimeMillis())
        }
    }

    /**
     * 将当前时间转换为 yyyyMMdd 格式
     */
    @SuppressLint("SimpleDateFormat")
    fun getCompactTimestamp(): String {
            // No time zone is set, so this follows the device's default zone, unlike the GMT+8
            // formatters above.
            val simpleDateFormat = SimpleDateFormat(compactDatePattern)
            return simpleDateFormat.format(System.currentTimeMillis())
        }

    /**
     * 获取今天的星期几
     */
    fun getWeekdayNameToday(): String {
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            // Calendar.DAY_OF_WEEK runs from 1 = Sunday to 7 = Saturday, and the when maps each
            // value to a full weekday name.
            val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
            var dayOfWeekText = ""
            when (dayOfWeek) {
                1 -> dayOfWeekText = "星期日"
                2 -> dayOfWeekText = "星期一"
                3 -> dayOfWeekText = "星期二"
                4 -> dayOfWeekText = "星期三"
                5 -> dayOfWeekText = "星期四"
                6 -> dayOfWeekText = "星期五"
                7 -> dayOfWeekText = "星期六"
            }
            return dayOfWeekText
        }

    /**
     * 根据日期字符串获取星期几
     */
    @SuppressLint("SimpleDateFormat")
    fun getWeekdayNameOf(date: String): String {
        val simpleDateFormat = SimpleDateFormat(compactDatePattern)
        // Expects an 8-digit yyyyMMdd string. SimpleDateFormat.parse throws ParseException on text
        // it cannot parse, so the Date() fallback below only covers a null result.
        val parsedDate = simpleDateFormat.parse(date)
        val calendar = Calendar.getInstance()
        calendar.time = parsedDate ?: Date()
        val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
        var dayOfWeekText = ""
        // This uses the same Sunday-first 1–7 mapping as getWeekdayNameToday, with the short 周
        // forms.
        when (dayOfWeek) {
            1 -> dayOfWeekText = "周日"
            2 -> dayOfWeekText = "周一"
            3 -> dayOfWeekText = "周二"
            4 -> dayOfWeekText = "周三"
            5 -> dayOfWeekText = "周四"
            6 -> dayOfWeekText = "周五"
            7 -> dayOfWeekText = "周六"
        }
        return dayOfWeekText
    }

    /**
     * 格式化秒同步为hh:mm:ss格式
     */
    fun formatDuration(seconds: Int, format: Boolean = true): String {
        var hour = 0
        var min = 0
        // For 3725, hour is 1 and sec is 3725 % 3600 = 125, which then splits into min 2 and sec
        // 5, giving "01:02:05". For 7200, sec stays 0, giving "02:00:00". For 125, the else branch
        // gives min 2 and sec 5.
        var sec = seconds % 3600
        if (seconds >= 3600) {
            hour = seconds / 3600
            if (sec != 0) {
                if (sec >= 60) {
                    min = sec / 60 // 分钟
                    sec %= 60 // 秒
                }
            } else {
                sec = 0
            }
        } else {
            min = seconds / 60
            sec = seconds % 60
        }
        val secondStr = if (sec < 10) "0$sec" else "$sec"
        val minuteStr = if (min < 10) "0$min" else "$min"
        val hourStr = if (hour < 10) "0$hour" else "$hour"
        // With format false the hour is dropped even when non-zero, so 3725 becomes "02:05"; hours
        // of 100 or more print unpadded, as in "100:00:00" for 360000.
        return if (format) {
            hourStr + ":" + minuteStr + ":" + secondStr
        } else {
            minuteStr + ":" + secondStr
        }
    }

    /**
     * These are public pattern strings; each formatter call builds its own SimpleDateFormat from
     * them, so no formatter instance is shared between calls.
     */
    const val dateErrorMessage = "获取日期异常"
    const val dateTimePattern = "yyyy-MM-dd HH:mm:ss"
    const val monthDayPattern = "MM月dd日"
    const val compactDateTimePattern = "yyyyMMddHHmmss"
    const val slashDateTimePattern = "yyyy/MM/dd HH:mm"
    const val timePattern = "HH:mm:ss"
    const val shortTimePattern = "HH:mm"
    const val datePattern = "yyyy-MM-dd"
    const val compactDatePattern = "yyyyMMdd"
    const val amMarker = "AM"
    const val pmMarker = "PM"
}
