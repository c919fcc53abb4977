package com.teldadex.bridator.dialog.warnings

import com.teldadex.common.dialogs.DialogListener

/**
 * Listener of the accept-low-odds warning: the dialog's button callbacks plus the state of its
 * accept checkbox.
 */
interface AcceptLowOddsListener : DialogListener {
    fun onCheckedChanged(isChecked: Boolean)
}
