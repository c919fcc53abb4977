package app.helpers

import android.content.Context
import com.teldadex.common.util.CenterSmoothScroller

/**
 * Receives duration from smoothScrollToPosition, which defaults it to 200.
 */
class FixedDurationScroller(private val duration: Int, context: Context) :
    CenterSmoothScroller(context) {
    // Every scroll takes the same fixed time, whatever the distance.
    override fun calculateTimeForScrolling(dx: Int): Int {
        return duration
    }
}
