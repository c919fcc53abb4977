package com.teldadex.base;

import app.bet.tabs.BetTabLayoutCallback;

/**
 * Service-scoped component, yet it collects view injectors: account, common, bulletin, horse
 * racing, raffle and password-change views.
 */
public abstract class BaseService implements accountviews.AccountViewInjector, commonviews.CommonViewInjector,
        com.teldadex.common.ui.view.CommonUiViewInjector, BetTabLayoutCallback, bulletinviews.BulletinViewInjector,
        horseracingviews.BridaTorViewInjector, raffleviews.RaffleViewInjector,
        raffleviews.RaffleTicketViewInjector,
        com.teldadex.ui.taboutside.login.activities.passwordchange.PasswordChangeViewInjector,
        dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {
}
