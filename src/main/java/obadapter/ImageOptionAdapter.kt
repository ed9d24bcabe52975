/*
 * Binds one answer option to each row, showing an image, a title and a description. The background
 * and image follow the option's selected flag through backgroundRes and imageRes.
 */
package obadapter

import adapter.BaseBindingAdapter
import android.content.Context
import android.view.View
import com.mirenex.rockfitness.databinding.ObListImgTitleDescItemBinding
import com.mirenex.rockfitness.model.ob.QuestionOptionModel

/**
 * Rows with an image, a title and a description (sub_title, or des when it is empty).
 */
class ImageOptionAdapter(mContext: Context, list: ArrayList<QuestionOptionModel>) :
    BaseBindingAdapter<ObListImgTitleDescItemBinding, QuestionOptionModel>(mContext, list) {

    override fun bindItem(binding: ObListImgTitleDescItemBinding, item: QuestionOptionModel, position: Int) {
        binding.root.setBackgroundResource(item.backgroundRes())
        binding.iv.setImageResource(item.imageRes())
        binding.tvTitle.text = item.title
        // If sub_title and des are both empty, the description view is set to GONE. Each bind sets
        // visibility both ways, so the view is visible again for any item that has text.
        val desc = item.sub_title.ifEmpty { item.des }
        binding.tvDesc.text = desc
        binding.tvDesc.visibility = if (desc.isEmpty()) View.GONE else View.VISIBLE
    }
}
