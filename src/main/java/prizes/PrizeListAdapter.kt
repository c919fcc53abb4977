/*
 * RecyclerView adapter over a mixed list in which each NameLabel becomes a header row and every
 * other item becomes a winning-number cell. getItemViewType decides the kind from the item's
 * class, and both the holder creation and the binding switch on that kind. The layout manager from
 * createLayoutManager reads the same view type to size its spans.
 */
package prizes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.label.NameLabel
import app.raffle.adapter2.BaseListAdapter
import raffle.databinding.ItemLotteryResultWinningNumberHeaderBinding
import raffle.databinding.StringBinding

/**
 * The winning numbers of a resulted draw, prize by prize: each prize's name (a [NameLabel]) as a
 * full-width header, then its numbers in a grid.
 */
class PrizeListAdapter : BaseListAdapter<Any>() {

    override fun getItemViewType(position: Int): Int =
        if (items[position] is NameLabel) HEADER else NUMBER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == HEADER) HeaderHolder(StringBinding.inflate(inflater, parent, false))
        else NumberHolder(ItemLotteryResultWinningNumberHeaderBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderHolder -> holder.binding.titleLabel.text = items[position].toString()
            is NumberHolder -> {
                // Any item that is not a NameLabel is cast to String here, so the list may hold
                // only those two types. executePendingBindings applies the number immediately
                // instead of waiting for the next frame.
                holder.binding.setWinningNumber(items[position] as String)
                holder.binding.executePendingBindings()
            }
        }
    }

    /** A grid in which a header takes the whole row and a number one cell. */
    fun createLayoutManager(context: Context?): GridLayoutManager =
        GridLayoutManager(context, SPAN_COUNT).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // With SPAN_COUNT 3, the list [Prize A, "12", "34", "56", "78", Prize B] lays out
                // as a header row, then a row of three numbers, then a row holding only "78", then
                // Prize B's header on its own row.
                override fun getSpanSize(position: Int): Int =
                    if (getItemViewType(position) == HEADER) SPAN_COUNT else 1
            }
        }

    class HeaderHolder(val binding: StringBinding) : RecyclerView.ViewHolder(binding.root)

    class NumberHolder(val binding: ItemLotteryResultWinningNumberHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val HEADER = 0
        private const val NUMBER = 1
        private const val SPAN_COUNT = 3
    }
}
