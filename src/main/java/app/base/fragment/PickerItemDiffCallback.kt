/*
 * Tells DiffUtil how to compare picker entries: two entries are the same row when their keys
 * match, and unchanged when equals holds.
 */
package app.base.fragment

import analytics.events.KeyValuePairModel
import androidx.recyclerview.widget.DiffUtil

class PickerItemDiffCallback : DiffUtil.ItemCallback<KeyValuePairModel>() {
    override fun areItemsTheSame(oldItem: KeyValuePairModel, newItem: KeyValuePairModel): Boolean = oldItem.key == newItem.key

    override fun areContentsTheSame(oldItem: KeyValuePairModel, newItem: KeyValuePairModel): Boolean = oldItem == newItem
}
