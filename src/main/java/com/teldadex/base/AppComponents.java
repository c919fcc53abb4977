/*
 * Builds, inside the nested ViewModelCImpl component, a lookup table from fully qualified
 * view-model class names to raw Provider objects held in 103 fields. The class names are written
 * as string literals. Construction stores the app and activity component references, both modules
 * and the SavedStateHandle. It then runs two initialization steps in a fixed order, passing them
 * the same arguments plus a ViewModelModule that gets no field. getViewModelMap reads the provider
 * fields only when it is called and copies each into a Guava ImmutableMap, so every field must be
 * set by then; getAssistedViewModelMap always answers with an empty map. SwitchingProvider is a
 * Provider that carries the same component references together with an integer id.
 */
package com.teldadex.base;

import app.melbebex.di.MelbeBexServiceModule;
import app.di.FlowModule;
import javax.inject.Provider;
import java.util.Map;
import viewmodel.ViewModelModule;

/**
 * Declared abstract, so it cannot be created with new. In this code it is the enclosing scope of
 * ViewModelCImpl, and Java lets any code inside AppComponents call that nested class's private
 * constructor.
 */
public abstract class AppComponents {
  /**
   * Static nested and final, so it keeps no hidden reference to an AppComponents instance and
   * cannot be subclassed. Every dependency it needs therefore comes in through its constructor.
   * Both maps it returns are Guava ImmutableMaps, so a caller that tries to put into them gets an
   * UnsupportedOperationException instead of changing the registry.
   */
  private static final class ViewModelCImpl extends BaseViewModelComponent {

    /**
     * This is the androidx handle for saved key-value state. The field keeps the same object that
     * was passed to the constructor, so anything built by this component that reads this field
     * shares that one instance and sees the values the others write to it.
     */
    private final androidx.lifecycle.SavedStateHandle savedStateHandle;

    /**
     * Application-level component reference. SwitchingProvider takes the same kind of reference in
     * its constructor, so a provider can reach application scope through its own field.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Activity-level component reference. It is assigned before the initialization calls in the
     * constructor, so it is already set when they run.
     */
    private final ActivityComponentImpl activityComponentImpl;

    /**
     * Stored here and also passed straight to both initialization steps; the field and that
     * argument refer to the same module object.
     */
    private final FlowModule flowModule;

    /**
     * The constructor takes this module before flowModuleParam but assigns it after; the order of
     * these plain field assignments has no effect.
     */
    private final MelbeBexServiceModule melbeBexServiceModule;

    /**
     * First of the 103 provider fields, all declared with the raw Provider type and without final.
     * Because they are raw, the compiler does not check that a provider produces the class named
     * by its map key, so a mismatched pair still compiles. Because they are not final, each stays
     * null until assigned. If getViewModelMap ran while any of them was still null, the builder's
     * put would throw a NullPointerException, since Guava's ImmutableMap rejects null values.
     */
    private Provider aboutActivityViewModelProvider;

    /**
     * The order of the fields decides neither the map order nor the pairing. Each put in
     * getViewModelMap names its provider field explicitly, so fields can be declared in any order,
     * but the field that a key points to must be edited by name.
     */
    private Provider accountActivitiesViewModelProvider;

    private Provider accountInformationViewModelProvider;

    private Provider garmeNoViewModelProvider;

    private Provider announcementDialogViewModelProvider;

    private Provider teldadexExtraViewModelProvider;

    private Provider balanceDetailViewModelProvider;

    private Provider bankListViewModelProvider;

    private Provider melbeBexBuddiesByFollowersViewModelProvider;

    private Provider melbeBexRenmeRiaViewModelProvider;

    private Provider melbeBexBulletinViewModelProvider;

    private Provider melbeBexCommentsViewModelProvider;

    private Provider melbeBexExtendedAllSharingCouponViewModelProvider;

    private Provider melbeBexExtendedFollowingCouponViewModelProvider;

    private Provider melbeBexExtendedMyProfileCouponsViewModelProvider;

