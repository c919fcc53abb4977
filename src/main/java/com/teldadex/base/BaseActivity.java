package com.teldadex.base;

import dagger.hilt.android.internal.managers.ViewComponentManager;

// Activity-scoped component: gathers the injector interfaces of all activities. Each part adds its
// activities' interfaces as they join the build (the first commit's list names them all).
public abstract class BaseActivity implements
        com.teldadex.deposit.ui.activity.DepositMoneyActivityInjector,
        com.teldadex.ui.taboutside.myaccount.activities.BalanceDetailActivityInjector,
        com.teldadex.ui.taboutside.myaccount.activities.DepositMoneyWebViewActivityInjector,
        com.teldadex.ui.taboutside.myaccount.tallatix.presentation.TallaTixActivityInjector,
        com.teldadex.ui.taboutside.myaccount.fragments.settings.AyarlarimDetayFragmentInjector,
        com.teldadex.ui.taboutside.myaccount.settings.multiplechoice.MultipleChoiceActivityComponent,
        com.teldadex.ui.taboutside.myaccount.activities.ParaTaleplerimActivityInjector,
        com.teldadex.ui.taboutside.myaccount.fragments.message.write.ActivityWriteMessageInjector,
        com.teldadex.bridator.BridaTorActivityComponent,
        com.teldadex.ui.taboutside.splash.SplashActivityComponent,
        com.teldadex.ui.taboutside.splash.UnsupportedVersionActivityComponent,
        com.teldadex.raffle.elmetix.presentation.activity.elmeTix.ElmeTixWebviewInjector,
        com.teldadex.raffle.fenveLia.presentation.activity.fenveLia.FenveLiaWebViewActivityInjector,
        com.teldadex.raffle.fenveLia.presentation.activity.virtualBet.VirtualBetWebviewActivityInjector,
        com.teldadex.raffle.talnorio.presentation.activity.TalnoRioWebViewActivityInjector,
        com.teldadex.raffle.valnoro.presentation.activity.ValnoRoWebViewActivityInjector,
        com.teldadex.raffle.talnorio.presentation.activity.TalnoRioActivityInjector,
        com.teldadex.raffle.valnoro.presentation.activity.ValnoRoActivityInjector,
        com.teldadex.raffle.fenveLia.presentation.activity.fenveLia.FenveLiaActivityInjector,
        com.teldadex.ui.taboutside.splash.locationcheck.LocationCheckActivityInjector,
        com.teldadex.testtool.TestSettingsActivity_GeneratedInjector,
        com.teldadex.common.ui.maintenance.MaintenanceInjector,
        com.teldadex.ui.taboutside.login.activities.BiometricApproveActivityInjector,
        com.teldadex.common.ui.base.WebActivityCallback,
        com.teldadex.ui.taboutside.login.activities.ForgotPasswordActivityInjector,
        com.teldadex.ui.taboutside.uyeislemleri.BilgiGuvenligiPolitikasiActivityInjector,
        com.teldadex.ui.taboutside.uyeislemleri.CerezPolitikasiActivityInjector,
        com.teldadex.ui.taboutside.uyeislemleri.SorumluOyunActivityInjector,
        com.teldadex.ui.taboutside.about.InnerWebViewActivity_GeneratedInjector,
        com.teldadex.presentation.PasswordInfoActivityComponent,
        com.teldadex.ui.taboutside.about.cookiesandsdk.CancellationApplicationActivity_GeneratedInjector,
        com.teldadex.ui.taboutside.login.activities.LoginActivityInjector,
        com.teldadex.ui.taboutside.login.activities.CaptchaActivityInjector,
        com.teldadex.ui.taboutside.login.activities.WelcomeActivityEntryPoint,
        com.teldadex.ui.taboutside.login.activities.signup.SignUpActivityComponent,
        com.teldadex.ui.taboutside.about.cookiesandsdk.EmptyCookiesAndSdkActivity_GeneratedInjector,
        com.teldadex.ui.taboutside.about.cookiesandsdk.CookiesAndSdkPolicyActivity_GeneratedInjector,
        dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
