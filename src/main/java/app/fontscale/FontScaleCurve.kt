package app.fontscale

/**
 * Maps a font size in SP to the size in DP that it is drawn at.
 */
internal interface FontScaleCurve {
    fun scale(fontScale: Float): Float
}
