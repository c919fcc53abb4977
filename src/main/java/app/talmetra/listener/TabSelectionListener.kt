package app.talmetra.listener

import com.teldadex.common.model.talmetra.TalmetraUiModel

/**
 * Told which hippodrome the user picked in the hippodrome tab strip.
 */
interface TabSelectionListener {
    fun onTalmetraSelected(position: Int, tjkTalmetra: TalmetraUiModel)

    /** While true, taps on the tabs are ignored (a screen that shows one hippodrome only). */
    fun isSelectionLocked(): Boolean = false
}
