/*
 * Turns a remaining share count into a warning info card, resolving its text and colors through
 * ResourceProvider.
 */
package com.teldadex.bridator.bulletin.basket.confirmation

import app.resources7.ResourceProvider
import com.teldadex.R

class RemainingShareInfoMapper(
    private val resourceProvider: ResourceProvider
) {
    /**
     * Kalan paya göre bilgi mesajını döner.
     * - 0: Hakkı yok
     * - 1: Bir hakkı kaldı
     * - diğer değerler: null (bilgi yok)
     */
    fun getRemainingShareInfo(
        remainingShareCount: Int,
    ): InfoCardUIModel? {
        // Only 0 and 1 map to a message. Any other count, including negatives, returns null from
        // the function early, so no card is built.
        val infoTextRes = when (remainingShareCount) {
            0 -> R.string.remaining_share_info_no_right
            1 -> R.string.remaining_share_info_one
            else -> return null
        }

        // Icon and stroke share the warning color on a white fill. The colors are resolved to
        // values, while icon stays a drawable resource id.
        return InfoCardUIModel(
            text = resourceProvider.getString(infoTextRes),
            icon = R.drawable.ic_warning,
            iconColor = resourceProvider.getColor(R.color.sun_shine),
            strokeColor = resourceProvider.getColor(R.color.sun_shine),
            fillColor = resourceProvider.getColor(R.color.white)
        )
    }
}
