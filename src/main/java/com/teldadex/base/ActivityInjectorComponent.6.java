/*
 * Injects dependencies into activities, custom views and fragments through three nested component
 * classes kept inside an abstract holder. The activity-level component keeps references to the
 * application-wide and retained parent components. It passes itself, together with those parents,
 * to the builders of view and fragment components, so each child reaches every outer scope through
 * the same instances. Every public inject overload on the activity component forwards to a helper
 * named after its target type, and the view-model factory is assembled from a fixed key set plus a
 * builder sharing the same parents. The view and fragment components fill members with values
 * fetched from providers on the application component and, in some cases, from the activity
 * context.
 */
package com.teldadex.base;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.teldadex.account.activision.MemberActivationActivity;
import com.teldadex.common.ui.DateSelectionView;
import com.teldadex.common.ui.base.BaseWebActivity;
import com.teldadex.common.ui.talmetra.TalmetraTabLayout;
import com.teldadex.common.ui.kvkk.AydinlatmaMetniActivity;
import com.teldadex.common.ui.maintenance.GameMaintenanceActivity;
import com.teldadex.deposit.ui.fastpay.payment.FastPayWebviewActivity;
import com.teldadex.bridator.atyarisiextra.presentation.activity.TeldadexExtraActivity;
import com.teldadex.bridator.atyarisiextra.presentation.webview.TeldadexExtraDetailWebViewActivty;
import com.teldadex.bridator.bulletin.basket.confirmation.a1_2;
import com.teldadex.bridator.bulletin.e1_2;
import com.teldadex.bridator.bulletin.tab.HRBetTabLayout;
import com.teldadex.bridator.bulletin.widget.FobTimerWidget;
import com.teldadex.bridator.calculation.PromotionCalculationActivity;
import com.teldadex.bridator.menu.program.dateselection.HRDateSelectionView;
import com.teldadex.bridator.mycoupons.detail.CouponDetailActivity;
import com.teldadex.bridator.mycoupons.detail.g4_2;
import com.teldadex.bridator.player.HRFullscreenStreamVideoPlayerActivity;
import com.teldadex.bridator.player.HRFullscreenStreamVideoPlayerPiPActivity;
import com.teldadex.bridator.player.HRPiPVideoPlayerActivity;
import com.teldadex.presentation.MainPasswordInfoFragment;
import com.teldadex.presentation.PasswordInfoActivity;
import com.teldadex.presentation.view.DropdownViewSelector;
import com.teldadex.presentation.view.PasswordRulesView;
import com.teldadex.raffle.elmetix.presentation.activity.elmeTix.ElmeTixWebviewActivity;
import com.teldadex.raffle.elmetix.presentation.activity.teltaTix.TeltaTixActivity;
import com.teldadex.raffle.talnorio.presentation.activity.TalnoRioActivity;
import com.teldadex.raffle.talnorio.presentation.activity.TalnoRioWebViewActivity;
import com.teldadex.raffle.valnoro.presentation.activity.ValnoRoActivity;
import com.teldadex.raffle.valnoro.presentation.activity.ValnoRoWebViewActivity;
import com.teldadex.raffle.ui.main.LotteryActivity;
import com.teldadex.raffle.fenveLia.presentation.activity.virtualBet.VirtualBetWebviewActivity;
import com.teldadex.raffle.fenveLia.presentation.activity.fenveLia.FenveLiaActivity;
import com.teldadex.raffle.fenveLia.presentation.activity.fenveLia.FenveLiaWebViewActivity;
import com.teldadex.testtool.TestSettingsActivity;
import com.teldadex.ui.taboutside.about.AboutAppActivity;
import com.teldadex.ui.taboutside.about.InnerWebViewActivity;
import com.teldadex.ui.taboutside.about.cookiesandsdk.CancellationApplicationActivity;
import com.teldadex.ui.taboutside.about.cookiesandsdk.CookiesAndSdkPolicyActivity;
import com.teldadex.ui.taboutside.about.cookiesandsdk.EmptyCookiesAndSdkActivity;
import com.teldadex.ui.taboutside.announcement.AnnouncementDetailActivity;
import com.teldadex.ui.taboutside.login.activities.BiometricApproveActivity;
import com.teldadex.ui.taboutside.login.activities.CaptchaActivity;
import com.teldadex.ui.taboutside.login.activities.ForgotPasswordActivity;
import com.teldadex.ui.taboutside.login.activities.LoginActivity;
import com.teldadex.ui.taboutside.login.activities.NationalityActivationActivity;
import com.teldadex.ui.taboutside.login.activities.PasswordConfimActivity;
import com.teldadex.ui.taboutside.login.activities.ProfessionInputActivity;
import com.teldadex.ui.taboutside.login.activities.WelcomeActivity;
import com.teldadex.ui.taboutside.login.activities.passwordchange.PasswordChangeActivity;
import com.teldadex.ui.taboutside.login.activities.passwordchange.PasswordChangeIdentityApproveView;
import com.teldadex.ui.taboutside.login.activities.signup.UyeOlActivityNew;
import com.teldadex.ui.taboutside.maintance.AppUpdateActivity;
import com.teldadex.ui.taboutside.maintance.MaintanceActivity;
import com.teldadex.ui.taboutside.maintance.OptionalUpdateActivity;
import com.teldadex.ui.taboutside.myaccount.activities.BalanceDetailActivity;
import com.teldadex.ui.taboutside.myaccount.activities.DepositMoneyWebViewActivity;
import com.teldadex.ui.taboutside.myaccount.activities.HesapBilgileriGuncelleActivity;
import com.teldadex.ui.taboutside.myaccount.activities.InfoActivity;
import com.teldadex.ui.taboutside.myaccount.activities.ParaTaleplerimActivity;
import com.teldadex.ui.taboutside.myaccount.fragments.message.write.ActivityWriteMessage;
import com.teldadex.ui.taboutside.myaccount.fragments.settings.AyarlarimDetayFragment;
import com.teldadex.ui.taboutside.myaccount.tallatix.presentation.TallaTixActivity;
import com.teldadex.ui.taboutside.myaccount.settings.multiplechoice.MultipleChoiceActivity;
import com.teldadex.ui.taboutside.splash.SplashActivity;
import com.teldadex.ui.taboutside.splash.UnsupportedVersionActivity;
import com.teldadex.ui.taboutside.splash.locationcheck.LocationCheckActivity;
import com.teldadex.ui.taboutside.tv.fullscreen.HRTVPlayerActivity;
import com.teldadex.ui.taboutside.uyeislemleri.BilgiGuvenligiPolitikasiActivity;
import com.teldadex.ui.taboutside.uyeislemleri.CerezPolitikasiActivity;
import com.teldadex.ui.taboutside.uyeislemleri.SorumluOyunActivity;
import com.teldadex.ui.taboutside.uyeislemleri.UyelikSozlesmesiActivity;
import com.teldadex.ui.tabstack.livebroadcast.WatchLiveBroadcastBrowserActivity;
import com.teldadex.ui.tabstack.livebroadcast.WatchLiveBroadcastMediaPlayerActivity;
import com.quararo.melbebex.presentation.ui.main.allSharings.AllSharesFilterActivity;
import com.quararo.melbebex.presentation.ui.main.allSharings.AllSharesSortActivity;
import com.garnofen.raffle.ui.winners.LotteryWinnersListFragment;

