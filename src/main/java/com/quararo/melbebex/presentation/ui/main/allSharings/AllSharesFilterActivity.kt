/*
 * Shows a sheet where the user picks a coupon status and a bet type, then returns the chosen
 * AllSharesFilterModel to the calling fragment. start launches it for request code 136 with the
 * current model in the key_filter_model extra. onCreate reads that model back, or builds a default
 * one when the extra is absent, and fills two selection lists from it. Each tap replaces
 * filterModel with a copy that holds the previous and the new choice, then refreshes the clear
 * button. Apply and clear both put the model under the same extra with result code 137 and finish
 * the screen.
 */
package com.quararo.melbebex.presentation.ui.main.allSharings

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.melbebex.binding.ActivityAllSharesFilterBinding
import com.quararo.melbebex.domain.model.AllSharesCouponStatusState
import com.quararo.melbebex.domain.model.AllSharesCouponTypeState
import com.quararo.melbebex.domain.model.AllSharesFilterModel
import com.quararo.melbebex.domain.model.CouponStatus
import app.ext.setOnSafeClickListener
import app.melbebex.model.BetMode
import app.melbebex.model.CouponFilter
import app.melbebex.model.SelectableItem
import app.navigation.AppColorRes
import app.navigation.StringResources
import res.AnimRes
import app.res.ids.DrawableRes

class AllSharesFilterActivity : BaseAllSharesFilterActivity() {
    private var binding: ActivityAllSharesFilterBinding? = null
    /**
     * Replaced by a new copy on every change. It is lateinit because it is first assigned in
     * onCreate, just before setupViews reads it.
     */
    lateinit var filterModel: AllSharesFilterModel

    companion object {
        fun start(fragment: Fragment, filterModel: AllSharesFilterModel?) {
            val intent = Intent(fragment.context, AllSharesFilterActivity::class.java)
            intent.putExtra("key_filter_model", filterModel)
            fragment.startActivityForResult(intent, 136)
            // Pairs with the exit animation set in onPause, so the sheet slides in from the bottom
            // and slides out to the bottom.
            fragment.activity?.overridePendingTransition(AnimRes.slide_in_bottom, AnimRes.none_anim)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAllSharesFilterBinding.inflate(layoutInflater).apply {
            root.setBackgroundResource(DrawableRes.bg_bottomsheet_top_rounded)
        }
        setContentView(binding?.root)
        filterModel = intent.getParcelableExtra<AllSharesFilterModel>("key_filter_model") ?: AllSharesFilterModel()
        setupViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released so the view tree is not held after destruction. Every later access goes through
        // binding?. and is skipped when binding is null.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        overridePendingTransition(AnimRes.none_anim, AnimRes.slide_out_bottom)
    }

    private fun setupViews() {
        binding?.apply {
            setTitlesWithButton(
                -1,
                StringResources.bet_buddy_filter_title,
                -1
            )
            updateApplyButton()

            // An item shows as selected when it equals the model's current newCouponStatus, for
            // example PLAYABLE_COUPON for a model that was just cleared. The type list applies the
            // same rule against newCouponType.
            couponStatusSelection.setItems(
                listOf(
                    CouponStatus(CouponFilter.PLAYABLE_COUPON.value, CouponFilter.PLAYABLE_COUPON.title, CouponFilter.PLAYABLE_COUPON == filterModel.couponStatus.newCouponStatus),
                    CouponStatus(CouponFilter.ALL_COUPON.value, CouponFilter.ALL_COUPON.title, CouponFilter.ALL_COUPON == filterModel.couponStatus.newCouponStatus),
                )
            ) { item: SelectableItem -> onStatusItemClicked(item) }

            filterTypeSelection.setItems(
                listOf(
                    CouponStatus(BetMode.ALL.value, BetMode.ALL.title, BetMode.ALL == filterModel.couponType.newCouponType),
                    CouponStatus(BetMode.COUPON.value, BetMode.COUPON.title, BetMode.COUPON == filterModel.couponType.newCouponType),
                    CouponStatus(BetMode.FOB.value, BetMode.FOB.title, BetMode.FOB == filterModel.couponType.newCouponType)
                )
            ) { item: SelectableItem -> onTypeItemClicked(item) }
            applyButton.setOnSafeClickListener { onApplyClicked(it) }
            clearButton.setOnSafeClickListener { onClearClicked(it) }
        }
    }

    private fun onStatusItemClicked(item: SelectableItem) {
        applyStatusFilter(item)
    }

    private fun onTypeItemClicked(item: SelectableItem) {
        applyTypeFilter(item)
    }

    private fun onApplyClicked(view: View) {
        setFilterResult()
        finish()
    }

    private fun onClearClicked(view: View) {
        // Resets the type to ALL and the status to PLAYABLE_COUPON with no previous value. It then
        // returns this reset model at once, without waiting for apply.
        filterModel = filterModel.copy(
            couponType = AllSharesCouponTypeState(
                null,
                BetMode.ALL
            ),
            couponStatus = AllSharesCouponStatusState(
                null,
                CouponFilter.PLAYABLE_COUPON
            )
        )
        setFilterResult()
        finish()
    }

    private fun applyStatusFilter(item: SelectableItem) {
        val status = CouponFilter.fromValue(item.id)
        // The old newCouponStatus is passed as the first argument, so the state keeps both the
        // previous and the current choice. For example, going from PLAYABLE_COUPON to a tap that
        // fromValue maps to ALL_COUPON gives (PLAYABLE_COUPON, ALL_COUPON).
        filterModel =
            filterModel.copy(
                couponStatus = AllSharesCouponStatusState(
                    filterModel.couponStatus.newCouponStatus,
                    status
                )
            )
        updateApplyButton()
    }

    private fun applyTypeFilter(item: SelectableItem) {
        // Same previous-and-new update as the status filter, applied to couponType with the
        // BetMode parsed from the tapped item's id.
        val type = BetMode.fromValue(item.id)
        filterModel =
            filterModel.copy(
                couponType = AllSharesCouponTypeState(
                    filterModel.couponType.newCouponType,
                    type
                )
            )
        updateApplyButton()
    }

    private fun updateApplyButton() {
        // Despite the method name, this only toggles clearButton. While isPlayableAll() holds, the
        // button is disabled and drawn with clr_33000000; otherwise it is enabled and drawn in
        // black.
        if (filterModel.isPlayableAll()) {
            binding?.clearButton?.apply {
                isEnabled = false
                setTextColor(ContextCompat.getColor(context, AppColorRes.clr_33000000))
            }
        } else {
            binding?.clearButton?.apply {
                isEnabled = true
                setTextColor(ContextCompat.getColor(context, AppColorRes.black))
            }
        }
    }

    private fun setFilterResult() {
        // The caller of start receives result code 137 with the current filterModel in
        // key_filter_model, whether the user applied or cleared.
        setResult(137, Intent().apply { putExtra("key_filter_model", filterModel) })
    }
}
