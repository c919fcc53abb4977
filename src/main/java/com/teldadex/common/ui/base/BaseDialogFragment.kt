/*
 * Base for bottom-sheet fragments that show alert dialogs and work with a hosting
 * NavigationController. onAttach keeps the host as navigator when it implements that interface and
 * creates one dialog builder on the attach context. showDialog reconfigures that shared builder
 * each time, and showDialogSafely builds and shows the dialog on the main thread, so a dialog can
 * only appear after onAttach. navigator is cleared in onDetach. onDestroy disposes the
 * subscriptions, dismisses the stored dialog and unbinds the view. getContext returns
 * activityContext, which must be assigned before any context lookup.
 */
package com.teldadex.common.ui.base

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentManager
import com.teldadex.common.ui.dialog.AlertDialogFragment
import com.teldadex.common.util.ViewUnbinder
import com.newrelic.agent.android.NewRelic
import io.reactivex.disposables.CompositeDisposable
import app.analytics.LoginManager
import navigation2.NavigationController
import app.util2.DeviceUtils
import app.util2.ThreadChecker
import res.R

@Suppress("unused")
abstract class BaseDialogFragment : HiltBottomSheetFragment() {

    companion object {
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }

    /**
     * Reading this before activityContext is assigned throws, because the property is lateinit.
     */
    override fun getContext(): Context = activityContext

    lateinit var viewModelFactory: LoginManager

    lateinit var activityContext: Context

    private var navigator: NavigationController? = null
    private var dialogBuilder: AlertDialog.Builder? = null
    private var dialog: AlertDialog? = null
    private val dialogTag = "noInternetConnectionDialogFragment"
    private val noInternetDialog = AlertDialogFragment()
    private var callback: Callback? = object : Callback {}

    private val disposables = CompositeDisposable()

    interface Callback

    /**
     * Off the main thread it re-posts itself to the main looper. On the main thread it creates a
     * fresh dialog from the builder and shows it only while an activity is attached and not
     * finishing.
     */
    private fun showDialogSafely() {
        if (ThreadChecker.isMainThread()) {
            dialog = dialogBuilder?.create()
            if (activity != null && !requireActivity().isFinishing) {
                dialog!!.show()
            }
        } else {
            val handler = Handler(Looper.getMainLooper())
            handler.post { showDialogSafely() }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavigationController) {
            navigator = context
        }
        dialogBuilder = AlertDialog.Builder(context)
    }

    fun goBackToParent() {
        navigator?.goBack(null)
    }

    override fun onDetach() {
        navigator = null
        super.onDetach()
    }

    /**
     * Skips the dialog when the fragment is not added or its state is already saved.
     */
    protected fun showErrorDialog(titleId: Int, code: String, messageId: Int) {
        if (isAdded && !isStateSaved) {
            showDialog(titleId, code, getString(messageId))
        }
    }

    protected fun showDialog(titleId: Int, code: String?, msg: String?) {
        // After state is saved it does nothing. Otherwise a visible dialog is dismissed first, so
        // the new message replaces it.
        if (isStateSaved) return

        dialog?.takeIf { it.isShowing }?.dismiss()

        if (titleId > 0) {
            dialogBuilder?.setTitle(titleId)
        } else {
            // Because the builder is reused, a titleId of zero or less sets an empty title and
            // clears any title left from an earlier call.
            dialogBuilder?.setTitle("")
        }
        dialogBuilder?.setCancelable(false)
        dialogBuilder
            ?.setMessage("" + msg)
            ?.setPositiveButton(R.string.ok) { _, _
                ->
                if (dialog?.isShowing == true) {
                    dialog?.dismiss()
                }
            }
        showDialogSafely()
    }

    /**
     * Builds a separate dialog on activityContext that is not stored in dialog, so onDestroy does
     * not dismiss it. With popBackStack set, pressing OK also calls goBackToParent.
     */
    fun showMessageDialog(message: String, popBackStack: Boolean) {
        val dialog = AlertDialog.Builder(activityContext)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { dialog, _
                ->
                dialog.dismiss()
                if (popBackStack) {
                    goBackToParent()
                }
            }
            .create()
        dialog.show()
    }

    protected fun closeScreenNow() {
        closeScreen(false)
    }

    /**
     * Acts only while userVisibleHint is true and passes hasDelay straight to setBackEnabled.
     * closeScreenNow passes false.
     */
    protected fun closeScreen(hasDelay: Boolean) {
        if (userVisibleHint) {
            navigator?.setBackEnabled(hasDelay)
        }
    }

    override fun onStop() {
        super.onStop()
        activity?.let { DeviceUtils.hideKeyboardForActivity(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The interaction is named after the concrete subclass, not this base class.
        NewRelic.setInteractionName(this::class.java.name)
    }

    override fun onDestroy() {
        disposables.dispose()
        dialog?.dismiss()
        ViewUnbinder.unbind(view)
        super.onDestroy()
    }

    fun finishFlow() {
        navigator?.hideLoading()
    }

    /** Shows this dialog from the main thread, unless the manager already saved its state. */
    fun showDialogOnMainThread(fragmentManager: FragmentManager, tag: String?) {
        // The state check runs when the posted block executes, so a manager that saved its state
        // or was destroyed in the meantime is skipped.
        Handler(Looper.getMainLooper()).post {
            if (!fragmentManager.isStateSaved && !fragmentManager.isDestroyed) show(fragmentManager, tag)
        }
    }
}
