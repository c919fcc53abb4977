/*
 * Base for profile screens that manages their view binding and back handling. onCreateView
 * inflates the subclass binding, onViewCreated registers a back callback and then calls
 * setupViews, and onDestroyView removes the callback and drops the binding. Back goes up in the
 * activity's melbebex host when the current graph is the inner profile graph, otherwise in this
 * fragment's own controller. A handleApiError overload merges two flags into the inherited call's
 * last argument.
 */
package app.injection.fields

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.navigation.ViewIds
import com.teldadex.api.basemodel.TeldadexApiError
import com.teldadex.common.ui.base.BaseRequestFragment

/**
 * It holds no view model and no stored controller; each back press looks up its controller when it
 * runs.
 */
abstract class MelbeBexUserProfileBaseFragment<VB : ViewBinding> : BaseRequestFragment() {

    var binding: VB? = null
        private set

    private lateinit var backPressCallback: OnBackPressedCallback

    /**
     * Returns null before onCreateView and after onDestroyView.
     */
    fun getBindingOrNull(): VB? = binding

    /** The profile screens' names for [handleApiError]'s last argument: both mean a dialog page. */
    fun handleApiError(error: TeldadexApiError?, responseCode: Int, isFragmentAttached: Boolean = false, show: Boolean = false) =
        handleApiError(error, responseCode, isFragmentAttached || show)

    protected abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB
    protected abstract fun setupViews(savedInstanceState: Bundle?)
    /**
     * Read once, when the back callback is built.
     */
    protected abstract fun isBackPressEnabled(): Boolean

    override fun onDestroyView() {
        super.onDestroyView()
        backPressCallback.remove()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBackPressCallback()
        setupViews(savedInstanceState)
    }

    private fun setupBackPressCallback() {
        backPressCallback = object : OnBackPressedCallback(isBackPressEnabled()) {
            override fun handleOnBackPressed() {
                // Inside the inner profile graph, back goes up in the activity-level melbebex host
                // instead of the inner graph.
                if (findNavController().graph.id == ViewIds.nav_graph_bet_buddy_user_profile_inner){
                    // Falls back to this fragment's controller only when no activity is attached.
                    val navController = activity?.findNavController(ViewIds.nav_host_fragment_melbebex) ?: findNavController()
                    navController.navigateUp()
                }
                else
                    findNavController().navigateUp()
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressCallback
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = createBinding(inflater, container)
        return binding?.root
    }
}
