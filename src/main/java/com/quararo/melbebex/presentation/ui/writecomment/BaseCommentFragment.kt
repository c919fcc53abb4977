/*
 * A fragment base for the write-comment screen. onCreateView builds the binding through
 * createBinding, and setupView runs only after the superclass's onViewCreated. inject() needs the
 * generated component to implement WriteCommentFragmentInjector and this fragment to be a
 * MelbeBexWriteCommentFragment; otherwise the casts throw.
 */
package com.quararo.melbebex.presentation.ui.writecomment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.teldadex.common.ui.base.BaseRequestFragment

/**
 * Base of the write-comment screen: injects its fields once and holds its binding between
 * onCreateView and onDestroyView.
 */
abstract class BaseCommentFragment<VB : ViewBinding> : BaseRequestFragment() {
    /**
     * Anyone can read this but only this class sets it. It is null before onCreateView and after
     * onDestroyView, so reads outside the view's lifetime must handle null.
     */
    var binding: VB? = null
        private set
    private var injected = false

    /** Whether the window resizes for the keyboard while this screen shows. */
    open fun shouldAdjustSoftInput(): Boolean = false

    protected abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB
    protected abstract fun setupView(savedInstanceState: Bundle?)

    override fun inject() {
        if (!injected) {
            // The flag is set before the injection call, so a second inject() is a no-op even if
            // the first one is still running.
            injected = true
            (generatedComponent() as WriteCommentFragmentInjector)
                .injectMelbeBexWriteCommentFragment(this as MelbeBexWriteCommentFragment)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = createBinding(inflater, container)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
