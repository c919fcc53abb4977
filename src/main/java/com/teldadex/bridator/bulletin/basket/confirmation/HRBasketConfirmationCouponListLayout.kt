/*
 * Shows a basket confirmation list of coupon rows in a vertical RecyclerView backed by one
 * CouponAdapter. The constructor inflates the layout into this view and wires the list once, so
 * every later call only hands data to that adapter. addCoupons appends footer rows chosen from its
 * flags to the caller's list, then passes a null-free copy to the adapter and redraws all rows.
 * setInfoCard, setHorses and setMultipleCouponEnabled forward straight to the same adapter.
 */
package com.teldadex.bridator.bulletin.basket.confirmation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.button.FobSocketModel
import app.ext.addDivider
import app.sticky.StickyHeaderDecoration
import app.ui.binding.RecyclerListBinding
import com.teldadex.R
import com.teldadex.bulletin.data.model.TjkHorse
import com.teldadex.common.enums.BetType2

class HRBasketConfirmationCouponListLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    private var couponAdapter: CouponAdapter? = null
    private var binding: RecyclerListBinding? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToRoot set to true, the inflated layout is added as a child of this
        // LinearLayout, so the binding's views live inside this view.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.layout_hr_basket_coupon_list, this, true
        )

        setUpList()
    }

    private fun setUpList() {
        couponAdapter = CouponAdapter()

        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding?.recyclerView?.layoutManager = layoutManager
        binding?.recyclerView?.adapter = couponAdapter
        binding?.recyclerView?.addItemDecoration(StickyHeaderDecoration())
        binding?.recyclerView?.addDivider(R.drawable.divider_hr)
    }

    fun setInfoCard(infoCard: InfoCardUIModel) {
        couponAdapter?.addInfoCard(infoCard)
    }

    /**
     * This mutates the caller's data list by appending footer items, then returns this view for
     * chaining. Null entries of the list are not shown.
     */
    fun addCoupons(
        data: ArrayList<Any?>, columnDataList: ArrayList<Int>, enumBetType: BetType2?, isReserved: Boolean, isShared: Boolean, costText: String, listener: ConfirmationListener?, isFob: Boolean, isFobStartingPrice: Boolean, isCombineCoupon: Boolean, isComplete: Boolean
    ) = apply {
        // Footer rows are appended in a fixed order after the caller's items: comma-bet footer,
        // shared item, one fob row, then the reserved footer.
        enumBetType?.let { type ->
            if (type.isCommaBet() && !isComplete) {
                data.add(CouponAdapter.HRCommaBetCouponFooter(type))
            }
        }
        if (isShared) {
            data.add(CouponAdapter.SharedItem())
        }
        if (isFob) {
            // At most one fob row is added: combine coupons choose between FobCouponItem and
            // FobCombineItem, otherwise starting price gets its own item, else the plain FobItem.
            if (isCombineCoupon) {
                // The footer item depends on whether any horse in the list is flagged as ganyan
                val isGanyanResult = data.filterIsInstance<TjkHorse>().any { it.isGanyanOne }
                if (!isGanyanResult) {
                    data.add(CouponAdapter.FobCouponItem())
                } else {
                    data.add(CouponAdapter.FobCombineItem())
                }
            } else if (isFobStartingPrice) {
                data.add(CouponAdapter.FobStartingPriceItem())
            } else {
                data.add(CouponAdapter.FobItem())
            }
        }
        if (isReserved) {
            data.add(CouponAdapter.HRReservedFooter(costText, false))
        }
        couponAdapter?.apply {
            // A new list without nulls is built, so later changes to data do not reach the
            // adapter; notifyDataSetChanged then redraws every row.
            setItems(ArrayList(data.filterNotNull()), columnDataList, enumBetType, listener)
            notifyDataSetChanged()
        }
    }

    fun setHorses(horses: FobSocketModel) {
        couponAdapter?.refreshHorses(horses)
    }

    fun setMultipleCouponEnabled(isMultipleCouponEnabled: Boolean) {
        couponAdapter?.setReservedMultiple(isMultipleCouponEnabled)
    }
}
