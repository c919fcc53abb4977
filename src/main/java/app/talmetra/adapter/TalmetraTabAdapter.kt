/*
 * Feeds a list of tab items from TalmetraUiModel entries, where each model's isExpanded flag marks
 * the selected tab. submitHippodromes installs a list and picks the selection. A click goes
 * through handleClick to selectTalmetra, which moves the flag by id, redraws, and reports the
 * position to the constructor callback and then to the listener. ViewHolder binds the name, start
 * time, tooltip and selection styling from the model and the adapter's mode flags.
 */
package app.talmetra.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsUtil
import app.defaults.hasText
import app.defaults.nullIfNotSet
import app.defaults.toLongOrDefault
import app.ext.getFormattedString
import app.talmetra.listener.TabSelectionListener
import app.racing.info.RaceInfoText
import app.res.ids.R
import app.ui.helper.Instrumentation
import com.teldadex.common.model.talmetra.TalmetraUiModel

internal class TalmetraTabAdapter(
    context: Context?,
    private val analyticsUtil: AnalyticsUtil,
    private val onTabSelectionChanged: (Int) -> Unit,
) : RecyclerView.Adapter<TalmetraTabAdapter.ViewHolder>() {
    /**
     * The listener supplies the selection lock checked on click and also receives selection
     * events. When it is null, clicks select nothing and no event is sent.
     */
    var listener: TabSelectionListener? = null
    private var hippodromes = ArrayList<TalmetraUiModel>()
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * The mode flags are read during bind, so a change shows only after the items are rebound.
     */
    var isDetailMode: Boolean = false
    var isLiveMode: Boolean = false
    var isSelectionDisabled: Boolean = false

    init {
        // Stable ids come from getItemId, so each talmetra id must map to a distinct value.
        setHasStableIds(true)
    }

    override fun getItemCount(): Int = hippodromes.size

    override fun getItemId(position: Int): Long =
        hippodromes.getOrNull(position)?.id?.toString().toLongOrDefault()

    /**
     * Returns the first expanded position, or null when no model is expanded, which includes an
     * empty list.
     */
    fun findSelectedIndex(): Int? = hippodromes.indexOfFirst { it.isExpanded }.takeIf { it != -1 }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position, hippodromes[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(inflater.inflate(R.layout.layout_talmetra_tab_item, parent, false))

    /**
     * Marks every model whose id equals currentTotalDay as expanded. With no match, the first
     * model is expanded and reported to the listener as position 0, and an empty list leaves
     * nothing selected. The given list itself is kept, and its models are changed in place.
     */
    fun submitHippodromes(talmetraList: ArrayList<TalmetraUiModel>, currentTotalDay: Int?) {
        talmetraList.forEach {
            it.isExpanded = it.id == currentTotalDay
        }

        if (!talmetraList.any { it.isExpanded }) {
            talmetraList.firstOrNull()?.run {
                isExpanded = true
                listener?.onTalmetraSelected(0, this)
            }
        }
        hippodromes = talmetraList
    }

    fun selectTalmetra(
        position: Int,
        talmetra: TalmetraUiModel,
    ) {
        // Matching is by id, so every model that shares the clicked id becomes expanded. The full
        // redraw happens before both callbacks.
        hippodromes.forEach { it.isExpanded = it.id == talmetra.id }
        notifyDataSetChanged()
        onTabSelectionChanged.invoke(position)
        listener?.onTalmetraSelected(position, talmetra)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val nameView: TextView = itemView.findViewById<TextView>(R.id.tvTabName)!!
        private val startTimeView: TextView = itemView.findViewById<TextView>(R.id.tvTabStartTime)!!
        private val tooltipView: View = itemView.findViewById<View>(R.id.vTooltip)!!
        private val selectionLineView: View = itemView.findViewById<View>(R.id.viewSelectionLine)!!
        private val duringEventView: View = itemView.findViewById<View>(R.id.viewDuringEvent)!!
        fun bind(position: Int, tjkTalmetra: TalmetraUiModel) {
            nameView.text = buildTitle(tjkTalmetra)
            // The start time shows only outside the detail, live and selection-disabled modes, and
            // only when beginRaceHour has text. INVISIBLE rather than GONE keeps its space in the
            // layout.
            if (isDetailMode.not() && isLiveMode.not() && tjkTalmetra.beginRaceHour.hasText() && isSelectionDisabled.not()) {
                startTimeView.text = tjkTalmetra.beginRaceHour
                startTimeView.visibility = View.VISIBLE
            } else {
                startTimeView.text = ""
                startTimeView.visibility = View.INVISIBLE
            }
            tooltipView.visibility =
                if (tjkTalmetra.beginRaceTooltipMessage.hasText().not()) View.GONE else View.VISIBLE
            // The tooltip is enabled only on the expanded tab.
            tooltipView.isEnabled = tjkTalmetra.isExpanded
            bindState(tjkTalmetra)
            // The click handler captures the position at bind time, and it is refreshed whenever
            // the item is rebound.
            Instrumentation.trackViewClick(
                itemView,
                { view -> handleClick(this@TalmetraTabAdapter, position, tjkTalmetra, view) },
                "com.teldadex.common.ui.talmetra.adapter.TalmetraAdapter\$ViewHolder:143",
                null
            )
        }

        /**
         * Detail mode shows only the place, which is null when the model has no detail. Other
         * modes build the text with RaceInfoText, using the formatted race day string.
         */
        private fun buildTitle(model: TalmetraUiModel): CharSequence? = if (isDetailMode) {
            model.detail?.place
        } else {
            RaceInfoText(
                isLiveMode,
                model.totalDay,
                model.detail,
                nameView.rootView.context.getFormattedString(
                    R.string.hr_program_race_day_info,
                    model.totalDay
                )
            ).raceInfoText
        }

        private fun bindState(model: TalmetraUiModel) {
            // Expanded tabs get bold text and sun_shine for the name, start time and selection
            // line. Other tabs fall back to normal weight, white, ocean_light2 and transparent.
            nameView.setTypeface(
                null,
                nullIfNotSet(model.isExpanded, Typeface.BOLD) ?: Typeface.NORMAL
            )
            val nameColor = ContextCompat.getColor(
                itemView.context,
                nullIfNotSet(model.isExpanded, R.color.sun_shine)
                    ?: R.color.white
            )
            val selectionLineColor = ContextCompat.getColor(
                itemView.context,
                nullIfNotSet(model.isExpanded, R.color.sun_shine)
                    ?: R.color.transparent
            )
            val startTimeColor = ContextCompat.getColor(
                itemView.context,
                nullIfNotSet(model.isExpanded, R.color.sun_shine)
                    ?: R.color.ocean_light2
            )
            startTimeView.setTextColor(startTimeColor)
            nameView.setTextColor(nameColor)
            // The event marker is sun_shine only when the tab is both expanded and loading, and
            // light_green otherwise. It is shown only while loading.
            val duringEventColor = ContextCompat.getColor(
                itemView.context,
                nullIfNotSet(model.isExpanded && model.isLoading, R.color.sun_shine)
                    ?: R.color.light_green
            )

            duringEventView.visibility = if (model.isLoading) View.VISIBLE else View.GONE
            duringEventView.setBackgroundColor(duringEventColor)
            selectionLineView.setBackgroundColor(selectionLineColor)
            selectionLineView.visibility =
                if (model.isExpanded.not()) View.GONE else View.VISIBLE
            // The line width can only be matched once the name has been measured
            nameView.post { updateLineWidth(this) }
        }

        private fun updateLineWidth(holder: ViewHolder) {
            // Reassigning the same layout params makes the view take the new width, so the line
            // matches the measured name.
            holder.selectionLineView.layoutParams.width = holder.nameView.measuredWidth
            holder.selectionLineView.layoutParams = holder.selectionLineView.layoutParams
            holder.selectionLineView.requestLayout()
        }

        private fun handleClick(
            adapter: TalmetraTabAdapter,
            position: Int,
            tjkTalmetra: TalmetraUiModel,
            view: View,
        ) {
            val listener = adapter.listener
            // A locked selection drops the click without any redraw or callback.
            if (listener != null && !listener.isSelectionLocked()) {
                adapter.selectTalmetra(position, tjkTalmetra)
            }
        }
    }
}
