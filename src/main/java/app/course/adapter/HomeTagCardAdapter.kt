/*
 * Binds a selectable home card with an img_row cover through ImageLoader's custom transform and
 * the title. Tags are rendered into rlTag by CourseTagRenderer, and the card shows the free or VIP
 * badge.
 */
package app.course.adapter

import android.content.Context
import android.view.View
import adapter.BaseSelectableAdapter
import app.data.cache.UserSession
import com.mirenex.rockfitness.databinding.ItemHome4Binding
import com.mirenex.rockfitness.model.course.CourseModel
import app.util.CourseTagRenderer
import app.util.ImageLoader

class HomeTagCardAdapter(
    mContext: Context,
    datas: List<CourseModel>
) : BaseSelectableAdapter<ItemHome4Binding, CourseModel>(mContext, datas) {

    override fun bind(
        binding: ItemHome4Binding,
        item: CourseModel,
        position: Int
    ) {

        // 加载主界面通用封面
        ImageLoader.loadImageWithCustomTransform(item.img_row, binding.ivImg)

        binding.tvName.text = item.title

        // Runs on each bind with the context inherited from BaseSelectableAdapter.
        CourseTagRenderer.fillCourseTags(binding.rlTag, item, context)


        // The free badge is checked first, so it wins even for VIP users. A missing
        // freeCourseSwitch entry counts as off and falls through to the VIP check.
        if (item.vip != 1 && UserSession.switches["freeCourseSwitch"] == true) {
            binding.ivFree.visibility = View.VISIBLE
            // 设置免费标签
            binding.ivFree.setImageResource(2131755079)
        } else if (UserSession.isVip()) {
            binding.ivFree.visibility = View.VISIBLE
            // 设置VIP标签
            binding.ivFree.setImageResource(2131755145)
        } else {
            binding.ivFree.visibility = View.GONE
        }
    }


}
