/*
 * Full-screen dialog that hosts a WebViewFragment in a plain container and closes when the page
 * asks to. The companion keeps the dialog last shown, so show dismisses it before opening a new
 * one. A recreated dialog registers itself again in onCreate, and onDestroy clears the reference
 * only if it still points to this instance. The page's close listener is reattached in every
 * onViewCreated, because the fragment does not keep it across recreation.
 */
package com.teldadex.bridator.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.teldadex.R
import com.teldadex.common.ui.base.ActionCallback

/**
 * Full-screen dialog holding one [WebViewFragment]; the page's close button dismisses it.
 */
class WebDialog : DialogFragment() {

    companion object {
        // Dialog currently shown, if any
        private var currentDialog: WebDialog? = null

        private fun dismissCurrentDialog() {
            // Dismissing while allowing state loss still works after the host has saved its state.
            currentDialog?.dismissAllowingStateLoss()
            currentDialog = null
        }

        /** Replaces any open web dialog with one showing the page of [options]. */
        fun show(fragmentManager: FragmentManager, options: Options) {
            dismissCurrentDialog()
            currentDialog = WebDialog().apply {
                arguments = bundleOf("options" to options)
                show(fragmentManager, WebDialog::class.java.name)
            }
        }
    }

    /**
     * Forgets the current dialog; onDestroy runs it.
     */
    class ClearCallback : ActionCallback {
        override fun run() {
            currentDialog = null
        }
    }

    class BackPressListener : WebViewFragment.CloseListener {
        override fun onClose() {
            dismissCurrentDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_NoActionBar)
        currentDialog = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.fragment_container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without options, the dialog stays empty.
        val options = arguments?.getParcelable<Options>("options") ?: return
        // Reuses a page restored by the fragment manager instead of adding a second one. commitNow
        // makes the new page exist before its listener is set.
        val page = childFragmentManager.findFragmentById(R.id.fragment_container) as? WebViewFragment
            ?: WebViewFragment.newInstance(options).also {
                childFragmentManager.beginTransaction().replace(R.id.fragment_container, it).commitNow()
            }
        page.setCloseListener(BackPressListener())
    }

    override fun onDestroy() {
        // The identity check keeps an older dialog's destruction from clearing a newer dialog that
        // was shown since.
        if (currentDialog === this) ClearCallback().run()
        super.onDestroy()
    }
}
