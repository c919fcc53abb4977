/*
 * Shows coupon entries in a RecyclerView and passes copy-icon taps to a callback supplied by the
 * owner. Each row shows a 1-based index, the coupon id and a reformatted played date. The adapter
 * keeps the list it was given, creates only CouponViewHolder rows, and binds each row by looking
 * up its position in that list.
 */
package app.hilt.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.defaults.CalendarComparator
import app.helpers.setOnSafeClickListener
import app.ui.binding.CouponItemBinding
import com.teldadex.R
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMultipleCouponInfo
import app.util2.DateFormats

class CouponListAdapter(
    private val coupons: ArrayList<TjkMultipleCouponInfo>,
    private val onCouponClick: (View, TjkMultipleCouponInfo) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = coupons.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Only CouponViewHolder rows are bound; any other holder is left untouched.
        if (holder !is CouponViewHolder) return

        // getOrNull skips a position past the end of the list instead of throwing.
        coupons.getOrNull(position)?.let { coupon ->

            holder.bind(position, coupon)

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding = CouponItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return CouponViewHolder(binding)

    }

    inner class CouponViewHolder(private val binding: CouponItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, couponInfo: TjkMultipleCouponInfo) {

            // The index is position plus one, so the first row reads 1 in the string_dot format.
            binding.indexText.text = binding.root.context.getString(R.string.string_dot, position + 1)

            binding.couponIdText.text = couponInfo.tjkCouponId

            binding.playedDateText.text = binding.root.context.getString(

                R.string.hr_multiple_coupon_list_item_played_date,

                CalendarComparator.format(couponInfo.playedDate, DateFormats.inputFormat(), DateFormats.outputFormat())

            )

            // The listener is reset on every bind, so a recycled row reports the coupon it
            // currently shows.
            binding.copyIcon.setOnSafeClickListener { view -> handleCopyClick(couponInfo, view) }

            // An empty coupon id sets the row to GONE, but its index is still counted: if row 2 is
            // hidden, the next visible row shows 3.
            binding.root.isVisible = couponInfo.tjkCouponId.isNotEmpty()

        }

        private fun handleCopyClick(couponInfo: TjkMultipleCouponInfo, view: View) = onCouponClick.invoke(view, couponInfo)

    }

}
