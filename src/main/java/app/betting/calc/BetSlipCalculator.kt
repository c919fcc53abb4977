/*
 * Counts how many combinations a bet slip holds and returns the count as an RxJava Single.
 * calculateAsync wraps calculateCombinations. That method first runs the fixed-odds check on the
 * view model, then chooses a BetCombinations routine by bet type. It emits the result once through
 * the emitter. The object keeps no state. Every type branch reads value as a list of
 * SelectionGroup, so callers must pass that element type.
 */
package app.betting.calc

import betting.BetCombinations
import com.teldadex.bulletin.data.model.SelectionGroup
import com.teldadex.common.enums.BetType2
import com.teldadex.bridator.bulletin.BulletinViewModel
import io.reactivex.Single
import io.reactivex.SingleEmitter

object BetSlipCalculator {

    /**
     * Nothing is computed until subscription, and Single.create runs the lambda again for each
     * subscriber, so each one gets a fresh count.
     */
    fun calculateAsync(
        type: BetType2,
        value: ArrayList<*>,
        flag: Boolean,
        viewModel: BulletinViewModel?
    ): Single<Long> = Single.create { emitter ->
        calculateCombinations(viewModel, type, value, flag, emitter)

    }

    private fun calculateCombinations(
        viewModel: BulletinViewModel?,
        type: BetType2,
        value: ArrayList<*>,
        flag: Boolean,
        emitter: SingleEmitter<Long>
    ) {
        // The fixed-odds check takes priority over type. A null viewModel counts as not fixed.
        val result = if (BetType2.isIkiliOrSiraliFixed(viewModel?.selections?.betTypeId)) {
            // In this branch the count comes from the view model's current selection groups, so
            // type, value and flag are all ignored.
            BetCombinations.hasSelection(viewModel?.selections?.getCurrentSelectionGroups())
        } else when (type) {
            BetType2.GANYAN_FIXED, BetType2.GANYAN, BetType2.PLASE ->
                BetCombinations.totalCombinations(value as ArrayList<SelectionGroup>)
            // These multi-leg types all share one routine, which takes no flag.
            BetType2.CIFTE, BetType2.UCLU_GANYAN,
            BetType2.DORTLU_GANYAN, BetType2.BESLI_GANYAN,
            BetType2.ALTILI_GANYAN, BetType2.YEDILI_PLASE ->
                BetCombinations.countCombinationsNonEmpty(value as ArrayList<SelectionGroup>)
            // Only the ordered-pair, comma-variant and final ordered groups also receive type or
            // flag; the other branches pass the list alone.
            BetType2.SIRALI_IKILI, BetType2.SIRALI_IKILI_KOMPLE ->
                BetCombinations.countPairsForBet(value as ArrayList<SelectionGroup>, type, flag)
            BetType2.IKILI, BetType2.IKILI_FIXED, BetType2.PLASE_IKILI ->
                BetCombinations.countUniquePairs(value as ArrayList<SelectionGroup>)
            BetType2.IKILI_TEK_KOLON, BetType2.PLASE_IKILI_TEK_KOLON ->
                BetCombinations.countPairsFromFirst(value as ArrayList<SelectionGroup>)
            BetType2.GANYAN_PLASE ->
                BetCombinations.doubledFirstGroupSize(value as ArrayList<SelectionGroup>)
            // The four comma-variant types differ only in the group size counted, from two up to
            // five, each given flag.
            BetType2.SIRALI_IKILI_VIRGULLU ->
                BetCombinations.combinationsOfTwo(value as ArrayList<SelectionGroup>, flag)
            BetType2.SIRALI_UCLU_VIRGULLU ->
                BetCombinations.combinationsOfThree(value as ArrayList<SelectionGroup>, flag)
            BetType2.TABELA_VIRGULLU ->
                BetCombinations.combinationsOfFour(value as ArrayList<SelectionGroup>, flag)
            BetType2.SIRALI_BESLI_VIRGULLU ->
                BetCombinations.combinationsOfFive(value as ArrayList<SelectionGroup>, flag)
            // Any type not listed here falls to the else branch and yields 0 without an error.
            BetType2.SIRALI_UCLU, BetType2.TABELA, BetType2.SIRALI_BESLI,
            BetType2.SIRALI_UCLU_KOMPLE, BetType2.TABELA_KOMPLE, BetType2.SIRALI_BESLI_KOMPLE ->
                BetCombinations.countCombinations(value as ArrayList<SelectionGroup>, type, flag)
            else -> 0L
        }
        // RxJava's create operator routes anything thrown above, such as a failing cast, to
        // onError instead of onSuccess.
        emitter.onSuccess(result)
    }

}
