/*
 * Shows a warning dialog whose OK button dismisses it and opens the given update URL, and whose
 * cancel button only dismisses it. Nothing is shown while the activity is finishing.
 */
package com.teldadex.common.util

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.ext.launchUrl
import app.res.ids.StringResources

object UpdateWarningDialog {
    @JvmStatic
    fun showUpdateWarning(context:Activity,url:String){
        if(context.isFinishing)
            return
       AlertDialog.Builder(context).setTitle(context.getString(StringResources.uyari))
            .setMessage(
                context.getString(StringResources.close_app)
            ).setPositiveButton(StringResources.ok) { dialog, _ ->
                openUpdateUrl(context,url,dialog)
            }.setNegativeButton(StringResources.vazgec) { dialog, _ ->
                dismissWarning(dialog)
            }.create().show()
    }
    private fun openUpdateUrl(context: Activity,url: String, dialog:DialogInterface){
        dialog.dismiss()
        openUrl(context,url)
    }

    private fun dismissWarning(dialog: DialogInterface){
        dialog.dismiss()
    }
    /**
     * A public method that callers can use to open a URL directly; a null context does nothing
     * because of the safe call.
     */
    fun openUrl(context: Context?,url:String?){
        context?.launchUrl(url)
    }
}
