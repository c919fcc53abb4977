/*
 * Extension helpers for views, activities, contexts, bundles and recycler views, most of them
 * one-line forwards, so several names reach one call, as gone and hide do, or the run of
 * safe-click names. The keyboard helpers go through the InputMethodManager system service, and
 * onClick and the trackViewClick forms set a View listener around the given lambda. No helper
 * keeps state of its own; the only listener that changes itself is the one trackClickOnce sets.
 */
package app.ext

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/*
 * View helpers under the names the screens call them by; most hand on to the ones in
 * ViewExtensionKt and RecyclerViewExtensions.
 */

fun View.gone() = setGone()

fun View.hide() = setGone()

fun View.visible() = setVisible()

fun View.visible(isVisible: Boolean) = setVisible(isVisible)

fun View.show() = setVisible()

fun View.invisible() = setInvisible()

fun View.setVisibleIf(condition: Boolean) = setVisible(condition)

fun View.showIf(condition: Boolean) = setVisible(condition)

fun View.visibleGroup() {
    visibility = View.VISIBLE
}

fun View.goneGroup() {
    visibility = View.GONE
}

/** The view no longer takes clicks. */
fun View.disableClicks() {
    // isClickable = false alone is undone by a later setOnClickListener call, which makes the view
    // clickable again; isEnabled = false keeps the view from performing clicks even then.
    isClickable = false
    isEnabled = false
}

fun TextView.setTextValue(value: CharSequence?) {
    text = value
}

fun EditText.clear() {
    // Clears the existing Editable in place; with null text nothing happens.
    text?.clear()
}

fun EditText.setEditTextError() = showEditTextError()

fun EditText.clearEditTextError() = hideEdittextError()

fun Activity.getAvailableHeight(): Int = availableHeight

fun Context.getResString(id: Int): String = getString(id)

fun Context.launchUrl(url: String?) = openUrl(this, url)

fun Bundle.putFlag(key: String, value: Boolean) = putBoolean(key, value)

val RecyclerView.firstVisibleItemTop: Pair<Int, Int> get() = getFirstVisibleItemTop()

fun RecyclerView.getFirstVisibleItemOffset(): Pair<Int, Int> = getFirstVisibleItemLeft()

fun RecyclerView.scrollToItem(position: Int) = scrollToPosition(position)

fun RecyclerView.scrollToItem(position: Int, offset: Int) = scrollToOffset(position, offset)

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}

fun View.hideKeyboardForView() = hideKeyboard()

/**
 * Falls back to the decor view when nothing has focus, so there is still a view carrying this
 * window's token to hide the keyboard from.
 */
fun Activity.hideKeyboardForActivity() {
    (currentFocus ?: window.decorView).hideKeyboard()
}

/** Focuses the view and brings the keyboard up for it. */
fun Fragment.toggleKeyboard(view: View) {
    // Focus comes first because showSoftInput acts only on the view the input method is currently
    // serving.
    view.requestFocus()
    (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

fun View.onClick(action: (View) -> Unit) = setOnClickListener { action(it) }

fun View.setSafeClickListener(onSafeClick: (View) -> Unit) = setOnSafeClickListener(onSafeClick = onSafeClick)

fun View.safeClick(onSafeClick: (View) -> Unit) = setOnSafeClickListener(onSafeClick = onSafeClick)

fun View.setSafeClick(onSafeClick: (View) -> Unit) = setOnSafeClickListener(onSafeClick = onSafeClick)

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) = setOnSafeClickListener(onSafeClick = onSafeClick)

fun View.setOnDebouncedClickListener(onSafeClick: (View) -> Unit) = setOnSafeClickListener(onSafeClick = onSafeClick)

fun View.setDebounceOnClickListener(onSafeClick: (View) -> Unit) = setOnSafeClickListener(onSafeClick = onSafeClick)

fun View.setThrottledClickListener(onSafeClick: (View) -> Unit) = setOnSafeClickListener(onSafeClick = onSafeClick)

fun View.disableViewMultiClick(onSafeClick: (View) -> Unit) = setOnSafeClickListener(onSafeClick = onSafeClick)

fun View.invokeSafeClick(onSafeClick: (View) -> Unit) = setOnSafeClickListener(onSafeClick = onSafeClick)

/*
 * Click listeners registered with the place in the code that sets them (the tag). The tag and the
 * extra value identify the listener for the click stream; the listener itself runs as given.
 */

fun View.trackViewClick(onClick: (View) -> Unit) = setOnClickListener { onClick(it) }

fun View.trackViewClick(onClick: (View) -> Unit, tag: String?, extra: Any?) = setOnClickListener { onClick(it) }

/**
 * The JVM name avoids a clash with the View.trackViewClick extension, which compiles to a static
 * method with the same parameters.
 */
@JvmName("trackViewClickOn")
fun trackViewClick(view: View, onClick: (View) -> Unit) = view.trackViewClick(onClick)

/**
 * Shares the JVM name with the form above, which is allowed because the two parameter lists
 * differ.
 */
@JvmName("trackViewClickOn")
fun trackViewClick(view: View, onClick: (View) -> Unit, tag: String?, extra: Any?) = view.trackViewClick(onClick)

fun View.trackImpression(onClick: (View) -> Unit, tag: String?, extra: Any?) = trackViewClick(onClick)

fun View.trackSafeClick(onClick: (View) -> Unit) = setOnSafeClickListener(onSafeClick = onClick)

/**
 * Renamed on the JVM to avoid clashing with the one-argument View.trackSafeClick extension.
 */
@JvmName("trackSafeClickOn")
fun trackSafeClick(view: View, onClick: (View) -> Unit) = view.trackSafeClick(onClick)

/** The interval's default form: bit 0 of flags means "use the default interval". */
fun View.trackSafeClick(interval: Long, onClick: (View) -> Unit, flags: Int, unused: Any?, tag: String?, extra: Any?) =
    if (flags and 1 != 0) setOnSafeClickListener(onSafeClick = onClick) else setOnSafeClickListener(interval, onClick)

/**
 * Passes all arguments to trackSafeClick, so bit 0 of flags decides: flags = 3 drops interval for
 * the default form, while flags = 2 passes interval on.
 */
fun View.setTrackedClickListener(interval: Long, onClick: (View) -> Unit, flags: Int, unused: Any?, tag: String?, extra: Any?) =
    trackSafeClick(interval, onClick, flags, unused, tag, extra)

/** A listener that runs for the first click only. */
fun View.trackClickOnce(onClick: (View) -> Unit, tag: String?, extra: Any?) = setOnClickListener { view ->
    view.setOnClickListener(null)
    // The listener is cleared before onClick runs, so a second tap does nothing even if onClick
    // throws, and a listener that onClick sets on the view stays in place.
    onClick(view)
}

fun CompoundButton.trackCheckedChange(onChange: (CompoundButton, Boolean) -> Unit, tag: String?) =
    setOnCheckedChangeListener { button, checked -> onChange(button, checked) }

/**
 * Renamed on the JVM for the same clash with the CompoundButton.trackCheckedChange extension.
 */
@JvmName("trackCheckedChangeOn")
fun trackCheckedChange(button: CompoundButton, onChange: (CompoundButton, Boolean) -> Unit, tag: String?) =
    button.trackCheckedChange(onChange, tag)
