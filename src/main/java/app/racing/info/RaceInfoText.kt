/*
 * Builds a race info line from a place and either a template or a program date.
 */
package app.racing.info

import app.defaults.StringUtils
import com.teldadex.common.model.talmetra.TalmetraDetailUiModel

class RaceInfoText(
    private val showRaceNumber: Boolean,
    private val raceNumber: Int,
    private val detail: TalmetraDetailUiModel?,
    private val raceInfoTemplate: String
) {

    val raceInfoText: CharSequence
        get() = when {
            // This branch needs both the flag and raceNumber > 0; with raceNumber 0 the detail
            // branch runs. If detail is null, the template puts the text "null" before
            // raceInfoTemplate.
            showRaceNumber && raceNumber > 0 ->
                "${detail?.place} $raceInfoTemplate"
            detail != null -> {
                var text = ""
                // StringUtils decides on programDateText which lambda runs: the first writes the
                // place followed by programDateText, the second the place alone.
                StringUtils.isNotNullOrEmpty(detail.programDateText, {
                    text = "${detail.place} ${detail.programDateText}"
                }, {
                    text = "${detail.place}"
                })
                text
            }
            else -> ""
        }
}
