/*
 * Shows one of the user's course lists, favourites for type 1 or recent practice for type 2, with
 * an edit mode for selecting and deleting entries. Every onResume reloads the list for this
 * fragment's type, and the collect and practice observers each pass only their own list to
 * resetData. In edit mode a tap toggles the course id in checkList instead of opening
 * ClassDetailActivity, and the delete button sends checkList to the matching delete call. A
 * successful delete triggers a reload. Each reload turns edit mode off by posting false to isEdit,
 * whose observer clears the selection and hides the delete button.
 */
package com.mirenex.rockfitness.ui.main.me

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirenex.rockfitness.base.BaseFragment
import com.mirenex.rockfitness.databinding.FragmentClassBinding
import com.mirenex.rockfitness.model.user.UserCourseInfo
import com.mirenex.rockfitness.model.user.UserCourseListRsp
import com.mirenex.rockfitness.ui.course.ClassDetailActivity

//1 返回 收藏课程； 2返回近期练习
// The type is kept in the arguments, so a fragment the system restores with the no-argument
// constructor keeps it.
class MyCourseFragment() : BaseFragment<MyCourseViewModel, FragmentClassBinding>() {
    constructor(type: Int) : this() {
        arguments = Bundle().apply { putInt("type", type) }
    }
    /**
     * Read from the arguments on every access; requireArguments throws if the fragment was created
     * without them.
     */
    private val type get() = requireArguments().getInt("type")
    private var list = mutableListOf<UserCourseInfo>()
    /**
     * Holds course ids, not list positions, so a selection refers to a course rather than a row.
     */
    private var checkList = mutableListOf<Int>()
    private var isEdit: Boolean = false

    var adapter: MyClassAdapter? = null

    override fun lazyLoad() {
    }

    private fun getData() {
        // Any type other than 1 or 2 loads nothing.
        when (type) {
            1 -> {
                vm.getUserCollectList(false)
            }

            2 -> {
                vm.getUserPracticeList(false)
            }
        }
    }

    override fun initView(view: View) {
        initRecycler()
        initEvent()
    }

    private fun initRecycler() {
        adapter = MyClassAdapter(requireContext(), list, type)
        v.recycler.adapter = adapter
        v.recycler.layoutManager = LinearLayoutManager(requireContext())


        adapter?.setOnItemClickListener { position ->
            var userCourseInfo = list.get(position)
            var id = userCourseInfo.courseId
            if (isEdit) {
                // Tapping an already selected course deselects it.
                if (checkList.contains(id)) {
                    checkList.remove(id)
                } else {
                    checkList.add(id)
                }
                adapter?.setCheckedIds(checkList)
            } else {
                showLog("userCourseInfo click id = $id")
                var intent = Intent(mContext, ClassDetailActivity::class.java)
                intent.putExtra("practiceScene", 1)
                intent.putExtra("courseId", id)
                startActivity(intent)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initObserve() {
        super.initObserve()

        vm.isEdit().observe(this) {
            showLog("isEdit fragment = $it")
            isEdit = it
            // Entering or leaving edit mode always starts from an empty selection.
            checkList.clear()
            adapter?.let {
                it.setEditMode(isEdit)
                it.clearChecked()
            }
            if (isEdit) {
                v.btnDel.visibility = View.VISIBLE
            } else {
                v.btnDel.visibility = View.GONE
            }
        }

        vm.collectList.observe(this) {
            // Fragments of both types observe collectList and practiceList, so this type check
            // keeps each page showing only its own data.
            if (type == 1) {
                showLog("class $type collectList update and resetData: $it")
                resetData(it)
            }
        }
        vm.practiceList.observe(this) {
            if (type == 2) {
                showLog("class $type practiceList update and resetData: $it")
                resetData(it)
            }
        }
        vm.collectDelResult.observe(this) {
            if (it.isSuccess && type == 1) {
                // 删除成功则刷新
                showLog("class $type collectDelResult and update")
                getData()
            }
        }
        vm.practiceDelResult.observe(this) {
            if (it.isSuccess && type == 2) {
                // 删除成功则刷新
                showLog("class $type practiceDelResult and update")
                getData()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun resetData(rsp: UserCourseListRsp) {
        list.clear()
        // A null ll leaves the list empty, which switches to the empty view.
        rsp.ll?.let { list.addAll(it) }
        adapter?.notifyDataSetChanged()
        if (list.isEmpty()) {
            v.llEmpty.visibility = View.VISIBLE
            v.llView.visibility = View.GONE
        } else {
            v.llEmpty.visibility = View.GONE
            v.llView.visibility = View.VISIBLE
        }
        adapter?.clearChecked()
        // Ends edit mode after every refresh, including the refresh that follows a delete.
        vm.isEdit().postValue(false)
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the page resumes, so changes made on other screens show on return.
        getData()
    }

    private fun initEvent() {
        v.btnDel.setOnClickListener {
            when (type) {
                1 -> {
                    vm.userCollectDel(checkList, true)
                }

                2 -> {
                    vm.userPracticeDel(checkList, true)
                }
            }
        }
    }
}
