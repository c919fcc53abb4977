package com.teldadex.common.analytics.constants

import com.teldadex.R

/**
 * Click-stream action sources by id, with the string resources of the page name, category and
 * section they report.
 */
enum class PageSourceConstant(
    val id: Int?,
    val pageName: Int?,
    val category: Int? = null,
    val section: Int? = null
) {
    NONE(null, null),
    PROBABLES_NO_DATA(220, R.string.tx_cs_pn_bulten_muhtemel, R.string.tx_cs_ctg_muhtemel),
    PROBABLES_IKILI(221, R.string.tx_cs_pn_bulten_muhtemel, R.string.tx_cs_ctg_muhtemel, R.string.tx_cs_sct_ikili),
    PROBABLES_SIRALI_IKILI(222, R.string.tx_cs_pn_bulten_muhtemel, R.string.tx_cs_ctg_muhtemel, R.string.tx_cs_sct_siraliikili),
    PROBABLES_CIFTE(223, R.string.tx_cs_pn_bulten_muhtemel, R.string.tx_cs_ctg_muhtemel, R.string.tx_cs_sct_cifte);

    companion object {
        /** An unknown or null id gives NONE. */
        @JvmStatic
        fun fromId(id: Int?): PageSourceConstant = values().firstOrNull { it.id != null && it.id == id } ?: NONE
    }
}
