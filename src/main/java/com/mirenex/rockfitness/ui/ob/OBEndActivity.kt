/*
 * Shows the current onboarding part's one-based number and name, then asks the view model to sleep
 * for 1000 ms. When finishDelay later delivers 0L, it asks OnboardingManager for the next screen,
 * starts it and closes itself; with no next screen it closes only when the flow type is 2.
 */
package com.mirenex.rockfitness.ui.ob

import android.annotation.SuppressLint
import com.mirenex.rockfitness.base.BaseActivity
import com.mirenex.rockfitness.base.BaseViewModel
import com.mirenex.rockfitness.databinding.ActivityObendBinding
import com.mirenex.rockfitness.model.ob.OBModel
import app.data.cache.OnboardingManager

class OBEndActivity : BaseActivity<BaseViewModel, ActivityObendBinding>() {
    private var curIndex = 0
    private var obModel: OBModel? = null

    override fun initView() {

    }

    override fun enableNetworkTip(): Boolean = false

    override fun initObserve() {
        super.initObserve()
        vm.finishDelay.observe(this) {
            when (it) {
                0L -> {
                    // advance returns the next screen's Intent or null; on null with any flow type
                    // other than 2 this activity stays open.
                    val intent = OnboardingManager.advance(mContext)
                    if (intent != null) {
                        startActivity(intent)
                        finish()
                    } else if (OnboardingManager.getFlowType() == 2) {
                        finish()
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun start() {
        curIndex = OnboardingManager.getQuestionIndex()
        obModel = OnboardingManager.getCurrentModel()
        obModel?.let {
            v.tvPartIndex.text = "第${it.part_index + 1}部分"
            v.tvPartName.text = "${it.part_name}设置结束，激励页"
        }
        vm.sleep(1000)
    }
}
