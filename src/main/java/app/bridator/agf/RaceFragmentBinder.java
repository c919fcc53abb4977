/*
 * Static setters that each store one injected dependency straight into a field of an
 * HRAgfFragment: AnalyticsUtil into analyticsRepository, AppNavigator into preferencesRepository,
 * and AppSpecRepository into appSpecsUtil.
 */
package app.bridator.agf;

import app.analytics.AnalyticsUtil;
import app.network.AppNavigator;

import com.teldadex.api.core.utils.AppSpecRepository;

import dagger.MembersInjector;

public abstract class RaceFragmentBinder implements MembersInjector {
  public static void injectAnalyticsUtil(HRAgfFragment fragment, AnalyticsUtil analyticsUtil) {
    fragment.analyticsRepository = analyticsUtil;
  }

  public static void injectAppNavigator(HRAgfFragment fragment, AppNavigator appNavigator) {
    fragment.preferencesRepository = appNavigator;
  }

  public static void injectAppSpecRepository(HRAgfFragment fragment,
      AppSpecRepository appSpecRepository) {
    fragment.appSpecsUtil = appSpecRepository;
  }
}
