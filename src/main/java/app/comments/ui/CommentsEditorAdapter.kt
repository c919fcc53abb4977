/*
 * Lists editors with a name, an avatar and a selection line, and reports taps on a row to an
 * optional listener. setItems replaces the contents and redraws all rows. binding fills each row
 * from its model and attaches a click handler that forwards that model through onEditorClick to
 * onItemClickListener. The selection line follows isSelected only, and the adapter never changes
 * it, so the caller must pass updated items to setItems to move the selection.
 */
package app.comments.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import v5.EditorModelUIModel as EditorModelUiModel
import app.ext.loadImage
import app.helpers.setOnSafeClickListener
import app.ui.binding.ItemCommentsEditorBinding

import com.teldadex.R

class CommentsEditorAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items = ArrayList<EditorModelUiModel>()
    /**
     * Null until setOnItemClickListener is called; taps before then are dropped by the safe call
     * in onEditorClick.
     */
    private var onItemClickListener: ((EditorModelUiModel) -> Unit)? = null

    fun setItems(data: List<EditorModelUiModel>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClick: (editorModelUiModel: EditorModelUiModel) -> Unit) {
        this.onItemClickListener = onItemClick
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return EditorViewHolder(
            ItemCommentsEditorBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is EditorViewHolder -> {
                binding(holder, items[position])
            }
        }
    }

    private fun binding(holder: EditorViewHolder, model: EditorModelUiModel) {
        with(holder.itemCommentsEditorBinding) {
            nameText.text = model.editorFullName
            avatarImage.loadImage(url = model.smallImageUrl, placeholder = R.drawable.no_profil, errorImage = R.drawable.no_profil)
            selectionLine.isVisible = model.isSelected
            // The handler is set again on each bind, so a recycled row always reports the model it
            // currently shows.
            root.setOnSafeClickListener { onEditorClick(model) }
        }
    }

    private fun onEditorClick(model: EditorModelUiModel) {
        onItemClickListener?.invoke(model)
    }

    inner class EditorViewHolder(
        val itemCommentsEditorBinding: ItemCommentsEditorBinding
    ) : RecyclerView.ViewHolder(itemCommentsEditorBinding.root)
}
