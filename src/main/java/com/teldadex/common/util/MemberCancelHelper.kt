/*
 * Runs a two-step confirmation for a member cancel request. The warning dialog's primary button
 * sends the request through the login manager and then opens an info dialog, while its secondary
 * handler does nothing. Neither dialog can be cancelled. Each dialog is shown only if the activity
 * is not gone at that moment, and both use the same fragment tag.
 */
package com.teldadex.common.util

import androidx.fragment.app.FragmentActivity
import app.analytics.LoginManager
import dialogs.ConfirmDialogFragment
import app.ext.isActivityGone
import app.res.ids.DrawableRes
import app.res.ids.StringResources

class MemberCancelHelper(val loginRepository: LoginManager) {
    fun showCancelRequestDialog(activity: FragmentActivity?) {
        activity?:return
        var stopDialog = ConfirmDialogFragment.newInstance(
            DrawableRes.member_cancel_alert_icon,
            StringResources.member_cancel_request_warning,
            StringResources.member_cancel_request, StringResources.member_cancel_request_stop_button,
            StringResources.member_cancel_request_continue_button
        )
        stopDialog.setClickListener(object : ConfirmDialogFragment.ConfirmDialogListener {
            override fun onPrimaryClick() {
                // The request is sent before the info dialog is built, so it goes out even when
                // the activity is gone and the info dialog is skipped.
                loginRepository.sendMemberCancelRequest()
                val infoDialog = ConfirmDialogFragment.newInstance(
                    DrawableRes.ic_member_cancel_request_info, StringResources.member_cancel_request_info,
                    StringResources.member_cancel_continue_request, StringResources.member_cancel_request_continue_okay_button
                )
                infoDialog.setClickListener(object :ConfirmDialogFragment.ConfirmDialogListener{
                    override fun onDismiss() {
                    }
                })
                infoDialog.setCancelable(false)
                if(!activity.isActivityGone())
                    infoDialog.show(activity.supportFragmentManager,ConfirmDialogFragment.dialogTag())
            }

            override fun onSecondaryClick() {

            }

        })
        stopDialog.setCancelable(false)
        if(!activity.isActivityGone())
            stopDialog.show(
                activity.supportFragmentManager,ConfirmDialogFragment.dialogTag()
            )
    }
}
