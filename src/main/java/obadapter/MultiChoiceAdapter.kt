/*
 * Binds one answer option to each small row. Its background, image and tick all follow the item's
 * selected flag.
 */
package obadapter

import adapter.BaseBindingAdapter
import android.content.Context
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.databinding.ObListImgTitleSmallItemBinding
import com.mirenex.rockfitness.model.ob.QuestionOptionModel

/**
 * Small rows with a tick, for questions where several options may be chosen.
 */
class MultiChoiceAdapter(mContext: Context, list: ArrayList<QuestionOptionModel>) :
    BaseBindingAdapter<ObListImgTitleSmallItemBinding, QuestionOptionModel>(mContext, list) {

    override fun bindItem(binding: ObListImgTitleSmallItemBinding, item: QuestionOptionModel, position: Int) {
        binding.root.setBackgroundResource(item.backgroundRes())
        binding.iv.setImageResource(item.imageRes())
        binding.tvTitle.text = item.title
        // The tick is read from item.selected only during bind, so changing selected shows only
        // after that row is bound again.
        binding.ivCheck.setImageResource(if (item.selected) R.mipmap.check_yes else R.mipmap.check_no)
    }
}
