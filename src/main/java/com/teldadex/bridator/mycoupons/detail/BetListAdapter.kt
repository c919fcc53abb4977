/*
 * Shows each bet type as a tappable row in a RecyclerView. The adapter hands its selection
 * listener, its refresh callback and the selected legs list to every holder it creates. A tap
 * reports the row's bet type, race number and program to the selection listener, passing the same
 * selected legs for every row, and then asks for a refresh.
 */
package com.teldadex.bridator.mycoupons.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.teldadex.R
import com.teldadex.webapi.tjk2.model.mycoupons.BetType
import app.ui.binding.UseNewCouponItemBinding
import app.ui.helper.Instrumentation

class BetListAdapter(
    private var items: ArrayList<BetType?>,
    private var clickListener: CouponSelectionListener?,
    private val betAdapterDismissListener: CouponDetailCallback,
    private val selectedLegs: ArrayList<Int>?,
) : RecyclerView.Adapter<BetListAdapter.ItemViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemBinding = UseNewCouponItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(itemBinding, clickListener, betAdapterDismissListener, selectedLegs)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // A null entry still counts toward getItemCount, but bind is not called for it.
        val item = items[position] ?: return
        holder.bind(item, position)
    }

    class ItemViewHolder(
        private val binding: UseNewCouponItemBinding,
        private val clickListener: CouponSelectionListener?,
        private val dismissListener: CouponDetailCallback?,
        private val selectedLegs: ArrayList<Int>?,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BetType, position: Int) {
            binding.apply {
                // The title comes from a formatted string resource with the bet name as its
                // argument.
                betItemTitleText.text =
                    binding.root.context.getString(R.string.use_new_coupon_button_text, item.betName)
                // The selection is reported before the refresh, and either call is skipped when
                // its listener is null.
                Instrumentation.trackViewClick(binding.root, {
                    clickListener?.onCouponSelected(item.betTypeId, item.raceNo, item.programId, selectedLegs)
                    dismissListener?.onRefresh()
                }, "com.teldadex.bridator.mycoupons.detail.BetListAdapter\$ItemViewHolder:38", null)
            }
        }
    }

}
