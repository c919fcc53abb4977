/*
 * Static setter that stores the AppSpecRepository in an HRBetFragment's appSpecsUtil field, as a
 * plain assignment with no checks.
 */
package app.hilt2;

import com.teldadex.api.core.utils.AppSpecRepository;

import dagger.MembersInjector;

public abstract class HiltFragmentInjector implements MembersInjector<HRBetFragment> {
    public static void injectAppSpecsUtil(HRBetFragment instance, AppSpecRepository appSpecsUtil) {
        instance.appSpecsUtil = appSpecsUtil;
    }
}
