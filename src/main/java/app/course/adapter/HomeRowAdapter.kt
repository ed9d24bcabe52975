/*
 * Binds a home row item using img_col, not the img_row the card adapters load, through
 * ImageLoader's custom transform. It also shows the title, minutes, calories and the free or VIP
 * badge.
 */
package app.course.adapter

import android.content.Context
import android.view.View
import adapter.BaseBindingAdapter
import app.data.cache.UserSession
import com.mirenex.rockfitness.databinding.ItemHomeRowBinding
import com.mirenex.rockfitness.model.course.CourseModel
import app.util.ImageLoader

class HomeRowAdapter(
    mContext: Context,
    datas: List<CourseModel>
) : BaseBindingAdapter<ItemHomeRowBinding, CourseModel>(mContext, datas) {

    override fun bind(
        binding: ItemHomeRowBinding,
        item: CourseModel,
        position: Int
    ) {

        // 加载主界面竖屏封面
        ImageLoader.loadImageWithCustomTransform(item.img_col, binding.ivImg)
        binding.tvName.text = item.title
        // Minutes are duration divided by 1000 and then 60, so 1200000 becomes 20.
        binding.tvDuration.text = "${item.duration / 1000 / 60}分钟"
        binding.tvCalorie.text = "${item.calorie}卡"


        // Every branch sets visibility, so a recycled view never keeps the badge from the previous
        // item.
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
