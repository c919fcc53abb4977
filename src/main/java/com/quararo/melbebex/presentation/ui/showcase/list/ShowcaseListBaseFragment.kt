package com.quararo.melbebex.presentation.ui.showcase.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.teldadex.common.ui.base.BaseRequestFragment
import showcase.MelbeBexShowcaseListComponent
import showcase.ShowcaseListFragment

/**
 * Base of a showcase list page: injects its fields once and holds its binding between
 * onCreateView and onDestroyView.
 */
abstract class ShowcaseListBaseFragment<VB : ViewBinding> : BaseRequestFragment() {
    var binding: VB? = null
        private set
    private var injected = false

    /** Whether the page loads its list in pages; set by each list. */
    abstract val pagingEnabled: Boolean

    protected abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB
    protected abstract fun setupContent(savedInstanceState: Bundle?)

    /** The list's loading call: the default loading state. */
    protected fun showLoading() = showLoadingDefault()

    override fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as MelbeBexShowcaseListComponent).inject(this as ShowcaseListFragment)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = createBinding(inflater, container)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupContent(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
