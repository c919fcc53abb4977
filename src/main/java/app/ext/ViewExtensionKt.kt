/*
 * Android View extensions for margins, visibility, click throttling, Picasso image loading,
 * tinting, tab scrolling, touch-area expansion, and EditText filtering and error styling. Each one
 * acts directly on the receiver view or its layout params. Several defer work with post or a
 * Handler so it runs after layout or after a delay. showEditTextError and hideEdittextError work
 * as a pair: one sets error colors or the TextInputLayout error state, and the other restores
 * colors from resources.
 */
@file:JvmName("ViewExtensionKt")

package app.ext

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Handler
import android.text.InputFilter
import android.util.AttributeSet
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import app.click.SafeClickListener
import app.defaults.DisplayUnits
import app.util2.CircleStrokeTransformation
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.squareup.picasso.Picasso
import config.ResourceIds

/**
 * Converts the dp value with DisplayUnits.dpToPx and keeps the other three margins. The hard cast
 * throws when the params are not MarginLayoutParams. Assigning layoutParams back makes the view
 * lay out again.
 */
fun View.setMarginLeft(value: Float) {
    (layoutParams as ViewGroup.MarginLayoutParams).apply {
        setMargins(DisplayUnits.dpToPx(value), (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0, marginEnd,
                (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
        layoutParams = this
    }
}

fun View.setMarginBottom(value: Float) {
    (layoutParams as ViewGroup.MarginLayoutParams).apply {
        setMargins(marginStart, (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0, marginEnd, DisplayUnits.dpToPx(value))
        layoutParams = this
    }
}


fun View.setMarginTop(value: Float) {
    (layoutParams as ViewGroup.MarginLayoutParams).apply {
        setMargins(marginStart, DisplayUnits.dpToPx(value), marginEnd, (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
        layoutParams = this
    }
}

fun View.setMarginEnd(value: Float) {
    (layoutParams as ViewGroup.MarginLayoutParams).apply {
        setMargins(marginStart, (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0, DisplayUnits.dpToPx(value),
                (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
        layoutParams = this
    }
}

/**
 * Takes pixel values as they are, with no dp conversion. Unlike the single-side setters, it does
 * nothing when the params are not MarginLayoutParams.
 */
fun View.setMargins2(start: Int, top: Int, end: Int, bottom: Int) {
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        (layoutParams as ViewGroup.MarginLayoutParams).setMargins(start, top, end, bottom)
        requestLayout()
    }
}


/**
 * The 600 ms default interval is passed to SafeClickListener, which wraps the callback.
 */
fun View.setOnSafeClickListener(interval: Long = 600L, onSafeClick: (View) -> Unit) {
    setOnClickListener(SafeClickListener(interval) { onSafeClick(it) })
}

/** [setOnSafeClickListener] with the default interval, by the parameter name some callers use. */
fun View.setOnSafeClickListener(action: (View) -> Unit) = setOnSafeClickListener(onSafeClick = action)

fun List<View>.setVisibilityForAll(visibility: Int) {
    for (view in this) {
        view.visibility = visibility
    }
}

/**
 * false maps to GONE, so the view gives up its layout space. setVisibleOrInvisible keeps that
 * space instead.
 */
fun View.setVisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun ViewGroup.setGroupVisible() {
    visibility = View.VISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

fun ViewGroup.setGroupGone() {
    visibility = View.GONE
}

fun ImageView.loadImage(
    url: String?,
    placeholder: Int? = null,
    errorImage: Int? = null,
    whiteCircleStroke: Boolean = false,
    resize: Pair<Int, Int>? = null,
    centerCrop: Boolean = false,
    fit: Boolean = false,
    noFade: Boolean = false,
    strokeColorRes: Int? = null
) {
    // With no stroke resource, the color is 0, and that is what CircleStrokeTransformation
    // receives.
    val strokeColor = strokeColorRes?.let { ContextCompat.getColor(context, it) } ?: 0
    // A blank URL becomes null because Picasso rejects an empty path string. A null path makes no
    // request, and only the placeholder is shown.
    val url = if (url.isNullOrBlank()) null else url
    val req = Picasso.get().load(url)
    if (placeholder != null) req.placeholder(placeholder)
    if (errorImage != null) req.error(errorImage)
    if (whiteCircleStroke) req.transform(CircleStrokeTransformation(strokeColor))
    if (noFade) req.noFade()
    if (centerCrop) req.centerCrop()
    // fit wins over resize. For example, fit = true with resize = (200, 100) ignores the pair,
    // while fit = false calls resize(200, 100).
    if (fit) {
        req.fit()
    } else if (resize != null) {
        req.resize(resize.first, resize.second)
    }
    req.into(this)
}

/** The profile screens' names: a circular image gets the stroke, dimentions resize it. */
fun ImageView.loadImage(
    url: String?, placeHolder: Int?, error: Int?, isCircular: Boolean,
    dimentions: Pair<Int, Int>?, animatedFillOnTintColor: Int?
) = loadImage(url, placeHolder, error, isCircular, dimentions, strokeColorRes = animatedFillOnTintColor)

fun View.showView() {
    visibility = View.VISIBLE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

/**
 * true gives INVISIBLE, which hides the view but keeps its space; false gives VISIBLE.
 */
fun View.setVisibleOrInvisible(isInvisible: Boolean) {
    if (isInvisible) {
        setInvisible()
    } else {
        showView()
    }
}

/**
 * Every state spec maps to the same color, so the tint looks the same whether the view is enabled,
 * pressed or focused.
 */
fun View.setBackgroundTintColor(color: Int): Unit = ViewCompat.setBackgroundTintList(
    this, ColorStateList(
        arrayOf(
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(android.R.attr.state_focused),
            intArrayOf(-android.R.attr.state_focused)
        ),
        intArrayOf(color, color, color, color, color)
    )
)

/**
 * Child 0 is the tab strip. If position is out of range, getChildAt returns null and nothing
 * scrolls.
 */
fun TabLayout.scrollTabTo(position: Int) {
    (getChildAt(0) as ViewGroup).getChildAt(position)?.apply {
        // Centers the selected tab inside the tab strip
        val leftOffset = (this@scrollTabTo.width - width) / 2
        // Example: the layout is 1000 wide, and a 200-wide tab sits at left 1500, so leftOffset is
        // 400. The layout scrolls to 1100, which puts the tab at 400..600 on screen.
        smoothScrollTo(left - leftOffset, 0)
    }
}

fun View.disableViewMultiClick(delay: Long = 200) {
    isEnabled = false
    // The no-argument Handler uses the calling thread's Looper, so this must be called from a
    // looper thread such as the main thread. The view is re-enabled after delay ms whatever
    // happens in between.
    Handler().postDelayed({
        isEnabled = true
    }, delay)
}

fun View.expandTouchArea(
    touchSize: Int,
) = expandTouchArea(touchSize, touchSize, touchSize, touchSize)

fun View.expandTouchArea(
    left: Int,
    top: Int,
    right: Int,
    bottom: Int
) {
    // Returns without effect when the parent is not a View.
    val viewParent = parent as? View ?: return
    // Posting to the parent lets the hit rect be read after layout, when the bounds are real.
    viewParent.post {
        val bounds = Rect()
        // The hit rect is in the parent's coordinates. Example: (100,100,200,150) with 20 on each
        // side grows to (80,80,220,170).
        getHitRect(bounds)
        bounds.right += right
        bounds.bottom += bottom
        bounds.top -= top
        bounds.left -= left
        val delegate = TouchDelegate(bounds, this)
        // A parent holds one TouchDelegate, so expanding a second child of the same parent
        // replaces the first one's expansion.
        viewParent.touchDelegate = delegate
    }
}


fun EditText.setMaxLength(length: Int) {
    // Rejects whitespace, surrogate and private-use characters
    val specialFilter = InputFilter { source, start, end, _, _, _ ->
        for (i in start until end) {
            // Any character whose getType is 19 or 28, or that is whitespace, rejects the whole
            // inserted chunk. Pasting "a b" therefore inserts nothing, not "ab".
            val type = Character.getType(source[i])
            val isWhitespace = !source[i].isLetterOrDigit() && Character.isWhitespace(source[i])
            val isSurrogate = type == 19
            val isPrivate = type == 28
            if (isWhitespace || isSurrogate || isPrivate) return@InputFilter ""
        }
        // Returning null accepts the input unchanged.
        null
    }
    // This replaces any filters already on the field. A length of 0 or less means no length limit.
    // When there is a limit, the character filter runs before the LengthFilter truncates.
    filters = if (length > 0) {
        arrayOf(specialFilter, InputFilter.LengthFilter(length))
    } else {
        arrayOf(specialFilter)
    }
}

fun EditText.getDrawableRight(context: Context, attrs: AttributeSet?): Drawable? {
    // obtainStyledAttributes allows you to access the attributes defined in your custom view.
    val typedArray = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.drawableRight))

    // Index 0 is drawableRight, the only attribute requested. compoundDrawables[2] is the right
    // drawable in left, top, right, bottom order. Any exception yields null, and recycle runs in
    // every case.
    return try {
        // Falls back to the current right compound drawable when the attribute is not set
        typedArray.getDrawable(0) ?: compoundDrawables[2]
    } catch (e: Exception) {
        null
    } finally {
        typedArray.recycle()
    }
}

fun EditText.showEditTextError(colorRes: Int = ResourceIds.edit_text_error_red) {
    // Looks two levels up for a TextInputLayout. A plain EditText falls through to tinting its
    // hint and background.
    val textInputLayout: TextInputLayout? = parent.parent as? TextInputLayout
    val errorColor = ContextCompat.getColor(context, colorRes)
    if (textInputLayout != null) {
        textInputLayout.isErrorEnabled = true
        // A single-space message turns the error state on while showing no visible text. The
        // layout's second child is then hidden.
        textInputLayout.error = " "
        textInputLayout.getChildAt(1)?.setGone()
        textInputLayout.editText?.setTextColor(errorColor)
    } else {
        setHintTextColor(errorColor)
        setBackgroundTintColor(errorColor)
    }
}

fun EditText.hideEdittextError(@ColorRes textColorRes: Int = ResourceIds.edit_text_color, @ColorRes colorRes: Int = ResourceIds.edit_text_focus_color) {
    // This work is posted, so it runs after the current call returns. A showEditTextError made
    // later in the same pass is cleared when this posted block runs.
    post {
        val textInputLayout: TextInputLayout? = parent.parent as? TextInputLayout
        if (textInputLayout != null) {
            textInputLayout.isErrorEnabled = false
            textInputLayout.error = null
            textInputLayout.editText?.setTextColor(ContextCompat.getColor(textInputLayout.context, textColorRes))
        } else {
            val color = ContextCompat.getColor(context, colorRes)
            setHintTextColor(color)
            setBackgroundTintColor(color)
        }
    }
}
