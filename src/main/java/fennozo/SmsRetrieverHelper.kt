/*
 * Wires up SMS user-consent retrieval. start asks the SMS Retriever client to listen for a message
 * and, once that task succeeds, registers an SmsConsentReceiver; stop unregisters it. extractCode
 * then reads the code from the consent activity's result. start and stop share the receiver field
 * and the generation counter.
 */
package fennozo

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import com.google.android.gms.auth.api.phone.SmsRetriever
import timber.log.Timber
import java.util.regex.Pattern

class SmsRetrieverHelper {
    private fun extractOtpCode(message: String?): String? {
        // Takes the first run of 4 to 6 digits: "Code 482193 valid" gives "482193", a longer run
        // such as 12345678 gives its first six digits, and a null message gives null.
        val matcher = Pattern.compile("\\d{4,6}").matcher(message.orEmpty())
        return if (matcher.find()) matcher.group(0) else null
    }

    private var receiver: SmsConsentReceiver? = null

    /**
     * Bumped by start and stop so a success listener from an earlier start does not register.
     */
    private var generation = 0

    private fun startReceiver(context: Context, smsConsentLauncher: ActivityResultLauncher<Intent>) {
        // Any earlier receiver is unregistered first, so this helper keeps at most one registered.
        receiver?.let { context.unregisterReceiver(it) }
        receiver = SmsConsentReceiver(smsConsentLauncher)
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Only broadcasts from a sender holding SmsRetriever.SEND_PERMISSION are delivered to this
        // receiver.
        context.registerReceiver(
            receiver,
            intentFilter,
            SmsRetriever.SEND_PERMISSION,
            null,
            Context.RECEIVER_EXPORTED
        )
    }

    fun start(context: Context, smsConsentLauncher: ActivityResultLauncher<Intent>) {
        val smsRetriever = SmsRetriever.getClient(context)
        // A null sender number lets a message from any sender trigger the consent flow.
        val task = smsRetriever.startSmsUserConsent(null)
        // Example: start sets generation to 1 and stop raises it to 2 before the task succeeds, so
        // the listener sees 1 ≠ 2 and does not register a receiver.
        val current = ++generation
        task.addOnSuccessListener {
            Timber.i("SMS Retriever started successfully...")
            if (current == generation) startReceiver(context, smsConsentLauncher)
        }
        task.addOnFailureListener {
            Timber.i("Failed to start SMS Retriever...")
        }
    }

    fun stop(context: Context) {
        generation++
        receiver?.let {
            context.unregisterReceiver(it)
            receiver = null
        }
    }

    fun extractCode(result: ActivityResult?): String? {
        val data = result?.data
        val message = data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
        return extractOtpCode(message)
    }
}
