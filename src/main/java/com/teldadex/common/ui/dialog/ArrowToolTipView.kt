/*
 * Builds a tooltip dialog with an arrow that points toward a reference view. create stores the
 * text, an optional content width and the arrow side in the fragment arguments. bindView reads
 * them back, moves the arrow above or below the content and sizes the text. positionArrow then
 * shifts the arrow sideways with a start margin so it lines up with the center of the reference
 * view.
 */
package com.teldadex.common.ui.dialog

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.ext.toSpanned
import app.ext.withInt
import app.ext.withParcelable
import app.ext.withString
import app.res.ids.IdRes
import app.res.ids.LayoutIds
import app.defaults.toPx
class ArrowToolTipView : BaseTooltipDialog() {

    companion object {
        fun create(
            refView: View,
            arrowLocation: ArrowLocation,
            text: String,
            contentWidth: Int?
        ): ArrowToolTipView {
            return ArrowToolTipView().apply {
                // The extra values are written only when createArguments returns a bundle; if it
                // returns null, the dialog gets no content, width or arrow side.
                createArguments(this, refView)?.apply {
                    withString("content", text)
                    contentWidth?.let {
                        // The width key is written only for a non-null width. When the key is
                        // absent, getInt in bindView returns 0, and the check in bindView skips 0.
                        withInt("content_width", it)
                    }
                    withParcelable("arrow_location", arrowLocation)
                }
            }
        }
    }

    override fun getLayoutResId() = LayoutIds.layout_arrow_tool_tip

    override fun bindView(view: View) {
        val llArrowView = view.findViewById<LinearLayout>(IdRes.llArrowView)
        val tvTooltipContent = view.findViewById<TextView>(IdRes.tvTooltipContent)
        val ivArrow = view.findViewById<View>(IdRes.ivArrow)
        val content: String? = arguments?.getString("content")
        val contentWidth: Int? = arguments?.getInt("content_width")

        val arrowLocation: ArrowLocation? = when {
            // S_V2 is API 32, so the typed getParcelable overload is used only on API 33 and
            // later; older versions use the untyped call.
            Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2 -> {
                arguments?.getParcelable("arrow_location", ArrowLocation::class.java)
            }
            else -> {
                arguments?.getParcelable("arrow_location")
            }
        }
        val lp = ivArrow.layoutParams as LinearLayout.LayoutParams

        // Move the arrow to the requested side of the content
        arrowLocation?.let {
            llArrowView.apply {
                // The arrow is taken out and put back in. addView without an index puts it after
                // the content, which places it below; index 0 places it above. The 180 degree
                // rotation turns the bottom arrow the opposite way from the top one.
                removeView(ivArrow)
                when (it) {
                    ArrowLocation.BOTTOM -> {
                        addView(ivArrow)
                        ivArrow.rotation = 180f
                    }
                    ArrowLocation.TOP -> {
                        addView(ivArrow, 0)
                        ivArrow.rotation = 0f
                    }
                }
            }
        }
        ivArrow.layoutParams = lp

        contentWidth?.let {
            if (it != 0) {
                val lp = tvTooltipContent.layoutParams as LinearLayout.LayoutParams
                // The stored width goes through toPx before it becomes the layout width of the
                // text view.
                lp.width = it.toPx()
                tvTooltipContent.layoutParams = lp
            }
        }

        // A missing content value leaves the text null, so the tooltip shows no text.
        tvTooltipContent.text = content?.toSpanned()
    }

    override fun getArrowView(view: View): View {
        return view.findViewById(IdRes.llArrowView)
    }

    // Aligns the arrow with the horizontal center of the reference view
    override fun positionArrow(view: View, refX: Int, refY: Int, refW: Int, refH: Int) {
        val llArrowView = view.findViewById<LinearLayout>(IdRes.llArrowView)
        val ivArrow = view.findViewById<View>(IdRes.ivArrow)

        val arrowViewLp = ivArrow.layoutParams as ViewGroup.MarginLayoutParams
        val llArrowViewLp = llArrowView.layoutParams as ViewGroup.MarginLayoutParams

        // This margin is measured from the start of the arrow container. Example: refX 100, refW
        // 60, container marginStart 16 and arrow width 20 give 100 + 30 - 16 - 10 = 104.
        val arrowViewMarginStart = (refX + (refW / 2f) - llArrowViewLp.marginStart - (ivArrow.width / 2)).toInt()
        arrowViewLp.marginStart = arrowViewMarginStart
        ivArrow.layoutParams = arrowViewLp
    }

    enum class ArrowLocation : Parcelable {
        BOTTOM, TOP;

        /**
         * Returns 0 because the parcel holds only the constant's name, with no special objects.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The constant is written by name and read back with valueOf in CREATOR.
            dest.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ArrowLocation> = object : Parcelable.Creator<ArrowLocation> {
                override fun createFromParcel(parcel: Parcel): ArrowLocation {
                    // A null string fails on !!, and an unknown name makes valueOf throw
                    // IllegalArgumentException.
                    return valueOf(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<ArrowLocation?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
