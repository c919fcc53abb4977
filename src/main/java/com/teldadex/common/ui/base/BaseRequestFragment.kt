/*
 * Turns the request errors and loading states that view models publish into UI for a base
 * fragment: error dialogs, a snackbar, an embedded no-internet fragment, and loading and back
 * control on the hosting navigation controller. A subclass registers its live data with
 * observeRequests or observeSingleRequest. Errors are sorted by code: 998 is treated as no
 * connection, 400 shows the first server message in a plain alert, and every other code goes
 * through handleErrorList and handleApiError to the shared dialog methods. Those methods share one
 * AlertDialog.Builder, created in onAttach, and one currentDialog. Each call rewrites the
 * builder's title, cancelable flag, message and button, and closes the previous dialog before
 * showing a new one. The navigation host is held only between onAttach and onDetach.
 */
package com.teldadex.common.ui.base

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData
import app.analytics.LoginManager
import app.base.viewmodel.LoadingState
import app.ext.SharedViewModel
import app.ext.SingleEvent
import app.ext.isResumed as isFragmentResumed
import app.ext.isUnavailable
import app.res.ids.IdRes
import app.res.ids.StringResources
import app.util2.DeviceUtils
import app.util2.ThreadChecker
import com.teldadex.api.basemodel.TeldadexApiError
import com.teldadex.api.core.RequestError
import com.teldadex.common.ui.dialog.AlertDialogFragment
import com.teldadex.common.ui.dialog.InfoDialog
import com.teldadex.common.util.ViewUnbinder
import com.google.android.material.snackbar.Snackbar
import com.newrelic.agent.android.NewRelic
import io.reactivex.disposables.CompositeDisposable
import navigation2.NavigationController

abstract class BaseRequestFragment : HiltFragment() {

    lateinit var sharedPreferences: SharedPreferences

    /** The screens also read the preferences through this call. */
    @JvmName("preferences")
    fun getSharedPreferences(): SharedPreferences = sharedPreferences

    /**
     * Both lateinit fields must be set before they are first read. On code 401, showApiErrorDialog
     * reads loginManager and would throw UninitializedPropertyAccessException if it were unset.
     */
    lateinit var loginManager: LoginManager

    interface RefreshListener

    /**
     * Set only when the attaching context implements NavigationController. Otherwise the safe
     * calls make loading, back-enable and goBack do nothing.
     */
    private var navigationHost: NavigationController? = null

    /**
     * Reused by showErrorMessage, showApiErrorDialog and showDialogAndFinish. Each of them sets
     * every option again, so nothing carries over from an earlier dialog.
     */
    private var dialogBuilder: AlertDialog.Builder? = null

    companion object {
        init {
            // Runs once, when the class is first initialised, which is before any subclass
            // inflates views with vector resources.
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }

    /**
     * Holds the dialog that runShowDialog last created. It is dismissed before a replacement is
     * shown and again in onDestroy.
     */
    protected var currentDialog: AlertDialog? = null

    private val noInternetDialogTag = "noInternetConnectionDialogFragment"

    /**
     * RefreshListener declares no members, so this object is only the token passed to onRefresh.
     */
    private var refreshListener: RefreshListener = object : RefreshListener {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavigationController) {
            navigationHost = context
        }
        // Bound to the attaching context and rebuilt on every attach.
        dialogBuilder = AlertDialog.Builder(context)
    }

    open fun onInitialized() {
        //visitor init komutlarını @override et.
    }

    /**
     * Called when the no-internet fragment asks for a refresh. The default does nothing, so
     * subclasses override it to retry their requests.
     */
    open fun onRefresh(refreshListener: RefreshListener) {}


//region Getter Setters


    protected fun getInnerFragment(): Fragment? = childFragmentManager.findFragmentById(IdRes.inner_fragment_container)

    //endregion

//region REQUEST

    private fun handleRequestError(requestError: RequestError) {
        // Code 400 with a first entry whose message is "X" shows an alert reading "X". A code such
        // as 500 with no entries ends in handleErrorList's general failure dialog.
        when (requestError.code) {
            998 -> {
                hideLoading()
                showErrorResource(-1, "", StringResources.no_internet_connection_please)
            }
            400 -> showAlertMessage(apiErrors(requestError)?.firstOrNull()?.message, false)
            else -> handleErrorList(apiErrors(requestError), requestError.code, false)
        }
    }

