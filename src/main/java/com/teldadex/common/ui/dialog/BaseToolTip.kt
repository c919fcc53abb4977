/*
 * Shows tooltip content in a PopupWindow next to a reference view. Each show call builds a new
 * window from the stored size, touch, animation and background settings. It then asks the subclass
 * for a view through createContentView and displays the window. show drops the popup below the
 * reference view. showAbove measures the content and places it at computed screen coordinates.
 */
package com.teldadex.common.ui.dialog

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.res.ids.StyleRes
import app.defaults.valueOrDefault
abstract class BaseToolTip(
    private val context: Context,
    private val refView: View
) {

    private var popupWindow: PopupWindow? = null

    private var height = ViewGroup.LayoutParams.WRAP_CONTENT
    private var width = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * Color 0 is fully transparent ARGB, so the window background is see-through.
     */
    private var backgroundColor = 0
    private var animationStyle = StyleRes.tooltip_popup_window_animation_phone
    private var outsideTouchable = true

    private fun createPopupWindow() {
        popupWindow = PopupWindow(context).apply {
            height = this@BaseToolTip.height
            width = this@BaseToolTip.width
            isOutsideTouchable = this@BaseToolTip.outsideTouchable
            isTouchable = true
            isFocusable = true
            animationStyle = this@BaseToolTip.animationStyle
            setBackgroundDrawable(ColorDrawable(this@BaseToolTip.backgroundColor))
        }
    }

    fun show() {
        createPopupWindow()
        popupWindow?.contentView = createContentView()
        popupWindow?.showAsDropDown(refView)
    }

    // Shows the popup horizontally centered on the reference view, starting at its vertical middle
    fun showAbove() {
        createPopupWindow()
        popupWindow?.apply {
            contentView = createContentView()
            // getLocationOnScreen fills the array with the view's screen x and y.
            val refCoordinates = IntArray(2).also(refView::getLocationOnScreen)
            val refRect = Rect(
                refCoordinates[0],
                refCoordinates[1],
                refCoordinates[0] + refView.width,
                refCoordinates[1] + refView.height
            )
            // The content is measured before it is shown so its width is known; a null content
            // view counts as width 0.
            contentView?.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val contentDialogWidth = contentView?.measuredWidth.valueOrDefault(0)
            // Example: a reference view at (200, 500), 100 wide and 40 tall, with content 160
            // wide, gives x = 250 - 80 = 170 and y = 540 - 20 = 520.
            showAtLocation(
                refView,
                Gravity.NO_GRAVITY,
                refRect.centerX() - contentDialogWidth / 2,
                refRect.bottom - refRect.height() / 2
            )
        }
    }

    abstract fun createContentView(): View
}
