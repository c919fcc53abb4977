/*
 * Shows the non-running horses for the daily-info screen and opens error dialogs when loading
 * fails. The activity-scoped daily-info view model publishes a UI state. When its selection names
 * this tab, the fragment asks its own view model to load horses. That view model's flow is
 * collected while the view is started and fills either the list or an empty message. Before either
 * error dialog opens, the shared loading flag is set; either dialog button clears it, and the
 * positive button also reloads.
 */
package app.dailyinfo.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.analytics.DispatcherProvider
import app.base.viewmodel.LoadingState
import app.defaults.CollectionUtils2
import app.dailyinfo.DailyInfoTab
import app.ext.observeEventForFragment
import app.resources6.DailyInfoUiState
import app.resources6.DrawableRes
import app.resources6.StringResources
import app.ui.databinding.NonRunningHorsesBinding
import com.teldadex.common.ui.dialog.InfoDialog
import com.lanvalin.presentation.SelvoTorViewModel
import com.lanvalin.presentation.tabs.nonRunningHorses.BaseNonRunningHorsesFragment
import com.lanvalin.presentation.tabs.nonRunningHorses.NonRunningHorsesViewModel
import javax.inject.Inject
import talmetra.daily.CouponDetailItem
import kotlinx.coroutines.launch

class NonRunningHorsesFragment :
    BaseNonRunningHorsesFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so any update that arrives after the view
     * is gone does nothing.
     */
    private var binding: NonRunningHorsesBinding? = null

    /**
     * Lives as long as the fragment, so it outlives each view; onViewCreated attaches it and
     * onDestroyView detaches it.
     */
    private val horsesAdapter: CouponDetailAdapter = CouponDetailAdapter()

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider
    private val nonRunningViewModel: NonRunningHorsesViewModel by viewModels()
    /**
     * Shared with other fragments of the same activity, so the loading flag and the tab selection
     * are common to all of them.
     */
    private val dailyInfoViewModel: SelvoTorViewModel by activityViewModels()

    private val onReloadClicked: () -> Unit = { reloadDailyInfo() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = NonRunningHorsesBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.rvNonRunningHorses?.adapter = horsesAdapter

        // Observe non-running horses list
        viewLifecycleOwner.lifecycleScope.launch(dispatcherProvider.dispatcher) {
            // Collection restarts each time the view reaches STARTED and is cancelled when it
            // drops below, so the list is not touched while the fragment is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                nonRunningViewModel.getHorsesFlow().collect { horses ->
                    updateHorsesVisibility(horses)
                }
            }
        }

        // Observe tab selection changes from the parent container to reload this tab's data
        observeEventForFragment(dailyInfoViewModel.uiState, ::handleDailyInfoState)

        // Each Boolean stream opens its dialog only on true; false or null is ignored.
        nonRunningViewModel.getLoadingData().observe(viewLifecycleOwner, ::showNoInternetDialog)
        nonRunningViewModel.getEmptyData().observe(viewLifecycleOwner, ::showGeneralErrorDialog)
        // The event value is read as a LoadingState: LOADING shows the default loader, and any
        // other value, including null, hides it.
        nonRunningViewModel.sessionExpiredEvent.observe(viewLifecycleOwner) { handleLoadState(it as LoadingState?) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching lets the long-lived adapter drop its link to the destroyed RecyclerView.
        binding?.rvNonRunningHorses?.adapter = null
        binding = null
    }

    private fun updateHorsesVisibility(horses: List<CouponDetailItem>) {
        // For example, three items are handed to the adapter and the list is shown. An empty list
        // hides the RecyclerView and shows the message instead, and the adapter keeps its previous
        // items.
        if (CollectionUtils2.isNotEmpty(horses)) {
            horsesAdapter.submitItems(horses)
            binding?.tvNoNonRunningHorsesMessage?.visibility = View.GONE
            binding?.rvNonRunningHorses?.visibility = View.VISIBLE
        } else {
            binding?.tvNoNonRunningHorsesMessage?.visibility = View.VISIBLE
            binding?.rvNonRunningHorses?.visibility = View.GONE
        }
    }

    private fun handleDailyInfoState(dailyInfoUiState: DailyInfoUiState) {
        // selection pairs the tab with the programme id. Only a selection of this tab triggers a load,
        // and a null selection is ignored.
        if (dailyInfoUiState.selection?.first == DailyInfoTab.NON_RUNNING_HORSES) {
            nonRunningViewModel.loadHorses(dailyInfoUiState.selection)
        }
    }

    private fun showNoInternetDialog(it: Boolean?) {
        // The first true while the flag is unset sets the flag and shows the dialog. A later true
        // while the flag is still set is ignored, so dialogs do not stack.
        if (it == true && !dailyInfoViewModel.isLoading) {
            dailyInfoViewModel.setLoading(true)
            showErrorDialog(
                ContextCompat.getDrawable(requireContext(), DrawableRes.ic_error),
                getString(StringResources.no_internet_connection),
                getString(StringResources.update)
            )
        }
    }

    private fun showGeneralErrorDialog(it: Boolean?) {
        if (it == true && !dailyInfoViewModel.isLoading) {
            dailyInfoViewModel.setLoading(true)
            showErrorDialog(
                ContextCompat.getDrawable(requireContext(), DrawableRes.ic_error),
                getString(StringResources.general_error_message_v2),
                getString(StringResources.update)
            )
        }
    }

    private fun handleLoadState(loadState: LoadingState?) {
        if (loadState == LoadingState.LOADING) {
            showLoadingDefault()
        } else {
            hideLoading()
        }
    }

    private fun showErrorDialog(icon: Drawable?, message: String?, positiveButtonText: String?) {
        // Both error dialogs share this tag.
        val tag = InfoDialog::class.java.canonicalName
        val dialog = InfoDialog(
            message = message,
            icon = icon,
            positiveButtonText = positiveButtonText,
            onPositiveClick = ::onDialogPositiveClick,
            onNegativeClick = ::onDialogNegativeClick
        )
        dialog.show(parentFragmentManager, tag)
    }

    private fun onDialogPositiveClick() {
        onReloadClicked()
    }

    private fun onDialogNegativeClick() {
        // Dismissing only clears the flag, so the next failure can show a dialog again, but no
        // reload happens.
        dailyInfoViewModel.setLoading(false)
    }

    /**
     * The flag is cleared before reloading so that a failure in this load can open a new dialog.
     * The selection comes from the shared current state and is null when there is no state.
     */
    private fun reloadDailyInfo() {
        dailyInfoViewModel.setLoading(false)
        nonRunningViewModel.loadHorses(dailyInfoViewModel.getCurrentState()?.selection)
    }
}
