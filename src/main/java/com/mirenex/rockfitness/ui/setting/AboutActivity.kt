/*
 * Shows an About screen with fixed version, contact and registration text, and unhides two extra
 * rows once a tap sequence on ll1 and ll2 is entered. Tapping those rows calls vm.active() and
 * vm.pay(), and initObserve only writes their LiveData results to the log.
 */
package com.mirenex.rockfitness.ui.setting

import android.annotation.SuppressLint
import android.view.View
import com.mirenex.rockfitness.base.BaseActivity
import com.mirenex.rockfitness.databinding.ActivityAboutBinding

class AboutActivity : BaseActivity<TestViewModel, ActivityAboutBinding>() {

    var count: Int = 0

    override fun initEvent() {
        super.initEvent()

        // Hidden tap sequence on ll1/ll2 reveals the active and pay entries
        v.ll1.setOnClickListener {
            // For example, from 0: ll1 twice gives 2, ll2 three times gives 5, and ll1 three more
            // times gives 8, which passes the check below. An ll1 tap at 2..4, or an ll2 tap
            // outside 2..4, drops the count back to 0.
            if (count in 2..4) {
                count = 0
            } else {
                count++
            }
            // The rows are only ever made visible, never hidden again, and further ll1 taps keep
            // count above 7.
            if (count > 7) {
                v.llActive.visibility = View.VISIBLE
                v.llPay.visibility = View.VISIBLE
            }
        }
        v.ll2.setOnClickListener {
            if (count in 2..4) {
                count++
            } else {
                count = 0
            }
        }

        v.llActive.setOnClickListener {
            vm.active()
        }
        v.llPay.setOnClickListener {
            vm.pay()
        }
    }

    override fun initObserve() {
        super.initObserve()
        vm.activeResult.observe(this) {
            showLog(
                "activeResult == " + it.string()
            )
        }
        vm.payResult.observe(this) {
            showLog(
                "payResult == " + it.string()
            )
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        v.tvVersion.text = "V1.1.8"
        v.tvGuanfang.text = "service@mail.example"
        v.tvFeed.text = "service@mail.example"
        v.tvBeian.text = "陕ICP备2023009785号-2A"
    }

    override fun start() {
        v.ivBack.setOnClickListener {
            finish()
        }
    }
}
