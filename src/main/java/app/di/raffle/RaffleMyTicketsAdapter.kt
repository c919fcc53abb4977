package app.di.raffle

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.raffle.adapter2.BaseListAdapter
import app.ui.helper.Instrumentation
import com.teldadex.raffle.api.models.RaffleMemberDrawResponse
import raffle.databinding.ItemLotteryMyTicketsBinding

/**
 * @property list all lottery tickets list
 * @property clickListener Lambda capturing click action of the item
 */
class RaffleMyTicketsAdapter(
    list: List<RaffleMemberDrawResponse>? = null,
    var clickListener: (RaffleMemberDrawResponse) -> Unit = {}
) : BaseListAdapter<RaffleMemberDrawResponse>(list) {

    /**
     * Holder for a single ticket list item
     * @param binding holds the view binding of the item
     */
    inner class TicketViewHolder(val binding: ItemLotteryMyTicketsBinding) : RecyclerView.ViewHolder(
        binding.root) {

    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds only for holders made by onCreateViewHolder here. Any other holder type
        // throws ClassCastException.
        with(holder as TicketViewHolder) {
            bindTicket(this, position)
        }
    }

    fun bindTicket(holder: TicketViewHolder, position: Int) {
        // The position must lie within items, or the lookup throws.
        val item = items[position]
        holder.binding.setDrawResponse(item)
        // The handler captures the item itself, not the position. A row keeps reporting the same
        // ticket until it is bound again.
        Instrumentation.trackViewClick(holder.binding.root, {
            clickListener(item)
        }, "com.teldadex.raffle.ui.mytickets.list.LotteryMyTicketsAdapter:23", null)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TicketViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        return TicketViewHolder(ItemLotteryMyTicketsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
