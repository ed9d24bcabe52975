/*
 * Lets the user edit quick-practice settings (duration, body parts, target, level and three on/off
 * options) held in a QuickPracticeReq read from CourseCache. setUI copies the stored values into
 * the views. Each listener registered in initEvent writes its change into the same config object
 * and saves the whole object back to CourseCache right away. Leaving through either go control
 * finishes with RESULT_OK and no extras, so the chosen settings reach other screens only through
 * the cache.
 */
package com.mirenex.rockfitness.ui.main.go

import android.app.Activity
import android.content.Intent
import android.widget.RadioButton
import app.data.cache.CourseCache
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.base.BaseActivity
import com.mirenex.rockfitness.base.BaseViewModel
import com.mirenex.rockfitness.databinding.ActivitySwitchBinding
import com.mirenex.rockfitness.model.course.QuickPracticeReq

class SwitchActivity : BaseActivity<BaseViewModel, ActivitySwitchBinding>() {

    /**
     * Loaded when the activity is constructed. Every listener changes this one instance and saves
     * it again, so the cache always holds the latest full set of choices, not just the field that
     * changed.
     */
    var config: QuickPracticeReq = CourseCache.getQuickPracticeReq()

    override fun initView() {
        setUI()
    }

    private fun setUI() {
        v.timeView.selectTab(config.praticeDuration)
        val posts = config.praticePart
        v.chooseViewPart.setSitCheckedPosition(posts.toMutableList())
        v.chooseViewTarget.setTargetCheckedPosition(config.praticeTarget)
        // The stored level is 1-based while the group's children are 0-based, so a stored level of
        // 2 checks the child at index 1.
        val radioButton = v.rbLevel.getChildAt(config.praticeLevel - 1) as RadioButton
        radioButton.isChecked = true

        // Each stored flag uses 2 for on and 1 for off, so only a value of 2 shows the switch as
        // checked.
        v.switchTool.setCheckState(config.praticeTool == 2)
        v.switchFirst.setCheckState(config.praticeFirst == 2)
        v.switchLast.setCheckState(config.praticeLast == 2)
    }


    override fun start() {
    }

    override fun initEvent() {
        v.chooseViewPart.changeListener = { position ->
            showLog("site item change: $position")
            // 将选中位置映射为练习部位 id
            when(position) {
                // Positions 0 to 3 each map to a single part id one higher than the position, so
                // position 2 stores [3].
                0 -> {
                    val posts = ArrayList<Int>()
                    posts.add(1)
                    config.praticePart = posts
                }
                1 -> {
                    val posts = ArrayList<Int>()
                    posts.add(2)
                    config.praticePart = posts
                }
                2 -> {
                    val posts = ArrayList<Int>()
                    posts.add(3)
                    config.praticePart = posts
                }
                3 -> {
                    val posts = ArrayList<Int>()
                    posts.add(4)
                    config.praticePart = posts
                }
                // The last two positions each stand for two part ids: position 4 stores [5, 6] and
                // position 5 stores [7, 8].
                4 -> {
                    val posts = ArrayList<Int>()
                    posts.add(5)
                    posts.add(6)
                    config.praticePart = posts
                }
                5 -> {
                    val posts = ArrayList<Int>()
                    posts.add(7)
                    posts.add(8)
                    config.praticePart = posts
                }
                else -> {
                    // Any other position clears the parts to an empty list, and that empty list is
                    // still saved.
                    config.praticePart = ArrayList<Int>()
                }
            }
            CourseCache.saveQuickPracticeReq(config)
        }

        v.timeView.setChangeListener { duration ->
            showLog("time change: $duration")
            config.praticeDuration = duration
            CourseCache.saveQuickPracticeReq(config)
        }

        // Target ids are stored 1-based, so list position 0 is saved as target 1.
        v.chooseViewTarget.changeListener = { position ->
            showLog("target item change: $position")
            config.praticeTarget = position + 1
            CourseCache.saveQuickPracticeReq(config)
        }

        // A checkedId that matches none of the three buttons leaves praticeLevel unchanged, but
        // the config is saved anyway.
        v.rbLevel.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_level_1 -> {
                    config.praticeLevel = 1
                }
                R.id.rb_level_2 -> {
                    config.praticeLevel = 2
                }
                R.id.rb_level_3 -> {
                    config.praticeLevel = 3
                }
            }
            CourseCache.saveQuickPracticeReq(config)
        }

        // Uses the same encoding of 2 for on and 1 for off that setUI reads back when it sets the
        // switches.
        v.switchTool.setOnSwitchChangeListener { isOpen ->
            if (isOpen) {
                config.praticeTool = 2
            } else {
                config.praticeTool = 1
            }
            CourseCache.saveQuickPracticeReq(config)
        }

        v.switchFirst.setOnSwitchChangeListener { isOpen ->
            if (isOpen) {
                config.praticeFirst = 2
            } else {
                config.praticeFirst = 1
            }
            CourseCache.saveQuickPracticeReq(config)
        }

        v.switchLast.setOnSwitchChangeListener { isOpen ->
            if (isOpen) {
                config.praticeLast = 2
            } else {
                config.praticeLast = 1
            }
            CourseCache.saveQuickPracticeReq(config)
        }

        v.ivGo.setOnClickListener {
            backResult()
        }

        v.btnGo.setOnClickListener {
            backResult()
        }

    }

    /**
     * The result intent carries no data; it only tells the caller that the screen was confirmed.
     */
    private fun backResult() {
        val intent = Intent()
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

}
