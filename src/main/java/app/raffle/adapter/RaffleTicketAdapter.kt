/*
 * Shows raffle member tickets in a RecyclerView. Each row inflates the ticket-detail binding,
 * gives the ticket object to the binding and sets a status icon picked from the ticket status.
 * Items are stored as Any and cast back when a row is bound.
 */
package app.raffle.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bridator.navigation.DrawableRes
import app.raffle.adapter2.BaseListAdapter
import com.teldadex.raffle.api.models.RaffleMemberTicketResponse
import com.teldadex.raffle.api.models.TicketStatus
import raffle.databinding.ItemLotteryMyTicketsDetailBinding

class RaffleTicketAdapter(data: MutableList<Any>? = null) : BaseListAdapter<Any>(data) {

    inner class TicketViewHolder(val binding: ItemLotteryMyTicketsDetailBinding) :
        RecyclerView.ViewHolder(binding.root)

    private fun getStatusIcon(ticket: RaffleMemberTicketResponse): Int {
        /**
         * Only WINNING and LOSING get their own icons, and every other value reaching the else
         * branch shows the waiting icon.
         */
        return when (ticket.ticketStatus) {
            TicketStatus.WINNING -> DrawableRes.ic_kazandi
            TicketStatus.LOSING -> DrawableRes.ic_kaybetti
            else -> DrawableRes.ic_waiting
        }
    }
    fun bindTicket(bindingHolder: TicketViewHolder, position: Int){
        // Returns before the cast when the list is empty.
        if (items.isEmpty()) return
        // Each item must be a RaffleMemberTicketResponse, and any other type makes this cast throw
        // ClassCastException.
        val item = items[position] as RaffleMemberTicketResponse
        bindingHolder.binding.setTicket(item)
        bindingHolder.binding.statusIcon.setImageResource(getStatusIcon(item))
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketViewHolder {
        // The row is inflated against the parent but not attached (false), since RecyclerView adds
        // it itself.
        val binding = ItemLotteryMyTicketsDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TicketViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only builds TicketViewHolder, so this cast matches every holder the
        // adapter creates.
        bindTicket(holder as TicketViewHolder, position)
    }
}
