/*
 * Hosts two MyCourseFragment pages, favourites (type 1) and recent practice (type 2), in a
 * ViewPager2 with tabs, and toggles an edit mode. Tapping the manage button posts the inverse of
 * the last observed edit state to the view model's isEdit LiveData. The observer stores that value
 * and switches the button label between the completed and management texts.
 */
package com.mirenex.rockfitness.ui.main.me

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.base.BaseActivity
import com.mirenex.rockfitness.databinding.ActivityMyClassBinding

class MyClassActivity : BaseActivity<MyCourseViewModel, ActivityMyClassBinding>() {
    private var fragments = arrayListOf<MyCourseFragment>()
    private var mediator: TabLayoutMediator? = null
    /**
     * Titles are matched to fragments by position, so both lists must keep the same length.
     */
    val mTitles = arrayListOf<String>("我的收藏", "近期练习")
    private var index = 0
    private var isEdit = false

    override fun start() {

    }

    private fun initTab() {
        fragments.add(MyCourseFragment(1))
        fragments.add(MyCourseFragment(2))
        // -1 is ViewPager2's default offscreen limit, which leaves page retention to the
        // underlying RecyclerView.
        v.viewPager.offscreenPageLimit = -1
        v.viewPager.adapter =
            object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                override fun createFragment(position: Int): Fragment {
                    // Returns the prebuilt instances, so each position maps to the same fragment
                    // object every time.
                    return fragments[position]
                }

                override fun getItemCount(): Int {
                    return fragments.size
                }
            }
        mediator = TabLayoutMediator(
            v.tab, v.viewPager
        ) { tab, position -> tab.text = mTitles[position] }
        // attach requires the pager adapter to be set first, which the lines above do.
        mediator!!.attach()
        v.viewPager.setCurrentItem(index, true)
    }

    override fun initView() {
        // The caller can choose the first tab: 0 is favourites and 1 is recent practice, and 0 is
        // used when the extra is absent.
        index = intent.getIntExtra("index", 0)
        initTab()
    }

    override fun initEvent() {
        super.initEvent()
        v.ivManager.setOnClickListener {
            vm.isEdit().postValue(!isEdit)
        }
        v.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initObserve() {
        super.initObserve()
        vm.isEdit().observe(this) {
            isEdit = it
            showLog("isEdit = ${isEdit}")
            if (isEdit) {
                v.ivManager.setText(R.string.txt_completed)
            } else {
                v.ivManager.setText(R.string.txt_management)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching removes the tab and pager listeners that the mediator installed.
        mediator?.detach()
    }

}
