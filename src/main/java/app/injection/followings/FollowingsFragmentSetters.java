/*
 * Static setters that each write one dependency into a separate field of the followings fragment,
 * for Dagger member injection. Since no setter touches another's field, they can run in any order.
 */
package app.injection.followings;

import com.quararo.melbebex.presentation.ui.myprofile.followings.MelbeBexMyProfileFollowingsFragment;

import app.auth.biometric.MemberSession;

import app.network.ClientPreferences;

import com.teldadex.common.util.DateHelper;

import dagger.MembersInjector;

public abstract class FollowingsFragmentSetters implements MembersInjector {

    /**
     * The field names do not follow the argument types here or below: ClientPreferences goes into
     * analyticsTracker and DateHelper into storageHelper. No setter checks for null, so a null
     * argument is stored as is.
     */
    public static void injectFirstDependency(MelbeBexMyProfileFollowingsFragment fragment, ClientPreferences clientPreferences) {
        fragment.analyticsTracker = clientPreferences;
    }

    public static void injectUtilDependency(MelbeBexMyProfileFollowingsFragment fragment, DateHelper dateHelper) {
        fragment.storageHelper = dateHelper;
    }

    public static void injectSecondDependency(MelbeBexMyProfileFollowingsFragment fragment, MemberSession memberSession) {
        fragment.memberManager = memberSession;
    }
}
