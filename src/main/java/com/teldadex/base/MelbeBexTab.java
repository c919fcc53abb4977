/*
 * Wires the view models and data objects for one view-model scope. The nested SwitchingProvider
 * maps an integer id to the code that builds one object, so a single provider class stands in for
 * a hundred bindings. get hands off to get2, which switches on the id fixed at construction and
 * assembles the object from three places: the app-level AppComponentImpl, the activity-level
 * ActivityComponentImpl, and the enclosing ViewModelComponentImpl through its static accessors.
 * Values from javax.inject.Provider.get arrive as raw Objects, so each argument is cast to its
 * parameter type where it is used. SwitchingProvider keeps nothing between calls, so each get runs
 * its case again.
 */
package com.teldadex.base;

import aboutdata.AboutRepository;
import aboutmodule.AboutRepositoryFactory;
import app.di.FlowModule;
import accountdata.AccountActivitiesRepository;
import app.finance.domain.MemberSecurityRepository;
import app.analytics.AnalyticsUtil;
import analytics.ApiErrorHandler;
import analytics.ConsentRepository;
import app.analytics.DispatcherProvider;
import analytics.GameRepository;
import analytics.MaintenanceRepository;
import app.analytics.MemberPermissionRepository;
import analytics.NavigationHelper;
import analytics.UserRepository;
import android.content.SharedPreferences;
import basket.BasketRepository;
import buddyapi.MelbeBexApi;
import melbebex.api.SubscriberApi;
import buddydata.MelbeBexBlockSource;
import buddydata.MelbeBexBuddiesSource;
import buddydata.MelbeBexCopySource;
import buddydata.MelbeBexCouponRepository;
import app.melbebex.MelbeBexCouponSource;
import app.melbebex.MelbeBexDisposable;
import app.melbebex.MelbeBexFeedSource;
import app.melbebex.MelbeBexFollowSource;
import app.melbebex.MelbeBexLifecycle;
import buddydata.MelbeBexLikeSource;
import buddydata.MelbeBexMemberSource;
import app.melbebex.MelbeBexNotificationRepository;
import app.melbebex.MelbeBexNotificationSettings;
import app.melbebex.MelbeBexPagingSource;
import buddydata.MelbeBexProfileRepository;
import app.melbebex.MelbeBexProfileSource;
import buddydata.MelbeBexReportSource;
import app.melbebex.MelbeBexShareSource;
import buddydata.MelbeBexSharingRepository;
import app.melbebex.MelbeBexStatisticsSource;
import app.melbebex.MelbeBexUserSource;
import app.melbebex.CouponStatisticsSource;
import app.melbebex.mapper.AddCommentMapper;
import app.melbebex.mapper.RenmeRiaMapper;
import buddymapper.CommentsMapper;
import app.melbebex.mapper.CouponDetailInfoMapper;
import app.melbebex.mapper.CouponUiMapper;
import app.melbebex.mapper.FollowMapper;
import app.melbebex.mapper.MaintenanceModeMapper;
import buddymapper.MatchSearchMapper;
import app.melbebex.mapper.MemberCouponsMapper;
import app.melbebex.mapper.MemberFollowingsMapper;
import app.melbebex.mapper.MemberProfileMapper;
import app.melbebex.mapper.SearchResultMapper;
import app.melbebex.mapper.ShowcaseMapper;
import app.di3.AppConfigModule;
import app.melbebex.di.MelbeBexServiceModule;
import app.melbebex.di.CartServiceProvider;
import app.melbebex.di.CheckoutFlowServiceProvider;
import app.melbebex.di.CheckoutServiceProvider;
import app.melbebex.di.LoyaltyServiceProvider;
import app.melbebex.di.NotificationServiceProvider;
import app.melbebex.di.PaymentServiceProvider;
import app.melbebex.di.ProfileServiceProvider;
import app.melbebex.di.ReviewServiceProvider;
import buddymodule.ShowcaseServiceProvider;
import buddyprofile.BuddyViewModelFactory;
import app.melbebex.inject.MelbeBexSharedViewModelFactory;
import bulletinfilter.BulletinFilterRepository;
import bulletinfiltermodule.BulletinFilterRepositoryFactory;
import calculator.CouponCalculator;
import campaign.CampaignRepository;
import com.teldadex.account.activision.viewmodel.MemberActivationViewModel;
import com.teldadex.api.core.managers.SessionManager;
import com.teldadex.api.core.utils.CoreUtils;
import com.teldadex.api.features.shared.LogServiceApi;
import com.teldadex.common.repository.CommonRepository;
import com.teldadex.common.ui.CommonViewModel;
import com.teldadex.common.ui.verification.email.EmailRetrievalViewModel;
import com.teldadex.common.util.CommonUtil;
import com.teldadex.deposit.ui.activity.DepositMoneyViewModel;
import com.teldadex.deposit.ui.fastpay.FastPayViewModel;
import com.teldadex.deposit.ui.list.BankListViewModel;
import com.teldadex.bridator.BridaTorActivityViewModel;
import com.teldadex.bridator.BridaTorManager;
import com.teldadex.bridator.atyarisiextra.presentation.activity.TeldadexExtraViewModel;
import com.teldadex.bridator.bulletin.BulletinViewModel;
import com.teldadex.bridator.bulletin.HRBulletinViewModel;
import com.teldadex.bridator.bulletin.basket.confirmation.HRBasketConfirmationViewModel;
import com.teldadex.bridator.bulletin.basket.savecoupon.HRSaveCouponViewModel;
import com.teldadex.bridator.bulletin.tab.garmeno.presentation.GarmeNoViewModel;
import com.teldadex.bridator.comments.HRCommentsViewModel;
import com.teldadex.bridator.home.HRHomeViewModel;
import com.teldadex.bridator.menu.program.HRProgramViewModel;
import com.teldadex.bridator.multiplecoupon.presentation.dialog.CancelMultipleCouponViewModel;
import com.teldadex.bridator.mycoupons.HRMyCouponsViewModel;
import com.teldadex.bridator.mycoupons.couponname.CouponNameDialogViewModel;
import com.teldadex.bridator.mycoupons.detail.CouponDetailRepository;
import com.teldadex.bridator.mycoupons.detail.HRMyCouponDetailViewModel;
import com.teldadex.bridator.mycoupons.list.HRMyCouponListViewModel;
import com.teldadex.bridator.premade_coupons.ui.prepared.HRPreparedCouponsViewModel;
import com.teldadex.bridator.premade_coupons.ui.shared.HRSharedCouponsViewModel;
import com.teldadex.bridator.probables_agf.HRProbablesAgfViewModel;
import com.teldadex.bridator.results.RenleDorViewModel;
import com.teldadex.bridator.webview.HRWebViewViewModel;
import com.teldadex.presentation.MainPasswordInfoFragmentViewModel;
import com.teldadex.presentation.accountactivities.AccountActivitiesViewModel;
import com.teldadex.raffle.elmetix.presentation.activity.teltaTix.TeltaTixViewModel;
import com.teldadex.raffle.talnorio.presentation.activity.TalnoRioViewModel;
import com.teldadex.raffle.valnoro.presentation.activity.ValnoRoViewModel;
import com.teldadex.raffle.ui.main.LotteryFragmentViewModel;
import com.teldadex.raffle.ui.main.LotterySharedViewModel;
import com.teldadex.raffle.ui.mytickets.detail.LotteryMyTicketsDetailViewModel;
import com.teldadex.raffle.ui.mytickets.list.LotteryMyTicketsTabViewModel;
import com.teldadex.raffle.ui.raffle.detail.LotteryDetailViewModel;
import com.teldadex.raffle.ui.raffle.list.LotteryListViewModel;
import com.teldadex.raffle.ui.results.detail.LotteryResultsDetailViewModel;
import com.teldadex.raffle.ui.results.list.LotteryResultsViewModel;
import com.teldadex.raffle.ui.winners.LotteryWinnersListViewModel;
import com.teldadex.ui.taboutside.about.cookiesandsdk.CookiesAndSdkViewModel;
import com.teldadex.ui.taboutside.about.domain.presentation.AboutActivityViewModel;
import com.teldadex.ui.taboutside.login.activities.passwordchange.PasswordChangeViewModel;
import com.teldadex.ui.taboutside.login.viewmodel.NationalityViewModel;
import com.teldadex.ui.taboutside.myaccount.fragments.mymessages.iddaaduyurulari.IddaaAnnouncementsViewModel;
import com.teldadex.ui.taboutside.myaccount.logininfo.viewmodel.LoginInfoViewModel;
import com.teldadex.ui.taboutside.myaccount.settings.contact.ContactSettingsViewModel;
import com.teldadex.ui.taboutside.myaccount.settings.login.LoginSettingsViewModel;
import com.teldadex.ui.taboutside.myaccount.settings.multiplechoice.MultipleChoiceViewModelProvider;
import com.teldadex.ui.taboutside.myaccount.settings.notification.NotificationSettingsViewModel;
import com.teldadex.ui.taboutside.myaccount.viewmodels.AccountInformationViewModel;
import com.teldadex.ui.taboutside.myaccount.viewmodels.BalanceDetailViewModel;
import com.teldadex.ui.taboutside.myaccount.viewmodels.CashDrawingViewModel;
import com.teldadex.ui.taboutside.myaccount.viewmodels.MyAccountViewModel;
import com.teldadex.ui.taboutside.splash.locationcheck.LocationCheckViewModel;
import com.teldadex.ui.taboutside.tv.live.LiveVideoViewModel;
import com.teldadex.ui.tabstack.announcement.AnnouncementDialogViewModel;
import com.teldadex.ui.tabstack.announcement.AnnouncementUseCase;
import com.lanvalin.presentation.SelvoTorViewModel;
import com.lanvalin.presentation.tabs.HRInActiveJockeysViewModel;
import com.lanvalin.presentation.tabs.jockeyChanges.JockeyChangesViewModel;
import com.lanvalin.presentation.tabs.nonRunningHorses.NonRunningHorsesViewModel;
import com.quararo.melbebex.presentation.ui.MelbeBexBulletinViewModel;
import com.quararo.melbebex.presentation.ui.buddies.buddiesByFollowers.MelbeBexBuddiesByFollowersViewModel;
import com.quararo.melbebex.presentation.ui.buddies.renmeRia.MelbeBexRenmeRiaViewModel;
import com.quararo.melbebex.presentation.ui.comments.MelbeBexCommentsViewModel;
import com.quararo.melbebex.presentation.ui.dialog.MelbeBexSettingsViewModel;
import com.quararo.melbebex.presentation.ui.home.MelbeBexHomeViewModel;
import com.quararo.melbebex.presentation.ui.main.MelbeBexViewModel;
import com.quararo.melbebex.presentation.ui.main.extend.MelbeBexExtendedAllSharingCouponViewModel;
import com.quararo.melbebex.presentation.ui.main.extendfollowings.MelbeBexExtendedFollowingCouponViewModel;
import com.quararo.melbebex.presentation.ui.maintenance.MelbeBexMaintenanceViewModel;
import com.quararo.melbebex.presentation.ui.myprofile.extended.MelbeBexExtendedMyProfileCouponsViewModel;
import com.quararo.melbebex.presentation.ui.myprofile.followings.MelbeBexMyProfileFollowingsViewModel;
import com.quararo.melbebex.presentation.ui.myprofile.mycoupons.MelbeBexMyProfileCouponsViewModel;
import com.quararo.melbebex.presentation.ui.pendingdelete.MelbeBexPendingDeleteViewModel;
import com.quararo.melbebex.presentation.ui.search.MelbeBexSearchViewModel;
import com.quararo.melbebex.presentation.ui.search.newsearch.MelbeBexNewSearchViewModel;
import com.quararo.melbebex.presentation.ui.search.newsearch.match.MelbeBexNewSearchMatchsViewModel;
import com.quararo.melbebex.presentation.ui.search.newsearch.users.MelbeBexNewSearchMembersViewModel;
import com.quararo.melbebex.presentation.ui.share.MelbeBexShareMembersDialogViewModel;
import com.quararo.melbebex.presentation.ui.showcase.list.MelbeBexShowcaseListViewModel;
import com.quararo.melbebex.presentation.ui.userlist.MelbeBexUserListViewModel;
import com.quararo.melbebex.presentation.ui.userprofile.MelbeBexUserProfileViewModel;
import com.quararo.melbebex.presentation.ui.writecomment.MelbeBexWriteCommentViewModel;
import comments.CommentsRepository;
import commentsmapper.HorseCommentMapper;
import app.injection2.ApiComponentFactory;
import config.AnnouncementConfig;
import config.CommentConfig;
import config.RemoteConfig;
import coupon.CouponRepository;
import coupon.CouponService;
import coupon.SavedCouponRepository;
import app.coupon.type.CouponTypeResolver;
import app.flow2.StateFlowSource;
import horseracingdata.BridaTorRepository;
import horseracingvm.BridaTorSharedViewModelFactory;
import javax.inject.Provider;
import talnorio.TalnoRioRepository;
import dagger.internal.DoubleCheck;
import livestream.LiveStreamRepository;
import lottery.LotteryRepository;
import app.mapper.TalmetraMapper;
import member.MemberRepository;
import mycoupons.MyCouponsRepository;
import valnoro.ValnoRoRepository;
import payments.DepositRepository;
import preferences.NotificationPreferencesRepository;
import probables.ProbablesRepository;
import common.resources.ResourceHelper;
import share.ShareRepository;
import app.summary.HRSummaryItemMapper;

