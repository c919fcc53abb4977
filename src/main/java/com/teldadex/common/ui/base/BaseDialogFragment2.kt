package com.teldadex.common.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.res.ids.IdRes
import com.teldadex.api.basemodel.TeldadexApiError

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

    /**
     * The layout's header: the close text on its back view and the title on the dialog.
     */
    fun setupHeader(view: View, closeTextRes: Int, titleRes: Int) {
        (view.findViewById<View>(IdRes.back) as? TextView)?.setText(closeTextRes)
        dialog?.setTitle(titleRes)
    }

    fun showLoading() {
        (activity as? BaseDialogActivity)?.showLoading()
    }

    fun hideLoading() {
        (activity as? BaseDialogActivity)?.hideLoading()
    }

    /**
     * Shows the first error the server sent through the host screen; with finish the dialog
     * closes too.
     */
    fun showErrors(errors: List<TeldadexApiError>?, errorCode: Int, finish: Boolean) {
        (activity as? BaseDialogActivity)?.showApiError(errors?.firstOrNull() ?: TeldadexApiError(), errorCode)
        if (finish) dismissAllowingStateLoss()
    }
}
