/*
 * Shows a list of RaceSortOrder menu items through a data-bound row layout. Rows are recycled by
 * storing a holder with the binding in the view tag. The first and last rows are set 48dp tall and
 * the others 44dp.
 */
package com.teldadex.bridator.premade_coupons.ui.prepared

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import app.ui.binding.MenuListItemBinding
import app.defaults.DimensionUtils

import app.bridator.weltenor.RaceSortOrder

import com.teldadex.R

class HRSortMenuListAdapter(context: Context, items: ArrayList<MenuItem>) :
    ArrayAdapter<HRSortMenuListAdapter.MenuItem>(context, R.layout.hr_menu_list_item, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(position)
        val holder: HRMenuItemVH
        var view = convertView
        if (view == null) {
            val binding = MenuListItemBinding.inflate(LayoutInflater.from(context), parent, false)
            view = binding.root
            holder = HRMenuItemVH(binding)
            view.tag = holder
        } else {
            // The tag was set when this view was first inflated above, so the cast finds the
            // holder.
            holder = view.tag as HRMenuItemVH
        }
        holder.binding.setMenuItem(item)
        // First and last rows are taller than the rows in between
        val isEdge = (position == 0 || position == count - 1)
        view.layoutParams?.apply {
            height = DimensionUtils.dp(if (isEdge) 48 else 44)
        }
        // If the item is null, the safe calls yield null and toString() gives the text "null".
        view.contentDescription = item?.type?.name.toString()
        return view
    }

    /**
     * selected is var, so the same item objects can be marked and unmarked without rebuilding the
     * list.
     */
    open class MenuItem(val type: RaceSortOrder, var selected: Boolean = false)

    private class HRMenuItemVH(val binding: MenuListItemBinding) {
        val root: View = binding.root
    }
}
