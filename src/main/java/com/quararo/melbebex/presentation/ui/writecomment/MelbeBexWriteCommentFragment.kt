/*
 * A screen where the user writes a comment and sends it. setupView stores the "feedId" argument in
 * the view model, wires the back and send buttons, and subscribes to two view model event streams.
 * Sending goes to viewModel.submitComment. When a submit fails with code "11" and carries an
 * alertId, a confirmation dialog appears, and accepting it calls viewModel.fetchComment. The
 * results of that fetch arrive on the second stream. Both a successful submit and a successful
 * fetch pop this screen off the navigation back stack.
 */
package com.quararo.melbebex.presentation.ui.writecomment

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.analytics.AnalyticsUtil
import app.melbebex.binding.FragmentMelbeBexWriteCommentBinding
import defaults.setupEditText
import app.ext.invokeSafeClick
import app.ext.isUnavailable
import app.ext.observeFragmentEvent
import app.ext.toSpanned
import app.navigation.StringResources
import app.result.Outcome
import com.teldadex.api.basemodel.TeldadexApiError
import com.quararo.melbebex.domain.model.AddCommentUIModel
import com.newrelic.agent.android.NewRelic
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import navigation2.FragmentNavigationListener as CommonNavigator

@AndroidEntryPoint
class MelbeBexWriteCommentFragment: BaseCommentFragment<FragmentMelbeBexWriteCommentBinding>() {

    @Inject lateinit var commonNavigator: CommonNavigator
    @Inject
    lateinit var commentHelper: AnalyticsUtil

    private val viewModel: MelbeBexWriteCommentViewModel by viewModels()

