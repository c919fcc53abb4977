/*
 * Forwards the app's analytics calls to Firebase Analytics, the Adjust SDK and a click-stream
 * repository. Most public track methods build a Bundle of action, label and related parameters,
 * then ask Adjust for its device identifier (adid) and, inside that callback, hand the bundle to a
 * private log helper that stores the identifier under "dimension0" and logs the event to Firebase.
 * Helpers given a non-null, non-NONE JourneyType, and the campaign and coupon helpers for any
 * type, also build a dimension map and pass it to dispatchEvent, which saves a
 * ClickStreamEventModel through the repository. Remote switches from AppSpecRepository gate some
 * events, and the revenue methods send Adjust events directly with amounts in TRY.
 */
package app.analytics;

import android.os.Bundle;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.teldadex.api.core.utils.AppSpecRepository;
import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.model.ClickStreamEventModel;
import analytics.model.JourneyType;
import app.config2.AppConstants;
import analytics.events.SortOption;
import preferences.PreferencesHelper;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements AnalyticsUtil; the three collaborators are injected once and never replaced, and the
 * only mutable state is userId, which is set during construction.
 */
public class AnalyticsTracker2 implements AnalyticsUtil {

    /**
     * Supplies the remote switches (getFirHigh, getFirPurchaseFrom, getFirSeason,
     * isScreenTrackingEnabled) and the preferences the user id comes from; getAppSpecResponse() is
     * called again on every check, so a changed spec applies from the next event onward.
     */
    private final AppSpecRepository settings;
    private final FirebaseAnalytics analytics;
    /**
     * Overwritten in the constructor before any method can run, and read only by trackMatchEvent,
     * which passes it to Firebase setUserId when it is non-empty.
     */
    private String userId = "";
    /**
     * Provides event ids and sync timestamps and stores the records built in dispatchEvent.
     */
    private final ClickStreamRepository eventSink;

    public AnalyticsTracker2(AppSpecRepository settings, FirebaseAnalytics analytics, ClickStreamRepository eventSink) {
        this.settings = settings;
        this.analytics = analytics;
        // settings must already be assigned here, because loadUserId reads its preferences.
        this.userId = loadUserId();
        this.eventSink = eventSink;
    }

    /**
     * Sends one Adjust revenue event under a fixed token with the amount in TRY; no Firebase event
     * or click-stream record is produced.
     */
    @Override
    public void trackRevenue(double value) {
        String eventToken = "beolua";
        AdjustEvent adjustEvent = new AdjustEvent(eventToken);
        adjustEvent.setRevenue(value, "TRY");
        Adjust.trackEvent(adjustEvent);
    }

    /**
     * Like the other single-bundle helpers, it adds the adid delivered by the getAdid callback to
     * the caller's bundle as "dimension0", mutating that bundle, and logs it under the given event
     * name; used by trackBranch with the category as the name.
     */
    private void logBranchEventBranded(Bundle params, String key, String q) {
        params.putString("dimension0", q);
        analytics.logEvent(key, params);
    }

    /**
     * Logs to Firebase first, then mirrors the event to the click stream only for a non-null,
     * non-NONE type; the record uses eventName as key, event as action and page as label, with
     * dimension0 as its only dimension, so bundle-only values such as bet_type are not carried
     * over. Used by trackBetSlipEvent.
     */
    private void logPromotionViewEvent(Bundle params, String eventName, JourneyType type, String event, String page, String journeyId) {
        params.putString("dimension0", journeyId);
        analytics.logEvent(eventName, params);
        if (type != null && type != JourneyType.NONE) {
            final HashMap<String, String> dimensions = new HashMap<>();
            dimensions.put("dimension0", journeyId);
            dispatchEvent(eventName, event, page, dimensions, type);
        }
    }

    /**
     * Same flow as logPromotionViewEvent; used by trackCustomEvent, so the key passed there names
     * both the Firebase event and the click-stream record.
     */
    private void logCustomEvent(Bundle params, String key, JourneyType type, String event, String page, String journeyId) {
        params.putString("dimension0", journeyId);
        analytics.logEvent(key, params);
        if (type != null && type != JourneyType.NONE) {
            final HashMap<String, String> dimensions = new HashMap<>();
            dimensions.put("dimension0", journeyId);
            dispatchEvent(key, event, page, dimensions, type);
        }
    }

    /**
     * Used by trackPayment; the event name is fixed, so the caller's category only appears as the
     * "action" parameter.
     */
    private void logPurchaseFromLabel(Bundle params, String q) {
        params.putString("dimension0", q);
        analytics.logEvent("Para_Yatirma", params);
    }

    /**
     * Used by trackPurchaseItemEvent; logged under Firebase's "purchase" name, as are
     * logPurchaseResultEvent, logPurchaseDetailEvent and logPurchaseEvent, so these purchases
     * differ only by their bundle contents.
     */
    private void logAffiliateImmediateEvent(Bundle params, String q) {
        params.putString("dimension0", q);
        analytics.logEvent("purchase", params);
    }

    /**
     * Used by trackMatchEvent after the channel code has been turned into a label.
     */
    private void logEventsOfMatchEvent(Bundle params, String q) {
        params.putString("dimension0", q);
        analytics.logEvent("Onemli_Anlar", params);
    }

