/*
 * Static helper that stores the given NotificationApi in an AyarlarimDetayFragment's
 * package-visible leagueService field.
 */
package com.teldadex.ui.taboutside.myaccount.fragments.settings;

import api.notification.NotificationApi;

public abstract class AyarlarimDetayFragmentMembersInjector implements dagger.MembersInjector {

    public static void injectLeagueService(AyarlarimDetayFragment instance, NotificationApi leagueService) {
        instance.leagueService = leagueService;
    }
}