/**
 * MelbeBexTab is abstract and holds only a private nested class, so it cannot be instantiated
 * itself; it exists here as the outer type of ViewModelComponentImpl.
 */
public abstract class MelbeBexTab {

    /**
     * Holds the state for one view-model scope: references to the app-level and activity-level
     * components it sits under, plus a FlowModule, the MelbeBex service module and a
     * SavedStateHandle. SwitchingProvider instances receive this object as mapProvider and call
     * back into it through static accessors such as errorMessageHandler, melbeBexUseCase and the
     * various converter methods.
     */
    private static final class ViewModelComponentImpl extends BaseViewModel {
        /**
         * Each field is a raw javax.inject.Provider, so get returns Object. In get2, values read
         * through providers like these are cast to the type the constructor or factory expects,
         * and a binding of the wrong type surfaces there as a ClassCastException when that case
         * runs.
         */
        private Provider notificationSettingsProvider;
        private Provider melbeBexHomeViewModelProvider;
        private Provider hrWebViewViewModelProvider;
        private Provider melbeBexMaintenanceViewModelProvider;
        private Provider melbeBexMyProfileCouponsViewModelProvider;
        private Provider iddaaAnnouncementsViewModelProvider;
        private Provider melbeBexMyProfileFollowingsViewModelProvider;
        private Provider talnoRioViewModelProvider;
        private Provider loginInfoViewModelProvider;
        private Provider melbeBexNewSearchViewModelProvider;
        private Provider melbeBexPendingDeleteViewModelProvider;
        private Provider melbeBexSearchViewModelProvider;
        private Provider lotteryFragmentViewModelProvider;
        private Provider melbeBexSettingsViewModelProvider;
        /**
         * Not all of these fields are named for view models. In get2, same-named accessors are
         * cast to source and repository types, for example statisticsSourceProvider to
         * MelbeBexStatisticsSource in cases 9 and 11 and notificationRepositoryProvider to
         * MelbeBexNotificationRepository in cases 23, 24, 30 and 31.
         */
        private Provider feedSourceProvider;
        private Provider melbeBexShareMembersDialogViewModelProvider;
        private Provider shareSourceProvider;
        private Provider melbeBexSharedViewModelProvider;
        private Provider melbeBexShowcaseListViewModelProvider;
        private Provider pagingSourceProvider;
        private Provider melbeBexUserListViewModelProvider;
        private Provider couponSourceProvider;
        private Provider melbeBexUserProfileViewModelProvider;
        private Provider multipleChoiceViewModelProvider;
        private Provider melbeBexViewModelProvider;
        private Provider myAccountViewModelProvider;
        private Provider melbeBexWriteCommentViewModelProvider;
        private Provider cancelMultipleCouponViewModelProvider;
        private Provider cashDrawingViewModelProvider;
        private Provider commonViewModelProvider;
        private Provider contactSettingsViewModelProvider;
        private Provider passwordChangeViewModelProvider;
        private Provider cookiesAndSdkViewModelProvider;
        private Provider profileViewModelProvider;
        private Provider couponNameDialogViewModelProvider;
        private Provider depositMoneyViewModelProvider;
        private Provider emailRetrievalViewModelProvider;
        private Provider aboutActivityViewModelProvider;
        private Provider fastPayViewModelProvider;
        private Provider registerViewModelProvider;
        private Provider aboutRepositoryProvider;
        private Provider teltaTixViewModelProvider;
        private Provider accountActivitiesViewModelProvider;
        private Provider hrBasketConfirmationViewModelProvider;
        private Provider accountInformationViewModelProvider;
        private Provider bridaTorSharedViewModelProvider;
        private Provider garmeNoViewModelProvider;
        private Provider hrBulletinViewModelProvider;
        private Provider settingsViewModelProvider;
        private Provider announcementDialogViewModelProvider;
        private Provider bulletinFilterRepositoryProvider;
        private Provider splashViewModelProvider;
        private Provider teldadexExtraViewModelProvider;
        private Provider hrCommentsViewModelProvider;
        private Provider sportsViewModelProvider;
        private Provider balanceDetailViewModelProvider;
        private Provider commentsRepositoryProvider;
        private Provider statementViewModelProvider;
        private Provider bankListViewModelProvider;
        private Provider selvoTorViewModelProvider;
        private Provider supportViewModelProvider;
        private Provider melbeBexBuddiesByFollowersViewModelProvider;
        private Provider statisticsSourceProvider;
        private Provider melbeBexRenmeRiaViewModelProvider;
        private Provider hrMyCouponDetailViewModelProvider;
        private Provider melbeBexBulletinViewModelProvider;
        private Provider melbeBexCommentsViewModelProvider;
        private Provider hrMyCouponListViewModelProvider;
        private Provider withdrawViewModelProvider;
        private Provider userSourceProvider;
        private Provider melbeBexExtendedAllSharingCouponViewModelProvider;
        private Provider hrPreparedCouponsViewModelProvider;
        private Provider melbeBexExtendedFollowingCouponViewModelProvider;
        private Provider notificationRepositoryProvider;
        private Provider renleDorViewModelProvider;
        private final ViewModelComponentImpl self = this;
        /**
         * moduleScope and activityRetainedImpl refer to the app-level and activity-level
         * components of this scope. SwitchingProvider takes components of these same two types in
         * its constructor as singletonImpl and activityRetainedImpl.
         */
        private final AppComponentImpl moduleScope;
        private final ActivityComponentImpl activityRetainedImpl;
        /**
         * A FlowModule held under the name cacheProvider. Case 1 passes a FlowModule obtained
         * through the flowModule accessor to AboutRepositoryFactory.provide.
         */
        private final FlowModule cacheProvider;
        /**
         * The MelbeBex service cases in get2 all pass melbeBexServiceModule(mapProvider) as the
         * first argument to their provide methods.
         */
        private final MelbeBexServiceModule dataSource;
        private final androidx.lifecycle.SavedStateHandle viewModelStore;