import app.analytics.AnalyticsUtil;
import analytics.BaseFragmentDependency;
import app.analytics.LoginManager;
import app.home.f1_2;
import java.util.Set;
import app.network.ClientPreferences;

/**
 * Holds only nested static classes and declares no members of its own, so it serves purely as a
 * namespace for the component implementations below.
 */
public abstract class ActivityInjectorComponent {

    /**
     * Activity-scoped component that can be built for any activity. Each target type gets its own
     * inject overload, which lets Java pick the right one from the argument's static type.
     */
    private static final class ActivityInjectorImpl extends BaseActivityComponent {
        /**
         * Self-reference handed to ViewCBuilder and FragmentCBuilder, so that view and fragment
         * components built later point back to this exact activity component rather than to a
         * copy.
         */
        private final ActivityInjectorImpl activityCImpl = this;
        /**
         * Application-wide parent, set once in the constructor and passed unchanged to every child
         * builder and to the view-model builder.
         */
        private final AppComponentImpl singletonCImpl;
        /**
         * Retained parent, set once in the constructor and forwarded alongside the
         * application-wide parent to all child builders.
         */
        private final ActivityComponentImpl activityRetainedCImpl;
        private final Activity activity;

        // Keys of the view models that can be created for this activity.
        public Set getViewModelKeys() {
            // Guava's ImmutableSet.of takes six leading elements and then an array for the rest.
            // Duplicate keys collapse into one entry, iteration keeps first-seen order, and a null
            // key throws NullPointerException. Each key is the value returned by the static b() of
            // the listed class, and those values are not defined here. A new set is built on every
            // call, and getHiltInternalFactoryFactory below is the caller shown in this file.
            return com.google.common.collect.ImmutableSet.of(ig.b_2.b(), com.teldadex.presentation.accountactivities.z_2.b(),
                    rh.b_2.b(), cb.s_2.b(), com.teldadex.ui.tabstack.announcement.b_2.b(),
                    com.teldadex.bridator.atyarisiextra.presentation.activity.g_2.b(),
                    new String[]{rh.d_2.b(), r9.o_2.b(), vj.l_2.b(), wj.l_2.b(), rj.b_2.b(), xj.r_2.b(), jk.q_2.b(),
                    kk.j_2.b(), nk.h_2.b(), hk.e_2.b(), lk.f_2.b(), qk.b_2.b(), ok.m_2.b(), mk.g_2.b(), wk.f_2.b(),
                    xk.f_2.b(), uk.m_2.b(), rk.g_2.b(), sk.j_2.b(), bk.k_2.b(), yk.h_2.b(), rj.e_2.b(), cl.h_2.b(),
                    el.e_2.b(), fl.n_2.b(), ik.r_2.b(), hl.j_2.b(),
                    com.teldadex.bridator.multiplecoupon.presentation.dialog.k_2.b(), rh.f_2.b(), commonui.c_2.b(),
                    kh.c_2.b(), com.teldadex.ui.taboutside.about.cookiesandsdk.w_2.b(),
                    com.teldadex.bridator.mycoupons.couponname.w_2.b(), com.teldadex.deposit.ui.activity.j_2.b(),
                    c8.c0_2.b(), com.teldadex.deposit.ui.fastpay.o_2.b(),
                    com.teldadex.raffle.elmetix.presentation.activity.teltaTix.p_2.b(), a1_2.b(), e1_2.b(),
                    wb.h_2.b(), ti.l_2.b(), f1_2.b(), xi.b_2.b(), g4_2.b(), sc.j0_2.b(), nc.j_2.b(), gd.n_2.b(),
                    nd.x_2.b(), gc.q_2.b(), com.teldadex.bridator.results.i0_2.b(),
                    com.teldadex.bridator.bulletin.basket.savecoupon.u_2.b(), hd.f0_2.b(),
                    com.teldadex.bridator.webview.h_2.b(), com.teldadex.bridator.o_2.b(), wg.o_2.b(), zi.m_2.b(),
                    com.teldadex.raffle.talnorio.presentation.activity.p_2.b(), uh.e0_2.b(),
                    com.teldadex.ui.taboutside.splash.locationcheck.q_2.b(), zg.e_2.b(), nh.g_2.b(), nf.m0_2.b(),
                    com.teldadex.raffle.ui.main.n_2.b(), pf.s0_2.b(), lf.u_2.b(), mf.s_2.b(), qf.i_2.b(), rf.m_2.b(),
                    com.teldadex.raffle.ui.main.r_2.b(), vf.c_2.b(), com.teldadex.presentation.k_2.b(), x4.e_2.b(),
                    com.teldadex.ui.taboutside.myaccount.settings.multiplechoice.j_2.b(), rh.h_2.b(), pg.h_2.b(),
                    bj.m_2.b(), oh.n_2.b(), com.teldadex.raffle.valnoro.presentation.activity.q_2.b(),
                    com.teldadex.ui.taboutside.login.activities.passwordchange.u_2.b(), ce.n_2.b(), s9.g_2.b(),
                    d8.e0_2.b(), com.teldadex.raffle.ui.playstatus.c_2.b(), pg.j_2.b(),
                    com.teldadex.bridator.calculation.i_2.b(), dj.v_2.b(),
                    com.teldadex.ui.taboutside.myaccount.tallatix.presentation.e_2.b(),
                    com.teldadex.ui.taboutside.myaccount.tallatix.presentation.v_2.b(), ih.n_2.b(), de.q_2.b(),
                    com.teldadex.ui.taboutside.login.activities.signup.f_2.b(),
                    com.teldadex.common.ui.verification.info.v_2.b(), th.l_2.b(), rh.j_2.b(), vh.a0_2.b(),
                    com.teldadex.raffle.fenveLia.presentation.activity.fenveLia.n_2.b(),
                    com.teldadex.ui.tabstack.livebroadcast.t0_2.b()});
        }

