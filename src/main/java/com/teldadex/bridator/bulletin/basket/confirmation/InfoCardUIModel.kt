/*
 * Holds the resolved text, icon resource and three color values for one info card.
 */
package com.teldadex.bridator.bulletin.basket.confirmation

data class InfoCardUIModel(
    val text: String,
    val icon: Int,
    val iconColor: Int,
    val strokeColor: Int,
    val fillColor: Int
)
