/*
 * Adds extra bottom padding to a text field while it is empty and unfocused, equal to how far the
 * field sits below the top of its enclosing TextInputLayout. Once attached to a window, a focus
 * listener and a one-shot pre-draw listener both call refreshPadding with the current focus and
 * text state. refreshPadding remembers the original bottom padding on its first call, so every
 * later call pads from that base and never adds up.
 */
package com.teldadex.common.ui.verification.phone

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class CustomTextInputEditText
constructor(context: Context, attrs: AttributeSet) : TextInputEditText(context, attrs) {

  // Stays null until the first refreshPadding call, then holds the bottom padding from before any
  // change.
  private var defaultBottomPadding: Int? = null

  // Looks for the TextInputLayout as the direct parent first, then as the grandparent; any other
  // nesting gives null.
  private val textInputLayout: TextInputLayout?
    get() {
      val textInputLayout: TextInputLayout? =
          if (parent is TextInputLayout) {
            parent as? TextInputLayout // first inner container
          } else {
            parent?.parent as? TextInputLayout // outer container
          }
      return textInputLayout
    }

  // Adds up the top offsets of this view and of each ancestor below the TextInputLayout, leaving
  // out the layout's own top. For example, a field at top 8 inside a container at top 20 gives 28.
  private fun getTextInputLayoutTopSpace(): Int {
    var view: View = textInputEditText
    var height = 0
    do {
      height += view.top
      val parent = view.parent as View
      view = parent
    } while (view !is TextInputLayout)
    return height
  }

  // Adds the layout's top space to the bottom padding while the field is empty and unfocused
  private fun refreshPadding(
    hasFocus: Boolean,
    hasText: Boolean
  ) {
    if (defaultBottomPadding == null) defaultBottomPadding = paddingBottom
    if (!hasFocus && !hasText) {
      textInputEditText.setPadding(
          paddingLeft,
          paddingTop,
          paddingRight,
          defaultBottomPadding!! + getTextInputLayoutTopSpace()
      )
    } else {
      textInputEditText.setPadding(
          paddingLeft,
          paddingTop,
          paddingRight,
          defaultBottomPadding!!
      )
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    val onFocusChangeListener = View.OnFocusChangeListener { _, focus ->
      refreshPadding(focus, !textInputEditText.text.isNullOrEmpty())
    }
    // Assigning this replaces any focus listener that was set earlier on the view.
    textInputEditText.onFocusChangeListener = onFocusChangeListener
    textInputEditText.viewTreeObserver.addOnPreDrawListener(
        object : ViewTreeObserver.OnPreDrawListener {
          override fun onPreDraw(): Boolean {
            // The offset is only meaningful after layout, so padding waits until the layout
            // reports a height above zero.
            if ((textInputLayout?.height ?: 0) > 0) {
              textInputLayout?.viewTreeObserver?.removeOnPreDrawListener(this)

              refreshPadding(
                  textInputEditText.hasFocus(),
                  !textInputEditText.text.isNullOrEmpty()
              )

              // Returning false cancels this draw pass, so the next pass is drawn with the new
              // padding.
              return false
            }
            return true
          }
        }
    )
  }

  private val textInputEditText: TextInputEditText
    get() = this
}
