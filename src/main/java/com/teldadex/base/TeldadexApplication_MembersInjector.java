/*
 * Static setters that place injected dependencies into fields of a TeldadexApplication; each
 * writes one non-private field directly, independent of the others.
 */
package com.teldadex.base;

import androidx.hilt.work.HiltWorkerFactory;
import com.teldadex.api.core.utils.AppSpecRepository;
import com.teldadex.common.repository.TelnenixNavigator;
import dagger.MembersInjector;
import app.navigation2.NavigationHelper;

public abstract class TeldadexApplication_MembersInjector implements MembersInjector {

  /**
   * The helper is stored in currentScreen without any check, so a null argument is kept as null,
   * and a later call replaces the earlier value.
   */
  public static void injectAppSettings(TeldadexApplication instance, NavigationHelper appSettings) {
    instance.currentScreen = appSettings;
  }

  public static void injectApiHelper(TeldadexApplication instance, AppSpecRepository apiHelper) {
    instance.accountManager = apiHelper;
  }

  public static void injectRepository(TeldadexApplication instance, TelnenixNavigator repository) {
    instance.repository = repository;
  }

  public static void injectWorkerFactory(TeldadexApplication instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
