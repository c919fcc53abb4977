/*
 * Data-binding adapters that map custom layout attributes to view setters for backgrounds, enabled
 * state, margins, tint, visibility, text, colors and bold style. JvmName gives the generated Java
 * class the name ViewBindings, so generated binding code calls these top-level functions as static
 * methods of that class. Each adapter runs again whenever its bound expression changes, and none
 * keeps state between calls.
 */
@file:JvmName("ViewBindings")

package app.ui.binding2

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import app.defaults.DimensionUtils
import app.defaults.StringUtils
import app.ext.setMarginBottom

@BindingAdapter("backgroundRes")
fun setBackgroundRes(view: View, resId: Int) {
    view.setBackgroundResource(resId)
}

/**
 * This has the same effect as backgroundRes, under a second attribute name.
 */
@BindingAdapter("backgroundResource")
fun setBackgroundDrawableRes(view: View, resId: Int) {
    view.setBackgroundResource(resId)
}

@BindingAdapter("enableButton")
fun setButtonEnabled(button: AppCompatButton, isEnable: Boolean) {
    button.isEnabled = isEnable
    // A disabled button is drawn at half opacity: isEnable false gives alpha 0.5, true gives 1.
    button.alpha = if (isEnable) 1f else 0.5f
}

/**
 * With requireAll left at its default of true, the adapter runs only when a view sets all three
 * attributes.
 */
@BindingAdapter(value = ["isPopMessageConditionMet", "marginTopWhenPopMessageVisible", "marginTopWhenPopMessageGone"])
fun setTopMarginOf(view: View, isPopMessageVisible: Boolean, whenVisible: Int, whenGone: Int) {
    val layoutParams = view.layoutParams
    // If the parent's layout params carry no margins, the view is left unchanged.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        layoutParams.apply {
            // Both margin values go through DimensionUtils.dpToPx before they are applied.
            topMargin = if (isPopMessageVisible) DimensionUtils.dpToPx(whenVisible) else DimensionUtils.dpToPx(whenGone)
        }
        // Assigning layoutParams back makes the view request a new layout, so the changed margin
        // shows up.
        view.layoutParams = layoutParams
    }
}

@BindingAdapter("tint")
fun setImageTint(imageView: ImageView, colorId: Int) {
    imageView.imageTintList = ContextCompat.getColorStateList(imageView.context, colorId)
}

/**
 * GONE removes the view from layout, unlike setAlphaVisible, which only makes it transparent and
 * leaves it taking up space.
 */
@BindingAdapter("visible")
fun View.setVisible(visible: Boolean) {
    this.visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("elevation")
fun setElevation(view: View, elevation: Float) {
    view.elevation = elevation
}

@BindingAdapter("alphaVisible")
fun View.setAlphaVisible(visible: Boolean) {
    this.alpha = if (visible) 1.0f else 0.0f
}

@BindingAdapter("bottomSheetSelected")
fun setSelectedState(view: View, isSelected: Boolean) {
    view.isSelected = isSelected
}

@BindingAdapter("myImageRes")
fun setImageResourceId(view: ImageView, resource: Int) {
    view.setImageResource(resource)
}

@BindingAdapter("fairyTale")
fun TextView.setTextOrEmpty(text: String?) {
    // Null or empty input sets empty text without calling toDisplayText.
    this.text = if (!text.isNullOrEmpty()) StringUtils.toDisplayText(text) else ""
}

@BindingAdapter("errorTextColorRes")
fun setTextColorRes(textView: TextView, @ColorRes color: Int){
    // A null theme resolves the color resource without theme attributes.
    textView.setTextColor(ResourcesCompat.getColor(
        textView.resources,
        color,
        null
    ))
}

@BindingAdapter("errorTextColorResCompat")
fun setTextColorResCompat(textView: TextView, colorId: Int) {
    // A color state list keeps per-state colors, whereas setTextColorRes applies one fixed color.
    val colorStateList = ResourcesCompat.getColorStateList(textView.resources, colorId, null)
    textView.setTextColor(colorStateList)
}

@BindingAdapter("isSelectedBold")
fun setBoldTypeface(view: TextView, isBold: Boolean) {
    // Building from the current typeface keeps its family and changes only the style.
    view.setTypeface(Typeface.create(view.typeface, if (isBold) Typeface.BOLD else Typeface.NORMAL))
}
