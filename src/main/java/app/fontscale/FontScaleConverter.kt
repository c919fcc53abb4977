/*
 * Converts a font size in sp to dp through a table of matching sp and dp points. scale hands the
 * value to convert, which returns an exact table hit or interpolates between the two table points
 * around it. Below the first entry, (0, 0) serves as the lower point; past the last entry, the
 * value is scaled by the last dp/sp ratio. equals, hashCode and toString use the array contents,
 * so two converters with equal tables are equal.
 */
package app.fontscale

import kotlin.math.abs
import kotlin.math.sign

/**
 * A font scale converter that maps from an SP value to a DP value.
 */
internal class FontScaleConverter(
    private val fromSpValues: FloatArray,
    private val toDpValues: FloatArray
) : FontScaleCurve {
    init {
        // fromSpValues must also be sorted in ascending order, because convert relies on
        // binarySearch.
        require(fromSpValues.size == toDpValues.size && fromSpValues.size != 0) { "Array lengths must match and be nonzero" }
    }

    override fun scale(fontScale: Float): Float {
        return convert(fontScale, fromSpValues, toDpValues)
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> {
                true
            }
            other !is FontScaleConverter -> {
                false
            }
            !fromSpValues.contentEquals(other.fromSpValues) -> {
                false
            }
            !toDpValues.contentEquals(other.toDpValues) -> {
                false
            }
            else -> {
                true
            }
        }
    }

    override fun hashCode(): Int {
        var result = fromSpValues.contentHashCode()
        result = 31 * result + toDpValues.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "FontScaleConverter{" +
                "fromSpValues=" +
                fromSpValues.contentToString() +
                ", toDpValues=" +
                toDpValues.contentToString() +
                "}"
    }

    companion object {
        private fun convert(fromSp: Float, fromValues: FloatArray, toValues: FloatArray): Float {
            // convert works on the magnitude and restores the sign at the end, so negative sizes
            // mirror positive ones.
            val sp = abs(fromSp)
            val signum = fromSp.sign
            val keyIndex = fromValues.binarySearch(sp)
            val result = if (keyIndex >= 0) {
                toValues[keyIndex]
            } else {
                // On a miss, binarySearch returns -(insertion point) - 1. Example with fromValues
                // [8, 10, 20, 100]: sp 15 gives keyIndex -3, rightIndex 2 and leftIndex 1, so the
                // bracketing points are 10 and 20.
                val rightIndex = -(keyIndex + 1)
                val leftIndex = rightIndex - 1

                // Example with [8, 10, 20, 100]: sp 200 gives keyIndex -5 and leftIndex 3, the
                // last index, so the result is 200 times lastDp / lastSp. fromSp keeps its sign
                // here, so this early return skips the signum step.
                if (leftIndex >= fromValues.size - 1) {
                    // Beyond the table: scale proportionally by the last entry
                    val lastSpValue = fromValues[fromValues.size - 1]
                    val lastDpValue = toValues[fromValues.size - 1]
                    return if (lastSpValue == 0.0f) {
                        0.0f
                    } else {
                        fromSp * (lastDpValue / lastSpValue)
                    }
                }

                // Example: sp 4 below the first entry 8 gives keyIndex -1 and leftIndex -1, so (0,
                // 0) serves as the left point.
                val (leftSpValue, rightSpValue, leftDpValue, rightDpValue) = if (leftIndex == -1) {
                    floatArrayOf(0f, fromValues[0], 0f, toValues[0])
                } else {
                    floatArrayOf(
                        fromValues[leftIndex],
                        fromValues[rightIndex],
                        toValues[leftIndex],
                        toValues[rightIndex]
                    )
                }

                LinearInterpolator.interpolate(leftDpValue, rightDpValue, leftSpValue, rightSpValue, sp)
            }
            // The sign of 0 is 0, so an input of 0 returns 0.
            return signum * result
        }
    }
}
