/*
 * Shows a list of jockey items from the fragment's own view model and reloads it whenever the
 * activity-wide view model reports the penalized jockeys tab as selected. Successful list
 * emissions restore the header and info views and go to the adapter. Error events hide those views
 * and either open a retry dialog or show an inline empty message. The shared `isLoading` flag on
 * the activity-scoped view model acts as a gate that lets only one error dialog open until retry,
 * dismissal or an empty response clears it.
 */
package matchdetail

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.jockeys.PenalizedJockeysAdapter
import daily.InactiveJockeyUiModel
import app.base.SelvoTorEvent
import app.base.viewmodel.LoadingState
import app.dailyinfo.DailyInfoTab
import app.error3.ConnectionErrorType
import app.ext.observeEventForFragment
import app.ext.observeFragment
import app.res.ids.DrawableRes
import app.res.ids.StringResources
import app.resources6.DailyInfoUiState
import app.ui.databinding.PenalizedJockeysBinding
import com.teldadex.common.ui.dialog.InfoDialog
import com.lanvalin.presentation.SelvoTorViewModel
import com.lanvalin.presentation.tabs.HRInActiveJockeysViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PenalizedJockeysFragment : MatchBaseFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through `?.`, so late
     * emissions after the view is gone do nothing.
     */
    private var binding: PenalizedJockeysBinding? = null
    private val inactiveViewModel: HRInActiveJockeysViewModel by viewModels()
    /**
     * Activity-scoped, so any fragment of the same activity that asks for this type gets this
     * instance, including its `isLoading` flag.
     */
    private val dailyInfoViewModel by activityViewModels<SelvoTorViewModel>()
    /**
     * Lazy, so one adapter lives as long as the fragment and is reattached each time the view is
     * recreated.
     */
    private val adapter by lazy { createAdapter() }

    /**
     * The getter builds a new lambda on every read; each one just forwards to onRetryClicked.
     */
    private val onRetry: () -> Unit
        get() = { onRetryClicked() }

    private fun createAdapter(): PenalizedJockeysAdapter =
        PenalizedJockeysAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PenalizedJockeysBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeState()
        setupRecycler()
    }

    private fun observeState() {
        observeEventForFragment(dailyInfoViewModel.uiState, ::onDailyInfoState)
        // Errors are collected for the whole view lifetime, unlike the list below, which is
        // collected only while STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            inactiveViewModel.errors.collect { handleEvent(it) }
        }
        observeFragment(inactiveViewModel.loadingState, ::onLoadState)
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Collection is cancelled when the view drops below STARTED and starts again when it
            // returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                inactiveViewModel.nonReportedJockeys.collect {
                    // Any list emission counts as success, so the empty message is hidden and the
                    // header views are restored before the list is submitted.
                    binding?.noPenalizedJockeysError?.isVisible = false
                    binding?.setBindingVisibility(false)
                    submitList(it)
                }
            }
        }
    }

    private fun onDailyInfoState(dailyInfoUiState: DailyInfoUiState) {
        // Only the first element of the selection pair is checked; a null selection or any other
        // tab triggers no load.
        when (dailyInfoUiState.selection?.first) {
            DailyInfoTab.PENALIZED_JOCKEYS -> {
                inactiveViewModel.loadJockeys(isPullToRefresh = false)
            }

            else -> {}
        }
    }

    private fun handleEvent(selvoTorEvent: SelvoTorEvent) {
        // Header and info views are hidden for every event, before its type is checked.
        binding?.setBindingVisibility(true)
        when (selvoTorEvent) {
            is SelvoTorEvent.Error -> {
                // While the flag is true, further errors are ignored entirely. The first error
                // sets it, so a second failure during an open dialog shows nothing.
                if (!dailyInfoViewModel.isLoading) {
                    dailyInfoViewModel.isLoading = true
                    when {
                        // A message carried by the error takes precedence over its connection
                        // type.
                        selvoTorEvent.error.message != null -> showErrorDialog(
                            ContextCompat.getDrawable(requireContext(), DrawableRes.ic_error),
                            selvoTorEvent.error.message,
                            getString(StringResources.update)
                        )

                        else -> {
                            when (selvoTorEvent.error.connectionErrorType) {
                                ConnectionErrorType.NO_CONNECTION -> {
                                    binding?.noPenalizedJockeysError?.isVisible = false
                                    showErrorDialog(
                                        ContextCompat.getDrawable(
                                            requireContext(),
                                            DrawableRes.ic_error
                                        ),
                                        getString(StringResources.no_internet_connection),
                                        getString(StringResources.update)
                                    )
                                }

                                ConnectionErrorType.EMPTY_RESPONSE -> {
                                    // An empty response shows the inline message instead of a
                                    // dialog. It clears the flag at once because there is no
                                    // dialog whose buttons would reset it.
                                    binding?.noPenalizedJockeysError?.isVisible = true
                                    dailyInfoViewModel.isLoading = false
                                }

                                ConnectionErrorType.GENERAL -> {
                                    binding?.noPenalizedJockeysError?.isVisible = false
                                    showErrorDialog(
                                        ContextCompat.getDrawable(requireContext(), DrawableRes.ic_error),
                                        getString(StringResources.general_error_message_v2),
                                        getString(StringResources.update)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun onLoadState(state: LoadingState?) {
        // Any other state, including null, hides the loader.
        if (state == LoadingState.LOADING) {
            showLoadingDefault()
        } else {
            hideLoading()
        }
    }

    private fun setupRecycler() {
        binding?.rvJockeysWithReports?.adapter = adapter
    }

    private fun onRetryClicked() {
        // The flag is cleared before reloading so that an error from this retry can open a fresh
        // dialog.
        dailyInfoViewModel.isLoading = false
        inactiveViewModel.loadJockeys(isPullToRefresh = false)
    }

    private fun showErrorDialog(
        icon: Drawable?,
        message: String,
        positiveButtonText: String
    ) {
        InfoDialog(
            message = message,
            icon = icon,
            positiveButtonText = positiveButtonText,
            onPositiveClick = ::onDialogPositive,
            onNegativeClick = ::onDialogNegative
        ).showDialogOnMainThread(
            parentFragmentManager,
            InfoDialog::class.java.canonicalName
        )
    }

    /**
     * The positive button retries, so an error can lead to a loop of dialog, reload, dialog.
     */
    private fun onDialogPositive() {
        onRetry()
    }

    private fun onDialogNegative() {
        // Dismissing reopens the gate without reloading, so the list stays as it was.
        dailyInfoViewModel.isLoading = false
    }

    private fun submitList(penalizedJockeys: List<InactiveJockeyUiModel>) {
        adapter.submitList(penalizedJockeys)
    }

    // Hides the header and info views while an error is shown
    private fun PenalizedJockeysBinding.setBindingVisibility(anyError: Boolean) {
        // `true` hides the views and `false` shows them again.
        header.root.isGone = anyError
        ivInfo.isGone = anyError
        tvInfoDescription.isGone = anyError
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is detached first; otherwise the adapter's observer
        // link would keep the destroyed RecyclerView reachable.
        binding?.rvJockeysWithReports?.adapter = null
        binding = null
    }
}
