/*
 * Shows a food tab with a title card for the current daily food set and a list of plan foods below
 * it. Each card row is built from a list of food ids that FoodCache resolves. initView picks
 * today's set and draws the card. lazyLoad builds the list adapter and then wires the click
 * handlers, so the pay, refresh and title taps respond only once lazyLoad has run.
 * curDailyFoodModel is shared by the refresh handler, the title tap and setTitleUI, which redraws
 * the card from it. onResume shows either the member views or the pay prompt, depending on
 * UserSession.isVip().
 */
package com.mirenex.rockfitness.ui.main.food

import android.content.Intent
import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import app.data.cache.FoodCache
import app.data.cache.UserSession
import app.util.DateUtils
import app.util.ImageLoader
import com.mirenex.rockfitness.base.BaseFragment
import com.mirenex.rockfitness.databinding.FragmentFoodBinding
import com.mirenex.rockfitness.model.food.DailyFoodModel
import com.mirenex.rockfitness.model.food.FoodModel
import com.mirenex.rockfitness.model.food.PlanFoodModel
import com.mirenex.rockfitness.ui.main.MainViewModel
import com.mirenex.rockfitness.ui.sku.PayActivity
import errors.ErrorModel as ErrorResult
import plan.adapters.PlanFoodAdapter

class FragmentFood : BaseFragment<MainViewModel,FragmentFoodBinding>() {
    /**
     * Holds the same list reference as FoodCache.planFoodList. It is lateinit and is assigned only
     * in lazyLoad.
     */
    private lateinit var planFoodList : MutableList<PlanFoodModel>
    private  var adapter: PlanFoodAdapter?=null

    /**
     * Daily set now on the title card. setTitleUI dereferences it with !!, so it must be non-null
     * before any redraw. Its id goes to FoodDailyActivity, and that extra is null if no set is
     * held.
     */
    private var curDailyFoodModel: DailyFoodModel ?= null

    @RequiresApi(Build.VERSION_CODES.O)
    override fun initView(view: View) {
        curDailyFoodModel = FoodCache.getTodayFood()
        setTitleUI()

    }

