/*
 * Shows a day-by-day course plan as cards. Each DailyCourse is resolved through CourseCache by
 * courseId. Its card gets the cover, title, its 1-based place out of the list size, minutes,
 * calories, a three-icon difficulty row and a free or VIP badge. Taps on the card and on the start
 * icon pass the item position to optional callbacks. Views are looked up once per holder in
 * CourseViewHolder.
 */
package app.course.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.data.cache.CourseCache
import app.data.cache.UserSession
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.model.DailyCourse
import app.util.ImageLoader

class CourseListAdapter(val mContext: Context, val datas: MutableList<DailyCourse>) :
    RecyclerView.Adapter<CourseListAdapter.CourseViewHolder>() {
    /**
     * Both callbacks stay null until set, and taps before then do nothing.
     */
    private var cardClickListener: ((Int) -> Unit)? = null
    private var startClickListener: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(2131558655, parent, false)

        // 设置 item 的宽度为外部容器的 100%
        val layoutParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        // Replaces the inflated params so each card fills its parent in both directions.
        view.layoutParams = layoutParams

        return CourseViewHolder(view)
    }


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        val item = datas[position]

        val course = CourseCache.findCourseById(item.courseId)
        // If the cache has no course for this id, nothing is set, so a recycled holder keeps the
        // previous card's content and listeners.
        if (course != null) {
            ImageLoader.loadImage(course.img_row, holder.imgCover)
            holder.imgTop.setImageResource(2131755144)
            holder.tvName.text = course.title
            // Position 0 shows as 1, read with tvDayAll as 1 and /7 in a seven-item list.
            holder.tvIndex.text = (position + 1).toString()
            holder.tvDayAll.text = "/" + datas.size.toString()
            // Duration is divided by 1000 and then by 60, so 1800000 becomes 30.
            holder.tvTime.text = "${course.duration / 1000 / 60}分钟"
            holder.tvCalorie.text = "${course.calorie}卡"
            // 设置难度
            when (course.level) {
                1 -> {
                    holder.imgLevel1.setImageResource(2131755090)
                    holder.imgLevel2.setImageResource(2131755089)
                    holder.imgLevel3.setImageResource(2131755089)
                }

                2 -> {
                    holder.imgLevel1.setImageResource(2131755090)
                    holder.imgLevel2.setImageResource(2131755090)
                    holder.imgLevel3.setImageResource(2131755089)
                }

                3 -> {
                    holder.imgLevel1.setImageResource(2131755090)
                    holder.imgLevel2.setImageResource(2131755090)
                    holder.imgLevel3.setImageResource(2131755090)
                }

                else -> {
                    holder.imgLevel1.setImageResource(2131755089)
                    holder.imgLevel2.setImageResource(2131755089)
                    holder.imgLevel3.setImageResource(2131755089)
                }
            }

            // The free badge is checked first. A course whose vip is not 1 shows it when the
            // freeCourseSwitch entry is true, and a missing entry counts as false. Only after that
            // does a VIP user get the VIP badge, and every other case hides it.
            if (course.vip != 1 && UserSession.switches["freeCourseSwitch"] == true) {
                holder.imgFree.visibility = View.VISIBLE
                // 设置免费标签
                holder.imgFree.setImageResource(2131755079)
            } else if (UserSession.isVip()) {
                holder.imgFree.visibility = View.VISIBLE
                // 设置VIP标签
                holder.imgFree.setImageResource(2131755145)
            } else {
                holder.imgFree.visibility = View.GONE
            }


            // 设置点击事件监听器
            holder.rootView.setOnClickListener {
                // Passes the position captured when this holder was bound.
                onCardClicked(position, it)
            }

            holder.imgStart.setOnClickListener {
                onStartClicked(position, it)
            }

        }


    }

    private fun onCardClicked(position: Int, view: View) {
        cardClickListener?.invoke(position)
    }

    private fun onStartClicked(position: Int, view: View) {
        startClickListener?.invoke(position)
    }

    fun setOnCardClickListener(listener: (Int) -> Unit) {
        // Replaces any earlier listener, so only one card callback is kept at a time.
        cardClickListener = listener
    }

    fun setOnStartClickListener(listener: (Int) -> Unit) {
        startClickListener = listener
    }

    override fun getItemCount() = datas.size

    /**
     * Every lookup is forced non-null with !!, so a layout lacking any of these ids fails when the
     * holder is created.
     */
    class CourseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rootView: CardView = itemView.findViewById(R.id.root_view)!!
        val imgCover: ImageView = itemView.findViewById(R.id.iv_img)!!
        val imgTop: ImageView = itemView.findViewById(R.id.iv_top)!!
        val imgFree: ImageView = itemView.findViewById(R.id.iv_free)!!
        val imgLevel1: ImageView = itemView.findViewById(R.id.iv_level1)!!
        val imgLevel2: ImageView = itemView.findViewById(R.id.iv_level2)!!
        val imgLevel3: ImageView = itemView.findViewById(R.id.iv_level3)!!
        val tvName: TextView = itemView.findViewById(R.id.tv_name)!!
        val tvTime: TextView = itemView.findViewById(R.id.tv_time)!!
        val tvCalorie: TextView = itemView.findViewById(R.id.tv_calorie)!!
        val tvIndex: TextView = itemView.findViewById(R.id.tv_index)!!
        val tvDayAll: TextView = itemView.findViewById(R.id.tv_day_all)!!
        val imgStart: ImageView = itemView.findViewById(R.id.iv_start)!!
    }
}
