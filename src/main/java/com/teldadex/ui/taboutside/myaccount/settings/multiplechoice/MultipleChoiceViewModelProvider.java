/*
 * Each call builds a new MultipleChoiceViewModel from the given NotificationApi; nothing is
 * cached.
 */
package com.teldadex.ui.taboutside.myaccount.settings.multiplechoice;

import api.notification.NotificationApi;

public abstract class MultipleChoiceViewModelProvider implements javax.inject.Provider {
    public static MultipleChoiceViewModel provideViewModel(NotificationApi notificationApi) {
        return new MultipleChoiceViewModel(notificationApi);
    }
}
