package com.teldadex.common.ui.base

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
}
