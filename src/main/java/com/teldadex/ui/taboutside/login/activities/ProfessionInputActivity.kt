/*
 * Lets the user pick a profession from a list loaded through ProfessionInputViewModel, save it,
 * and then see a success view. The requirement level is read from the app spec in onCreate, and it
 * decides three things: whether cancel and back can leave the screen, which description is shown,
 * and whether the clarification text appears. Two view-model streams drive the UI. One carries
 * list loading and the loaded list, which opens a searchable picker sheet. The other carries the
 * save result. Picking an item stores it on the view model and enables saving. Leaving without a
 * successful save records a new profession-check timestamp.
 */
package com.teldadex.ui.taboutside.login.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.base.fragment.SearchablePickerSheet
import app.ext.setOnSafeClickListener
import com.teldadex.R
import com.teldadex.api.core.managers.SessionManager
import com.teldadex.api.core.utils.AppSpecRepository
import com.teldadex.api.features.settings.model.MemberProfessionStatus
import com.teldadex.common.ui.GenericWebViewActivity
import com.teldadex.bridator.BridaTorActivity
import com.teldadex.bridator.dialog.warnings.CouponWarningDialogs
import com.teldadex.ui.taboutside.login.activities.signup.SignUpState
import com.teldadex.ui.taboutside.login.activities.signup.SignupState
import com.teldadex.ui.taboutside.login.viewmodel.ProfessionInputViewModel
import app.config.AppConfig
import app.ui.binding.ProfessionInputBinding
import javax.inject.Inject
import app.ext.observeActivityEvent
import app.auth.biometric.MemberSession
import analytics.events.KeyValuePairModel
import app.helpers.setClickableSpan
import throttle.ExpiryChecker
import app.defaults.CollectionUtils
import app.defaults.toArrayList
import app.defaults.toIntOrDefault
class ProfessionInputActivity : ProfessionInputActivityBase() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, ProfessionInputActivity::class.java)
            // NEW_TASK lets callers start this screen from a non-activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ContextCompat.startActivity(context, intent, null)
        }
    }

    private lateinit var binding: ProfessionInputBinding
    /**
     * Stays NONE until onCreate reads the app spec. Under NONE, neither the optional nor the
     * mandatory branches below apply, so cancel and the clarification text stay hidden and back
     * does nothing.
     */
    private var professionStatus = MemberProfessionStatus.NONE

    private val viewModel by viewModels<ProfessionInputViewModel>()

    @Inject
    lateinit var appSpecsUtil: AppSpecRepository

    @Inject
    lateinit var memberManager: MemberSession

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var timeChecker: ExpiryChecker

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        binding = ProfessionInputBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // Must be set before initLayout, which uses it for the description, button visibility and
        // back handling.
        professionStatus = appSpecsUtil.appSpecResponse.memberLoginProfessionStatus

        initLayout()
        initObserver()
    }

    override fun onResume() {
        super.onResume()

        resetKeyboardMode()
        // Clears any loader still showing when the screen comes back to the foreground.
        hideLoading()
    }

    private fun initLayout() {
        // Save starts disabled because viewModel.selectedItem is null until the picker returns an
        // item.
        updateButtons()

        if (professionStatus == MemberProfessionStatus.OPTIONAL)
            binding.tvNationalityDescription.text = getString(R.string.profession_description_optional)

        with(binding.tvClarificationText) {
            // The clarification link is shown only for MANDATORY. Tapping its span opens the
            // privacy notice web page through openPrivacyNotice.
            isVisible = professionStatus == MemberProfessionStatus.MANDATORY
            setClickableSpan(
                spanText = getString(R.string.aydinlatma_metni_k),
                isUnderline = true,
                color = R.color.clr_769AA0,
                style = 1,
                onClickListener = ::openPrivacyNotice
            )
        }

        // The profession field opens the picker, while btnNationalitySave triggers the actual save
        // through onResetClicked. Cancel and OK both only exit.
        binding.selectorProfession.setOnSafeClickListener { onSaveClicked() }
        binding.btnNationalitySave.setOnSafeClickListener { onResetClicked() }
        binding.btnNationalityCancel.setOnSafeClickListener { onCancelClicked() }
        binding.btnNationalityOk.setOnSafeClickListener { onOkClicked() }

        // Back navigation only leaves the screen when the profession is optional
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (professionStatus == MemberProfessionStatus.OPTIONAL)
                    exitScreen()
            }
        })
    }

    private fun initObserver() {
        // loadingLiveData carries SignUpState for fetching the list. stateLiveData carries
        // SignupState for the save request.
        observeActivityEvent(viewModel.loadingLiveData, ::handleSignupState)
        observeActivityEvent(viewModel.stateLiveData, ::handleSaveState)
    }

    private fun handleSignupState(signupState: SignUpState) {
        when (signupState) {
            is SignUpState.Loading -> {
                if (signupState.isShow) showLoading() else hideLoading()
            }

            is SignUpState.Success -> showProfessionSelector(signupState.data as List<KeyValuePairModel>?)
            else -> Unit
        }
    }

    private fun handleSaveState(saveState: SignupState) {
        when (saveState) {
            is SignupState.Loading -> showLoading()
            is SignupState.Success -> {
                hideLoading()
                showSuccessState()
            }

            is SignupState.ErrorNetwork -> {
                hideLoading()
                showErrorDialog(-1, "", R.string.no_internet_connection_please)
            }

            is SignupState.Fail -> {
                hideLoading()
                // A save failure finishes the screen if the session has ended, otherwise it shows
                // the save-failed warning.
                showSessionWarning()
            }
        }
    }

    private fun openPrivacyNotice(view: View) {
        GenericWebViewActivity.start(
            this,
            getString(R.string.aydinlatma_metni_b),
            "${AppConfig.baseUrl}/kisisel-verileri-koruma/aydinlatma-metni?HibritView=1&HiddenDropdown=true"
        )
    }

    private fun onSaveClicked() {
        // The first tap requests the list, and the picker then opens from the Success branch of
        // handleSignupState. Later taps reuse the list already held in viewModel.professions, with
        // no new request.
        if (CollectionUtils.isNullOrEmpty(viewModel.professions))
            viewModel.loadProfessions(true, true)
        else
            showProfessionSelector(viewModel.professions)
    }

    private fun onResetClicked() {
        viewModel.saveProfession()
    }

    private fun onCancelClicked() {
        exitScreen()
    }

    private fun onOkClicked() {
        exitScreen()
    }

    private fun exitScreen() {
        // The timestamp is written only when the save has not succeeded, for both cancel and OK
        // and for back in optional mode.
        if (!viewModel.success)
            resetProfessionCheckTime()

        finish()

        // If this activity was alone in its task, for example after start() with NEW_TASK,
        // BridaTorActivity is launched so the task continues rather than ending.
        if (isTaskRoot) {
            startActivity(Intent(this, BridaTorActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            })
        }
    }

    private fun updateButtons() {
        binding.btnNationalitySave.isEnabled = viewModel.selectedItem != null

        // === on an enum constant behaves the same as ==, since each constant is a single
        // instance.
        binding.btnNationalityCancel.isVisible = professionStatus === MemberProfessionStatus.OPTIONAL
    }

    private fun resetProfessionCheckTime() {
        // Writes through ExpiryChecker under the profession-check key that the timestamp is stored
        // for.
        timeChecker.saveTimestamp("com.teldadex.cache.last_check_profession_time")
    }

    private fun showSessionWarning() {
        if (!sessionManager.isLoggedIn) {
            finish()
            return
        }

        CouponWarningDialogs.showSaveFailedWarning(this)
    }

    private fun showProfessionSelector(data: List<KeyValuePairModel>?) {
        // No list means no sheet, so a failed or empty load leaves the screen unchanged.
        data ?: return
        SearchablePickerSheet(
            items = data.toArrayList(),
            titleRes = R.string.bottomsheet_title_select_profession,
            viewModel.selectedItem
        ).apply {
            setOnItemClickListener { onProfessionSelected(this@apply, it) }
        }.show(supportFragmentManager, "")
    }

    private fun onProfessionSelected(
        bottomSheet: SearchablePickerSheet,
        item: KeyValuePairModel
    ) {
        viewModel.selectedItem = item
        // Shows the chosen label in the selector field before the sheet closes.
        binding.selectorProfession.setSelectedItem(item.displayText)
        bottomSheet.dismiss()

        // Recomputes the button state, which now enables save because selectedItem is non-null.
        updateButtons()
    }

    private fun showSuccessState() {
        // Swaps the input group for the success group and leaves only the OK button, which exits
        // the screen.
        binding.groupStatusInput.visibility = View.GONE
        binding.groupSuccess.visibility = View.VISIBLE
        binding.tvClarificationText.visibility = View.GONE

        binding.btnNationalitySave.visibility = View.GONE
        binding.btnNationalityCancel.visibility = View.GONE
        binding.btnNationalityOk.visibility = View.VISIBLE

        // Mirrors the saved choice on the in-memory member, if one exists. A null selection yields
        // whatever default toIntOrDefault supplies.
        memberManager.getMember()?.also {
            it.professionId = viewModel.selectedItem?.intKey.toIntOrDefault()
        }
    }
}
