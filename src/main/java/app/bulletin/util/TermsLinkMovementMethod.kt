/*
 * Handles taps on URL spans in a TextView by hand. The touch point is mapped to a character offset
 * and the span under it is found. On release, "terms:" links are handed to the activity as a view
 * intent. Touches that miss every link fall through to LinkMovementMethod.
 */
package app.bulletin.util

import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView
import com.teldadex.ui.taboutside.about.TextShowActivity

/**
 * TermsLinkMovementMethod: TextShowActivity içindeki clickable "terms:" span'larını yakalar.
 */
class TermsLinkMovementMethod(private val activity: TextShowActivity) : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.isTapEvent()) {
            val (x, y) = widget.touchPoint(event)
            val link = widget.findUrlSpan(buffer, x, y)
            if (link != null) {
                val url = link.url
                if (event.action == MotionEvent.ACTION_UP) url.handleUrl()
                // Both press and release on a link are consumed here, so LinkMovementMethod never
                // handles them, and links without the "terms:" prefix do nothing.
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }

    private fun MotionEvent.isTapEvent(): Boolean {
        return action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN
    }

    private fun TextView.touchPoint(event: MotionEvent): Pair<Int, Int> {
        // Converts to layout coordinates by removing padding and adding scroll.
        val x = (event.x - totalPaddingLeft + scrollX).toInt()
        val y = (event.y - totalPaddingTop + scrollY).toInt()
        return x to y
    }

    private fun TextView.findUrlSpan(buffer: Spannable, x: Int, y: Int): URLSpan? {
        val layout = layout
        val line = layout.getLineForVertical(y)
        val offset = layout.getOffsetForHorizontal(line, x.toFloat())
        val spans = buffer.getSpans(offset, offset, URLSpan::class.java)
        // Where spans overlap at that offset, the first one returned is used.
        return spans.firstOrNull()
    }

    private fun String.handleUrl() {
        when {
            startsWith("terms:") -> openTermsLink(this)
        }
    }

    private fun openTermsLink(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        activity.handleNewIntent(intent)
    }
}
