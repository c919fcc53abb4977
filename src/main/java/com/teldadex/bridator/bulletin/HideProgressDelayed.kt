/*
 * Waits 500 ms, then scrolls the program tabs to the selected tab.
 */
package com.teldadex.bridator.bulletin

import app.ui.binding.ProgramBulletinBinding
import kotlinx.coroutines.delay

class HideProgressDelayed(
    private val binding: ProgramBulletinBinding
) {
    suspend fun run() {
        delay(500L)
        binding.talmetraTabs.scrollToSelectedTab()
    }
}
