/*
 * Binds each course of a plan to a row labelled by day number, with its minutes and calories and a
 * badge chosen from the course's vip flag, the free-course switch and the user's VIP status.
 */
package course.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import app.data.cache.UserSession
import app.util.ImageLoader
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.databinding.ItemPlanDetailBinding
import com.mirenex.rockfitness.model.course.CourseModel
import adapter.BaseBindingAdapter

class PlanDetailAdapter(
    mContext: Context, datas: MutableList<CourseModel>
) : BaseBindingAdapter<ItemPlanDetailBinding, CourseModel>(mContext, datas) {
    @SuppressLint("SetTextI18n")
    override fun convert(v: ItemPlanDetailBinding, t: CourseModel, i: Int) {
        ImageLoader.loadTransformedImage(t.img_row,v.ivImg)
        // Positions start at zero, so the first row reads day 1.
        v.tvName.text="第 ${i+1} 天"
        v.tvTime.text = "${t.duration / 1000 / 60}分钟"
        v.tvCalorie.text="${t.calorie}千卡"
        // A course whose vip is not 1 gets the free badge only while the freeCourseSwitch entry is
        // true; otherwise VIP users get the VIP badge and other users have it hidden.
        if (t.vip != 1 && UserSession.switches["freeCourseSwitch"] == true){
            v.ivFree.visibility = View.VISIBLE
            v.ivFree.setImageResource(R.mipmap.ic_free)
        }else if (UserSession.isVip()){
            v.ivFree.visibility = View.VISIBLE
            v.ivFree.setImageResource(R.mipmap.ic_vip_slide)
        }else{
            v.ivFree.visibility = View.GONE
        }

    }
}
