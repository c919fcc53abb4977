package com.teldadex.bridator.premade_coupons.ui.shared

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import app.defaults.DimensionUtils
import app.ui.binding.SharedSortMenuItemBinding
import com.teldadex.R
import couponfilter.SortOrderType

/**
 * Implementation of [ArrayAdapter] for a list view which displays items of type [MenuItem].
 * The item height is fixed: 48dp for the first and last items and 44dp for the middle items.
 */
class SortMenuAdapter(context: Context, items: ArrayList<MenuItem>) : ArrayAdapter<SortMenuAdapter.MenuItem>(
    context,
    R.layout.hr_menu_list_item,
    items,
) {

    /**
     * Returns the view for this adapter at [position]
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // getItem can return null, in which case the binding receives a null sort option.
        val item = getItem(position)
        val itemViewHolder =
            if (convertView != null) {
                // Every recycled view here was created by this adapter, which stored its holder in
                // the tag.
                convertView.tag as MenuItemViewHolder
            } else {
                val binding = SharedSortMenuItemBinding.inflate(LayoutInflater.from(context), parent, false)
                // The holder is kept in the root's tag so that recycled views skip inflation and
                // binding lookup.
                MenuItemViewHolder(binding).apply { rootView.tag = this }
            }
        itemViewHolder.binding.sortOption = item
        val lastPosition = count - 1
        // The first and last rows use 48dp and the others 44dp. With a single item, position 0 is
        // also the last, so it gets 48dp.
        val topCornersRounded = position == 0 || position == lastPosition
        // If the root has no layout params, its height is left unchanged.
        itemViewHolder.rootView.layoutParams?.height = DimensionUtils.dpToPx(if (topCornersRounded) 48 else 44)

        return itemViewHolder.rootView
    }

    /**
     * View holder for [SortMenuAdapter]
     * @property binding The view holder binding
     * @property rootView Root view
     */
    private class MenuItemViewHolder(val binding: SharedSortMenuItemBinding) {
        val rootView = binding.root
    }

    open class MenuItem(
        val type: SortOrderType,
        var selected: Boolean,
    )
}
