/*
 * Shows payment score rows in a RecyclerView, each with date, time, type and an amount formatted
 * by the caller-supplied function. submitItems replaces the whole list and redraws every row.
 * Stable ids are row positions, so an id follows a position rather than an item.
 */
package app.score

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.defaults.DoubleDefaults
import app.recommendfriend2.RecommendFriendMemberPointsUiModel
import app.ui.binding.ScoreWinDetailBinding

class ScoreAdapter(val scoreFormatMethod: (Double) -> CharSequence) :
    RecyclerView.Adapter<ScoreAdapter.ScoreViewHolder>() {

    init {
        setHasStableIds(true)
    }

    private var items: List<RecommendFriendMemberPointsUiModel> = mutableListOf()
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScoreViewHolder {
        // context is set only when a view holder is first created, so reading it earlier throws
        // UninitializedPropertyAccessException.
        context = parent.context
        val binding = ScoreWinDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ScoreViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ScoreViewHolder, position: Int) {
        holder.bind(items[position])

    }

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = position.toLong()

    fun submitItems(dataList: List<RecommendFriendMemberPointsUiModel>) {
        // The caller's list is kept by reference, so any later change to that list is not
        // announced to the RecyclerView.
        items = dataList
        notifyDataSetChanged()
    }

    inner class ScoreViewHolder(
        private val binding: ScoreWinDetailBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RecommendFriendMemberPointsUiModel?) {
            // A null item leaves whatever text a recycled row already showed, since nothing is
            // cleared.
            item?.let {
                binding.scoreWinDateText.text = it.paymentDateText;
                binding.scoreWinTimeText.text = it.paymentTimeText;

                binding.scoreText.text =
                    scoreFormatMethod(DoubleDefaults.unboxDoubleOr(it.amount, 0.0));

                binding.scoreTypeText.text = it.paymentTypeName;
            }

        }
    }

}
