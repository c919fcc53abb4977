/*
 * Creates and caches the Retrofit service interfaces that ApiCallFactory forwards to, one instance
 * per interface per provider. Each interface is bound to a fixed Retrofit from ApiClient: the base
 * one for the broadcast and highlight services, the gateway one for GWServiceApi, the api one for
 * PerformHighlightApi, and the auth one for the rest. The constructor builds five of them up
 * front, and each of the others is built by its getter on first use.
 */
package app.network;

import com.teldadex.api.features.shared.GWServiceApi;

import app.account.api.AccountApi;
import app.broadcast.BroadcastService;
import app.highlights.HighlightApi;
import app.highlights.PerformHighlightApi;
import history.HistoryApi;
import api.notification.NotificationApi;
import app.network.api.AppApiService;
import member.MemberApi;

/**
 * Package-private, so only code in app.network can create one.
 */
class ServiceProvider {

    private BroadcastService matchService;
    private HighlightApi userService;
    private NotificationApi messageService;
    private AccountApi couponService;
    private HistoryApi historyService;
    private MemberApi memberService;
    private PerformHighlightApi accountService;
    private AppApiService settingsService;
    private GWServiceApi gwServiceApi;
    private final ApiClient components;


    public ServiceProvider(ApiClient components) {
        this.components = components;

        this.matchService = components.getBaseRetrofit().create(BroadcastService.class);
        this.userService = components.getBaseRetrofit().create(HighlightApi.class);

        // couponService holds an AccountApi, while accountService, built lazily, holds a
        // PerformHighlightApi; ApiCallFactory reaches each through the getter of that name.
        this.couponService = components.getAuthRetrofit().create(AccountApi.class);
        this.messageService = components.getAuthRetrofit().create(NotificationApi.class);
        gwServiceApi = components.getGatewayRetrofit().create(GWServiceApi.class);
    }


    /**
     * synchronized, so two threads calling a getter at once create at most one instance. All
     * getters lock the same provider, so they also wait on each other.
     */
    public synchronized AccountApi getCouponService() {
        if (couponService == null) {
            couponService = components.getAuthRetrofit().create(AccountApi.class);
        }

        return couponService;
    }

    public synchronized HistoryApi getHistoryService() {
        if (historyService == null) {
            historyService = components.getAuthRetrofit().create(HistoryApi.class);
        }

        return historyService;
    }

    public synchronized BroadcastService getMatchService() {
        if (matchService == null) {
            matchService = components.getBaseRetrofit().create(BroadcastService.class);
        }

        return matchService;
    }

    public synchronized GWServiceApi getGwServiceApi() {
        if (gwServiceApi == null) {
            gwServiceApi = components.getGatewayRetrofit().create(GWServiceApi.class);
        }

        return gwServiceApi;
    }


    public synchronized HighlightApi getUserService() {
        if (userService == null) {
            userService = components.getBaseRetrofit().create(HighlightApi.class);
        }

        return userService;
    }

    public synchronized MemberApi getMemberService() {
        if (memberService == null) {
            memberService = components.getAuthRetrofit().create(MemberApi.class);
        }

        return memberService;
    }

    public synchronized PerformHighlightApi getAccountService() {
        if (accountService == null) {
            // The only service created from getApiRetrofit.
            accountService = components.getApiRetrofit().create(PerformHighlightApi.class);
        }

        return accountService;
    }

    public synchronized AppApiService getSettingsService() {
        if (settingsService == null) {
            settingsService = components.getAuthRetrofit().create(AppApiService.class);
        }

        return settingsService;
    }
}
