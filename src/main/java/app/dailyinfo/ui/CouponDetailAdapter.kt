/*
 * Shows a RecyclerView list of coupon detail rows under a fixed header. The caller passes data to
 * submitItems, which copies it and inserts a blank CouponDetailItem at index 0 so list indices
 * match adapter positions. It then redraws everything. Position 0 is always inflated as the
 * header, which binds nothing. Every other position shows the running number and time, one
 * inflated row per non-running horse, and an alternating background.
 */
package app.dailyinfo.ui

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources6.Colors
import app.resources6.StringResources
import app.ui.databinding.NonRunningHorsesRvHeaderBinding
import app.ui.databinding.NonRunningHorsesRvItemBinding
import app.ui.databinding.NonRunningHorsesRvItemHorseBinding
import talmetra.daily.CouponDetailItem

class CouponDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until submitItems is first called, and until then getItemCount reports zero so nothing
     * is bound.
     */
    private var items: MutableList<CouponDetailItem>? = null

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) VIEW_TYPE_HEADER else VIEW_TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_HEADER) {
            HeaderViewHolder(NonRunningHorsesRvHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            ItemViewHolder(NonRunningHorsesRvItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * Always replaces the whole list and redraws every row with notifyDataSetChanged. The caller's
     * list is left untouched because toMutableList makes a new list.
     */
    fun submitItems(items: List<CouponDetailItem>) {
        this.items = items.toMutableList()
        // Placeholder entry occupying the header position
        this.items?.add(0, CouponDetailItem())
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        return if (holder is ItemViewHolder) {
            // The position indexes items directly, which lines up only because submitItems placed
            // the placeholder at index 0.
            holder.bindItem(items?.get(position), position)
        } else if (holder is HeaderViewHolder) {
            holder.bindHeader()
        } else {
            Unit
        }
    }

    inner class HeaderViewHolder(private val binding: NonRunningHorsesRvHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindHeader() {
            return
        }
    }

    inner class ItemViewHolder(private val binding: NonRunningHorsesRvItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItem(item: CouponDetailItem?, position: Int) {
            val context = binding.root.context
            binding.tvRunningNo.text = item?.runningNo
            binding.tvRunningTime.text = item?.runningTime
            // Recycled holders still carry the horse rows of their previous item, so the container
            // is emptied before refilling.
            binding.llHorseNameContainer.removeAllViews()

            item?.nonRunningHorses?.forEach {
                val selectionBinding = NonRunningHorsesRvItemHorseBinding.inflate(LayoutInflater.from(context), binding.root, false)
                selectionBinding.horseName.text = context.getString(StringResources.int_tire_string_parenthese_string, it.number, it.name, it.detail)
                binding.llHorseNameContainer.addView(selectionBinding.root)
            }

            // Parity comes from the adapter position, which counts the header: position 1 gets
            // white, position 2 gets clr_F5FCFC, and position 3 gets white again.
            val color = if (position % 2 == 0) Colors.clr_F5FCFC else Colors.white
            binding.root.setBackgroundColor(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) context.getColor(color) else ContextCompat.getColor(context, color))
        }
    }

    companion object {
        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPE_HEADER = 0
    }
}
