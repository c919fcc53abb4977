/*
 * Static setters that a dependency injection component calls to put an AnalyticsUtil and a
 * TalmetraMapper into the fields of an HRProbablesAgfFragment. The class holds only static
 * methods, so no instance of it is needed.
 */
package agf2;

import app.analytics.AnalyticsUtil;
import app.mapper.TalmetraMapper;

import dagger.MembersInjector;

public abstract class ProbablesAgfFragment_MembersInjector implements MembersInjector {
    /**
     * injectRepository sets analyticsUtil and injectNavigator sets tjkTalmetraResponseToUiModel, whatever
     * the parameters are called.
     */
    public static void injectRepository(HRProbablesAgfFragment instance, AnalyticsUtil repository) {
        instance.analyticsUtil = repository;
    }

    public static void injectNavigator(HRProbablesAgfFragment instance,
            TalmetraMapper navigator) {
        instance.tjkTalmetraResponseToUiModel = navigator;
    }
}
