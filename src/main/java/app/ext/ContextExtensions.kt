/*
 * Context and Activity helpers that look up a content URI's display name, measure usable window
 * height, format string resources, check connectivity, and launch view and share intents. They are
 * independent except that availableHeight uses statusBarHeight before API 30, and
 * getFormattedString delegates to formatString with the default locale. Failures while checking
 * connectivity or opening a URL are caught and never reach the caller.
 */
@file:JvmName("ContextExtensions")

package app.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import android.util.DisplayMetrics
import android.view.WindowInsets
import androidx.annotation.StringRes
import app.defaults.hasText
import java.util.Locale
import timber.log.Timber

/**
 * Returns null when the query gives no cursor or no rows; use closes the cursor, and
 * getColumnIndexOrThrow throws if DISPLAY_NAME is absent.
 */
fun Context.getDisplayName(uri: Uri) = contentResolver.query(uri, null, null, null, null)?.use {
	if(it.moveToFirst())
		it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
	else null
}

/**
 * On API 30+ subtracts system-bar insets, counted even when hidden, from the window bounds, e.g.
 * 2400 - 80 top - 48 bottom = 2272; older versions subtract only the status bar from the display
 * height.
 */
val Activity.availableHeight: Int get() = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
	val metrics = windowManager.currentWindowMetrics
	val insets = metrics.windowInsets.getInsetsIgnoringVisibility(
			WindowInsets.Type.systemBars())
	metrics.bounds.height() - insets.top - insets.bottom
} else {
	@Suppress("DEPRECATION")
	val displayMetrics = DisplayMetrics()
	@Suppress("DEPRECATION") // Actually not deprecated for < 30
	windowManager.defaultDisplay.getMetrics(displayMetrics)
	displayMetrics.heightPixels - statusBarHeight
}

/**
 * The top of the decor view's visible frame is used as the status bar height.
 */
val Activity.statusBarHeight: Int get() = Rect().let {
	window.decorView.getWindowVisibleDisplayFrame(it)
	it.top
}

fun Context.getFormattedString(@StringRes id: Int, vararg args: Any): String {
	return formatString(Locale.getDefault(), id, *args)
}

fun Context.formatString(local: Locale, @StringRes id: Int, vararg args: Any?): String {
	// With no args the resource text is returned as is and never passes through String.format.
	return if (args.isEmpty()) {
		getString(id)
	} else {
		String.format(local, getString(id), *args)
	}
}

fun Context.isNetworkAvailable(): Boolean {
	return try {
		val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
		val activeNetworkInfo = connectivityManager.activeNetworkInfo
		activeNetworkInfo != null && activeNetworkInfo.isAvailable && activeNetworkInfo.isConnected
	} catch (e: Exception) {
		false
	}
}

/**
 * Does nothing when either argument is null; a failed launch, such as no app handling the URI, is
 * only logged at debug level.
 */
fun openUrl(context: Context?, url: String?) {
	if (context != null && url != null) {
		try {
			context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
		} catch (e: Exception) {
			Timber.d(e)
		}
	}
}

/** openUrl with the context as receiver. */
@JvmName("openUrlIn")
fun Context.openUrl(url: String?) = openUrl(this, url)

fun Context.shareText(url: String, title: String? = null, text: String? = null, urlFirst: Boolean = true) {
	val share = Intent()
	share.action = Intent.ACTION_SEND
	if (text.hasText()) {
		// For url "u" and text "t", urlFirst gives "u\nt" while false gives "tu" with no
		// separator.
		if (urlFirst) {
			share.putExtra(Intent.EXTRA_TEXT,
					"$url\n$text")
		} else {
			share.putExtra(Intent.EXTRA_TEXT,
					"$text$url")
		}
	} else {
		share.putExtra(Intent.EXTRA_TEXT, url)
	}
	// title is used both as the title extra and as the chooser heading, and may be null.
	share.putExtra(Intent.EXTRA_TITLE, title)
	share.type = "text/plain"
	startActivity(Intent.createChooser(share, title))
}