        /**
         * One class serves all bindings of this scope: each instance is tied to a single id, and
         * calling get builds the object for that id. Because the class is static it has no
         * implicit outer reference and reaches the enclosing component only through mapProvider.
         */
        private static final class SwitchingProvider implements Provider {
            private final AppComponentImpl singletonImpl;
            private final ActivityComponentImpl activityRetainedImpl;
            /**
             * The enclosing view-model component. The cases pass it to ViewModelComponentImpl's
             * static accessors to reach scope-level providers, converters and use cases.
             */
            private final ViewModelComponentImpl mapProvider;
            /**
             * Selects the case in get2. Valid ids run from 0 to 99. Any other value is accepted
             * here and fails only when get is called.
             */
            private final int id;

            /**
             * Only stores its four arguments and checks none of them, so an id with no case is not
             * caught at construction but only later, when get reaches the default branch.
             */
            SwitchingProvider(AppComponentImpl singletonImpl, ActivityComponentImpl activityRetainedImpl, ViewModelComponentImpl mapProvider, int id) {
                this.singletonImpl = singletonImpl;
                this.activityRetainedImpl = activityRetainedImpl;
                this.mapProvider = mapProvider;
                this.id = id;
            }

            /**
             * Implements Provider.get by running get2. The result is untyped, so the code that
             * reads it must cast it to the binding's type, as the cases below do with the values
             * they read.
             */
            @Override
            public Object get() {
                return get2();
            }

