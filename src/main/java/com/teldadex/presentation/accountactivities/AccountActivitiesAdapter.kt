/*
 * Shows account transactions as a RecyclerView list with alternating row colors, a single
 * empty-state row when there are none, and paged loading. The owner appends each page with
 * appendItems, sets the server's total with updateTotalCount and clears the list on reset. Binding
 * the last row while fewer rows are held than that total calls the load-more listener once, and
 * the next append allows another call. Rows are compared by equality in both DiffUtil checks.
 */
package com.teldadex.presentation.accountactivities

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.teldadex.presentation.accountactivities.ListItem.Content
import com.teldadex.presentation.accountactivities.ListItem.Empty
import app.databinding.ItemAccountActivityBinding
import app.databinding.ItemAccountActivityEmptyBinding
import app.databinding.ItemAccountActivityHeaderBinding
import app.ui.model.TransactionUIModel
import common.resources.ResourceHelper
import app.resources8.AppColors
import app.ext.setSafeClickListener
class AccountActivitiesAdapter(private val resourceProvider: ResourceHelper) : ListAdapter<ListItem, ViewHolder>(diffCallback) {
    /**
     * Both colors are looked up once, on first use while binding a row.
     */
    val highlightColor by lazy { resourceProvider.getColor(AppColors.clr_F5FCFC) }
    val whiteColor by lazy { resourceProvider.getColor(AppColors.white) }

    /**
     * Invoked only for rows whose transaction has isDetailActive set.
     */
    var onItemClick: ((TransactionUIModel) -> Unit)? = null
    private var onLoadMore: (() -> Unit)? = null
    /**
     * Server's total row count; paging continues only while it exceeds currentList.size, so zero,
     * as after clearItems, stops load-more calls.
     */
    private var totalCount = 0
    /**
     * Set when load-more fires and cleared by appendItems, so binding the last row again while a
     * page is pending doesn't ask twice.
     */
    private var isLoadingMore = false

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): ViewHolder {
        return when (type) {
            0 -> PlaceholderViewHolder(
                ItemAccountActivityHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            1 -> EmptyViewHolder(
                ItemAccountActivityEmptyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> ContentViewHolder(ItemAccountActivityBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Empty rows carry no data, so their holder only has to match the view type chosen in
        // getItemViewType.
        when (val item = getItem(position)) {
            is Empty -> (holder as EmptyViewHolder)
            is Content -> (holder as ContentViewHolder).bind(item)
        }
        // Ask for the next page once the last row is bound
        if (!isLoadingMore && position == itemCount - 1 && totalCount > currentList.size) {
            // Example: with totalCount 45 and 20 rows held, binding position 19 fires once; later
            // binds of that row wait for the next append.
            isLoadingMore = true
            onLoadMore?.invoke()
        }
    }

    /**
     * Type 1 builds EmptyViewHolder and type 2 ContentViewHolder in onCreateViewHolder, so these
     * numbers must stay in step.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is Empty -> 1
            is Content -> 2
        }
    }

    fun appendItems(items: ArrayList<ListItem>) {
        // Copies the current rows before adding the page, because ListAdapter ignores a
        // resubmitted list instance; an Empty row already held stays in place.
        submitList(currentList.toMutableList().apply { addAll(items) })
        isLoadingMore = false
    }

    fun clearItems() {
        totalCount = 0
        // Passing null removes every row.
        submitList(null)
    }

    fun setLoadMoreListener(listener: (() -> Unit)?) {
        onLoadMore = listener
    }

    fun updateTotalCount(count: Int) {
        totalCount = count
    }

    /** The names the fragment wires the adapter by: one page's rows are appended, a reset clears the list. */
    @JvmName("setOnItemClickListener")
    fun setOnItemClick(listener: (TransactionUIModel) -> Unit) {
        onItemClick = listener
    }

    fun setOnLoadMore(listener: (() -> Unit)?) = setLoadMoreListener(listener)

    fun setItems(items: ArrayList<ListItem>) = appendItems(items)

    fun setHasMore(count: Int) = updateTotalCount(count)

    fun reset() = clearItems()

    inner class PlaceholderViewHolder(binding: ItemAccountActivityHeaderBinding) : ViewHolder(binding.root)

    inner class EmptyViewHolder(binding: ItemAccountActivityEmptyBinding) : ViewHolder(binding.root)

    inner class ContentViewHolder(private val binding: ItemAccountActivityBinding) : ViewHolder(binding.root) {
        fun bind(item: Content) {
            val transactionItem = item.data
            binding.apply {
                dateTimeText.text = transactionItem.date
                descriptionText.text = transactionItem.description
                amountValueText.text = transactionItem.amount
                balanceValueText.text = transactionItem.remainingBalance
                imgDetailNavigation.visibility = if (transactionItem.isDetailActive) View.VISIBLE else View.GONE

                // Parity of the position at bind time picks the color: row 0 gets highlightColor,
                // row 1 whiteColor, row 2 highlightColor again.
                root.setBackgroundColor(if (absoluteAdapterPosition % 2 == 0) highlightColor else whiteColor)
                // Rows without isDetailActive hide the navigation icon and ignore clicks.
                root.setSafeClickListener {
                    if (transactionItem.isDetailActive) {
                        onItemClick?.invoke(transactionItem)
                    }
                }
            }
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<ListItem>() {
            // Both checks use equals, so a Content row counts as the same item only while its data
            // compares equal; a changed transaction is handled as a removal plus an insertion.
            override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem) = oldItem == newItem

            override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem) = oldItem == newItem
        }
    }
}
