/*
 * Static setter that stores the ClientPreferences in SecurityInfoFragment's appDataProvider field,
 * although the method is named for settings.
 */
package app.securityinfo;

import com.teldadex.presentation.securityinfo.SecurityInfoFragment;

import app.network.ClientPreferences;

import dagger.MembersInjector;

public abstract class SecurityInfoFragmentInjector implements MembersInjector<SecurityInfoFragment> {
    public static void injectSettings(SecurityInfoFragment instance, ClientPreferences settings) {
        instance.appDataProvider = settings;
    }
}