    override fun initObserve() {
        super.initObserve()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun lazyLoad() {
        planFoodList = FoodCache.planFoodList
        adapter = PlanFoodAdapter(mContext,planFoodList)
        v.recycler.adapter = adapter
        v.recycler.layoutManager = LinearLayoutManager(mContext)
        // Whatever value the adapter reports on click is forwarded unchanged as the "position"
        // extra.
        adapter!!.setOnItemClickListener {
            val intent = Intent(mContext, FoodPlanDetailActivity::class.java)
            intent.putExtra("position", it)
            startActivity(intent)
        }
        initEvent()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun initEvent(){
        v.viewUnLogin.btnFoodPay.setOnClickListener {
            val intent = Intent(requireActivity(), PayActivity::class.java)
            intent.putExtra("type",2)
            requireActivity().startActivity(intent)
        }
        v.layoutTitle.ivRefresh.setOnClickListener {
            showToast("重新生成每日食谱成功")
            // Replaces the shared set and redraws the card. The toast is shown before the new set
            // is picked.
            curDailyFoodModel = FoodCache.pickRandomDailyFood()
            setTitleUI()
        }
        v.layoutTitle.root.setOnClickListener {
            val intent = Intent(requireActivity(), FoodDailyActivity::class.java)
            intent.putExtra("foodId",curDailyFoodModel?.id)
            requireActivity().startActivity(intent)
        }
    }
    @RequiresApi(Build.VERSION_CODES.O)
    private fun setTitleUI() {
        // Needs foods to hold at least three id lists. Ids that FoodCache.getFood can't resolve
        // are dropped by mapNotNull, so a list can shrink. If a list ends up empty, setContent
        // fails on index 0.
        val b = curDailyFoodModel!!.foods[0]
            .mapNotNull { FoodCache.getFood(it) }
        val l = curDailyFoodModel!!.foods[1]
            .mapNotNull { FoodCache.getFood(it) }
        val d = curDailyFoodModel!!.foods[2]
            .mapNotNull { FoodCache.getFood(it) }
        // The period value decides which list fills the first row, the one with images. The other
        // two lists fill the text-only rows in index order. For example, period 2 passes lists (1,
        // 0, 2). Any value other than 1, 2 or 3 leaves the card and its labels unchanged.
        when(DateUtils.getTimeOfDayPeriod()){
            1 -> {
                setContent(b,l,d)
                v.layoutTitle.tv1.text = "早餐"
                v.layoutTitle.tv2.text = "午"
                v.layoutTitle.tv3.text = "晚"
            }

            2 -> {
                setContent(l,b,d)
                v.layoutTitle.tv1.text = "午餐"
                v.layoutTitle.tv2.text = "早"
                v.layoutTitle.tv3.text = "晚"
            }

            3->{
                setContent(d,b,l)
                v.layoutTitle.tv1.text = "晚餐"
                v.layoutTitle.tv2.text = "早"
                v.layoutTitle.tv3.text = "午"
            }
        }
    }

    /**
     * Fills three rows of up to three items each. Row one gets names and images, while rows two
     * and three get names only. Item 0 of each list is required. Items 1 and 2 are shown when
     * present; otherwise their views are set INVISIBLE, so the row keeps its layout. Items past
     * the third are ignored. For example, a two-item list shows slots one and two and hides slot
     * three.
     */
    private fun setContent(
        foods1: List<FoodModel>,
        foods2: List<FoodModel>,
        foods3: List<FoodModel>
    ) {
        v.layoutTitle.tv11.text = foods1[0].name
        ImageLoader.loadImage(foods1[0].img_url, v.layoutTitle.iv11)
        if (foods1.size>1){
            v.layoutTitle.tv12.visibility = View.VISIBLE
            v.layoutTitle.iv12.visibility = View.VISIBLE
            v.layoutTitle.v12.visibility = View.VISIBLE
            v.layoutTitle.tv12.text = foods1[1].name
            ImageLoader.loadImage(foods1[1].img_url, v.layoutTitle.iv12)
        }else{
            v.layoutTitle.tv12.visibility = View.INVISIBLE
            v.layoutTitle.iv12.visibility = View.INVISIBLE
            v.layoutTitle.v12.visibility = View.INVISIBLE
        }
        if (foods1.size>2){
            v.layoutTitle.tv13.visibility = View.VISIBLE
            v.layoutTitle.iv13.visibility = View.VISIBLE
            v.layoutTitle.v13.visibility = View.VISIBLE
            v.layoutTitle.tv13.text = foods1[2].name
            ImageLoader.loadImage(foods1[2].img_url, v.layoutTitle.iv13)
        }else{
            v.layoutTitle.tv13.visibility = View.INVISIBLE
            v.layoutTitle.iv13.visibility = View.INVISIBLE
            v.layoutTitle.v13.visibility = View.INVISIBLE
        }
        v.layoutTitle.tv21.text = foods2[0].name
        if (foods2.size>1){
            v.layoutTitle.tv22.visibility = View.VISIBLE
            v.layoutTitle.v22.visibility = View.VISIBLE
            v.layoutTitle.tv22.text = foods2[1].name
        }else{
            v.layoutTitle.tv22.visibility = View.INVISIBLE
            v.layoutTitle.v22.visibility = View.INVISIBLE
        }
        if (foods2.size>2){
            v.layoutTitle.tv23.visibility = View.VISIBLE
            v.layoutTitle.v23.visibility = View.VISIBLE
            v.layoutTitle.tv23.text = foods2[2].name
        }else{
            v.layoutTitle.tv23.visibility = View.INVISIBLE
            v.layoutTitle.v23.visibility = View.INVISIBLE
        }
        v.layoutTitle.tv31.text = foods3[0].name
        if (foods3.size>1){
            v.layoutTitle.tv32.visibility = View.VISIBLE
            v.layoutTitle.v32.visibility = View.VISIBLE
            v.layoutTitle.tv32.text = foods3[1].name
        }else{
            v.layoutTitle.tv32.visibility = View.INVISIBLE
            v.layoutTitle.v32.visibility = View.INVISIBLE
        }
        if (foods3.size>2){
            v.layoutTitle.tv33.visibility = View.VISIBLE
            v.layoutTitle.v33.visibility = View.VISIBLE
            v.layoutTitle.tv33.text = foods3[2].name
        }else{
            v.layoutTitle.tv33.visibility = View.INVISIBLE
            v.layoutTitle.v33.visibility = View.INVISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked again on every resume, so a change in VIP state made while another activity was
        // on top shows up when the user returns.
        if (UserSession.isVip()){
            v.viewUnLogin.rlUnLogin.visibility = View.GONE
            v.viewLogin.visibility = View.VISIBLE
        }else{
            v.viewUnLogin.rlUnLogin.visibility = View.VISIBLE
            v.viewLogin.visibility = View.GONE
        }
    }

    override fun errorResult(errorResult: ErrorResult) {
        super.errorResult(errorResult)
    }

}
