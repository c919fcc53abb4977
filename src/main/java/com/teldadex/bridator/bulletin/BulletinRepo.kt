package com.teldadex.bridator.bulletin

import androidx.lifecycle.MutableLiveData
import app.ext.SharedViewModel
import bulletin.selections.HRBulletinSelections
import com.teldadex.bulletin.data.model.TjkBets
import com.teldadex.bulletin.data.model.TjkHorse
import com.teldadex.bulletin.data.model.TjkRaces
import com.teldadex.bulletin.data.model.TjkResponseModel
import com.teldadex.common.enums.BetType2
import com.teldadex.common.model.talmetra.TalmetraUiModel
import com.teldadex.common.model.talmetra.TjkTalmetra
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponDetailLegModel

/**
 * The loaded race bulletin and the coupon being built on it, as the basket and the coupon sources
 * read and change it. One instance lives for the whole app (BulletinViewModel).
 */
interface BulletinRepo {
    /** The picks, by hippodrome, bet type, race and column, and the cursor into them. */
    val selections: HRBulletinSelections

    /** The last bulletin loaded; setting it applies the selections to it. */
    val bulletinData: MutableLiveData<TjkResponseModel?>

    val bulletinResponse: TjkResponseModel?

    /** One-shot signals for the bulletin screen (a coupon section opened or closed). */
    val errorEvent: SharedViewModel<Any?>

    val selectedTalmetra: TjkTalmetra?

    /** The selected hippodrome as the screens show it. */
    val talmetra: TalmetraUiModel?

    /** The selected bet type of the bulletin, with its unit and coupon limits. */
    val bets: TjkBets?

    val selectedBetType: BetType2

    val currentBet: TjkBets?

    /** The race of the column being picked. */
    val currentRace: TjkRaces?

    /** The bet type is a fixed-odds one. */
    val isFixedBet: Boolean

    /** The coupon repeats itself (a multiple coupon keeps its multiplier between bulletins). */
    val isPeriodic: Boolean

    /** A saved or shared coupon is being changed on the bulletin. */
    val isEditMode: Boolean

    /** The fixed-odds picks are played as one combined coupon. */
    val isCombineCouponSelected: Boolean

    val focusedRaceNo: Int?

    val focusedHorseNo: Int?

    fun isColumnAllSelected(columnIndex: Int): Boolean

    fun resetMultiply()

    fun restoreMultiply()

    /** Puts a coupon's legs into the selections of its bet type. */
    fun applyCalteZa(legs: List<TjkMyCouponDetailLegModel>, betTypeId: Int?)

    fun applyBulletinModel(model: TjkResponseModel?)

    fun findHorseByNumber(number: Int): TjkHorse?
}
