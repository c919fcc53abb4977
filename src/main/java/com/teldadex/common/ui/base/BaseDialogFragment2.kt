package com.teldadex.common.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * A dialog that shows the layout its subclass names and hands the inflated view to initViews
 * (selection lists, consent texts).
 */
abstract class BaseDialogFragment2 : DialogFragment() {

    protected abstract fun getLayoutId(): Int

    protected abstract fun initViews(v: View)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
    }
}
