/*
 * Sets the window's status bar either to white with dark icons or to black with light icons, for
 * an activity or for a fragment's host activity.
 */
package app.util

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment

/**
 * 状态栏样式: 浅色背景配深色图标, 或深色背景配浅色图标
 */
object ActivityHelper {
    fun updateStatusBar(activity: Activity) {
        activity.window.statusBarColor = Color.WHITE
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    fun updateStatusBarDark(activity: Activity) {
        activity.window.statusBarColor = Color.BLACK
        // SYSTEM_UI_FLAG_VISIBLE is zero, so this assignment clears the light-status-bar flag and
        // every other flag, which gives light icons.
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }

    /**
     * requireActivity throws if the fragment is not attached to an activity.
     */
    fun setLoggedOut(fragment: Fragment) = updateStatusBar(fragment.requireActivity())

    fun setLoggedIn(fragment: Fragment) = updateStatusBarDark(fragment.requireActivity())
}
