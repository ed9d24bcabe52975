/*
 * Lists a user's practice cards, showing how many uses remain, a state label, the expiry date and,
 * when order info is present, the card name and its first recorded use. The state label comes from
 * the remaining count first and the expiry time second. The section header is shown only above the
 * first row. A detail icon reports the tapped row's position to a listener that the owner sets.
 */
package com.mirenex.rockfitness.ui.main.me

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import app.util.DateUtils
import com.mirenex.rockfitness.databinding.ItemUserCardBinding
import com.mirenex.rockfitness.model.user.PracticeCard
import adapter.BaseBindingAdapter

class PracticeCardAdapter(activity: Context, list: MutableList<PracticeCard>) :
    BaseBindingAdapter<ItemUserCardBinding, PracticeCard>(activity, list) {

    /**
     * Optional; while it is null, taps on the detail icon do nothing.
     */
    private var onDetailClickListener: ((Int) -> Unit)? = null

    @SuppressLint("SetTextI18n")
    override fun bindItem(
        binding: ItemUserCardBinding,
        info: PracticeCard,
        position: Int
    ) {
        if (position == 0) {
            // Shows the header on row 0 only and hides it on the other rows, so recycled views do
            // not carry it.
            binding.llHeader.visibility = View.VISIBLE
        } else {
            binding.llHeader.visibility = View.GONE
        }
        binding.tvCount.text = "剩余${info.cnt}次"
        // A card with no uses left is shown as used whatever its expiry; with 3 uses left, it is
        // active only while expireTime is still in the future.
        if (info.cnt > 0) {
            // expireTime is in seconds and is scaled to milliseconds before it is compared with
            // the current clock.
            if (info.expireTime * 1000 > System.currentTimeMillis()) {
                binding.tvCardState.text = "生效中"
            } else {
                binding.tvCardState.text = "已过期"
            }
        } else {
            binding.tvCardState.text = "已使用"
        }
        binding.tvVipTime.text = "有效期至: ${DateUtils.formatSecondsAsDate(info.expireTime)}"
        val order = info.getCardInfo()
        // Without cardInfo, the name is blank and the last-use line is hidden.
        if (null != order) {
            binding.tvCardName.text = order.product_info?.name
            // Only the first entry of user_list is shown as the last use time.
            if (order.user_list.size > 0) {
                binding.tvLastTime.visibility = View.VISIBLE
                binding.tvLastTime.text =
                    "上次使用时间: ${DateUtils.formatSecondsAsDate(order.user_list[0].use_time)}"
            } else {
                binding.tvLastTime.visibility = View.GONE
            }
        } else {
            binding.tvCardName.text = ""
            binding.tvLastTime.visibility = View.GONE
        }
        // The position is captured when the row is bound and is passed as it was then.
        binding.ivDetail.setOnClickListener {
            onDetailClick(position, it)
        }
    }

    /**
     * The view argument is not used; only the position reaches the listener.
     */
    private fun onDetailClick(position: Int, view: View) {
        onDetailClickListener?.invoke(position)
    }

    fun setOnDetailClickListener(clickListener: (Int) -> Unit) {
        onDetailClickListener = clickListener
    }
}