    private Provider melbeBexHomeViewModelProvider;

    private Provider melbeBexMaintenanceViewModelProvider;

    private Provider melbeBexMyProfileCouponsViewModelProvider;

    private Provider melbeBexMyProfileFollowingsViewModelProvider;

    private Provider melbeBexMyProfileViewModelProvider;

    private Provider melbeBexNewSearchMatchsViewModelProvider;

    private Provider melbeBexNewSearchMembersViewModelProvider;

    private Provider melbeBexNewSearchViewModelProvider;

    private Provider melbeBexPendingDeleteViewModelProvider;

    private Provider melbeBexSearchViewModelProvider;

    private Provider melbeBexSettingsViewModelProvider;

    private Provider melbeBexShareMembersDialogViewModelProvider;

    private Provider melbeBexSharedViewModelProvider;

    private Provider melbeBexShowcaseListViewModelProvider;

    private Provider melbeBexUserListViewModelProvider;

    private Provider melbeBexUserProfileViewModelProvider;

    private Provider melbeBexViewModelProvider;

    private Provider melbeBexWriteCommentViewModelProvider;

    private Provider cancelMultipleCouponViewModelProvider;

    private Provider cashDrawingViewModelProvider;

    private Provider commonViewModelProvider;

    private Provider contactSettingsViewModelProvider;

    private Provider cookiesAndSdkViewModelProvider;

    private Provider couponNameDialogViewModelProvider;

    private Provider depositMoneyViewModelProvider;

    private Provider emailRetrievalViewModelProvider;

    private Provider fastPayViewModelProvider;

    private Provider teltaTixViewModelProvider;

    /**
     * Field names follow the simple class name with its first letter lowered, as in
     * hRBasketConfirmationViewModelProvider for the HRBasketConfirmationViewModel key. The same
     * pattern holds for the other HR-prefixed entries, and it is how a key is matched to its field
     * when reading the map.
     */
    private Provider hRBasketConfirmationViewModelProvider;

    private Provider hRBulletinViewModelProvider;

    private Provider hRCommentsViewModelProvider;

    private Provider selvoTorViewModelProvider;

    private Provider hRHomeViewModelProvider;

    private Provider hRInActiveJockeysViewModelProvider;

    private Provider hRMyCouponDetailViewModelProvider;

    private Provider hRMyCouponListViewModelProvider;

    private Provider hRMyCouponsViewModelProvider;

    private Provider hRPreparedCouponsViewModelProvider;

    private Provider hRProbablesAgfViewModelProvider;

    private Provider hRProgramViewModelProvider;

    private Provider renleDorViewModelProvider;

    private Provider hRSaveCouponViewModelProvider;

    private Provider hRSharedCouponsViewModelProvider;

    private Provider hRWebViewViewModelProvider;

    private Provider bridaTorActivityViewModelProvider;

    private Provider iddaaAnnouncementsViewModelProvider;

    private Provider jockeyChangesViewModelProvider;

    private Provider talnoRioViewModelProvider;

    private Provider liveVideoViewModelProvider;

    private Provider locationCheckViewModelProvider;

    private Provider loginInfoViewModelProvider;

    private Provider loginSettingsViewModelProvider;

    private Provider lotteryDetailViewModelProvider;

    private Provider lotteryFragmentViewModelProvider;

    private Provider lotteryListViewModelProvider;

    private Provider lotteryMyTicketsDetailViewModelProvider;

    private Provider lotteryMyTicketsTabViewModelProvider;

    private Provider lotteryResultsDetailViewModelProvider;

    private Provider lotteryResultsViewModelProvider;

    private Provider lotterySharedViewModelProvider;

    private Provider lotteryWinnersListViewModelProvider;

    private Provider mainPasswordInfoFragmentViewModelProvider;

    private Provider memberActivationViewModelProvider;

    private Provider multipleChoiceViewModelProvider;

    private Provider myAccountViewModelProvider;

