/*
 * Shows practice records as a horizontal bar graph for a chosen time type (day, week, month or
 * year), with a paged list of records for the selected bar below it. Tapping a tab or pulling to
 * refresh goes through getPracticeRecord, which resets the pages and the selection, clears the
 * lists and requests page 1 of bars. The bar observer fills recordData and, on page 1, calls
 * setRecordUI, which shows the chosen bar's totals, stores it in curBarGraph and requests its
 * record list. The list observer fills recordListData and ends the refresh. Scrolling the bars to
 * their end fetches more bar pages, and load-more fetches more list pages.
 */
package com.mirenex.rockfitness.ui.main.me

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.base.BaseActivity
import com.mirenex.rockfitness.databinding.ActivityPracticeRecordBinding
import com.mirenex.rockfitness.model.PracticeBarGraph
import com.mirenex.rockfitness.model.PracticeRecord

/**
 * 锻炼记录
 */
class PracticeRecordActivity : BaseActivity<PracticeRecordViewModel, ActivityPracticeRecordBinding>() {
    private var recordAdapter: BarGraphAdapter? = null//柱状图adapter
    private var recordListAdapter: PracticeRecordAdapter? = null

    /**
     * Index into recordData of the selected bar. setRecordUI reads recordData at this index, so it
     * goes back to 0 whenever the bars are reloaded.
     */
    private var checkPosition = 0
    /**
     * Last bar page requested. The scroll listener raises it, and the bar observer steps it back
     * when a page comes back empty.
     */
    var recordPage = 1
    private var recordListPage = 1
    /**
     * Set while a bar page request is out, so the scroll listener sends no second request. The bar
     * observer clears it.
     */
    var isLoading = false
    /**
     * Starts at 0, which matches no tab, so the first getPracticeRecord(1) from start is not
     * stopped by its same-type check.
     */
    private var practiceTimeType: Int = 0  //1.day 2.week 3.month 4.year
    private var recordData = mutableListOf<PracticeBarGraph>()
    private var recordListData = mutableListOf<PracticeRecord>()
    private var curBarGraph: PracticeBarGraph? = null

    override fun initView() {
        //初始化刷新
        initRefresh()
        //初始化adapter
        initAdapter()
    }

    override fun initEvent() {
        super.initEvent()
        v.ivBack.setOnClickListener { finish() }

        v.tvDay.setOnClickListener { getPracticeRecord(1) }
        v.tvWeek.setOnClickListener { getPracticeRecord(2) }
        v.tvMonth.setOnClickListener { getPracticeRecord(3) }
        v.tvYear.setOnClickListener { getPracticeRecord(4) }
    }

    /**
     * 网络请求数据
     */
    override fun start() {
        getPracticeRecord(1)
    }

