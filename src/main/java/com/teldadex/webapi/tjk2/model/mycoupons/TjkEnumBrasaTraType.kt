/*
 * Maps the numeric sharing-status codes found in JSON to enum constants. Each constant also keeps
 * its code as typeValue, and boolean shortcuts cover the statuses callers test.
 */
package com.teldadex.webapi.tjk2.model.mycoupons

import com.google.gson.annotations.SerializedName

enum class TjkEnumBrasaTraType(val typeValue: Int) {
    @SerializedName("0") PENDING_FOR_SHARE_COMPLETED(typeValue = 0),

    @SerializedName("1") PENDING_FOR_PLAYING(typeValue = 1),

    @SerializedName("2") PLAYING(2),

    @SerializedName("3") PLAYED(3),

    @SerializedName("4") NOT_PLAYED(4),

    /**
     * Codes jump from 4 to 6, so a JSON value of 5 matches no constant, and Gson reads it as null.
     */
    @SerializedName("6") PENDING_FOR_CANCELING(6),

    @SerializedName("7") CANCELING(7),

    @SerializedName("8") CANCELED(8),

    @SerializedName("9") PROVISION_CANCEL_PENDING(9),

    @SerializedName("10") TJK_PLAYING(10),
    ;

    val isBrasaTraNotPlayed get() = this == NOT_PLAYED

    val isPlaying get() = this == PLAYING

    val isPlayed get() = this == PLAYED

    val isCanceling get() = this == CANCELING

    val isPendingForCanceling get() = this == PENDING_FOR_CANCELING

    val isPendingForShareCompleted get() = this == PENDING_FOR_SHARE_COMPLETED
}
