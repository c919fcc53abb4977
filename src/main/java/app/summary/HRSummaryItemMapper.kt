/*
 * Converts a race summary into the ordered flat item list the summary adapter displays. For each
 * race result, buildItems emits a header, one leg item per leg, an amount item, an optional prize
 * breakdown and a divider. It then adds a separator and prize items for the summary-wide prizes,
 * and a spacer and responsibility-info footer when anything was emitted. The private helpers turn
 * legs and prize lists into UI models and replace most null text with empty strings.
 */
package app.summary

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import app.helpers.formatTwoDecimalsDot
import com.teldadex.bulletin.data.model.HRRaceSummary
import com.teldadex.bulletin.data.model.HRSummaryLeg
import com.teldadex.bulletin.data.model.HRSummaryUnitPrize
import com.teldadex.bulletin.data.model.HRSummaryWinner

class HRSummaryItemMapper {

    /**
     * Each winner's ganyan goes through formatTwoDecimalsDot, one per line. Null winners give an
     * empty string.
     */
    private fun formatWinners(winners: List<HRSummaryWinner>?): String {
        return winners?.joinToString("\n") { it.ganyan.formatTwoDecimalsDot() } ?: ""
    }

    /**
     * A non-empty message is appended as-is and the winners are ignored. With neither a message
     * nor winners, the result is empty.
     */
    private fun buildLegText(leg: HRSummaryLeg): SpannableStringBuilder {
        val winners = leg.winners
        val htmlMessage = leg.message
        return SpannableStringBuilder().apply {
            when {
                !htmlMessage.isNullOrEmpty() -> append(htmlMessage)
                winners != null -> winners.forEachIndexed { index, winner ->
                    val mates = winner.stableMates
                    // With stable mates, the numbers are joined by slashes and the names follow:
                    // winner 3 "A" with mates 5 "B" and 7 "C" gives "3/5/7 A / B / C". Without
                    // mates it reads "3- A". Either form is bolded.
                    if (!mates.isNullOrEmpty()) {
                        val numbers = mates.joinToString("/") { it.number.toString() }
                        val names = mates.joinToString(" / ") { it.name ?: "" }
                        val formatted = "${winner.number}/$numbers ${winner.name} / $names"
                        // The start offset is taken before appending so the bold span covers only
                        // this winner's text, not earlier lines.
                        val start = length
                        append(formatted)
                        setSpan(StyleSpan(Typeface.BOLD), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    } else {
                        val normal = "${winner.number}- ${winner.name}"
                        val start = length
                        append(normal)
                        setSpan(StyleSpan(Typeface.BOLD), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                    val scratched = winner.scratchedRunners
                    // Scratched runners follow the winner without bold, as numbers then names, for
                    // example " - (4 - 9) (X - Y)".
                    if (!scratched.isNullOrEmpty()) {
                        val scratchedStrings = "(" + scratched.joinToString(" - ") { "${it.number}" } + ")"
                        val scratchedIds = "(" + scratched.joinToString(" - ") { "${it.name}" } + ")"
                        append(" - $scratchedStrings $scratchedIds")
                    }
                    // Newlines go only between winners, so the text never ends with one.
                    if (index != winners.size - 1) append("\n")
                }
            }
        }
    }

    /**
     * onClickRace carries raceNo, which the adapter passes to its click callback. A missing
     * unofficial flag counts as official.
     */
    private fun toLegItem(leg: HRSummaryLeg): HRSummaryLegUiModel {
        return HRSummaryLegUiModel(
            raceNumber = leg.number,
            legText = buildLegText(leg),
            degreeText = leg.degree ?: "",
            ganyanText = formatWinners(leg.winners),
            agfText = leg.agf.joinToString(","),
            isUnofficialResult = leg.isUnofficialResult ?: false,
            onClickRace = leg.raceNo
        )
    }

    /**
     * Null names and totals become empty strings, and null rows become an empty list.
     */
    private fun toPrizeGroup(
        rows: List<HRSummaryUnitPrize>?,
        rawTypeName: String?,
        rawTotal: String?
    ): HRSummaryPrizesUiModel {
        return HRSummaryPrizesUiModel(
            betTypeName = rawTypeName.orEmpty(),
            totalBonuses = rawTotal.orEmpty(),
            prizes = ArrayList(rows.toUnitPrizes()),
        )
    }

    private fun List<HRSummaryUnitPrize>?.toUnitPrizes() = buildList {
        this@toUnitPrizes?.forEach { row ->
            add(
                HRSummaryUnitPrizeUiModel(
                    text = row.text.orEmpty(),
                    prize = row.prize.orEmpty(),
                    description = row.description.orEmpty(),
                )
            )
        }
    }

    /**
     * Null data, or data with no results and no prizes, gives an empty list.
     */
    fun buildItems(data: HRRaceSummary?): ArrayList<HRSummaryItem> {
        val list = arrayListOf<HRSummaryItem>()
        data?.results?.forEach { result ->
            val raceName = result.name.orEmpty()
            list.add(HRSummaryItem.Header(raceName))
            result.legs?.forEach { leg ->
                list.add(HRSummaryItem.Leg(toLegItem(leg)))
            }
            val updated = result.lastUpdateTime ?: "-"
            // The flag paired with the update time is true when the first leg has no winners, or
            // when legs are null or empty. The adapter uses it to show the update time.
            val isOfficial = result.legs?.firstOrNull()?.winners?.isNotEmpty() ?: false
            list.add(HRSummaryItem.Amount(raceName, result.totalBonuses.orEmpty(), updated to !isOfficial))
            val results = result.unitPrize
            if (!results.isNullOrEmpty()) {
                // ResultPrizes uses the race name as its bet-type name, together with the race
                // total.
                list.add(HRSummaryItem.ResultPrizes(toPrizeGroup(results, result.name, result.totalBonuses)))
            }
            list.add(HRSummaryItem.Divider)
        }

        val allPrizes = data?.prizes
        if (!allPrizes.isNullOrEmpty()) {
            list.add(HRSummaryItem.Separator)
            allPrizes.forEach { summary ->
                list.add(HRSummaryItem.Prize(toPrizeGroup(summary.prize, summary.betTypeName, summary.totalBonuses)))
            }
        }
        // Footer rows are added only after other content, so an empty summary stays empty.
        if (list.isNotEmpty()) {
            list.add(HRSummaryItem.Spacer)
            list.add(HRSummaryItem.ResponsibilityInfo)
        }
        return list
    }

}
