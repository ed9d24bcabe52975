/*
 * Hides the soft keyboard through the system InputMethodManager, naming the window by the given
 * view's window token; a null view is passed on as a null token.
 */
package app.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardHelper {
    /**
     * 隐藏软键盘的方法.
     *
     * @param context 上下文，用于获取输入法管理器.
     * @param view 当前视图，用于获取窗口令牌.
     */
    fun hideKeyboard(context: Context, view: View?) {
        // 获取输入法管理器，用于隐藏键盘.
        val imm: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // 隐藏键盘.
        // view.getWindowToken()获取当前窗口的令牌.
        // InputMethodManager.HIDE_NOT_ALWAYS标志：键盘若是强制显示的则不隐藏.
        imm.hideSoftInputFromWindow(view?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}
