/*
 * Runs a screen where the user picks a security question from a bottom-sheet spinner, types the
 * current password and an answer, and sends them to the view model to save. onCreateView inflates
 * the binding and applies input filters. onViewCreated then attaches the sheet behaviour, the
 * toolbar, views, listeners and LiveData observers, in that order. Text watchers and spinner picks
 * all end in refreshSaveButton, which gates the save button on the view model's selected text plus
 * both fields. The shared backPressCallback is switched on when the picker opens, and switched off
 * on pause, on field focus, on a pick and on dismissal.
 */
package com.teldadex.presentation.securityinfo

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.teldadex.common.ui.dialog.InfoDialog
import com.teldadex.common.ui.view.spinner.CustomSpinnerView
import com.teldadex.common.ui.view.spinner.selectedText
import com.teldadex.common.ui.view.spinner.setBottomSheetBehavior
import com.teldadex.domain.model.SecurityQuestionUiModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputEditText
import app.common.error.ErrorInfo
import app.common.error.ErrorType
import app.spinner.SpinnerListener
import app.spinner.SpinnerUiModel
import app.spinner.BaseSpinnerItem
import app.databinding.FragmentSecurityInfoBinding
import app.ext.setGone
import app.ext.setOnSafeClickListener
import app.ext.setVisible
import app.ext.hideKeyboard
import app.defaults.dp
import app.defaults.hasText
import app.defaults.isNotNull
import app.defaults.isNotNullOrEmpty
import utils.setPasswordInputFilter
import utils.setSecurityAnswerInputFilter
import app.resources8.AppColors
import app.resources8.AppDrawables
import app.resources8.StringResources
import app.network.ClientPreferences
import app.securityinfo.SecurityInfoFragmentArgs
import javax.inject.Inject

/**
 * Registers itself as the SpinnerListener in both spinner bind calls, so picks come back through
 * onItemSelected.
 */
