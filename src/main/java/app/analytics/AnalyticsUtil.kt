/*
 * Each method without a body is an event the implementing tracker must send itself. Each method
 * with a body is a default that only forwards to one of them, filling the arguments it lacks with
 * null and sometimes moving arguments to other slots. A call goes from the screen to an alias,
 * sometimes through a second alias (trackEvent(name) to logEvent(name) to trackCustomEvent), then
 * to the abstract method and its implementation. Many aliases share a name and differ only in
 * arity or parameter types, so the overload the compiler picks decides the target. An
 * implementation may still override any default.
 */
package app.analytics

import analytics.events.SortOption
import analytics.model.JourneyType

/**
 * The app's analytics events (Firebase, Adjust and the click stream), implemented by
 * AnalyticsTracker2. The shorter forms the screens call are routed to the tracker method that
 * sends the same parameters.
 */
interface AnalyticsUtil {

    /**
     * Reached from trackPurchaseCompleted and trackPurchaseValue unchanged, and from the
     * three-argument trackRevenue as value times count: trackRevenue(12.5, 4, token) arrives here
     * as 50.0.
     */
    fun trackRevenue(value: Double)

    fun trackOrtakAltiliPurchase(action: String?, label: String?, betType: String?, value: Double?)

    fun trackEventAction(eventName: String?, action: String?, label: String?)

    fun trackGanyanClubShare(betType: String?)

    fun trackClick(eventName: String?, action: String?, label: String?)

    /**
     * Reached from the six-argument sendEvent and from trackBrasaTraFilters. Both fill these slots
     * by position, so the parameter names here do not describe what those callers put in them.
     */
    fun trackOrtakAltili(
        action: String?, label: String?, dimension4: String?, dimension5: String?,
        dimension6: String?, dimension7: String?, type: JourneyType?,
    )

    /**
     * The one-argument screen aliases (trackScreen, trackScreenView, sendScreenView,
     * setScreenName, logScreen, logScreenView) all end here.
     */
    fun trackScreenName(key: String?)

    /**
     * Target of the logEvent, trackWidgetClick and logSearchItemClick forms. The shorter forms
     * pass null for the event, page, journey type or sort option they lack.
     */
    fun trackCustomEvent(key: String?, event: String?, page: String?, journeyType: JourneyType?, sortOption: SortOption?)

    /**
     * Reached from trackPurchaseStarted and trackRafflePurchase with the value unchanged.
     */
    fun trackPurchase(value: Double)

    fun trackPolicy(key: String?, event: String?, page: String?)

    fun trackCheckout(eventName: String?, id: String?, category: String?, currency: String?, price: String?)

    fun trackGanyanShare(action: String?, category: String?)

    fun trackItemPurchase(
        affiliation: String?, id: String?, category: String?, category2: String?,
        category3: String?, variant: String?, value: Double,
    )

    fun trackBetClick(category: String?, label: String?, action: String?, betType: String?)

    fun trackCampaignClick(key: String?, event: String?, page: String?, type: JourneyType?)

    fun trackCampaignView(category: String?, action: String?, label: String?, type: JourneyType?)

    fun trackBetSlipClick(presenterName: String?)

    fun trackBetSlipEvent(
        category: String?, event: String?, page: String?, groupCode: String?,
        type: JourneyType?, sortOption: SortOption?,
    )

    fun trackLabel(page: String?, event: String?, label: String?)

    fun trackBetValue(category: String?, page: String?, event: String?, action: String?, value: Double?)

    fun trackDetailedEvent(
        event: String?, bet1: String?, journeyType: String?, total: String?,
        payout: String?, action: String?, category: String?,
    )

    fun trackBulletin(category: String?, event: String?)

    fun trackComment(category: String?, category2: String?, event: String?)

    fun trackPromotionView(itemName: String?, promotionName: String?, position: Int?)

    fun trackPromotionSelect(itemName: String?, promotionName: String?, position: Int?)

    fun trackPhysicalBulletin(label: String?, value: String?)

    /**
     * Target of trackEvent(category, action, journeyType), the three-argument trackPage,
     * trackPageView and both logJourneyEvent forms. All of these except the four-argument
     * logJourneyEvent pass null as the event.
     */
    fun trackPage(category: String?, page: String?, event: String?, journeyType: JourneyType?)

    /**
     * Target of the five-argument logEvent and sendEvent. Their category, action, label, value and
     * customValue land by position in category, page, event, action and summary.
     */
    fun trackPayment(category: String?, page: String?, event: String?, action: String?, summary: String?)

