package com.teldadex.common.ui.base

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ext.isActivityGone
import app.res.ids.IdRes
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of the member's information screens (security and password info). Their generated bases
 * inject the screen's fields in inject(), which they call on attach, from this fragment's Hilt
 * component; their view models come from Hilt's factory.
 */
abstract class BaseInfoFragment : Fragment(), GeneratedComponentManager<Any> {

    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    protected open fun inject() {}

    /** The attached context the screens read their colours with. */
    protected val fragmentContext: Context get() = requireContext()

    protected val mContext: Context get() = requireContext()

    /** Sets the title bar's back and title texts; -1 leaves one as it is. */
    protected fun setHeaderTexts(v: View, back: Int, title: Int) {
        if (back != -1) v.findViewById<TextView>(IdRes.back).setText(back)
        if (title != -1) v.findViewById<TextView>(IdRes.title).setText(title)
    }

    protected fun initToolbar(v: View, back: Int, title: Int) = setHeaderTexts(v, back, title)

    /** True once the fragment has left its activity or the activity is finishing. */
    protected fun isActivityGone(): Boolean = !isAdded || activity?.isActivityGone() != false

    protected fun isGone(): Boolean = isActivityGone()
}