    /**
     * This getter always returns true, so shouldAdjustSoftInput always reports that soft input
     * should be adjusted.
     */
    private val isSoftInputAdjusted get() = true

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the window is switched back to pan mode whenever the screen
        // returns, replacing the resize mode that setupView sets.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        commonNavigator.onTransitionStart(activity, true)
    }

    override fun shouldAdjustSoftInput() = isSoftInputAdjusted

    override fun setupView(savedInstanceState: Bundle?) {
        binding?.apply {
            // The "feedId" argument is kept in the view model's commentText, which submitComment
            // and fetchComment can then read.
            viewModel.commentText = arguments?.getString("feedId").toString()
            this.top.setOnBackClickListener {
                navigateBackInGraph()
            }
            commentEdit.setupEditText()
            // The click hands both the binding and the clicked view to onSendClicked, which
            // validates the text before anything is sent.
            sendText.invokeSafeClick {
                onSendClicked(this, it)
            }
        }
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        observeViewModel()
        commonNavigator.onTransitionStart(activity, false)

    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentMelbeBexWriteCommentBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NewRelic.setInteractionName(this::class.java.name)
    }
    /**
     * observe and handle the view model results.
     */
    private fun observeViewModel() {
        // submitResult carries the outcome of submitComment, and fetchResult carries the outcome
        // of fetchComment, which only the alert dialog's accept button starts.
        observeFragmentEvent(viewModel.submitResult, ::handleSendCommentResult)
        observeFragmentEvent(viewModel.fetchResult, ::handleCommentResult)
    }

    /**
     * Handles the follow-up fetch after the alert is accepted. Unlike a successful submit, a
     * successful fetch pops back without setting the "refresh" result.
     */
    private fun handleCommentResult(response: Outcome<Void>) {
        when (response) {
            is Outcome.LoadingOutcome -> {
                showLoadingDefault()
            }
            is Outcome.ErrorOutcome -> {
                // The fetch error is copied into an TeldadexApiError for showApiError, and a
                // missing message becomes an empty string.
                val e = TeldadexApiError()
                e.code = response.exception?.code
                e.message = response.exception?.message ?: ""
                handleApiError(e, -1, false)
                hideLoading()
            }
            is Outcome.SuccessOutcome -> {
                hideLoading()
                navigateBackInGraph()
            }
        }
    }

    private fun handleSendCommentResult(response: Outcome<AddCommentUIModel>) {
        when (response) {
            is Outcome.LoadingOutcome -> {
                showLoadingDefault()
            }
            is Outcome.ErrorOutcome -> {
                // Everything here, including hideLoading, runs only when the error outcome carries
                // an exception.
                response.exception?.run {
                    // Each error code is handled differently. Code "11" with an alertId opens the
                    // confirmation dialog using the exception's message, while "11" without one
                    // shows the generic failure text. "1101" shows nothing. Any other code shows
                    // its message, or the generic text when the message is null.
                    when (code) {
                        "11" -> {
                            val addCommentUIModel = response.data
                            if (addCommentUIModel?.alertId != null) {
                                showAlertDialog(addCommentUIModel.alertId.orEmpty(), message)
                            } else {
                                showApiErrorDialog(
                                    -1,
                                    -1,
                                    getString(StringResources.general_error_message_process_failed)
                                )
                            }
                        }
                        "1101" -> {

                        }
                        else -> {
                            message?.let {
                                showApiErrorDialog(
                                    -1,
                                    -1,
                                    it
                                )
                            } ?: run {
                                showApiErrorDialog(
                                    -1,
                                    -1,
                                    getString(
                                        StringResources.general_error_message_process_failed
                                    )
                                )
                            }
                        }
                    }
                    // Placed after the code match, so loading is hidden for every code, including
                    // the silent "1101".
                    hideLoading()
                }
            }
            is Outcome.SuccessOutcome -> {
                hideLoading()
                // A "refresh" result carrying true is set before popping, so a listener registered
                // under that key receives it.
                setFragmentResult("refresh", bundleOf("refresh" to true))
                findNavController().popBackStack()
            }
        }
    }
    /**
     * navigate back to previous
     */
    private fun navigateBackInGraph() {
        findNavController().popBackStack()
    }

    private fun onSendClicked(binding: FragmentMelbeBexWriteCommentBinding, view: View) {
        // Only an empty string is rejected, so whitespace such as "  " passes and is submitted.
        if (binding.commentEdit.text.toString().isEmpty()) {
            showApiErrorDialog(
                StringResources.uyari,
                -1,
                getString(StringResources.error_comment_empty)
            )
        } else {
            viewModel.submitComment(binding.commentEdit.text.toString())
        }
    }

    /**
     *  Sets the soft input mode of the activity window.
     */
    private fun setSoftInputMode(mode: Int) {
        // Changes the hosting activity's window, so the mode also affects the rest of the
        // activity. requireActivity throws if the fragment is not attached.
        requireActivity().window.setSoftInputMode(mode)
    }
    private fun showAlertDialog(alertId: String, alertMessage: String?) {
        // The dialog is built only when isUnavailable() returns false.
        if (!isUnavailable()) {
            val builder =
            AlertDialog.Builder(requireContext())
            builder.setTitle(getString(StringResources.uyari))
            // Not cancelable, so the user must pick a button. The positive button only dismisses
            // the dialog, and the negative one passes alertId on to onAcceptDialog.
            builder.setMessage("$alertMessage".toSpanned()).setCancelable(false)
                .setPositiveButton(getString(StringResources.vazgec)) { dialog, id ->
                    onCancelDialog(dialog, id)
                }
                .setNegativeButton(
                    getString(StringResources.kabul_ediyorum)
                ) {
                        dialog, id -> onAcceptDialog(alertId, dialog, id)
                }
            val alert = builder.create()
            alert.show()
        }
    }

    private fun onCancelDialog(dialog: DialogInterface, id: Int) {
        dialog.cancel()
    }

    private fun onAcceptDialog(alertId: String, dialog: DialogInterface, id: Int) {
        // The outcome of this fetch arrives through fetchResult and is handled by
        // handleCommentResult.
        viewModel.fetchComment(alertId)
        dialog.cancel()
    }

    companion object
}
