/*
 * Shows SkuInfo items in ItemSkuBinding rows as image tiles with one selected item; convert picks
 * each image from isChecked and the audit switch, and selectPosition resets every flag before a
 * full redraw.
 */
package app.sku.ui

import android.annotation.SuppressLint
import android.content.Context
import adapter.BaseSelectableAdapter
import app.data.cache.UserSession
import app.util.ImageLoader
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.databinding.ItemSkuBinding
import com.mirenex.rockfitness.model.sku.SkuInfo

class SkuAdapter(mContext: Context, datas: List<SkuInfo>) :
    BaseSelectableAdapter<ItemSkuBinding, SkuInfo>(mContext, datas) {
    
    /**
     * Evaluated when the adapter is created; an absent or null switch gives false and later
     * changes are not seen.
     */
    val auditEnabled = UserSession.switches["auditSwitch"] == true
    val complianceEnabled = UserSession.switches["complianceSwitch"] == true
    
    override fun convert(
        binding: ItemSkuBinding,
        item: SkuInfo,
        position: Int
    ) {
        // Four images cover the cases: reviewImg or selectedImg when checked, reviewNoImg or
        // selectedNoImg when not, the review ones only with audit on.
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
        for (i in 0 until getDatas().size) run {
            val skuCategoryItem: SkuInfo = getDatas()[i]
            skuCategoryItem.isChecked = i == position
        }
        notifyDataSetChanged()
    }
}
