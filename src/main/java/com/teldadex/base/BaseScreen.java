package com.teldadex.base;

import dagger.hilt.android.internal.managers.ViewComponentManager;

// Fragment-scoped component: gathers the injector interfaces of all fragments and dialogs. Each part
// adds its fragments' interfaces as they join the build (the first commit's list names them all).
public abstract class BaseScreen implements dagger.hilt.android.components.FragmentComponent,
        app.bank.BankListFragmentInjector, com.teldadex.deposit.ui.bankscreenshots.BankScreenshotsInjector,
        com.teldadex.deposit.ui.payment.PaymentChannelListFragmentInjector,
        com.teldadex.ui.taboutside.myaccount.tallatix.presentation.dialog.BottomSheetInjector,
        com.teldadex.deposit.ui.fastpay.FastPayInjector, app.deposit.paymentchanneldetail.PaymentChannelDetailInjector,
        com.teldadex.raffle.talnorio.presentation.activity.TalnoRioFragmentInjector,
        com.teldadex.raffle.valnoro.presentation.activity.ValnoRoFragmentInjector,
        com.teldadex.raffle.elmetix.presentation.activity.teltaTix.TeltaTixInjector,
        com.teldadex.raffle.fenveLia.presentation.dialog.ComponentInjector,
        com.teldadex.common.ui.dialog.DialogFragmentComponent,
        com.teldadex.ui.taboutside.myaccount.fragments.LocationFragmentInjector,
        com.teldadex.ui.taboutside.about.cookiesandsdk.CookiesFragment_GeneratedInjector,
        com.teldadex.ui.taboutside.myaccount.fragments.CashDrawingFragmentInjector, com.teldadex.ui.taboutside.myaccount.fragments.MyAccountFragmentInjector,
        com.teldadex.ui.taboutside.myaccount.fragments.HesapBilgileriFragmentInjector, com.teldadex.ui.taboutside.myaccount.fragments.MesajDetayFragmentInjector,
        com.teldadex.ui.taboutside.myaccount.fragments.mymessages.MyMessagesFragmentInjector,
        com.teldadex.ui.taboutside.myaccount.fragments.mymessages.AbstractMessageListFragmentInjector,
        com.teldadex.ui.taboutside.myaccount.fragments.mymessages.ReadMessagesFragmentInjector,
        com.teldadex.ui.taboutside.myaccount.fragments.mymessages.UnreadMessagesFragmentInjector,
        com.teldadex.ui.taboutside.myaccount.fragments.message.write.FragmentWriteMessageV2Injector,
        com.teldadex.ui.taboutside.myaccount.activities.PersonalInfoFragmentInjector2, com.teldadex.ui.taboutside.myaccount.activities.MyPromotionsFragmentInjector,
        com.teldadex.bridator.webview.WebViewComponent, com.teldadex.bridator.dialog.tutorial.TutorialPrefsComponent,
        app.confirmation.dialog.PhoneRetrievalFragmentComponent,
        app.injection.ObjectInjector, app.injection.SettingsInjector,
        loginsettings.ui.LoginSettingsListener,
        com.teldadex.presentation.MainPasswordInfoFragmentComponent,
        app.securityinfo.SecurityInfoFragmentComponent, passwordinfo.PasswordInfoFragmentComponent,
        com.teldadex.presentation.accountactivities.AccountActivitiesInjector,
        com.teldadex.presentation.accountactivities.dialogitemlist.DialogItemListInjector,
        com.teldadex.ui.taboutside.myaccount.fragments.SettingsFragmentInjector,
        com.teldadex.ui.taboutside.myaccount.tallatix.presentation.TallaTixFragmentInjector,
        app.di.settings.SettingsFragmentMembers, app.injection.settings.NotificationSettingsInjector,
        com.teldadex.common.ui.base.FragmentComponentInjector, login.LoginInfoComponent, app.score.ScoreDetailFragmentInjector,
        app.base.fragment.FragmentComponentInjector,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
