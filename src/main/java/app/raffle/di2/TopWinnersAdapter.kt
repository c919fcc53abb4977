/*
 * Shows raffle top winners in a RecyclerView: onCreateViewHolder inflates one winner row per
 * holder, and binding passes the winner at that position, taken from the base adapter's items, to
 * the row's data binding.
 */
package app.raffle.di2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.raffle.adapter2.BaseListAdapter
import com.teldadex.raffle.api.models.RaffleTopWinner
import raffle.databinding.ItemLotteryWinnerBinding

class TopWinnersAdapter(items: ArrayList<RaffleTopWinner>? = null) : BaseListAdapter<RaffleTopWinner>(items) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WinnerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemLotteryWinnerBinding.inflate(inflater, parent, false)
        return WinnerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates WinnerViewHolder, whatever
        // the view type.
        bindWinner(holder as WinnerViewHolder, position)
    }

    fun bindWinner(holder: WinnerViewHolder, position: Int) {
        val winner = items[position]
        holder.binding.setWinner(winner)
    }

    inner class WinnerViewHolder(val binding: ItemLotteryWinnerBinding) : RecyclerView.ViewHolder(binding.root)
}
