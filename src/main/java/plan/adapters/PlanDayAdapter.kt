/*
 * Lists plan days as numbered circles and highlights the row at the selected position in green;
 * the text comes from the position, not from the string item.
 */
package plan.adapters

import android.annotation.SuppressLint
import android.content.Context
import app.util.DateUtils
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.databinding.ItemPlanDailyBinding
import adapter.BaseBindingAdapter

class PlanDayAdapter(mContext: Context, datas: MutableList<String>, private var selectedPosition: Int) : BaseBindingAdapter<ItemPlanDailyBinding, String>(mContext, datas) {

    val dayLabel = DateUtils.getCompactTimestamp()

    @SuppressLint("SetTextI18n")
    override fun convert(v: ItemPlanDailyBinding, t: String, i: Int) {
        v.tvDate.text="第${i+1}天"
        // Both branches set a background, so a row that was highlighted before loses it.
        if (selectedPosition == i)v.tvDate.setBackgroundResource(R.drawable.bg_cir_green) else v.tvDate.setBackgroundResource(R.drawable.bg_cir_card)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }
}