    private fun handleRequestResult(requestError: SingleEvent<*>) {
        // The event's content must be a RequestError, or the cast throws. Unlike
        // handleRequestError, code 998 shows a snackbar here rather than a dialog.
        when ((requestError.peekContent() as RequestError).code) {
            998 -> {
                hideLoading()
                showNoInternetSnackbar()
            }
            400 -> {
                showAlertMessage(apiErrors(requestError.peekContent() as RequestError)?.firstOrNull()?.message, false)
            }
            else -> handleErrorList(apiErrors(requestError.peekContent() as RequestError), (requestError.peekContent() as RequestError).code, false)
        }
    }

    /** The errors of a failed call are the server's TeldadexApiError entries (ApiCallback). */
    private fun apiErrors(requestError: RequestError): MutableList<TeldadexApiError>? =
        requestError.exceptionInfoList?.filterIsInstance<TeldadexApiError>()?.toMutableList()

    fun observeRequests(requestErrorMutableLiveData: MutableLiveData<RequestError>?, requestState: MutableLiveData<LoadingState>) {
        // viewLifecycleOwner is only available between onCreateView and onDestroyView, so this
        // must be called inside that window. Observers stop when the view is destroyed.
        requestErrorMutableLiveData?.observe(viewLifecycleOwner, Observer(this::handleRequestError))
        requestState.observe(viewLifecycleOwner, Observer(this::applyLoadingState))
    }

    fun observeSingleRequest(requestErrorMutableLiveDataSingle: SharedViewModel<Any?>?, requestState: MutableLiveData<LoadingState>) {
        // The view models post their request errors with setEventValue, which wraps them in a SingleEvent.
        requestErrorMutableLiveDataSingle?.observe(viewLifecycleOwner, Observer { handleRequestResult(it as SingleEvent<*>) })
        // applyRequestState behaves the same as applyLoadingState: LOADING shows loading, and any
        // other value, null included, hides it.
        requestState.observe(viewLifecycleOwner, Observer(this::applyRequestState))
    }

    private fun applyLoadingState(state: LoadingState?) {
        when (state == LoadingState.LOADING) {
            true -> showLoading(true)
            else -> hideLoading()
        }
    }

    private fun applyRequestState(requestState: LoadingState?) {
        when (requestState == LoadingState.LOADING) {
            true -> showLoading(true)
            false -> hideLoading()
        }
    }

//endregion

//region UI


    private fun runShowDialog() {
        // Called off the main thread, it posts itself to the main looper and then reads whatever
        // the builder holds at that moment.
        if (ThreadChecker.isMainThread()) {
            currentDialog = dialogBuilder?.create()
            // currentDialog is assigned even when the fragment is unavailable; only the show is
            // skipped.
            if (!isUnavailable) currentDialog!!.show()
        } else {
            Handler(Looper.getMainLooper()).post(::runShowDialog)
        }
    }

    private fun showNoInternetDialog() {
        if (isUnavailable) return

        // The callback is registered again on each call, because onDestroyView replaces
        // alertDialogFragment with a fresh instance.
        alertDialogFragment?.setOnRefreshListener(::invokeRefreshListener)

        // Falls back to a plain dialog when neither this fragment's view nor the parent's view
        // contains the alert container.
        if (!hasAlertContainer(this) && !hasAlertContainer(parentFragment)) {
            showErrorResource(-1, "", StringResources.no_internet_connection_please)
        } else {
            // Committed allowing state loss, so it does not throw if the parent's state is already
            // saved.
            alertDialogFragment?.let { parentFragmentManager.beginTransaction().replace(IdRes.alert_fragment_container, it, noInternetDialogTag).commitAllowingStateLoss() }
        }
    }

    private fun invokeRefreshListener() {
        onRefresh(refreshListener)
    }

    /**
     * Returns false when the fragment or its view is null.
     */
    private fun hasAlertContainer(fragment: Fragment?): Boolean = fragment?.view?.findViewById<View?>(IdRes.alert_fragment_container) != null

    protected fun showLoadingDefault() {
        // The false value is forwarded by showLoading to the host's setBackEnabled.
        showLoading(false)
    }

    protected fun requireSafeContext(): Context = requireContext()

    fun showHrPopup(@StringRes title: Int, @StringRes message: Int, @DrawableRes drawableRes: Int, @StringRes positiveButton: Int, positiveButtonClickListener: () -> Unit = {}, closeButtonClickListener: () -> Unit = {}) {
        // Skipped entirely while the fragment has no context.
        context?.also { context ->
            InfoDialog(
                getString(title),
                getString(message),
                AppCompatResources.getDrawable(context, drawableRes),
                positiveButtonText = getString(positiveButton),
                positiveButtonClickListener = positiveButtonClickListener,
                closeButtonClickListener = closeButtonClickListener
            ).show(childFragmentManager, InfoDialog::class.java.canonicalName)
        }
    }

