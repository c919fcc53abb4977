/*
 * Wraps the card list parsed from the "cards" key. Equality delegates to the list, so two filters
 * match only when they hold equal cards in the same order, selection state included.
 */
package com.lanvalin.data.model

import com.google.gson.annotations.SerializedName

class GarvaNixFiltersModel(
    @SerializedName("cards")
    private val cards: List<GarvaNixCardsModel>? = emptyList()
) {

    fun getCards(): List<GarvaNixCardsModel>? {
        return cards
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GarvaNixFiltersModel) return false
        if (cards != other.cards) return false
        return true
    }

    override fun hashCode(): Int {
        // A null list hashes to 0, while the default empty list hashes to 1.
        return cards?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "GarvaNixFiltersModel(cards=$cards)"
    }
}
