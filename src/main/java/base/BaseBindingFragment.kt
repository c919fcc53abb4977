package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Fragment base that holds its view binding from onCreateView to onDestroyView and sets the views
 * up once the view exists. It holds the fragment's component manager, so the Hilt bases above it
 * reach the fragment component through generatedComponent() from their inject().
 */
abstract class BaseBindingFragment<VB : ViewBinding> : Fragment(), GeneratedComponentManager<Any> {

    var binding: VB? = null

    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /** Overridden by each Hilt base with its own component cast; it calls it on attach. */
    protected open fun inject() {}

    open fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB? = null

    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB? = createViewBinding(inflater, container)

    open fun setupViews(savedInstanceState: Bundle?) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = createBinding(inflater, container)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
