/*
 * Shows a non-cancelable success dialog whose text depends on payType. With payType 0 it shows the
 * membership end date from the cached user. Any other value hides the date and shows course-unlock
 * text. Only the start button reports 0 to actionClick, while close just dismisses.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.data.cache.UserSession
import com.afollestad.materialdialogs.MaterialDialog
import com.mirenex.rockfitness.databinding.DialogPayFinishBinding
import app.util.DateUtils

class PayFinishDialog(val context: Context, val actionClick: (Int) -> Unit, val payType: Int = 0) {

    lateinit var binding: DialogPayFinishBinding
    var dialog: MaterialDialog? = null

    init {
        initViews()
    }

    fun onStartClick(view: View) {
        actionClick.invoke(0)
        dismiss()
    }

    /**
     * Closes without calling actionClick, so the caller gets no result for this path.
     */
    fun onCloseClick(view: View) {
        dismiss()
    }

    fun initViews() {
        binding = DialogPayFinishBinding.inflate(LayoutInflater.from(context))
        dialog = MaterialDialog(context)
        dialog?.setCancelable(false)
        dialog?.setContentView(binding.root)

        val userInfo = UserSession.getUserInfo()
        if (payType == 0) {
            binding.tvTime.visibility = View.VISIBLE
            // Expects a cached user with a non-null vipEndTime in seconds, which is then formatted
            // as a date.
            binding.tvTime.text = "会员有效期至: ${DateUtils.formatSecondsAsDate(userInfo?.vipEndTime!!)}"
            binding.tvTitle.text = "恭喜你, 成为尊贵的晨光会员"
            binding.btnStart.text = "开始享受会员权益"
        } else {
            // INVISIBLE rather than GONE keeps the layout height the same as the payType 0 case.
            binding.tvTime.visibility = View.INVISIBLE
            binding.tvTitle.text = "恭喜你!已解锁所有精选课程"
            binding.btnStart.text = "开启蜕变之旅"
        }

        binding.apply {
            btnStart.setOnClickListener(::onStartClick)
            ivClose.setOnClickListener(::onCloseClick)
        }
    }

    fun show() {
        dialog?.show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
