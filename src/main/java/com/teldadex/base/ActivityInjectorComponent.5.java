/*
 * Builds the objects that view models need from two sources: bindings held by an app-level
 * component, reached through static accessors on AppComponentImpl, and the component's own fields.
 * Static methods take the component as an explicit argument and either delegate to a private
 * factory or return a stored field unchanged. Each factory builds a new object on every call and
 * caches nothing, so two calls give two distinct instances. The inject methods set members on a
 * view model that already exists and return that same object. A few factories read this
 * component's own provider fields (couponCheckProvider, alnoVexProvider,
 * melbeBexNotificationProvider) instead of app bindings, so those fields must hold a provider
 * before those factories are called.
 */
package com.teldadex.base;

import app.selnolix.SelnoLixRequestBuilder;
import garmeno.GarmeNoFlowSource;
import android.content.SharedPreferences;
import account.balance.BalanceVisibilityUseCase;
import app.balance.data.BalanceRepository;
import app.melbebex.MelbeBexNotificationRepository;
import app.melbebex.inject.MelbeBexSharedViewModelInjector;
import app.melbebex.di.MelbeBexServiceModule;
import betbuddynotification.MelbeBexNotificationUseCase;
import app.bulletin.mapper.EventFactory;
import com.teldadex.api.core.utils.AppSpecRepository;
import com.teldadex.common.util.DateHelper;
import com.teldadex.bridator.bulletin.basket.confirmation.RemainingShareInfoMapper;
import com.teldadex.ui.taboutside.myaccount.settings.multiplechoice.MultipleChoiceViewModel;
import com.teldadex.ui.taboutside.myaccount.settings.multiplechoice.MultipleChoiceViewModelInjector;
import com.quararo.melbebex.presentation.ui.MelbeBexSharedViewModel;
import com.quararo.melbebex.presentation.ui.myprofile.MelbeBexMyProfileViewModel;
import coupon.CouponRepository;
import app.coupon.check.CouponCheckSource;
import app.coupon.mapper.CouponResultMapper;
import couponservice.CouponService;
import app.di.FlowModule;
import alnovex.AlnoVexRepository;
import app.finance.service.AccountActivitiesService;
import financedata.FinanceRepository;
import app.flow.FlowFactory;
import selvotor.usecase.GetSelvoTorByDayUseCase;
import selvotor.usecase.GetSelvoTorByIdUseCase;
import selvotor.usecase.GetSelvoTorByWeekUseCase;
import selvotor.usecase.GetSelvoTorUseCase;
import selvotor.usecase.RefreshSelvoTorUseCase;
import hrdailyinfodata.SelvoTorRepository;
import renledor.domain.ResultsUseCase;
import hrresultsdata.ResultsRepository;
import locale.LocaleStore;
import app.mapper.ApiResponseErrorMapper;
import app.mapper.ErrorMapper;
import coupon.data.RepositoryProxy;
import coupon.preselection2.PreSelectionChecker;
import app.resources7.ResourceProvider;
import tips.TipRepository;

/**
 * Acts here only as the enclosing type for ViewModelComponentImpl. Because that class and its
 * constructor are private, code outside this outer class cannot create it.
 */
public abstract class ActivityInjectorComponent {

    /**
     * Holds references to the app component and the activity-retained component, plus the objects
     * passed to its constructor. App bindings are resolved only inside each factory method, at the
     * moment it calls get(), so building the component resolves nothing.
     */
    private static final class ViewModelComponentImpl extends BaseViewModel {

        /**
         * The provider fields use the raw Provider type. Each get() result is cast where it is
         * used, so a binding of the wrong type fails with ClassCastException only when the factory
         * or caller runs, not when the field is assigned.
         */
        private javax.inject.Provider identityApproveViewProvider;

        private javax.inject.Provider scopedProviderOne;

        private javax.inject.Provider scopedProviderTwo;

        private javax.inject.Provider questionTextProvider;

        private javax.inject.Provider scopedProviderThree;

        private javax.inject.Provider scopedProviderFour;

        private javax.inject.Provider kvkSecondCheckBoxProvider;

        private javax.inject.Provider scopedProviderFive;

        private javax.inject.Provider scopedProviderSix;

        private javax.inject.Provider scopedProviderSeven;

