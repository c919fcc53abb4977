/*
 * Shows a recycler of reported jockeys and switches the screen between that list and an error
 * state. Selecting the JOCKEYS_WITH_REPORTS tab in the activity-scoped view model starts a load on
 * this fragment's own view model. That view model's list, loading-state and error flows then drive
 * the view. Errors appear either as a dialog or as the inline error view. A loading flag on the
 * activity view model blocks further error dialogs until the user answers the current one. The
 * binding exists only between onCreateView and onDestroyView, so every view access goes through a
 * null-safe call.
 */
package app.base

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.base.viewmodel.LoadingState
import app.error3.ConnectionErrorType
import app.ext.observeEventForFragment
import app.ext.observeFragment
import app.res.ids.DrawableRes
import app.res.ids.StringResources
import app.resources6.DailyInfoUiState
import app.ui.databinding.JockeysWithReportsBinding
import com.teldadex.common.ui.dialog.InfoDialog
import com.lanvalin.presentation.SelvoTorViewModel
import com.lanvalin.presentation.tabs.HRInActiveJockeysViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import app.dailyinfo.DailyInfoTab
import daily.InactiveJockeyUiModel
import app.jockeys.PenalizedJockeysAdapter

class SelvoTorFragment : BaseHiltFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so a callback that arrives after the view
     * is gone changes nothing on screen.
     */
    private var binding: JockeysWithReportsBinding? = null
    private val jockeysViewModel by viewModels<HRInActiveJockeysViewModel>()
    /**
     * Scoped to the activity, so its tab selection and loading flag outlive this fragment's view.
     */
    private val dailyInfoViewModel by activityViewModels<SelvoTorViewModel>()

    /**
     * Created once per fragment instance. It is attached to each new RecyclerView in setupRecycler
     * and detached again in onDestroyView.
     */
    private val adapter by lazy {
        PenalizedJockeysAdapter()
    }

    private val retryAction: () -> Unit = { onRetryClick() }

    private fun handleEvent(event: SelvoTorEvent) {

        // Every event first hides the header, info icon and description and shows the inline error
        // view. The dialog branches below may then hide the inline view again.
        binding?.applyErrorState(true)
        when (event) {
            is SelvoTorEvent.Error -> {
                // The loading flag acts as a guard. Once it is set to true here, later errors are
                // ignored until a dialog button or an empty response sets it back to false, so at
                // most one error dialog is open at a time.
                if (!dailyInfoViewModel.isLoading) {
                    dailyInfoViewModel.setLoading(true)
                    // A non-null message takes precedence over the error type. On this path the
                    // inline error view stays visible behind the dialog.
                    if (event.errorInfo.message != null) {
                        showErrorDialog(
                            ContextCompat.getDrawable(requireContext(), DrawableRes.ic_error),
                            event.errorInfo.message,
                            getString(StringResources.update)
                        )
                    } else {
                        when (event.errorInfo.connectionErrorType) {
                            ConnectionErrorType.NO_CONNECTION -> {
                                binding?.noJockeysWithReportsError?.visibility = View.GONE
                                showErrorDialog(
                                    ContextCompat.getDrawable(requireContext(), DrawableRes.ic_error),
                                    getString(StringResources.no_internet_connection),
                                    getString(StringResources.update)
                                )
                            }

                            ConnectionErrorType.GENERAL -> {
                                binding?.noJockeysWithReportsError?.visibility = View.GONE
                                showErrorDialog(
                                    ContextCompat.getDrawable(requireContext(), DrawableRes.ic_error),
                                    getString(StringResources.general_error_message_v2),
                                    getString(StringResources.update)
                                )
                            }

                            // An empty response shows the inline view without a dialog and
                            // releases the guard at once, so the next error can be handled.
                            ConnectionErrorType.EMPTY_RESPONSE -> {
                                binding?.noJockeysWithReportsError?.visibility = View.VISIBLE
                                dailyInfoViewModel.setLoading(false)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun onDailyInfoState(state: DailyInfoUiState) {
        val tab = state.selection?.first
        // Only this tab triggers a load. A null selection or any other tab leaves the current list
        // untouched.
        if (tab == DailyInfoTab.JOCKEYS_WITH_REPORTS) {
            jockeysViewModel.loadJockeys(true)
        }
    }

    private fun onLoadingState(loadingState: LoadingState?) {
        // Any state other than LOADING, including null, hides the indicator.
        if (loadingState == LoadingState.LOADING) showLoadingDefault() else hideLoading()
    }

    private fun observeViewModels() {
        observeEventForFragment(dailyInfoViewModel.uiState, ::onDailyInfoState)

        viewLifecycleOwner.lifecycleScope.launch {
            jockeysViewModel.errors.collectWith { handleEvent(it) }
        }

        observeFragment(jockeysViewModel.loadingState, ::onLoadingState)

        // Any delivered list, even an empty one, hides the inline error view and restores the
        // header before the adapter receives it.
        jockeysViewModel.reportedJockeys.collectWith { list ->
            binding?.noJockeysWithReportsError?.visibility = View.GONE
            binding?.applyErrorState(false)
            submitJockeys(list)
        }
    }

    // Collects on the IO dispatcher and delivers values on the main thread; a failure
    // is logged and a no-connection error event is handled in place of a value.
    private inline fun <reified T> Flow<T>.collectWith(crossinline onEach: (T) -> Unit) {
        val scope = viewLifecycleOwner.lifecycleScope
        // A failure ends collection for good. The handler logs it and hands a no-connection
        // error event to handleEvent, so the UI still shows the failure.
        val handler = CoroutineExceptionHandler { _, throwable ->
            Timber.d(throwable)
            val error = SelvoTorEvent.Error(SelvoTorEvent.ErrorDetail(null, ConnectionErrorType.NO_CONNECTION))
            // The failed coroutine's job is finished, so the error goes out from a new one on main.
            scope.launch(Dispatchers.Main) { handleEvent(error) }
        }
        scope.launch(Dispatchers.IO + handler) {
            collect { withContext(Dispatchers.Main) { onEach(it) } }
        }
    }

    /**
     * One flag toggles two groups in opposite directions: the header, info icon and description on
     * one side, and the inline error view on the other.
     */
    private fun JockeysWithReportsBinding.applyErrorState(anyError: Boolean) {
        header.root.isVisible = !anyError
        ivInfo.isVisible = !anyError
        tvInfoDescription.isVisible = !anyError
        noJockeysWithReportsError.isVisible = anyError
    }

    private fun showErrorDialog(
        icon: Drawable?,
        message: String?,
        positiveButtonText: String?
    ) {
        // Both buttons release the error guard. The positive button also reloads through
        // retryAction, while the negative button only resets the flag.
        InfoDialog(
            message = message,
            icon = icon,
            positiveButtonText = positiveButtonText,
            onPositiveClick = { onDialogPositive() },
            onNegativeClick = { onDialogNegative() },
        )
            .showDialogOnMainThread(parentFragmentManager, InfoDialog::class.java.canonicalName)
    }

    private fun setupRecycler() {
        binding?.rvJockeysWithReports?.run { adapter = this@SelvoTorFragment.adapter }
    }

    /**
     * The guard is reset before reloading so that an error from the new load can open its own
     * dialog.
     */
    private fun onRetryClick() {
        dailyInfoViewModel.setLoading(false)
        jockeysViewModel.loadJockeys(true)
    }

    private fun onDialogPositive() {
        retryAction()
    }

    private fun onDialogNegative() {
        dailyInfoViewModel.setLoading(false)
    }

    private fun submitJockeys(reportedJockeys: List<InactiveJockeyUiModel>) {
        adapter.submitList(reportedJockeys)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter before dropping the binding stops the destroyed RecyclerView from
        // staying registered with an adapter that lives as long as the fragment.
        binding?.rvJockeysWithReports?.adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation starts before the adapter is attached. A list that arrives first is still
        // held by the adapter and appears once setupRecycler attaches it.
        observeViewModels()
        setupRecycler()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent. The binding stays non-null until onDestroyView clears it.
        binding = JockeysWithReportsBinding.inflate(inflater)
        return binding?.root
    }
}
