package com.teldadex.bridator.webview

import com.teldadex.common.ui.base.ActionCallback

class WebDialog {

    /**
     * Shared by every instance. Both nested callbacks only clear this reference and hold no dialog
     * of their own.
     */
    companion object {
        // Dialog currently shown, if any
        private var currentDialog: WebDialog? = null

        private fun dismissCurrentDialog() {
            currentDialog = null
        }
    }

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
}
