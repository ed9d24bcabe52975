/*
 * Shows an onboarding question as a RecyclerView whose adapter depends on mOBModel.key: an image
 * list, a single-choice list, a grid or a multi-choice list. bindQuestion creates the adapter for
 * the key over the inherited list, and initListeners attaches a click handler to that same
 * adapter. Both methods switch on the same key strings because each key initializes only its own
 * lateinit adapter. The single-choice handlers pass the clicked item's value to listener. The
 * multi-choice handler passes a string of all selected values, or null when nothing is selected.
 */
package com.mirenex.rockfitness.widget.ob.list

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.AppLogger
import com.mirenex.rockfitness.databinding.ObImpetusBinding
import com.mirenex.rockfitness.model.ob.OBModel
import com.mirenex.rockfitness.model.ob.QuestionModel
import com.mirenex.rockfitness.widget.ob.BaseContentView
import obadapter.GridOptionAdapter
import obadapter.ImageOptionAdapter
import obadapter.MultiChoiceAdapter
import obadapter.SingleChoiceAdapter

class OBRecyclerView(context: Context?, obModel: OBModel) :
    BaseContentView(context, obModel) {

    /**
     * inflateLayout sets binding. Only one of the four adapter fields is initialized, chosen by
     * the key.
     */
    private lateinit var binding: ObImpetusBinding
    private lateinit var optionAdapter: ImageOptionAdapter
    private lateinit var singleChoiceAdapter: SingleChoiceAdapter
    private lateinit var multiChoiceAdapter: MultiChoiceAdapter
    private lateinit var gridAdapter: GridOptionAdapter

    @SuppressLint("NotifyDataSetChanged")
    override fun initListeners() {
        // A key missing from this when sets no listener. Each branch must use the adapter that
        // bindQuestion created for the same key; reading any other adapter field throws
        // UninitializedPropertyAccessException.
        when (mOBModel.key) {
            "typicalLife", "preferenceType", "dailyState", "impetus" -> {
                optionAdapter.setOnItemClickListener { position ->
                    // 单选逻辑：取消选中前一个项目，选中当前项目
                    for (i in list.indices) {
                        list[i].selected = i == position
                    }

                    optionAdapter.notifyDataSetChanged()
                    listener?.invoke(list[position].value)
                }
            }

            "exerciseLevel", "preferenceLevel", "fitnessLevel" -> {
                singleChoiceAdapter.setOnItemClickListener { position ->
                    // 单选逻辑：取消选中前一个项目，选中当前项目
                    for (i in list.indices) {
                        list[i].selected = i == position
                    }

                    singleChoiceAdapter.notifyDataSetChanged()
                    listener?.invoke(list[position].value)
                }
            }

            "movingObject" -> {
                gridAdapter.setOnItemClickListener { position ->
                    // 单选逻辑：取消选中前一个项目，选中当前项目
                    for (i in list.indices) {
                        list[i].selected = i == position
                    }
                    gridAdapter.notifyDataSetChanged()

                    listener?.invoke(list[position].value)
                }
            }

            "haveInjured" -> {
                // Item 0 excludes the others. Selecting it clears every other item, and selecting
                // any other item clears it.
                multiChoiceAdapter.setOnItemClickListener { position ->
                    if (position == 0 && !list[0].selected) {
                        // 如果点击第一项且之前未选中，则只选中第一项
                        for (i in list.indices) {
                            list[i].selected = false
                        }
                        list[0].selected = true
                    } else {
                        // 多选逻辑：切换选中状态
                        list[position].selected = !list[position].selected

                        // 如果选中了其他项，则取消第一项的选中状态
                        if (list[position].selected) {
                            list[0].selected = false
                        }
                    }
                    // A single click can change several rows here, so all rows are refreshed.
                    multiChoiceAdapter.notifyDataSetChanged()

                    // Emit current selection values to listener
                    emitSelection()
                }
            }

        }

    }

    override fun bindQuestion(model: QuestionModel?) {
        when (mOBModel.key) {
            "typicalLife", "preferenceType", "dailyState", "impetus" -> {
                // single choice, list
                optionAdapter = ImageOptionAdapter(mContext!!, list)
                binding.recycler.adapter = optionAdapter
            }

            "exerciseLevel", "preferenceLevel", "fitnessLevel" -> {
                // single choice, list
                singleChoiceAdapter = SingleChoiceAdapter(mContext!!, list)
                binding.recycler.adapter = singleChoiceAdapter
            }

            "movingObject" -> {
                gridAdapter = GridOptionAdapter(mContext!!, list)
                binding.recycler.adapter = gridAdapter
            }

            // multi, list
            "haveInjured" -> {
                multiChoiceAdapter = MultiChoiceAdapter(mContext!!, list)
                binding.recycler.adapter = multiChoiceAdapter
            }

            else -> {
                // An unknown key sets no adapter, so the list stays empty and initListeners
                // attaches nothing.
                AppLogger.logDefault("no key")
            }
        }

        // One vertical LinearLayoutManager is used for every key.
        binding.recycler.layoutManager = LinearLayoutManager(mContext)

    }

    /**
     * Collects the values of the selected items in list order. ArrayList.toString formats them, so
     * values 1 and 3 are emitted as "[1, 3]".
     */
    private fun emitSelection() {
        val selected = ArrayList<Any?>()
        for (m in list) if (m.selected) selected.add(m.value)

        // Emit the selected values as string
        if (selected.isEmpty()) {
            // null signals that nothing is selected, which is not the same as an empty bracket
            // string.
            listener?.invoke(null)
        } else {
            listener?.invoke(selected.toString())
        }
    }

    override fun inflateLayout() {
        // The layout is attached to this view, and the binding is stored for bindQuestion to use.
        binding = ObImpetusBinding.inflate(LayoutInflater.from(mContext), this, true)
    }
}
