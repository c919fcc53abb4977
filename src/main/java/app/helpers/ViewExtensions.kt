/*
 * Extension helpers for Material text inputs, image views and RecyclerViews. setupTextInput
 * attaches a watcher that toggles a clear icon and calls updateHintStyle on every edit.
 * setupPasswordToggle flips the field through updatePasswordVisibility on each toggle click and
 * keeps that state in a map keyed by view id. Click listeners go through
 * Instrumentation.trackViewClick. The file annotations merge these functions into a Java facade
 * class named ViewExtensionsKt.
 */
@file:JvmName("ViewExtensionsKt")
@file:JvmMultifileClass

package app.helpers

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.defaults.toPx
import app.res.R
import app.ui.binding2.setVisible
import app.ui.helper.Instrumentation

import com.teldadex.common.ui.view.DrawableDividerDecoration
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Empty or null text gets no top padding and the grey colour. Any text gets 4.toPx() of top
 * padding and the blue colour. The colour goes to the layout's default hint colour, so with a null
 * layout only the padding changes.
 */
internal fun TextInputEditText.updateHintStyle(text: CharSequence?, layout: TextInputLayout?) {

    this.setPadding(0, if (text.isNullOrEmpty()) 0 else 4.toPx(), 0, 0)

    val endIconViewColor = if (text.isNullOrEmpty()) {
        ContextCompat.getColor(context, R.color.clr_9E9E9E)
    } else {
        ContextCompat.getColor(context, R.color.blue_chill)
    }

    layout?.defaultHintTextColor = ColorStateList.valueOf(endIconViewColor)
}
/**
 * Builds the divider decoration, tints it with colorRes and adds it. Each call adds another
 * decoration, so calling this twice draws dividers twice.
 */
fun RecyclerView.addDivider(
    @ColorRes colorRes: Int = R.color.divider_color,
    orientation: Int = RecyclerView.VERTICAL,
    isDrawItemBottomDivider: Boolean = true,
    customDivider: Drawable? = null
) {
    val decorator = DrawableDividerDecoration(
        context,
        orientation,
        isDrawItemBottomDivider,
        customDivider
    )

    decorator.setDividerColorResource(context, colorRes)
    this.addItemDecoration(decorator)
}
fun ImageView.setImageAndVisibility(drawable: Drawable?) {
    setImageDrawable(drawable)
    setVisible(drawable != null)
}
fun RecyclerView.setLinearAdapter(
    adapter: RecyclerView.Adapter<*>?,
    isHorizontal: Boolean = false
) {
    // The layout manager is always replaced with a non-reversed LinearLayoutManager. A null
    // adapter leaves the current adapter in place instead of clearing it.
    layoutManager = if (isHorizontal) {
        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    } else {
        LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }
    adapter?.let { this.adapter = it }
}
fun TextInputEditText.setupPasswordToggle(toggleImageView: AppCompatImageView) {
    // This map belongs to this one setup call, so separate calls do not share state.
    val passwordVisibilityMap = mutableMapOf<Int, Boolean>()
    this.setInputType(129)

    // Click listener registered together with its source location
    Instrumentation.trackViewClick(toggleImageView, {
        // A missing entry counts as hidden, so the first click makes the password visible.
        val isPasswordVisible = passwordVisibilityMap[this.id] == true
        passwordVisibilityMap[this.id] = !isPasswordVisible
        this.updatePasswordVisibility(!isPasswordVisible, toggleImageView)
    }, "com.teldadex.common.extension.ViewExtensionKt:54", null)
}
fun TextInputEditText.setupTextInput(
    clearIconView: AppCompatImageView?,
    layout: TextInputLayout?
) {
    // Nothing is applied to text that is already present; the icon and hint update only after the
    // first edit. The setText("") from the clear icon also fires this watcher, which hides the
    // icon again and resets the hint style.
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val hasText = !s.isNullOrEmpty()
            clearIconView?.visibility = if (hasText) View.VISIBLE else View.GONE
            this@setupTextInput.updateHintStyle(s, layout)

        }

        override fun afterTextChanged(s: Editable?) {}
    })

    // Without a clear icon, only the watcher is added.
    if (clearIconView != null) {
        Instrumentation.trackViewClick(clearIconView, {
            this.setText("")
        }, "com.teldadex.common.extension.ViewExtensionKt:83", null)
    }
}
fun TextInputEditText.updatePasswordVisibility(isVisible: Boolean, toggleImageView: AppCompatImageView) {
    this.setInputType(
        if (isVisible) android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        else android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
    )
    // After the type change, the cursor is placed after the last character, or at 0 when the text
    // is null.
    this.setSelection(this.text?.length ?: 0)
    // The icon reflects the state just applied: ic_show_eye when the password is visible,
    // ic_hide_eye when it is hidden.
    toggleImageView.setImageResource(if (isVisible) R.drawable.ic_show_eye else R.drawable.ic_hide_eye)
}
