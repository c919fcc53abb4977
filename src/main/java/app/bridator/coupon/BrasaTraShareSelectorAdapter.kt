/*
 * Builds one label per share index, from 1 to count, using a string resource filled with the index
 * twice and the total, and lists them in a RecyclerView. Tapping a row passes its 1-based index to
 * onClickListener. Labels are built once in init, so later changes to count or total are never
 * seen.
 */
package app.bridator.coupon

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.MultiplyRecyclerItemBinding
import app.ui.helper.Instrumentation
import com.teldadex.R

class BrasaTraShareSelectorAdapter(
    private val context: Context,
    count: Int,
    total: Int,
    val onClickListener: (Int) -> Unit,
) : RecyclerView.Adapter<BrasaTraShareSelectorAdapter.ShareSelectorViewHolder>() {
    private val labels: MutableList<String> = mutableListOf()

    init {
        // A count of 0 or less gives an empty range, so the list stays empty. With count=3 and
        // total=5, the labels are built from (1,1,5), (2,2,5) and (3,3,5).
        for (i in 1..count) {
            val share = context.getString(R.string.hr_my_coupon_detail_part_shared, i, i, total)
            labels.add(share)
        }
    }

    override fun getItemCount(): Int = labels.size

    override fun onBindViewHolder(
        holder: ShareSelectorViewHolder,
        position: Int,
    ) {
        bindItem(holder, position)
    }

    fun bindItem(
        holder: ShareSelectorViewHolder,
        position: Int,
    ) {
        holder.bindText(labels.get(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ShareSelectorViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        val binding = MultiplyRecyclerItemBinding.inflate(layoutInflater, parent, false)
        return ShareSelectorViewHolder(binding)
    }

    inner class ShareSelectorViewHolder(
        private var binding: MultiplyRecyclerItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindText(text: String) {
            binding.textView.text = text
            binding.textView.apply {
                // A new listener is attached on every bind. Each listener reads the holder's
                // position when the click happens, not when it was bound.
                Instrumentation.trackViewClick(this, View.OnClickListener {
                    // position is 0-based, so adding 1 makes the tapped row match the index in its
                    // label: row 0 reports share 1.
                    onClickListener.invoke(position + 1)
                }, "com.teldadex.bridator.premade_coupons.ui.shared.HRBrasaTraShareSelectorPopupAdapter\$ViewHolder:42", null)
            }
        }
    }
}
