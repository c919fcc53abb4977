/*
 * A fragment base that builds its view binding through createBinding in onCreateView and clears it
 * in onDestroyView. Once the superclass's onViewCreated has run, it hands setup to
 * onViewCreatedInternal. inject() casts the generated component to MelbeBexShowcaseInjectable and
 * the fragment to MelbeBexShowcaseFragment, so either cast throws for any other type.
 */
package com.quararo.melbebex.presentation.ui.showcase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.showcase.MelbeBexShowcaseInjectable
import com.teldadex.common.ui.base.BaseRequestFragment

/**
 * Base of the showcase screen: injects its fields once and holds its binding between
 * onCreateView and onDestroyView.
 */
abstract class BaseShowcaseFragment<VB : ViewBinding> : BaseRequestFragment() {
    private var binding: VB? = null
    /**
     * After the first inject() call this flag turns every later call into a no-op. It is set
     * before the injection runs.
     */
    private var injected = false

    protected abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB
    protected abstract fun onViewCreatedInternal(savedInstanceState: Bundle?)
    abstract fun isScreenLoaded(): Boolean

    /**
     * Returns null before onCreateView and after onDestroyView, so callers must handle null
     * outside the view's lifetime.
     */
    fun bindingOrNull(): VB? = binding

    override fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as MelbeBexShowcaseInjectable).inject(this as MelbeBexShowcaseFragment)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = createBinding(inflater, container)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreatedInternal(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the old view hierarchy be released while the fragment
        // object itself lives on.
        binding = null
    }
}
