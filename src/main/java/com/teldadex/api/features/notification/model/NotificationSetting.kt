/*
 * Gson model of one notification setting type and its list of options. Every field has a default,
 * so a missing key leaves zero, an empty string or an empty list.
 */
package com.teldadex.api.features.notification.model

import com.google.gson.annotations.SerializedName

import kotlin.comparisons.compareValues

data class NotificationSetting(
        @SerializedName("typeId")
        val typeId: Int = 0,

        @SerializedName("typeName")
        val typeName: String = "",

        @SerializedName("orderId")
        val orderId: Int = 0,

        @SerializedName("options")
        val options: ArrayList<NotificationSettingOption> = arrayListOf()


) : Comparable<NotificationSetting> {
    /**
     * Orders by typeId alone and ignores orderId, so typeIds 3 and 1 sort as 1, 3.
     */
    override fun compareTo(another: NotificationSetting): Int {
        return compareValues(typeId, another.typeId)
    }
}
