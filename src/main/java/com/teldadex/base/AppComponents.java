package com.teldadex.base;

import app.melbebex.di.MelbeBexServiceModule;
import app.di.FlowModule;
import javax.inject.Provider;
import java.util.Map;
import viewmodel.ViewModelModule;

/**
 * Abstract, so never instantiated itself; it only serves as the enclosing scope for the private
 * nested component below.
 */
public abstract class AppComponents {
  /**
   * View-model level component: keeps the saved-state handle, the app and activity components and
   * two modules it was built with, plus one Provider field for each view model it can supply.
   */
  private static final class ViewModelCImpl extends BaseViewModelComponent {

    private final androidx.lifecycle.SavedStateHandle savedStateHandle;

    private final AppComponentImpl appComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final FlowModule flowModule;

    private final MelbeBexServiceModule melbeBexServiceModule;

    /**
     * Not final and never assigned in the constructor body itself. getViewModelMap passes whatever
     * each field holds at call time, so a field left unassigned reaches the map as null.
     */
    private Provider aboutActivityViewModelProvider;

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

    private Provider watchLiveBroadcastMediaPlayerViewModelProvider;

    // Maps each view-model class name to the provider that creates it.
    @Override
    public Map getViewModelMap() {
      // The 103 passed here equals the number of provider fields declared above and the number of
      // f entries that follow. When a view model is added or removed, change the field, the entry
      // and this count together so all three stay equal. The first argument of each f is a fully
      // qualified class name written as a string literal, so renaming or moving a view-model class
      // does not update it; the string must be edited by hand to keep matching the class. Entries
      // are ordered by simple class name, compared case-sensitively. For example,
      // "HRWebViewViewModel" comes before "BridaTorActivityViewModel" because uppercase 'R'
      // sorts before lowercase 'o'.
      return com.google.common.collect.u_2.b(103)
          .f("com.teldadex.ui.taboutside.about.domain.presentation.AboutActivityViewModel", aboutActivityViewModelProvider)
          .f("com.teldadex.presentation.accountactivities.AccountActivitiesViewModel", accountActivitiesViewModelProvider)
          .f("com.teldadex.ui.taboutside.myaccount.viewmodels.AccountInformationViewModel", accountInformationViewModelProvider)
          .f("com.teldadex.bridator.bulletin.tab.garmeno.presentation.GarmeNoViewModel", garmeNoViewModelProvider)
          .f("com.teldadex.ui.tabstack.announcement.AnnouncementDialogViewModel", announcementDialogViewModelProvider)
          .f("com.teldadex.bridator.atyarisiextra.presentation.activity.TeldadexExtraViewModel", teldadexExtraViewModelProvider)
          .f("com.teldadex.ui.taboutside.myaccount.viewmodels.BalanceDetailViewModel", balanceDetailViewModelProvider)
          .f("com.teldadex.deposit.ui.list.BankListViewModel", bankListViewModelProvider)
          .f("com.quararo.melbebex.presentation.ui.buddies.buddiesByFollowers.MelbeBexBuddiesByFollowersViewModel", melbeBexBuddiesByFollowersViewModelProvider)
          .f("com.quararo.melbebex.presentation.ui.buddies.renmeRia.MelbeBexRenmeRiaViewModel", melbeBexRenmeRiaViewModelProvider)
          .f("com.quararo.melbebex.presentation.ui.MelbeBexBulletinViewModel", melbeBexBulletinViewModelProvider)
          .f("com.quararo.melbebex.presentation.ui.comments.MelbeBexCommentsViewModel", melbeBexCommentsViewModelProvider)
          .f("com.quararo.melbebex.presentation.ui.main.extend.MelbeBexExtendedAllSharingCouponViewModel", melbeBexExtendedAllSharingCouponViewModelProvider)
          .f("com.quararo.melbebex.presentation.ui.main.extendfollowings.MelbeBexExtendedFollowingCouponViewModel", melbeBexExtendedFollowingCouponViewModelProvider)
          .f("com.quararo.melbebex.presentation.ui.myprofile.extended.MelbeBexExtendedMyProfileCouponsViewModel", melbeBexExtendedMyProfileCouponsViewModelProvider)
          .f("com.quararo.melbebex.presentation.ui.home.MelbeBexHomeViewModel", melbeBexHomeViewModelProvider)
          .f("com.quararo.melbebex.presentation.ui.maintenance.MelbeBexMaintenanceViewModel", melbeBexMaintenanceViewModelProvider)
          .f("com.quararo.melbebex.presentation.ui.myprofile.mycoupons.MelbeBexMyProfileCouponsViewModel", melbeBexMyProfileCouponsViewModelProvider)
          .f("com.quararo.melbebex.presentation.ui.myprofile.followings.MelbeBexMyProfileFollowingsViewModel", melbeBexMyProfileFollowingsViewModelProvider)
          .f("com.quararo.melbebex.presentation.ui.myprofile.MelbeBexMyProfileViewModel", melbeBexMyProfileViewModelProvider)
          .f("com.quararo.melbebex.presentation.ui.search.newsearch.match.MelbeBexNewSearchMatchsViewModel", melbeBexNewSearchMatchsViewModelProvider)
          .f("com.quararo.melbebex.presentation.ui.search.newsearch.users.MelbeBexNewSearchMembersViewModel", melbeBexNewSearchMembersViewModelProvider)
          .f("com.quararo.melbebex.presentation.ui.search.newsearch.MelbeBexNewSearchViewModel", melbeBexNewSearchViewModelProvider)
          .f("com.quararo.melbebex.presentation.ui.pendingdelete.MelbeBexPendingDeleteViewModel", melbeBexPendingDeleteViewModelProvider)
          .f("com.quararo.melbebex.presentation.ui.search.MelbeBexSearchViewModel", melbeBexSearchViewModelProvider)
          .f("com.quararo.melbebex.presentation.ui.dialog.MelbeBexSettingsViewModel", melbeBexSettingsViewModelProvider)
          .f("com.quararo.melbebex.presentation.ui.share.MelbeBexShareMembersDialogViewModel", melbeBexShareMembersDialogViewModelProvider)
          .f("com.quararo.melbebex.presentation.ui.MelbeBexSharedViewModel", melbeBexSharedViewModelProvider)
          .f("com.quararo.melbebex.presentation.ui.showcase.list.MelbeBexShowcaseListViewModel", melbeBexShowcaseListViewModelProvider)
          .f("com.quararo.melbebex.presentation.ui.userlist.MelbeBexUserListViewModel", melbeBexUserListViewModelProvider)
          .f("com.quararo.melbebex.presentation.ui.userprofile.MelbeBexUserProfileViewModel", melbeBexUserProfileViewModelProvider)
          .f("com.quararo.melbebex.presentation.ui.main.MelbeBexViewModel", melbeBexViewModelProvider)
          .f("com.quararo.melbebex.presentation.ui.writecomment.MelbeBexWriteCommentViewModel", melbeBexWriteCommentViewModelProvider)
          .f("com.teldadex.bridator.multiplecoupon.presentation.dialog.CancelMultipleCouponViewModel", cancelMultipleCouponViewModelProvider)
          .f("com.teldadex.ui.taboutside.myaccount.viewmodels.CashDrawingViewModel", cashDrawingViewModelProvider)
          .f("com.teldadex.common.ui.CommonViewModel", commonViewModelProvider)
          .f("com.teldadex.ui.taboutside.myaccount.settings.contact.ContactSettingsViewModel", contactSettingsViewModelProvider)
          .f("com.teldadex.ui.taboutside.about.cookiesandsdk.CookiesAndSdkViewModel", cookiesAndSdkViewModelProvider)
          .f("com.teldadex.bridator.mycoupons.couponname.CouponNameDialogViewModel", couponNameDialogViewModelProvider)
          .f("com.teldadex.deposit.ui.activity.DepositMoneyViewModel", depositMoneyViewModelProvider)
          .f("com.teldadex.common.ui.verification.email.EmailRetrievalViewModel", emailRetrievalViewModelProvider)
          .f("com.teldadex.deposit.ui.fastpay.FastPayViewModel", fastPayViewModelProvider)
          .f("com.teldadex.raffle.elmetix.presentation.activity.teltaTix.TeltaTixViewModel", teltaTixViewModelProvider)
          .f("com.teldadex.bridator.bulletin.basket.confirmation.HRBasketConfirmationViewModel", hRBasketConfirmationViewModelProvider)
          .f("com.teldadex.bridator.bulletin.HRBulletinViewModel", hRBulletinViewModelProvider)
          .f("com.teldadex.bridator.comments.HRCommentsViewModel", hRCommentsViewModelProvider)
          .f("com.lanvalin.presentation.SelvoTorViewModel", selvoTorViewModelProvider)
          .f("com.teldadex.bridator.home.HRHomeViewModel", hRHomeViewModelProvider)
          .f("com.lanvalin.presentation.tabs.HRInActiveJockeysViewModel", hRInActiveJockeysViewModelProvider)
          .f("com.teldadex.bridator.mycoupons.detail.HRMyCouponDetailViewModel", hRMyCouponDetailViewModelProvider)
          .f("com.teldadex.bridator.mycoupons.list.HRMyCouponListViewModel", hRMyCouponListViewModelProvider)
          .f("com.teldadex.bridator.mycoupons.HRMyCouponsViewModel", hRMyCouponsViewModelProvider)
          .f("com.teldadex.bridator.premade_coupons.ui.prepared.HRPreparedCouponsViewModel", hRPreparedCouponsViewModelProvider)
          .f("com.teldadex.bridator.probables_agf.HRProbablesAgfViewModel", hRProbablesAgfViewModelProvider)
          .f("com.teldadex.bridator.menu.program.HRProgramViewModel", hRProgramViewModelProvider)
          .f("com.teldadex.bridator.results.RenleDorViewModel", renleDorViewModelProvider)
          .f("com.teldadex.bridator.bulletin.basket.savecoupon.HRSaveCouponViewModel", hRSaveCouponViewModelProvider)
          .f("com.teldadex.bridator.premade_coupons.ui.shared.HRSharedCouponsViewModel", hRSharedCouponsViewModelProvider)
          .f("com.teldadex.bridator.webview.HRWebViewViewModel", hRWebViewViewModelProvider)
          .f("com.teldadex.bridator.BridaTorActivityViewModel", bridaTorActivityViewModelProvider)
          .f("com.teldadex.ui.taboutside.myaccount.fragments.mymessages.iddaaduyurulari.IddaaAnnouncementsViewModel", iddaaAnnouncementsViewModelProvider)
          .f("com.lanvalin.presentation.tabs.jockeyChanges.JockeyChangesViewModel", jockeyChangesViewModelProvider)
          .f("com.teldadex.raffle.talnorio.presentation.activity.TalnoRioViewModel", talnoRioViewModelProvider)
          .f("com.teldadex.ui.taboutside.tv.live.LiveVideoViewModel", liveVideoViewModelProvider)
          .f("com.teldadex.ui.taboutside.splash.locationcheck.LocationCheckViewModel", locationCheckViewModelProvider)
          .f("com.teldadex.ui.taboutside.myaccount.logininfo.viewmodel.LoginInfoViewModel", loginInfoViewModelProvider)
          .f("com.teldadex.ui.taboutside.myaccount.settings.login.LoginSettingsViewModel", loginSettingsViewModelProvider)
          .f("com.teldadex.raffle.ui.raffle.detail.LotteryDetailViewModel", lotteryDetailViewModelProvider)
          .f("com.teldadex.raffle.ui.main.LotteryFragmentViewModel", lotteryFragmentViewModelProvider)
          .f("com.teldadex.raffle.ui.raffle.list.LotteryListViewModel", lotteryListViewModelProvider)
          .f("com.teldadex.raffle.ui.mytickets.detail.LotteryMyTicketsDetailViewModel", lotteryMyTicketsDetailViewModelProvider)
          .f("com.teldadex.raffle.ui.mytickets.list.LotteryMyTicketsTabViewModel", lotteryMyTicketsTabViewModelProvider)
          .f("com.teldadex.raffle.ui.results.detail.LotteryResultsDetailViewModel", lotteryResultsDetailViewModelProvider)
          .f("com.teldadex.raffle.ui.results.list.LotteryResultsViewModel", lotteryResultsViewModelProvider)
          .f("com.teldadex.raffle.ui.main.LotterySharedViewModel", lotterySharedViewModelProvider)
          .f("com.teldadex.raffle.ui.winners.LotteryWinnersListViewModel", lotteryWinnersListViewModelProvider)
          .f("com.teldadex.presentation.MainPasswordInfoFragmentViewModel", mainPasswordInfoFragmentViewModelProvider)
          .f("com.teldadex.account.activision.viewmodel.MemberActivationViewModel", memberActivationViewModelProvider)
          .f("com.teldadex.ui.taboutside.myaccount.settings.multiplechoice.MultipleChoiceViewModel", multipleChoiceViewModelProvider)
          .f("com.teldadex.ui.taboutside.myaccount.viewmodels.MyAccountViewModel", myAccountViewModelProvider)
          .f("com.teldadex.ui.taboutside.login.viewmodel.NationalityViewModel", nationalityViewModelProvider)
          .f("com.lanvalin.presentation.tabs.nonRunningHorses.NonRunningHorsesViewModel", nonRunningHorsesViewModelProvider)
          .f("com.teldadex.ui.taboutside.myaccount.settings.notification.NotificationSettingsViewModel", notificationSettingsViewModelProvider)
          .f("com.teldadex.raffle.valnoro.presentation.activity.ValnoRoViewModel", valnoRoViewModelProvider)
          .f("com.teldadex.ui.taboutside.login.activities.passwordchange.PasswordChangeViewModel", passwordChangeViewModelProvider)
          .f("com.teldadex.presentation.passwordinfo.PasswordInfoViewModel", passwordInfoViewModelProvider)
          .f("com.teldadex.deposit.ui.paymentchanneldetail.PaymentChannelDetailViewModel", paymentChannelDetailViewModelProvider)
          .f("com.teldadex.common.ui.verification.phone.PhoneRetrievalViewModel", phoneRetrievalViewModelProvider)
          .f("com.teldadex.raffle.ui.playstatus.PlayStatusViewModel", playStatusViewModelProvider)
          .f("com.teldadex.ui.taboutside.login.viewmodel.ProfessionInputViewModel", professionInputViewModelProvider)
          .f("com.teldadex.bridator.calculation.PromotionCalculationViewModel", promotionCalculationViewModelProvider)
          .f("com.lanvalin.presentation.tabs.racesOfDay.RacesOfDayViewModel", racesOfDayViewModelProvider)
          .f("com.teldadex.ui.taboutside.myaccount.tallatix.presentation.TallaTixActivityViewModel", tallaTixActivityViewModelProvider)
          .f("com.teldadex.ui.taboutside.myaccount.tallatix.presentation.TallaTixFragmentViewModel", tallaTixFragmentViewModelProvider)
          .f("com.teldadex.ui.taboutside.myaccount.tallatix.presentation.scoredetail.ScoreDetailViewModel", scoreDetailViewModelProvider)
          .f("com.teldadex.presentation.securityinfo.SecurityInfoFragmentViewModel", securityInfoFragmentViewModelProvider)
          .f("com.teldadex.ui.taboutside.login.activities.signup.SignUpViewModel", signUpViewModelProvider)
          .f("com.teldadex.common.ui.verification.info.ThanksForVerifyViewModel", thanksForVerifyViewModelProvider)
          .f("com.teldadex.ui.taboutside.tv.guide.TvGuideViewModel", tvGuideViewModelProvider)
          .f("com.teldadex.ui.taboutside.myaccount.viewmodels.UpdateAccountActivityViewModel", updateAccountActivityViewModelProvider)
          .f("com.teldadex.ui.taboutside.tv.video.VideoListViewModel", videoListViewModelProvider)
          .f("com.teldadex.raffle.fenveLia.presentation.activity.fenveLia.FenveLiaViewModel", fenveLiaViewModelProvider)
          .f("com.teldadex.ui.tabstack.livebroadcast.WatchLiveBroadcastMediaPlayerViewModel", watchLiveBroadcastMediaPlayerViewModelProvider)
          .a();
    }

