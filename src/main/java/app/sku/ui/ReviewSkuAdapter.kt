/*
 * Binds SkuInfo items into ItemSku2Binding rows as single-selection image tiles, each image picked
 * by the item's checked state and the audit switch. selectPosition rewrites every isChecked and
 * redraws all rows so each shows the new choice.
 */
package app.sku.ui

import android.annotation.SuppressLint
import android.content.Context
import adapter.BaseSelectableAdapter
import app.data.cache.UserSession
import app.util.ImageLoader
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.databinding.ItemSku2Binding
import com.mirenex.rockfitness.model.sku.SkuInfo

class ReviewSkuAdapter(mContext: Context, datas: List<SkuInfo>) :
    BaseSelectableAdapter<ItemSku2Binding, SkuInfo>(mContext, datas) {
    
    /**
     * Read once at construction, so later switch changes do not reach this adapter; a missing or
     * null entry counts as false.
     */
    val auditEnabled = UserSession.switches["auditSwitch"] == true
    val complianceEnabled = UserSession.switches["complianceSwitch"] == true
    
    override fun convert(
        binding: ItemSku2Binding,
        item: SkuInfo,
        position: Int
    ) {
        if (item.isChecked) {
            if (auditEnabled) {
                ImageLoader.loadImageWithPlaceholder(item.reviewImg, binding.ivSku, R.drawable.ic_placeholder)
            } else {
                ImageLoader.loadImageWithPlaceholder(item.selectedImg, binding.ivSku, R.drawable.ic_placeholder)
            }
        } else {
            if (auditEnabled) {
                ImageLoader.loadImageWithPlaceholder(item.reviewNoImg, binding.ivSku, R.drawable.ic_placeholder)
            } else {
                ImageLoader.loadImageWithPlaceholder(item.selectedNoImg, binding.ivSku, R.drawable.ic_placeholder)
            }
        }
    }
    
    @SuppressLint("NotifyDataSetChanged")
    fun selectPosition(position: Int) {
        // Exactly one item ends up checked; a position outside the list, such as -1, leaves none
        // checked.
        for (i in 0 until getDatas().size) run {
            val skuCategoryItem: SkuInfo = getDatas()[i]
            skuCategoryItem.isChecked = i == position
        }
        notifyDataSetChanged()
    }
}
