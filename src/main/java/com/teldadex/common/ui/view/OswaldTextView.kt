package com.teldadex.common.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import app.res.ids.FontResourceIds

/** A text view set in Oswald (res/font/oswald_regular), used for titles and amounts. */
class OswaldTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        if (!isInEditMode) typeface = ResourcesCompat.getFont(context, FontResourceIds.oswald_regular)
    }
}
