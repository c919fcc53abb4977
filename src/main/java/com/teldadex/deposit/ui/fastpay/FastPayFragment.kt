/*
 * Lets the user enter an amount and start a deposit through the bank passed in the navigation
 * arguments. onViewCreated stores that bank in FastPayViewModel's saved state, sets the host
 * title, binds the bank's logo, text, commission and amount field, then starts collecting uiState.
 * The pay button asks for confirmation, and confirming calls submitDeposit. Results come back
 * through uiState: a Success with a URL opens FastPayWebviewActivity, and an Error shows a
 * message. The typed amount reaches the view model through onError, which the fragment receives as
 * the listener of CurrencyTextWatcher.
 */
package com.teldadex.deposit.ui.fastpay

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.teldadex.deposit.ui.activity.DepositMoneyViewModel
import com.teldadex.deposit.ui.fastpay.payment.FastPayWebviewActivity
import databinding.CommaBetAdapter
import com.teldadex.common.ui.dialog.InfoDialog
import app.error2.ApiErrorType
import app.ext.loadImage
import app.ext.openUrl
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.locale.TurkishLocale
import app.network.AppNavigator
import res.R
import app.defaults.orDefault
import app.defaults.toUpperCaseLocale
class FastPayFragment : FastPayFragmentBase(), FastPayErrorListener {
    private lateinit var binding: CommaBetAdapter

    private val bankListArgs: FastPayFragmentArgs by navArgs()
    private val fastPayViewModel by viewModels<FastPayViewModel>()

    private val depositMoneyViewModel by activityViewModels<DepositMoneyViewModel>()

    @Inject
    lateinit var appNavigator: AppNavigator

