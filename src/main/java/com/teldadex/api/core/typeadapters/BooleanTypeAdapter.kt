/*
 * Reads a JSON boolean leniently for Gson: strings and numbers count as true only when their text
 * is exactly "1", so "true" or "2" give false; real booleans read as themselves, and a null
 * element gives false.
 */
package com.teldadex.api.core.typeadapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class BooleanTypeAdapter : JsonDeserializer<Boolean> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Boolean {
        return if (json != null) {
            val element = json.asJsonPrimitive
            if (element.isString || element.isNumber) {
                element.asString == "1"
            } else {
                json.asBoolean
            }
        } else {
            false
        }
    }
}
