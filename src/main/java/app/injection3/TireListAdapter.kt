/*
 * Shows a list whose first row is a header and whose later rows each show one TireGroup. setItems
 * copies the incoming list, puts an empty group at index 0 and redraws everything, so adapter
 * positions and list indexes stay equal. Each item row shows the group's running number and time,
 * then one nested row per jockey change, and alternates its background color by position.
 */
package app.injection3

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources6.Colors
import app.resources6.StringResources
import app.ui.databinding.JockeyChangesRvHeaderBinding
import app.ui.databinding.JockeyChangesRvItemJockeyBinding
import app.ui.databinding.NonRunningHorsesRvItemBinding
import talmetra.daily.TireGroup

class TireListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: MutableList<TireGroup>? = null

    override fun getItemCount(): Int {
        // Before setItems is first called the list is null, so the adapter reports no rows, not
        // even the header.
        return items?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // The header is chosen by position alone, which only works because setItems always inserts
        // an entry at index 0.
        return if (position == 0) HEADER_TYPE else ITEM_TYPE
    }

    fun setItems(newList: List<TireGroup>) {
        // Copying into a new mutable list lets the header entry be inserted without changing the
        // caller's list.
        items = newList.toMutableList()
        // Placeholder entry for the header row at position 0
        items?.add(0, TireGroup())
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == HEADER_TYPE) {
            val binding = JockeyChangesRvHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return HeaderViewHolder(binding)
        } else {
            val binding = NonRunningHorsesRvItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ItemViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            // Position is used directly as the list index: the extra entry at 0 makes position 1
            // the first group passed to setItems.
            holder.bind(items?.get(position), position)
        } else if (holder is HeaderViewHolder) {
            holder.bind()
        }
    }

    inner class HeaderViewHolder(
        private val binding: JockeyChangesRvHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {

        }
    }

    inner class ItemViewHolder(
        private val binding: NonRunningHorsesRvItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TireGroup?, position: Int) {
            val context = binding.root.context
            binding.tvRunningNo.text = item?.runningNo
            binding.tvRunningTime.text = item?.runningTime
            // Holders are recycled, so the old nested rows must be cleared first; otherwise jockey
            // rows from earlier groups would pile up.
            binding.llHorseNameContainer.removeAllViews()
            item?.jockeyChanges?.forEach { tire ->
                JockeyChangesRvItemJockeyBinding.inflate(
                    LayoutInflater.from(context),
                    binding.root,
                    false)
                    .apply {
                        tvHorseName.text =
                            context.getString(StringResources.int_tire_string, tire.horseNumber, tire.horseName)
                        tvOldJockey.text = tire.oldJockey
                        tvNewJockey.text = tire.newJockey
                        binding.llHorseNameContainer.addView(this.root)
                    }
            }
            // Position 1, the first data row, is odd and gets white; position 2 gets clr_F5FCFC,
            // and so on.
            val bgColor = if (position % 2 == 0) Colors.clr_F5FCFC else Colors.white
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // API 23 and later has Context.getColor; older versions go through ContextCompat.
                binding.root.setBackgroundColor(context.getColor(bgColor))
            } else {
                binding.root.setBackgroundColor(ContextCompat.getColor(context, bgColor))
            }
        }
    }

    companion object {
        private const val HEADER_TYPE = 0
        private const val ITEM_TYPE = 1
    }

}
