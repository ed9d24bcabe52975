/*
 * Maps an onboarding model's question_type to the view that renders it, and resolves mipmap
 * resource ids by name. Several types share one view class, and type 10 further splits on the
 * model key. Any unlisted type yields null, so callers must handle a missing view.
 */
package app.data.cache

import android.annotation.SuppressLint
import android.content.Context
import com.mirenex.rockfitness.app.App
import com.mirenex.rockfitness.model.ob.OBModel
import com.mirenex.rockfitness.widget.ob.BaseContentView
import com.mirenex.rockfitness.widget.ob.OBAnimationView
import com.mirenex.rockfitness.widget.ob.OBHeightView
import com.mirenex.rockfitness.widget.ob.OBPracticeSiteView
import com.mirenex.rockfitness.widget.ob.OBQuestionView
import com.mirenex.rockfitness.widget.ob.OBSelectView
import com.mirenex.rockfitness.widget.ob.OBSexView
import com.mirenex.rockfitness.widget.ob.OBTargetView
import com.mirenex.rockfitness.widget.ob.OBWeightTargetView
import com.mirenex.rockfitness.widget.ob.OBWeightView
import com.mirenex.rockfitness.widget.ob.list.OBRecyclerImgView
import com.mirenex.rockfitness.widget.ob.list.OBRecyclerView
import com.mirenex.rockfitness.widget.ob.pager.OBBigPagerView
import com.mirenex.rockfitness.widget.ob.pager.OBPagerView
import java.util.Locale

object OBViewFactory {

    fun createView(mContext: Context, obModel: OBModel): BaseContentView? {
        return when (obModel.question_type) {
            5 -> OBSelectView(mContext, obModel)
            4, 19 -> OBRecyclerImgView(mContext, obModel)
            0 -> OBSexView(mContext, obModel)
            // Only the key weightCurrent gets OBWeightView, and every other type-10 key gets
            // OBWeightTargetView.
            10 -> {
                if (obModel.key == "weightCurrent") {
                    OBWeightView(mContext, obModel)
                } else {
                    OBWeightTargetView(mContext, obModel)
                }
            }
            9 -> OBHeightView(mContext, obModel)
            11 -> OBPagerView(mContext, obModel)
            1006 -> OBTargetView(mContext, obModel)
            20 -> OBBigPagerView(mContext, obModel)
            8, 12, 13,
                14 -> OBRecyclerView(mContext, obModel)
            2 -> OBPracticeSiteView(mContext, obModel)
            15 -> OBQuestionView(mContext, obModel)
            1004 -> {
                OBAnimationView(mContext, obModel)
            }
            else -> {
                null
            }
        }
    }

    /**
     * Returns 0 for a null or empty name, and getIdentifier also returns 0 when no mipmap matches.
     */
    @SuppressLint("DiscouragedApi")
    fun getMipmapResId(name: String?): Int {
        return if (name.isNullOrEmpty()) {
            0
        } else {
            // Lowercasing with Locale.ROOT keeps the name the same under locales with special case
            // rules. The package-qualified name means no separate type or package arguments are
            // needed.
            App.context.resources.getIdentifier("${App.context.packageName}:mipmap/${name.lowercase(Locale.ROOT)}", null, null)
        }
    }
}
