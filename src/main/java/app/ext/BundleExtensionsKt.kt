/*
 * Adds Bundle helpers. The chainable with… setters each put one value and return the same Bundle.
 * putAnyValue picks the typed put call from the runtime type of the value.
 */
package app.ext

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import timber.log.Timber

fun Bundle.withBoolean(key: String, value: Boolean) = apply {
    putBoolean(key, value)
}

fun Bundle.withInt(key: String, value: Int) = apply {
    putInt(key, value)
}

fun Bundle.withParcelable(key: String, value: Parcelable?) = apply {
    putParcelable(key, value)
}

fun Bundle.withSerializable(key: String, value: java.io.Serializable) = apply {
    putSerializable(key, value)
}

fun Bundle.withString(key: String, value: String) = apply {
    putString(key, value)
}

fun Bundle.putAnyValue(key: String, value: Any?) {
    // The branch order matters: String is matched before CharSequence and Bundle before
    // Parcelable, because String is a CharSequence and Bundle is Parcelable. Serializable comes
    // last as the widest case.
    when (value) {
        is Boolean -> putBoolean(key, value)
        is String -> putString(key, value)
        is Int -> putInt(key, value)
        is Short -> putShort(key, value)
        is Long -> putLong(key, value)
        is Byte -> putByte(key, value)
        is ByteArray -> putByteArray(key, value)
        is Char -> putChar(key, value)
        is CharArray -> putCharArray(key, value)
        is CharSequence -> putCharSequence(key, value)
        is Float -> putFloat(key, value)
        is Bundle -> putBundle(key, value)
        is Parcelable -> putParcelable(key, value)
        is Serializable -> putSerializable(key, value)
        else -> {
            // Null, and any value that matches none of the types above, is only logged; nothing is
            // put into the Bundle.
            Timber.e(
                IllegalStateException(
                    "Type of property $key is not supported"
                )
            )
        }
    }
}
