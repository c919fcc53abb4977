package com.teldadex.common.ui.view

/**
 * Told the index of the sub tab the user selects.
 */
interface SubTabSelectionListener {
    fun onTabSelected(selectedIndex: Int)
}
