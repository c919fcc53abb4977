/*
 * Renders one highlight cell: a minute label, an event icon on the home or the away side, and a
 * click target on that same side that calls the adapter's listener. bind sets the data-binding
 * variable, adjusts margins by position, then picks the side from eventSide and the drawable from
 * eventType through setIcon. create inflates the item layout for the adapter's onCreateViewHolder.
 */
package com.teldadex.ui.tabstack.livebroadcast

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.teldadex.R
import com.teldadex.api.features.videohighlights.model.HighlightModel
import app.ui.binding.BroadcastHighlightItemBinding
import matchevents.EventType
import app.ui.helper.Instrumentation
import app.defaults.DisplayUnits

class HighlightViewHolder(
    private val binding: BroadcastHighlightItemBinding
) :
    RecyclerView.ViewHolder(binding.root) {

    private val homeIcon: ImageView = binding.homeIcon
    private val awayIcon: ImageView = binding.awayIcon

    fun bind(highlightModel: HighlightModel, listener: HighlightAdapter.HighlightListener) {
        binding.setHighlight(highlightModel)
        binding.minuteText.text = binding.root.context.getString(R.string.minute_extension, highlightModel.eventTime)

        // The cast assumes the RecyclerView uses a StaggeredGridLayoutManager; item params from
        // any other layout manager throw ClassCastException here.
        val layoutParams = binding.root.layoutParams as StaggeredGridLayoutManager.LayoutParams
        // Only the first item gets a 5dp left margin. The else branch zeroes the margins so that a
        // recycled holder that once sat at position 0 does not keep the inset.
        if (bindingAdapterPosition == 0) {
            val marginStart = DisplayUnits.dpToPx(5f)
            layoutParams.setMargins(marginStart, 0, 0, 0)
        } else {
            layoutParams.setMargins(0, 0, 0, 0)
        }

        // An eventSide equal to 1 selects the home views, and any other value falls to the away
        // branch.
        if (highlightModel.eventSide == 1) {

            // Only the _EV types are matched here. Any other type, including the _DEPLASMAN ones,
            // reaches the empty else, and this call sets no icon.
            when (highlightModel.eventType) {
                EventType.GOL_EV -> setIcon(homeIcon, R.drawable.ic_cd_gol)
                EventType.GOL_ONAY_EV -> setIcon(homeIcon, R.drawable.ic_cd_gol)
                EventType.GOL_IPTAL_EV -> setIcon(homeIcon, R.drawable.ic_cd_no_gol)
                EventType.ISABETLI_SUT_EV -> setIcon(homeIcon, R.drawable.ic_cd_shoot_on_target)
                EventType.ISABETSIZ_SUT_EV -> setIcon(homeIcon, R.drawable.ic_cd_shoot_of_target)
                EventType.DIREK_EV -> setIcon(homeIcon, R.drawable.ic_cd_woodwork)
                EventType.RED_CARD_EV -> setIcon(homeIcon, R.drawable.ic_cd_kirmizi_kart)
                EventType.PENALTY_EV -> setIcon(homeIcon, R.drawable.ic_highlight_penalty)
                EventType.MISSING_PENALTY_EV -> setIcon(
                    homeIcon,
                    R.drawable.ic_highlight_missing_penalty
                )
                else -> {
                    //NOP
                }
            }

            // click listener registered together with its source location tag
            Instrumentation.trackViewClick(
                binding.homeHighlightLayout,
                View.OnClickListener { listener.onHighlightClick(highlightModel) },
                "com.teldadex.ui.tabstack.livebroadcast.ItemViewHolder:54",
                null
            )
        } else {
            // Mirrors the home mapping for the _DEPLASMAN types, writing to awayIcon; unmatched
            // types set nothing.
            when (highlightModel.eventType) {
                EventType.GOL_DEPLASMAN -> setIcon(awayIcon, R.drawable.ic_cd_gol)
                EventType.GOL_ONAY_DEPLASMAN -> setIcon(awayIcon, R.drawable.ic_cd_gol)
                EventType.GOL_IPTAL_DEPLASMAN -> setIcon(awayIcon, R.drawable.ic_cd_no_gol)
                EventType.ISABETLI_SUT_DEPLASMAN -> setIcon(awayIcon, R.drawable.ic_cd_shoot_on_target)
                EventType.ISABETSIZ_SUT_DEPLASMAN -> setIcon(
                    awayIcon,
                    R.drawable.ic_cd_shoot_of_target
                )
                EventType.DIREK_DEPLASMAN -> setIcon(awayIcon, R.drawable.ic_cd_woodwork)
                EventType.RED_CARD_DEPLASMAN -> setIcon(awayIcon, R.drawable.ic_cd_kirmizi_kart)
                EventType.PENALTY_DEPLASMAN -> setIcon(awayIcon, R.drawable.ic_highlight_penalty)
                EventType.MISSING_PENALTY_DEPLASMAN -> setIcon(
                    awayIcon,
                    R.drawable.ic_highlight_missing_penalty
                )
                else -> {
                    //NOP
                }
            }

            // In this branch only the away layout gets a listener; the home layout's listener is
            // left as it was.
            Instrumentation.trackViewClick(
                binding.awayHighlightLayout,
                View.OnClickListener { listener.onHighlightClick(highlightModel) },
                "com.teldadex.ui.tabstack.livebroadcast.ItemViewHolder:70",
                null
            )
        }
    }

    /**
     * Loads the drawable through ContextCompat with the root view's context and replaces whatever
     * the ImageView showed before.
     */
    fun setIcon(icon: ImageView, iconId: Int) {
        icon.setImageDrawable(ContextCompat.getDrawable(binding.root.context, iconId))
    }

    companion object {
        fun create(parent: ViewGroup): HighlightViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView adds the item view itself. The parent is
            // still passed so that layout params are generated for it, which bind later casts.
            val binding = BroadcastHighlightItemBinding.inflate(inflater, parent, false)

            return HighlightViewHolder(binding)
        }
    }
}
