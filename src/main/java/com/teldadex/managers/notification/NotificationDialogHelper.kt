/*
 * Shows the confirm dialog that both notification managers share. The caller supplies the title,
 * the description and the listener, and the two button labels come from the hayir and evet string
 * resources.
 */
package com.teldadex.managers.notification

import android.view.View
import androidx.fragment.app.FragmentManager
import app.network.ClientPreferences
import com.teldadex.R
import com.teldadex.common.ui.dialog.ConfirmDialog

open class NotificationDialogHelper {

    /**
     * Shows a confirm dialog with customizable title/description and selectable button visibility
     */
    fun showDialog(
        appDataProvider: ClientPreferences,
        fragmentManager: FragmentManager,
        title: String,
        desc: String,
        listener: ConfirmDialog.ConfirmDialogListener,
        showNegativeButton: Boolean
    ) {
        ConfirmDialog.newInstance(
            title,
            desc,
            appDataProvider.getLabelById(R.string.hayir),
            appDataProvider.getLabelById(R.string.evet),
            if (showNegativeButton) View.VISIBLE else View.GONE
        ).apply {
            this.listener = listener
            // The title is also passed as the tag argument of show.
            show(fragmentManager, title)
        }
    }
}
