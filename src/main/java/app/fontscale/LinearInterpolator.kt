package app.fontscale

internal object LinearInterpolator {
    /**
     * Maps value from the segment [valueStart, valueEnd] onto [rangeStart, rangeEnd] along the
     * straight line between the two end points.
     */
    fun interpolate(rangeStart: Float, rangeEnd: Float, valueStart: Float, valueEnd: Float, value: Float): Float {
        val fraction = (value - valueStart) / (valueEnd - valueStart)
        return rangeStart + (rangeEnd - rangeStart) * fraction
    }
}
