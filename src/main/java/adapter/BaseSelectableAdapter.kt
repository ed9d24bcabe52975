/*
 * Keeps one selected row index on top of BaseBindingAdapter. A row click sets that index, redraws
 * all rows, calls the select listener, and then calls the plain item click listener.
 */
package adapter

import android.annotation.SuppressLint
import android.content.Context
import androidx.viewbinding.ViewBinding

/**
 * A BaseBindingAdapter with one selected row; a click selects the row and tells the select
 * listener.
 */
abstract class BaseSelectableAdapter<VB : ViewBinding, T>(context: Context, datas: List<T>) :
    BaseBindingAdapter<VB, T>(context, datas) {

    /**
     * Row 0 counts as selected until something else is chosen, even when the list is empty.
     */
    private var selectedPosition = 0

    private var onSelectListener: ((Int) -> Unit)? = null

    fun getSelectedPosition() = selectedPosition

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedIndex(index: Int) {
        selectedPosition = index
        notifyDataSetChanged()
    }

    fun setOnSelectListener(listener: (Int) -> Unit) {
        onSelectListener = listener
    }

    /**
     * Alias for setOnSelectListener; both set the same single listener, so the later call wins.
     */
    fun setOnItemSelectedListener(listener: (Int) -> Unit) = setOnSelectListener(listener)

    override fun onItemClick(position: Int) {
        setSelectedIndex(position)
        onSelectListener?.invoke(position)
        super.onItemClick(position)
    }
}
