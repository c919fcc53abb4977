/*
 * Gson model of one option within a notification setting. isSubscribed and hasMultipleChoice are
 * mutable, so choices can be changed in place. isKupondasInfoActived has no SerializedName, so
 * Gson matches it under its own field name by default.
 */
package com.teldadex.api.features.notification.model

import com.google.gson.annotations.SerializedName

import kotlin.comparisons.compareValues

data class NotificationSettingOption(
        @SerializedName("id")
        val id: Int = 0,

        @SerializedName("name")
        val name: String = "",

        @SerializedName("isSubscribed")
        var isSubscribed: Boolean = false,

        @SerializedName("hasMultipleChoice")
        var hasMultipleChoice: Boolean = false,

        @SerializedName("info")
        private val info: String = "",

        @SerializedName("orderId")
        val orderId: Int = 0,

        @SerializedName("userDescription")
        val userDescription: String = "",

        @SerializedName("type")
        private var type: String? = null,

        @SerializedName("typeId")
        private var typeId: Int = 0,

        var isKupondasInfoActived: Boolean = false
) : Comparable<NotificationSettingOption> {
    /**
     * Compares by the private typeId, not by id or orderId. Two options with the same typeId
     * compare as 0 even when their other fields differ.
     */
    override fun compareTo(another: NotificationSettingOption): Int {
        return compareValues(typeId, another.typeId)
    }
}
