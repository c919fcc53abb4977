/*
 * Copies every field declared on the generated BuildConfig class into a new map keyed by field
 * name, using reflection.
 */
package app.buildconfig

import com.teldadex.BuildConfig

import java.util.HashMap

object BuildConfigReader {
    fun getFieldValues(): Map<String, Any?> {
        val buildConfigClass = BuildConfig::class.java
        val fields = buildConfigClass.declaredFields

        val fieldMap = HashMap<String, Any?>()

        for (field in fields) {
            field.isAccessible = true
            // A null receiver only works for static fields.
            val value = field.get(null)
            fieldMap[field.name] = value
        }
        return fieldMap
    }
}
