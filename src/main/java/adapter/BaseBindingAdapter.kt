/*
 * Adapts a list to RecyclerView rows, one view binding per row, inflated by reflection from the
 * class that ReflectUtil.resolveClass returns for the concrete adapter. onBindViewHolder hands
 * each item down the chain bind, convert, bindItem, so a subclass overrides whichever level it
 * needs. Overriding a higher level skips the lower ones unless it calls super. A row click goes
 * through onItemClick, which subclasses may extend, and then to the listener set by
 * setOnItemClickListener.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import util.ReflectUtil

/**
 * RecyclerView adapter whose rows are the view binding of the first type argument; subclasses fill
 * a row in bind, convert or bindItem and get the row position in the item click listener.
 */
abstract class BaseBindingAdapter<VB : ViewBinding, T>(val context: Context, private val datas: List<T>) :
    RecyclerView.Adapter<BaseBindingAdapter.BindingHolder<VB>>() {

    class BindingHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    val mContext: Context get() = context

    private var onItemClickListener: ((Int) -> Unit)? = null

    fun getDatas(): List<T> = datas

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        onItemClickListener = listener
    }

    open fun bind(binding: VB, item: T, position: Int) = convert(binding, item, position)

    open fun convert(binding: VB, item: T, position: Int) = bindItem(binding, item, position)

    open fun bindItem(binding: VB, item: T, position: Int) {}

    open fun onItemClick(position: Int) {
        onItemClickListener?.invoke(position)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<VB> {
        val classVb = ReflectUtil.resolveClass(javaClass, listOf(ReflectUtil.TypeArg(0, 0)))
        // Boolean::class.java is the primitive boolean type, which matches the binding's static
        // inflate(LayoutInflater, ViewGroup, boolean). invoke receives null because a static
        // method has no receiver.
        val inflate = classVb.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        // attachToParent is false because RecyclerView attaches the row itself; parent still
        // supplies the row's layout params.
        return BindingHolder(inflate.invoke(null, LayoutInflater.from(context), parent, false) as VB)
    }

    override fun onBindViewHolder(holder: BindingHolder<VB>, position: Int) {
        bind(holder.binding, datas[position], position)
        // The position is read when the click happens, not captured at bind time, so a row that
        // has moved since binding reports where it is now.
        holder.itemView.setOnClickListener { onItemClick(holder.bindingAdapterPosition) }
    }

    override fun getItemCount() = datas.size
}
