/*
 * Shows the user's security question with buttons to edit it or the password, and reloads the
 * question each time the fragment resumes. onCreateView inflates the binding and then sets the
 * title, buttons and LiveData observers. onResume checks the network and either asks the view
 * model to load or shows a dialog that closes the activity. A question from the view model reveals
 * the content group, while an EMPTY_RESPONSE error swaps it for the empty-state label. When
 * appDataProvider.isValid() is true, the window is marked FLAG_SECURE once the view is created and
 * cleared on destroy.
 */
package com.teldadex.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ext.trackSafeClick
import com.teldadex.common.ui.dialog.InfoDialog
import com.teldadex.domain.model.SecurityQuestionUiModel
import app.databinding.FragmentMainPasswordInfoBinding
import app.common.error.ErrorType
import app.ext.isUnavailable
import app.ext.setGone
import app.ext.setVisible
import javax.inject.Inject
import app.network.ClientPreferences
import app.resources8.AppDrawables
import app.resources8.StringResources
import app.util2.DeviceUtils

/**
 * A user's main password information fragment.
 */
class MainPasswordInfoFragment : BaseMainPasswordInfoFragment() {

  /**
   * Its isValid() result decides both setting and clearing FLAG_SECURE, so it must give the same
   * answer at both points.
   */
  @Inject lateinit var appDataProvider: ClientPreferences

  /**
   * Set in onCreateView; every use goes through binding?.let, so work done while it is null is
   * skipped.
   */
  private var binding: FragmentMainPasswordInfoBinding? = null

  private val viewModel: MainPasswordInfoFragmentViewModel by viewModels()

  private fun loadSecurityInfo() {
    // When offline, no request is made and closing the dialog finishes the whole activity rather
    // than only this screen.
    if (!DeviceUtils.isNetworkAvailable(context)) {
      val title = getString(StringResources.txt_popup_error)
      showErrorPopup(
        title,
        message = getString(StringResources.no_internet),
        iconResId = AppDrawables.error_icon,
        onPopUpDetachClickListener = { requireActivity().finish() }
      )
      return
    }
    viewModel.loadSecurityQuestion()
  }

  private fun observeViewModel() {
    // Observed with viewLifecycleOwner, so updates stop when the view is destroyed even though the
    // view model lives on.
    viewModel.securityQuestion.observe(viewLifecycleOwner) {
      binding?.let { viewBinding ->
        viewBinding.tvSecurityQuestionEmpty.setGone()
        viewBinding.contentItemGroup.setVisible()
        viewBinding.securityQuestionText.text = it.questionText
      }
    }
    viewModel.responseState.observe(viewLifecycleOwner) { error ->
      if (error?.errorType == ErrorType.EMPTY_RESPONSE) {
        binding?.let { viewBinding ->
          viewBinding.tvSecurityQuestionEmpty.setVisible()
          viewBinding.contentItemGroup.setGone()
        }
      }
    }
  }

  private fun setupButtons() {
    binding?.let { viewBinding ->
      viewBinding.btnSecurityInfoEdit.trackSafeClick {
        val navController = findNavController()
        val directions = MainPasswordInfoFragmentDirections.actionToSecurityInfoFragment(
          viewModel.securityQuestion.value ?: SecurityQuestionUiModel(-1, "")
        )
        navController.navigate(directions)
      }
      viewBinding.btnPasswordEdit.trackSafeClick {
        val navController = findNavController()
        val directions = MainPasswordInfoFragmentDirections.actionToPasswordInfoFragment()
        navController.navigate(directions)
      }
    }
  }

  /**
   * Sets the password info title on the root view.
   */
  private fun setToolbarTitle() {
    binding?.let { viewBinding ->
      setBackAndTitle(viewBinding.root, -1, StringResources.password_info_title)
    }
  }

  private fun showErrorPopup(
    title: String,
    message: String,
    @DrawableRes iconResId: Int,
    onPopUpDetachClickListener: (() -> Unit)
  ) {
    // Returns without a dialog when isUnavailable() is true, before requireContext() could be
    // reached.
    if (isUnavailable()) return

    InfoDialog(
      title = title,
      message = message,
      icon = ContextCompat.getDrawable(requireContext(), iconResId),
      positiveButtonText = getString(StringResources.ok),
      onPopUpDetachClickListener = onPopUpDetachClickListener
    ).show(parentFragmentManager, InfoDialog::class.java.canonicalName)
  }

  override fun onResume() {
    super.onResume()
    // Loading here rather than once in onCreateView refetches the question after returning from
    // either edit screen.
    loadSecurityInfo()
  }

  override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
    super.onViewCreated(v, savedInstanceState)
    // FLAG_SECURE keeps the window out of screenshots and screen recording while this screen is
    // shown.
    if (appDataProvider.isValid()) {
      requireActivity().window.setFlags(
        WindowManager.LayoutParams.FLAG_SECURE,
        WindowManager.LayoutParams.FLAG_SECURE
      )
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    super.onCreateView(inflater, container, savedInstanceState)
    binding = FragmentMainPasswordInfoBinding.inflate(inflater, container, false)
    setToolbarTitle()
    setupButtons()
    observeViewModel()
    // Observers and click listeners are attached before the root is returned, so the first
    // LiveData value already finds the views.
    return binding?.root
  }

  override fun onDestroy() {
    super.onDestroy()
    // Clears the flag on the activity window only if isValid() still holds at this point.
    if (appDataProvider.isValid()) requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
  }
}
