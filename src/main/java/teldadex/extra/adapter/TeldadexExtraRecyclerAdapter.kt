/*
 * Lists campaign cards, each showing a title and a banner image, plus a description for items that
 * are not public. Taps on a card are reported through onItemClicked. updateItems replaces the
 * contents and redraws every row.
 */
package teldadex.extra.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.teldadex.TeldadexExtraUiModel
import app.ext.loadImage
import app.ui.binding.CampaignItemBinding
import app.ui.helper.Instrumentation
import com.teldadex.R

/**
 * updateItems mutates this list, so a list passed here is cleared and refilled by later updates.
 */
class TeldadexExtraRecyclerAdapter(
    private var items: ArrayList<TeldadexExtraUiModel> = ArrayList(),
    private val onItemClicked: (TeldadexExtraUiModel) -> Unit
) : RecyclerView.Adapter<TeldadexExtraRecyclerAdapter.TeldadexExtraViewHolder>() {

    override fun onBindViewHolder(holder: TeldadexExtraViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TeldadexExtraViewHolder {
        val binding = CampaignItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TeldadexExtraViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Clears and refills items, then signals a full data change, so every visible row rebinds.
     */
    fun updateItems(list: ArrayList<TeldadexExtraUiModel>) {
        this.items.clear()
        this.items.addAll(list)
        notifyDataSetChanged()
    }

    inner class TeldadexExtraViewHolder(
        private val binding: CampaignItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TeldadexExtraUiModel) {
            with(binding) {
                // The card's click passes this row's item to onItemClicked; a new listener is
                // created on each bind, so a recycled card reports its new item.
                Instrumentation.trackViewClick(
                    cardCampaign,
                    View.OnClickListener {
                        onItemClicked(item)
                    },
                    "com.teldadex.bridator.atyarisiextra.presentation.adapter.TeldadexExtraRecyclerAdapter\$TeldadexExtraViewHolder:36",
                    null
                )

                tvDescription.apply {
                    isVisible = !item.isPublic
                }
                ivCampaign.loadImage(item.bannerFileUrl, R.drawable.ic_empty_atyarisiextra)

                tvTitle.text = item.title
            }
        }
    }
}