    private Provider nationalityViewModelProvider;

    private Provider nonRunningHorsesViewModelProvider;

    private Provider notificationSettingsViewModelProvider;

    private Provider valnoRoViewModelProvider;

    private Provider passwordChangeViewModelProvider;

    private Provider passwordInfoViewModelProvider;

    private Provider paymentChannelDetailViewModelProvider;

    private Provider phoneRetrievalViewModelProvider;

    private Provider playStatusViewModelProvider;

    private Provider professionInputViewModelProvider;

    private Provider promotionCalculationViewModelProvider;

    private Provider racesOfDayViewModelProvider;

    private Provider tallaTixActivityViewModelProvider;

    private Provider tallaTixFragmentViewModelProvider;

    private Provider scoreDetailViewModelProvider;

    private Provider securityInfoFragmentViewModelProvider;

    private Provider signUpViewModelProvider;

    private Provider thanksForVerifyViewModelProvider;

    private Provider tvGuideViewModelProvider;

    private Provider updateAccountActivityViewModelProvider;

    private Provider videoListViewModelProvider;

    private Provider fenveLiaViewModelProvider;

    /**
     * Last provider field. The fields from aboutActivityViewModelProvider down to this one number
     * 103, one for each string key in getViewModelMap. A field that is declared but never put into
     * the map cannot be reached through either map method.
     */
    private Provider watchLiveBroadcastMediaPlayerViewModelProvider;