    /**
     * Registered in a property initializer because activity result launchers must be registered
     * before the fragment reaches STARTED. A result code of 0 (Activity.RESULT_CANCELED) pops this
     * screen; any other result leaves the user here.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == 0) {
                findNavController().navigateUp()
            }
        }

    @Override
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding is assigned only here, so any binding access before onCreateView throws
        // UninitializedPropertyAccessException.
        binding = CommaBetAdapter.inflate(inflater, container, false)
        return binding.root
    }

    @Override
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val model = bankListArgs.directBankListItem
        // This must run before bindBankModel, which reads the bank from fastPayViewModel.getBankModel()
        // rather than from the navigation arguments.
        fastPayViewModel.savedStateHandle["bankModel"] = model

        // A bank with no label falls back to the generic fast_pay title. Otherwise the label is
        // upper-cased before being sent to the activity-scoped view model that the host screen
        // also reads.
        val title =
            model.getLabel()?.toUpperCaseLocale()
                ?: requireContext().getString(R.string.fast_pay)
        depositMoneyViewModel.navigateToDestination(
            title,
            R.id.fastPayFragment,
        )
        bindBankModel()
        observeUiState()
    }

    private fun observeUiState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it stops.
            // collectLatest also cancels an unfinished handler when a newer state arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                fastPayViewModel.uiState.collectLatest { uiState ->
                    when (uiState) {
                        FastPayState.Loading -> showLoading()
                        is FastPayState.Idle -> {}
                        is FastPayState.Error -> handleBankUiState(uiState)
                        is FastPayState.Success -> {
                            handlePaymentUiState(uiState)
                        }
                    }
                }
            }
        }
    }

    private fun bindBankModel() {
        // If no bank model is stored, nothing is bound and the pay button never gets a click
        // listener.
        fastPayViewModel.getBankModel()?.let { model ->
            binding.fastPayBankLogo.loadImage(model.getImageUrl())

            binding.fastPayBankExplanation.text = getString(
                R.string.fast_pay_bank_explanation,
                model.getLabel()?.toUpperCaseLocale(),
            )

            binding.fastPayBankLink.setOnClickListener {
                openBankApp()
            }
            updateCommission(model.getCommission().orDefault(0.0))

            setupAmountField()

            binding.fastPayButton.setOnClickListener {
                // A bank without an id makes the button do nothing instead of showing the dialog.
                model.getBankId()?.let { bankId -> requestExit(bankId) }
            }

            binding.fastPayBankExplanation.setOnClickListener {
                openUrl(view?.context, model.getProviderDescriptionRoutingUrl())
            }
        }
    }

    private fun handleBankUiState(uiState: FastPayState.Error) {
        hideLoading()
        // A Error state whose error is null only hides the loader and shows nothing else.
        uiState.error?.let { apiError ->
            when (apiError.errorType) {
                ApiErrorType.NO_CONNECTION ->
                    showErrorResource(
                        -1,
                        "",
                        R.string.no_internet,
                    )

                else -> {
                    showErrorDialog(apiError.errorMessage)
                }
            }
        }
    }

    private fun handlePaymentUiState(uiState: FastPayState.Success) {
        hideLoading()
        val paymentSuccess =
            uiState.data?.processPaymentUiModel
        // A Success without a URL just hides the loader.
        paymentSuccess?.url?.let {
            openWebview(it)
        }
    }

    @Override
    override fun onDestroyView() {
        super.onDestroyView()
        // Runs whenever the view is torn down, including configuration changes, not only when the
        // user leaves the screen.
        fastPayViewModel.trackEvent(
            "Teldadex'ndan Yatir",
            "Tutar Sayfasi Kapat",
            fastPayViewModel.getBankModel()?.getLabel(),
            null,
            null,
        )
    }

    private fun openWebview(uri: String) {
        // The state is reset before the web view activity is launched.
        fastPayViewModel.resetState()
        val intent = Intent(requireContext(), FastPayWebviewActivity::class.java)
        intent.putExtra("URI", uri)
        resultLauncher.launch(intent)
    }

    @Override
    override fun onError(currencyText: String) {
        fastPayViewModel.amountText = currencyText
        // The button is enabled for any amount text except the exact string "0,00".
        binding.fastPayButton.isEnabled = currencyText != "0,00"
    }

    private fun setupAmountField() {
        val amountEditText = binding.fastPayAmount
        amountEditText.filters =
            arrayOf(
                AmountInputFilter(),
            )

        // Focusing, attaching the watcher and showing the keyboard run about 100 ms later, from
        // the view's message queue.
        amountEditText.postDelayed({
            focusAmountField(amountEditText)
        }, 100)
    }

    private fun openBankApp() {
        fastPayViewModel.getBankModel()?.let {
            it.getProviderDescriptionRoutingUrl()?.let { url ->
                appNavigator.openDeepLink(url)
            }
        }
    }

    private fun focusAmountField(amountEditText: AppCompatEditText) {
        // Places the cursor just before the first comma, so for "0,00" the cursor goes to index 1
        // and digits are typed into the whole part. The watcher is attached only after this, so it
        // does not see this initial cursor placement.
        amountEditText.setSelection(amountEditText.text.toString().indexOf(','))
        amountEditText.addTextChangedListener(
            CurrencyTextWatcher(amountEditText, this),
        )
        amountEditText.requestFocus()
        val imm =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(amountEditText, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun requestExit(bankId: Int) {
        showExitConfirmDialog(bankId)
    }

    private fun updateCommission(commissionRate: Double) {
        // Only an exact 0.0 counts as free. Any other rate, even a very small one, shows the paid
        // style with its value.
        if (commissionRate == 0.0) {
            showFreeCommission()
        } else {
            showPaidCommission(commissionRate)
        }
    }

    private fun Double.formatCommission(context: Context): String {
        // Formats to two decimals in the locale from TurkishLocale.getLocale(). With a
        // comma-decimal locale, 1.5 becomes "1,50" and is then inserted into the comission_value
        // string.
        val formatted =
            String.format(
                TurkishLocale.getLocale(),
                "%.2f",
                this,
            )
        return context.getString(
            R.string.comission_value,
            formatted,
        )
    }

    private fun showFreeCommission() {
        val commission = binding.fastPayCommission
        commission.setBackgroundResource(R.drawable.bg_eft_amount_free)
        commission.text = commission.context.getString(R.string.commission_free)
        commission.setTextColor(ContextCompat.getColor(commission.context, R.color.clr_147510))
    }

    private fun showPaidCommission(commissionRate: Double) {
        binding.fastPayCommission.apply {
            setBackgroundResource(R.drawable.bg_eft_amount_not_free)
            text = commissionRate.formatCommission(context)
            setTextColor(ContextCompat.getColor(context, R.color.black))
        }
    }

    private fun showExitConfirmDialog(bankId: Int) {
        // No dialog appears if the fragment is detached. Confirming parses the amount and submits
        // it, and the outcome comes back through uiState rather than through this callback.
        context?.let { context ->
            AlertDialog.Builder(context)
                .setTitle(R.string.member_cancel_request_warning)
                .setMessage("Uygulamadan Çıkılacaktır.")
                .setPositiveButton(R.string.ok) { _, _ ->
                    val amount = fastPayViewModel.parseAmount()
                    fastPayViewModel.submitDeposit(amount, bankId)
                }
                .setNegativeButton(R.string.vazgec) { dialog, _ ->
                    dialog.dismiss()
                }
                .create()
                .show()
        }
    }

    private fun showErrorDialog(message: String?) {
        val callback =
            InfoDialog(
                title = getString(R.string.deposit_money_not_succeed),
                message = message,
                icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_error),
                positiveButtonText = getString(R.string.ok),
            )
        callback.show(childFragmentManager, InfoDialog::class.java.canonicalName)
    }

    private class AmountInputFilter :
        InputFilter {
        /**
         * Only the inserted text (source) is checked, not the resulting field value. Returning
         * null accepts the insert, and "" drops it. Pasting "12a" is rejected as a whole, while
         * "12,5" passes. A deletion gives an empty source, which matches the starred pattern, so
         * deleting is always allowed.
         */
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int,
        ): CharSequence? {
            val allowed = "[0-9.,]*".toRegex()
            return if (source.matches(allowed)) null else ""
        }
    }
}
