/*
 * A title bar that inflates its own layout with a title, a right image button and a back button,
 * and sets them up from XML attributes. Title, both button visibilities and the button icon are
 * read once during construction; afterwards only the title and the click listeners can be changed
 * through public methods. Every click listener is routed through Instrumentation.trackViewClick,
 * each with its own fixed tag string.
 */
package com.teldadex.common.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.res.ids.AppStyleable
import res.IdResources
import app.res.ids.LayoutIds
import app.ui.helper.Instrumentation

class CustomTopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val titleView: TextView
    private val topButton: ImageView
    private val backButton: TextView

    init {
        // attachToRoot is true, so the inflated views become children of this layout and the
        // findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(LayoutIds.top_with_right_imagebutton, this, true)
        titleView = findViewById(IdResources.title)
        topButton = findViewById(IdResources.top_button)
        backButton = findViewById(IdResources.back)

        // Without attributes the layout's own defaults stay; with them, a missing title becomes an
        // empty string, both buttons default to visible and a missing icon gives resource id 0.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, AppStyleable.CustomTopBar)
            setTitle(typedArray.getString(AppStyleable.CustomTopBar_titleText) ?: "")
            setButtonVisibility(typedArray.getBoolean(AppStyleable.CustomTopBar_buttonVisible, true))
            setBackButtonVisibility(typedArray.getBoolean(AppStyleable.CustomTopBar_buttonBackVisible, true))
            setButtonIcon(typedArray.getResourceId(AppStyleable.CustomTopBar_buttonImage, 0))
            typedArray.recycle()
        }
    }

    private fun setButtonVisibility(isVisible: Boolean) {
        topButton.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun setBackButtonVisibility(isVisible: Boolean) {
        backButton.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setTopButtonClickListener(listener: () -> Unit) {
        Instrumentation.trackViewClick(
            topButton, View.OnClickListener { listener() }, "com.teldadex.common.ui.view.CustomTopView:58", null
        )
    }

    fun setOnBackClickListener(listener: () -> Unit) {
        Instrumentation.trackViewClick(
            backButton, View.OnClickListener { listener() }, "com.teldadex.common.ui.view.CustomTopView:62", null
        )
    }

    /**
     * Same as the function-typed overload but accepts a Runnable, under a different tag string.
     */
    fun setOnBackClickListener(listener: Runnable) {
        Instrumentation.trackViewClick(
            backButton, View.OnClickListener { listener.run() }, "com.teldadex.common.ui.view.CustomTopView:71", null
        )
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    private fun setButtonIcon(resId: Int) {
        topButton.setImageResource(resId)
    }
}
