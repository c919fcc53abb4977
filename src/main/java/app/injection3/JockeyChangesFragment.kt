/*
 * Shows a list of jockey changes, switching between the list and an empty-state message based on
 * what the view model's jockeys flow emits. Loading starts when the shared activity-level UI state
 * selects the jockey changes tab, and again from the retry button of an error dialog. While the
 * fragment is resumed, two LiveData flags open a no-connection or a general error dialog. The
 * activity's loading flag is set before a dialog opens and checked first, so only one of these
 * dialogs opens while it is set. The binding exists only between onCreateView and onDestroyView,
 * so every use goes through null-safe calls.
 */
package app.injection3

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.whenResumed
import app.analytics.DispatcherProvider
import app.base.viewmodel.LoadingState
import app.defaults.CollectionUtils2
import app.ext.observeEventForFragment
import app.resources6.R
import app.ui.databinding.JockeyChangesBinding
import com.teldadex.common.ui.dialog.InfoDialog
import app.dailyinfo.DailyInfoTab
import com.lanvalin.presentation.SelvoTorViewModel
import com.lanvalin.presentation.tabs.jockeyChanges.BaseJockeyChangesFragment
import com.lanvalin.presentation.tabs.jockeyChanges.JockeyChangesViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class JockeyChangesFragment : BaseJockeyChangesFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; any access outside that window does
     * nothing because of the safe calls.
     */
    private var binding: JockeyChangesBinding? = null

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    private val adapter: TireListAdapter = TireListAdapter()
    private val jockeyChangesViewModel by viewModels<JockeyChangesViewModel>()
    private val selvoTorViewModel by activityViewModels<SelvoTorViewModel>()
    /**
     * Clears the loading flag so later errors can open a dialog again, then reloads using the
     * current selection, or null when there is no state.
     */
    private val onRefresh: () -> Unit = {
        selvoTorViewModel.setLoading(false)
        jockeyChangesViewModel.loadChanges(selvoTorViewModel.getCurrentState()?.selection)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.jockeyChangesList?.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch(dispatcherProvider.main) {
            // Collection restarts each time the view reaches STARTED and is cancelled when it
            // drops below it, so the list only updates while visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                jockeyChangesViewModel.jockeys.collect {
                    // On an empty emission the adapter keeps its previous items; only the
                    // visibility of the list and the message changes.
                    if (CollectionUtils2.isNotEmpty(it)) {
                        adapter.setItems(it)
                        binding?.noJockeyChangesMessage?.visibility = View.GONE
                        binding?.jockeyChangesList?.visibility = View.VISIBLE
                    } else {
                        binding?.noJockeyChangesMessage?.visibility = View.VISIBLE
                        binding?.jockeyChangesList?.visibility = View.GONE
                    }
                }
            }
        }
        observeEventForFragment(selvoTorViewModel.getUiState()) {
            // The selection's first element names the tab, so other tabs' selections are ignored
            // here.
            if (it.selection?.first == DailyInfoTab.JOCKEY_CHANGES) {
                jockeyChangesViewModel.loadChanges(it.selection)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(dispatcherProvider.main) {
            // Uses the fragment's lifecycle, so these observers are attached only once it first
            // reaches RESUMED.
            lifecycle.whenResumed {
                jockeyChangesViewModel.getReported().observe(viewLifecycleOwner, Observer {
                    // If both error flags turn true, the first observer sets loading to true and
                    // the second one then skips its dialog.
                    if (it == true && !selvoTorViewModel.getIsLoading()) {
                        selvoTorViewModel.setLoading(true)
                        showErrorDialog(
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_error),
                            getString(R.string.no_internet_connection),
                            getString(R.string.update)
                        )
                    }
                })
                jockeyChangesViewModel.getNonReported().observe(viewLifecycleOwner, Observer {
                    if (it == true && !selvoTorViewModel.getIsLoading()) {
                        selvoTorViewModel.setLoading(true)
                        showErrorDialog(
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_error ),
                            getString(R.string.general_error_message_v2),
                            getString(R.string.update)
                        )
                    }
                })
                jockeyChangesViewModel.sessionExpiredEvent.observe(viewLifecycleOwner, Observer {
                    // Only LOADING shows the loader; every other state hides it.
                    when(it){
                        LoadingState.LOADING -> showLoadingDefault()
                        else -> hideLoading()
                    }
                })
            }
        }
    }

    /**
     * The positive button retries through onRefresh; the negative button only clears the loading
     * flag, so no reload happens.
     */
    private fun showErrorDialog(
        icon: Drawable?,
        message: String,
        positiveButtonText: String
    ) {
        InfoDialog(
            message = message,
            icon = icon,
            positiveButtonText = positiveButtonText,
            onPositiveClick = { onRefresh() },
            onNegativeClick = { selvoTorViewModel.setLoading(false) },
        ).show(parentFragmentManager, InfoDialog::class.java.canonicalName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the fragment attaches the returned root itself.
        binding = JockeyChangesBinding.inflate(inflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
