/*
 * Renders the header row of a RecyclerView list. create inflates the row layout without attaching
 * it to the parent, and bind copies the header item's title into tvTitle.
 */
package app.calculation.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.teldadex.bridator.calculation.model.PromotionCalculationItem
import databinding.PromotionCalculationHeaderBinding

class PromotionHeaderViewHolder(
    private val binding: PromotionCalculationHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {


    companion object {
        /**
         * The layout is inflated with attachToRoot false, because RecyclerView attaches the row
         * itself.
         */
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup) = PromotionHeaderViewHolder(
            PromotionCalculationHeaderBinding.inflate(layoutInflater, parent, false)
        )
    }

    fun bind(headerItem: PromotionCalculationItem.Header2) {
        binding.tvTitle.text = headerItem.title

    }


}