    fun handleApiError(error: TeldadexApiError?, responseCode: Int, isDialogPage: Boolean) {
        // A non-empty server message wins over the code. Code 998 with message "Y" shows "Y",
        // while a null error with code 998 and isDialogPage true shows the no-internet fragment.
        when {
            error != null && !TextUtils.isEmpty(error.message) -> showApiErrorDialog(-1, responseCode, error.message)
            responseCode == 998 -> {
                if (isDialogPage) showNoInternetDialog()
                else showErrorResource(-1, "", StringResources.no_internet_connection_please)
            }
            else -> showErrorMessage(-1, "", getString(StringResources.general_error_message_process_failed))
        }
    }

    fun handleErrorList(errorList: MutableList<TeldadexApiError>?, code: Int, isDialogPage: Boolean) {
        when {
            // Codes 999 and any other code reach the same general failure text. An empty list with
            // code 998 and isDialogPage false shows the no-internet dialog.
            errorList.isNullOrEmpty() -> when (code) {
                998 -> {
                    if (isDialogPage) showNoInternetDialog()
                    else showErrorResource(-1, "", StringResources.no_internet_connection_please)
                }
                999 -> showErrorMessage(-1, "", getString(StringResources.general_error_message_process_failed))
                else -> showErrorMessage(-1, "", getString(StringResources.general_error_message_process_failed))
            }
            else -> handleApiError(errorList[0], code, isDialogPage)
        }
    }


    //region Throwable Error
    protected fun showErrorResource(title: Int, code: String, message: Int) {
        // getString needs an attached fragment, and nothing is shown after onSaveInstanceState.
        if (isAdded && !isStateSaved) {
            showErrorMessage(title, code, getString(message))
        }
    }

    //endregion

    protected fun showErrorMessage(title: Int, code: String?, message: String?) {
        if (isUnavailable) return
        if (currentDialog?.isShowing == true) currentDialog?.dismiss()
        // A title greater than zero is used as a string resource. The -1 that callers pass clears
        // the title to empty text.
        if (title > 0) dialogBuilder?.setTitle(title) else dialogBuilder?.setTitle("")
        dialogBuilder?.setCancelable(false)
        dialogBuilder?.setMessage("" + message)
        dialogBuilder?.setPositiveButton(StringResources.ok) { _, _ ->
            if (currentDialog?.isShowing == true) currentDialog?.dismiss()
        }
        runShowDialog()
    }

    protected fun showApiErrorDialog(title: Int, code: Int, msg: String?) {
        if (isUnavailable) return
        if (currentDialog?.isShowing == true) currentDialog?.dismiss()
        if (title > 0) dialogBuilder?.setTitle(title) else dialogBuilder?.setTitle("")
        dialogBuilder?.setCancelable(false)
        var message: String? = msg
        // Unauthorized: the server message is replaced by the sign-in notice
        if (code == 401) {
            // The user is logged out before the dialog appears. This dialog alone becomes
            // cancelable.
            loginManager.logout()
            dialogBuilder?.setCancelable(true)
            message = getString(StringResources.islem_gerceklesmedi_uye_girisi)
        }
        dialogBuilder?.setMessage("" + message)
        dialogBuilder?.setPositiveButton(StringResources.ok) { _, _ ->
            if (currentDialog?.isShowing == true) currentDialog?.dismiss()
            // Sign-in is started only if the fragment still has an activity when the button is
            // pressed.
            if (code == 401 && activity != null) {
                loginManager.startLogin(null, null)
            }
        }
        runShowDialog()
    }

    fun showDialogAndFinish(
        title: Int,
        message: String?,
        willFinishPage: Boolean
    ) {
        if (isUnavailable) return
        if (currentDialog?.isShowing == true) currentDialog?.dismiss()
        if (title > 0) dialogBuilder?.setTitle(title) else dialogBuilder?.setTitle("")
        dialogBuilder?.setCancelable(false)
        dialogBuilder?.setMessage("" + message)
        dialogBuilder?.setPositiveButton(StringResources.ok) { _, _ ->
            if (currentDialog?.isShowing == true) currentDialog?.dismiss()
            // When willFinishPage is set, the page is left after the dialog is dismissed.
            if (willFinishPage) navigateBack()
        }
        runShowDialog()
    }

//endregion

//region NAVIGATION --> Method

