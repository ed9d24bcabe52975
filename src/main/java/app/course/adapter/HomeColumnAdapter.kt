/*
 * Binds a selectable home list item with the cover, title, minutes from duration and calories.
 * Course tags are drawn into rlTag by CourseTagRenderer. The badge follows the same free-then-VIP
 * rule as the other home adapters.
 */
package app.course.adapter

import android.content.Context
import android.view.View
import adapter.BaseSelectableAdapter
import app.data.cache.UserSession
import com.mirenex.rockfitness.databinding.ItemHomeColBinding
import com.mirenex.rockfitness.model.course.CourseModel
import app.util.CourseTagRenderer
import app.util.ImageLoader

class HomeColumnAdapter(
    mContext: Context,
    datas: List<CourseModel>
) : BaseSelectableAdapter<ItemHomeColBinding, CourseModel>(mContext, datas) {

    override fun bind(
        binding: ItemHomeColBinding,
        item: CourseModel,
        position: Int
    ) {

        // 加载主界面通用封面
        ImageLoader.loadTransformedImage(item.img_row, binding.ivImg)

        binding.tvName.text = item.title
        // Duration divided by 1000 and then 60, so 2700000 becomes 45.
        binding.tvTime.text = "${item.duration / 1000 / 60}分钟"
        binding.tvCalorie.text = "${item.calorie}卡"


        // Uses the context inherited from BaseSelectableAdapter, and runs on every bind.
        CourseTagRenderer.fillCourseTags(binding.rlTag, item, context)


        // The free badge wins over the VIP badge. When neither applies the badge is GONE, so it
        // takes no layout space.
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
