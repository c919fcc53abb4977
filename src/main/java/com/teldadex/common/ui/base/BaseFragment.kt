package com.teldadex.common.ui.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * The request fragment base for screens that give their layout to the constructor. After the view
 * is created, onConfigure runs (window and screen setup), then the screen's onViewCreated hook.
 * The back navigation asks goBackIfPossible first; a screen that handles back itself returns true.
 */
abstract class BaseFragment @JvmOverloads constructor(
    @LayoutRes private val contentLayoutId: Int = 0
) : HiltBaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        if (contentLayoutId != 0) inflater.inflate(contentLayoutId, container, false)
        else super.onCreateView(inflater, container, savedInstanceState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onConfigure()
        onViewCreated(savedInstanceState)
    }

    open fun onConfigure() {}

    open fun onViewCreated(savedInstanceState: Bundle?) {}

    open fun goBackIfPossible(): Boolean = false

    // The Hilt bases of some screens override the fragment's context, inflater and attach calls
    // under these names; the fragment's own calls go through them.
    override fun getContext(): Context? = getHiltContext()

    open fun getHiltContext(): Context? = super.getContext()

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater = onCreateLayoutInflater(savedInstanceState)

    open fun onCreateLayoutInflater(savedInstanceState: Bundle?): LayoutInflater = super.onGetLayoutInflater(savedInstanceState)

    @Deprecated("Fragment.onAttach(Activity) is deprecated")
    override fun onAttach(activity: Activity) = onAttachActivity(activity)

    open fun onAttachActivity(activity: Activity) {
        @Suppress("DEPRECATION")
        super.onAttach(activity)
    }
}