        private javax.inject.Provider scopedProviderEight;

        private javax.inject.Provider scopedProviderNine;

        private javax.inject.Provider melbeBexMyProfileProvider;

        private javax.inject.Provider scopedProviderTen;

        private javax.inject.Provider scopedProviderEleven;

        private javax.inject.Provider scopedProviderTwelve;

        private javax.inject.Provider reminderQuestionLayoutProvider;

        private javax.inject.Provider scopedProviderThirteen;

        private javax.inject.Provider scopedProviderFourteen;

        private javax.inject.Provider scopedProviderFifteen;

        private javax.inject.Provider scopedProviderSixteen;

        private javax.inject.Provider scopedProviderSeventeen;

        private javax.inject.Provider scopedProviderEighteen;

        private javax.inject.Provider scopedProviderNineteen;

        private javax.inject.Provider scopedProviderTwenty;

        private javax.inject.Provider scopedProviderTwentyOne;

        private javax.inject.Provider scopedProviderTwentyTwo;

        private javax.inject.Provider scopedProviderTwentyThree;

        private javax.inject.Provider scopedProviderTwentyFour;

        private javax.inject.Provider scopedProviderTwentyFive;

        private javax.inject.Provider scopedProviderTwentySix;

        private javax.inject.Provider scopedProviderTwentySeven;

        private javax.inject.Provider scopedProviderTwentyEight;

        private javax.inject.Provider scopedProviderTwentyNine;

        private javax.inject.Provider scopedProviderThirty;

        private javax.inject.Provider scopedProviderThirtyOne;

        private javax.inject.Provider scopedProviderThirtyTwo;

        private javax.inject.Provider scopedProviderThirtyThree;

        private javax.inject.Provider scopedProviderThirtyFour;

        private javax.inject.Provider scopedProviderThirtyFive;

        private javax.inject.Provider scopedProviderThirtySix;

        private javax.inject.Provider scopedProviderThirtySeven;

        private javax.inject.Provider melbeBexFeedProvider;

        private javax.inject.Provider scopedProviderThirtyEight;

        private javax.inject.Provider scopedProviderThirtyNine;

        private javax.inject.Provider scopedProviderForty;

        private javax.inject.Provider scopedProviderFortyOne;

        private javax.inject.Provider alnoVexProvider;

        private javax.inject.Provider scopedProviderFortyTwo;

        /**
         * Read only by createNetworkGateway, and no static accessor returns it. Every
         * PreSelectionChecker built here pulls its CouponCheckSource from this field, not from an
         * app-level binding.
         */
        private javax.inject.Provider couponCheckProvider;

        private javax.inject.Provider scopedProviderFortyThree;

        private javax.inject.Provider scopedProviderFortyFour;

        private javax.inject.Provider scopedProviderFortyFive;

        private javax.inject.Provider scopedProviderFortySix;

        private javax.inject.Provider scopedProviderFortySeven;

        private javax.inject.Provider hrCouponsProvider;

        private javax.inject.Provider scopedProviderFortyEight;

        private javax.inject.Provider scopedProviderFortyNine;

        private javax.inject.Provider scopedProviderFifty;

        private javax.inject.Provider scopedProviderFiftyOne;

        private javax.inject.Provider hrMyCouponsProvider;

        private javax.inject.Provider scopedProviderFiftyTwo;

        private javax.inject.Provider scopedProviderFiftyThree;

        private javax.inject.Provider scopedProviderFiftyFour;

        private javax.inject.Provider scopedProviderFiftyFive;

        private javax.inject.Provider scopedProviderFiftySix;

        private javax.inject.Provider melbeBexCouponProvider;

        private javax.inject.Provider scopedProviderFiftySeven;

        private javax.inject.Provider scopedProviderFiftyEight;

        private javax.inject.Provider scopedProviderFiftyNine;

        private javax.inject.Provider scopedProviderSixty;

        private javax.inject.Provider hrAccountProvider;

        private javax.inject.Provider scopedProviderSixtyOne;

        private javax.inject.Provider scopedProviderSixtyTwo;

        private javax.inject.Provider bettingProvider;

        private javax.inject.Provider scopedProviderSixtyThree;

        private javax.inject.Provider scopedProviderSixtyFour;

