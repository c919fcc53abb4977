/*
 * Loads the balance detail through BalanceDetailViewModel and draws whatever its balanceState
 * reports. A success fills six amount rows and the note, and an error shows its message. The
 * visibility toggle passes each change to the view model, and the hint opens the deposit web
 * screen.
 */
package com.teldadex.ui.taboutside.myaccount.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.balance.ResultState
import app.balance2.BalanceDetailUiModel
import app.network2.AuthInterceptor
import app.util2.CurrencyFormatter
import app.ui.binding.BalanceDetailBinding
import com.teldadex.R
import com.teldadex.ui.taboutside.myaccount.viewmodels.BalanceDetailViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The balance detail: the balance, what can be withdrawn, points and the total, with the switch
 * that hides the balance elsewhere in the app.
 */
@AndroidEntryPoint
class BalanceDetailActivity : BalanceDetailBaseActivity() {

    lateinit var balanceHelper: AuthInterceptor

    private lateinit var binding: BalanceDetailBinding
    private lateinit var viewModel: BalanceDetailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BalanceDetailBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.getRoot())
        setTitles(R.string.kapat, R.string.hesap_bakiyeniz)
        viewModel = ViewModelProvider(this)[BalanceDetailViewModel::class.java]
        // The observer is registered before loadBalanceDetail is called, so the first state the
        // load posts reaches showState. Updates arrive only while the activity is started.
        viewModel.balanceState.observe(this) { state -> showState(state) }
        // The toggle's checked state is taken as "hidden" and forwarded on every change.
        binding.tbVisibility.setOnCheckedChangeListener { _, hidden -> viewModel.setBalanceHidden(hidden) }
        binding.tvHint.setOnClickListener { startActivity(DepositMoneyWebViewActivity.createIntent(this)) }
        viewModel.loadBalanceDetail()
    }

    private fun showState(state: ResultState) {
        // Any state other than success or error leaves the screen as it is.
        when (state) {
            is ResultState.SuccessState -> state.data?.let { showDetail(it) }
            is ResultState.ErrorState -> {
                binding.tvMessage.visibility = View.VISIBLE
                binding.tvMessage.text = state.error?.message
            }
            else -> {}
        }
    }

    private fun showDetail(detail: BalanceDetailUiModel) {
        // A success hides a message left over from an earlier error.
        binding.tvMessage.visibility = View.GONE
        // Each amount is nullable and falls back to 0.0 before formatting, so a missing field
        // shows as a formatted zero. The row names do not match the values they get: the balance
        // goes into tvlFrozen.
        binding.tvlFrozen.setValue(CurrencyFormatter.formatAmount(detail.balance ?: 0.0))
        binding.tvlOther.setValue(CurrencyFormatter.formatAmount(detail.balanceAtm ?: 0.0))
        binding.tvlWithdraw.setValue(CurrencyFormatter.formatAmount(detail.point ?: 0.0))
        binding.tvlBalance.setValue(CurrencyFormatter.formatAmount(detail.pointSO ?: 0.0))
        binding.tvlDeposit.setValue(CurrencyFormatter.formatAmount(detail.undrawableTotal ?: 0.0))
        binding.tvlAvailable.setValue(CurrencyFormatter.formatAmount(detail.total ?: 0.0))
        binding.tvNote.text = detail.description
    }

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            // A null context does nothing. FLAG_ACTIVITY_NEW_TASK lets callers start the screen
            // from a non-activity context.
            context?.startActivity(Intent(context, BalanceDetailActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
