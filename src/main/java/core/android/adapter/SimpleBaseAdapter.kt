/*
 * Base RecyclerView ListAdapter in which each row is one view binding, built by the inflater
 * function from the constructor, and DiffUtil compares lists through the given callback. On each
 * bind the view holder calls bindContent and then bindFooter, always in that order, so a subclass
 * must fill both. It then wires a root click to itemClickListener, which can only be assigned from
 * inside this class.
 */
package core.android.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class SimpleBaseAdapter<VB : ViewBinding, T>(
    private val inflater: (LayoutInflater, ViewGroup, Boolean) -> VB,
    diffCallback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, SimpleBaseAdapter<VB, T>.BaseViewHolder>(diffCallback) {

    var itemClickListener: ((T, Int) -> Unit)? = null
        private set

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; a view that already
        // has a parent would make it throw.
        val binding = inflater.invoke(LayoutInflater.from(parent.context), parent, false)
        return BaseViewHolder(binding)
    }

    abstract fun bindContent(binding: VB, item: T, position: Int)
    abstract fun bindFooter(binding: VB, item: T, position: Int)

    inner class BaseViewHolder(private val binding: VB) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: T, position: Int) {
            bindContent(binding, item, position)
            bindFooter(binding, item, position)
            binding.root.setOnClickListener {
                // The position is the one captured at bind time, not re-read when the click
                // happens.
                itemClickListener?.invoke(item, position)
            }
        }
    }
}
