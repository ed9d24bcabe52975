/*
 * Binds one answer option to each grid card. The background and image come from backgroundRes and
 * imageRes, so a selected option switches to the checked background and its own image.
 */
package obadapter

import adapter.BaseBindingAdapter
import android.content.Context
import com.mirenex.rockfitness.databinding.ObTargetItemBinding
import com.mirenex.rockfitness.model.ob.QuestionOptionModel

/**
 * Cards with a large image above the title.
 */
class GridOptionAdapter(mContext: Context, list: ArrayList<QuestionOptionModel>) :
    BaseBindingAdapter<ObTargetItemBinding, QuestionOptionModel>(mContext, list) {

    override fun bindItem(binding: ObTargetItemBinding, item: QuestionOptionModel, position: Int) {
        binding.root.setBackgroundResource(item.backgroundRes())
        binding.iv.setImageResource(item.imageRes())
        binding.tvTitle.text = item.title
    }
}
