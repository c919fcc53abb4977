/*
 * Dagger member-injection helpers for LotteryListFragment. Each static method assigns one
 * dependency to one field of the fragment. Because the fragment sits in another package, those
 * fields must be public for this to compile.
 */
package app.raffle2;

import com.teldadex.api.core.utils.AppSpecRepository;
import com.teldadex.common.ui.verification.VerificationManager;
import com.teldadex.raffle.ui.raffle.list.LotteryListFragment;

import app.auth.biometric.MemberSession;

import app.analytics.AnalyticsUtil;

import app.network.AppNavigator;
import app.network.ClientPreferences;

import dagger.MembersInjector;

public abstract class LotteryListFragmentMembersInjector implements MembersInjector {
   public static void injectFirstDependency(LotteryListFragment instance, AnalyticsUtil param1) {
      instance.analyticsUtil = param1;
   }

   /**
    * Method names do not match field names: this one sets appDataProvider from a
    * ClientPreferences. The first, third, fourth and fifth set analyticsUtil, appNavigator,
    * appSpecsUtil and memberManager.
    */
   public static void injectSecondDependency(LotteryListFragment instance, ClientPreferences param1) {
      instance.appDataProvider = param1;
   }

   public static void injectThirdDependency(LotteryListFragment instance, AppNavigator param1) {
      instance.appNavigator = param1;
   }

   public static void injectFourthDependency(LotteryListFragment instance, AppSpecRepository param1) {
      instance.appSpecsUtil = param1;
   }

   public static void injectFifthDependency(LotteryListFragment instance, MemberSession param1) {
      instance.memberManager = param1;
   }

   /**
    * Sets verificationManager; this one is named for its field.
    */
   public static void injectVerificationManager(LotteryListFragment instance, VerificationManager param1) {
      instance.verificationManager = param1;
   }
}