        /**
         * Forwards to the helper for this settings fragment. This is the one fragment type
         * injected directly by the activity component here, while the other fragments in this file
         * go through FragmentComponentImpl. The helper's return value is not used.
         */
        @Override
        public void inject(AyarlarimDetayFragment fragment) {
            injectAyarlarimDetayFragment(fragment);
        }

        /**
         * Like every override below, this one simply calls the helper named after its target type.
         * Nothing is checked or returned, so a null argument goes straight to the helper.
         */
        @Override
        public void inject(TeldadexExtraActivity activity) {
            injectTeldadexExtraActivity(activity);
        }

        @Override
        public void inject(AppUpdateActivity activity) {
            injectAppUpdateActivity(activity);
        }

        @Override
        public void inject(TestSettingsActivity activity) {
            injectTestSettingsActivity(activity);
        }

        @Override
        public void inject(HRFullscreenStreamVideoPlayerPiPActivity activity) {
            injectHRFullscreenStreamVideoPlayerPiPActivity(activity);
        }

        @Override
        public void inject(ProfessionInputActivity activity) {
            injectProfessionInputActivity(activity);
        }

        @Override
        public void inject(AnnouncementDetailActivity activity) {
            injectAnnouncementDetailActivity(activity);
        }

        @Override
        public void inject(ValnoRoWebViewActivity activity) {
            injectValnoRoWebViewActivity(activity);
        }

