/*
 * Shows a promotion calculation screen for a model passed in the launch intent. start packs the
 * model into the extras, and onStart reads it back, sorts its horse selection map by key and hands
 * it to the view model. The activity then collects the view model's state and redraws on each
 * emission: a list of column headers and horses, a selections line, and an estimated amount box
 * whose background colour getMoneyBackColor chooses. Ticking a horse goes back to the view model
 * through onHorseStatusChanged, and the next state comes back through the same collection. Errors
 * open a warning dialog that finishes the activity when it is detached.
 */
package com.teldadex.bridator.calculation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.teldadex.R
import com.teldadex.common.ui.dialog.InfoDialog
import com.teldadex.bridator.calculation.adapter.PromotionCalculationAdapter
import com.teldadex.bridator.calculation.model.ColumnDetail
import com.teldadex.bridator.calculation.model.PromotionCalculationItem
import com.teldadex.bridator.calculation.model.PromotionCalculationModel
import app.ui.binding.PromotionCalculationBinding
import app.ext.putAnyValue
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import app.ext.setSafeOnClickListener
import app.defaults.orFalse
class PromotionCalculationActivity : HiltPromotionCalculationActivity() {
    companion object {
        fun start(
            context: Context?,
            promotionCalculationModel: PromotionCalculationModel,
        ) {
            // Nothing is started when context is null. FLAG_ACTIVITY_NEW_TASK lets the launch work
            // from a context that is not an activity, such as the application context.
            context?.startActivity(
                Intent(
                    context,
                    PromotionCalculationActivity::class.java,
                ).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK

                    val extras =
                        Bundle().apply {
                            // This key must match the one onStart reads with getParcelable, or the
                            // screen finishes straight away.
                            putAnyValue("KEY_PROMOTION_CALCULATION_MODEL", promotionCalculationModel)
                        }

                    putExtras(extras)
                },
            )
        }
    }

    private lateinit var binding: PromotionCalculationBinding
    val viewModel: PromotionCalculationViewModel by viewModels()
    private lateinit var promotionCalculationAdapter: PromotionCalculationAdapter
    /**
     * Holds the running state collector so that a later observeState call can cancel it before
     * starting another.
     */
    private var stateJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the view is built here. Reading the model and observing state happen in onStart, so
        // they run again each time the activity comes back to the foreground.
        binding = PromotionCalculationBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()

        val promotionCalculationModel =
            intent.extras?.getParcelable<PromotionCalculationModel>("KEY_PROMOTION_CALCULATION_MODEL")

        if (promotionCalculationModel != null) {
            // toSortedMap orders the entries by key, and LinkedHashMap keeps that order. This runs
            // before loadModel so the view model receives the selections already in ascending key
            // order.
            promotionCalculationModel.horseSelectionMap =
                LinkedHashMap(promotionCalculationModel.horseSelectionMap.toSortedMap())
            viewModel.loadModel(promotionCalculationModel)

            // The misli and coupon balance rows are made visible only when the model carries a
            // coupon detail; otherwise they keep the layout's visibility.
            promotionCalculationModel.couponDetail?.let { couponDetail ->
                binding.llMisli.visibility = View.VISIBLE
                binding.tvMisliValue.text = "${couponDetail.misli}"
                binding.llCouponBalance.visibility = View.VISIBLE
                binding.tvCouponBalanceValue.text = couponDetail.couponAmount
            }

            setupBackButton()
            observeState()
        } else {
            // Without a model there is nothing to show, so the screen closes.
            finish()
        }
    }

    private fun observeState() {
        lifecycleScope.launch(Dispatchers.Main) {
            val state = viewModel.state
            val scope = lifecycleScope
            // Any exception while collecting is logged and always shown as a general warning,
            // whatever the actual cause.
            stateJob?.cancel()
            stateJob = scope.launch(
                Dispatchers.Main +
                    CoroutineExceptionHandler { context, e ->
                        Timber.d(e)

                        // The failed job is already cancelling, so the dialog coroutine drops the
                        // Job key to avoid becoming its child while keeping the main dispatcher
                        // and this handler. Collection is not restarted afterwards.
                        scope.launch(context.minusKey(Job)) {
                            showWarningMessage(getString(R.string.hr_warning_message_error))
                        }
                    },
            ) {
                state.collect { uiState ->
                    renderState(uiState)
                }
            }
        }
    }

    private fun renderState(uiState: PromotionCalculationUiState) {
        // A general error shows only the dialog and leaves the rest of the screen as it was.
        if (uiState.generalError != null) {
            showWarningMessage(uiState.generalError?.message ?: getString(R.string.hr_warning_message_error))
        } else {
            val horses = ArrayList<PromotionCalculationItem>()
            binding.tvSelections.text = uiState.selections

            // The selection warning hides the estimated amount box; otherwise the box is shown
            // only when a calculation result exists.
            if (uiState.showSelectionWarning) {
                binding.llPromotionWarning.visibility = View.VISIBLE
                binding.llEstimatedJackpot.visibility = View.GONE
            } else {
                binding.llPromotionWarning.visibility = View.GONE
                val calculationResult = uiState.calculationResult
                if (calculationResult != null) {
                    applyCalculationResult(calculationResult, uiState.selectionMap)
                } else {
                    binding.llEstimatedJackpot.visibility = View.GONE
                }
            }

            // For each column, in the map's iteration order, the flat list gets one header
            // followed by that column's horses; for example, two columns of three horses give
            // eight items.
            uiState.selectionMap.forEach {
                horses.add(
                    PromotionCalculationItem.Header2(formatColumnTitle(it.value.isCanceled, it.key)),
                )
                horses.addAll(it.value.horses)
            }

            // The adapter is created on the first render, wired to the check callback. Later
            // renders only submit the new list.
            if (::promotionCalculationAdapter.isInitialized) {
                promotionCalculationAdapter.submitList(horses)
            } else {
                promotionCalculationAdapter = PromotionCalculationAdapter(::onHorseStatusChanged)
                binding.rvPromotionCalculation.adapter = promotionCalculationAdapter
                promotionCalculationAdapter.submitList(horses)
            }
        }
    }

    // Green when a still successful column is the last one, or when every column has a winning
    // favourite together with an out horse and is not canceled; gray otherwise.
    private fun getMoneyBackColor(selectionMap: HashMap<Int, ColumnDetail>): Int {
        // isMoneyBack starts true, and any column that fails the money-back test turns it false.
        // With an empty map the loop never runs and clr_289701 is returned.
        var isMoneyBack = true
        var isColumnSuccessful = true

        for ((columnNo, columnDetail) in selectionMap) {
            val currentColumnHorses = columnDetail.horses
            // first() needs every column to hold at least one horse. A non-blank place on the
            // first horse counts as a known result. Once a column fails, isColumnSuccessful stays
            // false because later columns are not checked again. Columns without a place leave the
            // flag unchanged.
            if (currentColumnHorses.first().place?.isNotBlank().orFalse() && isColumnSuccessful) {
                isColumnSuccessful = currentColumnHorses.any { it.isWinner && it.isInSelections }
            }

            // Example: with columns 1 and 2, column 1 has a place and a selected winner, and
            // column 2 has no place yet. At key 2, the last key, the flag is still true, so
            // clr_289701 is returned at once and the money-back test for that column is skipped.
            if (isColumnSuccessful && columnNo == selectionMap.keys.lastOrNull()) {
                return R.color.clr_289701
            }

            var hasWinner = false
            var hasOut = false
            // A column passes only if it has a horse with agfOrder 1 that won, has at least one
            // out horse, and is not canceled.
            for (horse in currentColumnHorses) {
                if (horse.agfOrder == 1 && horse.isWinner) hasWinner = true
                if (horse.isOut) hasOut = true
            }
            if (!(hasWinner && hasOut && !columnDetail.isCanceled)) {
                isMoneyBack = false
            }
        }

        return if (isMoneyBack) R.color.clr_289701 else R.color.gray_5
    }

    private fun applyCalculationResult(
        calculationResult: CalculationResult,
        selectionMap: HashMap<Int, ColumnDetail>,
    ) {
        // A null error flag counts as no error through orFalse.
        if (calculationResult.error.orFalse()) {
            binding.llEstimatedJackpot.visibility = View.VISIBLE
            binding.llEstimatedJackpot.setBackgroundColor(
                ContextCompat.getColor(this, R.color.gray_5),
            )
            binding.tvEstimatedJackpotDivide.visibility = View.GONE
            binding.tvEstimatedJackpot.text = getString(R.string.promotion_calculation_calculation_error_text)
            // setTextSize with COMPLEX_UNIT_PX takes pixels, so 14dp is first converted with the
            // display metrics. Each branch sets its own size because the view keeps whichever size
            // was set last.
            val typedValue =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    14f,
                    resources.displayMetrics,
                )
            binding.tvEstimatedJackpot.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                typedValue,
            )
        } else {
            binding.tvEstimatedJackpotDivide.visibility = View.VISIBLE
            binding.llEstimatedJackpot.visibility = View.VISIBLE

            val moneyBackColor = getMoneyBackColor(selectionMap)

            binding.llEstimatedJackpot.setBackgroundColor(
                ContextCompat.getColor(this, moneyBackColor),
            )
            // Minimum and maximum go on separate lines, each followed by TL; for example, amounts
            // 100 and 250 give "100 TL" above "250 TL".
            val minMaxText = "${calculationResult.minAmount} TL\n${calculationResult.maxAmount} TL"
            binding.tvEstimatedJackpot.text = minMaxText
            val typedValue =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    18f,
                    resources.displayMetrics,
                )
            binding.tvEstimatedJackpot.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                typedValue,
            )
        }
    }

    /**
     * Both string resources must hold a placeholder for an integer, which String.format fills with
     * the column number using the default locale.
     */
    private fun formatColumnTitle(
        isColumnCanceled: Boolean,
        columnNumber: Int,
    ): String =
        if (isColumnCanceled) {
            getString(
                R.string.promotion_calculation_canceled_column_header_title,
            )
        } else {
            getString(
                R.string.promotion_calculation_column_header_title,
            )
        }.format(columnNumber)

    private fun setupBackButton() {
        binding.topSection.title.text = getString(R.string.promotion_calculation_top_bar_title)
        binding.topSection.back.setSafeOnClickListener {
            // The top bar's back control behaves like the system back action.
            onBackPressed()
        }
    }

    private fun onHorseStatusChanged(
        columnNo: Int,
        horseNo: Int,
        isChecked: Boolean,
    ) {
        // The view model owns the selection. The screen changes only when its next state is
        // collected and rendered.
        viewModel.onHorseChecked(columnNo, horseNo, isChecked)
    }

    private fun showWarningMessage(message: String) {
        // Dismissing the dialog finishes the activity, so every warning, including the one for a
        // failed collection, ends this screen.
        InfoDialog(
            title = getString(R.string.warning),
            message = message,
            icon =
                ContextCompat.getDrawable(
                    this@PromotionCalculationActivity,
                    R.drawable.ic_warning,
                ),
            positiveButtonText = getString(R.string.ok),
            onPopUpDetachClickListener = { finish() },
        ).show(supportFragmentManager, InfoDialog::class.java.name)
    }
}
