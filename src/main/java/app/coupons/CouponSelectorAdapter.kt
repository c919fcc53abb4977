/*
 * Shows each string of a list as a tappable row and reports taps to the callback as one-based
 * indexes. Each holder wraps an inflated row binding, and binding a holder sets its text and a new
 * click listener that reads the holder's position only when tapped.
 */
package app.coupons

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.MultiplyRecyclerItemBinding

class CouponSelectorAdapter(
    private val list: List<String>,
    val onClickListener: (Int) -> Unit
) : RecyclerView.Adapter<CouponSelectorAdapter.CouponViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponSelectorAdapter.CouponViewHolder {

        val binding = MultiplyRecyclerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false)

        return CouponViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CouponSelectorAdapter.CouponViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class CouponViewHolder(private var binding: MultiplyRecyclerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(string: String) {
            binding.textView.text = string
            binding.textView.setOnClickListener {
                // Tapping the first row (position 0) passes 1 to onClickListener, so callers get a
                // one-based index.
                onClickListener(position + 1) // Adapter position is zero indexed
            }
        }
    }
}
