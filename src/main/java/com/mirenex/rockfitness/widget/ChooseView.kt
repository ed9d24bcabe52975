/*
 * Lays out a grid of rowCount by columnCount text cells and fills it, row by row, with labels from
 * a comma-separated attribute. In single-select mode a tap highlights one cell and reports its
 * index. In multi-select mode a tap toggles that cell and reports the map of every labelled cell's
 * state. Construction must read attributes, then build the grid, then bind labels, because the
 * grid size and the label count come from the attributes. The two set…CheckedPosition methods
 * highlight a cell from outside without calling either listener.
 */
package com.mirenex.rockfitness.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.mirenex.rockfitness.R
import app.util.LayoutParamsFactory as DisplayUtil

/**
 * 选择字卡View
 */
class ChooseView : LinearLayout {

    //单选多选
    private var singleSelect = true

    //标签
    private val labels = arrayListOf<String>()

    //组件
    private val itemViews = arrayListOf<TextView>()

    //单选多选回调
    var changeListener: ((Int) -> Unit)? = null

    /**
     * Receives the live selectedStates map itself, not a snapshot, so a caller holding it will see
     * later toggles.
     */
    var changeListListener: ((MutableMap<Int, Boolean>) -> Unit)? = null

    //存储每个标签的选中状态，使用 Map
    private val selectedStates = mutableMapOf<Int, Boolean>()

    //行
    private var rowCount = 2

    //列
    private var columnCount = 3

    /**
     * This constructor skips readAttributes and bindItems, so it builds a 2×3 grid with no labels
     * and all cells invisible.
     */
    constructor(context: Context?) : super(context) {
        buildGrid(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(attrs)
        buildGrid(context)
        bindItems()
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        readAttributes(attrs)
        buildGrid(context)
        bindItems()
    }

    /**
     * 读取属性
     */
    @SuppressLint("CustomViewStyleable")
    fun readAttributes(attrs: AttributeSet?) {
        val typedArray = context?.obtainStyledAttributes(attrs, R.styleable.ChooseView)
        if (typedArray != null) {
            rowCount = typedArray.getInt(
                R.styleable.ChooseView_rowCount,
                2
            )
            columnCount = typedArray.getInt(
                R.styleable.ChooseView_columnCount,
                3
            )
            singleSelect =
                typedArray.getBoolean(R.styleable.ChooseView_singleSelect, true)
            // A missing labels attribute gives no labels, so every cell stays hidden.
            val labelS = typedArray.getString(R.styleable.ChooseView_labels) ?: ""
            if (labelS.isNotEmpty()) {
                // The split does not trim, so "Arm, Leg" gives a second label that starts with a
                // space, and "a,,b" gives an empty middle label.
                labels.addAll(labelS.split(","))
            }
        }
        typedArray?.recycle()
    }

    /**
     * 构建
     */
    @SuppressLint("MissingInflatedId")
    fun buildGrid(context: Context?) {
        // Uses rowCount and columnCount, so readAttributes must already have run. A count of zero
        // or less gives no rows or cells.
        val view =
            LayoutInflater.from(context).inflate(R.layout.view_grid_layout, this, true)
        val ll = view.findViewById<LinearLayout>(R.id.ll)!!
        for (i in 0..<rowCount) {
            val row = LinearLayout(context)
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Rows after the first get a 12dp top gap, and cells after the first in a row get a
            // 10dp left gap.
            if (i > 0) {
                layoutParams.setMargins(0, DisplayUtil.dpToPx(12f), 0, 0)
            }
            row.layoutParams = layoutParams
            row.orientation = HORIZONTAL
            for (j in 0..<columnCount) {
                val item = TextView(context)
                val params = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // Width 0 with weight 1 splits each row evenly among its cells.
                params.weight = 1f
                if (j > 0) {
                    params.setMargins(
                        DisplayUtil.dpToPx(10f),
                        0,
                        0,
                        0
                    )
                }
                item.layoutParams = params
                item.setBackgroundResource(R.drawable.frame_btn_bg_img)
                item.setPadding(0, DisplayUtil.dpToPx(8f), 0, DisplayUtil.dpToPx(8f))
                item.gravity = Gravity.CENTER
                item.visibility = INVISIBLE
                // Cells are stored row by row, so a cell's index is row × columnCount + column.
                // Example: with 3 columns, row 1 column 2 is index 5.
                itemViews.add(item)
                row.addView(item)
            }
            ll.addView(row)
        }
    }

    fun bindItems() {
        // Binds only as many cells as there are labels. Example: with 6 cells and 4 labels, cells
        // 0 to 3 show, and cells 4 and 5 stay invisible.
        for (index in 0..<minOf(itemViews.size, labels.size)) {
            // Cells without a label stay hidden; extra labels are ignored.
            itemViews[index].text = labels[index]
            itemViews[index].visibility = VISIBLE
            selectedStates[index] = false
            // Each click lambda captures its own index, so the callback reports the cell that was
            // tapped.
            itemViews[index].setOnClickListener {
                if (singleSelect) {
                    highlightItem(index)
                    changeListener?.invoke(index)
                } else {
                    toggleItem(index)
                    changeListListener?.invoke(selectedStates)
                }
            }
        }
    }

    /**
     * 单选高亮
     */
    fun highlightItem(index: Int) {
        // Resets every cell, hidden ones included. An index outside the grid leaves all cells
        // unhighlighted.
        for (i in itemViews.indices) {
            if (i == index) {
                itemViews[i].setBackgroundResource(R.drawable.frame_check_btn_bg_img)
                itemViews[i].setTypeface(null, Typeface.BOLD)
            } else {
                itemViews[i].setBackgroundResource(R.drawable.frame_btn_bg_img)
                itemViews[i].setTypeface(null, Typeface.NORMAL)
            }
        }
    }

    /**
     * 多选切换状态
     */
    fun toggleItem(index: Int) {
        // A cell with no entry in the map counts as unselected.
        val isSelected = selectedStates[index] == true
        // 切换选中状态
        if (isSelected) {
            selectedStates[index] = false
            itemViews[index].setBackgroundResource(R.drawable.frame_btn_bg_img)
            itemViews[index].setTypeface(null, Typeface.NORMAL)
        } else {
            selectedStates[index] = true
            itemViews[index].setBackgroundResource(R.drawable.frame_check_btn_bg_img)
            itemViews[index].setTypeface(null, Typeface.BOLD)
        }
    }

    fun setSitCheckedPosition(partList: MutableList<Int>) {
        // Only the first element is used, and the list must not be empty. Values 1 to 4 select
        // cells 0 to 3, 5 and 6 both select cell 4, 7 and 8 both select cell 5, and any other
        // value leaves the highlight unchanged.
        when (partList.get(0)) {
            1 -> highlightItem(0)

            2 -> highlightItem(1)
            3 -> highlightItem(2)
            4 -> highlightItem(3)
            5 -> highlightItem(4)
            6 -> highlightItem(4)
            7 -> highlightItem(5)
            8 -> highlightItem(5)
        }
    }

    fun setTargetCheckedPosition(target: Int) {
        // Takes a 1-based position. Example: target 3 highlights cell 2, and target 0 highlights
        // none.
        highlightItem(target - 1)
    }
}