    /**
     * 我的-锻炼记录 -获取数据成功
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun initObserve() {
        super.initObserve()
        //柱状图数据
        vm.practiceRecord.observe(this@PracticeRecordActivity) {
            isLoading = false
            // Page 1 replaces the bars and later pages append to them.
            if (recordPage == 1) recordData.clear()

            val barGraph = it.barGraph
            if (!barGraph.isNullOrEmpty()) recordData.addAll(barGraph)

            recordAdapter?.notifyDataSetChanged()

            if (barGraph.isNullOrEmpty()) {
                // An empty page means there is nothing further. Stepping back lets the next scroll
                // to the end ask for the same page again, not skip past it. An empty first page
                // still goes through setRecordUI, which ends the refresh.
                if (recordPage > 1) recordPage-- else setRecordUI()
            } else {
                // Only the first page picks the bar to show. Later pages add bars without changing
                // the selection.
                if (recordPage == 1) setRecordUI()
            }

            if (recordData.isEmpty()) v.tvEmpty.visibility = View.VISIBLE
            else v.tvEmpty.visibility = View.GONE
        }
        //锻炼记录列表
        vm.practiceRecordList.observe(this@PracticeRecordActivity) {
            showLog("record list: $it")
            // Same replace-or-append rule as the bars, keyed on recordListPage.
            if (recordListPage == 1) recordListData.clear()

            val recordList = it.recordList
            if (!recordList.isNullOrEmpty()) {
                recordListData.addAll(recordList)
            } else {
                // An empty later page steps recordListPage back, so the next load-more asks for
                // that page again.
                if (recordListPage > 1) recordListPage--
            }
            recordListAdapter?.notifyDataSetChanged()

            //结束刷新
            v.refreshLayout.finishRefresh()
            v.refreshLayout.finishLoadMore()
        }
    }

    private fun getPracticeRecord(type: Int, isRefresh: Boolean = false) {
        // Tapping the tab already shown is ignored. Pull-to-refresh passes isRefresh to reload the
        // same type.
        if (practiceTimeType == type && !isRefresh) return

        // The new bars are shown from the first one, so the selection returns to index 0 before
        // they arrive.
        checkPosition = 0
        recordAdapter?.setSelectedPosition(0)

        recordPage = 1
        recordListPage = 1
        practiceTimeType = type

        recordAdapter?.setDisplayMode(practiceTimeType)

        // This runs before the request is sent, so the reply fills freshly emptied lists even
        // when it comes back before the request's coroutine suspends. The adapters are not
        // notified here.
        clearUI()
        isLoading = true
        //1.day 2.week 3.month 4.year
        vm.getPracticeRecord(practiceTimeType, recordPage)
        // Highlights the chosen tab after clearUI has reset all four. For example, type 2 bolds
        // tvWeek and hides v1 and v2.
        if (practiceTimeType == 1) {
            v.tvDay.typeface = Typeface.DEFAULT_BOLD
            v.tvDay.setBackgroundResource(R.drawable.shape_ff1892f0r20)
            v.v1.visibility = View.GONE
        } else if (practiceTimeType == 2) {
            v.tvWeek.typeface = Typeface.DEFAULT_BOLD
            v.tvWeek.setBackgroundResource(R.drawable.shape_ff1892f0r20)
            v.v1.visibility = View.GONE
            v.v2.visibility = View.GONE
        } else if (practiceTimeType == 3) {
            v.tvMonth.typeface = Typeface.DEFAULT_BOLD
            v.tvMonth.setBackgroundResource(R.drawable.shape_ff1892f0r20)
            v.v2.visibility = View.GONE
            v.v3.visibility = View.GONE
        } else if (practiceTimeType == 4) {
            v.tvYear.typeface = Typeface.DEFAULT_BOLD
            v.tvYear.setBackgroundResource(R.drawable.shape_ff1892f0r20)
            v.v3.visibility = View.GONE
        }
    }

    private fun clearUI() {
        v.tvDay.typeface = Typeface.DEFAULT
        v.tvDay.setBackgroundResource(R.drawable.transparent)

        v.tvWeek.typeface = Typeface.DEFAULT
        v.tvWeek.setBackgroundResource(R.drawable.transparent)

        v.tvMonth.typeface = Typeface.DEFAULT
        v.tvMonth.setBackgroundResource(R.drawable.transparent)

        v.tvYear.typeface = Typeface.DEFAULT
        v.tvYear.setBackgroundResource(R.drawable.transparent)

        v.v1.visibility = View.VISIBLE
        v.v2.visibility = View.VISIBLE
        v.v3.visibility = View.VISIBLE

        // The totals show 0 until setRecordUI fills them from a bar.
        v.tvTime.text = "0"
        v.tvCalorie.text = "0"
        v.tvCount.text = "0"

        recordData.clear()
        recordListData.clear()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initAdapter() {
        //recycler1
        recordAdapter = BarGraphAdapter(mContext, recordData)
        v.recycler1.adapter = recordAdapter
        val manager1 = LinearLayoutManager(mContext)
        manager1.orientation = LinearLayoutManager.HORIZONTAL
        v.recycler1.layoutManager = manager1

        recordAdapter!!.setOnItemClickListener {
            //点击item
            showLog("item click $it")
            // it is the tapped bar's position. Tapping the bar that is already selected does
            // nothing.
            if (checkPosition == it) return@setOnItemClickListener
            //选择了哪一项
            checkPosition = it
            recordAdapter?.setSelectedPosition(it)
            recordAdapter?.notifyDataSetChanged()
            //明细列表从第一页开始
            recordListPage = 1
            //更新详情数据
            setRecordUI()
        }

        v.recycler1.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val totalItemCount = manager1.itemCount
                val lastVisibleItem = manager1.findLastVisibleItemPosition()
                showLog("totalItemCount = $totalItemCount, lastVisibleItem = $lastVisibleItem")
                // 判断是否滚动到末尾
                if (!isLoading && totalItemCount <= lastVisibleItem + 1) {
                    recordPage++
                    //网络请求
                    vm.getPracticeRecord(practiceTimeType, recordPage)
                    isLoading = true
                }
            }
        })

        //recycler2
        recordListAdapter = PracticeRecordAdapter(mContext, recordListData)
        v.recycler2.adapter = recordListAdapter
        val manager2 = LinearLayoutManager(mContext)
        v.recycler2.layoutManager = manager2
    }

    private fun initRefresh() {
        v.refreshLayout.setEnableAutoLoadMore(false)
        v.refreshLayout.setOnRefreshListener {
            // Reloads the current type from page 1. isRefresh gets past the same-type check.
            getPracticeRecord(practiceTimeType, true)
        }
        v.refreshLayout.setOnLoadMoreListener {
            // This needs curBarGraph, which only setRecordUI sets. Before any bar has been shown
            // there is nothing to load, so the gesture just ends.
            if (curBarGraph == null) {
                it.finishLoadMore()
                return@setOnLoadMoreListener
            }
            // Requests the next page of records for the bar that setRecordUI stored.
            recordListPage++
            vm.getPracticeRecordList(curBarGraph!!.beginTime, curBarGraph!!.endTime, recordListPage)
        }
    }

    /**
     * 更新当前选择数据UI
     */
    private fun setRecordUI() {
        // With no bars, no list request follows that could end the refresh, so it is ended here.
        if (recordData.isEmpty()) {
            //结束刷新
            v.refreshLayout.finishRefresh()
            v.refreshLayout.finishLoadMore()
            return
        }

        // checkPosition is 0 after a reload, or else the position of a bar tapped in the adapter
        // built over recordData.
        val barGraph = recordData[checkPosition]
        curBarGraph = barGraph

        //时长
        v.tvTime.text = (barGraph.playTime / 60).toString()
        //能量
        v.tvCalorie.text = barGraph.calorie.toString()
        //动作
        v.tvCount.text = barGraph.finishPlayCnt.toString()
        //请求明细列表
        val startTime = barGraph.beginTime
        val endTime = barGraph.endTime

        // The reply lands in practiceRecordList, whose observer replaces the list when
        // recordListPage is 1 and appends to it otherwise.
        vm.getPracticeRecordList(startTime, endTime, recordListPage)
    }
}
