package adapter

import android.content.Context
import app.data.cache.OBViewFactory
import com.mirenex.rockfitness.databinding.ObPagerItemBinding
import com.mirenex.rockfitness.model.ob.QuestionOptionModel

/**
 * Card pages of OBPagerView: each shows the option's image; the title and des are shown by the
 * pager view itself.
 */
class OBPagerAdapter(mContext: Context, list: ArrayList<QuestionOptionModel>) :
    BaseBindingAdapter<ObPagerItemBinding, QuestionOptionModel>(mContext, list) {

    /**
     * Binds only item.image through OBViewFactory's mipmap lookup; no text is set on the page.
     */
    override fun bindItem(binding: ObPagerItemBinding, item: QuestionOptionModel, position: Int) {
        binding.iv.setImageResource(OBViewFactory.getMipmapResId(item.image))
    }
}
