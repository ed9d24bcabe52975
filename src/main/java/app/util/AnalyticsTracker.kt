/*
 * Sends analytics events through the Umeng MobclickAgent, adding fixed channel_id and os_version
 * (the app's version name) entries to each event, then echoes the same event name and parameters
 * to logcat through AppLogger.logEventMap.
 */
package app.util

import com.mirenex.rockfitness.BuildConfig
import com.mirenex.rockfitness.app.App
import com.umeng.analytics.MobclickAgent

/**
 * 友盟统计类
 */
object AnalyticsTracker {

    /**
     * 数据打点，不带参数
     * @param eventStr 事件名称
     */
    fun logEvent(eventStr: String) {
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["channel_id"] = "8100002"
        map["os_version"] = BuildConfig.VERSION_NAME
        MobclickAgent.onEventObject(App.context, eventStr, map)
        AppLogger.logEventMap(eventStr, map)
    }

    /**
     * 数据打点，带参数
     * @param eventStr 事件名称
     * @param map 参数集合
     */
    fun logEventWithParams(eventStr: String, map: MutableMap<String, Any>) {
        // The caller's map is changed in place, and these two keys overwrite any values it already
        // holds under the same names.
        map["channel_id"] = "8100002"
        map["os_version"] = BuildConfig.VERSION_NAME
        MobclickAgent.onEventObject(App.context, eventStr, map)
        AppLogger.logEventMap(eventStr, map)
    }
}
