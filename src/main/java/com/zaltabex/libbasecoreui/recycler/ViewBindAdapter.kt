/*
 * Builds RecyclerView adapters whose rows are ViewBinding instances. bindAdapter finds VB's static
 * inflate method and wraps it as the row factory. The block then sets row binding, clicks, list
 * and layout manager, and finally the adapter is installed. When attached, the adapter supplies a
 * layout manager if the list has none.
 */
package com.zaltabex.libbasecoreui.recycler

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list adapter whose rows are view bindings: inflate makes a row, bindView fills it.
 * Without a layout manager of its own, the list gets a vertical one.
 */
class ViewBindAdapter<T, VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
    private var bindView: (VB, T, Int) -> Unit = { _, _, _ -> }
) : RecyclerView.Adapter<ViewBindAdapter.Holder<VB>>() {
    class Holder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    // Replaced whole by setList; nothing here changes it in place.
    private var items: List<T> = emptyList()
    private var itemClick: ((View, T, Int) -> Unit)? = null
    private var manager: RecyclerView.LayoutManager? = null

    // Only takes effect when the adapter is attached to a list without a layout manager, so it
    // must be called before the adapter is set.
    fun setLayoutManger(layoutManager: RecyclerView.LayoutManager) {
        manager = layoutManager
    }

    fun onBindView(block: (VB, T, Int) -> Unit) {
        bindView = block
    }

    fun onItemClick(block: (View, T, Int) -> Unit) {
        itemClick = block
    }

    // Every change rebinds all rows; submitList does the same.
    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<T>) {
        items = list
        notifyDataSetChanged()
    }

    fun submitList(list: List<T>) = setList(list)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder<VB>, position: Int) {
        val item = items[position]
        bindView(holder.binding, item, position)
        // The click reports the item and position captured at bind time. Because setList rebinds
        // all rows, these stay current.
        holder.itemView.setOnClickListener { itemClick?.invoke(it, item, position) }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = manager ?: LinearLayoutManager(recyclerView.context)
        }
    }
}

/** Sets up this list with a ViewBindAdapter of VB rows (VB.inflate), configured by block. */
inline fun <T, reified VB : ViewBinding> RecyclerView.bindAdapter(block: ViewBindAdapter<T, VB>.() -> Unit): ViewBindAdapter<T, VB> {
    // VB must have a static inflate(LayoutInflater, ViewGroup, boolean), as the binding classes
    // do. Reified VB makes its class reachable here, and a missing method throws
    // NoSuchMethodException.
    val inflate = VB::class.java.getMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
    )
    // The null receiver is used because inflate is static. The block runs before the adapter is
    // set, so a manager chosen in it is in place when onAttachedToRecyclerView runs.
    return ViewBindAdapter<T, VB>({ inflater, parent, attach -> inflate.invoke(null, inflater, parent, attach) as VB })
        .apply(block)
        .also { adapter = it }
}
