/*
 * Serves the announcement view model class name as an injectable Provider of String, null-checking
 * the value from AnnouncementViewModelKeys before returning it.
 */
package com.teldadex.ui.tabstack.announcement;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnnouncementViewModelProvider implements Provider<String> {

    public static String resolveViewModel(){
        return Preconditions.checkNotNull(AnnouncementViewModelKeys.viewModelClassName());
    }

    @Override
    public String get() {
        return resolveViewModel();
    }
}
