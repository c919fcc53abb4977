/*
 * Converts org.json trees into plain Kotlin maps and lists, then reads one such map into RaceData.
 * toMap and toList call each other for nested objects and arrays. The result therefore holds only
 * maps, lists, strings, numbers, booleans and nulls.
 */
package app.bulletin.util

import app.bet.request.BetRequestKey
import com.teldadex.bridator.premade_coupons.domain.model.RaceData
import org.json.JSONArray
import org.json.JSONObject

object JsonConverter {

    fun JSONObject.toMap(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        val keysItr = keys()
        while (keysItr.hasNext()) {
            val key = keysItr.next()
            var value: Any? = opt(key)

            when (value) {
                is JSONObject -> value = value.toMap()
                is JSONArray -> value = value.toList()
                else -> if (value !is String && value !is Number && value !is Boolean && value != null) {
                    // Anything else, including org.json's JSONObject.NULL marker for an explicit
                    // null, is stored as its text, so a JSON null arrives as the string "null".
                    value = value.toString()
                }
            }

            map[key] = value
        }
        return map
    }

    /**
     * Keeps array order and converts each element exactly as toMap does.
     */
    fun JSONArray.toList(): List<Any?> {
        val list = ArrayList<Any?>()
        for (i in 0 until length()) {
            var value: Any? = opt(i)
            when (value) {
                is JSONObject -> value = value.toMap()
                is JSONArray -> value = value.toList()
                else -> if (value !is String && value !is Number && value !is Boolean && value != null) {
                    value = value.toString()
                }
            }
            list.add(value)
        }
        return list
    }

    /**
     * Every field is a safe cast, so a missing key or a value of another type gives null instead
     * of throwing. Numbers of any type are cut to Int, and legs drops inner entries that are not
     * lists and items that are not strings.
     */
    fun HashMap<String, Any?>.toRaceData(): RaceData {
        return RaceData(
            talmetraCode = this[BetRequestKey.TALMETRA_CODE.key] as? String,
            talmetraDate = this[BetRequestKey.TALMETRA_DATE.key] as? String,
            providerID = (this[BetRequestKey.PROVIDER_ID.key] as? Number)?.toInt(),
            raceNo = (this[BetRequestKey.RACE_NO.key] as? Number)?.toInt(),
            betType = (this[BetRequestKey.BET_TYPE.key] as? Number)?.toInt(),
            multiplier = (this[BetRequestKey.MULTIPLIER.key] as? Number)?.toInt(),
            complete = this[BetRequestKey.COMPLETE.key] as? Boolean,
            legs = (this[BetRequestKey.LEGS.key] as? List<*>)?.mapNotNull { legList ->
                (legList as? List<*>)?.mapNotNull { item -> item as? String }?.let { ArrayList(it) }
            }?.let { ArrayList(it) }
        )
    }
}
