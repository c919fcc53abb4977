/*
 * Shows a list of horse rows followed by one footer row in a RecyclerView. submitItems replaces
 * the list and triggers a full rebind. onCreateViewHolder picks a horse row or footer holder by
 * view type. HorseViewHolder.bind styles each row by its scratched and selected state, fills its
 * texts and icons, and wires a click that flips the item's selection and passes the item to
 * onItemClickListener. Only horse rows get data; the footer row is created but never bound.
 */
package agf

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import app.button.AgfChangeStatus
import app.button.TjkAgfLineUIModel
import app.defaults.StringUtils
import app.ext.setVisibleOrInvisible
import app.helpers.resolveColor
import app.ui.binding.HeaderItemBinding
import app.ui.binding.HorseListItemBinding
import app.ui.helper.Instrumentation
import bindingholder.BindingViewHolder
import com.teldadex.R

class HorseListAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced as a whole by submitItems; positions 0 until items.size map directly to indices in
     * this list.
     */
    private var items: MutableList<TjkAgfLineUIModel> = mutableListOf()
    /**
     * Called from a row click after the item's isSelected has already been flipped, so the
     * listener sees the new state.
     */
    var onItemClickListener: ((TjkAgfLineUIModel) -> Unit)? = null

    companion object {
        const val ITEM_TYPE = 0
        const val FOOTER_TYPE = 1
    }

    init {
        // Ids from getItemId are therefore not treated as stable ids.
        this.setHasStableIds(false)
    }

    // One extra row at the end for the footer
    override fun getItemCount(): Int {
        // An empty list still gives a count of 1, which is a lone footer row.
        return items.size + 1
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Example: with 3 items, positions 0 to 2 are ITEM_TYPE and position 3 is FOOTER_TYPE.
        return if (position < items.size) ITEM_TYPE else FOOTER_TYPE
    }

    fun submitItems(dataList: List<TjkAgfLineUIModel>) {
        items.clear()
        // Copies the given list, so later changes to the caller's list don't reach the adapter
        // until the next submit.
        items = dataList.toMutableList()
        // Rebinds every row, including the footer.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The footer holder falls through without binding, and getOrNull skips any position past
        // the list.
        if (holder is HorseViewHolder) {
            val data = items.getOrNull(position)
            if (data != null) {
                holder.bind(data)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Any view type other than FOOTER_TYPE gets a horse row.
        return when (viewType) {
            FOOTER_TYPE -> {
                val binding = HeaderItemBinding.inflate(layoutInflater, parent, false)
                BindingViewHolder(binding)
            }

            else -> {
                val binding = HorseListItemBinding.inflate(layoutInflater, parent, false)
                HorseViewHolder(binding)
            }
        }
    }

    inner class HorseViewHolder(private val binding: HorseListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Values 2 to 10 each have their own icon; any other number, including 0, 1 or anything
         * above 10, falls back to the first icon.
         */
        fun getStablemateDrawable(index: Int): Drawable? {
            return binding.root.context.getDrawable(
                when (index) {
                    2 -> R.drawable.ic_stablemate_2
                    3 -> R.drawable.ic_stablemate_3
                    4 -> R.drawable.ic_stablemate_4
                    5 -> R.drawable.ic_stablemate_5
                    6 -> R.drawable.ic_stablemate_6
                    7 -> R.drawable.ic_stablemate_7
                    8 -> R.drawable.ic_stablemate_8
                    9 -> R.drawable.ic_stablemate_9
                    10 -> R.drawable.ic_stablemate_10
                    else -> R.drawable.ic_stablemate_1
                }
            )
        }

        /**
         * Holders are recycled, so each branch resets what an earlier bind may have left on this
         * view, such as the click handling and the out-of-race views.
         */
        fun bind(newData: TjkAgfLineUIModel) {
            if (newData.horse.isScratched) {
                bindOutOfRace()
            } else {
                // Selected rows use the same border whether or not the horse has a tag; unselected
                // rows choose between two borders by tag.
                if (newData.isSelected) {
                    applyStateColors(
                        newData,
                        R.drawable.bg_border_e8bd11_r4,
                        R.drawable.bg_border_e8bd11_r4
                    )
                } else {
                    applyStateColors(
                        newData,
                        R.drawable.bg_border_1eac00_r4,
                        R.drawable.bg_border_c3d2d5_r4
                    )
                }
            }
            bindRowBackground(newData)
            bindDetails(newData)
            if (!newData.horse.isScratched) {
                Instrumentation.trackViewClick(
                    binding.root,
                    {
                        // The flip changes the shared model object before the listener runs; this
                        // row's colors are not redrawn here.
                        newData.isSelected = !newData.isSelected
                        onItemClickListener?.invoke(newData)
                    },
                    "com.teldadex.bridator.bulletin.tab.garmeno.presentation.GarmeNoHorsesAdapter\$GarmeNoItemViewHolder:94",
                    null
                )
            } else {
                // Clears any handler left from a previous non-scratched item bound to this
                // recycled view.
                binding.root.setOnClickListener(null)
            }
        }

        fun bindRowBackground(newData: TjkAgfLineUIModel) {
            // Selection overrides striping; otherwise orderNo 3 gives white and orderNo 4 gives
            // clr_F5FCFC.
            val isOdd = (newData.orderNo % 2) != 0
            val colorRes = when {
                newData.isSelected -> R.color.sun_shine_2
                isOdd -> R.color.white
                else -> R.color.clr_F5FCFC
            }
            binding.root.setBackgroundColor(binding.root.context.resolveColor(colorRes))
        }

        private fun bindOutOfRace() {
            applyBackground(
                R.drawable.bg_hr_bet_horse_list_no_passive,
                null
            )
            // Only the rate text is dimmed here; horseNumberText keeps its current text color
            // because applyBackground gets null.
            applyTextColor(R.color.black_opacity_50)
            binding.horseNumberText.text = ""
            binding.listNumberText.text = "-"
            binding.outFilterView.visibility = View.VISIBLE
            binding.outHorseText.visibility = View.VISIBLE
        }

        private fun applyStateColors(
            newData: TjkAgfLineUIModel,
            bgWithTag: Int,
            bgWithoutTag: Int
        ) {
            // A non-empty tag colors the number and the rate with clr_1EAC00; otherwise the number
            // uses clr_212121 and the rate black.
            if (StringUtils.isNotEmpty(newData.horse.tag)) {
                applyBackground(bgWithTag, R.color.clr_1EAC00)
                applyTextColor(R.color.clr_1EAC00)
            } else {
                applyBackground(bgWithoutTag, R.color.clr_212121)
                applyTextColor(R.color.black)
            }
            // These three texts are set to black whether or not the horse has a tag.
            binding.listNumberText.setTextColor(binding.root.context.resolveColor(R.color.black))
            binding.horseNameText.setTextColor(binding.root.context.resolveColor(R.color.black))
            binding.jokeyNameText.setTextColor(binding.root.context.resolveColor(R.color.black))
            // Hides the out-of-race overlay that a scratched horse's bind may have shown on this
            // recycled view.
            binding.outFilterView.visibility = View.GONE
            binding.outHorseText.visibility = View.GONE
        }

        private fun applyBackground(
            @DrawableRes backgroundRes: Int,
            @ColorRes textColorRes: Int?
        ) {
            binding.horseNumberText.background =
                binding.root.context.getDrawable(backgroundRes)
            // A null color leaves the number text's current color in place.
            textColorRes?.let {
                binding.horseNumberText.setTextColor(
                    binding.root.context.resolveColor(it)
                )
            }
        }

        private fun applyTextColor(@ColorRes colorRes: Int) {
            binding.agfRateText.setTextColor(
                binding.root.context
                    .resolveColor(colorRes)
            )
        }

        private fun bindDetails(newData: TjkAgfLineUIModel) {
            // Asks for the list number to be invisible unless the horse has stablemates and is not
            // the first of them.
            binding.listNumberText.setVisibleOrInvisible(
                isInvisible = !(newData.isThereStablemate
                        && !newData.isFirstStablemate)
            )
            binding.listNumberText.text = if (!newData.horse.isScratched) {
                binding.root.context.getString(R.string.string_dot, newData.horse.listNumber)
            } else "-"
            binding.horseNumberText.text = newData.horse.horseNumber.toString()
            // The divider marks the end of a stablemate group.
            binding.horseDivider.visibility = if (newData.isLastStablemate)
                View.VISIBLE else View.GONE
            binding.horseNameText.text = newData.horse.horseName
            applyCompoundDrawables(newData)
            binding.jokeyNameText.text = newData.horse.jockeyName
            binding.agfRateText.apply {
                // A rate of exactly 0.0 shows "-". Any other rate gets a percent sign and two
                // decimals, so 7.5 becomes "%7.50", with the decimal separator taken from the
                // default locale.
                text =
                    if (newData.horse.rate == 0.0) "-" else
                        "%" + String.format(
                            "%.2f",
                            newData.horse.rate
                        )
            }
            // HIGH and LOW set an arrow and yield Unit, so the let block runs; any other status
            // yields null and the run block hides the icon.
            when (newData.horse.agfChange) {
                AgfChangeStatus.HIGH -> {
                    binding.agfPositionStateIcon.setImageResource(R.drawable.small_arrow_up)
                }

                AgfChangeStatus.LOW -> {
                    binding.agfPositionStateIcon.setImageResource(R.drawable.small_arrow_down)
                }

                else -> {
                    null
                }
            }?.let {
                // Reads the listNumberText visibility set earlier in this method, so the arrow
                // shows only beside a visible list number of a horse that is not scratched.
                binding.agfPositionStateIcon.visibility = if (binding.listNumberText.visibility ==
                    View.VISIBLE && !newData.horse.isScratched
                ) View.VISIBLE
                else View.GONE
            } ?: run {
                binding.agfPositionStateIcon.visibility = View.GONE
            }
        }

        private fun applyCompoundDrawables(newData: TjkAgfLineUIModel) {
            if (newData.isThereStablemate) {
                // mutate keeps the alpha change from reaching other drawables loaded from the same
                // resource; scratched horses get alpha 128 of 255.
                val stablemateDrawable = getStablemateDrawable(newData.horse.stablemateNo)?.mutate()
                stablemateDrawable?.alpha =
                    if (newData.horse.isScratched) 128 else 255
                binding.horseNameText.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, stablemateDrawable, null
                )
            } else {
                // Clears any stablemate icon left from a previous bind of this view.
                binding.horseNameText.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, null, null
                )
            }
        }
    }
}