        private javax.inject.Provider scopedProviderSixtyFive;

        private javax.inject.Provider melbeBexTipsProvider;

        private javax.inject.Provider scopedProviderSixtySix;

        private javax.inject.Provider scopedProviderSixtySeven;

        private javax.inject.Provider scopedProviderSixtyEight;

        private javax.inject.Provider melbeBexNotificationProvider;

        private javax.inject.Provider scopedProviderSixtyNine;

        private javax.inject.Provider scopedProviderSeventy;

        private javax.inject.Provider scopedProviderSeventyOne;

        private javax.inject.Provider ticketProvider;

        private javax.inject.Provider scopedProviderSeventyTwo;

        /**
         * A self-reference that always equals this for the object's lifetime, because it is final
         * and set at construction.
         */
        private final ViewModelComponentImpl viewModelComponent = this;

        /**
         * Every factory that reads an app binding passes this reference to a static
         * AppComponentImpl accessor. If it were null, those factories would throw
         * NullPointerException on the first call, not at construction.
         */
        private final AppComponentImpl appComponent;

        private final ActivityRetainedCImpl activityRetainedImpl;

        /**
         * Returned unchanged by getCacheProvider, and no factory in this class reads it.
         */
        private final FlowModule cacheProvider;

        /**
         * Exposed by getDataSource. It is unrelated to AppComponentImpl.dataSource, which feeds
         * the SelvoTor use cases below.
         */
        private final MelbeBexServiceModule dataSource;

        /**
         * Holds a SavedStateHandle despite the field's name. getViewModelStore hands out this same
         * object, so anything written through it is seen by every caller that receives it from
         * this component.
         */
        private final androidx.lifecycle.SavedStateHandle viewModelStore;

        /**
         * Only stores its five arguments, with no null checks. None of the javax.inject.Provider
         * fields is assigned here.
         */
        private ViewModelComponentImpl(AppComponentImpl appComponent, ActivityRetainedCImpl activityRetainedImpl,
                FlowModule cacheProvider, MelbeBexServiceModule dataSource,
                androidx.lifecycle.SavedStateHandle viewModelStore) {
            this.appComponent = appComponent;
            this.activityRetainedImpl = activityRetainedImpl;
            this.cacheProvider = cacheProvider;
            this.dataSource = dataSource;
            this.viewModelStore = viewModelStore;
        }

