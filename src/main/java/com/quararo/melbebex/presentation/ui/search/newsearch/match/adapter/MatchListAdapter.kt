/*
 * Shows match search results in a RecyclerView, one inflated row per match, and diffs each new
 * list through DIFF_CALLBACK. Each row shows the match and league names, colours day and hour by
 * whether the match is finished, and shows or hides day, hour and live label by whether it is
 * live. A tap on a row passes the item's bid and match name to the listener set through
 * setOnMatchClickListener; with no listener set, the tap does nothing.
 */
package com.quararo.melbebex.presentation.ui.search.newsearch.match.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.melbebex.binding.SearchMatchBinding
import app.helpers.setOnSafeClickListener
import app.res.ids.ColorRes
import app.resources7.ResourceProvider
import com.quararo.melbebex.domain.model.MatchListResponseUIModel

class MatchListAdapter(
    private val resourceProvider: ResourceProvider
) : ListAdapter<MatchListResponseUIModel, MatchListAdapter.MatchViewHolder>(
    DIFF_CALLBACK
) {

    /**
     * Read when a row is tapped, not when it is bound, so a listener set after rows are bound
     * still gets the taps.
     */
    private var onMatchClickListener: ((Int, String?) -> Unit)? = null

    inner class MatchViewHolder(private val binding: SearchMatchBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MatchListResponseUIModel) {
            with(binding) {
                tvMatchName.text = item.matchName
                tvLeagueName.text = item.leagueName
                // Finished matches use the light teal and all others the regular teal, for both
                // day and hour.
                val textColor = if (item.isFinished()) {
                    ColorRes.colors_text_teals_text_teal_light
                } else {
                    ColorRes.colors_text_teals_text_teal_regular
                }
                tvDay.setTextColor(resourceProvider.getColor(textColor))
                tvHour.setTextColor(resourceProvider.getColor(textColor))

                tvDay.text = item.matchDay
                tvDay.isVisible= !item.isMatchLive()

                tvHour.text = item.matchTime
                // The hour is only shown for matches that are neither finished nor live
                tvHour.isVisible = !(item.isFinished() || item.isMatchLive())
                // Together, a live match shows only the live label, a finished match shows only
                // the day, and any other match shows day and hour.
                tvLive.isVisible = item.isMatchLive()

                root.setOnSafeClickListener {
                    onMatchClickListener?.invoke(item.bid, item.matchName)
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: MatchViewHolder,
        position: Int
    ) {
        getItem(position)?.let { item -> holder.bind(item) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MatchViewHolder {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        val binding = SearchMatchBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MatchViewHolder(binding)
    }

    fun setOnMatchClickListener(onMatchClickListener: (Int, String?) -> Unit) {
        this.onMatchClickListener = onMatchClickListener
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MatchListResponseUIModel>() {
            override fun areItemsTheSame(
                oldItem: MatchListResponseUIModel,
                newItem: MatchListResponseUIModel
            ): Boolean {
                // Items count as the same only when equal by ==, so a row whose data differs under
                // equals is handled as a removal plus an insertion.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: MatchListResponseUIModel,
                newItem: MatchListResponseUIModel
            ): Boolean {
                // For rows judged the same item, a rebind happens only when the match name
                // differs.
                return oldItem.matchName == newItem.matchName
            }
        }
    }
}