    @Override
    public Map getAssistedViewModelMap() {
      return com.google.common.collect.u_2.n();
    }

    /**
     * Private, so instances can be created only from code inside AppComponents.
     * viewModelModuleParam is handed to both initialize methods but is not kept in a field, unlike
     * the other parameters.
     */
    private ViewModelCImpl(AppComponentImpl appComponentImplParam,
        ActivityComponentImpl activityComponentImplParam,
        MelbeBexServiceModule melbeBexServiceModuleParam, FlowModule flowModuleParam,
        androidx.lifecycle.SavedStateHandle savedStateHandleParam, ViewModelModule viewModelModuleParam) {
      // These assignments come before the initialize calls, so anything those methods read from
      // the instance fields is already set rather than null.
      this.appComponentImpl = appComponentImplParam;
      this.activityComponentImpl = activityComponentImplParam;
      this.flowModule = flowModuleParam;
      this.melbeBexServiceModule = melbeBexServiceModuleParam;
      this.savedStateHandle = savedStateHandleParam;
      // initializeFirstSet always runs before initializeSecondSet, and both receive the same four
      // arguments.
      initializeFirstSet(melbeBexServiceModuleParam, flowModuleParam, savedStateHandleParam, viewModelModuleParam);
      initializeSecondSet(melbeBexServiceModuleParam, flowModuleParam, savedStateHandleParam, viewModelModuleParam);
    }

    /**
     * Holds back-references to the app, activity and view-model components plus an int id. Every
     * field is final and set once in the constructor, so an instance's targets and id never change
     * after creation.
     */
    private static final class SwitchingProvider implements Provider {
      private final AppComponentImpl appComponentImpl;

      private final ActivityComponentImpl activityComponentImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Set only through the constructor. Two instances built with the same components differ only
       * by this value.
       */
      private final int id;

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
