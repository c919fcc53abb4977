/*
 * Limits a text field to a number of user-perceived characters, counted as grapheme clusters by
 * BreakIterator rather than as chars, so a multi-unit emoji counts once. filter counts what would
 * remain after the edit, then accepts, rejects or shortens the inserted text.
 */
package app.bulletin.util

import android.text.InputFilter
import android.text.Spanned
import java.text.BreakIterator
import java.util.Locale

class MaxGraphemesInputFilter(private val maxGraphemes: Int) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // The text outside the replaced range. Example: with max 5, inserting "xyz" into "abcd"
        // with nothing selected leaves 1, so only "x" is kept.
        val destSegment = dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length).toString()
        val currentGraphemes = countGraphemes(destSegment)
        val remainingGraphemes = maxGraphemes - currentGraphemes

        if (remainingGraphemes <= 0) return ""

        val sourceSegment = source.subSequence(start, end)
        val sourceGraphemes = countGraphemes(sourceSegment)

        return if (sourceGraphemes <= remainingGraphemes) {
            null // Accept the input as is
        } else {
            // Truncate the sourceSegment to fit within remainingGraphemes
            sourceSegment.truncateToGraphemes(remainingGraphemes)
        }
    }

    companion object {
        fun countGraphemes(text: CharSequence): Int {
            val iterator = BreakIterator.getCharacterInstance(Locale.ROOT)
            iterator.setText(text.toString())
            var count = 0
            // Counts boundaries after the first one, so empty text gives 0.
            var start = iterator.first()
            while (start != BreakIterator.DONE) {
                start = iterator.next()
                if (start != BreakIterator.DONE) {
                    count++
                }
            }
            return count
        }
    }

    private fun CharSequence.truncateToGraphemes(maxCount: Int): CharSequence {
        val iterator = BreakIterator.getCharacterInstance(Locale.ROOT)
        iterator.setText(this.toString())
        var count = 0
        var end = iterator.first()

        while (end != BreakIterator.DONE && count < maxCount) {
            end = iterator.next()
            count++
        }
        return this.subSequence(0, end.coerceAtMost(this.length))
    }

}
