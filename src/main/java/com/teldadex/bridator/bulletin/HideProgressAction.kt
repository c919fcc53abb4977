package com.teldadex.bridator.bulletin

import app.ui.binding.ProgramBulletinBinding

class HideProgressAction(
    private val binding: ProgramBulletinBinding
) {
    /**
     * Touches only the talmetra tabs. The expand collector also scrolls betTabLayout.
     */
    fun run() {
        binding.talmetraTabs.scrollToSelectedTab()
    }
}
