/*
 * Detects soft keyboard opening and closing by watching global layout passes of the activity's
 * content view. The layout listener is registered in init, and on each pass the covered height is
 * measured against a 200dp threshold and compared with the previous state. Only changes reach the
 * callback, along with the height and the focused view's id. detach removes the layout listener
 * and drops the callback.
 */
package app.keyboard

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import app.defaults.DisplayUnits

class SoftKeyboardWatcher(
    private val activity: Activity,
    private var visibilityListener: ((Boolean, Int, Int) -> Unit)?
) {
    private var keyboardOpen = false
    private var wasKeyboardOpen = false

    private val contentView: View = activity.findViewById(android.R.id.content)

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        checkKeyboardState()
    }

    init {
        contentView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    private fun computeKeyboardHeight(): Int {
        val rect = Rect()
        contentView.getWindowVisibleDisplayFrame(rect)

        val fullHeight = contentView.rootView.height

        // Example: root view 2000px tall, visible frame bottom at 1200px gives 800px covered by
        // the keyboard.
        return fullHeight - rect.bottom
    }

    private fun checkKeyboardState() {
        // Saving the old state first means repeated layout passes in the same state dispatch
        // nothing.
        wasKeyboardOpen = keyboardOpen
        val keyboardHeight = computeKeyboardHeight()
        // The keyboard counts as open once more than 200dp of the window is covered
        keyboardOpen = keyboardHeight > DisplayUnits.dpToPx(200f)

        when {
            wasKeyboardOpen && !keyboardOpen -> {
                dispatchVisibility(false, keyboardHeight)
            }

            !wasKeyboardOpen && keyboardOpen -> {
                dispatchVisibility(true, keyboardHeight)
            }
        }
    }

    private fun dispatchVisibility(visible: Boolean, height: Int) {
        // Gets -1 when no view inside the content view has focus.
        val focusedId = contentView.findFocus()?.id ?: -1
        visibilityListener?.invoke(visible, height, focusedId)
    }



    /**
     * After this call no more visibility changes are reported.
     */
    fun detach() {
        visibilityListener = null
        contentView.viewTreeObserver
            .removeOnGlobalLayoutListener(layoutListener)

    }

}