class SecurityInfoFragment : SecurityInfoFragmentBase(), SpinnerListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; every access goes through ?. or let, so
     * callbacks that run while the view is gone do nothing.
     */
    private var binding: FragmentSecurityInfoBinding? = null
    private val viewModel: SecurityInfoFragmentViewModel by viewModels()
    private val navArgs: SecurityInfoFragmentArgs by navArgs()
    /**
     * Keyed by EditText view id; a missing or false entry means the field is masked, true means
     * the text is shown.
     */
    private val passwordVisibilityStates: MutableMap<Int, Boolean> = mutableMapOf()
    /**
     * Assigned in setupBackPressCallback, which runs from setupViews during onViewCreated;
     * onPause, onItemSelected and the focus handler all read it.
     */
    private lateinit var backPressCallback: OnBackPressedCallback

    @Inject
    lateinit var appDataProvider: ClientPreferences

    /**
     * A single instance is attached to both the current-password field and the answer field.
     */
    private val focusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
        onFieldFocusChanged(view, hasFocus)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentSecurityInfoBinding.inflate(inflater, container, false)
        // Filters are applied right after inflation, before the view is returned, so they are in
        // place before any text can be typed.
        applyInputFilters()
        return binding?.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // FLAG_SECURE is set only when isValid() returns true; onDestroy clears it under the same
        // check.
        if (appDataProvider.isValid()) {
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE,
            )
        }
        binding?.let {
            // The sheet behaviour is attached before setupViews binds the spinner and before any
            // click can expand it.
            setupBottomSheet()
            setupToolbar()
            setupViews()
            observeViewModel()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep the destroyed view hierarchy.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        if (appDataProvider.isValid()) {
            // The flag is cleared in onDestroy rather than onDestroyView, so it stays on the
            // window across view recreation.
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing stops back-press interception and collapses the picker, so the screen comes back
        // with the sheet closed.
        backPressCallback.isEnabled = false
        binding?.customSpinner?.collapseSheet()
    }

    override fun onResume() {
        super.onResume()
        // Questions are reloaded on every resume; the list arrives through the questions observer
        // in handleQuestionsLoaded.
        viewModel.loadQuestions()
    }

    override fun onItemSelected(item: BaseSpinnerItem) {
        binding?.contentItemGroup?.setVisible()
        binding?.tvSecurityQuestionEmpty?.setGone()
        // The cast relies on the spinner holding only SecurityQuestionUiModel items, which is what
        // updateSecurityQuestions binds; any other item type throws ClassCastException.
        val selectedQuestion = item as SecurityQuestionUiModel
        binding?.securityQuestionText?.text = selectedQuestion.questionText
        // The id is what the save call sends; the text is what refreshSaveButton checks and what
        // handleQuestionsLoaded restores into the spinner.
        viewModel.selectedQuestion = selectedQuestion.id
        viewModel.selectedQuestionText = selectedQuestion.questionText
        backPressCallback.isEnabled = false
        refreshSaveButton()
    }

    private fun setupViews() {
        // bindSecurityQuestion seeds the view model from nav args first. setupBackPressCallback
        // must then run before setupButtons and setupListeners, whose handlers use
        // backPressCallback.
        bindSecurityQuestion()
        setupBackPressCallback()
        resetQuestionSpinner()
        setupButtons()
        setupListeners()
        // Both password-style fields get the same show/hide icon pair and start masked.
        binding?.let { f: FragmentSecurityInfoBinding ->
            setupPasswordToggle(
                f.btnToggleCurrentPassword,
                f.inputCurrentPassword,
                AppDrawables.ic_show_eye,
                AppDrawables.ic_hide_eye,
            )
            setupPasswordToggle(
                f.btnTogglePasswordReminderAnswer,
                f.inputPasswordReminderAnswer,
                AppDrawables.ic_show_eye,
                AppDrawables.ic_hide_eye,
            )
        }
    }

    private fun resetQuestionSpinner() {
        // Binding an empty list gives the spinner a uiModel; updateSecurityQuestions later rebinds
        // only when that uiModel is non-null, copying it with the loaded items.
        binding?.customSpinner?.bind(
            SpinnerUiModel(items = arrayListOf()),
            this,
        )
    }

    private fun setupBottomSheet() {
        // BottomSheetBehavior.from throws IllegalArgumentException unless the spinner's layout
        // params carry a BottomSheetBehavior inside a CoordinatorLayout.
        binding?.customSpinner?.let { spinner: CustomSpinnerView ->
            spinner.setBottomSheetBehavior(BottomSheetBehavior.from(spinner))
        }
    }

    private fun setupListeners() {
        setupAnswerInput()
        setupPasswordFieldListeners()
    }

    private fun setupPasswordFieldListeners() {
        binding?.let { f ->
            f.inputPasswordReminderAnswer.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                    // On each change, the delete icon, error styling and save button are updated
                    // first. Then the field gets 4dp of top padding while it has text and none
                    // when it is empty.
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        updateAnswerFieldState(f, s)
                        f.inputPasswordReminderAnswer.setPadding(
                            0,
                            if (s?.isNotEmpty() == true) 4.dp else 0,
                            0,
                            0,
                        )
                    }

                    override fun afterTextChanged(editable: Editable?) = Unit
                },
            )
            // Clearing the text fires onTextChanged with an empty value, which hides the delete
            // icon and refreshes the save button.
            f.imgPasswordReminderAnswerDelete.setOnClickListener { clearConfirmPassword(f, it) }

            f.inputPasswordReminderAnswer.onFocusChangeListener = focusChangeListener
        }
    }

    /**
     * Empties the answer field; the view argument is not read.
     */
    private fun clearConfirmPassword(
        binding: FragmentSecurityInfoBinding,
        view: View?,
    ) {
        binding.inputPasswordReminderAnswer.setText("")
    }

    private fun updateAnswerFieldState(
        binding: FragmentSecurityInfoBinding,
        s: CharSequence?,
    ) {
        // The delete icon shows only while there is text, and the save button is re-evaluated on
        // every change.
        binding.imgPasswordReminderAnswerDelete.isVisible = s?.isNotEmpty() == true
        refreshSaveButton()

        // Example: "a" has length 1, so the error styling is applied; "ab" restores normal
        // styling. For empty text only the hint colour is set to gray_5, and applyFieldErrorState
        // is not called.
        if (s?.isNotEmpty() == true) {
            if (s.length < 2) {
                applyFieldErrorState(binding, true)
            } else {
                applyFieldErrorState(binding, false)
            }
        } else {
            binding.inputLayoutPasswordReminderAnswer.defaultHintTextColor =
                ColorStateList.valueOf(ContextCompat.getColor(fragmentContext, AppColors.gray_5))
        }
    }

    /**
     * One flag switches the background, hint colour, text colour and both icon tints together, and
     * shows the error message only when invalid.
     */
    private fun applyFieldErrorState(
        binding: FragmentSecurityInfoBinding,
        isInvalid: Boolean,
    ) {
        val textColorRes = if (isInvalid) AppColors.clr_D32F2F else AppColors.teal_3
        val textValueColor = if (isInvalid) AppColors.clr_D32F2F else AppColors.gray_9
        val buttonColor = if (isInvalid) AppColors.clr_D32F2F else AppColors.clr_BDBDBD
        val backgroundRes = if (isInvalid) AppDrawables.bg_rounded_edit_text_error else AppDrawables.bg_rounded_edit_text

        binding.layoutPasswordReminderAnswer.setBackgroundResource(backgroundRes)
        binding.inputLayoutPasswordReminderAnswer.defaultHintTextColor =
            ColorStateList.valueOf(ContextCompat.getColor(fragmentContext, textColorRes))
        binding.inputPasswordReminderAnswer.setTextColor(ContextCompat.getColor(fragmentContext, textValueColor))
        binding.imgPasswordReminderAnswerDelete.setColorFilter(ContextCompat.getColor(fragmentContext, buttonColor))
        binding.btnTogglePasswordReminderAnswer.setColorFilter(ContextCompat.getColor(fragmentContext, buttonColor))

        binding.tvErrorMessage.isVisible = isInvalid
    }

    private fun setupToolbar() {
        binding?.let { f: FragmentSecurityInfoBinding ->
            initToolbar(f.topBar.root, StringResources.kapat, StringResources.security_info_title)
        }
    }

    private fun observeViewModel() {
        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are added again on recreation.
        viewModel.questions.observe(viewLifecycleOwner) { list: ArrayList<SecurityQuestionUiModel> ->
            handleQuestionsLoaded(list)
        }
        viewModel.error.observe(viewLifecycleOwner) { error: ErrorInfo ->
            handleSecurityError(error)
        }
    }

    private fun applyInputFilters() {
        binding?.let { f ->
            setPasswordInputFilter(f.inputCurrentPassword)
        }
        binding?.let { f ->
            setSecurityAnswerInputFilter(f.inputPasswordReminderAnswer, 100)
        }
    }

    private fun handleQuestionsLoaded(list: ArrayList<SecurityQuestionUiModel>) {
        // updateSecurityQuestions shows the first question's text when nothing is selected yet;
        // the check below then overrides that with an existing selection.
        updateSecurityQuestions(list)
        // Runs after updateSecurityQuestions and sets the spinner text to the view model's current
        // selection when there is one.
        if (viewModel.selectedQuestionText.isNotEmpty()) {
            binding?.customSpinner?.selectedText = viewModel.selectedQuestionText
        }
    }

    private fun handleSecurityError(error: ErrorInfo) =
        when (error.type) {
            // An EMPTY_RESPONSE arriving on the error LiveData is handled as a successful save and
            // shows the success popup.
            ErrorType.EMPTY_RESPONSE -> {
                showSuccessPopup()
            }

            ErrorType.NO_CONNECTION -> {
                // For NO_CONNECTION, dismissing this popup finishes the activity through
                // closeOnNoConnection.
                showPopup(
                    titleRes = StringResources.txt_popup_error,
                    message = getString(StringResources.no_internet),
                    positiveButtonText = StringResources.ok,
                    onPopUpDetachClickListener = ::closeOnNoConnection,
                )
            }

            else -> {
                showErrorPopup(error)
            }
        }

    private fun closeOnNoConnection() {
        requireActivity().finish()
    }

    private fun showSuccessPopup() {
        showPopup(
            titleRes = StringResources.security_info_popup_success_title,
            message = getString(StringResources.security_info_popup_success_message),
            icon = AppDrawables.play_success_icon,
            positiveButtonText = StringResources.ok,
        )
    }

    private fun showErrorPopup(error: ErrorInfo) {
        // Code "67" gets its own title and uses the no-op detach handler, so the screen stays
        // open. Any other code uses the generic title and finishes the activity on dismiss.
        if (error.code == "67") {
            showPopup(
                titleRes = StringResources.security_info_popup_error_title,
                message = error.message,
                icon = AppDrawables.error_icon,
                positiveButtonText = StringResources.ok,
            )
        } else {
            showPopup(
                titleRes = StringResources.txt_popup_error,
                message = error.message,
                icon = AppDrawables.error_icon,
                positiveButtonText = StringResources.ok,
                onPopUpDetachClickListener = ::closeActivity,
            )
        }
    }

    @Suppress("EmptyFunctionBlock")
    private fun noOpDetachClick() {
    }

    /**
     * Every popup on this screen goes through here. Titles and the button label are resolved from
     * resources, and unspecified listeners fall back to the empty handlers. The dialog is added to
     * childFragmentManager, tagged with InfoDialog's canonical class name.
     */
    private fun showPopup(
        @StringRes titleRes: Int? = null,
        message: String?,
        @DrawableRes icon: Int? = null,
        @StringRes positiveButtonText: Int,
        positiveButtonClickListener: (() -> Unit) = ::noOpPositiveClick,
        closeButtonClickListener: (() -> Unit) = ::noOpCloseClick,
        onPopUpDetachClickListener: (() -> Unit) = ::noOpDetachClick,
    ) {
        // A null icon gives a null drawable; the lookup runs before the activity check.
        val iconDrawable = icon?.let {
            ContextCompat.getDrawable(requireContext(), it)
        }

        // Nothing is shown when isActivityGone() returns true.
        if (!isActivityGone()) {
            InfoDialog(
                title = titleRes?.let { getString(it) },
                message = message,
                iconDrawable = iconDrawable,
                positiveButtonText = getString(positiveButtonText),
                positiveButtonClickListener = positiveButtonClickListener,
                closeButtonClickListener = closeButtonClickListener,
                onPopUpDetachClickListener = onPopUpDetachClickListener,
            ).show(childFragmentManager, InfoDialog::class.java.canonicalName)
        }
    }

    @Suppress("EmptyFunctionBlock")
    private fun noOpPositiveClick() {
    }

    @Suppress("EmptyFunctionBlock")
    private fun noOpCloseClick() {
    }

    private fun closeActivity() {
        requireActivity().finish()
    }

    /**
     * Example: with no selection text and a list [Q1, Q2], the spinner text becomes Q1's text.
     * viewModel.selectedQuestion is not set here, though, so Save stays disabled until
     * onItemSelected runs.
     */
    private fun updateSecurityQuestions(data: ArrayList<SecurityQuestionUiModel>) {
        val uiModel = binding?.customSpinner?.uiModel
        if (viewModel.selectedQuestionText.isEmpty()) {
            binding?.customSpinner?.selectedText = data[0].questionText
        }
        if (uiModel != null) {
            binding?.customSpinner?.let { spinner: CustomSpinnerView ->
                spinner.bind(
                    uiModel.copy(
                        items = data.map { item -> item to item.questionText },
                    ),
                    this,
                )
            }
        }
    }

    private fun refreshSaveButton() {
        binding?.let { f: FragmentSecurityInfoBinding ->
            if (viewModel.selectedQuestionText.hasText() && f.inputCurrentPassword.text?.isNotEmpty() == true &&
                (f.inputPasswordReminderAnswer.text?.length ?: 1) >= 2
            ) {
                // The background is set from a colour resource id: green_4 when enabled,
                // clr_9DD08C when disabled.
                f.btnSave.setBackgroundResource(AppColors.green_4)
                f.btnSave.isEnabled = true
            } else {
                f.btnSave.setBackgroundResource(AppColors.clr_9DD08C)
                f.btnSave.isEnabled = false
            }
        }
    }

    /**
     * Wires the current-password field, not the answer field. It gets the delete icon toggle, save
     * refresh, 4dp top padding and hint colour change while non-empty, the delete click and the
     * shared focus listener.
     */
    private fun setupAnswerInput() {
        binding?.let { f: FragmentSecurityInfoBinding ->
            f.inputCurrentPassword.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        f.imgCurrentPasswordDelete.isVisible = s?.isNotEmpty() == true
                        refreshSaveButton()
                        if (s?.isNotEmpty() == true) {
                            f.inputCurrentPassword.setPadding(0, 4.dp, 0, 0)
                            f.inputLayoutCurrentPassword.defaultHintTextColor =
                                ColorStateList.valueOf(ContextCompat.getColor(fragmentContext, AppColors.blue_chill))
                        } else {
                            f.inputCurrentPassword.setPadding(0, 0, 0, 0)
                            f.inputLayoutCurrentPassword.defaultHintTextColor =
                                ColorStateList.valueOf(ContextCompat.getColor(fragmentContext, AppColors.gray_5))
                        }
                    }

                    override fun afterTextChanged(s: Editable?) = Unit
                },
            )
            f.imgCurrentPasswordDelete.setOnClickListener { clearCurrentPassword(f, it) }

            f.inputCurrentPassword.onFocusChangeListener = focusChangeListener
        }
    }

    /**
     * Empties the current-password field, which fires its watcher; the view argument is not read.
     */
    private fun clearCurrentPassword(
        binding: FragmentSecurityInfoBinding,
        view: View?,
    ) {
        binding.inputCurrentPassword.setText("")
    }

    private fun onFieldFocusChanged(
        view: View?,
        hasFocus: Boolean,
    ) {
        // Gaining focus in either field switches off back handling and collapses the picker;
        // losing focus does nothing.
        if (hasFocus) {
            backPressCallback.isEnabled = false
            binding?.customSpinner?.collapseSheet()
        }
    }

    private fun setupButtons() {
        binding?.let { f: FragmentSecurityInfoBinding ->
            f.btnSave.setOnSafeClickListener {
                // Sends the stored question id and the raw text of both fields. The outcome comes
                // back only through the error observer, where EMPTY_RESPONSE means success.
                viewModel.saveSecurityQuestion(
                    viewModel.selectedQuestion,
                    f.inputCurrentPassword.text.toString(),
                    f.inputPasswordReminderAnswer.text.toString(),
                )
            }

            f.clPasswordReminderQuestion.setOnSafeClickListener {
                f.inputCurrentPassword.hideKeyboard()
                // isLoading is the flag the back callback checks, so it is set before the callback
                // is enabled and the sheet is expanded.
                viewModel.isLoading = true
                backPressCallback.isEnabled = true
                // The block runs with the selected text as receiver only when it is non-null and
                // non-empty, re-applying it to the spinner before opening.
                viewModel.selectedQuestionText.isNotNullOrEmpty {
                    f.customSpinner.selectedText = this
                }
                f.customSpinner.setSheetState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }
    }

    private fun bindSecurityQuestion() {
        // When the nav argument carries question text, it prefills both view-model fields and
        // shows the question group; otherwise only the empty-state text is shown.
        binding?.let { f ->
            if (navArgs.securityQuestion.questionText.hasText()) {
                viewModel.selectedQuestionText = navArgs.securityQuestion.questionText
                viewModel.selectedQuestion = navArgs.securityQuestion.id
                f.contentItemGroup.setVisible()
                f.tvSecurityQuestionEmpty.setGone()
                f.securityQuestionText.text = navArgs.securityQuestion.questionText
            } else {
                f.tvSecurityQuestionEmpty.setVisible()
                f.contentItemGroup.setGone()
            }
        }
    }

    private fun setupBackPressCallback() {
        // Back press closes the question picker while it is open
        backPressCallback =
            object : OnBackPressedCallback(false) {
                // Acts only while isLoading is true, as set by the question row click. It then
                // collapses the sheet and switches itself off.
                override fun handleOnBackPressed() {
                    if (viewModel.isLoading) {
                        dismissQuestionPicker()
                        isEnabled = false
                    }
                }
            }
        // Registered with viewLifecycleOwner, so the dispatcher drops it when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
    }

    private fun dismissQuestionPicker() {
        backPressCallback.isEnabled = false
        // Collapsing the sheet does not reset viewModel.isLoading.
        binding?.customSpinner?.setSheetState(BottomSheetBehavior.STATE_COLLAPSED)
    }

    private fun setupPasswordToggle(
        toggleImageView: AppCompatImageView,
        editText: TextInputEditText,
        @DrawableRes showIcon: Int,
        @DrawableRes hideIcon: Int,
    ) {
        // Each setup forces the field back to masked and removes its stored state, so the first
        // click always reveals the text.
        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        passwordVisibilityStates.remove(editText.id)
        toggleImageView.setOnClickListener {
            val id = editText.id
            // Example: with no stored entry the current state reads as false, so the entry becomes
            // true and the text is shown with showIcon; the next click masks it again with
            // hideIcon.
            val currentState = passwordVisibilityStates[id] == true
            passwordVisibilityStates[id] = !currentState
            applyPasswordVisibility(!currentState, editText, toggleImageView, showIcon, hideIcon)
        }
    }

    private fun applyPasswordVisibility(
        isVisible: Boolean,
        editText: TextInputEditText?,
        toggleImageView: AppCompatImageView?,
        @DrawableRes showIcon: Int,
        @DrawableRes hideIcon: Int,
    ) {
        val inputType =
            if (isVisible) {
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
            } else {
                InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            }
        editText?.apply {
            this.inputType = inputType
            // After the input type changes, the cursor is placed at the end of the text, or at 0
            // when the text is null.
            setSelection(text?.length ?: 0)
        }
        toggleImageView?.setImageResource(if (isVisible) showIcon else hideIcon)
    }
}