    fun trackMatchEvent(channelCode: Int, type: Int)

    fun trackSelection(action: String?, action2: String?, path: String?)

    fun trackCookiePolicy(category: String?, event: String?)

    fun trackPurchaseItemEvent(item_name: String?, price: Double, item_id: String?)

    fun trackBranch(category: String?, label: String?, action: String?, bet1: String?, bet2: String?)

    fun trackScreen(key: String?, journeyType: JourneyType?)

    fun trackScreenView(screenName: String?, screenClass: String?, journeyType: JourneyType?)

    fun trackRaw(token: String?)

    fun trackBetAction(eventName: String?, action: String?, label: String?, betType: String?)

    fun trackPurchaseDetail(
        item_name: String?, item_brand: String?, item_category: String?, item_category2: String?,
        item_category3: String?, item_variant: String?, price: Double,
    )

    // An event with only a name.
    fun logEvent(name: String?) = trackCustomEvent(name, null, null, null, null)

    fun logEvent(category: String?, action: String?, label: String?) =
        trackCustomEvent(category, action, label, null, null)

    fun logEvent(name: String?, action: String?, label: String?, journeyType: JourneyType, sortOption: SortOption?) =
        trackCustomEvent(name, action, label, journeyType, sortOption)

    fun logEvent(name: String?, action: String?, label: String?, journeyType: JourneyType) =
        trackCustomEvent(name, action, label, journeyType, null)

    // The deposit and payment events: action, label, item, payment type and verification.
    fun logEvent(category: String?, action: String?, label: String?, value: String?, customValue: String?) =
        trackPayment(category, action, label, value, customValue)

    /**
     * Same target and slot order as the five-argument logEvent.
     */
    fun sendEvent(category: String?, action: String?, label: String?, value: String?, customValue: String?) =
        trackPayment(category, action, label, value, customValue)

    /**
     * Goes through logEvent, so it ends as trackCustomEvent(category, action, label, null, null).
     */
    fun sendEvent(category: String?, action: String?, label: String?) = logEvent(category, action, label)

    /**
     * The label moves from last to second place, and betType and the dimensions each shift one
     * slot right. sendEvent("a", "b", "c", "d", "e", "f") becomes trackOrtakAltili("a", "f", "b",
     * "c", "d", "e", null).
     */
    fun sendEvent(action: String?, betType: String?, dimension4: String?, dimension5: String?, dimension6: String?, label: String?) =
        trackOrtakAltili(action, label, betType, dimension4, dimension5, dimension6, null)

    fun sendFilterEvent(filters: String?) = logEvent(filters)

    fun trackEvent(name: String?) = logEvent(name)

    fun trackEvent(category: String?, action: String?, label: String?) = logEvent(category, action, label)

    /**
     * This overload is chosen over trackEvent(category, action, label) only when the third
     * argument's static type is JourneyType. A bare null literal there matches both overloads.
     */
    fun trackEvent(category: String?, action: String?, journeyType: JourneyType?) =
        trackPage(category, action, null, journeyType)

    /**
     * Unlike the other trackEvent forms, this one goes to trackBulletin, with the list as category
     * and the label as event.
     */
    fun trackEvent(list: String?, label: String?) = trackBulletin(list, label)

    fun trackEvent(item_name: String?, item_brand: String?, item_category: String?, item_category2: String?,
                   item_category3: String?, item_variant: String?, price: Double) =
        trackPurchaseDetail(item_name, item_brand, item_category, item_category2, item_category3, item_variant, price)

    fun track(name: String?) = logEvent(name)

    fun trackScreen(key: String?) = trackScreenName(key)

    fun trackScreen(screenName: String?, screenClass: String?, journeyType: JourneyType?) =
        trackScreenView(screenName, screenClass, journeyType)

    fun trackScreenView(screenName: String?) = trackScreenName(screenName)

    fun sendScreenView(screenName: String?) = trackScreenName(screenName)

    fun setScreenName(screenName: String?) = trackScreenName(screenName)

    fun logScreen(screenName: String?) = trackScreenName(screenName)

    fun logScreenView(screenName: String?) = trackScreenName(screenName)

    fun logScreenView(screenName: String?, screenClass: String?, journeyType: JourneyType?) =
        trackScreenView(screenName, screenClass, journeyType)

    fun trackJourney(screenName: String?, journeyType: JourneyType?) = trackScreen(screenName, journeyType)

    fun trackPage(page: String?, journeyType: JourneyType?) = trackScreen(page, journeyType)

