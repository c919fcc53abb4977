/*
 * Tab layout that starts in scrollable mode and, after each measure, switches to fixed fill mode
 * when all tabs, each as wide as the widest, fit within the measured width. startMode keeps it
 * scrollable. fixedModeWidth remembers the width at which fixed mode was chosen, so later measures
 * at that same width keep fixed mode even though stretched tabs would no longer measure as narrow.
 */
package com.teldadex.common.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.google.android.material.tabs.TabLayout

class StretchedTabLayout(
    context: Context,
    attrs: AttributeSet?
) : TabLayout(context, attrs) {

    init {
        tabMode = MODE_SCROLLABLE
    }

    var startMode: Boolean = false

    private var fixedModeWidth = 0

    /**
     * Width needed if every tab were as wide as the widest; for example, tabs of 80, 120 and 100
     * px need 360. Returns 0 if any tab is not yet measured.
     */
    private fun getTabsRequiredWidth(tabCount: Int): Int {
        val tabLayout = getChildAt(0) as LinearLayout
        var maxTabWidth = 0

        for (indexView in 0 until tabCount) {
            val width = tabLayout.getChildAt(indexView).measuredWidth

            if (width == 0) {
                return 0
            }

            if (width > maxTabWidth) {
                maxTabWidth = width
            }
        }

        return maxTabWidth * tabCount
    }

    private fun updateTabMode() {
        val tabCount = tabCount
        val width = measuredWidth
        val tabsMinRequiredWidth = getTabsRequiredWidth(tabCount)

        // Zero means the tabs are not measured yet, so the mode is left for a later pass.
        if (tabsMinRequiredWidth == 0) {
            return
        }

        // Fixed tabs are stretched to the width, so keep fixed mode until the width changes.
        if (tabMode == MODE_FIXED && width == fixedModeWidth && !startMode) {
            return
        }

        // The comparison is strict, so 360 px needed in a 360 px view stays scrollable.
        if (tabsMinRequiredWidth < width && !startMode) {
            tabMode = MODE_FIXED
            tabGravity = GRAVITY_FILL
            fixedModeWidth = width
        } else {
            tabMode = MODE_SCROLLABLE
        }
    }

    /**
     * Runs after super.onMeasure so the tab widths and the view's own width are current.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        updateTabMode()
    }
}
