/*
 * Adds small helpers for Activity, Context and CoroutineScope. They open the dialer, phone links
 * or video links through implicit intents, walk Context wrappers to reach the hosting Activity,
 * and hide the system bars. They also check whether an Activity is finishing or destroyed and run
 * an action repeatedly in a coroutine.
 */
@file:JvmName("ActivityExtensionsKt")

package app.ext

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

fun Activity.dialNumber(phoneNumber: String){
    try {
        val callIntent = Intent(Intent.ACTION_DIAL)
        when {
            // A number that already starts with tel: is used as it is; otherwise the prefix is
            // added, so 5551234 becomes tel:5551234.
            phoneNumber.startsWith("tel:") -> callIntent.data = Uri.parse(phoneNumber)
            else -> callIntent.data = Uri.parse(String.format("tel:%s", phoneNumber))
        }
        startActivity(callIntent)
    } catch (activityException: Exception) {
        // Failures, such as no app handling ACTION_DIAL, are only printed.
        activityException.printStackTrace()
    }
}

/**
 * Unlike dialNumber, this uses ACTION_VIEW and has no catch, so if no app handles the intent the
 * exception reaches the caller.
 */
fun Activity.viewDialer(number: String){
    val intent = Intent(Intent.ACTION_VIEW)
    when {
        number.startsWith("tel:") -> intent.data = Uri.parse(number)
        else -> intent.data = Uri.parse(String.format("tel:%s", number))
    }
    startActivity(intent)
}

/**
 * Unwraps ContextWrapper layers recursively until it finds an Activity; a chain that ends without
 * one gives null.
 */
fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

fun Context.enableEdgeToEdgeInContext() = findActivity()?.enableEdgeToEdge()

fun Activity.enableEdgeToEdge() {
    val windowInsetsController =
        WindowCompat.getInsetsController(window, window.decorView)
    // Hides the status and navigation bars through the window's insets controller.
    windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
}

fun Activity.isActivityGone() = isFinishing || isDestroyed

fun CoroutineScope.repeatActionWhileActive(
    delayInSecond: Long,
    action: () -> Unit
) = launch {
    // A zero or negative delay skips the first wait. With delayInSecond 3, action runs at about 3
    // s, 6 s, 9 s and so on, until the scope or the returned Job is cancelled.
    if (delayInSecond > 0) {
        delay(TimeUnit.SECONDS.toMillis(delayInSecond))
    }
    while (isActive) {
        action()
        delay(TimeUnit.SECONDS.toMillis(delayInSecond))
    }
}
fun Activity.openYoutubeVideo(videoId: String) {
    val intentYoutube = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube://$videoId"))
    // Tries the YouTube app scheme first and falls back to the web watch page when no activity
    // resolves that scheme.
    if (intentYoutube.resolveActivity(this.packageManager) != null) {
        startActivity(intentYoutube)
    } else {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=$videoId")))
    }
}
