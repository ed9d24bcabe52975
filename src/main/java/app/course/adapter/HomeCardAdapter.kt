/*
 * Binds a home-screen course card with a transformed img_row cover and the title. Its badge shows
 * free when the course's vip is not 1 and the free switch is on, shows VIP when the user is VIP,
 * and is hidden otherwise.
 */
package app.course.adapter

import android.content.Context
import android.view.View
import adapter.BaseBindingAdapter
import app.data.cache.UserSession
import com.mirenex.rockfitness.databinding.ItemHome3Binding
import com.mirenex.rockfitness.model.course.CourseModel
import app.util.ImageLoader

class HomeCardAdapter(
    mContext: Context,
    datas: List<CourseModel>
) : BaseBindingAdapter<ItemHome3Binding, CourseModel>(mContext, datas) {

    override fun bind(
        binding: ItemHome3Binding,
        item: CourseModel,
        position: Int
    ) {


        // 加载主界面通用封面
        ImageLoader.loadTransformedImage(item.img_row, binding.ivImg)

        binding.tvName.text = item.title


        // Checked in this order, so a VIP user still sees the free badge on a free course. A
        // missing switch entry counts as off.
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
