/*
 * A single static setter stores the ClientPreferences in the fragment's appDataProvider field,
 * with no null check.
 */
package com.teldadex.presentation;

import app.network.ClientPreferences;

import dagger.MembersInjector;

public abstract class MainPasswordInfoFragmentMembersInjector implements MembersInjector {
    public static void injectMembers(MainPasswordInfoFragment mainPasswordInfoFragment, ClientPreferences clientPreferences) {
        mainPasswordInfoFragment.appDataProvider = clientPreferences;
    }
}
