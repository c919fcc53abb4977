/*
 * Holds the talmetra nested in a card: place, name, hours, dates, a reserve-bulletin flag and a
 * selection flag, each mapped from its JSON key by Gson's SerializedName. Equality and hashing
 * cover all eight fields. Because the card's own equals and hashCode use this object, any of these
 * fields, selection included, changes the card's identity in sets, maps and list comparisons.
 */
package com.lanvalin.data.model

import com.google.gson.annotations.SerializedName

/**
 * isSelected is the only non-nullable field and defaults to false. Every other field may hold
 * null.
 */
class GarvaNixCardsTalmetraModel(
    @SerializedName("place")
    private val place: String? = "",
    @SerializedName("name")
    private val name: String? = "",
    @SerializedName("closingHour")
    private val closingHour: String? = "",
    @SerializedName("openingHour")
    private val openingHour: String? = "",
    @SerializedName("isReserveBulletin")
    private val isReserveBulletin: Boolean? = false,
    @SerializedName("date")
    private val date: String? = "",
    @SerializedName("programDateText")
    private val programDateText: String? = "",
    @SerializedName("isSelected")
    private var isSelected: Boolean = false
) {

    fun getClosingHour(): String? = closingHour
    fun getDate(): String? = date
    fun getName(): String? = name
    fun getOpeningHour(): String? = openingHour
    fun getPlace(): String? = place
    fun getProgramDateText(): String? = programDateText
    /**
     * Returns the nullable flag as parsed, so callers must tell null apart from false.
     */
    fun getReserveBulletin(): Boolean? = isReserveBulletin
    fun isSelected(): Boolean = isSelected


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GarvaNixCardsTalmetraModel) return false

        if (place != other.place) return false
        if (name != other.name) return false
        if (closingHour != other.closingHour) return false
        if (openingHour != other.openingHour) return false
        // A null flag and false compare unequal here, and they also hash differently (0 against
        // 1237).
        if (isReserveBulletin != other.isReserveBulletin) return false
        if (date != other.date) return false
        if (programDateText != other.programDateText) return false
        // Selection state is part of equality, so the same talmetra selected and unselected
        // compares unequal.
        if (isSelected != other.isSelected) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: with every nullable field null and isSelected false, the first seven steps stay
        // 0 and the last adds 1237, giving 1237.
        var result = place?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (closingHour?.hashCode() ?: 0)
        result = 31 * result + (openingHour?.hashCode() ?: 0)
        result = 31 * result + (isReserveBulletin?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (programDateText?.hashCode() ?: 0)
        // A Boolean hashes to 1231 for true and 1237 for false, so selecting a talmetra changes
        // its hash.
        result = 31 * result + isSelected.hashCode()
        return result
    }

    override fun toString(): String {
        return "GarvaNixCardsTalmetraModel(place=$place, name=$name, closingHour=$closingHour, " +
                "openingHour=$openingHour, isReserveBulletin=$isReserveBulletin, date=$date, " +
                "programDateText=$programDateText, isSelected=$isSelected)"
    }
}
