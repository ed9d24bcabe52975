/*
 * Serves ViewPager2 pages from a fixed fragment list: position n is fragments[n], and the page
 * count is the list size.
 */
package pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 首页四个tab的页面适配器, 页面顺序即底部菜单顺序
 */
class MainPagerAdapter(activity: FragmentActivity, private val fragments: List<Fragment>) :
    FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemCount(): Int = fragments.size
}
