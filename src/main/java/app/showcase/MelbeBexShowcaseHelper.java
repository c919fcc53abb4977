/*
 * Member-injection helper: setHelper stores the given AnalyticsUtil in the fragment's
 * viewModelFactory field.
 */
package app.showcase;

import app.analytics.AnalyticsUtil;
import com.quararo.melbebex.presentation.ui.showcase.MelbeBexShowcaseFragment;
import dagger.MembersInjector;

public abstract class MelbeBexShowcaseHelper implements MembersInjector {
    public static void setHelper(MelbeBexShowcaseFragment melbeBexShowcaseFragment, AnalyticsUtil analyticsUtil) {
        melbeBexShowcaseFragment.viewModelFactory = analyticsUtil;
    }
}
