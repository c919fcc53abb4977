/*
 * Shows a TV program guide in a RecyclerView as one flat list: a leading spacer row, then each
 * date's header row followed by that date's programs, or the spacer plus an empty-state row when
 * there is nothing to show. setItems rebuilds the backing list through buildItems and refreshes
 * the whole view. getItemViewType maps each entry's class to a view type, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder fills program and date rows. Program rows
 * pass taps to the click listener given at construction.
 */
package app.tvguide

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import app.bulletin.util.DateUtils
import app.bulletin.util.LocaleMode
import app.ext.loadImage
import app.ui.binding.GuideDateItemBinding
import app.ui.binding.ItemTvGuideNoDataBinding
import app.ui.binding.TvGuideItemBinding
import app.ui.binding.TvHeaderGuideBinding
import app.ui.helper.Instrumentation
import com.teldadex.api.features.nesinetv.model.ProgramListModel

class TvGuideAdapter(
    programList: List<ProgramListModel>? = null,
    private var clickListener: (ProgramListModel) -> Unit = ::ignoreItem
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Mixed row objects in display order: SpacerItem, EmptyStateItem, DateHeaderItem or
     * ProgramListModel; getItemViewType dispatches on each entry's class.
     */
    private val items = mutableListOf<Any>()

    init {
        setHasStableIds(true)
        if (programList != null) {
            setItems(programList)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The id is the position, so after setItems a given id can point at a different row.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Anything that is not one of the three marker classes is treated as a program and later cast
     * to ProgramListModel in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is SpacerItem -> VIEW_TYPE_SPACER
            is EmptyStateItem -> VIEW_TYPE_EMPTY_STATE
            is DateHeaderItem -> VIEW_TYPE_DATE_HEADER
            else -> VIEW_TYPE_ITEM
        }
    }

    fun setItems(programList: List<ProgramListModel>?) {
        items.clear()
        items.addAll(buildItems(programList))
        // The list is replaced wholesale, so the whole view is refreshed rather than individual
        // changes.
        notifyDataSetChanged()
    }

    private fun buildItems(programList: List<ProgramListModel>?): List<Any> {
        val newItems = mutableListOf<Any>()
        programList?.let { list ->
            val entries = list.map { program ->
                val parsedDate = program.getParsedDate()
                // The pair's first value becomes the date text used for grouping, and its second
                // becomes the time text shown on the row; a program without a parsed date gets
                // null for both.
                val formatted = if (parsedDate != null) {
                    DateUtils.formatDateTimeOf(
                        parsedDate,
                        "dd MMMM yyyy",
                        "dd MMMM EEEE",
                        LocaleMode.ALL
                    )
                } else {
                    null
                }
                // This mutates the caller's model objects in place, so the same instances carry
                // these texts into binding.
                program.setDateText(formatted?.first)
                program.setTimeText(formatted?.second)
                program
            }.sortedWith(ProgramDateComparator())

            // groupBy keeps the order in which keys first appear, so the sorted order carries over
            // to the groups. For example, programs dated Mar 2, Mar 1 and undated sort to undated,
            // Mar 1, Mar 2, giving a header "" with the undated program, then the Mar 1 group,
            // then the Mar 2 group.
            entries.groupBy { it.getDateText() }
                .forEach { (date, grouped) ->
                    newItems.add(DateHeaderItem(dateText = date ?: ""))
                    newItems.addAll(grouped)
                }
        }
        // A null or empty input yields exactly [SpacerItem, EmptyStateItem]; otherwise the spacer
        // is put before the first header.
        if (newItems.isEmpty()) {
            newItems.add(0, SpacerItem())
            newItems.add(1, EmptyStateItem())
        } else {
            newItems.add(0, SpacerItem())
        }
        return newItems
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Spacer and empty-state rows have fixed content, so nothing is bound for them.
        when (holder) {
            is ProgramItemViewHolder -> holder.bind(item as ProgramListModel, clickListener)
            is DateHeaderViewHolder -> holder.bindDate((item as DateHeaderItem).dateText)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Must match getItemViewType; any unknown type falls back to a program row.
        return when (viewType) {
            VIEW_TYPE_SPACER -> {
                val binding = TvHeaderGuideBinding.inflate(inflater, parent, false)
                SpacerViewHolder(binding)
            }
            VIEW_TYPE_EMPTY_STATE -> {
                val binding = ItemTvGuideNoDataBinding.inflate(inflater, parent, false)
                EmptyStateViewHolder(binding)
            }
            VIEW_TYPE_DATE_HEADER -> {
                val binding = GuideDateItemBinding.inflate(inflater, parent, false)
                DateHeaderViewHolder(binding)
            }
            else -> {
                val binding = TvGuideItemBinding.inflate(inflater, parent, false)
                ProgramItemViewHolder(binding)
            }
        }
    }


    class ProgramItemViewHolder(private val binding: TvGuideItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(item: ProgramListModel, clickListener: (ProgramListModel) -> Unit) = with(binding) {
            ivHrTvGuide.loadImage(item.getImageUrl())
            
            tvHrTvGuideDate.text = item.getTimeText()
            // Hides the time view when there is no time text, as for a program without a parsed
            // date.
            tvHrTvGuideDate.isGone = item.getTimeText().isNullOrEmpty()
            titleView.text = item.getProgramName()
            
            descriptionView.text = item.getProgramDescription()
            
            // The root click goes through Instrumentation.trackViewClick with a fixed tag string;
            // a tap calls clickListener with the item bound here.
            Instrumentation.trackViewClick(
                root,
                View.OnClickListener { clickListener(item) },
                "com.teldadex.ui.taboutside.tv.guide.TvGuideAdapter\$ItemViewHolder:132",
                null
            )
        }
    }

    class DateHeaderViewHolder(val binding: GuideDateItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindDate(date: String?) {
            binding.guideDate.text = date
        }
    }

    class SpacerViewHolder(val binding: TvHeaderGuideBinding) :
        RecyclerView.ViewHolder(binding.root)

    class EmptyStateViewHolder(val binding: ItemTvGuideNoDataBinding) :
        RecyclerView.ViewHolder(binding.root)

    class DateHeaderItem(val dateText: String)
    class SpacerItem
    class EmptyStateItem

    companion object {
        /**
         * These values only need to be distinct; getItemViewType and onCreateViewHolder both rely
         * on them.
         */
        private const val VIEW_TYPE_ITEM = 4
        private const val VIEW_TYPE_SPACER = 1
        private const val VIEW_TYPE_EMPTY_STATE = 2
        private const val VIEW_TYPE_DATE_HEADER = 3

        /**
         * Default listener, so taps do nothing when the caller passes none.
         */
        private fun ignoreItem(@Suppress("UNUSED_PARAMETER") item: ProgramListModel) = Unit
    }

    // Orders programs by their parsed date, programs without a date first
    internal class ProgramDateComparator : Comparator<ProgramListModel?> {
        /**
         * compareValues orders null before any value, so null entries and undated programs sort
         * first; equal times keep their input order because sortedWith is stable.
         */
        override fun compare(o1: ProgramListModel?, o2: ProgramListModel?): Int {
            return compareValues(o1?.getParsedDate()?.time, o2?.getParsedDate()?.time)
        }
    }
}
