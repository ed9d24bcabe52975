/*
 * Shows the signed-in user's membership status and a list of practice cards, and opens a card's
 * detail screen when one is tapped. start fills the membership panel from the cached user info and
 * asks InterestViewModel for page 1 of the cards. The response arrives through
 * practiceCardListRsp, whose observer refills the list that the adapter renders.
 */
package com.mirenex.rockfitness.ui.main.me

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.data.cache.UserSession
import app.util.DateUtils as DateUtil
import com.google.gson.Gson
import com.mirenex.rockfitness.base.BaseActivity
import com.mirenex.rockfitness.databinding.ActivityInterestBinding
import com.mirenex.rockfitness.model.user.PracticeCard

class InterestActivity : BaseActivity<InterestViewModel, ActivityInterestBinding>() {
    /**
     * Read once when the activity object is constructed, so it holds the session's user info as it
     * was at that moment.
     */
    val userInfo = UserSession.getUserInfo()
    /**
     * The same instance is handed to the adapter, so it is changed in place rather than replaced.
     */
    val list = mutableListOf<PracticeCard>()
    var adapter: PracticeCardAdapter? = null

    @SuppressLint("SetTextI18n")
    override fun start() {
        userInfo?.let {
            // A vipType of 0 hides the membership panel; any other value shows it as active or
            // expired, depending on UserSession.isVip().
            if (it.vipType == 0) {
                v.llVip.visibility = View.GONE
            } else {
                v.llVip.visibility = View.VISIBLE
                if (UserSession.isVip()) {
                    v.tvVipState.text = "生效中"
                    v.tvVipTime.text =
                        "会员有效期至: ${DateUtil.formatSecondsAsDate(it.vipEndTime)}"
                } else {
                    v.tvVipState.text = "已过期"
                    v.tvVipTime.text =
                        "会员已于: ${DateUtil.formatSecondsAsDate(it.vipEndTime)} 过期"
                }
            }
        }
        vm.practiceCardList(1)
    }

    override fun initView() {
        adapter = PracticeCardAdapter(mContext, list)
        v.recycler.layoutManager = LinearLayoutManager(this@InterestActivity)
        v.recycler.adapter = adapter
    }

    override fun initObserve() {
        super.initObserve()
        vm.practiceCardListRsp.observe(this) {
            showLog("practiceCardListRsp==${it.ll}")
            // The response replaces the whole list, so only the requested page is shown.
            list.clear()
            list.addAll(it.ll)
            adapter?.notifyDataSetChanged()
        }
    }

    override fun initEvent() {
        super.initEvent()
        v.ivBack.setOnClickListener {
            finish()
        }

        // Relies on initView having created the adapter; while adapter is null no listener is set.
        adapter?.setOnDetailClickListener { position ->
            var intent = Intent(mContext, CardInfoActivity::class.java)
            // The tapped card reaches CardInfoActivity as a JSON string under the "info" extra.
            intent.putExtra("info", Gson().toJson(list[position]))
            startActivity(intent)
        }
    }
}