        @Override
        public void inject(GameMaintenanceActivity activity) {
            injectGameMaintenanceActivity(activity);
        }

        @Override
        public void inject(ForgotPasswordActivity activity) {
            injectForgotPasswordActivity(activity);
        }

        @Override
        public void inject(InfoActivity activity) {
            injectInfoActivity(activity);
        }

        @Override
        public void inject(PromotionCalculationActivity activity) {
            injectPromotionCalculationActivity(activity);
        }

        @Override
        public void inject(HRFullscreenStreamVideoPlayerActivity activity) {
            injectHRFullscreenStreamVideoPlayerActivity(activity);
        }

        @Override
        public void inject(AydinlatmaMetniActivity activity) {
            injectAydinlatmaMetniActivity(activity);
        }

        @Override
        public void inject(CouponDetailActivity activity) {
            injectCouponDetailActivity(activity);
        }

        @Override
        public void inject(FenveLiaWebViewActivity activity) {
            injectFenveLiaWebViewActivity(activity);
        }

        @Override
        public void inject(FenveLiaActivity activity) {
            injectFenveLiaActivity(activity);
        }

        @Override
        public void inject(SorumluOyunActivity activity) {
            injectSorumluOyunActivity(activity);
        }

        @Override
        public void inject(MultipleChoiceActivity activity) {
            injectMultipleChoiceActivity(activity);
        }

        /**
         * Written with its fully qualified name because this type is not imported. The call still
         * goes to the helper named after the class's simple name.
         */
        @Override
        public void inject(com.teldadex.ui.tabstack.livebroadcast.WatchLiveBroadcastActivity activity) {
            injectWatchLiveBroadcastActivity(activity);
        }

        @Override
        public void inject(PasswordChangeActivity activity) {
            injectPasswordChangeActivity(activity);
        }

        /**
         * Hands the view-model key set and a builder for view-model components to Hilt's default
         * view-model factory machinery.
         */
        @Override
        public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Each call rebuilds the key set and creates a new ViewModelCBuilder. Both share the
            // application-wide and retained parents held here, so no state from an earlier call is
            // reused.
            return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
        }

        @Override
        public void inject(NationalityActivationActivity activity) {
            injectNationalityActivationActivity(activity);
        }

        @Override
        public void inject(TalnoRioWebViewActivity activity) {
            injectTalnoRioWebViewActivity(activity);
        }

        @Override
        public void inject(UyeOlActivityNew activity) {
            injectUyeOlActivityNew(activity);
        }

