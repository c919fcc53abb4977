package com.teldadex.base;

import com.teldadex.account.activision.ActivisionComponent;
import com.teldadex.common.ui.base.WebActivityCallback;
import com.teldadex.common.ui.maintenance.MaintenanceInjector;
import com.teldadex.ui.taboutside.login.activities.LoginActivityInjector;
import com.teldadex.ui.taboutside.login.activities.ProfessionInputActivityInjector;
import com.teldadex.ui.taboutside.login.activities.SozlesmeActivityInjector;
import com.teldadex.ui.taboutside.login.activities.NationalityActivationActivityEntryPoint;
import com.teldadex.ui.taboutside.login.activities.WelcomeActivityEntryPoint;
import com.teldadex.ui.taboutside.login.activities.PasswordConfimActivityEntryPoint;
import com.teldadex.ui.tabstack.livebroadcast.MediaPlayerActivityInjector;

import dagger.hilt.android.internal.managers.ViewComponentManager;

// Activity-scoped component: gathers the injector interfaces of all activities.
public abstract class BaseActivity implements ActivisionComponent,
        com.teldadex.common.ui.base.BaseUiActivityInjector, WebActivityCallback,
        com.teldadex.common.ui.kvkk.KvkkActivityInjector, MaintenanceInjector,
        com.teldadex.deposit.ui.activity.DepositActivityInjector,
        com.teldadex.deposit.ui.fastpay.payment.FastPayPaymentActivityInjector,
        com.teldadex.bridator.BridaTorActivityInjector,
        com.teldadex.bridator.atyarisiextra.presentation.activity.TeldadexExtraActivityInjector,
        com.teldadex.bridator.atyarisiextra.presentation.webview.TeldadexExtraWebViewActivityInjector,
        com.teldadex.bridator.calculation.CalculationActivityInjector,
        com.teldadex.bridator.mycoupons.detail.CouponDetailActivityInjector,
        com.teldadex.bridator.player.PlayerActivityInjector,
        com.teldadex.bridator.player.PlayerStreamActivityInjector,
        com.teldadex.bridator.player.PlayerVideoActivityInjector,
        com.teldadex.presentation.PresentationActivityInjector,
        com.teldadex.raffle.elmetix.presentation.activity.elmeTix.ElmeTixActivityInjector,
        com.teldadex.raffle.elmetix.presentation.activity.teltaTix.TeltaTixActivityInjector,
        com.teldadex.raffle.talnorio.presentation.activity.TalnoRioActivityInjector,
        com.teldadex.raffle.talnorio.presentation.activity.TalnoRioPlayActivityInjector,
        com.teldadex.raffle.valnoro.presentation.activity.ValnoRoActivityInjector,
        com.teldadex.raffle.valnoro.presentation.activity.DravoLinPlayActivityInjector,
        com.teldadex.raffle.ui.main.RaffleMainActivityInjector,
        com.teldadex.raffle.fenveLia.presentation.activity.virtualBet.VirtualBetActivityInjector,
        com.teldadex.raffle.fenveLia.presentation.activity.fenveLia.FenveLiaActivityInjector,
        com.teldadex.raffle.fenveLia.presentation.activity.fenveLia.FenveLiaPlayActivityInjector,
        com.teldadex.testtool.TestToolActivityInjector,
        com.teldadex.ui.taboutside.about.AboutActivityInjector,
        com.teldadex.ui.taboutside.about.AboutDetailActivityInjector,
        com.teldadex.ui.taboutside.about.cookiesandsdk.CookiesAndSdkActivityInjector,
        com.teldadex.ui.taboutside.about.cookiesandsdk.CookiesActivityInjector,
        com.teldadex.ui.taboutside.about.cookiesandsdk.SdkActivityInjector,
        com.teldadex.ui.taboutside.announcement.AnnouncementActivityInjector,
        com.teldadex.ui.taboutside.login.activities.LoginStartActivityInjector,
        com.teldadex.ui.taboutside.login.activities.LoginVerifyActivityInjector,
        com.teldadex.ui.taboutside.login.activities.LoginInfoActivityInjector, LoginActivityInjector,
        NationalityActivationActivityEntryPoint, PasswordConfimActivityEntryPoint, ProfessionInputActivityInjector,
        SozlesmeActivityInjector, WelcomeActivityEntryPoint,
        com.teldadex.ui.taboutside.login.activities.passwordchange.PasswordChangeActivityInjector,
        com.teldadex.ui.taboutside.login.activities.signup.SignUpActivityInjector,
        com.teldadex.ui.taboutside.maintance.MaintanceActivityInjector,
        com.teldadex.ui.taboutside.maintance.MaintanceInfoActivityInjector,
        com.teldadex.ui.taboutside.maintance.MaintanceWaitActivityInjector,
        com.teldadex.ui.taboutside.myaccount.MyAccountActivityInjector,
        com.teldadex.ui.taboutside.myaccount.activities.AccountDetailActivityInjector,
        com.teldadex.ui.taboutside.myaccount.activities.AccountEditActivityInjector,
        com.teldadex.ui.taboutside.myaccount.activities.AccountHistoryActivityInjector,
        com.teldadex.ui.taboutside.myaccount.activities.AccountLimitsActivityInjector,
        com.teldadex.ui.taboutside.myaccount.activities.AccountSecurityActivityInjector,
        com.teldadex.ui.taboutside.myaccount.fragments.message.write.WriteMessageActivityInjector,
        com.teldadex.ui.taboutside.myaccount.fragments.settings.SettingsActivityInjector,
        com.teldadex.ui.taboutside.myaccount.tallatix.presentation.TallaTixActivityInjector,
        com.teldadex.ui.taboutside.myaccount.settings.multiplechoice.MultipleChoiceActivityInjector,
        com.teldadex.ui.taboutside.splash.SplashActivityInjector,
        com.teldadex.ui.taboutside.splash.SplashRouterActivityInjector,
        com.teldadex.ui.taboutside.splash.locationcheck.LocationCheckActivityInjector,
        com.teldadex.ui.taboutside.tv.fullscreen.FullScreenTvActivityInjector,
        com.teldadex.ui.taboutside.uyeislemleri.UyeIslemleriActivityInjector,
        com.teldadex.ui.taboutside.uyeislemleri.UyeIslemleriDetailActivityInjector,
        com.teldadex.ui.taboutside.uyeislemleri.UyeIslemleriFormActivityInjector,
        com.teldadex.ui.taboutside.uyeislemleri.UyeIslemleriResultActivityInjector,
        com.teldadex.ui.tabstack.base.TabStackActivityInjector,
        com.teldadex.ui.tabstack.livebroadcast.LiveBroadcastActivityInjector,
        com.teldadex.ui.tabstack.livebroadcast.LiveBroadcastListActivityInjector, MediaPlayerActivityInjector,
        com.teldadex.youtube.ui.activity.YoutubeActivityInjector,
        com.quararo.melbebex.presentation.ui.main.allSharings.AllSharingsActivityInjector,
        com.quararo.melbebex.presentation.ui.main.allSharings.AllSharingsDetailActivityInjector,
        dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
