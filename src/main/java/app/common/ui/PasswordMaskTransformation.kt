/*
 * Masks password text by showing an asterisk for every character while keeping the original
 * length, so cursor and selection positions still match the real text.
 */
package app.common.ui

import android.text.method.PasswordTransformationMethod
import android.view.View

class PasswordMaskTransformation : PasswordTransformationMethod() {

    override fun getTransformation(source: CharSequence, view: View): CharSequence {
        return MaskedText(source)
    }

    private class MaskedText(private val source: CharSequence) : CharSequence {
        private val maskedChar = '*'

        override val length: Int get() = source.length

        override fun get(index: Int): Char = maskedChar

        /**
         * Slices are wrapped again, so any part of the shown text is masked as well.
         */
        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
            return MaskedText(source.subSequence(startIndex, endIndex))
        }
    }
}