    // Maps each view-model class name to the provider that creates it.
    @Override
    public Map getViewModelMap() {
      // The 103 passed here equals the number of provider fields declared above and the number of
      // put entries that follow. When a view model is added or removed, change the field, the entry
      // and this count together so all three stay equal. The first argument of each put is a fully
      // qualified class name written as a string literal, so renaming or moving a view-model class
      // does not update it; the string must be edited by hand to keep matching the class. Entries
      // are ordered by simple class name, compared case-sensitively. For example,
      // "HRWebViewViewModel" comes before "BridaTorActivityViewModel" because uppercase 'R'
      // sorts before lowercase 'o'.
      return com.google.common.collect.ImmutableMap.builderWithExpectedSize(103)
          .put("com.teldadex.ui.taboutside.about.domain.presentation.AboutActivityViewModel", aboutActivityViewModelProvider)
          .put("com.teldadex.presentation.accountactivities.AccountActivitiesViewModel", accountActivitiesViewModelProvider)
          .put("com.teldadex.ui.taboutside.myaccount.viewmodels.AccountInformationViewModel", accountInformationViewModelProvider)
          .put("com.teldadex.bridator.bulletin.tab.garmeno.presentation.GarmeNoViewModel", garmeNoViewModelProvider)
          .put("com.teldadex.ui.tabstack.announcement.AnnouncementDialogViewModel", announcementDialogViewModelProvider)
          .put("com.teldadex.bridator.atyarisiextra.presentation.activity.TeldadexExtraViewModel", teldadexExtraViewModelProvider)
          .put("com.teldadex.ui.taboutside.myaccount.viewmodels.BalanceDetailViewModel", balanceDetailViewModelProvider)
          .put("com.teldadex.deposit.ui.list.BankListViewModel", bankListViewModelProvider)
          .put("com.quararo.melbebex.presentation.ui.buddies.buddiesByFollowers.MelbeBexBuddiesByFollowersViewModel", melbeBexBuddiesByFollowersViewModelProvider)
          .put("com.quararo.melbebex.presentation.ui.buddies.renmeRia.MelbeBexRenmeRiaViewModel", melbeBexRenmeRiaViewModelProvider)
          .put("com.quararo.melbebex.presentation.ui.MelbeBexBulletinViewModel", melbeBexBulletinViewModelProvider)
          .put("com.quararo.melbebex.presentation.ui.comments.MelbeBexCommentsViewModel", melbeBexCommentsViewModelProvider)
          .put("com.quararo.melbebex.presentation.ui.main.extend.MelbeBexExtendedAllSharingCouponViewModel", melbeBexExtendedAllSharingCouponViewModelProvider)
          .put("com.quararo.melbebex.presentation.ui.main.extendfollowings.MelbeBexExtendedFollowingCouponViewModel", melbeBexExtendedFollowingCouponViewModelProvider)
          .put("com.quararo.melbebex.presentation.ui.myprofile.extended.MelbeBexExtendedMyProfileCouponsViewModel", melbeBexExtendedMyProfileCouponsViewModelProvider)
          .put("com.quararo.melbebex.presentation.ui.home.MelbeBexHomeViewModel", melbeBexHomeViewModelProvider)
          .put("com.quararo.melbebex.presentation.ui.maintenance.MelbeBexMaintenanceViewModel", melbeBexMaintenanceViewModelProvider)
          .put("com.quararo.melbebex.presentation.ui.myprofile.mycoupons.MelbeBexMyProfileCouponsViewModel", melbeBexMyProfileCouponsViewModelProvider)
          .put("com.quararo.melbebex.presentation.ui.myprofile.followings.MelbeBexMyProfileFollowingsViewModel", melbeBexMyProfileFollowingsViewModelProvider)
          .put("com.quararo.melbebex.presentation.ui.myprofile.MelbeBexMyProfileViewModel", melbeBexMyProfileViewModelProvider)
          .put("com.quararo.melbebex.presentation.ui.search.newsearch.match.MelbeBexNewSearchMatchsViewModel", melbeBexNewSearchMatchsViewModelProvider)
          .put("com.quararo.melbebex.presentation.ui.search.newsearch.users.MelbeBexNewSearchMembersViewModel", melbeBexNewSearchMembersViewModelProvider)
          .put("com.quararo.melbebex.presentation.ui.search.newsearch.MelbeBexNewSearchViewModel", melbeBexNewSearchViewModelProvider)
          .put("com.quararo.melbebex.presentation.ui.pendingdelete.MelbeBexPendingDeleteViewModel", melbeBexPendingDeleteViewModelProvider)
          .put("com.quararo.melbebex.presentation.ui.search.MelbeBexSearchViewModel", melbeBexSearchViewModelProvider)
          .put("com.quararo.melbebex.presentation.ui.dialog.MelbeBexSettingsViewModel", melbeBexSettingsViewModelProvider)
          .put("com.quararo.melbebex.presentation.ui.share.MelbeBexShareMembersDialogViewModel", melbeBexShareMembersDialogViewModelProvider)
          .put("com.quararo.melbebex.presentation.ui.MelbeBexSharedViewModel", melbeBexSharedViewModelProvider)
          .put("com.quararo.melbebex.presentation.ui.showcase.list.MelbeBexShowcaseListViewModel", melbeBexShowcaseListViewModelProvider)
          .put("com.quararo.melbebex.presentation.ui.userlist.MelbeBexUserListViewModel", melbeBexUserListViewModelProvider)
          .put("com.quararo.melbebex.presentation.ui.userprofile.MelbeBexUserProfileViewModel", melbeBexUserProfileViewModelProvider)
          .put("com.quararo.melbebex.presentation.ui.main.MelbeBexViewModel", melbeBexViewModelProvider)
          .put("com.quararo.melbebex.presentation.ui.writecomment.MelbeBexWriteCommentViewModel", melbeBexWriteCommentViewModelProvider)
          .put("com.teldadex.bridator.multiplecoupon.presentation.dialog.CancelMultipleCouponViewModel", cancelMultipleCouponViewModelProvider)
          .put("com.teldadex.ui.taboutside.myaccount.viewmodels.CashDrawingViewModel", cashDrawingViewModelProvider)
          .put("com.teldadex.common.ui.CommonViewModel", commonViewModelProvider)
          .put("com.teldadex.ui.taboutside.myaccount.settings.contact.ContactSettingsViewModel", contactSettingsViewModelProvider)
          .put("com.teldadex.ui.taboutside.about.cookiesandsdk.CookiesAndSdkViewModel", cookiesAndSdkViewModelProvider)
          .put("com.teldadex.bridator.mycoupons.couponname.CouponNameDialogViewModel", couponNameDialogViewModelProvider)
          .put("com.teldadex.deposit.ui.activity.DepositMoneyViewModel", depositMoneyViewModelProvider)
          .put("com.teldadex.common.ui.verification.email.EmailRetrievalViewModel", emailRetrievalViewModelProvider)
          .put("com.teldadex.deposit.ui.fastpay.FastPayViewModel", fastPayViewModelProvider)
          .put("com.teldadex.raffle.elmetix.presentation.activity.teltaTix.TeltaTixViewModel", teltaTixViewModelProvider)
          .put("com.teldadex.bridator.bulletin.basket.confirmation.HRBasketConfirmationViewModel", hRBasketConfirmationViewModelProvider)
          .put("com.teldadex.bridator.bulletin.HRBulletinViewModel", hRBulletinViewModelProvider)
          .put("com.teldadex.bridator.comments.HRCommentsViewModel", hRCommentsViewModelProvider)
          .put("com.lanvalin.presentation.SelvoTorViewModel", selvoTorViewModelProvider)
          .put("com.teldadex.bridator.home.HRHomeViewModel", hRHomeViewModelProvider)
          .put("com.lanvalin.presentation.tabs.HRInActiveJockeysViewModel", hRInActiveJockeysViewModelProvider)
          .put("com.teldadex.bridator.mycoupons.detail.HRMyCouponDetailViewModel", hRMyCouponDetailViewModelProvider)
          .put("com.teldadex.bridator.mycoupons.list.HRMyCouponListViewModel", hRMyCouponListViewModelProvider)
          .put("com.teldadex.bridator.mycoupons.HRMyCouponsViewModel", hRMyCouponsViewModelProvider)
          .put("com.teldadex.bridator.premade_coupons.ui.prepared.HRPreparedCouponsViewModel", hRPreparedCouponsViewModelProvider)
          .put("com.teldadex.bridator.probables_agf.HRProbablesAgfViewModel", hRProbablesAgfViewModelProvider)
          .put("com.teldadex.bridator.menu.program.HRProgramViewModel", hRProgramViewModelProvider)
          .put("com.teldadex.bridator.results.RenleDorViewModel", renleDorViewModelProvider)
          .put("com.teldadex.bridator.bulletin.basket.savecoupon.HRSaveCouponViewModel", hRSaveCouponViewModelProvider)
          .put("com.teldadex.bridator.premade_coupons.ui.shared.HRSharedCouponsViewModel", hRSharedCouponsViewModelProvider)
          .put("com.teldadex.bridator.webview.HRWebViewViewModel", hRWebViewViewModelProvider)
          .put("com.teldadex.bridator.BridaTorActivityViewModel", bridaTorActivityViewModelProvider)
          .put("com.teldadex.ui.taboutside.myaccount.fragments.mymessages.iddaaduyurulari.IddaaAnnouncementsViewModel", iddaaAnnouncementsViewModelProvider)
          .put("com.lanvalin.presentation.tabs.jockeyChanges.JockeyChangesViewModel", jockeyChangesViewModelProvider)
          .put("com.teldadex.raffle.talnorio.presentation.activity.TalnoRioViewModel", talnoRioViewModelProvider)
          .put("com.teldadex.ui.taboutside.tv.live.LiveVideoViewModel", liveVideoViewModelProvider)
          .put("com.teldadex.ui.taboutside.splash.locationcheck.LocationCheckViewModel", locationCheckViewModelProvider)
          .put("com.teldadex.ui.taboutside.myaccount.logininfo.viewmodel.LoginInfoViewModel", loginInfoViewModelProvider)
          .put("com.teldadex.ui.taboutside.myaccount.settings.login.LoginSettingsViewModel", loginSettingsViewModelProvider)
          .put("com.teldadex.raffle.ui.raffle.detail.LotteryDetailViewModel", lotteryDetailViewModelProvider)
          .put("com.teldadex.raffle.ui.main.LotteryFragmentViewModel", lotteryFragmentViewModelProvider)
          .put("com.teldadex.raffle.ui.raffle.list.LotteryListViewModel", lotteryListViewModelProvider)
          .put("com.teldadex.raffle.ui.mytickets.detail.LotteryMyTicketsDetailViewModel", lotteryMyTicketsDetailViewModelProvider)
          .put("com.teldadex.raffle.ui.mytickets.list.LotteryMyTicketsTabViewModel", lotteryMyTicketsTabViewModelProvider)
          .put("com.teldadex.raffle.ui.results.detail.LotteryResultsDetailViewModel", lotteryResultsDetailViewModelProvider)
          .put("com.teldadex.raffle.ui.results.list.LotteryResultsViewModel", lotteryResultsViewModelProvider)
          .put("com.teldadex.raffle.ui.main.LotterySharedViewModel", lotterySharedViewModelProvider)
          .put("com.teldadex.raffle.ui.winners.LotteryWinnersListViewModel", lotteryWinnersListViewModelProvider)
          .put("com.teldadex.presentation.MainPasswordInfoFragmentViewModel", mainPasswordInfoFragmentViewModelProvider)
          .put("com.teldadex.account.activision.viewmodel.MemberActivationViewModel", memberActivationViewModelProvider)
          .put("com.teldadex.ui.taboutside.myaccount.settings.multiplechoice.MultipleChoiceViewModel", multipleChoiceViewModelProvider)
          .put("com.teldadex.ui.taboutside.myaccount.viewmodels.MyAccountViewModel", myAccountViewModelProvider)
          .put("com.teldadex.ui.taboutside.login.viewmodel.NationalityViewModel", nationalityViewModelProvider)
          .put("com.lanvalin.presentation.tabs.nonRunningHorses.NonRunningHorsesViewModel", nonRunningHorsesViewModelProvider)
          .put("com.teldadex.ui.taboutside.myaccount.settings.notification.NotificationSettingsViewModel", notificationSettingsViewModelProvider)
          .put("com.teldadex.raffle.valnoro.presentation.activity.ValnoRoViewModel", valnoRoViewModelProvider)
          .put("com.teldadex.ui.taboutside.login.activities.passwordchange.PasswordChangeViewModel", passwordChangeViewModelProvider)
          .put("com.teldadex.presentation.passwordinfo.PasswordInfoViewModel", passwordInfoViewModelProvider)
          .put("com.teldadex.deposit.ui.paymentchanneldetail.PaymentChannelDetailViewModel", paymentChannelDetailViewModelProvider)
          .put("com.teldadex.common.ui.verification.phone.PhoneRetrievalViewModel", phoneRetrievalViewModelProvider)
          .put("com.teldadex.raffle.ui.playstatus.PlayStatusViewModel", playStatusViewModelProvider)
          .put("com.teldadex.ui.taboutside.login.viewmodel.ProfessionInputViewModel", professionInputViewModelProvider)
          .put("com.teldadex.bridator.calculation.PromotionCalculationViewModel", promotionCalculationViewModelProvider)
          .put("com.lanvalin.presentation.tabs.racesOfDay.RacesOfDayViewModel", racesOfDayViewModelProvider)
          .put("com.teldadex.ui.taboutside.myaccount.tallatix.presentation.TallaTixActivityViewModel", tallaTixActivityViewModelProvider)
          .put("com.teldadex.ui.taboutside.myaccount.tallatix.presentation.TallaTixFragmentViewModel", tallaTixFragmentViewModelProvider)
          .put("com.teldadex.ui.taboutside.myaccount.tallatix.presentation.scoredetail.ScoreDetailViewModel", scoreDetailViewModelProvider)
          .put("com.teldadex.presentation.securityinfo.SecurityInfoFragmentViewModel", securityInfoFragmentViewModelProvider)
          .put("com.teldadex.ui.taboutside.login.activities.signup.SignUpViewModel", signUpViewModelProvider)
          .put("com.teldadex.common.ui.verification.info.ThanksForVerifyViewModel", thanksForVerifyViewModelProvider)
          .put("com.teldadex.ui.taboutside.tv.guide.TvGuideViewModel", tvGuideViewModelProvider)
          .put("com.teldadex.ui.taboutside.myaccount.viewmodels.UpdateAccountActivityViewModel", updateAccountActivityViewModelProvider)
          .put("com.teldadex.ui.taboutside.tv.video.VideoListViewModel", videoListViewModelProvider)
          .put("com.teldadex.raffle.fenveLia.presentation.activity.fenveLia.FenveLiaViewModel", fenveLiaViewModelProvider)
          .put("com.teldadex.ui.tabstack.livebroadcast.WatchLiveBroadcastMediaPlayerViewModel", watchLiveBroadcastMediaPlayerViewModelProvider)
          .build();
    }

