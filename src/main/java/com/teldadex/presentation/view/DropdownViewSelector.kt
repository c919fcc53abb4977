package com.teldadex.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.databinding.ViewDropdownSelectorBinding
import app.resources8.AppColors
import app.resources8.AppDrawables
import app.resources8.AppStyleables

class DropdownViewSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DropdownViewBase(context, attrs, defStyleAttr) {

    /**
     * Declared before the init block on purpose. Property initializers and init run in source
     * order, so setupUI can use binding only because it already exists. Passing true attaches the
     * inflated layout as a child of this view.
     */
    private val binding: ViewDropdownSelectorBinding =
        ViewDropdownSelectorBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Starts collapsed, but updateStyle is not run at construction. The layout's own background
     * and arrow show until the first setExpanded call.
     */
    private var isExpanded: Boolean = false

    /**
     * Initializes the view with custom attributes from XML layout.
     *
     * Reads the `title` attribute from `AppStyleables.DropdownViewSelector`
     * and passes it to [setupUI]. The title defaults to an empty string if not set.
     *
     * @param context  The context used to retrieve resources and theme information.
     * @param attrs    The XML attributes associated with this view.
     * @param defStyleAttr The default style attribute.
     */
    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            AppStyleables.DropdownViewSelector,
            defStyleAttr,
            0
        )

        // getString gives null when the attribute is absent, and the empty fallback keeps title
        // non-null.
        val title = typedArray.getString(AppStyleables.DropdownViewSelector_title) ?: ""

        // Recycle only after every attribute is read. title is already copied into a String, so
        // setupUI never touches the TypedArray.
        typedArray.recycle()
        setupUI(title)
    }

    /**
     * Configures the UI elements based on the provided attributes.
     *
     * Sets the `title` text on [binding.titleText].
     *
     * @param title    Text to display as the main title.
     */
    private fun setupUI(title: String) {
        binding.titleText.text = title
    }

    /**
     * Updates the background and arrow style based on [isExpanded].
     *
     * When expanded:
     *  - Applies `bg_corner_expanded` background.
     *  - Rotates the down arrow to 180°.
     *  - Tints the arrow with `AppColors.clr_4F969C`.
     *
     * When collapsed:
     *  - Applies `bg_corner_gray` background.
     *  - Rotates the arrow back to 0°.
     *  - Tints the arrow with `AppColors.clr_BDBDBD`.
     */
    private fun updateStyle() {
        // Inside apply, background and context resolve to this view, not to the binding, so the
        // background of the whole selector changes.
        binding.apply {
            // Set background depending on [isExpanded]
            background = if (isExpanded) {
                ContextCompat.getDrawable(context, AppDrawables.bg_corner_expanded)
            } else {
                ContextCompat.getDrawable(context, AppDrawables.bg_corner_gray)
            }

            // Rotate arrow: 0° if collapsed, 180° if expanded
            downArrowImage.rotation = if (isExpanded) 180f else 0f

            // Choose tint color for the arrow
            val colorResId = if (isExpanded) {
                AppColors.clr_4F969C
            } else {
                AppColors.clr_BDBDBD
            }

            // Apply a solid color filter on the arrow icon
            downArrowImage.setColorFilter(ContextCompat.getColor(context, colorResId))
        }
    }

    /**
     * Sets the expanded state of the dropdown.
     *
     * Updates [isExpanded] and calls [updateStyle] to refresh the background and arrow appearance.
     *
     * @param value `true` to show expanded state, `false` to show collapsed state.
     */
    fun setExpanded(value: Boolean) {
        isExpanded = value
        updateStyle()
    }

    /**
     * Sets the text for the selected dropdown value (by String).
     *
     * Updates [binding.valueText] with the provided text.
     *
     * @param text Text or code to display as the selected value.
     */
    fun setSelectedItem(text: String) {
        binding.valueText.text = text
    }

    /**
     * Sets the text for the selected dropdown value (by resource ID).
     *
     * Updates [binding.valueText] with the string from [idRes].
     *
     * @param idRes String resource ID of the value to display.
     */
    fun setSelectedItem(@StringRes idRes: Int) {
        // getString throws Resources.NotFoundException for an id that does not exist.
        binding.valueText.text = context.getString(idRes)
    }
}
