/*
 * Binds a home list item with a transformed cover, title, minutes, calories and the free or VIP
 * badge. Unlike the sibling adapters, calories carry the 千卡 unit.
 */
package app.course.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import adapter.BaseBindingAdapter
import app.data.cache.UserSession
import com.mirenex.rockfitness.databinding.ItemHomeLikeBinding
import com.mirenex.rockfitness.model.course.CourseModel
import app.util.ImageLoader

class HomeLikeAdapter(
    mContext: Context,
    datas: MutableList<CourseModel>
) : BaseBindingAdapter<ItemHomeLikeBinding, CourseModel>(mContext, datas) {

    @SuppressLint("SetTextI18n")
    override fun bind(
        binding: ItemHomeLikeBinding,
        item: CourseModel,
        position: Int
    ) {


        // 加载主界面通用封面
        ImageLoader.loadTransformedImage(item.img_row, binding.ivImg)

        binding.tvName.text = item.title
        // Duration divided by 1000 and then by 60, so 600000 becomes 10 minutes.
        binding.tvTime.text = "${item.duration / 1000 / 60}分钟"
        binding.tvCalorie.text = "${item.calorie}千卡"


        // Same badge order as the other adapters. Free comes first, for a course whose vip isn't 1
        // while the switch is on. Then VIP applies for a VIP user, and the badge is hidden
        // otherwise.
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
