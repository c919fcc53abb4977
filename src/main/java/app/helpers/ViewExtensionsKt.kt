/*
 * Extension helpers that act directly on their receiver: clipboard copying, color lookup,
 * rotation, scrolling, text spans and listener wrapping. The span helpers rebuild a
 * SpannableString from the current text, which keeps spans already present, and then set it back.
 * They must therefore run after the text is set, and spanText must occur in it.
 * smoothScrollToPosition gives a LinearLayoutManager a FixedDurationScroller so each scroll takes
 * the same time.
 */
@file:JvmName("ViewExtensionsKt")
@file:JvmMultifileClass

package app.helpers

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teldadex.common.util.CustomTypefaceSpan
import com.google.android.material.tabs.TabLayout

fun Context.copyToClipboard(label: String, text: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip: ClipData =
        ClipData.newPlainText(label, text)
    clipboard.setPrimaryClip(clip)
}

fun Context.resolveColor(@ColorRes colorRes: Int): Int {
    // Context.getColor exists from API 23; older versions go through ContextCompat.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        this.getColor(colorRes)
    } else {
        @Suppress("DEPRECATION")
        ContextCompat.getColor(this, colorRes)
    }
}

fun ImageView.rotateImage(degree: Float, duration: Long) {
    animate().apply {
        this.setDuration(duration)
        // rotationBy adds to the current rotation, so calls accumulate: two 180-degree calls leave
        // the view at 360 degrees.
        rotationBy(degree)
    }.start()
}

fun NestedScrollView.scrollToBottom() {
    // Scrolls by the gap between the last child's bottom plus padding and the visible bottom edge.
    // For example, bottom 1500, padding 20, scrollY 400 and height 800 give a delta of 320. The
    // view needs at least one child.
    val lastChild = getChildAt(childCount - 1)
    val bottom = lastChild.bottom + paddingBottom
    val delta = bottom - (scrollY + height)
    smoothScrollBy(0, delta)
}

fun TextView.applyTypefaceToSpan(spanText: String, typeface: Typeface) {
    val spannable = SpannableString(text)
    // Only the first occurrence gets the typeface; if spanText is absent, indexOf returns -1 and
    // the span range is invalid.
    val startIndex = spannable.toString().indexOf(spanText)
    spannable.setSpan(CustomTypefaceSpan(typeface), startIndex, startIndex + spanText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = spannable
}

fun TextView.setClickableSpan(spanText: String, isUnderline: Boolean, @ColorRes color: Int, style: Int, onClickListener: View.OnClickListener) {
    val spannable = SpannableString(text)
    val startIndex = spannable.toString().indexOf(spanText)
    spannable.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClickListener.onClick(widget)
        }

        // ds.color is set after setARGB, so the drawn color comes from the color resource,
        // resolved with the TextView's context.
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = isUnderline
            ds.setARGB(255, 255, 255, 255)
            ds.color = ContextCompat.getColor(context, color)
            ds.bgColor = Color.TRANSPARENT
            ds.typeface = Typeface.defaultFromStyle(style)
        }
    }, startIndex, startIndex + spanText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    // ClickableSpan receives taps only with LinkMovementMethod, and the transparent highlight
    // hides the pressed background.
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.TRANSPARENT
    text = spannable
}

fun TextView.applyStyleSpans(clickedColor: Int, style: Int, vararg spanTexts: String) {
    // Each string is styled in turn on the text set by the previous pass, so earlier spans
    // persist; clickedColor becomes the press highlight.
    spanTexts.forEach {
        val spanText = SpannableString(text)
        val startIndex = spanText.toString().indexOf(it)
        spanText.setSpan(StyleSpan(style), startIndex, startIndex + it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = clickedColor
        text = spanText
    }
}

fun View.setOnSafeClickListener(onSafeClick: (View) -> Unit) {
    // setOnClickListener replaces any earlier click listener on this view.
    setOnClickListener(SafeClickListener { onSafeClick(it) })
}

fun TabLayout.setOnSafeTabListener(
    onSafeTabSelected: (TabLayout.Tab) -> Unit,
    onSafeTabUnselected: (TabLayout.Tab) -> Unit,
    onSafeTabReselected: (TabLayout.Tab) -> Unit
) {
    // Listeners are added, not replaced, so repeated calls stack on the tab layout.
    this.addOnTabSelectedListener(
        SafeTabSelectedListener(
            onSafeTabSelected = { tab -> onSafeTabSelected(tab) },
            onSafeTabUnselected = { tab -> onSafeTabUnselected(tab) },
            onSafeTabReselected = { tab -> onSafeTabReselected(tab) }
        )
    )
}

fun RecyclerView.smoothScrollToPosition(position: Int, duration: Int = 200) {
    // GridLayoutManager qualifies as a subclass; any other layout manager throws
    // IllegalStateException. The default duration is 200 ms, whatever the distance.
    val layoutManager =
        this.layoutManager as? LinearLayoutManager ?: throw IllegalStateException(
            "Need to be used with a LinearLayoutManager or subclass of it"
        )

    val scroller = FixedDurationScroller(duration, context)
    scroller.targetPosition = position
    layoutManager.startSmoothScroll(scroller)
}
