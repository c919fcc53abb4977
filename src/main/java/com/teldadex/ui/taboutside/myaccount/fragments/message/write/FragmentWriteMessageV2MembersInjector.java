/*
 * Static setters that assign a SessionManager, a VerificationManager and an AnalyticsUtil directly
 * to fields of a FragmentWriteMessageV2, so those fields cannot be private.
 */
package com.teldadex.ui.taboutside.myaccount.fragments.message.write;

import com.teldadex.api.core.managers.SessionManager;
import com.teldadex.common.ui.verification.VerificationManager;

import app.analytics.AnalyticsUtil;
import dagger.MembersInjector;

public abstract class FragmentWriteMessageV2MembersInjector implements MembersInjector<FragmentWriteMessageV2> {
  public static void injectSessionManager(FragmentWriteMessageV2 instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectVerificationManager(FragmentWriteMessageV2 instance,
      VerificationManager verificationManager) {
    instance.verificationManager = verificationManager;
  }

  /**
   * The value passed as analytics is stored in the field analyticsUtil, whose name differs.
   */
  public static void injectAnalytics(FragmentWriteMessageV2 instance, AnalyticsUtil analytics) {
    instance.analyticsUtil = analytics;
  }
}
