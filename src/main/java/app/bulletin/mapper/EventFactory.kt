package app.bulletin.mapper

import analytics.DateFormatter
import analytics.EventFavoriteHelper
import com.teldadex.bulletin.data.model.basket.TjkBasketModel
import com.teldadex.common.util.DateHelper
import com.teldadex.bridator.bulletin.BulletinViewModel
import com.garnofen.analytics.domain.model.Event
import app.defaults.orDefault
class EventFactory(private val dateUtils: DateHelper)  {

    /**
     * Returns null whenever there is no page source, even when includeFavorite is false.
     */
    fun createEvent(
        repo: BulletinViewModel,
        eventCode: Int,
        includeFavorite: Boolean = true
    ): Event? {
        val source = EventFavoriteHelper.getPageSource() ?: return null

        val talmetra = repo.getSelectedTalmetra()
        val talmetraName = talmetra?.detail?.name
        val betTypeName = repo.getCurrentBet()?.name

        // getSelections() is read three times, so all three values should come from the same
        // selection state.
        val couponAmount = repo.getSelections().couponAmount
        val betCount = repo.getSelections().betCount
        val legCount = repo.getSelections().legCount

        // Missing numbers and names fall back to defaults, but talmetraName and betStartTime
        // stay nullable.
        return Event(
            talmetraName = talmetraName,
            couponAmount = couponAmount.orDefault(),
            betTypeName = betTypeName.orEmpty(),
            legCount = legCount.orDefault(),
            eventCode = eventCode,
            betCount = betCount.orDefault(),
            betStartTime = repo.getSelectedTalmetra()?.beginRaceHour,
            betStartDate = DateFormatter.format(dateUtils.appCalendar.time),
            source = if (includeFavorite) source else null
        )
    }

    /**
     * Returns null only when the favorite source is needed and absent; otherwise it returns one
     * event per horse.
     */
    fun createBasketEvents(tjkBasketModel: TjkBasketModel, includeFavorite: Boolean): List<Event>? {
        val source = EventFavoriteHelper.getPageSource()
        if (includeFavorite && source == null) return null

        val talmetra = tjkBasketModel.getTalmetra()
        val talmetraName = talmetra?.detail?.name
        val betTypeName = tjkBasketModel.getBets()?.name
        val talmetraId = talmetra?.id
        val couponAmount = tjkBasketModel.getCouponAmount()
        val betType = tjkBasketModel.getBets()?.type

        // Horses from every group are flattened together, so empty groups give an empty list.
        return tjkBasketModel.getSelectionGroups()
            .flatMap { group ->
                group.horses.map { horse ->
                    Event(
                        talmetraName = talmetraName,
                        couponAmount = talmetraId.orDefault(),
                        betTypeName = betTypeName.orEmpty(),
                        legCount = betType.orDefault(),
                        eventCode = horse.number,
                        betCount = couponAmount.orDefault(),
                        betStartTime = tjkBasketModel.getTalmetra()?.beginRaceHour,
                        betStartDate = DateFormatter.format(dateUtils.appCalendar.time),
                        source = if (includeFavorite) source else null
                    )
                }
            }
    }
}