        @Override
        public void inject(WelcomeActivity activity) {
            injectWelcomeActivity(activity);
        }

        @Override
        public void inject(LocationCheckActivity activity) {
            injectLocationCheckActivity(activity);
        }

        @Override
        public void inject(PasswordInfoActivity activity) {
            injectPasswordInfoActivity(activity);
        }

        /**
         * Supplies the builder that Hilt uses to create view-scoped components for views hosted in
         * this activity.
         */
        @Override
        public dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
            // A new builder is returned per call. It carries all three scopes, including this
            // activity component, which is how ViewCImpl later reaches the activity context.
            return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        @Override
        public void inject(CerezPolitikasiActivity activity) {
            injectCerezPolitikasiActivity(activity);
        }

        @Override
        public void inject(UnsupportedVersionActivity activity) {
            injectUnsupportedVersionActivity(activity);
        }

        @Override
        public void inject(VirtualBetWebviewActivity activity) {
            injectVirtualBetWebviewActivity(activity);
        }

        @Override
        public void inject(WatchLiveBroadcastMediaPlayerActivity activity) {
            injectWatchLiveBroadcastMediaPlayerActivity(activity);
        }

        @Override
        public void inject(UyelikSozlesmesiActivity activity) {
            injectUyelikSozlesmesiActivity(activity);
        }

        @Override
        public void inject(PasswordConfimActivity activity) {
            injectPasswordConfimActivity(activity);
        }

        @Override
        public void inject(HRTVPlayerActivity activity) {
            injectHRTVPlayerActivity(activity);
        }

        /**
         * Overload chosen when the static type is the common base activity. A subclass instance
         * passed through a base-typed reference lands here instead of on its own overload, and it
         * then receives only what injectBaseActivity sets.
         */
        @Override
        public void inject(com.teldadex.common.ui.base.BaseActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void inject(BiometricApproveActivity activity) {
            injectBiometricApproveActivity(activity);
        }

        @Override
        public void inject(CookiesAndSdkPolicyActivity activity) {
            injectCookiesAndSdkPolicyActivity(activity);
        }

        @Override
        public void inject(OptionalUpdateActivity activity) {
            injectOptionalUpdateActivity(activity);
        }

        @Override
        public void inject(EmptyCookiesAndSdkActivity activity) {
            injectEmptyCookiesAndSdkActivity(activity);
        }

        @Override
        public void inject(HRPiPVideoPlayerActivity activity) {
            injectHRPiPVideoPlayerActivity(activity);
        }

        @Override
        public void inject(InnerWebViewActivity activity) {
            injectInnerWebViewActivity(activity);
        }

        /**
         * As with the base activity overload, a reference typed as BaseTabActivity is routed here
         * whatever its runtime subclass is.
         */
        @Override
        public void inject(com.teldadex.ui.tabstack.base.BaseTabActivity activity) {
            injectBaseTabActivity(activity);
        }

        @Override
        public void inject(MemberActivationActivity activity) {
            injectMemberActivationActivity(activity);
        }

        @Override
        public void inject(ValnoRoActivity activity) {
            injectValnoRoActivity(activity);
        }

        @Override
        public void inject(TallaTixActivity activity) {
            injectTallaTixActivity(activity);
        }

        @Override
        public void inject(LotteryActivity activity) {
            injectLotteryActivity(activity);
        }

        @Override
        public void inject(HesapBilgileriGuncelleActivity activity) {
            injectHesapBilgileriGuncelleActivity(activity);
        }

        @Override
        public void inject(WatchLiveBroadcastBrowserActivity activity) {
            injectWatchLiveBroadcastBrowserActivity(activity);
        }

        @Override
        public void inject(SplashActivity activity) {
            injectSplashActivity(activity);
        }

        @Override
        public void inject(AllSharesFilterActivity activity) {
            injectAllSharesFilterActivity(activity);
        }

        @Override
        public void inject(BalanceDetailActivity activity) {
            injectBalanceDetailActivity(activity);
        }

        @Override
        public void inject(TeltaTixActivity activity) {
            injectTeltaTixActivity(activity);
        }

        @Override
        public void inject(ActivityWriteMessage activity) {
            injectActivityWriteMessage(activity);
        }

        @Override
        public void inject(AboutAppActivity activity) {
            injectAboutAppActivity(activity);
        }

        @Override
        public void inject(ParaTaleplerimActivity activity) {
            injectParaTaleplerimActivity(activity);
        }

        @Override
        public void inject(FastPayWebviewActivity activity) {
            injectFastPayWebviewActivity(activity);
        }

        @Override
        public void inject(BilgiGuvenligiPolitikasiActivity activity) {
            injectBilgiGuvenligiPolitikasiActivity(activity);
        }

        @Override
        public void inject(TalnoRioActivity activity) {
            injectTalnoRioActivity(activity);
        }

        /**
         * Supplies the builder Hilt uses for fragment-scoped components belonging to this
         * activity.
         */
        @Override
        public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
            // A new builder per call, carrying the same three scopes that ViewCBuilder receives,
            // so fragment components share parents with view components of the same activity.
            return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        @Override
        public void inject(MaintanceActivity activity) {
            injectMaintanceActivity(activity);
        }

        /**
         * Base web activity overload. Subclasses reach their own overload only when the argument's
         * static type is the subclass.
         */
        @Override
        public void inject(BaseWebActivity activity) {
            injectBaseWebActivity(activity);
        }

        /**
         * Parameter and helper follow the class's own spelling, Activty. Renaming either means
         * renaming the class and this helper together.
         */
        @Override
        public void inject(TeldadexExtraDetailWebViewActivty activty) {
            injectTeldadexExtraDetailWebViewActivty(activty);
        }

        @Override
        public void inject(DepositMoneyWebViewActivity activity) {
            injectDepositMoneyWebViewActivity(activity);
        }

        @Override
        public void inject(AllSharesSortActivity activity) {
            injectAllSharesSortActivity(activity);
        }

        @Override
        public void inject(CancellationApplicationActivity activity) {
            injectCancellationApplicationActivity(activity);
        }

        @Override
        public void inject(LoginActivity activity) {
            injectLoginActivity(activity);
        }

        @Override
        public void inject(CaptchaActivity activity) {
            injectCaptchaActivity(activity);
        }

        @Override
        public void inject(ElmeTixWebviewActivity activity) {
            injectElmeTixWebviewActivity(activity);
        }

        /**
         * Private, so only code inside ActivityInjectorComponent can build an instance. The
         * arguments are stored as given, without null checks.
         */
        private ActivityInjectorImpl(AppComponentImpl singletonCImpl1, ActivityComponentImpl activityRetainedCImpl1, Activity activity1) {
            singletonCImpl = singletonCImpl1;
            activityRetainedCImpl = activityRetainedCImpl1;
            activity = activity1;
        }
    }

