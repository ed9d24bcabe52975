/*
 * Binds each course to a list row showing its image, its title and a tag with its duration in
 * minutes and its calories.
 */
package course.adapters

import android.annotation.SuppressLint
import android.content.Context
import app.util.ImageLoader
import com.mirenex.rockfitness.databinding.ItemArea2Binding
import com.mirenex.rockfitness.model.course.CourseModel
import adapter.BaseBindingAdapter

class AreaCourseAdapter(
    mContext: Context, datas: List<CourseModel>
) : BaseBindingAdapter<ItemArea2Binding, CourseModel>(mContext, datas) {
    @SuppressLint("SetTextI18n")
    override fun convert(v: ItemArea2Binding, t: CourseModel, i: Int) {
        ImageLoader.loadTransformedImage(t.img_row, v.ivImg)
        v.tvName.text = t.title
        // Dividing by 1000 and then 60 turns milliseconds into minutes; with integer fields,
        // 125000 shows as 2.
        v.tvTag.text = "${t.duration / 1000 / 60}分钟 · ${t.calorie}千卡"
    }
}
