/*
 * Shows confirmation dialogs whose OK button dials a number and whose Cancel button dismisses the
 * dialog. One dialog dials the customer service number read from a string resource, and the other
 * dials a number the caller passes in. Each public method builds its dialog only when the activity
 * is non-null, so a null activity shows nothing.
 */
package com.teldadex.common.util

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import app.ext.dialNumber
import app.res.ids.StringResources

object CallDialogs {

  fun showCustomerServiceDialog(activity: Activity?) {
        // The Cancel lambda captures this variable before it is assigned. It runs only after a
        // click, and by then create has already stored the dialog here.
        var dialog: AlertDialog? = null
        activity?.let {
            val builder = AlertDialog.Builder(activity)
            builder.setPositiveButton(StringResources.ok) { _, _ ->
                callCustomerService(activity)
            }
            builder.setNegativeButton(StringResources.cancel) { _, _ ->
                dismissCustomerServiceDialog(dialog!!)
            }
            builder.setMessage(StringResources.musteri_hizmetleri_aransinmi)
            dialog = builder.create()
        }
        dialog?.show()
    }

    fun showCallNumberDialog(activity: Activity?,number:String) {
        var dialog: AlertDialog? = null
        activity?.let {
            val builder = AlertDialog.Builder(activity)
            builder.setPositiveButton(StringResources.ok) { _, _ ->
                callNumber(activity,number)
            }
            builder.setNegativeButton(StringResources.cancel) { _, _ ->
                dismissCallDialog(dialog!!)
            }
            // Only the displayed text loses the "tel:" prefix, and callNumber still receives the
            // original string: "tel:123" shows "123" but dials "tel:123".
            builder.setMessage(number.removePrefix("tel:"))
            dialog = builder.create()
        }
        dialog?.show()
    }

    private fun dismissCustomerServiceDialog(aDialog:Dialog){
        aDialog.dismiss()
    }

    private fun dismissCallDialog(aDialog:Dialog){
        aDialog.dismiss()
    }

    private fun callCustomerService(activity: Activity?){
        activity?.let {
            val number = activity.getString(StringResources.musteri_hizmetleri)
            activity.dialNumber(number)
        }
    }

    private fun callNumber(activity: Activity?, number:String){
        activity?.let {
            activity.dialNumber(number)
        }
    }
}
