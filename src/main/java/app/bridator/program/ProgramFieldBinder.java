/*
 * Static setters that write injected dependencies into three HRProgramFragment fields. Each is a
 * plain assignment with no null check, and because each setter touches a different field, their
 * call order does not matter.
 */
package app.bridator.program;

import app.analytics.AnalyticsUtil;
import app.network.ClientPreferences;

import com.teldadex.api.core.utils.AppSpecRepository;

import dagger.MembersInjector;

public abstract class ProgramFieldBinder implements MembersInjector<HRProgramFragment> {

    public static void bindRepository(HRProgramFragment instance, AnalyticsUtil repository) {
        instance.analyticsUtil = repository;
    }

    public static void bindNavigator(HRProgramFragment instance, ClientPreferences navigator) {
        instance.appDataProvider = navigator;
    }

    public static void bindUtils(HRProgramFragment instance, AppSpecRepository utils) {
        instance.appSpecsUtil = utils;
    }
}
