/*
 * Binds each area detail to a row showing its plan image, its plan name and how many courses it
 * lists.
 */
package course.adapters

import android.annotation.SuppressLint
import android.content.Context
import app.util.ImageLoader
import com.mirenex.rockfitness.databinding.ItemArea3Binding
import com.mirenex.rockfitness.model.course.AreaDetailModel
import adapter.BaseBindingAdapter

class AreaDetailAdapter(
    mContext: Context, datas: MutableList<AreaDetailModel>
) : BaseBindingAdapter<ItemArea3Binding, AreaDetailModel>(mContext, datas) {
    @SuppressLint("SetTextI18n")
    override fun convert(v: ItemArea3Binding, t: AreaDetailModel, i: Int) {
        ImageLoader.loadImageWithCustomTransform(t.planImg,v.ivImg)
        v.tvName.text=t.planName
        // Shows the size of courseList, so seven courses display as 7.
        v.tvDay.text="${t.courseList.size}"
    }

}