    fun trackPage(category: String?, page: String?, journeyType: JourneyType?) =
        trackPage(category, page, null, journeyType)

    fun trackPageView(category: String?, page: String?, journeyType: JourneyType?) =
        trackPage(category, page, null, journeyType)

    fun logJourneyEvent(screenName: String?, action: String?, journeyType: JourneyType?) =
        trackPage(screenName, action, null, journeyType)

    fun logJourneyEvent(screenName: String?, action: String?, label: String?, journeyType: JourneyType?) =
        trackPage(screenName, action, label, journeyType)

    /**
     * The banner becomes the item name and the event code the promotion name.
     */
    fun logBannerClick(banner: String?, eventCode: String?, position: Int) =
        trackPromotionSelect(banner, eventCode, position)

    fun trackWidgetClick(category: String?, action: String?, label: String?, journeyType: JourneyType?, sortOption: SortOption?) =
        trackCustomEvent(category, action, label, journeyType, sortOption)

    fun trackWidgetClickWithJourney(category: String?, action: String?, label: String?, journeyType: JourneyType?) =
        trackCustomEvent(category, action, label, journeyType, null)

    fun logWidgetClick(category: String?, action: String?, label: String?) = logEvent(category, action, label)

    fun logFixedOddWidgetClick(category: String?, action: String?, label: String?) = logEvent(category, action, label)

    /**
     * The category becomes the key and the name the event: logSearchItemClick("Ganyan", "search")
     * sends trackCustomEvent("search", "Ganyan", null, null, null).
     */
    fun logSearchItemClick(name: String?, category: String?) = trackCustomEvent(category, name, null, null, null)

    /**
     * Same event with a null label.
     */
    fun trackClick(eventName: String?, action: String?) = trackClick(eventName, action, null)

    fun trackClick(
        event: String?, bet1: String?, journeyType: String?, total: String?,
        payout: String?, action: String?, category: String?,
    ) = trackDetailedEvent(event, bet1, journeyType, total, payout, action, category)

    /**
     * The event id fills channelCode and the broadcast id fills type: trackHighlightClick(12, 3)
     * sends trackMatchEvent(12, 3).
     */
    fun trackHighlightClick(eventId: Int, broadcastId: Int) = trackMatchEvent(eventId, broadcastId)

    fun trackPurchaseStarted(value: Double) = trackPurchase(value)

    fun trackPurchaseCompleted(value: Double) = trackRevenue(value)

    fun trackRafflePurchase(value: Double) = trackPurchase(value)

    fun trackPurchaseValue(value: Double) = trackRevenue(value)

    fun trackPurchase(itemName: String?, price: Double, itemId: String?) = trackPurchaseItemEvent(itemName, price, itemId)

    /**
     * Title, subtitle, code, description and amount fill category, page, event, action and value
     * in that order.
     */
    fun logCouponEvent(title: String?, subtitle: String?, code: String?, description: String?, amount: Double?) =
        trackBetValue(title, subtitle, code, description, amount)

    /**
     * Passes all seven arguments to trackItemPurchase in the same order.
     */
    fun visibilityIcon(
        affiliation: String?, id: String?, category: String?, category2: String?,
        category3: String?, variant: String?, value: Double,
    ) = trackItemPurchase(affiliation, id, category, category2, category3, variant, value)

    /**
     * Same four arguments, same order, sent through trackBetAction.
     */
    fun logFunnelEvent(eventName: String?, action: String?, label: String?, betType: String?) =
        trackBetAction(eventName, action, label, betType)

    fun sendTalmetraEvent(talmetraName: String?, label: String?) = trackBulletin(talmetraName, label)

    /** The tracker sends revenue under its own event token; count coupons of value are reported. */
    fun trackRevenue(value: Double, count: Int, eventToken: String?) = trackRevenue(value * count)

    /**
     * The seven filter selections fill trackOrtakAltili's slots in order. The hippodrome selection
     * is sent as the action, the playable status as the label, and onlyUserCoupon as dimension7.
     */
    fun trackBrasaTraFilters(
        tjkHipodromeSelection: String?, playableStatusSelection: String?, raceSelection: String?,
        shareOutRangeSelection: String?, checkBoxSelection: String?, onlyUserCoupon: String?,
        journeyType: JourneyType?,
    ) = trackOrtakAltili(
        tjkHipodromeSelection, playableStatusSelection, raceSelection, shareOutRangeSelection,
        checkBoxSelection, onlyUserCoupon, journeyType,
    )
}
