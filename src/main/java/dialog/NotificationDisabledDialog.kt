package dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.teldadex.R

/**
 * Tells the member that the device blocks the app's notifications, so a setting can't be switched
 * on from the notification settings screen.
 */
class NotificationDisabledDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.alert_notifications_disabled)
            .setPositiveButton(R.string.ok, null)
            .create()
}