    /**
     * View-scoped component. It keeps the three outer components so that member values can come
     * from application-wide providers or from the owning activity.
     */
    private static final class ViewCImpl extends BaseService {
        private final ViewCImpl viewCImpl = this;
        private final AppComponentImpl singletonCImpl;
        private final ActivityComponentImpl activityRetainedCImpl;
        /**
         * Used only to obtain the activity context for views that need it, such as the
         * horse-racing date selector.
         */
        private final ActivityInjectorImpl activityCImpl;

        /**
         * Sets client preferences first and date utilities second, each fetched from an
         * application-component provider. The casts are required because the providers are raw
         * types, so a provider of the wrong type fails with ClassCastException here. The same view
         * is returned for chaining.
         */
        private DateSelectionView injectDateSelectionView(DateSelectionView view) {
            // Each get() call is made per injection. Whether it returns a shared instance depends
            // on how the provider is bound on the application component.
            commonui.DateSelectionViewInjector.injectClientPreferences(view, (ClientPreferences) AppComponentImpl.clientPreferencesProvider(singletonCImpl).get());
            commonui.DateSelectionViewInjector.injectDateUtils(view, (com.teldadex.common.util.DateUtils) AppComponentImpl.dateUtilsProvider(singletonCImpl).get());
            return view;
        }

