/*
 * Renders one horse row of a RecyclerView list and reports toggles of its status button. bind
 * styles the row from the item on every call, covering both branches of each case, so a recycled
 * row keeps nothing from its previous item. The listener is removed before the toggle state is
 * restored and added back afterwards, so the caller hears only changes the user makes.
 */
package app.calculation.viewholder

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.teldadex.R
import com.teldadex.bridator.calculation.model.PromotionCalculationItem
import app.ui.binding.PromotionCalculationHorseBinding

class PromotionHorseViewHolder(private val binding: PromotionCalculationHorseBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup) = PromotionHorseViewHolder(
            PromotionCalculationHorseBinding.inflate(layoutInflater, parent, false)
        )
    }

    /**
     * Text highlighting depends only on isWinner, while the background also checks isInSelections.
     */
    private fun isHighlighted(horse: PromotionCalculationItem.Horse): Boolean {
        return horse.isWinner
    }

    fun bind(
        horseItem: PromotionCalculationItem.Horse,
        onHorseStatusChanged: (Int, Int, Boolean) -> Unit
    ) {
        binding.apply {
            // The format string takes horseNo, name and place, in that order.
            val horseName = String.format(
                root.context.getString(R.string.promotion_calculation_horse_name),
                horseItem.horseNo,
                horseItem.name,
                horseItem.place
            )

            // setTypeface(tf, NORMAL) keeps a bold typeface bold when it is passed in, so the
            // typeface is reset to null first. Without this, a recycled row that was bold would
            // stay bold.
            tvHorseAgf.typeface = null

            if (isHighlighted(horseItem)) {
                tvHorseName.setTextColor(ContextCompat.getColor(root.context, R.color.clr_4FAA2F))
                tvHorseAgf.setTextColor(ContextCompat.getColor(root.context, R.color.clr_4FAA2F))
                tvHorseAgf.setTypeface(tvHorseAgf.typeface, Typeface.BOLD)
            } else {
                tvHorseName.setTextColor(ContextCompat.getColor(root.context, R.color.black))
                tvHorseAgf.setTextColor(ContextCompat.getColor(root.context, R.color.black))
                tvHorseAgf.setTypeface(tvHorseAgf.typeface, Typeface.NORMAL)
            }

            tvHorseName.text = horseName

            // isInSelections takes precedence. A winner that is in the selections gets a white
            // background and hides llWinnerInfo, so only a winner outside the selections gets the
            // highlighted background and the winner info.
            if (horseItem.isInSelections) {
                llWinnerInfo.visibility = View.GONE
                root.setBackgroundColor(ContextCompat.getColor(root.context, R.color.white))
            } else {
                if (horseItem.isWinner) {
                    llWinnerInfo.visibility = View.VISIBLE
                    root.setBackgroundColor(ContextCompat.getColor(root.context, R.color.clr_FFF8E1))
                } else {
                    llWinnerInfo.visibility = View.GONE
                    root.setBackgroundColor(ContextCompat.getColor(root.context, R.color.white))
                }
            }

            tvHorseAgf.text = "${horseItem.agfOrder} - ${horseItem.agfText}"

            // Detach the previous listener so restoring the checked state does not report a change
            tbHorseStatus.setOnCheckedChangeListener(null)

            // A null stablemateIcon hides the icon. The hide must be explicit so a recycled row
            // does not keep an earlier item's icon.
            horseItem.stablemateIcon?.let {
                ivStablemate.visibility = View.VISIBLE
                ivStablemate.setImageDrawable(ContextCompat.getDrawable(root.context, it))
            } ?: run {
                ivStablemate.visibility = View.GONE
            }

            tbHorseStatus.isChecked = horseItem.isSelected

            // The item's column and horse numbers are captured along with the new checked state,
            // so the callback can locate the horse without the adapter position.
            tbHorseStatus.setOnCheckedChangeListener { _, isChecked ->
                onHorseStatusChanged(horseItem.columnNo, horseItem.horseNo, isChecked)
            }
        }
    }

}
