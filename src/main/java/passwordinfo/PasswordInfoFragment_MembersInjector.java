/*
 * Static setters that each write one dependency straight into a PasswordInfoFragment field. They
 * are independent, so their call order does not matter, and none of them checks for null.
 */
package passwordinfo;

import app.network.AppNavigator;
import app.network.ClientPreferences;

import com.teldadex.api.core.utils.AppSpecRepository;
import com.teldadex.presentation.passwordinfo.PasswordInfoFragment;

import dagger.MembersInjector;

public abstract class PasswordInfoFragment_MembersInjector implements MembersInjector<PasswordInfoFragment> {
    /**
     * The ClientPreferences argument lands in the field named appDataProvider.
     */
    public static void injectAppDataProvider(PasswordInfoFragment instance, ClientPreferences appDataProvider) {
        instance.appDataProvider = appDataProvider;
    }

    public static void injectAppNavigator(PasswordInfoFragment instance, AppNavigator appNavigator) {
        instance.appNavigator = appNavigator;
    }

    public static void injectAppSpecsUtil(PasswordInfoFragment instance, AppSpecRepository appSpecsUtil) {
        instance.appSpecsUtil = appSpecsUtil;
    }
}
