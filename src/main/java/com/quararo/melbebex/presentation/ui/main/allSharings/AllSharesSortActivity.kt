/*
 * Shows a bottom-sheet style screen where the user picks one sort order for the all-shares list,
 * then hands the edited filter model back to the fragment that opened it. Callers go through
 * start, which passes the current AllSharesFilterModel as an extra and opens the screen for
 * request code 160. onCreate reads that model back, or falls back to a default one. Each radio
 * change replaces filterModel with a copy and refreshes the clear button, and both Apply and Clear
 * send the model back with result code 161 before finishing.
 */
package com.quararo.melbebex.presentation.ui.main.allSharings

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.navigation.AppColorRes
import app.navigation.StringResources
import app.navigation.ViewIds
import app.melbebex.binding.AllSharesSortBinding
import com.quararo.melbebex.domain.model.AllSharesFilterModel
import com.quararo.melbebex.domain.model.AllSharesSortTypeState
import common.AnimRes
import app.res.ids.DrawableRes
import dagger.hilt.android.AndroidEntryPoint
import app.ext.disableViewMultiClick
import enums.SortType

@AndroidEntryPoint
internal class AllSharesSortActivity : BaseAllSharesSortActivity() {
    companion object {
        fun start(fragment: Fragment, model: AllSharesFilterModel?) {
            val intent = Intent(fragment.requireContext(), AllSharesSortActivity::class.java)
            // returnResult uses the same key for the result, so the caller reads the model back
            // under it.
            intent.putExtra("key_filter_model", model)
            fragment.startActivityForResult(intent, 160)
            // The transition is set on the calling activity right after launch, so the sheet
            // slides up from the bottom while the caller stays still; onPause sets the matching
            // slide-out.
            fragment.activity?.overridePendingTransition(
                AnimRes.slide_in_bottom,
                AnimRes.none_anim
            )
        }
    }

    /**
     * Nullable so onDestroy can drop it; every later access goes through binding?. and does
     * nothing once it is null.
     */
    private var binding: AllSharesSortBinding? = null
    lateinit var filterModel: AllSharesFilterModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AllSharesSortBinding.inflate(layoutInflater)
        binding?.root?.setBackgroundResource(DrawableRes.bg_bottomsheet_top_rounded)
        setContentView(binding?.root)
        // A missing extra, including a null model passed to start, yields a default
        // AllSharesFilterModel, so filterModel is set before setupViews reads it.
        filterModel = intent.getParcelableExtra("key_filter_model") ?: AllSharesFilterModel()
        setupViews()
    }

    private fun setupViews() {
        binding?.apply {
            showTitleText(
                -1,
                StringResources.bet_buddy_sort_title,
                -1
            )
            // The initial check comes from orderBy.newSortType; it runs before the listener is
            // attached, so it does not produce a model copy.
            checkSortOption(filterModel.orderBy.newSortType)
            updateClearButton()
            rgSortOptions.setOnCheckedChangeListener { _, i ->
                val sortType = when (i) {
                    ViewIds.rbUpdatedSort -> SortType.UPDATE
                    ViewIds.rbCouponAmount -> SortType.COUPON_AMOUNT
                    ViewIds.rbRunTime -> SortType.RACE_DATE_TIME
                    ViewIds.rbPlayedCount -> SortType.PLAY_COUNT
                    else -> SortType.UPDATE
                }
                // The existing newSortType is passed through unchanged as the first argument and
                // the picked type goes in as the second; copy keeps every other filter field as it
                // was.
                filterModel = filterModel.copy(
                    orderBy = AllSharesSortTypeState(
                        filterModel.orderBy.newSortType, sortType
                    )
                )
                updateClearButton()
            }
            btnApply.disableViewMultiClick { onApplyClicked(it) }
            btnClear.disableViewMultiClick { onClearClicked(it) }
        }
    }

    private fun onApplyClicked(view: View) {
        returnResult()
        finish()

    }


    private fun onClearClicked(view: View) {
        // Resets orderBy to a null first argument and UPDATE, then returns at once, so Clear needs
        // no Apply press.
        filterModel = filterModel.copy(
            orderBy = AllSharesSortTypeState(null, SortType.UPDATE)
        )
        returnResult()
        finish()
    }

    // The clear button is only active when a sort other than the default one is chosen
    private fun updateClearButton() {
        if (filterModel.isUpdateSort()) {
            binding?.apply {
                btnClear.isEnabled = false
                btnClear.setTextColor(
                    ContextCompat.getColor(
                        btnClear.context,
                        AppColorRes.clr_33000000
                    )
                )
            }
        } else {
            binding?.apply {
                btnClear.isEnabled = true
                btnClear.setTextColor(ContextCompat.getColor(btnClear.context, AppColorRes.black))
            }
        }
    }

    private fun checkSortOption(allSharesSortItem: SortType) {
        binding?.apply {
            // Each button is set from its own comparison, so exactly one is checked for the four
            // handled types and none for any other SortType.
            rbUpdatedSort.isChecked =
                allSharesSortItem == SortType.UPDATE
            rbCouponAmount.isChecked =
                allSharesSortItem == SortType.COUPON_AMOUNT
            rbRunTime.isChecked =
                allSharesSortItem == SortType.RACE_DATE_TIME
            rbPlayedCount.isChecked =
                allSharesSortItem == SortType.PLAY_COUNT
        }
    }

    private fun returnResult() {
        val intent = Intent()
        intent.putExtra("key_filter_model", filterModel)
        // The opener must match 161 along with request code 160; finishing is left to the callers.
        setResult(161, intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        overridePendingTransition(
            AnimRes.none_anim,
            AnimRes.slide_out_bottom
        )
    }
}
