/*
 * Renders one comment's flattened ranking list as a row of cells, one per string. bindRanking
 * sorts each string into a case: a plain number shows as a selectable cell, "0" and "-1" become
 * divider glyphs, and a "-2" prefix shows the rest of the string in a non-selectable container. A
 * cell whose number appears in the column selection's horse list gets a highlighted stroke. Taps
 * on plain numbers are forwarded to the CommentActionListener as onHorseClicked.
 */
package bulletin.comments.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.defaults.isNotEmpty
import app.defaults.toIntOrDefault
import app.ui.binding.ItemEditorRankingSelectionBinding
import app.ui.helper.Instrumentation
import com.teldadex.R
import com.teldadex.bulletin.data.repo.HRBulletinColumnSelection
import bridator.bulletin.comments.CommentActionListener

class EditorRankingSelectionAdapter(
    private val editorRankingSelectionList: ArrayList<String>,
    private val adapterListener: CommentActionListener,
    private val columnSelection: HRBulletinColumnSelection?,
) : RecyclerView.Adapter<EditorRankingSelectionAdapter.ItemViewHolder>() {

    /**
     * Nothing in this adapter changes it, so every holder receives false as its starting value.
     */
    private var isAlreadyHighlighted: Boolean = false

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(editorRankingSelectionList[position], position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ItemViewHolder {
        val binding = ItemEditorRankingSelectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Each holder shares the adapter's list, listener and column selection; bindRanking reads
        // the list's size to detect the last position.
        return ItemViewHolder(binding, editorRankingSelectionList, adapterListener, isAlreadyHighlighted, columnSelection)
    }

    override fun getItemCount(): Int {
        return editorRankingSelectionList.size
    }

    class ItemViewHolder(
        private val binding: ItemEditorRankingSelectionBinding,
        private val items: ArrayList<String>,
        private val adapterListener: CommentActionListener,
        private var isAlreadyHighlighted: Boolean,
        private val columnSelection: HRBulletinColumnSelection?,
    ) : RecyclerView.ViewHolder(binding.root) {

        private fun bindRanking(ranking: String) {
            val rank = ranking.toIntOrDefault()

            // "0" marks a group end, "-1" a separator, a "-2" prefix a horse that does not run
            if (rank == 0) {
                binding.tvElementsMinus.isGone = true
                binding.tvElementsSlash.isVisible = true
                binding.tvEditorRanking.isGone = true
                binding.llUnselectableEditorRankingContainer.isGone = true
            } else if (rank == -1) {
                // Hides the separator when it is the list's final entry, using the ViewHolder's
                // own position property; flattenComments in HRCommentListAdapter ends a non-empty
                // last group with "-1", so that trailing separator is hidden.
                binding.tvElementsMinus.isVisible = position != items.size - 1
                binding.tvEditorRanking.isGone = true
                binding.llUnselectableEditorRankingContainer.isGone = true
            } else if (ranking.startsWith("-2")) {
                binding.tvElementsMinus.isGone = true
                binding.tvElementsSlash.isGone = true
                binding.tvEditorRanking.isGone = true
                binding.llUnselectableEditorRankingContainer.isVisible = true
                // Splitting on "-2" keeps the text after the first marker, so "-27" displays "7".
                binding.tvUnselectableEditorRanking.text = ranking.split("-2")[1]
            } else {
                binding.tvEditorRanking.isVisible = true
                binding.llUnselectableEditorRankingContainer.isGone = true
                binding.tvEditorRanking.text = ranking
            }

            // The highlight check maps horseList to its numbers and compares them with rank, the
            // integer parsed from the cell text; on a match setHighlighted(false) applies the
            // highlight.
            if (columnSelection?.horseList.isNotEmpty() && (rank != 0 && rank != -1 || !ranking.startsWith("-2"))) {
                columnSelection?.horseList?.map {
                    it.number
                }?.let {
                    if (it.contains(rank)) {
                        setHighlighted(false)
                    }
                }
            }
        }

        /**
         * Only plain numbers reach onHorseClicked: the dividers "0" and "-1" and any "-2"-prefixed
         * entry are ignored, so a horse marked as not running cannot be picked through this click.
         * toInt throws NumberFormatException for a string that is not an integer.
         */
        private fun onRankingClick(ranking: String, view: View) {
            if (ranking.toInt() != 0 && ranking.toInt() != -1 && !ranking.startsWith(
                    "-2"
                )
            ) {
                adapterListener.onHorseClicked(
                    ranking.toInt()
                )
            }
        }

        /**
         * The parameter, not the field of the same name, picks the branch: false applies the
         * sunshine stroke with black text and sets the field to true; true restores the grey
         * stroke with clr_212121 text and sets the field to false.
         */
        private fun setHighlighted(isAlreadyHighlighted: Boolean) {
            isAlreadyHighlighted.run {
                if (!this) {
                    binding.tvEditorRanking.setBackgroundResource(R.drawable.square_sunshine_rounded_stroke)
                    binding.tvEditorRanking.setTextColor(
                        ContextCompat.getColor(
                            binding.tvEditorRanking.context,
                            R.color.black
                        )
                    )
                    this@ItemViewHolder.isAlreadyHighlighted = true
                } else {
                    binding.tvEditorRanking.setBackgroundResource(R.drawable.square_grey_rounded_stroke)
                    binding.tvEditorRanking.setTextColor(
                        ContextCompat.getColor(
                            binding.tvEditorRanking.context,
                            R.color.clr_212121
                        )
                    )
                    this@ItemViewHolder.isAlreadyHighlighted = false
                }
            }
        }

        /**
         * Binds the cell's content first, then registers the root view's click through
         * Instrumentation.trackViewClick as a call to onRankingClick with this item.
         */
        fun bind(item: String, position: Int) {
            bindRanking(item)
            Instrumentation.trackViewClick(
                binding.root,
                View.OnClickListener { view ->
                    onRankingClick(item, view)
                },
                "com.teldadex.bridator.bulletin.tab.comments.adapter.EditorRankingSelectionAdapter\$ItemViewHolder:49",
                null
            )
        }
    }
}
