package com.quararo.melbebex.presentation.ui.userlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.melbebex.userlist.MelbeBexUserListFragmentInjector
import com.teldadex.common.ui.base.BaseRequestFragment

/**
 * Base of the user list screen: injects its fields once and holds its binding between
 * onCreateView and onDestroyView.
 */
abstract class MelbeBexBaseFragment<VB : ViewBinding> : BaseRequestFragment() {
    var binding: VB? = null
        private set
    private var injected = false

    /** Whether the screen shows its own top bar instead of the host's. */
    open val isCustomTopEnabled: Boolean = false

    protected abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB
    protected abstract fun onViewCreated(savedInstanceState: Bundle?)

    /** A load that ended with nothing to show: the loading state ends, the screen's empty text stays. */
    protected fun retryLoad() = hideLoading()

    /** Leaves the screen after showing the message of the failed load. */
    protected fun finishWithResult(resultCode: Int, errorCode: String, message: String?) =
        showDialogAndFinish(-1, message, true)

    override fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as MelbeBexUserListFragmentInjector).inject(this as MelbeBexUserListFragment)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = createBinding(inflater, container)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