        /**
         * Resolves AppSpecRepository through the utils binding and sets it as the tracker, then
         * resolves and sets SharedPreferences. If the second get() throws, the instance is left
         * with its tracker set but no preferences. On success the same object that came in is
         * returned.
         */
        private MelbeBexSharedViewModel injectMelbeBexShared(MelbeBexSharedViewModel instance) {
            MelbeBexSharedViewModelInjector.setTracker(instance, (AppSpecRepository) AppComponentImpl.utils(this.appComponent).get());
            MelbeBexSharedViewModelInjector.setPreferences(instance, (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(this.appComponent).get());
            return instance;
        }

        /**
         * Follows the static-accessor pattern used throughout: the component is passed in
         * explicitly so that callers can reach its private factory without holding an instance
         * method reference.
         */
        static TipRepository getTipRepository(ViewModelComponentImpl component) {
            return component.createTipRepository();
        }

        /**
         * Same pattern as injectMelbeBexShared: only the shared preferences are set, and the same
         * instance is returned.
         */
        private MultipleChoiceViewModel injectMultipleChoice(MultipleChoiceViewModel instance) {
            MultipleChoiceViewModelInjector.injectSharedPreferences(instance,
                    (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(this.appComponent).get());
            return instance;
        }

        /**
         * Forwards to the component's injectMelbeBexMyProfileViewModel and returns whatever that
         * method returns.
         */
        static MelbeBexMyProfileViewModel injectMyProfileViewModel(ViewModelComponentImpl component, MelbeBexMyProfileViewModel instance) {
            return component.injectMelbeBexMyProfileViewModel(instance);
        }

        /**
         * Combines one value from dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory with the app-level locale store and shared preferences. A
         * new builder is made on every call.
         */
        private SelnoLixRequestBuilder createPreferenceRepository() {
            return new SelnoLixRequestBuilder(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appModule(this.appComponent)), (LocaleStore) AppComponentImpl.localeStore(this.appComponent).get(), (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(this.appComponent).get());
        }

        /**
         * Static entry point for injectMelbeBexShared. The returned object is the argument itself
         * after its tracker and preferences are set.
         */
        static MelbeBexSharedViewModel injectSharedViewModel(ViewModelComponentImpl component, MelbeBexSharedViewModel instance) {
            return component.injectMelbeBexShared(instance);
        }

        /**
         * Each call builds a new CouponRepository with a fresh CouponResultMapper. The
         * CouponService comes from calling get() on the app-level couponServiceProvider at that
         * moment.
         */
        private CouponRepository createBettingRepository() {
            return new CouponRepository((CouponService) AppComponentImpl.couponServiceProvider(this.appComponent).get(), new CouponResultMapper());
        }

        static MultipleChoiceViewModel injectMultipleChoiceViewModel(ViewModelComponentImpl component, MultipleChoiceViewModel instance) {
            return component.injectMultipleChoice(instance);
        }

        /**
         * The eighteen createFormatter methods all have the same body. Each call makes a new
         * ErrorMapper and wraps it in a new ApiResponseErrorMapper, so no two results share an
         * ErrorMapper.
         */
        private ApiResponseErrorMapper createFormatterOne() {
            return new ApiResponseErrorMapper(new ErrorMapper());
        }

        /**
         * Returns a new SelnoLixRequestBuilder on every call, so callers that keep the builder
         * across calls must store it themselves.
         */
        static SelnoLixRequestBuilder getPreferenceRepository(ViewModelComponentImpl component) {
            return component.createPreferenceRepository();
        }

        private ApiResponseErrorMapper createFormatterTwo() {
            return new ApiResponseErrorMapper(new ErrorMapper());
        }

        /**
         * Two calls return two separate CouponRepository objects, each with its own result mapper.
         */
        static CouponRepository getBettingRepository(ViewModelComponentImpl component) {
            return component.createBettingRepository();
        }

        private ApiResponseErrorMapper createFormatterThree() {
            return new ApiResponseErrorMapper(new ErrorMapper());
        }

        /**
         * Each numbered getFormatter accessor calls the create method of the same number. For
         * example, getFormatterOne calls createFormatterOne, and calling it twice gives two
         * different mappers.
         */
        static ApiResponseErrorMapper getFormatterOne(ViewModelComponentImpl component) {
            return component.createFormatterOne();
        }

        private ApiResponseErrorMapper createFormatterFour() {
            return new ApiResponseErrorMapper(new ErrorMapper());
        }

        /**
         * Identical in result to getFormatterOne: the numbers separate the accessors, not the
         * behaviour of the mappers they return.
         */
        static ApiResponseErrorMapper getFormatterTwo(ViewModelComponentImpl component) {
            return component.createFormatterTwo();
        }

        private ApiResponseErrorMapper createFormatterFive() {
            return new ApiResponseErrorMapper(new ErrorMapper());
        }

        static ApiResponseErrorMapper getFormatterThree(ViewModelComponentImpl component) {
            return component.createFormatterThree();
        }

        private ApiResponseErrorMapper createFormatterSix() {
            return new ApiResponseErrorMapper(new ErrorMapper());
        }

        static ApiResponseErrorMapper getFormatterFour(ViewModelComponentImpl component) {
            return component.createFormatterFour();
        }

        private ApiResponseErrorMapper createFormatterSeven() {
            return new ApiResponseErrorMapper(new ErrorMapper());
        }

        static ApiResponseErrorMapper getFormatterFive(ViewModelComponentImpl component) {
            return component.createFormatterFive();
        }

        private ApiResponseErrorMapper createFormatterEight() {
            return new ApiResponseErrorMapper(new ErrorMapper());
        }

        static ApiResponseErrorMapper getFormatterSix(ViewModelComponentImpl component) {
            return component.createFormatterSix();
        }

        private ApiResponseErrorMapper createFormatterNine() {
            return new ApiResponseErrorMapper(new ErrorMapper());
        }

        static ApiResponseErrorMapper getFormatterSeven(ViewModelComponentImpl component) {
            return component.createFormatterSeven();
        }

        private ApiResponseErrorMapper createFormatterTen() {
            return new ApiResponseErrorMapper(new ErrorMapper());
        }

        static ApiResponseErrorMapper getFormatterEight(ViewModelComponentImpl component) {
            return component.createFormatterEight();
        }

        private ApiResponseErrorMapper createFormatterEleven() {
            return new ApiResponseErrorMapper(new ErrorMapper());
        }

        static ApiResponseErrorMapper getFormatterNine(ViewModelComponentImpl component) {
            return component.createFormatterNine();
        }

        private ApiResponseErrorMapper createFormatterTwelve() {
            return new ApiResponseErrorMapper(new ErrorMapper());
        }

        /**
         * Returns the MelbeBexServiceModule held by this component, not the app-level dataSource
         * binding.
         */
        static MelbeBexServiceModule getDataSource(ViewModelComponentImpl component) {
            return component.dataSource;
        }

        static ApiResponseErrorMapper getFormatterTen(ViewModelComponentImpl component) {
            return component.createFormatterTen();
        }

        private ApiResponseErrorMapper createFormatterThirteen() {
            return new ApiResponseErrorMapper(new ErrorMapper());
        }

        /**
         * Returns the FlowModule reference passed to the constructor, with no wrapping.
         */
        static FlowModule getCacheProvider(ViewModelComponentImpl component) {
            return component.cacheProvider;
        }

        static ApiResponseErrorMapper getFormatterEleven(ViewModelComponentImpl component) {
            return component.createFormatterEleven();
        }

        private ApiResponseErrorMapper createFormatterFourteen() {
            return new ApiResponseErrorMapper(new ErrorMapper());
        }

        /**
         * Like the other javax.inject.Provider accessors, this returns the field itself without calling get().
         * The caller decides when to resolve it and gets null if the field is unassigned.
         */
        static javax.inject.Provider getHrAccountProvider(ViewModelComponentImpl component) {
            return component.hrAccountProvider;
        }

        static ApiResponseErrorMapper getFormatterTwelve(ViewModelComponentImpl component) {
            return component.createFormatterTwelve();
        }

        private ApiResponseErrorMapper createFormatterFifteen() {
            return new ApiResponseErrorMapper(new ErrorMapper());
        }

        /**
         * Returns the melbeBexCouponProvider field. Whether each get() on it yields a new or a
         * shared object depends on that provider, because this accessor adds no caching.
         */
        static javax.inject.Provider getMelbeBexCouponProvider(ViewModelComponentImpl component) {
            return component.melbeBexCouponProvider;
        }

        static ApiResponseErrorMapper getFormatterThirteen(ViewModelComponentImpl component) {
            return component.createFormatterThirteen();
        }

        private ApiResponseErrorMapper createFormatterSixteen() {
            return new ApiResponseErrorMapper(new ErrorMapper());
        }

        /**
         * Returns the bettingProvider field as stored, without calling get(), in the same way as
         * the other provider accessors.
         */
        static javax.inject.Provider getBettingProvider(ViewModelComponentImpl component) {
            return component.bettingProvider;
        }

        static ApiResponseErrorMapper getFormatterFourteen(ViewModelComponentImpl component) {
            return component.createFormatterFourteen();
        }

        private ApiResponseErrorMapper createFormatterSeventeen() {
            return new ApiResponseErrorMapper(new ErrorMapper());
        }

        /**
         * Hands back the reminderQuestionLayoutProvider field directly. The caller resolves it
         * when it needs a value.
         */
        static javax.inject.Provider getReminderQuestionLayoutProvider(ViewModelComponentImpl component) {
            return component.reminderQuestionLayoutProvider;
        }

        static ApiResponseErrorMapper getFormatterFifteen(ViewModelComponentImpl component) {
            return component.createFormatterFifteen();
        }

        private ApiResponseErrorMapper createFormatterEighteen() {
            return new ApiResponseErrorMapper(new ErrorMapper());
        }

        static javax.inject.Provider getKvkSecondCheckBoxProvider(ViewModelComponentImpl component) {
            return component.kvkSecondCheckBoxProvider;
        }

        static ApiResponseErrorMapper getFormatterSixteen(ViewModelComponentImpl component) {
            return component.createFormatterSixteen();
        }

        /**
         * Returns the melbeBexFeedProvider field without resolving it.
         */
        static javax.inject.Provider getMelbeBexFeedProvider(ViewModelComponentImpl component) {
            return component.melbeBexFeedProvider;
        }

        static ApiResponseErrorMapper getFormatterSeventeen(ViewModelComponentImpl component) {
            return component.createFormatterSeventeen();
        }

        /**
         * Builds a new RemainingShareInfoMapper on each call. It gets its ResourceProvider from
         * the app-level resourceProvider binding.
         */
        private RemainingShareInfoMapper createBulletinController() {
            return new RemainingShareInfoMapper((ResourceProvider) AppComponentImpl.resourceProvider(this.appComponent).get());
        }

        static javax.inject.Provider getQuestionTextProvider(ViewModelComponentImpl component) {
            return component.questionTextProvider;
        }

        static ApiResponseErrorMapper getFormatterEighteen(ViewModelComponentImpl component) {
            return component.createFormatterEighteen();
        }

        /**
         * Builds a new EventFactory on each call, wired to the app-level DateHelper binding.
         */
        private EventFactory createCommonUtil() {
            return new EventFactory((DateHelper) AppComponentImpl.dateHelper(this.appComponent).get());
        }

        static javax.inject.Provider getHrCouponsProvider(ViewModelComponentImpl component) {
            return component.hrCouponsProvider;
        }

        /**
         * Returns the melbeBexTipsProvider field as stored.
         */
        static javax.inject.Provider getMelbeBexTipsProvider(ViewModelComponentImpl component) {
            return component.melbeBexTipsProvider;
        }

        /**
         * Static access to createBulletinController, so each call yields a separate
         * RemainingShareInfoMapper.
         */
        static RemainingShareInfoMapper getBulletinController(ViewModelComponentImpl component) {
            return component.createBulletinController();
        }

        /**
         * Exposes the same field that createSocketClient reads, so the provider a caller gets here
         * is the one behind every MelbeBexNotificationUseCase built by this component.
         */
        static javax.inject.Provider getMelbeBexNotificationProvider(ViewModelComponentImpl component) {
            return component.melbeBexNotificationProvider;
        }

        /**
         * Static access to createCommonUtil, so each call returns a new EventFactory.
         */
        static EventFactory getCommonUtil(ViewModelComponentImpl component) {
            return component.createCommonUtil();
        }

        static javax.inject.Provider getIdentityApproveViewProvider(ViewModelComponentImpl component) {
            return component.identityApproveViewProvider;
        }

        /**
         * GarmeNoFlowSource is built over the app-level FlowFactory, and every call creates a new
         * instance.
         */
        private GarmeNoFlowSource createLoginApi() {
            return new GarmeNoFlowSource((FlowFactory) AppComponentImpl.flowFactory(this.appComponent).get());
        }

        static javax.inject.Provider getMelbeBexMyProfileProvider(ViewModelComponentImpl component) {
            return component.melbeBexMyProfileProvider;
        }

        /**
         * Wraps the app-level BalanceRepository binding in a new BalanceVisibilityUseCase on each
         * call. getAgfGoalyVisibilityUseCase is its only caller in this class.
         */
        private BalanceVisibilityUseCase createTokenManager() {
            return new BalanceVisibilityUseCase((BalanceRepository) AppComponentImpl.balanceRepository(this.appComponent).get());
        }

        static javax.inject.Provider getTicketProvider(ViewModelComponentImpl component) {
            return component.ticketProvider;
        }

        private PreSelectionChecker createNetworkGateway() {
            // Calls get() on this component's couponCheckProvider every time it runs. If the field
            // is null, this throws NullPointerException before any PreSelectionChecker is created.
            return new PreSelectionChecker((CouponCheckSource) couponCheckProvider.get());
        }

        static javax.inject.Provider getHrMyCouponsProvider(ViewModelComponentImpl component) {
            return component.hrMyCouponsProvider;
        }

        /**
         * Reads this component's alnoVexProvider field. A null field makes this throw
         * before any RepositoryProxy exists.
         */
        private RepositoryProxy createRetryPolicy() {
            return new RepositoryProxy((AlnoVexRepository) alnoVexProvider.get());
        }

        /**
         * Returns the SavedStateHandle given to the constructor, the same object on every call.
         */
        static androidx.lifecycle.SavedStateHandle getViewModelStore(ViewModelComponentImpl component) {
            return component.viewModelStore;
        }

        private AccountActivitiesService createAccountStore() {
            // Each call builds a new AccountActivitiesService over the app-level FinanceRepository
            // binding.
            return new AccountActivitiesService((FinanceRepository) AppComponentImpl.financeRepositoryProvider(this.appComponent).get());
        }

        /**
         * Static access to createLoginApi, so each call yields a new GarmeNoFlowSource.
         */
        static GarmeNoFlowSource getGarmeNoSource(ViewModelComponentImpl component) {
            return component.createLoginApi();
        }

        /**
         * All five SelvoTor use cases (plain, by id, by day, by week, refresh) get their
         * repository from the same AppComponentImpl.dataSource binding. Changing that binding
         * affects all of them together.
         */
        private GetSelvoTorUseCase createSettingsStoreA() {
            return new GetSelvoTorUseCase((SelvoTorRepository) AppComponentImpl.dataSource(this.appComponent).get());
        }

        /**
         * Delegates to createTokenManager, so each call returns a new BalanceVisibilityUseCase.
         */
        static BalanceVisibilityUseCase getAgfGoalyVisibilityUseCase(ViewModelComponentImpl component) {
            return component.createTokenManager();
        }

        private GetSelvoTorByIdUseCase createSettingsStoreB() {
            return new GetSelvoTorByIdUseCase((SelvoTorRepository) AppComponentImpl.dataSource(this.appComponent).get());
        }

        /**
         * Each call builds a new checker and so calls couponCheckProvider.get() once more.
         */
        static PreSelectionChecker getPreSelectionChecker(ViewModelComponentImpl component) {
            return component.createNetworkGateway();
        }

        /**
         * Uses the app-level resultsRepositoryProvider binding, not the dataSource binding that
         * the SelvoTor use cases share, so changes to one binding do not affect the other.
         */
        private ResultsUseCase createSettingsCache() {
            return new ResultsUseCase((ResultsRepository) AppComponentImpl.resultsRepositoryProvider(this.appComponent).get());
        }

        /**
         * Static access to createRetryPolicy, which resolves alnoVexProvider on every call.
         */
        static RepositoryProxy getRepositoryProxy(ViewModelComponentImpl component) {
            return component.createRetryPolicy();
        }

        private RefreshSelvoTorUseCase createSettingsStoreC() {
            return new RefreshSelvoTorUseCase((SelvoTorRepository) AppComponentImpl.dataSource(this.appComponent).get());
        }

        /**
         * Static access to createAccountStore, so each call returns a new service.
         */
        static AccountActivitiesService getAccountActivitiesService(ViewModelComponentImpl component) {
            return component.createAccountStore();
        }

        private GetSelvoTorByDayUseCase createSettingsStoreD() {
            return new GetSelvoTorByDayUseCase((SelvoTorRepository) AppComponentImpl.dataSource(this.appComponent).get());
        }

        /**
         * Static access to createSettingsStoreA, so each call returns a new GetSelvoTorUseCase.
         */
        static GetSelvoTorUseCase getSelvoTorUseCase(ViewModelComponentImpl component) {
            return component.createSettingsStoreA();
        }

        /**
         * Reads this component's melbeBexNotificationProvider field, the same field
         * getMelbeBexNotificationProvider exposes. Reassigning it changes what later use cases
         * receive.
         */
        private MelbeBexNotificationUseCase createSocketClient() {
            return new MelbeBexNotificationUseCase((MelbeBexNotificationRepository) melbeBexNotificationProvider.get());
        }

        /**
         * Static access to createSettingsStoreB, so each call returns a new
         * GetSelvoTorByIdUseCase.
         */
        static GetSelvoTorByIdUseCase getSelvoTorByIdUseCase(ViewModelComponentImpl component) {
            return component.createSettingsStoreB();
        }

        private GetSelvoTorByWeekUseCase createSettingsStoreE() {
            return new GetSelvoTorByWeekUseCase((SelvoTorRepository) AppComponentImpl.dataSource(this.appComponent).get());
        }
    }
}
