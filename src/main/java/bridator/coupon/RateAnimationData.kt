/*
 * Mutable odds snapshot filled from either a horse or an odd combination. Both updaters overwrite
 * the fields in place and return the same instance, so calls can be chained.
 */
package bridator.coupon

import com.teldadex.bulletin.data.model.TjkHorse
import com.teldadex.bulletin.data.model.TjkOddCombination

data class RateAnimationData(
    var fobPropositionStatus: Boolean? = null,
    var lastOdd: Double? = null,
    var ganyan: Double? = null,
    var number: String? = null,
    var isOut: Boolean = false
) {
    fun updateFromHorse(horse: TjkHorse): RateAnimationData {
        fobPropositionStatus = horse.fobPropositionStatus
        lastOdd = horse.lastOdd
        ganyan = horse.ganyan
        number = horse.number.toString()
        isOut = horse.isNotRunning
        return this
    }

    fun updateFromOddCombination(oddCombination: TjkOddCombination): RateAnimationData {
        fobPropositionStatus = oddCombination.fobPropositionStatus
        lastOdd = oddCombination.lastOdd
        ganyan = oddCombination.ganyan
        // Gives one "-" per runner, joined with ", ": three runners give "-, -, -". isOut is left
        // as it was.
        number = oddCombination.runners.map { "-" }.joinToString()
        return this
    }

}
