/*
 * Shows a mixed list of strings, Description items and DescriptionLong items, each with its own
 * data-binding layout. getItemViewType picks a view type from the item's runtime class,
 * onCreateViewHolder inflates the matching holder, and bindHolder sets the item on that holder's
 * binding after checking the holder's class.
 */
package app.raffle.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.teldadex.raffle.api.models.Description
import com.teldadex.raffle.api.models.DescriptionLong
import raffle.databinding.DescriptionLongBinding
import raffle.databinding.PrizeBinding
import raffle.databinding.StringBinding

class DescriptionAdapter(list: List<Any?>?): BaseListAdapter<Any?>(list) {

    companion object {
        const val STRING_ITEM = 1
        const val DESCRIPTION_ITEM = 2
        const val DESCRIPTION_LONG_ITEM = 3
    }

    /**
     * A null item, or an item of any other class, falls back to 1, the STRING_ITEM view type.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            items[position] is String -> STRING_ITEM
            items[position] is Description -> DESCRIPTION_ITEM
            items[position] is DescriptionLong -> DESCRIPTION_LONG_ITEM
            else -> 1
        }
    }

    fun bindHolder(holder: BaseHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is StringHolder -> {
                holder.mBinding.titleLabel.text = item as String
            }
            is DescriptionHolder -> {
                // PrizeBinding takes the Description through setPrize.
                holder.mBinding.setPrize(item as Description)
            }
            is DescriptionLongHolder -> {
                holder.mBinding.setDescription(item as DescriptionLong)
            }
            else -> {}
        }
    }

    inner abstract class BaseHolder(itemView: View): RecyclerView.ViewHolder(itemView)

    inner class DescriptionLongHolder(val mBinding: DescriptionLongBinding): BaseHolder(mBinding.root)

    inner class StringHolder(val mBinding: StringBinding): BaseHolder(mBinding.root)

    inner class DescriptionHolder(val mBinding: PrizeBinding): BaseHolder(mBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        val inflater = LayoutInflater.from(parent.context)
        /**
         * STRING_ITEM and any unknown type share the else branch, which inflates a StringBinding.
         */
        return when (viewType) {
            DESCRIPTION_LONG_ITEM -> {
                // Inflating with attachToRoot false lets the RecyclerView attach the view itself.
                val binding = DescriptionLongBinding.inflate(inflater, parent, false)
                DescriptionLongHolder(binding)
            }
            DESCRIPTION_ITEM -> {
                val binding = PrizeBinding.inflate(inflater, parent, false)
                DescriptionHolder(binding)
            }
            else ->{
                val binding = StringBinding.inflate(inflater, parent, false)
                StringHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder that onCreateViewHolder returns is a BaseHolder, so this cast holds for
        // those holders.
        bindHolder(holder as BaseHolder, position)
    }
}