    /**
     * Returns Guava's empty ImmutableMap, so none of the 103 view models is offered through the
     * assisted table; each is listed only in getViewModelMap. A get on this map returns null for
     * any class name.
     */
    @Override
    public Map getAssistedViewModelMap() {
      return com.google.common.collect.ImmutableMap.of();
    }

    /**
     * Private, so only code within AppComponents can create the component. The five stored
     * arguments are assigned first, and then the two initialization steps run. No field holds
     * viewModelModuleParam; this constructor only forwards it to those two calls.
     */
    private ViewModelCImpl(AppComponentImpl appComponentImplParam,
        ActivityComponentImpl activityComponentImplParam,
        MelbeBexServiceModule melbeBexServiceModuleParam, FlowModule flowModuleParam,
        androidx.lifecycle.SavedStateHandle savedStateHandleParam, ViewModelModule viewModelModuleParam) {
      // All field assignments come before initializeFirstSet. If either initialization call were
      // moved above them, it would see these fields still null.
      this.appComponentImpl = appComponentImplParam;
      this.activityComponentImpl = activityComponentImplParam;
      this.flowModule = flowModuleParam;
      this.melbeBexServiceModule = melbeBexServiceModuleParam;
      this.savedStateHandle = savedStateHandleParam;
      // Receives the constructor parameters rather than the fields. They hold the same objects, so
      // either could be passed.
      initializeFirstSet(melbeBexServiceModuleParam, flowModuleParam, savedStateHandleParam, viewModelModuleParam);
      // Runs only after initializeFirstSet has returned, with identical arguments. If either step
      // throws, the constructor fails and no ViewModelCImpl instance is produced.
      initializeSecondSet(melbeBexServiceModuleParam, flowModuleParam, savedStateHandleParam, viewModelModuleParam);
    }

    /**
     * Static nested, so it has no implicit link to a ViewModelCImpl; the component it belongs to
     * is passed in and held as viewModelCImpl. It implements the raw javax.inject Provider
     * interface, the same type the provider fields above are declared with.
     */
    private static final class SwitchingProvider implements Provider {
      private final AppComponentImpl appComponentImpl;

      private final ActivityComponentImpl activityComponentImpl;

      /**
       * Explicit reference to the owning component. A static nested class cannot reach an outer
       * instance on its own, so this field is how the provider gets to the component's state.
       */
      private final ViewModelCImpl viewModelCImpl;

      /**
       * Final and set once. The constructor accepts any int with no range check, so two providers
       * built with the same three component references and the same id hold identical state.
       */
      private final int id;

      /**
       * Has no access modifier, so it is package-private, and the class itself is private to
       * ViewModelCImpl; together these mean only code within AppComponents can call it. Each
       * argument is stored exactly as given, with no null checks.
       */
      SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityComponentImpl activityComponentImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityComponentImpl = activityComponentImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }
    }
  }
}
