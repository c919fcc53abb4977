/*
 * Shows a list of games of chance in a RecyclerView, one inflated item layout per entry. setItems
 * replaces the adapter's own list and redraws every row. Each holder either hides its layout or
 * fills in the logo, title and active-draw badge, and wires clicks to onItemClicked through
 * Instrumentation.trackViewClick.
 */
package teltatix

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ext.loadImage
import app.bridator.navigation.DrawableRes
import app.ui.helper.Instrumentation
import raffle.databinding.ElmeTixItemBinding
import app.elmetix.model.ElmeTixGameListUiModel as GameOfChance

class TeltaTixAdapter(
    private val items: ArrayList<GameOfChance> = arrayListOf(),
    private val onItemClicked: (elmeTix: GameOfChance) -> Unit
) : RecyclerView.Adapter<TeltaTixAdapter.ElmeTixViewHolder>() {
    override fun getItemCount(): Int = items.size

    /**
     * Copies the incoming elements into the adapter's own list rather than keeping the caller's
     * list. Later changes to the caller's list are therefore not shown until setItems runs again.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(gameResponseModelList: ArrayList<GameOfChance>) {
        items.clear()
        items.addAll(gameResponseModelList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ElmeTixViewHolder =
        ElmeTixViewHolder(
            ElmeTixItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ElmeTixViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ElmeTixViewHolder(private val binding: ElmeTixItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holders are recycled, so a visible item must set layoutGame back to VISIBLE after a
         * hidden item may have set it to GONE. An empty mobileLogo is passed to loadImage as null.
         */
        fun bind(item: GameOfChance) = with(binding) {
            if (item.isShow) {
                layoutGame.visibility = View.VISIBLE
                Instrumentation.trackViewClick(
                    layoutGame,
                    { onItemClicked(item) },
                    "com.garnofen.raffle.teltaTix.presentation.adapter.TeltaTixRecyclerAdapter\$ElmeTixViewHolder:21",
                    null
                )

                val imageUrlParam = item.mobileLogo
                val imageUrl = if (imageUrlParam.isEmpty()) null else imageUrlParam

                ivGames.loadImage(
                    url = imageUrl,
                    placeholder = DrawableRes.empty_transparent_icon
                )

                tvName.text = item.title
                // The badge is hidden when there are no active draws: a count of 0 hides it and 3
                // shows "3". The text is set in both cases.
                tvCount.visibility = if (item.activeDrawCount > 0) View.VISIBLE else View.GONE
                tvCount.text = item.activeDrawCount.toString()
            } else layoutGame.visibility = View.GONE

        }
    }
}
