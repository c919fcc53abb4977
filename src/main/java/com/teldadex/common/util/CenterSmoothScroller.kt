/*
 * Ends RecyclerView smooth scrolls with the target view centred in the box rather than aligned to
 * one edge.
 */
package com.teldadex.common.util

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

open class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun calculateDtToFit(
        viewStart: Int,
        viewEnd: Int,
        boxStart: Int,
        boxEnd: Int,
        snapPreference: Int
    ): Int {
        // A box of 0..1000 and a view of 100..300 give 500 - 200 = 300; snapPreference is ignored.
        val boxCenter = boxStart + (boxEnd - boxStart) / 2
        val viewCenter = viewStart + (viewEnd - viewStart) / 2
        return boxCenter - viewCenter
    }
}
