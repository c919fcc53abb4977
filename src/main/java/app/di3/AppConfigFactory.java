package app.di3;

import android.content.Context;

import app.config.AppConfig;

/**
 * Hands AppConfigModule the app's configuration: the one AppConfig, filled from the build values
 * when it loads and from the test tool's setting at start.
 */
final class AppConfigFactory {
    static final AppConfigFactory factory = new AppConfigFactory();

    AppConfig createAppConfig(Context context) {
        return AppConfig.getInstance();
    }
}