    // Sends the event to the click stream; a missing event or page is sent as an empty string.
    private void dispatchEvent(String key, String action, String label, HashMap<String, String> dims, JourneyType type) {
        // logScreenView and logScreenViewManual always pass null for both action and label, so
        // their records end up with empty strings in those fields.
        if (action == null) {
            action = "";
        }

        if (label == null) {
            label = "";
        }

        try {
            // A null map becomes an empty immutable map; every caller in this class passes a
            // freshly built HashMap.
            Map<String, String> dimensions = dims == null ? Collections.emptyMap() : dims;
            // The id and timestamp both come from the repository at the moment of dispatch.
            ClickStreamEventModel event =
                    new ClickStreamEventModel(eventSink.generateId(), eventSink.formatLastSyncTime(),
                            key, action, label, dimensions);
            eventSink.saveEvent(event);
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    // Events without a level, or with an unknown one, are always enabled.
    private Boolean isEnabled(SortOption option) {
        // Starts from the HIGH switch so that case HIGH can simply break and keep it; all three
        // flags are read on every call even when the option uses none of them.
        boolean enabled = settings.getAppSpecResponse().getFirHigh();
        boolean purchase = settings.getAppSpecResponse().getFirPurchaseFrom();
        boolean seasonAnalyticEnabled = settings.getAppSpecResponse().getFirSeason();

        // Example: SEASON with getFirSeason false returns false and trackCustomEvent drops the
        // event; HIGH with getFirHigh true returns true; null returns true without consulting any
        // flag.
        if (option != null) {
            switch (option) {
                case HIGH:
                    break;
                case PURCHASE_FROM:
                    enabled = purchase;
                    break;
                case SEASON:
                    enabled = seasonAnalyticEnabled;
                    break;
                default:
                    enabled = true;
                    break;
            }
        } else {
            enabled = true;
        }

        return enabled;
    }

    private String loadUserId() {
        // Reads the stored generated id from the app spec's preferences, passing "no_id_generated"
        // as the default value.
        return PreferencesHelper.getString(settings.getPreferences(), "generated_user_id", "no_id_generated");
    }

    /**
     * Used by trackBetValue, whose category becomes the event name.
     */
    private void logClickEvent(Bundle params, String key, String q) {
        params.putString("dimension0", q);
        analytics.logEvent(key, params);
    }

    /**
     * Used by trackItemPurchase.
     */
    private void logPurchaseResultEvent(Bundle params, String q) {
        params.putString("dimension0", q);
        analytics.logEvent("purchase", params);
    }

    /**
     * Used by trackBetClick; the non-empty category becomes the Firebase event name.
     */
    private void logBulletinEvent(Bundle params, String key, String q) {
        params.putString("dimension0", q);
        analytics.logEvent(key, params);
    }

    /**
     * Used by trackPhysicalBulletin; the fixed name matches the eventName value that method also
     * puts in the bundle.
     */
    private void logBulletinDocumentEvent(Bundle params, String q) {
        params.putString("dimension0", q);
        analytics.logEvent("Fiziksel_AY_Bülten", params);
    }

    /**
     * Used by trackBulletin; the fixed event name matches the "eventName" value trackBulletin also
     * stores in the bundle.
     */
    private void logPolicyEvent(Bundle params, String q) {
        params.putString("dimension0", q);
        analytics.logEvent("TJK_Bulten", params);
    }

    /**
     * Used by trackSelection, whose first argument becomes the event name.
     */
    private void logOurChoice(Bundle params, String key, String q) {
        params.putString("dimension0", q);
        analytics.logEvent(key, params);
    }

    /**
     * Used by trackCookiePolicy.
     */
    private void logCmdEvent(Bundle params, String q) {
        params.putString("dimension0", q);
        analytics.logEvent("CerezPolitikasi", params);
    }

    /**
     * Used by trackBetSlipClick.
     */
    private void logBetTwoEvent(Bundle params, String q) {
        params.putString("dimension0", q);
        analytics.logEvent("TJK_Funnel", params);
    }

    /**
     * Used by trackShareCoupon.
     */
    private void logShareEvent(Bundle params, String q) {
        params.putString("dimension0", q);
        analytics.logEvent("share", params);
    }

    /**
     * Used by trackComment; the event name is that method's third argument, while "TJK_Yorumlar"
     * only travels as the eventName parameter inside the bundle.
     */
    private void logCommentEvent(Bundle params, String key, String q) {
        params.putString("dimension0", q);
        analytics.logEvent(key, params);
    }

    /**
     * Used by trackClick.
     */
    private void logUserActionEvent(Bundle params, String key, String q) {
        params.putString("dimension0", q);
        analytics.logEvent(key, params);
    }

    /**
     * Used by trackEventAction.
     */
    private void logActionEvent(Bundle params, String key, String q) {
        params.putString("dimension0", q);
        analytics.logEvent(key, params);
    }

    /**
     * Used by trackOrtakAltiliPurchase.
     */
    private void logOrtakAltiliPurchaseEvent(Bundle params, String q) {
        params.putString("dimension0", q);
        analytics.logEvent("Purchase_From_Ortak_6lı", params);
    }

    /**
     * Used by trackPurchase.
     */
    private void logPurchaseDetailEvent(Bundle params, String q) {
        params.putString("dimension0", q);
        analytics.logEvent("purchase", params);
    }

    /**
     * Used by trackReserve.
     */
    private void logActionLabelEvent(Bundle params, String q) {
        params.putString("dimension0", q);
        analytics.logEvent("TJK_Rezerve", params);
    }

    /**
     * Used by trackCheckout.
     */
    private void logPolicyActionEvent(Bundle params, String key, String q) {
        params.putString("dimension0", q);
        analytics.logEvent(key, params);
    }

    /**
     * Writes the click-stream record whatever the journey type, with dimension0 plus dimension4 to
     * dimension7; those four are also in the Firebase bundle from trackOrtakAltili, and null
     * values become null map entries.
     */
    private void logCouponEvent(Bundle params, String dimension4, String dimension5, String dimension6, String dimension7, String action, String label, JourneyType type, String q) {
        params.putString("dimension0", q);
        analytics.logEvent("OrtakAltili", params);
        final HashMap<String, String> dimensions = new HashMap<>();
        dimensions.put("dimension0", q);
        dimensions.put("dimension4", dimension4);
        dimensions.put("dimension5", dimension5);
        dimensions.put("dimension6", dimension6);
        dimensions.put("dimension7", dimension7);
        dispatchEvent("OrtakAltili", action, label, dimensions, type);
    }

    /**
     * The Firebase event name is always "screen_view", with the screen name carried in the bundle;
     * the click-stream record instead uses the screen name as its key, for a non-null, non-NONE
     * type only.
     */
    private void logScreenView(Bundle params, JourneyType type, String screenName, String journeyId) {
        params.putString("dimension0", journeyId);
        analytics.logEvent("screen_view", params);
        if (type != null && type != JourneyType.NONE) {
            final HashMap<String, String> dimensions = new HashMap<>();
            dimensions.put("dimension0", journeyId);
            dispatchEvent(screenName, null, null, dimensions, type);
        }
    }

    /**
     * Same as logScreenView, except the click-stream dimensions also hold screen_class, which is
     * null when trackScreenView received null.
     */
    private void logScreenViewManual(Bundle params, JourneyType type, String screenClass, String screenName, String journeyId) {
        params.putString("dimension0", journeyId);
        analytics.logEvent("screen_view", params);
        if (type != null && type != JourneyType.NONE) {
            final HashMap<String, String> dimensions = new HashMap<>();
            dimensions.put("dimension0", journeyId);
            dimensions.put("screen_class", screenClass);
            dispatchEvent(screenName, null, null, dimensions, type);
        }
    }

    /**
     * Called from trackPage with page and event in that order, so the record's action is
     * trackPage's page argument and its label is its event argument, matching the bundle's action
     * and label.
     */
    private void logPromotionEvent(Bundle params, String key, JourneyType type, String event, String page, String journeyId) {
        params.putString("dimension0", journeyId);
        analytics.logEvent(key, params);
        if (type != null && type != JourneyType.NONE) {
            final HashMap<String, String> dimensions = new HashMap<>();
            dimensions.put("dimension0", journeyId);
            dispatchEvent(key, event, page, dimensions, type);
        }
    }

    /**
     * Writes the click-stream record for any journey type, null and NONE included, using the
     * caller's event and page, while the Firebase bundle keeps the fixed action and label set by
     * trackCampaignClick.
     */
    private void logCampaignClickEvent(Bundle params, String key, String event, String page, JourneyType type, String journeyId) {
        params.putString("dimension0", journeyId);
        analytics.logEvent(key, params);
        final HashMap<String, String> dimensions = new HashMap<>();
        dimensions.put("dimension0", journeyId);
        dispatchEvent(key, event, page, dimensions, type);
    }

    /**
     * Same flow as logCampaignClickEvent; used by trackCampaignView.
     */
    private void logCampaignViewEvent(Bundle params, String key, String event, String page, JourneyType type, String journeyId) {
        params.putString("dimension0", journeyId);
        analytics.logEvent(key, params);
        final HashMap<String, String> dimensions = new HashMap<>();
        dimensions.put("dimension0", journeyId);
        dispatchEvent(key, event, page, dimensions, type);
    }

    /**
     * Only non-empty strings and a non-null value are added, but "Currency" with a capital C is
     * always set to TRY, unlike the lowercase "currency" key used by trackPurchase.
     */
    @Override
    public void trackOrtakAltiliPurchase(String action, String label, String betType, Double value) {
        try {
            Bundle params = new Bundle();

            if (!TextUtils.isEmpty(action)) {
                params.putString("action", action);
            }

            if (!TextUtils.isEmpty(label)) {
                params.putString("label", label);
            }

            if (!TextUtils.isEmpty(betType)) {
                params.putString("bet_type", betType);
            }

            if (value != null) {
                params.putDouble("value", value);
            }

            params.putString("Currency", "TRY");

            // The bundle is captured by the lambda and logged only when the getAdid callback runs.
            Adjust.getAdid((String journeyId) ->
                    logOrtakAltiliPurchaseEvent(params, journeyId));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void trackEventAction(String eventName, String action, String label) {
        // An empty or null action drops the event entirely; the label is optional.
        if (!TextUtils.isEmpty(action)) {
            try {
                Bundle params = new Bundle();
                params.putString("action", action);

                if (!TextUtils.isEmpty(label)) {
                    params.putString("label", label);
                }

                Adjust.getAdid((String journeyId) ->
                        logActionEvent(params, eventName, journeyId));

            } catch (Exception e) {
                Timber.d(e);
            }
        }
    }

    /**
     * Logs straight to Firebase without asking Adjust for an id, so the event has no dimension0
     * and no click-stream record.
     */
    @Override
    public void trackGanyanClubShare(String betType) {
        try {
            Bundle params = new Bundle();
            params.putString("action", "Click");
            params.putString("label", "GanyanKulübüPaylaş");
            if (!TextUtils.isEmpty(betType)) {
                params.putString("bet_type", betType);
            }
            analytics.logEvent("Ganyan_Kulübü", params);
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    /**
     * Action and label are put even when null or empty, unlike the filtered methods around it.
     */
    @Override
    public void trackClick(String eventName, String action, String label) {
        try {
            Bundle params = new Bundle();
            params.putString("action", action);
            params.putString("label", label);
            Adjust.getAdid((String journeyId) ->
                    logUserActionEvent(params, eventName, journeyId));
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    /**
     * All six strings go into the bundle unfiltered; logCouponEvent then copies dimension4 to
     * dimension7 into the click-stream map and always writes that record.
     */
    @Override
    public void trackOrtakAltili(String action, String label, String dimension4, String dimension5,
                                 String dimension6, String dimension7, JourneyType type) {
        try {
            Bundle params = new Bundle();
            params.putString("action", action);
            params.putString("label", label);
            params.putString("dimension4", dimension4);
            params.putString("dimension5", dimension5);
            params.putString("dimension6", dimension6);
            params.putString("dimension7", dimension7);
            Adjust.getAdid((String journeyId) ->
                    logCouponEvent(params, dimension4, dimension5, dimension6, dimension7, action, label, type, journeyId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes a null journey type, so trackScreen logs to Firebase but logScreenView writes no
     * click-stream record.
     */
    @Override
    public void trackScreenName(String key) {
        trackScreen(key, null);
    }

    /**
     * isEnabled runs before anything is built: sortOption PURCHASE_FROM with getFirPurchaseFrom
     * false drops the event, while a null sortOption always passes. Empty event or page are left
     * out of the bundle but reach the click stream as empty strings.
     */
    @Override
    public void trackCustomEvent(String key,
                                 String event,
                                 String page,
                                 JourneyType journeyType,
                                 SortOption sortOption) {
        try {
            Boolean enabled = isEnabled(sortOption);
            if (enabled) {
                Bundle params = new Bundle();

                if (!TextUtils.isEmpty(event)) {
                    params.putString("action", event);
                }

                if (!TextUtils.isEmpty(page)) {
                    params.putString("label", page);
                }

                Adjust.getAdid((String journeyId) ->
                        logCustomEvent(params, key, journeyType, event, page, journeyId));
            }

        } catch (Exception e) {
            Timber.d(e);
        }
    }

    /**
     * Same as trackRevenue but with a caller-supplied Adjust token.
     */
    public void trackRevenueEvent(double value, String eventToken) {
        AdjustEvent adjustEvent = new AdjustEvent(eventToken);
        adjustEvent.setRevenue(value, "TRY");
        Adjust.trackEvent(adjustEvent);
    }

    /**
     * Sends one revenue event for the combined amount, then repeat plain events without revenue
     * under the same token.
     */
    public void trackRevenueRepeated(double value, int repeat, String eventToken) {
        // Example: value 10 and repeat 3 send one event with revenue 30 TRY followed by three
        // plain events, four in all; repeat 0 or negative is raised to 1, giving revenue 10 and
        // one plain event.
        if (repeat <= 1) repeat = 1;
        final AdjustEvent revEvent = new AdjustEvent(eventToken);
        revEvent.setRevenue(value * repeat, "TRY");
        Adjust.trackEvent(revEvent);
        for (int i = 0; i < repeat; i++) {
            AdjustEvent adjustEvent = new AdjustEvent(eventToken);
            Adjust.trackEvent(adjustEvent);
        }
    }

    /**
     * Logs a fixed share event; "share" also goes into the bundle as an eventName parameter.
     */
    public void trackShareCoupon() {
        try {
            Bundle params = new Bundle();
            params.putString("eventName", "share");
            params.putString("action", "click");
            params.putString("label", "kayıtlı kupon");
            Adjust.getAdid((String journeyId) ->
                    logShareEvent(params, journeyId));
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    /**
     * Has no try/catch, unlike most track methods here, so an exception thrown while building the
     * bundle or calling getAdid reaches the caller.
     */
    @Override
    public void trackPurchase(double value) {
        Bundle params = new Bundle();
        params.putString("affiliation", "EsyaPiyangosu");
        params.putString("item_name", "EsyaPiyangosu");
        params.putString("currency", "TRY");
        params.putDouble("price", value);
        params.putDouble("value", value);
        Adjust.getAdid((String journeyId) ->
                logPurchaseDetailEvent(params, journeyId));

    }

    /**
     * A non-empty action is required before any bundle is built; the label is optional.
     */
    public void trackReserve(String action, String label) {
        if (!TextUtils.isEmpty(action)) {
            try {
                Bundle params = new Bundle();

                if (!TextUtils.isEmpty(action)) {
                    params.putString("action", action);
                }

                if (!TextUtils.isEmpty(label)) {
                    params.putString("label", label);
                }

                Adjust.getAdid((String journeyId) ->
                        logActionLabelEvent(params, journeyId));

            } catch (Exception e) {
                Timber.d(e);
            }
        }
    }

    /**
     * Delegates with a null journey type and null sort option, so isEnabled returns true and
     * logCustomEvent writes no click-stream record.
     */
    @Override
    public void trackPolicy(String key, String event, String page) {
        trackCustomEvent(key, event, page, null, null);
    }

    /**
     * id and category become action and label even when null; currency and price are added only
     * when non-null, and price stays a string under "value".
     */
    @Override
    public void trackCheckout(String eventName, String id, String category, String currency,
                              String price) {
        Bundle params = new Bundle();
        params.putString("action", id);
        params.putString("label", category);
        if (currency != null) {
            params.putString("currency", currency);
        }

        if (price != null) {
            params.putString("value", price);
        }
        Adjust.getAdid((String journeyId) ->
                logPolicyActionEvent(params, eventName, journeyId));
    }

    /**
     * Logs directly to Firebase without an adid, under the same event name as
     * trackGanyanClubShare.
     */
    @Override
    public void trackGanyanShare(String action, String category) {
        try {
            Bundle params = new Bundle();
            params.putString("action", action);
            if (!TextUtils.isEmpty(category)) {
                params.putString("label", category);
            }
            analytics.logEvent("Ganyan_Kulübü", params);
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    /**
     * Fields are copied under Firebase's standard keys and custom duplicates, affiliation three
     * ways and category2 and category3 with and without an underscore; empty strings are skipped,
     * while price, value and currency are always set.
     */
    @Override
    public void trackItemPurchase(String affiliation, String id, String category, String category2,
                                  String category3, String variant, double value) {
        try {
            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(affiliation)) {
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, affiliation);
                bundle.putString(FirebaseAnalytics.Param.AFFILIATION, affiliation);
                bundle.putString("item_affiliation", affiliation);
            }
            if (!TextUtils.isEmpty(id)) {
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id);
            }
            if (!TextUtils.isEmpty(category)) {
                bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category);
            }
            if (!TextUtils.isEmpty(category2)) {
                bundle.putString("item_category2", category2);
                bundle.putString("item_category_2", category2);
            }
            if (!TextUtils.isEmpty(category3)) {
                bundle.putString("item_category3", category3);
                bundle.putString("item_category_3", category3);
            }
            if (!TextUtils.isEmpty(variant)) {
                bundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, variant);
            }
            bundle.putDouble(FirebaseAnalytics.Param.PRICE, value);
            bundle.putDouble(FirebaseAnalytics.Param.VALUE, value);
            bundle.putString(FirebaseAnalytics.Param.CURRENCY, "TRY");

            Adjust.getAdid((String journeyId) ->
                    logPurchaseResultEvent(bundle, journeyId));

        } catch (Exception e) {
            Timber.d(e);
        }
    }

    /**
     * category is both the gate and the Firebase event name, so an empty category drops the event.
     */
    @Override
    public void trackBetClick(String category, String label, String action, String betType) {

        if (!TextUtils.isEmpty(category)) {
            try {
                Bundle params = new Bundle();

                if (!TextUtils.isEmpty(label)) {
                    params.putString("label", label);
                }

                if (!TextUtils.isEmpty(betType)) {
                    params.putString("bet_type", betType);
                }

                if (!TextUtils.isEmpty(action)) {
                    params.putString("action", action);
                }

                Adjust.getAdid((String journeyId) ->
                        logBulletinEvent(params, category, journeyId));
            } catch (Exception e) {
                Timber.d(e);
            }
        }

    }

    /**
     * The bundle always carries fixed action and label values, while the click-stream record gets
     * the caller's event and page and is written for every journey type.
     */
    @Override
    public void trackCampaignClick(String key, String event, String page, JourneyType type) {
        try {
            Bundle params = new Bundle();
            params.putString("eventName", "Kampanyalar");
            params.putString("action", "click");
            params.putString("label", "kampanya_listesi");
            Adjust.getAdid((String journeyId) ->
                    logCampaignClickEvent(params, key, event, page, type, journeyId));
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    /**
     * category names both the Firebase event and the click-stream key; label goes into both the
     * bundle and the record, while action reaches only the record because the bundle's action is
     * fixed.
     */
    @Override
    public void trackCampaignView(String category, String action, String label, JourneyType type) {
        try {
            Bundle params = new Bundle();
            params.putString("eventName", "Kampanyalar");
            params.putString("action", "click");
            params.putString("label", label);
            Adjust.getAdid((String journeyId) ->
                    logCampaignViewEvent(params, category, action, label, type, journeyId));
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    /**
     * presenterName is stored as the label under a fixed event name and a fixed click action.
     */
    @Override
    public void trackBetSlipClick(String presenterName) {
        try {
            Bundle params = new Bundle();
            params.putString("action", "click");
            params.putString("label", presenterName);
            Adjust.getAdid((String journeyId) ->
                    logBetTwoEvent(params, journeyId));
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    /**
     * Non-empty event, page and groupCode become action, label and bet_type; category is the
     * Firebase event name and, for a non-null, non-NONE type, the click-stream key.
     */
    @Override
    public void trackBetSlipEvent(String category, String event, String page,
                                  String groupCode, JourneyType type, SortOption sortOption) {

        try {

            Bundle params = new Bundle();

            if (!TextUtils.isEmpty(event)) {
                params.putString("action", event);
            }

            if (!TextUtils.isEmpty(page)) {
                params.putString("label", page);
            }

            if (!TextUtils.isEmpty(groupCode)) {
                params.putString("bet_type", groupCode);
            }

            Adjust.getAdid((String journeyId) ->
                    logPromotionViewEvent(params, category, type, event, page, journeyId));

        } catch (Exception e) {
            Timber.d(e);
        }
    }

    /**
     * Arguments shift on delegation: trackPage gets page as category, event as page and label as
     * event, with a null type, so page names the Firebase event and an empty event drops the call.
     */
    @Override
    public void trackLabel(String page, String event, String label) {
        trackPage(page, event, label, null);
    }

    /**
     * The action argument is stored as bet_type and the event argument as action; value is added
     * only when non-null, and Currency is always TRY.
     */
    @Override
    public void trackBetValue(String category, String page, String event, String action, Double value) {
        if (!TextUtils.isEmpty(category)) {
            try {
                Bundle params = new Bundle();

                if (!TextUtils.isEmpty(page)) {
                    params.putString("label", page);
                }

                if (!TextUtils.isEmpty(action)) {
                    params.putString("bet_type", action);
                }

                if (!TextUtils.isEmpty(event)) {
                    params.putString("action", event);
                }

                if (value != null) {
                    params.putDouble("value", value);
                }

                params.putString("Currency", "TRY");

                Adjust.getAdid((String journeyId) ->
                        logClickEvent(params, category, journeyId));

            } catch (Exception e) {
                Timber.d(e);
            }
        }
    }

    /**
     * Logs directly under the category name without an adid; label is set from the action argument
     * even when null, and journeyType, total and payout fill dimension4 to dimension6 when
     * non-empty.
     */
    @Override
    public void trackDetailedEvent(String event, String bet1, String journeyType, String total,
                                   String payout, String action, String category) {
        try {

            Bundle params = new Bundle();

            if (!TextUtils.isEmpty(event)) {
                params.putString("action", event);
            }

            params.putString("label", action);

            if (!TextUtils.isEmpty(bet1)) {
                params.putString("bet_type", bet1);
            }

            if (!TextUtils.isEmpty(journeyType)) {
                params.putString("dimension4", journeyType);
            }

            if (!TextUtils.isEmpty(total)) {
                params.putString("dimension5", total);
            }

            if (!TextUtils.isEmpty(payout)) {
                params.putString("dimension6", payout);
            }

            analytics.logEvent(category, params);

        } catch (Exception e) {
            Timber.d(e);
        }
    }

    /**
     * category and event become action and label; the event name itself is fixed in
     * logPolicyEvent.
     */
    @Override
    public void trackBulletin(String category, String event) {
        try {
            Bundle params = new Bundle();
            params.putString("eventName", "TJK_Bulten");
            params.putString("action", category);
            params.putString("label", event);
            Adjust.getAdid((String journeyId) ->
                    logPolicyEvent(params, journeyId));
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    /**
     * category and category2 become action and label, and event becomes the Firebase event name.
     */
    @Override
    public void trackComment(String category, String category2, String event) {
        try {
            Bundle params = new Bundle();
            params.putString("eventName", "TJK_Yorumlar");
            params.putString("action", category);
            params.putString("label", category2);
            Adjust.getAdid((String journeyId) ->
                    logCommentEvent(params, event, journeyId));
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    /**
     * Gated by the season switch. Example: position 2 gives creative slot "Slide 2"; a non-empty
     * item name becomes a one-element items list with item id "1"; a null position or empty
     * promotion name leaves those keys out.
     */
    @Override
    public void trackPromotionView(String itemName,
                                   String promotionName,
                                   Integer position) {
        Boolean enabled = isEnabled(SortOption.SEASON);
        if (!enabled) return;
        try {
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.CREATIVE_NAME, "Slider Banner");
            if (position != null) {
                params.putString(FirebaseAnalytics.Param.CREATIVE_SLOT, "Slide " + position);
            }
            if (!TextUtils.isEmpty(promotionName)) {
                params.putString(FirebaseAnalytics.Param.PROMOTION_NAME, promotionName);
            }
            if (!TextUtils.isEmpty(itemName)) {
                Bundle b = new Bundle();
                b.putString(FirebaseAnalytics.Param.ITEM_ID, "1");
                b.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName);
                ArrayList<Bundle> items = new ArrayList<>(1);
                items.add(b);
                params.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, items);
            }
            if (!params.isEmpty()) {
                analytics.logEvent("view_promotion", params);
            }
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    /**
     * Builds the same bundle as trackPromotionView and logs it as select_promotion under the same
     * season switch.
     */
    @Override
    public void trackPromotionSelect(String itemName,
                                     String promotionName,
                                     Integer position) {
        Boolean enabled = isEnabled(SortOption.SEASON);
        if (!enabled) return;
        try {
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.CREATIVE_NAME, "Slider Banner");
            if (position != null) {
                params.putString(FirebaseAnalytics.Param.CREATIVE_SLOT, "Slide " + position);
            }
            if (!TextUtils.isEmpty(promotionName)) {
                params.putString(FirebaseAnalytics.Param.PROMOTION_NAME, promotionName);
            }
            if (!TextUtils.isEmpty(itemName)) {
                Bundle b = new Bundle();
                b.putString(FirebaseAnalytics.Param.ITEM_ID, "1");
                b.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName);
                ArrayList<Bundle> items = new ArrayList<>(1);
                items.add(b);
                params.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, items);
            }
            if (!params.isEmpty()) {
                analytics.logEvent("select_promotion", params);
            }
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    /**
     * A null label falls back to action "click"; an empty but non-null label is kept as the action
     * unchanged.
     */
    @Override
    public void trackPhysicalBulletin(String label, String value) {
        try {
            Bundle params = new Bundle();
            params.putString("eventName", "Fiziksel_AY_Bülten");
            if (label != null) {
                params.putString("action", label);
            } else {
                params.putString("action", "click");
            }
            params.putString("label", value);

            Adjust.getAdid((String journeyId) -> logBulletinDocumentEvent(params, journeyId));
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    /**
     * An empty page drops the event; category names the Firebase event, and the click-stream
     * record is written only for a non-null, non-NONE journey type.
     */
    @Override
    public void trackPage(String category, String page, String event, JourneyType journeyType) {
        if (!TextUtils.isEmpty(page)) {
            try {
                Bundle params = new Bundle();
                params.putString("action", page);

                if (!TextUtils.isEmpty(event)) {
                    params.putString("label", event);
                }

                Adjust.getAdid((String journeyId) ->
                        logPromotionEvent(params, category, journeyType, page, event, journeyId));

            } catch (Exception e) {
                Timber.d(e);
            }
        }
    }

    /**
     * All five values are put unfiltered under fixed keys; the event name is fixed in
     * logPurchaseFromLabel.
     */
    @Override
    public void trackPayment(String category, String page, String event, String action, String summary) {
        try {
            Bundle params = new Bundle();
            params.putString("action", category);
            params.putString("label", page);
            params.putString("item", event);
            params.putString("payment_type", action);
            params.putString("Verify", summary);
            Adjust.getAdid((String journeyId) ->
                    logPurchaseFromLabel(params, journeyId));
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    @Override
    public void trackMatchEvent(int channelCode, int type) {
        // Codes outside AppConstants.channelCodes are dropped before any bundle is built.
        if (!Arrays.asList(AppConstants.channelCodes).contains(channelCode)) return;
        try {
            // type is logged only as its decimal text under "action", so 3 becomes "3".
            String positionCode = String.valueOf(type);
            Bundle params = new Bundle();
            params.putString("action", positionCode);
            // Codes that pass the channelCodes check but are not listed here return without
            // logging; several codes share a label, for example 1029, 2053, 2089 and 1065 all map
            // to "Gol".
            switch (channelCode) {
                case 1029:
                    params.putString("label", "Gol");
                    break;
                case 1039:
                    params.putString("label", "İsabetli Şut");
                    break;
                case 1041:
                    params.putString("label", "Direk");
                    break;
                case 1030:
                    params.putString("label", "Gol İptali");
                    break;
                case 2053:
                case 2089:
                    params.putString("label", "Gol");
                    break;
                case 2054:
                    params.putString("label", "Gol İptali");
                    break;
                case 2065:
                    params.putString("label", "Direk");
                    break;
                case 2063:
                    params.putString("label", "İsabetli Şut");
                    break;
                case 1065:
                    params.putString("label", "Gol");
                    break;
                default:
                    return;
            }

            // setUserId runs on every mapped event, before the adid lookup, using the id loaded at
            // construction.
            if (!TextUtils.isEmpty(userId)) {
                analytics.setUserId(userId);
            }
            Adjust.getAdid((String journeyId) ->
                    logEventsOfMatchEvent(params, journeyId));

        } catch (Exception e) {
            Timber.d(e);
        }
    }

    /**
     * The first argument is the Firebase event name; the second and path become action and label.
     */
    @Override
    public void trackSelection(String action, String action2, String path) {
        try {
            Bundle params = new Bundle();
            params.putString("action", action2);
            params.putString("label", path);
            Adjust.getAdid((String journeyId) ->
                    logOurChoice(params, action, journeyId));
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    /**
     * category and event become action and label under a fixed event name.
     */
    @Override
    public void trackCookiePolicy(String category, String event) {
        try {
            Bundle params = new Bundle();
            params.putString("action", category);
            params.putString("label", event);
            Adjust.getAdid((String journeyId) ->
                    logCmdEvent(params, journeyId));
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    /**
     * Puts every field unfiltered, null strings included; item_name fills both item name and
     * affiliation, and price fills both price and value.
     */
    @Override
    public void trackPurchaseItemEvent(String item_name, double price, String item_id) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, item_name);
            bundle.putDouble(FirebaseAnalytics.Param.PRICE, price);
            bundle.putString(FirebaseAnalytics.Param.AFFILIATION, item_name);
            bundle.putDouble(FirebaseAnalytics.Param.VALUE, price);
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, item_id);
            bundle.putString(FirebaseAnalytics.Param.CURRENCY, "TRY");
            Adjust.getAdid((String journeyId) ->
                    logAffiliateImmediateEvent(bundle, journeyId));
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    /**
     * label and action are swapped into the bundle, label becoming "action" and action becoming
     * "label"; bet1 goes under "branch" and bet2 under "bet_type", each only when non-empty.
     */
    @Override
    public void trackBranch(String category, String label, String action, String bet1, String bet2) {
        try {
            Bundle params = new Bundle();
            if (!TextUtils.isEmpty(label)) {
                params.putString("action", label);
            }
            if (!TextUtils.isEmpty(action)) {
                params.putString("label", action);
            }
            if (!TextUtils.isEmpty(bet1)) {
                params.putString("branch", bet1);
            }
            if (!TextUtils.isEmpty(bet2)) {
                params.putString("bet_type", bet2);
            }
            Adjust.getAdid(journeyId ->
                    logBranchEventBranded(params, category, journeyId));
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    /**
     * An empty key drops the call; otherwise the remote screen-tracking flag decides, except that
     * "Main-menu" and "Home-screen" are tracked even when the flag is off.
     */
    @Override
    public void trackScreen(String key, JourneyType journeyType) {
        if (!TextUtils.isEmpty(key)) {
            boolean enabled = settings.getAppSpecResponse().isScreenTrackingEnabled();
            if (enabled || key.equals("Main-menu")
                    || key.equals("Home-screen")) {
                try {
                    Bundle params = new Bundle();
                    params.putString("screen_name", key);
                    Adjust.getAdid((String journeyId) ->
                            logScreenView(params, journeyType, key, journeyId));
                } catch (Exception e) {
                    Timber.d(e);
                }
            }
        }
    }

    /**
     * Same gate as trackScreen; screen_class goes into the bundle and, for a non-null, non-NONE
     * type, into the click-stream dimensions too.
     */
    @Override
    public void trackScreenView(String screenName,
                                String screenClass,
                                JourneyType journeyType) {
        if (!TextUtils.isEmpty(screenName)) {
            boolean enabled = settings.getAppSpecResponse().isScreenTrackingEnabled();
            if (enabled || screenName.equals("Main-menu")
                    || screenName.equals("Home-screen")) {
                try {
                    Bundle params = new Bundle();
                    params.putString("screen_class", screenClass);
                    params.putString("screen_name", screenName);
                    Adjust.getAdid((String journeyId) ->
                            logScreenViewManual(params, journeyType, screenClass, screenName, journeyId));

                } catch (Exception e) {
                    Timber.d(e);
                }
            }
        }
    }

    /**
     * Sends a bare Adjust event for the given token, with no revenue and no Firebase log.
     */
    @Override
    public void trackRaw(String token) {
        AdjustEvent adjustEvent = new AdjustEvent(token);
        Adjust.trackEvent(adjustEvent);
    }

    /**
     * Only non-empty action, label and betType are added; eventName names the Firebase event.
     */
    @Override
    public void trackBetAction(String eventName, String action, String label, String betType) {
        try {
            Bundle params = new Bundle();

            if (!TextUtils.isEmpty(action)) {
                params.putString("action", action);
            }

            if (!TextUtils.isEmpty(label)) {
                params.putString("label", label);
            }

            if (!TextUtils.isEmpty(betType)) {
                params.putString("bet_type", betType);
            }

            Adjust.getAdid((String journeyId) ->
                    logEventEvent(params, eventName, journeyId));

        } catch (Exception e) {
            Timber.d(e);
        }
    }

    /**
     * Same bundle layout as trackItemPurchase, except item_brand is stored under ITEM_ID.
     */
    @Override
    public void trackPurchaseDetail(String item_name, String item_brand, String item_category, String item_category2,
                                    String item_category3, String item_variant, double price) {
        try {
            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(item_name)) {
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, item_name);
                bundle.putString(FirebaseAnalytics.Param.AFFILIATION, item_name);
                bundle.putString("item_affiliation", item_name);
            }
            if (!TextUtils.isEmpty(item_brand)) {
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, item_brand);
            }
            if (!TextUtils.isEmpty(item_category)) {
                bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, item_category);
            }
            if (!TextUtils.isEmpty(item_category2)) {
                bundle.putString("item_category2", item_category2);
                bundle.putString("item_category_2", item_category2);
            }
            if (!TextUtils.isEmpty(item_category3)) {
                bundle.putString("item_category3", item_category3);
                bundle.putString("item_category_3", item_category3);
            }
            if (!TextUtils.isEmpty(item_variant)) {
                bundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, item_variant);
            }
            bundle.putDouble(FirebaseAnalytics.Param.PRICE, price);
            bundle.putDouble(FirebaseAnalytics.Param.VALUE, price);
            bundle.putString(FirebaseAnalytics.Param.CURRENCY, "TRY");

            Adjust.getAdid((String journeyId) ->
                    logPurchaseEvent(bundle, journeyId));

        } catch (Exception e) {
            Timber.d(e);
        }
    }

    /**
     * Used by trackBetAction.
     */
    private void logEventEvent(Bundle params, String key, String q) {
        params.putString("dimension0", q);
        analytics.logEvent(key, params);
    }

    /**
     * Used by trackPurchaseDetail.
     */
    private void logPurchaseEvent(Bundle params, String q) {
        params.putString("dimension0", q);
        analytics.logEvent("purchase", params);
    }
}
