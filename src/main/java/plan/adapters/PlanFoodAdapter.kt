/*
 * Binds each plan food in a selectable list by loading its image URL into the row's image view.
 */
package plan.adapters

import android.content.Context
import app.util.ImageLoader
import com.mirenex.rockfitness.databinding.ItemFoodPlanBinding
import com.mirenex.rockfitness.model.food.PlanFoodModel
import adapter.BaseSelectableAdapter

class PlanFoodAdapter(
    mContext: Context, datas: MutableList<PlanFoodModel>
) : BaseSelectableAdapter<ItemFoodPlanBinding, PlanFoodModel>(mContext, datas) {
    override fun convert(v: ItemFoodPlanBinding, t: PlanFoodModel, i: Int) {
        ImageLoader.loadImage(t.img_url,v.iv)
    }

}
