/*
 * Shows the usage records of a practice card passed in as JSON under the "info" intent extra.
 * initView first attaches a list-backed CardUseAdapter to the RecyclerView. It then parses the
 * extra with Gson and, when the card info has at least one user, swaps the empty view for the list
 * and fills it.
 */
package com.mirenex.rockfitness.ui.main.me

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.mirenex.rockfitness.base.BaseActivity
import com.mirenex.rockfitness.base.BaseViewModel
import com.mirenex.rockfitness.databinding.ActivityCardInfoBinding
import com.mirenex.rockfitness.model.user.CardUseInfo
import com.mirenex.rockfitness.model.user.PracticeCard

class CardInfoActivity : BaseActivity<BaseViewModel, ActivityCardInfoBinding>() {

    var adapter : CardUseAdapter? = null
    /**
     * The adapter holds this same list, so adding to it and then notifying the adapter is how rows
     * appear.
     */
    val list: MutableList<CardUseInfo> = ArrayList()

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        adapter = CardUseAdapter(mContext, list)
        v.recycler.layoutManager = LinearLayoutManager(mContext)
        v.recycler.adapter = adapter

        val info = intent.getStringExtra("info")
        if (!info.isNullOrEmpty()) {
            // Malformed JSON is caught and only printed. The views then stay as the layout defines
            // them, which is also what happens when the extra is missing or the user list is
            // empty.
            try {
                val card: PracticeCard? = Gson().fromJson(info, PracticeCard::class.java)
                val cardInfo = card?.getCardInfo()
                if (cardInfo != null && cardInfo.user_list.size > 0) {
                    v.recycler.visibility = View.VISIBLE
                    v.tvEmpty.visibility = View.GONE

                    list.addAll(cardInfo.user_list)
                    adapter?.notifyDataSetChanged()
                }
            } catch (e : java.lang.Exception){
                e.printStackTrace()
            }
        }
    }

    override fun start() {
        v.ivBack.setOnClickListener {
            finish()
        }
    }
}