    protected fun showLoading(hasDelay: Boolean) {
        // Acts only while the fragment is available and resumed, and passes hasDelay to the host's
        // setBackEnabled.
        if (!isUnavailable && isFragmentResumed) navigationHost?.setBackEnabled(hasDelay)
    }

    /** The refer-a-friend screen's name for showLoading. */
    protected fun showLoading3(hasDelay: Boolean) = showLoading(hasDelay)

    fun hideLoading() {
        if (!isUnavailable) navigationHost?.hideLoading()
    }

    fun navigateBack() {
        navigationHost?.goBack(null)
    }

//endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the runtime class name, so each subclass reports under its own name.
        NewRelic.setInteractionName(this.javaClass.name)
    }

    fun setBackAndTitle(v: View, back: Int, title: Int) {
        // An argument of -1 skips that field. The `is TextView?` check lets a missing view through
        // as null, and the safe call then does nothing.
        if (back != -1) {
            val textBackTitle = v.findViewById<View>(IdRes.back)
            if (textBackTitle is TextView?) {
                textBackTitle?.setText(back)
            }
        }
        if (title != -1) {
            val textTitle = v.findViewById<View>(IdRes.title)
            if (textTitle is TextView?) {
                textTitle?.setText(title)
            }
        }
    }

    /**
     * Unlike setBackAndTitle, this casts directly, so the back and title views must exist whenever
     * their argument is not -1. A topButton of -1 hides the button.
     */
    fun setHeaderWithTopButton(v: View, back: Int, title: Int, topButton: Int) {
        if (back != -1) {
            val textBackTitle = v.findViewById<View>(IdRes.back) as TextView
            textBackTitle.setText(back)
        }
        if (title != -1) {
            val textTitle = v.findViewById<View>(IdRes.title) as TextView
            textTitle.setText(title)
        }
        if (topButton == -1) {
            val topButtonView = v.findViewById<View>(IdRes.top_button)
            topButtonView?.visibility = View.GONE
        } else {
            val topButtonView = v.findViewById<View>(IdRes.top_button)
            topButtonView?.visibility = View.VISIBLE
            val textTopButtonTitle = v.findViewById<View>(IdRes.top_button) as TextView
            textTopButtonTitle.setText(topButton)
        }
    }

    override fun onResume() {
        super.onResume()

        activity?.let {
            // The keyboard is hidden every time the fragment resumes.
            DeviceUtils.hideKeyboardForActivity(it)
        }

    }

    fun showAlertMessage(message: String?, popBackStack: Boolean) {
        // Uses its own builder, not dialogBuilder or currentDialog, so the other dialog methods
        // and onDestroy never dismiss this alert.
        AlertDialog.Builder(context).setMessage(message).setCancelable(false).setPositiveButton(
            StringResources.ok,
            DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                if (popBackStack) {
                    navigateBack()
                }
            }).create().show()
    }

    fun setKeyboardAlwaysHidden() {
        activity?.also {
            val dialogWindow = it.window
            // Sets the activity window's soft input mode, so the setting outlasts this fragment.
            dialogWindow?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
            )
        }
    }

    fun showNoInternetSnackbar() {
        val v = view
        // Without a view there is nothing to anchor the snackbar, so nothing is shown.
        if (v != null) {
            Snackbar.make(v, StringResources.no_internet_connection_please, Snackbar.LENGTH_LONG).show()
        }
    }

    protected fun showInnerFragment(fragment: Fragment) {
        if (isUnavailable) return
        val transaction = childFragmentManager.beginTransaction()
        // getInnerFragment reads back whatever fragment this put into the same container.
        transaction.replace(IdRes.inner_fragment_container, fragment)
        transaction.commitAllowingStateLoss()
    }

    /**
     * Disposed in onDestroy. After that, RxJava disposes any disposable added to it immediately.
     */
    private val disposables = CompositeDisposable()

    override fun onDestroyView() {
        // The view is unbound before super tears the view down.
        ViewUnbinder.unbind(view)
        // A fresh instance is prepared for the next view; the old one is released.
        alertDialogFragment = AlertDialogFragment()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The disposables are cleared and the dialog is dismissed and dropped, so neither outlives
        // the fragment.
        disposables.dispose()
        currentDialog?.dismiss()
        currentDialog = null
        super.onDestroy()
    }

    /**
     * Only this class replaces it, in onDestroyView, and showNoInternetDialog reads it.
     */
    var alertDialogFragment: AlertDialogFragment? = AlertDialogFragment()
        private set

    override fun onDetach() {
        // Once cleared, loading, back-enable and goBack calls after detach do nothing.
        navigationHost = null
        super.onDetach()
    }
}
