/*
 * Shows one option per page as a single image, whose resource id OBViewFactory.getMipmapResId
 * derives from the option's image value. It fills rows at the bindItem level of the base adapter's
 * chain.
 */
package adapter

import android.content.Context
import app.data.cache.OBViewFactory
import com.mirenex.rockfitness.databinding.ObBigPagerItemBinding
import com.mirenex.rockfitness.model.ob.QuestionOptionModel

/**
 * Full-size pages of OBBigPagerView, one option image each.
 */
class BigPagerAdapter(mContext: Context, list: ArrayList<QuestionOptionModel>) :
    BaseBindingAdapter<ObBigPagerItemBinding, QuestionOptionModel>(mContext, list) {

    override fun bindItem(binding: ObBigPagerItemBinding, item: QuestionOptionModel, position: Int) {
        binding.iv.setImageResource(OBViewFactory.getMipmapResId(item.image))
    }
}
