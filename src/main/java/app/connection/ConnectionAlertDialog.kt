/*
 * Shows a warning dialog about the network connection and reports the user's choice through
 * ConnectionAlertListener. A stored connection_alert preference suppresses the dialog for good. A
 * per-instance dialogDismissed flag suppresses it for the life of this object.
 * shouldShowConnectionAlert lets callers check both flags, plus connectivity, before calling
 * showConnectionAlert.
 */
package app.connection

import android.content.Context
import android.content.SharedPreferences
import androidx.appcompat.app.AlertDialog
import app.auth.biometric.MemberSession
import app.network.AppNavigator
import app.res.ids.StringResources
import app.util2.DeviceUtils
import preferences.PreferencesHelper

class ConnectionAlertDialog(
    private val memberManager: MemberSession,
    private val appNavigator: AppNavigator,
    private val sharedPref: SharedPreferences
) {
    private var alertDialog: AlertDialog? = null
    /**
     * Set by the move on button and kept only in memory, so a new instance shows the dialog again.
     */
    private var dialogDismissed = false

    fun shouldShowConnectionAlert(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        val connectionAlertShown = PreferencesHelper.getBoolean(sharedPref, "connection_alert", false)
        val isNetworkConnected = DeviceUtils.isNetworkConnected(context)
        val isNetworkAvailable = DeviceUtils.isNetworkAvailable(context)
        // True only with a context, a connected and available network, and neither flag set.
        return isNetworkConnected && isNetworkAvailable && !connectionAlertShown && !dialogDismissed
    }

    fun showConnectionAlert(context: Context?, listener: ConnectionAlertListener?) {
        if (context == null || (alertDialog != null && alertDialog!!.isShowing)) {
            return
        }
        val connectionAlertShown = PreferencesHelper.getBoolean(sharedPref, "connection_alert", false)
        // When the dialog is already suppressed, the caller is sent on at once, as if the user had
        // chosen move on.
        if (connectionAlertShown || dialogDismissed) {
            listener?.onMoveOn()
            return
        }
        val builder = AlertDialog.Builder(context)
            .setNeutralButton(context.getString(StringResources.dont_show_again)) { dialog, _ ->
                PreferencesHelper.putBoolean(sharedPref, "connection_alert", true)
                listener?.onDontShowAgain()
                dialog.cancel()
                appNavigator.showDialog(context, memberManager)
            }
            .setNegativeButton(context.getString(StringResources.close_video)) { dialog, _ ->
                dialog.cancel()
                // Close leaves both flags unset, so a later call shows the dialog again.
                listener?.onClose()
            }
            .setPositiveButton(context.getString(StringResources.move_on)) { dialog, _ ->
                dialogDismissed = true
                dialog.cancel()
                listener?.onMoveOn()
            }
            .setTitle(context.getString(StringResources.attention))
            .setMessage(context.getString(StringResources.connection_alert_broadcast))
            .setCancelable(false)

        alertDialog = builder.create()
        alertDialog?.show()
    }
}