            // Builds the instance bound to this provider's id.
            private Object get2() {
                // Each case reads its dependencies again when it runs. A call such as
                // dispatchersProvider(singletonImpl).get() is repeated for every object built, so
                // whether two view models share one DispatcherProvider depends on how that
                // app-level provider is scoped, not on this switch.
                switch (id) {
                    // AboutRepository comes from this component's aboutRepositoryProvider and
                    // DispatcherProvider from the app level. Java evaluates these arguments left
                    // to right, so reordering them changes which provider is pulled first but not
                    // which value each parameter gets.
                    case 0:
                        return new AboutActivityViewModel((AboutRepository) ViewModelComponentImpl.aboutRepositoryProvider(mapProvider).get(), (DispatcherProvider) AppComponentImpl.dispatchersProvider(singletonImpl).get());
                    // Returns a repository rather than a view model:
                    // AboutRepositoryFactory.provide receives the FlowModule from the flowModule
                    // accessor. The result is returned as Object with no cast at this point.
                    case 1:
                        return AboutRepositoryFactory.provide(ViewModelComponentImpl.flowModule(mapProvider));
                    // Mixes scopes. The account activities use case comes from this component and
                    // is passed as is. AccountActivitiesRepository and DispatcherProvider come
                    // from app-level providers and are cast.
                    case 2:
                        return new AccountActivitiesViewModel(ViewModelComponentImpl.accountActivitiesUseCase(mapProvider), (AccountActivitiesRepository) AppComponentImpl.accountActivitiesRepositoryProvider(singletonImpl).get(), (DispatcherProvider) AppComponentImpl.dispatchersProvider(singletonImpl).get());
                    // memberAccountUseCase is an app-level method that returns the use case
                    // directly, with no Provider.get and no cast. Case 45 builds
                    // CashDrawingViewModel from the same two dependencies.
                    case 3:
                        return new AccountInformationViewModel(AppComponentImpl.memberAccountUseCase(singletonImpl), (DispatcherProvider) AppComponentImpl.dispatchersProvider(singletonImpl).get());
                    // GarmeNoViewModel takes the app-level BulletinViewModel as a constructor
                    // argument. Cases 54, 56, 61, 63, 67, 68, 69, 71 and 72 read the same
                    // bulletinViewModelProvider, and whether they all receive one shared
                    // BulletinViewModel depends on that provider's scoping.
                    case 4:
                        return new GarmeNoViewModel(ViewModelComponentImpl.garmeNoUseCase(mapProvider), (DispatcherProvider) AppComponentImpl.dispatchersProvider(singletonImpl).get(),
                                (BulletinViewModel) AppComponentImpl.bulletinViewModelProvider(singletonImpl).get());
                    // AnnouncementUseCase is read from an app-level provider and cast. Case 61
                    // reads the same provider.
                    case 5:
                        return new AnnouncementDialogViewModel((AnnouncementUseCase) AppComponentImpl.announcementUseCaseProvider(singletonImpl).get());
                    // StateFlowSource is read from the app-level provider and cast before it
                    // reaches the constructor.
                    case 6:
                        return new TeldadexExtraViewModel((StateFlowSource) AppComponentImpl.stateFlowSourceProvider(singletonImpl).get(), (DispatcherProvider) AppComponentImpl.dispatchersProvider(singletonImpl).get());
                    // Six arguments from two scopes: dispatchers, session manager and resource
                    // helper come through app-level providers. balanceInfoUseCase and
                    // memberInfoUseCase are returned directly by the app component.
                    // balanceUseCase, passed last, comes from this component.
                    case 7:
                        return new BalanceDetailViewModel((DispatcherProvider) AppComponentImpl.dispatchersProvider(singletonImpl).get(), AppComponentImpl.balanceInfoUseCase(singletonImpl), (SessionManager) AppComponentImpl.sessionManagerProvider(singletonImpl).get(),
                                (ResourceHelper) AppComponentImpl.resourceHelperProvider(singletonImpl).get(), AppComponentImpl.memberInfoUseCase(singletonImpl), ViewModelComponentImpl.balanceUseCase(mapProvider));
                    // DepositRepository comes from the app-level provider that cases 50 and 52
                    // also read.
                    case 8:
                        return new BankListViewModel((DepositRepository) AppComponentImpl.depositRepositoryProvider(singletonImpl).get(), (AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(singletonImpl).get());
                    case 9:
                        // Cases 9 and 11 take the same three dependencies, including the same
                        // MelbeBexStatisticsSource provider from this component; they differ only
                        // in the class they build.
                        return new MelbeBexBuddiesByFollowersViewModel((DispatcherProvider) AppComponentImpl.dispatchersProvider(singletonImpl).get(), (MelbeBexStatisticsSource) ViewModelComponentImpl.statisticsSourceProvider(mapProvider).get(), (ResourceHelper) AppComponentImpl.resourceHelperProvider(singletonImpl).get());
                    case 10:
                        // Builds a MelbeBex buddies data object from the service module. A new
                        // RenmeRiaMapper is created on every call rather than taken from a
                        // provider. The result is not cast here, so whichever caller reads it
                        // decides whether the type fits.
                        return CheckoutFlowServiceProvider.provide(ViewModelComponentImpl.melbeBexServiceModule(mapProvider), ViewModelComponentImpl.buddiesConverter(mapProvider), (MelbeBexBuddiesSource) AppComponentImpl.buddiesSourceProvider(singletonImpl).get(), new RenmeRiaMapper(),
                                (MelbeBexApi) AppComponentImpl.melbeBexApiProvider(singletonImpl).get(), (ApiErrorHandler) AppComponentImpl.apiErrorHandlerProvider(singletonImpl).get());
                    case 11:
                        return new MelbeBexRenmeRiaViewModel((DispatcherProvider) AppComponentImpl.dispatchersProvider(singletonImpl).get(), (MelbeBexStatisticsSource) ViewModelComponentImpl.statisticsSourceProvider(mapProvider).get(), (ResourceHelper) AppComponentImpl.resourceHelperProvider(singletonImpl).get());
                    // CouponStatisticsSource comes from the app level, not from this component's
                    // statisticsSourceProvider that cases 9 and 11 use. Case 34 reads the same
                    // app-level provider.
                    case 12:
                        return new MelbeBexBulletinViewModel((CouponStatisticsSource) AppComponentImpl.couponStatisticsSourceProvider(singletonImpl).get(), (DispatcherProvider) AppComponentImpl.dispatchersProvider(singletonImpl).get());
                    case 13:
                        // The error message handler is obtained from this component on every call,
                        // not held in a Provider field. MelbeBexUserSource comes from this
                        // component's userSourceProvider, the same one case 43 reads.
                        return new MelbeBexCommentsViewModel(ViewModelComponentImpl.errorMessageHandler(mapProvider), (DispatcherProvider) AppComponentImpl.dispatchersProvider(singletonImpl).get(), (MelbeBexUserSource) ViewModelComponentImpl.userSourceProvider(mapProvider).get(),
                                (AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(singletonImpl).get(), (ResourceHelper) AppComponentImpl.resourceHelperProvider(singletonImpl).get());
                    // Through PaymentServiceProvider, builds an object from two
                    // converter-and-mapper pairs: the comments converter with a new CommentsMapper
                    // and the add-comment converter with a new AddCommentMapper. Both mappers are
                    // created new on each call. sessionHelper is returned directly by the app
                    // component rather than read through a provider.
                    case 14:
                        return PaymentServiceProvider.provide(ViewModelComponentImpl.melbeBexServiceModule(mapProvider), (MelbeBexApi) AppComponentImpl.melbeBexApiProvider(singletonImpl).get(), ViewModelComponentImpl.commentsConverter(mapProvider), new CommentsMapper(),
                                ViewModelComponentImpl.addCommentConverter(mapProvider), AppComponentImpl.sessionHelper(singletonImpl), new AddCommentMapper(), (ApiErrorHandler) AppComponentImpl.apiErrorHandlerProvider(singletonImpl).get());
                    // The profile source comes from this component. The coupon and sharing
                    // repositories come from the app level. Case 17 reads the same
                    // profileSourceProvider.
                    case 15:
                        return new MelbeBexExtendedAllSharingCouponViewModel((MelbeBexProfileSource) ViewModelComponentImpl.profileSourceProvider(mapProvider).get(), (DispatcherProvider) AppComponentImpl.dispatchersProvider(singletonImpl).get(),
                                (MelbeBexCouponRepository) AppComponentImpl.melbeBexCouponRepositoryProvider(singletonImpl).get(), (MelbeBexSharingRepository) AppComponentImpl.sharingRepositoryProvider(singletonImpl).get());
                    case 16:
                        // Pairs the follow converter with a new FollowMapper and also creates a
                        // new CouponUiMapper; MelbeBexCouponRepository comes from the app level.
                        return CartServiceProvider.provide(ViewModelComponentImpl.melbeBexServiceModule(mapProvider), (MelbeBexApi) AppComponentImpl.melbeBexApiProvider(singletonImpl).get(), (MelbeBexCouponRepository) AppComponentImpl.melbeBexCouponRepositoryProvider(singletonImpl).get(), AppComponentImpl.resourceResolver(singletonImpl),
                                ViewModelComponentImpl.followConverter(mapProvider), new FollowMapper(), (ApiErrorHandler) AppComponentImpl.apiErrorHandlerProvider(singletonImpl).get(), new CouponUiMapper());
                    // melbeBexUseCase is obtained from this component each time this case runs.
                    // Cases 25, 41 and 42 make the same call, so whether they share one use case
                    // is up to that accessor.
                    case 17:
                        return new MelbeBexExtendedFollowingCouponViewModel((MelbeBexProfileSource) ViewModelComponentImpl.profileSourceProvider(mapProvider).get(), (DispatcherProvider) AppComponentImpl.dispatchersProvider(singletonImpl).get(),
                                ViewModelComponentImpl.melbeBexUseCase(mapProvider), (SessionManager) AppComponentImpl.sessionManagerProvider(singletonImpl).get(), (MelbeBexCouponRepository) AppComponentImpl.melbeBexCouponRepositoryProvider(singletonImpl).get());
                    // The largest service binding. Profile repository, lifecycle, subscriber API
                    // and MelbeBex API come from the app level. Then come converter-and-mapper
                    // pairs for member profile, followings, coupons, and follow (with
                    // followStatusConverter before FollowMapper), and search result.
                    // couponConverter is called four times in a row, each a separate accessor
                    // call; whether they yield one object or four depends on couponConverter. Each
                    // mapper here is created new on every call.
                    case 18:
                        return CheckoutServiceProvider.provide(ViewModelComponentImpl.melbeBexServiceModule(mapProvider), (MelbeBexProfileRepository) AppComponentImpl.profileRepositoryProvider(singletonImpl).get(),
                                (MelbeBexLifecycle) AppComponentImpl.melbeBexLifecycleProvider(singletonImpl).get(), (SubscriberApi) AppComponentImpl.subscriberApiProvider(singletonImpl).get(), (MelbeBexApi) AppComponentImpl.melbeBexApiProvider(singletonImpl).get(),
                                ViewModelComponentImpl.memberProfileConverter(mapProvider), new MemberProfileMapper(), ViewModelComponentImpl.memberFollowingsConverter(mapProvider), new MemberFollowingsMapper(),
                                ViewModelComponentImpl.memberCouponsConverter(mapProvider), new MemberCouponsMapper(), ViewModelComponentImpl.followConverter(mapProvider),
                                ViewModelComponentImpl.followStatusConverter(mapProvider), new FollowMapper(), ViewModelComponentImpl.searchResultConverter(mapProvider),
                                new SearchResultMapper(), new MaintenanceModeMapper(), ViewModelComponentImpl.couponConverter(mapProvider),
                                ViewModelComponentImpl.couponConverter(mapProvider), ViewModelComponentImpl.couponConverter(mapProvider), ViewModelComponentImpl.couponConverter(mapProvider), (ApiErrorHandler) AppComponentImpl.apiErrorHandlerProvider(singletonImpl).get());
                    case 19:
                        // MelbeBexNotificationSettings comes from this component's provider, which
                        // case 41 also reads.
                        return new MelbeBexExtendedMyProfileCouponsViewModel((MelbeBexNotificationSettings) ViewModelComponentImpl.notificationSettingsProvider(mapProvider).get(), (DispatcherProvider) AppComponentImpl.dispatchersProvider(singletonImpl).get());
                    // Through NotificationServiceProvider: couponConverter is passed twice, and
                    // new MemberCouponsMapper, FollowMapper, MemberProfileMapper and
                    // CouponUiMapper objects are created on each call. resourceResolver is passed
                    // last here, whereas case 16 passes it before the follow converter.
                    case 20:
                        return NotificationServiceProvider.provide(ViewModelComponentImpl.melbeBexServiceModule(mapProvider), (MelbeBexDisposable) AppComponentImpl.melbeBexDisposableProvider(singletonImpl).get(),
                                (MelbeBexApi) AppComponentImpl.melbeBexApiProvider(singletonImpl).get(), ViewModelComponentImpl.memberCouponsConverter(mapProvider), new MemberCouponsMapper(), (ApiErrorHandler) AppComponentImpl.apiErrorHandlerProvider(singletonImpl).get(),
                                (SubscriberApi) AppComponentImpl.subscriberApiProvider(singletonImpl).get(), ViewModelComponentImpl.followConverter(mapProvider), new FollowMapper(), ViewModelComponentImpl.couponConverter(mapProvider),
                                ViewModelComponentImpl.couponConverter(mapProvider), ViewModelComponentImpl.memberProfileConverter(mapProvider),
                                new MemberProfileMapper(), new CouponUiMapper(), AppComponentImpl.resourceResolver(singletonImpl));
                    // Takes no dependencies. The view models of cases 46, 47, 73 and 81 are also
                    // built with no arguments.
                    case 21:
                        return new MelbeBexHomeViewModel();
                    // Needs only AnalyticsUtil, read from the app level.
                    case 22:
                        return new MelbeBexMaintenanceViewModel((AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(singletonImpl).get());
                    // notificationRepositoryProvider belongs to this component. Cases 24, 30 and
                    // 31 read it too, and each casts the result to MelbeBexNotificationRepository.
                    case 23:
                        return new MelbeBexMyProfileCouponsViewModel((DispatcherProvider) AppComponentImpl.dispatchersProvider(singletonImpl).get(),
                                (MelbeBexNotificationRepository) ViewModelComponentImpl.notificationRepositoryProvider(mapProvider).get());
                    // Besides the notification repository shared with case 23, it takes the
                    // app-level SessionManager and AnalyticsUtil.
                    case 24:
                        return new MelbeBexMyProfileFollowingsViewModel((DispatcherProvider) AppComponentImpl.dispatchersProvider(singletonImpl).get(), (MelbeBexNotificationRepository) ViewModelComponentImpl.notificationRepositoryProvider(mapProvider).get(),
                                (SessionManager) AppComponentImpl.sessionManagerProvider(singletonImpl).get(), (AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(singletonImpl).get());
                    // Two steps: BuddyViewModelFactory.create builds the view model from the
                    // dispatchers and the MelbeBex use case, then injectBuddyViewModel receives
                    // this component and that object. The value returned by injectBuddyViewModel,
                    // not the one from create, is what get hands back.
                    case 25:
                        return ViewModelComponentImpl.injectBuddyViewModel(mapProvider, BuddyViewModelFactory.create((DispatcherProvider) AppComponentImpl.dispatchersProvider(singletonImpl).get(), ViewModelComponentImpl.melbeBexUseCase(mapProvider)));
                    case 26:
                        // MelbeBexFollowSource comes from this component's followSourceProvider,
                        // the same one cases 28 and 29 read.
                        return new MelbeBexNewSearchMatchsViewModel((MelbeBexFollowSource) ViewModelComponentImpl.followSourceProvider(mapProvider).get(), (DispatcherProvider) AppComponentImpl.dispatchersProvider(singletonImpl).get(), ViewModelComponentImpl.errorMessageHandler(mapProvider));
                    // Through ReviewServiceProvider, builds an object with a new
                    // MatchSearchMapper, the MelbeBex API, and both resourceResolver and
                    // ResourceHelper from the app level.
                    case 27:
                        return ReviewServiceProvider.provide(ViewModelComponentImpl.melbeBexServiceModule(mapProvider), AppComponentImpl.resourceResolver(singletonImpl), new MatchSearchMapper(), (MelbeBexApi) AppComponentImpl.melbeBexApiProvider(singletonImpl).get(),
                                (ResourceHelper) AppComponentImpl.resourceHelperProvider(singletonImpl).get(), (ApiErrorHandler) AppComponentImpl.apiErrorHandlerProvider(singletonImpl).get());
                    // Differs from case 26 by adding the app-level SessionManager before the error
                    // message handler.
                    case 28:
                        return new MelbeBexNewSearchMembersViewModel((MelbeBexFollowSource) ViewModelComponentImpl.followSourceProvider(mapProvider).get(), (DispatcherProvider) AppComponentImpl.dispatchersProvider(singletonImpl).get(), (SessionManager) AppComponentImpl.sessionManagerProvider(singletonImpl).get(), ViewModelComponentImpl.errorMessageHandler(mapProvider));
                    // Takes the same dependencies as case 28 plus AnalyticsUtil.
                    // DispatcherProvider comes first here, whereas case 28 passes the follow
                    // source first.
                    case 29:
                        return new MelbeBexNewSearchViewModel((DispatcherProvider) AppComponentImpl.dispatchersProvider(singletonImpl).get(), (MelbeBexFollowSource) ViewModelComponentImpl.followSourceProvider(mapProvider).get(), (AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(singletonImpl).get(), (SessionManager) AppComponentImpl.sessionManagerProvider(singletonImpl).get(), ViewModelComponentImpl.errorMessageHandler(mapProvider));
                    // Pairs this component's notification repository with the app-level
                    // dispatchers and AnalyticsUtil.
                    case 30:
                        return new MelbeBexPendingDeleteViewModel((DispatcherProvider) AppComponentImpl.dispatchersProvider(singletonImpl).get(), (MelbeBexNotificationRepository) ViewModelComponentImpl.notificationRepositoryProvider(mapProvider).get(), (AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(singletonImpl).get());
                    // Three app-level dependencies (dispatchers, analytics, resource helper) come
                    // first. Then come two from this component: the notification repository and
                    // the error message handler.
                    case 31:
                        return new MelbeBexSearchViewModel((DispatcherProvider) AppComponentImpl.dispatchersProvider(singletonImpl).get(), (AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(singletonImpl).get(), (ResourceHelper) AppComponentImpl.resourceHelperProvider(singletonImpl).get(), (MelbeBexNotificationRepository) ViewModelComponentImpl.notificationRepositoryProvider(mapProvider).get(), ViewModelComponentImpl.errorMessageHandler(mapProvider));
                    case 32:
                        // MelbeBexFeedSource comes from this component's feedSourceProvider.
                        return new MelbeBexSettingsViewModel((MelbeBexFeedSource) ViewModelComponentImpl.feedSourceProvider(mapProvider).get(), (DispatcherProvider) AppComponentImpl.dispatchersProvider(singletonImpl).get());
                    // Through ProfileServiceProvider, with couponConverter passed twice as
                    // separate accessor calls. The MelbeBex API comes last here, after
                    // ApiErrorHandler.
                    case 33:
                        return ProfileServiceProvider.provide(ViewModelComponentImpl.melbeBexServiceModule(mapProvider), AppComponentImpl.resourceResolver(singletonImpl), ViewModelComponentImpl.couponConverter(mapProvider), ViewModelComponentImpl.couponConverter(mapProvider), (ApiErrorHandler) AppComponentImpl.apiErrorHandlerProvider(singletonImpl).get(), (MelbeBexApi) AppComponentImpl.melbeBexApiProvider(singletonImpl).get());
                    // The share source comes from this component and coupon statistics from the
                    // app level. The error message handler is obtained from this component each
                    // time the case runs.
                    case 34:
                        return new MelbeBexShareMembersDialogViewModel((MelbeBexShareSource) ViewModelComponentImpl.shareSourceProvider(mapProvider).get(), (CouponStatisticsSource) AppComponentImpl.couponStatisticsSourceProvider(singletonImpl).get(), (DispatcherProvider) AppComponentImpl.dispatchersProvider(singletonImpl).get(),
                                (AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(singletonImpl).get(), (ResourceHelper) AppComponentImpl.resourceHelperProvider(singletonImpl).get(), ViewModelComponentImpl.errorMessageHandler(mapProvider));
                    case 35:
                        // Goes through AppConfigModule with the MelbeBex service module, the
                        // MelbeBex API and the resource resolver.
                        return AppConfigModule.provideAppConfig(ViewModelComponentImpl.melbeBexServiceModule(mapProvider), (MelbeBexApi) AppComponentImpl.melbeBexApiProvider(singletonImpl).get(), AppComponentImpl.resourceResolver(singletonImpl));
                    case 36:
                        // Same two-step pattern as case 25: build with the factory, then pass
                        // through injectSharedViewModel before returning. The context is handed
                        // over wrapped by DoubleCheck.lazy rather than resolved here with
                        // get(). Building this view model therefore does not pull the context
                        // provider at this point.
                        return ViewModelComponentImpl.injectSharedViewModel(mapProvider, MelbeBexSharedViewModelFactory.create((DispatcherProvider) AppComponentImpl.dispatchersProvider(singletonImpl).get(), (MelbeBexBuddiesSource) AppComponentImpl.buddiesSourceProvider(singletonImpl).get(),
                                (MelbeBexCouponRepository) AppComponentImpl.melbeBexCouponRepositoryProvider(singletonImpl).get(), (MelbeBexLifecycle) AppComponentImpl.melbeBexLifecycleProvider(singletonImpl).get(), (MelbeBexProfileRepository) AppComponentImpl.profileRepositoryProvider(singletonImpl).get(), (MelbeBexDisposable) AppComponentImpl.melbeBexDisposableProvider(singletonImpl).get(),
                                (ApiErrorHandler) AppComponentImpl.apiErrorHandlerProvider(singletonImpl).get(), (MelbeBexReportSource) AppComponentImpl.reportSourceProvider(singletonImpl).get(), (MelbeBexBlockSource) AppComponentImpl.blockSourceProvider(singletonImpl).get(), (MelbeBexLikeSource) AppComponentImpl.likeSourceProvider(singletonImpl).get(),
                                (MelbeBexMemberSource) AppComponentImpl.memberSourceProvider(singletonImpl).get(), (MelbeBexCopySource) AppComponentImpl.copySourceProvider(singletonImpl).get(), (SessionManager) AppComponentImpl.sessionManagerProvider(singletonImpl).get(), (AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(singletonImpl).get(),
                                DoubleCheck.lazy(AppComponentImpl.contextProvider(singletonImpl))));
                    case 37:
                        // MelbeBexPagingSource comes from this component's pagingSourceProvider.
                        return new MelbeBexShowcaseListViewModel((DispatcherProvider) AppComponentImpl.dispatchersProvider(singletonImpl).get(), (MelbeBexPagingSource) ViewModelComponentImpl.pagingSourceProvider(mapProvider).get(), (ResourceHelper) AppComponentImpl.resourceHelperProvider(singletonImpl).get(), ViewModelComponentImpl.errorMessageHandler(mapProvider));
                    // Through ShowcaseServiceProvider, with the showcase converter and a
                    // ShowcaseMapper created new on each call.
                    case 38:
                        return ShowcaseServiceProvider.provide(ViewModelComponentImpl.melbeBexServiceModule(mapProvider), ViewModelComponentImpl.showcaseConverter(mapProvider), new ShowcaseMapper(), (MelbeBexApi) AppComponentImpl.melbeBexApiProvider(singletonImpl).get(), (ApiErrorHandler) AppComponentImpl.apiErrorHandlerProvider(singletonImpl).get());
                    case 39:
                        // MelbeBexCouponSource comes from this component's couponSourceProvider.
                        return new MelbeBexUserListViewModel((DispatcherProvider) AppComponentImpl.dispatchersProvider(singletonImpl).get(), (AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(singletonImpl).get(),
                                (MelbeBexCouponSource) ViewModelComponentImpl.couponSourceProvider(mapProvider).get(), ViewModelComponentImpl.errorMessageHandler(mapProvider));
                    // Through LoyaltyServiceProvider, with the coupon-detail-info converter and a
                    // CouponDetailInfoMapper created new on each call.
                    case 40:
                        return LoyaltyServiceProvider.provide(ViewModelComponentImpl.melbeBexServiceModule(mapProvider), (MelbeBexApi) AppComponentImpl.melbeBexApiProvider(singletonImpl).get(), ViewModelComponentImpl.couponDetailInfoConverter(mapProvider),
                                new CouponDetailInfoMapper(), (ApiErrorHandler) AppComponentImpl.apiErrorHandlerProvider(singletonImpl).get());
                    // Combines the notification settings that case 19 also reads, the MelbeBex use
                    // case from this component, and the app-level MelbeBexDisposable that cases 20
                    // and 36 also read.
                    case 41:
                        return new MelbeBexUserProfileViewModel((DispatcherProvider) AppComponentImpl.dispatchersProvider(singletonImpl).get(), (MelbeBexNotificationSettings) ViewModelComponentImpl.notificationSettingsProvider(mapProvider).get(),
                                ViewModelComponentImpl.melbeBexUseCase(mapProvider), (MelbeBexDisposable) AppComponentImpl.melbeBexDisposableProvider(singletonImpl).get());
                    case 42:
                        // MaintenanceRepository comes from the app level; the MelbeBex use case is
                        // obtained from this component on every call.
                        return new MelbeBexViewModel((MaintenanceRepository) AppComponentImpl.maintenanceRepositoryProvider(singletonImpl).get(), ViewModelComponentImpl.melbeBexUseCase(mapProvider), (DispatcherProvider) AppComponentImpl.dispatchersProvider(singletonImpl).get(),
                                (SessionManager) AppComponentImpl.sessionManagerProvider(singletonImpl).get(), (ResourceHelper) AppComponentImpl.resourceHelperProvider(singletonImpl).get());
                    case 43:
                        // CommentConfig is read from the app level alongside the
                        // MelbeBexUserSource that case 13 also uses.
                        return new MelbeBexWriteCommentViewModel((MelbeBexUserSource) ViewModelComponentImpl.userSourceProvider(mapProvider).get(), (DispatcherProvider) AppComponentImpl.dispatchersProvider(singletonImpl).get(),
                                (CommentConfig) AppComponentImpl.commentConfigProvider(singletonImpl).get());
                    // Both the cancel-coupon and the multiple-coupon use cases are obtained from
                    // this component when the case runs. multipleCouponUseCase is also passed to
                    // HRBasketConfirmationViewModel in case 54.
                    case 44:
                        return new CancelMultipleCouponViewModel(ViewModelComponentImpl.cancelCouponUseCase(mapProvider), (DispatcherProvider) AppComponentImpl.dispatchersProvider(singletonImpl).get(), (CoreUtils) AppComponentImpl.coreUtilsProvider(singletonImpl).get(), ViewModelComponentImpl.multipleCouponUseCase(mapProvider), (AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(singletonImpl).get());
                    // Same two dependencies as case 3, used to build CashDrawingViewModel instead.
                    case 45:
                        return new CashDrawingViewModel(AppComponentImpl.memberAccountUseCase(singletonImpl), (DispatcherProvider) AppComponentImpl.dispatchersProvider(singletonImpl).get());
                    case 46:
                        return new CommonViewModel();
                    case 47:
                        return new ContactSettingsViewModel();
                    // ConsentRepository comes from an app-level provider and is paired with
                    // AnalyticsUtil.
                    case 48:
                        return new CookiesAndSdkViewModel((AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(singletonImpl).get(), (ConsentRepository) AppComponentImpl.consentRepositoryProvider(singletonImpl).get());
                    // SavedCouponRepository is the app-level provider that cases 54, 63, 64 and 71
                    // also read.
                    case 49:
                        return new CouponNameDialogViewModel((SavedCouponRepository) AppComponentImpl.savedCouponRepositoryProvider(singletonImpl).get());
                    case 50:
                        return new DepositMoneyViewModel((DepositRepository) AppComponentImpl.depositRepositoryProvider(singletonImpl).get());
                    // Needs only MemberRepository. Cases 56, 61, 80, 82, 83, 84, 92 and 95 read
                    // the same app-level provider.
                    case 51:
                        return new EmailRetrievalViewModel((MemberRepository) AppComponentImpl.memberRepositoryProvider(singletonImpl).get());
                    // Adds this component's error message handler and AnalyticsUtil to the deposit
                    // repository that case 50 takes alone.
                    case 52:
                        return new FastPayViewModel((DepositRepository) AppComponentImpl.depositRepositoryProvider(singletonImpl).get(), ViewModelComponentImpl.errorMessageHandler(mapProvider), (AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(singletonImpl).get());
                    // Mostly app-level dependencies. teltaTixUseCase comes from this component
                    // each time the case runs, and GameRepository is passed last.
                    case 53:
                        return new TeltaTixViewModel((DispatcherProvider) AppComponentImpl.dispatchersProvider(singletonImpl).get(), (MaintenanceRepository) AppComponentImpl.maintenanceRepositoryProvider(singletonImpl).get(),
                                (AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(singletonImpl).get(), (CommonRepository) AppComponentImpl.commonRepositoryProvider(singletonImpl).get(), ViewModelComponentImpl.teltaTixUseCase(mapProvider), (SessionManager) AppComponentImpl.sessionManagerProvider(singletonImpl).get(),
                                (GameRepository) AppComponentImpl.gameRepositoryProvider(singletonImpl).get());
                    // AnalyticsUtil goes in as the sixth and the ninth argument, each from its own
                    // get call on the same provider. balanceUseCase, couponValidationUseCase,
                    // multipleCouponUseCase, bulletinUseCase and basketUseCase all come from this
                    // component when the case runs, and a new CouponTypeResolver is created for
                    // each call.
                    case 54:
                        HRBasketConfirmationViewModel model;
                        return model = new HRBasketConfirmationViewModel((BulletinViewModel) AppComponentImpl.bulletinViewModelProvider(singletonImpl).get(), (CouponRepository) AppComponentImpl.couponRepositoryProvider(singletonImpl).get(),
                                (CouponCalculator) AppComponentImpl.couponCalculatorProvider(singletonImpl).get(), (ResourceHelper) AppComponentImpl.resourceHelperProvider(singletonImpl).get(), (CoreUtils) AppComponentImpl.coreUtilsProvider(singletonImpl).get(),
                                (AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(singletonImpl).get(), (BridaTorManager) AppComponentImpl.bridaTorManagerProvider(singletonImpl).get(), (DispatcherProvider) AppComponentImpl.dispatchersProvider(singletonImpl).get(), (AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(singletonImpl).get(),
                                (SavedCouponRepository) AppComponentImpl.savedCouponRepositoryProvider(singletonImpl).get(), ViewModelComponentImpl.balanceUseCase(mapProvider), ViewModelComponentImpl.couponValidationUseCase(mapProvider), ViewModelComponentImpl.multipleCouponUseCase(mapProvider), ViewModelComponentImpl.bulletinUseCase(mapProvider),
                                new CouponTypeResolver(), (BasketRepository) AppComponentImpl.basketRepositoryProvider(singletonImpl).get(), ViewModelComponentImpl.basketUseCase(mapProvider));
                    // Unlike cases 25 and 36, the factory result is returned directly with no
                    // inject step. bulletinDataUseCase comes from this component.
                    case 55:
                        return BridaTorSharedViewModelFactory.create((DispatcherProvider) AppComponentImpl.dispatchersProvider(singletonImpl).get(), (CouponRepository) AppComponentImpl.couponRepositoryProvider(singletonImpl).get(), ViewModelComponentImpl.bulletinDataUseCase(mapProvider));
                    // Draws on the app level and this component only. The app-level reads are
                    // providers that get cast. From this component come couponActions,
                    // couponStatus, bulletin and bridaTorAnalytics, plus the bulletin filter
                    // repository via its provider. SharedPreferences is the app-level provider
                    // that cases 74 and 82 also read.
                    case 56:
                        return new HRBulletinViewModel((BulletinViewModel) AppComponentImpl.bulletinViewModelProvider(singletonImpl).get(), (AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(singletonImpl).get(), (DispatcherProvider) AppComponentImpl.dispatchersProvider(singletonImpl).get(),
                                (MemberRepository) AppComponentImpl.memberRepositoryProvider(singletonImpl).get(), (UserRepository) AppComponentImpl.userRepositoryProvider(singletonImpl).get(), (ResourceHelper) AppComponentImpl.resourceHelperProvider(singletonImpl).get(), ViewModelComponentImpl.couponActionsUseCase(mapProvider),
                                ViewModelComponentImpl.couponStatusUseCase(mapProvider), (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(singletonImpl).get(), ViewModelComponentImpl.bulletinUseCase(mapProvider), (BulletinFilterRepository) ViewModelComponentImpl.bulletinFilterRepositoryProvider(mapProvider).get(), ViewModelComponentImpl.bridaTorAnalytics(mapProvider),
                                (CommonUtil) AppComponentImpl.commonUtilProvider(singletonImpl).get(), (CoreUtils) AppComponentImpl.coreUtilsProvider(singletonImpl).get());
                    case 57:
                        // Builds the bulletin filter repository from the context, which is passed
                        // wrapped by DoubleCheck.lazy rather than resolved here. Case 56 casts
                        // the result of bulletinFilterRepositoryProvider to
                        // BulletinFilterRepository.
                        return BulletinFilterRepositoryFactory.provide(DoubleCheck.lazy(AppComponentImpl.contextProvider(singletonImpl)));
                    // CommentsRepository comes from this component's commentsRepositoryProvider
                    // and is cast before use.
                    case 58:
                        return new HRCommentsViewModel((CommentsRepository) ViewModelComponentImpl.commentsRepositoryProvider(mapProvider).get(), (DispatcherProvider) AppComponentImpl.dispatchersProvider(singletonImpl).get());
                    case 59:
                        // Combines the app-level BridaTorRepository with a new
                        // HorseCommentMapper, this component's converter and the resource
                        // resolver.
                        return ApiComponentFactory.provide((BridaTorRepository) AppComponentImpl.bridaTorRepositoryProvider(singletonImpl).get(), new HorseCommentMapper(), ViewModelComponentImpl.horseCommentConverter(mapProvider), AppComponentImpl.resourceResolver(singletonImpl));
                    // dailyInfoUseCase comes from this component each time the case runs.
                    // CoreUtils comes from the app level.
                    case 60:
                        return new SelvoTorViewModel((DispatcherProvider) AppComponentImpl.dispatchersProvider(singletonImpl).get(), ViewModelComponentImpl.dailyInfoUseCase(mapProvider), (CoreUtils) AppComponentImpl.coreUtilsProvider(singletonImpl).get());
                    // Sixteen arguments, all from the app component. balanceInfoUseCase,
                    // memberInfoUseCase and bridaTorHomeUseCase are returned directly; the others
                    // come through providers and are cast.
                    case 61:
                        return new HRHomeViewModel((ResourceHelper) AppComponentImpl.resourceHelperProvider(singletonImpl).get(), (CoreUtils) AppComponentImpl.coreUtilsProvider(singletonImpl).get(), (DispatcherProvider) AppComponentImpl.dispatchersProvider(singletonImpl).get(), AppComponentImpl.balanceInfoUseCase(singletonImpl), AppComponentImpl.memberInfoUseCase(singletonImpl),
                                (MemberRepository) AppComponentImpl.memberRepositoryProvider(singletonImpl).get(), (UserRepository) AppComponentImpl.userRepositoryProvider(singletonImpl).get(), (LiveStreamRepository) AppComponentImpl.liveStreamRepositoryProvider(singletonImpl).get(), (BridaTorRepository) AppComponentImpl.bridaTorRepositoryProvider(singletonImpl).get(),
                                (RemoteConfig) AppComponentImpl.remoteConfigProvider(singletonImpl).get(), (AnnouncementUseCase) AppComponentImpl.announcementUseCaseProvider(singletonImpl).get(), (CampaignRepository) AppComponentImpl.campaignRepositoryProvider(singletonImpl).get(),
                                (BulletinViewModel) AppComponentImpl.bulletinViewModelProvider(singletonImpl).get(), (SessionManager) AppComponentImpl.sessionManagerProvider(singletonImpl).get(), (MaintenanceRepository) AppComponentImpl.maintenanceRepositoryProvider(singletonImpl).get(), AppComponentImpl.bridaTorHomeUseCase(singletonImpl));
                    // inactiveJockeysUseCase comes from this component. Cases 76 and 96 have the
                    // same dispatchers-plus-use-case shape.
                    case 62:
                        return new HRInActiveJockeysViewModel((DispatcherProvider) AppComponentImpl.dispatchersProvider(singletonImpl).get(), ViewModelComponentImpl.inactiveJockeysUseCase(mapProvider));
                    // Cases 63, 65 and 68 are the only ones that reach the activity-level
                    // component. Here MyCouponsRepository comes from getFirstProvider on
                    // activityRetainedImpl, while CouponDetailRepository comes from this
                    // component's couponDetailRepositoryProvider. A new CouponTypeResolver is
                    // created, as in case 54.
                    case 63:
                        return new HRMyCouponDetailViewModel((DispatcherProvider) AppComponentImpl.dispatchersProvider(singletonImpl).get(), (SavedCouponRepository) AppComponentImpl.savedCouponRepositoryProvider(singletonImpl).get(),
                                (CouponRepository) AppComponentImpl.couponRepositoryProvider(singletonImpl).get(), (CouponCalculator) AppComponentImpl.couponCalculatorProvider(singletonImpl).get(), (MyCouponsRepository) ActivityComponentImpl.getFirstProvider(activityRetainedImpl).get(), (BulletinViewModel) AppComponentImpl.bulletinViewModelProvider(singletonImpl).get(),
                                (AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(singletonImpl).get(), (CoreUtils) AppComponentImpl.coreUtilsProvider(singletonImpl).get(), (RemoteConfig) AppComponentImpl.remoteConfigProvider(singletonImpl).get(),
                                ViewModelComponentImpl.couponActionsUseCase(mapProvider), ViewModelComponentImpl.couponStatusUseCase(mapProvider), (CouponDetailRepository) ViewModelComponentImpl.couponDetailRepositoryProvider(mapProvider).get(),
                                (SessionManager) AppComponentImpl.sessionManagerProvider(singletonImpl).get(), new CouponTypeResolver(), ViewModelComponentImpl.bridaTorAnalytics(mapProvider));
                    // Builds a CouponDetailRepository directly. The coupon service and
                    // saved-coupon repository come from app-level providers, the coupon detail
                    // mapper and validation use case from this component, and sessionHelper
                    // directly from the app component.
                    case 64:
                        return new CouponDetailRepository((CouponService) AppComponentImpl.couponServiceProvider(singletonImpl).get(),
                                (SavedCouponRepository) AppComponentImpl.savedCouponRepositoryProvider(singletonImpl).get(), ViewModelComponentImpl.couponDetailMapper(mapProvider), ViewModelComponentImpl.couponValidationUseCase(mapProvider), AppComponentImpl.sessionHelper(singletonImpl));
                    // Reads the same activity-level getFirstProvider as case 63 and casts the
                    // result to MyCouponsRepository.
                    case 65:
                        return new HRMyCouponListViewModel((MyCouponsRepository) ActivityComponentImpl.getFirstProvider(activityRetainedImpl).get(),
                                (MaintenanceRepository) AppComponentImpl.maintenanceRepositoryProvider(singletonImpl).get(), ViewModelComponentImpl.errorMessageHandler(mapProvider), (RemoteConfig) AppComponentImpl.remoteConfigProvider(singletonImpl).get());
                    // Needs only CoreUtils.
                    case 66:
                        return new HRMyCouponsViewModel((CoreUtils) AppComponentImpl.coreUtilsProvider(singletonImpl).get());
                    // Leads with three use cases from this component: welteNor, preparedCoupons
                    // and preparedCouponActions. welteNorUseCase is also the first argument in
                    // case 72.
                    case 67:
                        return new HRPreparedCouponsViewModel(ViewModelComponentImpl.welteNorUseCase(mapProvider), ViewModelComponentImpl.preparedCouponsUseCase(mapProvider), ViewModelComponentImpl.preparedCouponActionsUseCase(mapProvider),
                                (RemoteConfig) AppComponentImpl.remoteConfigProvider(singletonImpl).get(), (DispatcherProvider) AppComponentImpl.dispatchersProvider(singletonImpl).get(), (BulletinViewModel) AppComponentImpl.bulletinViewModelProvider(singletonImpl).get(), ViewModelComponentImpl.bridaTorAnalytics(mapProvider));
                    // The one case that uses getSecondProvider on the activity-level component,
                    // cast to ProbablesRepository.
                    case 68:
                        return new HRProbablesAgfViewModel((ProbablesRepository) ActivityComponentImpl.getSecondProvider(activityRetainedImpl).get(),
                                (BulletinViewModel) AppComponentImpl.bulletinViewModelProvider(singletonImpl).get());
                    case 69:
                        // A new TalmetraMapper is created on every call; case 70 does the same.
                        return new HRProgramViewModel((BridaTorRepository) AppComponentImpl.bridaTorRepositoryProvider(singletonImpl).get(), (RemoteConfig) AppComponentImpl.remoteConfigProvider(singletonImpl).get(), (BulletinViewModel) AppComponentImpl.bulletinViewModelProvider(singletonImpl).get(), new TalmetraMapper());
                    // Creates both a new HRSummaryItemMapper and a new TalmetraMapper on each
                    // call. It reads BridaTorRepository and RemoteConfig as case 69 does, but
                    // takes no BulletinViewModel.
                    case 70:
                        return new RenleDorViewModel((BridaTorRepository) AppComponentImpl.bridaTorRepositoryProvider(singletonImpl).get(), (RemoteConfig) AppComponentImpl.remoteConfigProvider(singletonImpl).get(), new HRSummaryItemMapper(), new TalmetraMapper(), (AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(singletonImpl).get(), (CommonUtil) AppComponentImpl.commonUtilProvider(singletonImpl).get());
                    // Two app-level dependencies: the bulletin view model and the saved-coupon
                    // repository.
                    case 71:
                        return new HRSaveCouponViewModel((BulletinViewModel) AppComponentImpl.bulletinViewModelProvider(singletonImpl).get(), (SavedCouponRepository) AppComponentImpl.savedCouponRepositoryProvider(singletonImpl).get());
                    // couponActionsUseCase and couponStatusUseCase are the same pair that cases 56
                    // and 63 take. ShareRepository is read from the app level.
                    case 72:
                        return new HRSharedCouponsViewModel(ViewModelComponentImpl.welteNorUseCase(mapProvider), ViewModelComponentImpl.couponActionsUseCase(mapProvider), ViewModelComponentImpl.couponStatusUseCase(mapProvider), (DispatcherProvider) AppComponentImpl.dispatchersProvider(singletonImpl).get(), (BulletinViewModel) AppComponentImpl.bulletinViewModelProvider(singletonImpl).get(), (ShareRepository) AppComponentImpl.shareRepositoryProvider(singletonImpl).get(), (AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(singletonImpl).get());
                    case 73:
                        return new HRWebViewViewModel();
                    // bridaTorAnalytics comes from this component, the same accessor that cases
                    // 56, 63 and 67 call. SharedPreferences comes from the app level.
                    case 74:
                        return new BridaTorActivityViewModel((DispatcherProvider) AppComponentImpl.dispatchersProvider(singletonImpl).get(), (NavigationHelper) AppComponentImpl.navigationHelperProvider(singletonImpl).get(),
                                ViewModelComponentImpl.bridaTorAnalytics(mapProvider), (SessionManager) AppComponentImpl.sessionManagerProvider(singletonImpl).get(), (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(singletonImpl).get());
                    // The error message handler comes from this component and AnnouncementConfig
                    // from the app level.
                    case 75:
                        return new IddaaAnnouncementsViewModel(ViewModelComponentImpl.errorMessageHandler(mapProvider), (AnnouncementConfig) AppComponentImpl.announcementConfigProvider(singletonImpl).get());
                    case 76:
                        return new JockeyChangesViewModel((DispatcherProvider) AppComponentImpl.dispatchersProvider(singletonImpl).get(), ViewModelComponentImpl.jockeyChangesUseCase(mapProvider));
                    // Six app-level dependencies with TalnoRioRepository first. Case 98 has the
                    // same order with ValnoRoRepository in its place.
                    case 77:
                        return new TalnoRioViewModel((TalnoRioRepository) AppComponentImpl.talnoRioRepositoryProvider(singletonImpl).get(), (DispatcherProvider) AppComponentImpl.dispatchersProvider(singletonImpl).get(), (GameRepository) AppComponentImpl.gameRepositoryProvider(singletonImpl).get(), (SessionManager) AppComponentImpl.sessionManagerProvider(singletonImpl).get(), (MaintenanceRepository) AppComponentImpl.maintenanceRepositoryProvider(singletonImpl).get(), (AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(singletonImpl).get());
                    // LiveStreamRepository comes from the app-level provider that case 61 also
                    // reads.
                    case 78:
                        return new LiveVideoViewModel((LiveStreamRepository) AppComponentImpl.liveStreamRepositoryProvider(singletonImpl).get(), (ResourceHelper) AppComponentImpl.resourceHelperProvider(singletonImpl).get());
                    // LogServiceApi comes from the app level and locationCheckUseCase from this
                    // component.
                    case 79:
                        return new LocationCheckViewModel((LogServiceApi) AppComponentImpl.logServiceApiProvider(singletonImpl).get(), ViewModelComponentImpl.locationCheckUseCase(mapProvider));
                    case 80:
                        return new LoginInfoViewModel((MemberRepository) AppComponentImpl.memberRepositoryProvider(singletonImpl).get());
                    case 81:
                        return new LoginSettingsViewModel();
                    // Takes the same seven dependencies as case 84's LotteryListViewModel, in the
                    // same order, but adds SharedPreferences before GameRepository.
                    case 82:
                        return new LotteryDetailViewModel((LotteryRepository) AppComponentImpl.lotteryRepositoryProvider(singletonImpl).get(), (CampaignRepository) AppComponentImpl.campaignRepositoryProvider(singletonImpl).get(),
                                (MemberRepository) AppComponentImpl.memberRepositoryProvider(singletonImpl).get(), (ResourceHelper) AppComponentImpl.resourceHelperProvider(singletonImpl).get(), (AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(singletonImpl).get(),
                                (RemoteConfig) AppComponentImpl.remoteConfigProvider(singletonImpl).get(), (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(singletonImpl).get(), (GameRepository) AppComponentImpl.gameRepositoryProvider(singletonImpl).get());
                    case 83:
                        return new LotteryFragmentViewModel((MemberRepository) AppComponentImpl.memberRepositoryProvider(singletonImpl).get(), (UserRepository) AppComponentImpl.userRepositoryProvider(singletonImpl).get());
                    case 84:
                        return new LotteryListViewModel((LotteryRepository) AppComponentImpl.lotteryRepositoryProvider(singletonImpl).get(), (CampaignRepository) AppComponentImpl.campaignRepositoryProvider(singletonImpl).get(),
                                (MemberRepository) AppComponentImpl.memberRepositoryProvider(singletonImpl).get(), (ResourceHelper) AppComponentImpl.resourceHelperProvider(singletonImpl).get(),
                                (AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(singletonImpl).get(), (RemoteConfig) AppComponentImpl.remoteConfigProvider(singletonImpl).get(), (GameRepository) AppComponentImpl.gameRepositoryProvider(singletonImpl).get());
                    // Cases 85 to 88 and case 90 each start with LotteryRepository and
                    // GameRepository. Cases 87, 88 and 90 add ResourceHelper.
                    case 85:
                        return new LotteryMyTicketsDetailViewModel((LotteryRepository) AppComponentImpl.lotteryRepositoryProvider(singletonImpl).get(), (GameRepository) AppComponentImpl.gameRepositoryProvider(singletonImpl).get());
                    case 86:
                        return new LotteryMyTicketsTabViewModel((LotteryRepository) AppComponentImpl.lotteryRepositoryProvider(singletonImpl).get(), (GameRepository) AppComponentImpl.gameRepositoryProvider(singletonImpl).get());
                    case 87:
                        return new LotteryResultsDetailViewModel((LotteryRepository) AppComponentImpl.lotteryRepositoryProvider(singletonImpl).get(), (GameRepository) AppComponentImpl.gameRepositoryProvider(singletonImpl).get(), (ResourceHelper) AppComponentImpl.resourceHelperProvider(singletonImpl).get());
                    case 88:
                        return new LotteryResultsViewModel((LotteryRepository) AppComponentImpl.lotteryRepositoryProvider(singletonImpl).get(), (GameRepository) AppComponentImpl.gameRepositoryProvider(singletonImpl).get(), (ResourceHelper) AppComponentImpl.resourceHelperProvider(singletonImpl).get());
                    // Needs only the dispatchers, read from the app level.
                    case 89:
                        return new LotterySharedViewModel((DispatcherProvider) AppComponentImpl.dispatchersProvider(singletonImpl).get());
                    case 90:
                        return new LotteryWinnersListViewModel((LotteryRepository) AppComponentImpl.lotteryRepositoryProvider(singletonImpl).get(), (GameRepository) AppComponentImpl.gameRepositoryProvider(singletonImpl).get(), (ResourceHelper) AppComponentImpl.resourceHelperProvider(singletonImpl).get());
                    // MemberSecurityRepository is the app-level provider that case 99 also reads.
                    // Case 99 passes the two arguments in the reverse order.
                    case 91:
                        return new MainPasswordInfoFragmentViewModel((MemberSecurityRepository) AppComponentImpl.memberSecurityRepositoryProvider(singletonImpl).get(), (DispatcherProvider) AppComponentImpl.dispatchersProvider(singletonImpl).get());
                    // The value from memberActivationRepositoryProvider is cast to
                    // MemberPermissionRepository, so that cast sets the type the constructor
                    // receives.
                    case 92:
                        return new MemberActivationViewModel((MemberPermissionRepository) AppComponentImpl.memberActivationRepositoryProvider(singletonImpl).get(), (DispatcherProvider) AppComponentImpl.dispatchersProvider(singletonImpl).get(),
                                (MemberRepository) AppComponentImpl.memberRepositoryProvider(singletonImpl).get(), (ResourceHelper) AppComponentImpl.resourceHelperProvider(singletonImpl).get(), (UserRepository) AppComponentImpl.userRepositoryProvider(singletonImpl).get());
                    // Same factory-then-inject pattern as case 25:
                    // MultipleChoiceViewModelProvider.provideViewModel builds from the
                    // notification preferences, and the value returned by
                    // injectMultipleChoiceViewModel is what gets returned. Case 97 reads the same
                    // NotificationPreferencesRepository provider with no inject step.
                    case 93:
                        return ViewModelComponentImpl.injectMultipleChoiceViewModel(mapProvider, MultipleChoiceViewModelProvider.provideViewModel((NotificationPreferencesRepository) AppComponentImpl.notificationPreferencesRepositoryProvider(singletonImpl).get()));
                    // Mixes provider reads with two use cases that the app component returns
                    // directly.
                    case 94:
                        return new MyAccountViewModel((DispatcherProvider) AppComponentImpl.dispatchersProvider(singletonImpl).get(), (UserRepository) AppComponentImpl.userRepositoryProvider(singletonImpl).get(), (SessionManager) AppComponentImpl.sessionManagerProvider(singletonImpl).get(),
                                (ResourceHelper) AppComponentImpl.resourceHelperProvider(singletonImpl).get(), AppComponentImpl.memberInfoUseCase(singletonImpl), AppComponentImpl.balanceInfoUseCase(singletonImpl));
                    case 95:
                        return new NationalityViewModel((MemberRepository) AppComponentImpl.memberRepositoryProvider(singletonImpl).get(), (ResourceHelper) AppComponentImpl.resourceHelperProvider(singletonImpl).get());
                    case 96:
                        return new NonRunningHorsesViewModel((DispatcherProvider) AppComponentImpl.dispatchersProvider(singletonImpl).get(), ViewModelComponentImpl.nonRunningHorsesUseCase(mapProvider));
                    case 97:
                        return new NotificationSettingsViewModel((NotificationPreferencesRepository) AppComponentImpl.notificationPreferencesRepositoryProvider(singletonImpl).get());
                    case 98:
                        return new ValnoRoViewModel((ValnoRoRepository) AppComponentImpl.valnoRoRepositoryProvider(singletonImpl).get(), (DispatcherProvider) AppComponentImpl.dispatchersProvider(singletonImpl).get(),
                                (GameRepository) AppComponentImpl.gameRepositoryProvider(singletonImpl).get(), (SessionManager) AppComponentImpl.sessionManagerProvider(singletonImpl).get(), (MaintenanceRepository) AppComponentImpl.maintenanceRepositoryProvider(singletonImpl).get(), (AnalyticsUtil) AppComponentImpl.analyticsUtilProvider(singletonImpl).get());
                    case 99:
                        return new PasswordChangeViewModel((DispatcherProvider) AppComponentImpl.dispatchersProvider(singletonImpl).get(), (MemberSecurityRepository) AppComponentImpl.memberSecurityRepositoryProvider(singletonImpl).get());
                    // Reached for any id outside 0 to 99. AssertionError carries the id as its
                    // message, so an id passed at construction that has no case shows up only
                    // here, when get runs.
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }
}
