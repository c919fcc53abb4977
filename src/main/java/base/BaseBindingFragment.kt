package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.teldadex.common.ui.base.BaseRequestFragment

/**
 * Base of the social feed's search and pending-delete screens: holds the view binding between
 * onCreateView and onDestroyView and lets a back press go up the navigation graph while the screen
 * allows it. The screens name that flag backEnabled, searchEnabled or showsBottomNav, and their
 * binding factory createBinding or createViewBinding; each overrides one of each.
 */
abstract class BaseBindingFragment<VB : ViewBinding> : BaseRequestFragment() {

    var binding: VB? = null
        private set
    val viewBinding: VB? get() = binding

    open val backEnabled: Boolean = false
    open val searchEnabled: Boolean = false
    open val showsBottomNav: Boolean = false

    protected open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB = createViewBinding(inflater, container)
    protected open fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB = createBinding(inflater, container)
    protected abstract fun setupViews(savedInstanceState: Bundle?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = createBinding(inflater, container)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(backEnabled || searchEnabled || showsBottomNav) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        })
        setupViews(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
