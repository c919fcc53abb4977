/*
 * Holds one card parsed from JSON, with each field mapped to its key by Gson's SerializedName, a
 * nested talmetra object and read-only getters. Equality and hashing cover all seven fields by
 * value. GarvaNixFiltersModel compares its card lists through this equals.
 */
package com.lanvalin.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so GarvaNixCardsModel() builds an empty card with a default
 * talmetra. The types stay nullable, so each getter can still return null.
 */
class GarvaNixCardsModel(
    @SerializedName("id")
    private val id: Int? = 0,
    @SerializedName("talmetra")
    private val talmetra: GarvaNixCardsTalmetraModel? = GarvaNixCardsTalmetraModel(),
    @SerializedName("closingHour")
    private val closingHour: String? = "",
    @SerializedName("dateEpoch")
    private val dateEpoch: Long? = 0L,
    @SerializedName("openingHour")
    private val openingHour: String? = "",
    @SerializedName("beginRaceHour")
    private val beginRaceHour: String? = "",
    @SerializedName("beginRaceTooltipMessage")
    private val beginRaceTooltipMessage: String? = ""
) {

    fun getBeginRaceHour(): String? = beginRaceHour
    fun getBeginRaceTooltipMessage(): String? = beginRaceTooltipMessage
    fun getClosingHour(): String? = closingHour
    fun getDateEpoch(): Long? = dateEpoch
    fun getTalmetra(): GarvaNixCardsTalmetraModel? = talmetra
    fun getId(): Int? = id
    fun getOpeningHour(): String? = openingHour


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GarvaNixCardsModel) return false

        // Fields are checked in declaration order, and the first mismatch returns false.
        if (id != other.id) return false
        // Compared with the talmetra's own equals, which includes isSelected, so selection also
        // changes card equality.
        if (talmetra != other.talmetra) return false
        if (closingHour != other.closingHour) return false
        if (dateEpoch != other.dateEpoch) return false
        if (openingHour != other.openingHour) return false
        if (beginRaceHour != other.beginRaceHour) return false
        if (beginRaceTooltipMessage != other.beginRaceTooltipMessage) return false

        return true
    }

    override fun hashCode(): Int {
        // Same fields as equals, nulls counted as 0; the talmetra hash includes its selection
        // state.
        var result = id?.hashCode() ?: 0
        // Example: id 1 with every other field null gives 1 multiplied by 31 six times, which is
        // 887503681.
        result = 31 * result + (talmetra?.hashCode() ?: 0)
        result = 31 * result + (closingHour?.hashCode() ?: 0)
        result = 31 * result + (dateEpoch?.hashCode() ?: 0)
        result = 31 * result + (openingHour?.hashCode() ?: 0)
        result = 31 * result + (beginRaceHour?.hashCode() ?: 0)
        result = 31 * result + (beginRaceTooltipMessage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The talmetra is printed through its own toString, so its fields, selection included,
        // appear nested inside this text.
        return "GarvaNixCardsModel(id=$id, talmetra=$talmetra, closingHour=$closingHour, " +
                "dateEpoch=$dateEpoch, openingHour=$openingHour, beginRaceHour=$beginRaceHour, " +
                "beginRaceTooltipMessage=$beginRaceTooltipMessage)"
    }
}
