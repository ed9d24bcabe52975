/*
 * Reads the agreement asset chosen by the int extra type, which defaults to 2, and splits it at
 * the first newline into a title and a trimmed body.
 */
package com.mirenex.rockfitness.ui

import com.mirenex.rockfitness.base.BaseActivity
import com.mirenex.rockfitness.base.BaseViewModel
import com.mirenex.rockfitness.databinding.ActivityPrivacyDetailBinding

/**
 * 协议详情页：type 1 天翼账号协议，2 隐私政策，3 用户服务协议，4-8 设置页的各项文档，
 * 10 付费会员用户协议，11 自动续订服务协议，12 次卡及会员服务协议。
 * 文档在 assets/agreement/<type>.txt，首行为标题。
 */
class PrivacyDetailActivity : BaseActivity<BaseViewModel, ActivityPrivacyDetailBinding>() {

    override fun initView() {
        v.ivBack.setOnClickListener { finish() }
    }

    override fun start() {
        val type = intent.getIntExtra("type", 2)
        val text = assets.open("agreement/$type.txt").bufferedReader().use { it.readText() }
        v.tvTitle.text = text.substringBefore('\n')
        // If the text has no newline, substringAfter returns the whole text, so the body repeats
        // the title.
        v.tvContent.text = text.substringAfter('\n').trim()
    }
}
