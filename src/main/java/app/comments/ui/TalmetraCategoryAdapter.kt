/*
 * Shows a row of categories in which the selected one gets the sun_shine colour, bold text and a
 * visible selection line, while the others get white, normal text. Taps on an unselected row reach
 * the listener with the model and its position, and taps on the selected row are dropped. The
 * adapter never flips isSelected itself, so the caller has to pass updated items to setItems for
 * the highlight to move.
 */
package app.comments.ui

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import v5.HippodrameModelUIModel as TalmetraModelUiModel
import app.helpers.setOnSafeClickListener
import app.resources7.ResourceProvider
import app.ui.binding.TalmetraCategoryItemBinding

import com.teldadex.R

class TalmetraCategoryAdapter(
    private val resourceProvider: ResourceProvider
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items = ArrayList<TalmetraModelUiModel>()
    private var onItemClickListener: ((talmetraModelUiModel: TalmetraModelUiModel, position: Int) -> Unit)? = null

    fun setItems(data: List<TalmetraModelUiModel>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClick: (item: TalmetraModelUiModel, position: Int) -> Unit) {
        this.onItemClickListener = onItemClick
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CategoryViewHolder(
            TalmetraCategoryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CategoryViewHolder -> {
                // The position is captured at bind time and passed to the click handler;
                // notifyDataSetChanged rebinds every row, so it matches the list last given to
                // setItems.
                binding(holder, items[position], position)
            }
        }
    }

    private fun binding(holder: CategoryViewHolder, model: TalmetraModelUiModel, position: Int) {
        with(holder.itemCommentsTalmetraCategoryBinding) {
            nameText.text = model.name
            nameText.setTextColor(
                resourceProvider.getColor(
                    when(model.isSelected) {
                        true -> R.color.sun_shine
                        false -> R.color.white
                    }
                )
            )
            // Typeface.create derives the style from the current typeface, so both branches are
            // needed: a recycled row that was bold is explicitly set back to NORMAL instead of
            // staying bold.
            nameText.setTypeface(
                Typeface.create(
                    nameText.typeface, when(model.isSelected) {
                        true -> Typeface.BOLD
                        false -> Typeface.NORMAL
                    }
                )
            )
            selectionLine.isVisible = model.isSelected
            root.setOnSafeClickListener {
                onCategoryClick(model, position)
            }
        }
    }

    private fun onCategoryClick(model: TalmetraModelUiModel, position: Int) {
        // Tapping the category that is already selected does nothing, so the listener only sees
        // changes of selection.
        if(!model.isSelected) {
            onItemClickListener?.invoke(model, position)
        }
    }

    inner class CategoryViewHolder(
        val itemCommentsTalmetraCategoryBinding: TalmetraCategoryItemBinding
    ) : RecyclerView.ViewHolder(itemCommentsTalmetraCategoryBinding.root)
}