        /**
         * Gives the tab layout its analytics helper from the application component and returns the
         * same layout.
         */
        private HRBetTabLayout injectHRBetTabLayout(HRBetTabLayout layout) {
            bettab.HRBetTabLayoutInjector.injectAnalytics(layout, (AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(singletonCImpl).get());
            return layout;
        }

        /**
         * Only member set is the selection listener, and its value is whatever
         * ActivityInjectorImpl.activityContext returns for the owning activity component. The view
         * is therefore tied to the activity it was inflated in.
         */
        private HRDateSelectionView injectHRDateSelectionView(HRDateSelectionView view) {
            dateselection.HRDateSelectionViewBinder.setSelectionListener(view, ActivityInjectorImpl.activityContext(activityCImpl));
            return view;
        }

        /**
         * Same pattern as the bet tab layout: one analytics member taken from the application-wide
         * provider.
         */
        private TalmetraTabLayout injectTalmetraTabLayout(TalmetraTabLayout layout) {
            talmetra.TalmetraTabLayoutInjector.injectAnalytics(layout, (AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(singletonCImpl).get());
            return layout;
        }

        /**
         * Sets the API utilities needed by the identity-approval view during password change,
         * fetched from the application component and cast from the raw provider type.
         */
        private PasswordChangeIdentityApproveView injectPasswordChangeIdentityApproveView(PasswordChangeIdentityApproveView view) {
            com.teldadex.ui.taboutside.login.activities.passwordchange.PasswordChangeIdentityApproveViewInjector.injectApiUtils(view,
                    (com.teldadex.api.core.utils.ApiUtils) AppComponentImpl.apiUtilsProvider(singletonCImpl).get());
            return view;
        }

        /**
         * Public entry point for Hilt. It discards the helper's return value, since the view is
         * modified in place.
         */
        @Override
        public void inject(PasswordChangeIdentityApproveView view) {
            injectPasswordChangeIdentityApproveView(view);
        }

        @Override
        public void inject(HRBetTabLayout layout) {
            injectHRBetTabLayout(layout);
        }

        @Override
        public void inject(HRDateSelectionView view) {
            injectHRDateSelectionView(view);
        }

        /**
         * Empty because nothing is set on this view type, so calling it leaves the view unchanged.
         */
        @Override
        public void inject(PasswordRulesView view) {}

        @Override
        public void inject(TalmetraTabLayout layout) {
            injectTalmetraTabLayout(layout);
        }

        /**
         * Also a no-op, so the timer widget receives nothing from this component.
         */
        @Override
        public void inject(FobTimerWidget widget) {}

        /**
         * Overload for the imported DropdownViewSelector. The one below takes a different class
         * with the same simple name from another package, and both do nothing.
         */
        @Override
        public void inject(DropdownViewSelector selector) {}

        /**
         * Spelled out in full to tell it apart from the imported selector class of the same simple
         * name.
         */
        @Override
        public void inject(com.teldadex.common.ui.view.DropdownViewSelector selector) {}

        /**
         * Non-empty overloads delegate to their helper, which writes members in a fixed order and
         * returns the same instance.
         */
        @Override
        public void inject(DateSelectionView view) {
            injectDateSelectionView(view);
        }

        /**
         * Stores only the three outer components. Each must belong to the same activity, because
         * activity-context lookups go through activityCImpl.
         */
        private ViewCImpl(AppComponentImpl singletonCImpl1, ActivityComponentImpl activityRetainedCImpl1, ActivityInjectorImpl activityCImpl1, View view) {
            singletonCImpl = singletonCImpl1;
            activityRetainedCImpl = activityRetainedCImpl1;
            activityCImpl = activityCImpl1;
        }
    }

    /**
     * Fragment-scoped component. Its helpers fill base-fragment members first and
     * fragment-specific members afterwards, pulling values from the application component and, for
     * the dialog fragment, from the activity.
     */
    private static final class FragmentComponentImpl extends BaseScreen {
        private javax.inject.Provider mainProvider;
        private javax.inject.Provider memoizedProvider2;
        private javax.inject.Provider factoryProvider;
        private javax.inject.Provider fourthProvider;
        private javax.inject.Provider fifthProvider;
        private javax.inject.Provider handlerProvider;
        private javax.inject.Provider dispatcherProvider;
        private final FragmentComponentImpl componentImpl = this;
        /**
         * Application-wide parent, the source of the login manager, preferences, analytics and
         * client preferences used below.
         */
        private final AppComponentImpl appModuleImpl;
        /**
         * Retained parent, kept so the fragment scope has the same parent chain as the activity
         * and view scopes.
         */
        private final ActivityComponentImpl activityModuleImpl;
        /**
         * Owning activity component, used for the activity context given to the dialog fragment.
         */
        private final ActivityInjectorImpl activityCImpl;
        /**
         * Fragment this component was built for, stored as given.
         */
        private final Fragment fragment;
        /**
         * Handle stored with the fragment. It is typed as AccountActivitiesFactory and set once in
         * the constructor.
         */
        private final app.account.factories.AccountActivitiesFactory fragmentHandle;

        /**
         * Sets the login manager first, then the fragment context from the owning activity
         * component, and returns the same dialog fragment.
         */
        private dialogs.DialogPageFragment injectDialogPageFragment(dialogs.DialogPageFragment dialog_page_fragment) {
            com.teldadex.common.ui.base.FragmentContextInjector.injectLoginManager(dialog_page_fragment, (LoginManager) AppComponentImpl.loginManagerProvider(appModuleImpl).get());
            // The context comes from the activity component, not the fragment, so it stays valid
            // across fragment re-creation within the same activity.
            com.teldadex.common.ui.base.FragmentContextInjector.setFragmentContext(dialog_page_fragment, ActivityInjectorImpl.activityContext(activityCImpl));
            return dialog_page_fragment;
        }

        /**
         * Base-fragment members come first: the shared dependency bundle and then the shared
         * preferences. The winners list's own analytics member comes last.
         */
        private LotteryWinnersListFragment injectLotteryWinnersListFragment(LotteryWinnersListFragment fragment) {
            com.teldadex.common.ui.base.BaseFragmentFieldInjector.injectDependency(fragment, (BaseFragmentDependency) AppComponentImpl.baseFragmentDependencyProvider(appModuleImpl).get());
            com.teldadex.common.ui.base.BaseFragmentFieldInjector.injectPreferences(fragment, (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appModuleImpl).get());
            // Analytics comes from the same application-wide provider used by the tab layouts, so
            // all three consumers read one binding.
            winners.LotteryWinnersListFragmentInjector.injectAnalytics(fragment, (AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(appModuleImpl).get());
            return fragment;
        }

        /**
         * For the editors fragment, sets the login manager and preferences through the shared
         * field helper, then analytics through the coupons fragment's injector, which takes this
         * fragment type.
         */
        private coupons.EditorsFragment injectCcFragmentField(coupons.EditorsFragment fragment) {
            com.teldadex.common.ui.base.FieldSetterHelper.injectLoginManager(fragment, (LoginManager) AppComponentImpl.loginManagerProvider(appModuleImpl).get());
            com.teldadex.common.ui.base.FieldSetterHelper.injectPreferences(fragment, (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appModuleImpl).get());
            // The coupons injector is given an EditorsFragment, so the editors fragment must stay
            // assignable to the type that injector expects, or this call stops compiling.
            coupons.CouponsFragment_MembersInjector.injectAnalytics(fragment, (AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(appModuleImpl).get());
            return fragment;
        }

        /**
         * Sets the same login manager and preferences as the editors fragment, then adds client
         * preferences specific to the password info fragment. All three values are cast from raw
         * application-component providers.
         */
        private MainPasswordInfoFragment injectMainPasswordInfoFragment(MainPasswordInfoFragment fragment) {
            com.teldadex.common.ui.base.FieldSetterHelper.injectLoginManager(fragment, (LoginManager) AppComponentImpl.loginManagerProvider(appModuleImpl).get());
            com.teldadex.common.ui.base.FieldSetterHelper.injectPreferences(fragment, (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(appModuleImpl).get());
            com.teldadex.presentation.MainPasswordInfoFragmentMembersInjector.injectClientPreferences(fragment, (ClientPreferences) AppComponentImpl.clientPreferencesProvider(appModuleImpl).get());
            return fragment;
        }

        /**
         * Only the parent components, the fragment and its handle are stored, taken as given to
         * the constructor.
         */
        private FragmentComponentImpl(AppComponentImpl appModuleImpl1, ActivityComponentImpl activityModuleImpl1, ActivityInjectorImpl activityCImpl1, Fragment fragment1, app.account.factories.AccountActivitiesFactory fragmentHandle1) {
            appModuleImpl = appModuleImpl1;
            activityModuleImpl = activityModuleImpl1;
            activityCImpl = activityCImpl1;
            fragment = fragment1;
            fragmentHandle = fragmentHandle1;
        }
    }
}
