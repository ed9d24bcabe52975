/*
 * Binds one answer option to each row with an image and a title. The background and image switch
 * on the option's selected flag through backgroundRes and imageRes.
 */
package obadapter

import adapter.BaseBindingAdapter
import android.content.Context
import com.mirenex.rockfitness.databinding.ObListImgTitleItemBinding
import com.mirenex.rockfitness.model.ob.QuestionOptionModel

/**
 * Level choices: an image and a title per row.
 */
class SingleChoiceAdapter(mContext: Context, list: ArrayList<QuestionOptionModel>) :
    BaseBindingAdapter<ObListImgTitleItemBinding, QuestionOptionModel>(mContext, list) {

    override fun bindItem(binding: ObListImgTitleItemBinding, item: QuestionOptionModel, position: Int) {
        binding.root.setBackgroundResource(item.backgroundRes())
        binding.iv.setImageResource(item.imageRes())
        binding.tvTitle.text = item.title
    }
}
