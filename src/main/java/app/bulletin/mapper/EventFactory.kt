/*
 * Builds analytics Event objects from the current bulletin selection or from a basket, and stamps
 * each with the current app time formatted by DateFormatter. Both paths first read the page source
 * from EventFavoriteHelper. createEvent returns null whenever that source is missing, while
 * createBasketEvents gives up only when the source is wanted. Missing numeric ids and names are
 * replaced through orDefault and orEmpty, so events are still built from partial data.
 */
package app.bulletin.mapper

import analytics.DateFormatter
import favorites.EventFavoriteHelper
import com.teldadex.bulletin.data.model.basket.TjkBasketModel
import com.teldadex.common.util.DateHelper
import com.teldadex.bridator.bulletin.BulletinViewModel
import com.garnofen.analytics.domain.model.Event
import app.defaults.orDefault
class EventFactory(private val dateUtils: DateHelper)  {

    /**
     * includeFavorite only decides whether the page source is copied into the event; eventCode
     * becomes selectedHorseId.
     */
    fun createEvent(
        repo: BulletinViewModel,
        eventCode: Int,
        includeFavorite: Boolean = true
    ): Event? {
        // This returns null even when includeFavorite is false, so a missing page source always
        // means no event here.
        val source = EventFavoriteHelper.getPageSource() ?: return null

        val talmetra = repo.talmetra
        val talmetraName = talmetra?.detail?.name
        // The bet name comes from currentBet while the ids come from selections; nothing checks
        // that the two refer to the same bet.
        val betTypeName = repo.currentBet?.name

        val talmetraId = repo.selections.talmetraId
        val raceNumber = repo.selections.raceId
        val betTypeId = repo.selections.betTypeId

        // Missing numbers and names fall back to defaults, but talmetraName and betStartTime
        // stay nullable.
        return Event(
            talmetraName = talmetraName,
            talmetraId = talmetraId.orDefault(),
            betName = betTypeName.orEmpty(),
            betTypeId = betTypeId.orDefault(),
            selectedHorseId = eventCode,
            raceNumber = raceNumber.orDefault(),
            eventStartDate = repo.talmetra?.beginRaceHour,
            addedTime = DateFormatter.format(dateUtils.appCalendar.time),
            source = if (includeFavorite) source else null
        )
    }

    fun createBasketEvents(tjkBasketModel: TjkBasketModel, includeFavorite: Boolean): List<Event>? {
        val source = EventFavoriteHelper.getPageSource()
        // With includeFavorite false a missing source is allowed and events get a null source;
        // with true and no source the result is null, not an empty list.
        if (includeFavorite && source == null) return null

        val talmetra = tjkBasketModel.tjkTalmetra
        val talmetraName = talmetra?.detail?.name
        val betTypeName = tjkBasketModel.betTypes?.name
        val talmetraId = talmetra?.id
        val couponAmount = tjkBasketModel.tjkRuns?.value
        val betType = tjkBasketModel.betTypes?.type

        // Creates one Event per horse across all groups and flattens them into one list; groups of
        // 2 and 3 horses give 5 events that share the talmetra and bet fields. An empty map gives
        // an empty list.
        return tjkBasketModel.horseSelectionMap
            .flatMap { group ->
                group.horses.map { horse ->
                    Event(
                        talmetraName = talmetraName,
                        talmetraId = talmetraId.orDefault(),
                        betName = betTypeName.orEmpty(),
                        betTypeId = betType.orDefault(),
                        selectedHorseId = horse.number,
                        raceNumber = couponAmount.orDefault(),
                        eventStartDate = tjkBasketModel.tjkTalmetra?.beginRaceHour,
                        addedTime = DateFormatter.format(dateUtils.appCalendar.time),
                        source = if (includeFavorite) source else null
                    )
                }
            }
    }
}
