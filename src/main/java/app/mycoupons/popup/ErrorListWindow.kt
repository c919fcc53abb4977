/*
 * Shows a card listing error messages as an overlay added to the activity's content frame,
 * positioned next to an anchor view. setErrors fills the text, and show attaches the overlay and
 * places the card. A click on the overlay removes it with no callback to the caller.
 */
package app.mycoupons.popup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.teldadex.webapi.tjk2.model.mycoupons.ErrorModel
import app.ui.binding.CouponErrorBinding

class ErrorListWindow(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: CouponErrorBinding

    private lateinit var container: FrameLayout

    init {
        orientation = VERTICAL
        binding = CouponErrorBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setErrors(errors: List<ErrorModel>?) {
        // Each error becomes a bullet line. A null list leaves the text null, and an empty list
        // gives an empty string.
        val message = errors?.joinToString("\n") { "\u2022 ${it.errorMessageText}" }
        binding.descriptionView.text = message
    }

    fun show(window: Window, anchor: View) {
        container = window.decorView.findViewById(android.R.id.content)
        container.addView(this)
        val cardView = binding.cardView
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1]

        // This runs on every layout pass. It aligns the card's right edge with the anchor's right
        // edge and lifts the card by half the anchor's height.
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            // Right-align the card with the anchor, shifted up by half the anchor's height
            cardView.x = (x - cardView.width + anchor.width).toFloat()
            cardView.y = (y - anchor.height / 2).toFloat()
        }
        cardView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        // The layout listener is removed before detaching, so it no longer runs for a card that
        // has been taken off screen.
        setOnClickListener {
            cardView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
            container.removeView(this)
        }
    }
}
