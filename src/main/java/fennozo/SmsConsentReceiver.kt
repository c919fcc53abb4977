/*
 * Receives SMS Retriever broadcasts and, when one reports success, hands the included consent
 * intent to the given launcher so the user-consent screen opens; a timeout is only logged and any
 * other status is ignored.
 */
package fennozo

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import timber.log.Timber

class SmsConsentReceiver(private val smsLauncher: ActivityResultLauncher<Intent>) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
            // On API 33 and later the typed getParcelable is used, while older versions fall back
            // to the deprecated untyped call; a missing intent or extras bundle leaves status
            // null, so nothing happens.
            val status = intent.extras?.let { extras ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extras.getParcelable(SmsRetriever.EXTRA_STATUS, Status::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    extras.getParcelable<Status>(SmsRetriever.EXTRA_STATUS)
                }
            }
            when (status?.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    val consentIntent = intent.extras?.let { extras ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT, Intent::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                        }
                    }
                    // The consent screen's result is delivered to the callback that owns
                    // smsLauncher.
                    consentIntent?.let { smsLauncher.launch(it) }
                }
                CommonStatusCodes.TIMEOUT -> Timber.i("SMS retrieval timed out...")
            }
        }
    }
}
