/*
 * Builds and hands out the app's object graph through nested Dagger and Hilt component classes,
 * one per scope: application, service, activity-retained and ViewModel. Each scope has a switching
 * Provider class with a fixed integer id, and its get() switches on that id to pick which factory
 * to call. The factories take their inputs mostly from the app component's providers through
 * static AppComponentImpl accessors, so one get() can build a whole chain such as OkHttp client,
 * then Retrofit, then API, then repository. Providers wrapped in DoubleCheck cache their first
 * result for the life of the owning component; unwrapped ones build a new object on every get().
 * The retained and ViewModel constructors store their parent references before they create the
 * providers that capture them.
 */
package com.teldadex.base;

import android.app.Service;
import apimodule.ProvideProgramApiFactory;
import com.teldadex.bridator.probables_agf.repo.HRProbableAgfSelections;
import com.teldadex.services.notification.fcm.TeldadexFirebaseMessagingService;
import com.teldadex.services.notification.fcm.TeldadexFirebaseMessagingService_MembersInjector;
import com.quararo.melbebex.presentation.ui.myprofile.MelbeBexMyProfileViewModel;
import com.google.gson.Gson;
import commoncore.CoroutineDispatchers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Outer holder for the private nested component implementations; in the code here it has no fields
 * or methods of its own, so all state lives in the nested instances.
 */
public abstract class ActivityInjectorComponent {

  /**
   * Application-scope component. It keeps the three modules passed to its constructor and a set of
   * raw Provider fields. The service, retained and ViewModel components read those fields through
   * static accessors such as getSessionManagerProvider, so they share whatever instances these
   * providers hand out.
   */
  private static final class AppComponentImpl extends app.di2.AppComponent {
    /**
     * The provider fields use the raw Provider type, so each consumer casts what get() returns, as
     * the switch cases below do; a binding that returns the wrong type fails with
     * ClassCastException only at that cast, not when the provider is assigned.
     */
    private javax.inject.Provider gatewayInterceptorProvider;
    private javax.inject.Provider localeProvider;
    private javax.inject.Provider preferenceStoreProvider;
    private javax.inject.Provider clockProvider;
    private javax.inject.Provider connectivityProvider;
    private javax.inject.Provider deviceInfoProvider;
    private javax.inject.Provider sessionManagerProvider;
    private javax.inject.Provider feedInterceptorProvider;
    private javax.inject.Provider errorHandlerProvider;
    private javax.inject.Provider entryApiProvider;
    private javax.inject.Provider gsonProvider;
    private javax.inject.Provider entryStatusApiProvider;
    private javax.inject.Provider clientSettingsProvider;
    private javax.inject.Provider itemApiProvider;
    private javax.inject.Provider catalogApiProvider;
    private javax.inject.Provider dayStoreProvider;
    private javax.inject.Provider catalogOkHttpProvider;
    private javax.inject.Provider catalogRetrofitProvider;
    private javax.inject.Provider catalogInterceptorProvider;
    private javax.inject.Provider gatewayOkHttpProvider;
    private javax.inject.Provider gatewayRetrofitProvider;
    private javax.inject.Provider portalApiProvider;
    private javax.inject.Provider feedOkHttpProvider;
    private javax.inject.Provider portalOkHttpProvider;
    private javax.inject.Provider feedRetrofitProvider;
    private javax.inject.Provider portalRetrofitProvider;
    private javax.inject.Provider responseHandlerProvider;
    private javax.inject.Provider listingApiProvider;
    private javax.inject.Provider analyticsProvider;
    private javax.inject.Provider serviceBuilderProvider;
    private javax.inject.Provider dispatchersProvider;
    private javax.inject.Provider portalInterceptorProvider;
    private javax.inject.Provider feedApiProvider;
    private javax.inject.Provider loggerProvider;
    /**
     * The modules are final and set once in the constructor. Factory calls such as case 100 read
     * them back through getApiModule and similar accessors and pass them as the first argument.
     */
    private final app.di2.ApiModule apiModule;
    private final dagger.hilt.android.internal.modules.ApplicationContextModule appContextModule;
    private final settings.SettingsModule settingsModule;

    /**
     * Stores only the modules; nothing in this constructor assigns the provider fields, so those
     * fields read as null through their accessors until other code fills them.
     */
    private AppComponentImpl(app.di2.ApiModule apiModuleParam,
        dagger.hilt.android.internal.modules.ApplicationContextModule appContextModuleParam,
        settings.SettingsModule settingsModuleParam) {
      apiModule = apiModuleParam;
      appContextModule = appContextModuleParam;
      settingsModule = settingsModuleParam;
    }

    /**
     * One Provider class serves many bindings: each instance is fixed to one id, and get()
     * switches on that id to decide what to build. Nothing in this class caches results, so every
     * get() runs the factory again unless the instance is wrapped, for example in DoubleCheck as
     * the retained and ViewModel components do with their own switching providers.
     */
    private static final class SingletonSwitchingProvider implements javax.inject.Provider {
      /**
       * Source of every dependency a case needs; the cases reach its state through static
       * AppComponentImpl accessors rather than through fields of this provider.
       */
      private final AppComponentImpl appComponent;
      /**
       * Binding selector, fixed for the life of the provider; get() first turns it into a hundreds
       * block, and the switch then uses the full value.
       */
      private final int id;

      SingletonSwitchingProvider(AppComponentImpl appComponentParam, int idParam) {
        appComponent = appComponentParam;
        id = idParam;
      }

      /**
       * Handles ids 100 to 132, which get() routes here as block 1. Each case calls one static
       * factory and passes dependencies it gets by calling get() on other providers of the same
       * app component, so building one object can in turn build or fetch everything beneath it.
       * Ids 133 to 199 fall through to the default and throw.
       */
      private Object getSecondHundred() {
        switch (id) {
          case 100:
            // Ids 100, 103, 104, 106, 107 and 113 share this shape: the ApiModule plus the
            // ServiceBuilder from serviceBuilderProvider, so all of these APIs are built from
            // whatever ServiceBuilder that provider returns at call time.
            return apimodule.ProvideMemberApiFactory.provide(AppComponentImpl.getApiModule(appComponent),
                (servicecore.ServiceBuilder) AppComponentImpl.getServiceBuilderProvider(appComponent).get());
          case 101:
            // The API and the dispatchers come from shared providers, while the DateFormatter and
            // each mapper are created with new on every call, so two repositories built here can
            // share an API but never a mapper. Arguments alternate between a data source and its
            // mapper, and this positional order must match ItemRepositoryFactory.provide exactly.
            return items.ItemRepositoryFactory.provide(
                (itemapi.ItemApi) AppComponentImpl.getItemApiProvider(appComponent).get(),
                AppComponentImpl.getItemCache(appComponent), new formatting.DateFormatter(),
                (CoroutineDispatchers) AppComponentImpl.getDispatchersProvider(appComponent).get(),
                AppComponentImpl.getItemDetailSource(appComponent), new itemmapping.ItemDetailMapper(),
                AppComponentImpl.getItemListSource(appComponent), new itemmapping.ItemListMapper(),
                AppComponentImpl.getItemSummarySource(appComponent), new itemmapping.ItemSummaryMapper(),
                AppComponentImpl.getItemStatusSource(appComponent),
                AppComponentImpl.getItemStatusStore(appComponent), new itemmapping.ItemStatusMapper());
          case 102:
            // Unlike the ApiModule-based cases, ItemApiFactory takes only the ServiceBuilder;
            // ListingApiFactory in case 126 has the same single-argument form.
            return items.ItemApiFactory.provide(
                (servicecore.ServiceBuilder) AppComponentImpl.getServiceBuilderProvider(appComponent).get());
          case 103:
            return apimodule.ProvideEntryApiFactory.provide(AppComponentImpl.getApiModule(appComponent),
                (servicecore.ServiceBuilder) AppComponentImpl.getServiceBuilderProvider(appComponent).get());
          case 104:
            return apimodule.ProvideEntryStatusApiFactory.provide(AppComponentImpl.getApiModule(appComponent),
                (servicecore.ServiceBuilder) AppComponentImpl.getServiceBuilderProvider(appComponent).get());
          case 105:
            // Combines both entry APIs, the entry store and cache, three fresh mappers and the
            // shared SessionManager. The EntryApi and EntryStatusApi come from entryApiProvider
            // and entryStatusApiProvider, so the objects this repository talks to are whatever
            // those providers return.
            return entries.EntryRepositoryFactory.provide(
                (entryapi.EntryApi) AppComponentImpl.getEntryApiProvider(appComponent).get(),
                (entryapi.EntryStatusApi) AppComponentImpl.getEntryStatusApiProvider(appComponent).get(),
                AppComponentImpl.getEntryStore(appComponent), AppComponentImpl.getEntryCache(appComponent),
                new entrymapping.EntryMapper(), new entrymapping.EntryListMapper(),
                new entrymapping.EntryResultMapper(),
                (session.SessionManager) AppComponentImpl.getSessionManagerProvider(appComponent).get());
          case 106:
            return ProvideProgramApiFactory.provide(AppComponentImpl.getApiModule(appComponent),
                (servicecore.ServiceBuilder) AppComponentImpl.getServiceBuilderProvider(appComponent).get());
          case 107:
            return apimodule.ProvideResultApiFactory.provide(AppComponentImpl.getApiModule(appComponent),
                (servicecore.ServiceBuilder) AppComponentImpl.getServiceBuilderProvider(appComponent).get());
          case 108:
            // Built from the config module alone, with no provider lookups, so this case cannot
            // cause any other binding to be built.
            return config.ConfigFactory.provide(AppComponentImpl.getConfigModule(appComponent));
          case 109:
            // Cases 110 to 112 form a feed chain: an OkHttp client, then Retrofit built from that
            // client and Gson, then FeedApi built from Retrofit. This repository reads its API
            // through feedApiProvider and adds a fresh mapper, a request runner and the shared
            // ResponseHandler.
            return feed.FeedRepositoryFactory.provide(
                (feedapi.FeedApi) AppComponentImpl.getFeedApiProvider(appComponent).get(),
                new feedmapping.FeedMapper(), AppComponentImpl.getRequestRunner(appComponent),
                (responsehandling.ResponseHandler) AppComponentImpl.getResponseHandlerProvider(appComponent).get());
          case 110:
            // Needs a Retrofit instance from feedRetrofitProvider; the feed module goes first, as
            // in every case of the feed block.
            return feed.FeedApiFactory.provide(AppComponentImpl.getFeedModule(appComponent),
                (Retrofit) AppComponentImpl.getFeedRetrofitProvider(appComponent).get());
          case 111:
            // Retrofit is built from the feed OkHttp client and the Gson from gsonProvider; the
            // gateway, portal and catalog Retrofit cases use the same gsonProvider, so all four
            // use whatever Gson that one provider supplies.
            return feed.FeedRetrofitFactory.provide(AppComponentImpl.getFeedModule(appComponent),
                (OkHttpClient) AppComponentImpl.getFeedOkHttpProvider(appComponent).get(),
                (Gson) AppComponentImpl.getGsonProvider(appComponent).get());
          case 112:
            // The client takes the application Context from ApplicationContextModule, an HTTP
            // logger, the shared ClientSettings and the feed interceptor. The gateway, portal and
            // catalog clients in cases 116, 123 and 131 have the same shape and differ only in
            // module and interceptor.
            return feed.FeedOkHttpFactory.provide(AppComponentImpl.getFeedModule(appComponent),
                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getAppContextModule(appComponent)),
                AppComponentImpl.getHttpLogger(appComponent),
                (servicecore.ClientSettings) AppComponentImpl.getClientSettingsProvider(appComponent).get(),
                (interceptors.FeedInterceptor) AppComponentImpl.getFeedInterceptorProvider(appComponent).get());
          case 113:
            return apimodule.ProvideWalletApiFactory.provide(AppComponentImpl.getApiModule(appComponent),
                (servicecore.ServiceBuilder) AppComponentImpl.getServiceBuilderProvider(appComponent).get());
          case 114:
            // Gateway cases 114 to 117 repeat the feed layering with no repository case: API from
            // Retrofit, Retrofit from OkHttp and Gson, and OkHttp from context, logger, settings
            // and the gateway interceptor.
            return gateway.GatewayApiFactory.provide(AppComponentImpl.getGatewayModule(appComponent),
                (Retrofit) AppComponentImpl.getGatewayRetrofitProvider(appComponent).get());
          case 115:
            return gateway.GatewayRetrofitFactory.provide(AppComponentImpl.getGatewayModule(appComponent),
                (OkHttpClient) AppComponentImpl.getGatewayOkHttpProvider(appComponent).get(),
                (Gson) AppComponentImpl.getGsonProvider(appComponent).get());
          case 116:
            return gateway.GatewayOkHttpFactory.provide(AppComponentImpl.getGatewayModule(appComponent),
                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getAppContextModule(appComponent)),
                AppComponentImpl.getHttpLogger(appComponent),
                (servicecore.ClientSettings) AppComponentImpl.getClientSettingsProvider(appComponent).get(),
                (interceptors.GatewayInterceptor) AppComponentImpl.getGatewayInterceptorProvider(appComponent).get());
          case 117:
            // Combines the shared Gson and the base ErrorHandler into a gateway error handler;
            // portal and catalog have matching cases at 124 and 132, while the feed block has
            // none.
            return gateway.GatewayErrorHandlerFactory.provide(AppComponentImpl.getGatewayModule(appComponent),
                (Gson) AppComponentImpl.getGsonProvider(appComponent).get(),
                (commoncore.ErrorHandler) AppComponentImpl.getErrorHandlerProvider(appComponent).get());
          case 118:
            // Preference repository built from the PreferenceStore that case 119 also reads, plus
            // defaults, a fresh mapper, a preference source and parser arguments from
            // getPreferenceParser.
            return preferencesrepo.PreferenceRepositoryFactory.provide(
                (preferences.PreferenceStore) AppComponentImpl.getPreferenceStoreProvider(appComponent).get(),
                AppComponentImpl.getPreferenceDefaults(appComponent), new preferencesmapping.PreferenceMapper(),
                AppComponentImpl.getPreferenceSource(appComponent), AppComponentImpl.getPreferenceParser(appComponent),
                AppComponentImpl.getPreferenceParser(appComponent));
          case 119:
            // Uses the SettingsModule kept in the final field by the constructor, together with
            // the same PreferenceStore provider as case 118, so settings and preferences read one
            // store whenever that provider returns one instance.
            return settings.SettingsFactory.provide(AppComponentImpl.getSettingsModule(appComponent),
                (preferences.PreferenceStore) AppComponentImpl.getPreferenceStoreProvider(appComponent).get(),
                AppComponentImpl.getSettingsSource(appComponent));
          case 120:
            // Portal cases 120 to 124 mirror the feed block and add an error handler. Here the
            // repository is built on PortalApi with a fresh mapper, the request runner and the
            // shared ResponseHandler; the cases after it build the API, Retrofit, OkHttp client
            // and error handler.
            return portal.PortalRepositoryFactory.provide(
                (portalapi.PortalApi) AppComponentImpl.getPortalApiProvider(appComponent).get(),
                new portalmapping.PortalMapper(), AppComponentImpl.getRequestRunner(appComponent),
                (responsehandling.ResponseHandler) AppComponentImpl.getResponseHandlerProvider(appComponent).get());
          case 121:
            return portal.PortalApiFactory.provide(AppComponentImpl.getPortalModule(appComponent),
                (Retrofit) AppComponentImpl.getPortalRetrofitProvider(appComponent).get());
          case 122:
            return portal.PortalRetrofitFactory.provide(AppComponentImpl.getPortalModule(appComponent),
                (OkHttpClient) AppComponentImpl.getPortalOkHttpProvider(appComponent).get(),
                (Gson) AppComponentImpl.getGsonProvider(appComponent).get());
          case 123:
            return portal.PortalOkHttpFactory.provide(AppComponentImpl.getPortalModule(appComponent),
                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getAppContextModule(appComponent)),
                AppComponentImpl.getHttpLogger(appComponent),
                (servicecore.ClientSettings) AppComponentImpl.getClientSettingsProvider(appComponent).get(),
                (portalinterceptor.PortalInterceptor) AppComponentImpl.getPortalInterceptorProvider(appComponent).get());
          case 124:
            return portal.PortalErrorHandlerFactory.provide(AppComponentImpl.getPortalModule(appComponent),
                (Gson) AppComponentImpl.getGsonProvider(appComponent).get(),
                (commoncore.ErrorHandler) AppComponentImpl.getErrorHandlerProvider(appComponent).get());
          case 125:
            // The listing repository pairs each data source with its own fresh mapper (list,
            // detail, summary and status), and the ListingApi comes from listingApiProvider.
            return listings.ListingRepositoryFactory.provide(
                (listingapi.ListingApi) AppComponentImpl.getListingApiProvider(appComponent).get(),
                AppComponentImpl.getListingSource(appComponent), new listingmapping.ListingMapper(),
                AppComponentImpl.getListingDetailSource(appComponent), new listingmapping.ListingDetailMapper(),
                AppComponentImpl.getListingSummarySource(appComponent), new listingmapping.ListingSummaryMapper(),
                AppComponentImpl.getListingStatusSource(appComponent), new listingmapping.ListingStatusMapper());
          case 126:
            return listings.ListingApiFactory.provide(
                (servicecore.ServiceBuilder) AppComponentImpl.getServiceBuilderProvider(appComponent).get());
          case 127:
            // The day repository reads the DayStore from dayStoreProvider and adds a day source
            // and a fresh DayMapper; no ApiModule or ServiceBuilder is involved.
            return apimodule.ProvideDayRepositoryFactory.provide(
                (days.DayStore) AppComponentImpl.getDayStoreProvider(appComponent).get(),
                AppComponentImpl.getDaySource(appComponent), new daymapping.DayMapper());
          case 128:
            // The catalog repository takes its API, a fresh mapper and the catalog cache. Cases
            // 129 to 132 build the catalog API, Retrofit, OkHttp client and error handler in the
            // same layered way as the portal block.
            return catalog.CatalogRepositoryFactory.provide(
                (catalogapi.CatalogApi) AppComponentImpl.getCatalogApiProvider(appComponent).get(),
                new catalogmapping.CatalogMapper(), AppComponentImpl.getCatalogCache(appComponent));
          case 129:
            return catalog.CatalogApiFactory.provide(AppComponentImpl.getCatalogModule(appComponent),
                (Retrofit) AppComponentImpl.getCatalogRetrofitProvider(appComponent).get());
          case 130:
            return catalog.CatalogRetrofitFactory.provide(AppComponentImpl.getCatalogModule(appComponent),
                (OkHttpClient) AppComponentImpl.getCatalogOkHttpProvider(appComponent).get(),
                (Gson) AppComponentImpl.getGsonProvider(appComponent).get());
          case 131:
            return catalog.CatalogOkHttpFactory.provide(AppComponentImpl.getCatalogModule(appComponent),
                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getAppContextModule(appComponent)),
                AppComponentImpl.getHttpLogger(appComponent),
                (servicecore.ClientSettings) AppComponentImpl.getClientSettingsProvider(appComponent).get(),
                (cataloginterceptor.CatalogInterceptor) AppComponentImpl.getCatalogInterceptorProvider(appComponent).get());
          case 132:
            return catalog.CatalogErrorHandlerFactory.provide(AppComponentImpl.getCatalogModule(appComponent),
                (Gson) AppComponentImpl.getGsonProvider(appComponent).get(),
                (commoncore.ErrorHandler) AppComponentImpl.getErrorHandlerProvider(appComponent).get());
          default:
            // Reached for ids 133 to 199; the AssertionError carries the id, so a wrong binding
            // number shows up in the failure.
            throw new AssertionError(id);
        }
      }

      // Ids are grouped by hundreds; each block is built by its own method.
      @Override
      public Object get() {
        // Routes by hundreds using integer division. Id 57 gives block 0 and goes to
        // getFirstHundred, id 117 gives block 1 and goes to getSecondHundred, and id 230 gives
        // block 2 and throws. Java division truncates toward zero, so a negative id from -99 to -1
        // also gives block 0.
        int block = id / 100;
        if (block != 0) {
          if (block != 1) {
            throw new AssertionError(id);
          }
          return getSecondHundred();
        }
        return getFirstHundred();
      }
    }
  }

  /**
   * Service-scope component that keeps only the app component, so everything it injects comes from
   * app-level providers.
   */
  private static final class ServiceComponentImpl extends com.teldadex.base.AppServiceComponent {
    private final ServiceComponentImpl serviceComponent = this;
    private final AppComponentImpl appComponent;

    /**
     * Sets the Telnenix repository on an already created service and returns that same instance.
     * The repository is taken from the app-level provider at injection time, not stored in this
     * component.
     */
    private TeldadexFirebaseMessagingService injectMessagingService(TeldadexFirebaseMessagingService service) {
      // The provider is queried on each injection, so several services share one repository only
      // if that provider returns a cached instance; the cast assumes the binding yields a
      // TelnenixRepository.
      TeldadexFirebaseMessagingService_MembersInjector.injectTelnenixRepository(service,
          (com.teldadex.common.repository.TelnenixRepository) AppComponentImpl.getTelnenixRepositoryProvider(appComponent).get());
      return service;
    }

    /**
     * Entry point declared by AppServiceComponent. The helper changes the passed service in place,
     * which is why its return value can be dropped here.
     */
    @Override
    public void injectTeldadexFirebaseMessagingService(TeldadexFirebaseMessagingService service) {
      injectMessagingService(service);
    }

    /**
     * appComponent must be set here before any injection runs, since injectMessagingService reads
     * its provider through that field.
     */
    private ServiceComponentImpl(AppComponentImpl appComponentParam, Service service) {
      appComponent = appComponentParam;
    }
  }

  /**
   * Activity-retained scope component. It caches a RetainedLifecycle and two selection stores,
   * each built at most once per instance, and creates activity component builders that carry both
   * this component and the app component.
   */
  private static final class RetainedComponentImpl extends com.teldadex.base.AppRetainedComponent {
    /**
     * Assigned in initialize during construction; each holds null until that method runs.
     */
    private javax.inject.Provider retainedLifecycleProvider;
    private javax.inject.Provider slipSelectionStoreProvider;
    private javax.inject.Provider agfSelectionStoreProvider;
    private final RetainedComponentImpl retainedComponent = this;
    private final AppComponentImpl appComponent;

    /**
     * Static accessor that hands the cached SlipSelectionStore provider to other nested
     * components; repeated get() calls on it return one instance per retained component.
     */
    static javax.inject.Provider getSlipSelectionStoreProvider(RetainedComponentImpl component) {
      return component.slipSelectionStoreProvider;
    }

    /**
     * Same pattern for the AgfSelectionStore provider, also cached once per retained component.
     */
    static javax.inject.Provider getAgfSelectionStoreProvider(RetainedComponentImpl component) {
      return component.agfSelectionStoreProvider;
    }

    /**
     * Wraps each switching provider in DoubleCheck, which builds the object on the first get() and
     * returns that same object afterwards, with locking so concurrent first calls still produce
     * one instance. Ids 0, 1 and 2 match the branches in RetainedSwitchingProvider.get; any other
     * id would fail only later, when get() is called.
     */
    private void initialize(dagger.hilt.android.internal.managers.SavedStateHandleHolder handleHolder) {
      retainedLifecycleProvider = dagger.internal.DoubleCheck.provider(new RetainedSwitchingProvider(appComponent, retainedComponent, 0));
      slipSelectionStoreProvider = dagger.internal.DoubleCheck.provider(new RetainedSwitchingProvider(appComponent, retainedComponent, 1));
      agfSelectionStoreProvider = dagger.internal.DoubleCheck.provider(new RetainedSwitchingProvider(appComponent, retainedComponent, 2));
    }

    @Override
    public dagger.hilt.android.lifecycle.RetainedLifecycle getRetainedLifecycle() {
      // Because of the DoubleCheck wrapper, each call returns the same RetainedLifecycle for this
      // component; the cast matches what id 0 returns.
      return (dagger.hilt.android.lifecycle.RetainedLifecycle) retainedLifecycleProvider.get();
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      // Returns a new builder on every call; passing both components lets activity-level bindings
      // reach the app providers and the retained stores.
      return new ActivityInjectorComponent.ActivityCBuilder(appComponent, retainedComponent);
    }

    private RetainedComponentImpl(AppComponentImpl appComponentParam,
        dagger.hilt.android.internal.managers.SavedStateHandleHolder handleHolder) {
      // Assigned before initialize because the switching providers created there capture this
      // field's current value; in the other order they would hold null and fail on their first
      // get(), when they look up app providers.
      appComponent = appComponentParam;
      initialize(handleHolder);
    }

    /**
     * Builds the three retained-scope bindings; caching comes from the DoubleCheck wrapper in
     * initialize, not from this class.
     */
    private static final class RetainedSwitchingProvider implements javax.inject.Provider {
      private final AppComponentImpl appComponent;
      private final RetainedComponentImpl retainedComponent;
      private final int id;

      RetainedSwitchingProvider(AppComponentImpl appComponentParam, RetainedComponentImpl retainedComponentParam,
          int idParam) {
        appComponent = appComponentParam;
        retainedComponent = retainedComponentParam;
        id = idParam;
      }

      @Override
      public Object get() {
        // Nested checks pick the binding: 0 returns the retained lifecycle, 1 builds a
        // SlipSelectionStore, 2 builds an AgfSelectionStore, and any other id, such as 3, throws
        // AssertionError with that id.
        int providerId = id;
        if (providerId != 0) {
          if (providerId != 1) {
            if (providerId != 2) {
              throw new AssertionError(id);
            }
            // The AgfSelectionStore gets the shared SessionManager, the HRProbableAgfSelections
            // from the app component and a fresh DateFormatter; the DoubleCheck wrapper means this
            // runs once per retained component.
            return new agfselection.AgfSelectionStore(
                (session.SessionManager) AppComponentImpl.getSessionManagerProvider(appComponent).get(),
                (HRProbableAgfSelections) AppComponentImpl.getProbableAgfSelectionsProvider(appComponent).get(),
                new formatting.DateFormatter());
          }
          // The slip store combines the SlipRepository and the SessionManager from app-level
          // providers, so it shares session state with the other consumers of
          // sessionManagerProvider whenever that provider returns one instance.
          return new slipselection.SlipSelectionStore(
              (slipapi.SlipRepository) AppComponentImpl.getSlipRepositoryProvider(appComponent).get(),
              (session.SessionManager) AppComponentImpl.getSessionManagerProvider(appComponent).get());
        }
        // The lifecycle comes from the factory of Hilt's ActivityRetainedComponentManager
        // lifecycle module. Caching it through DoubleCheck gives this component one lifecycle
        // object for its whole life.
        return dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  /**
   * ViewModel-scope component. It holds a provider field for each binding id from 0 to 118,
   * factory methods for use cases, and the modules and SavedStateHandle it was created with. Its
   * switching providers receive the app, retained and ViewModel components, so each binding can
   * draw on all three scopes.
   */
  private static final class ViewModelComponentImpl extends com.teldadex.base.AppViewModelComponent {
    /**
     * Raw provider for each binding id, declared out of numeric order, which has no effect.
     * initialize assigns ids 0 to 99 and initializeRemaining assigns 100 to 118; each field holds
     * null until its method has run.
     */
    private javax.inject.Provider binding19Provider;
    private javax.inject.Provider binding72Provider;
    private javax.inject.Provider binding21Provider;
    private javax.inject.Provider binding73Provider;
    private javax.inject.Provider binding22Provider;
    private javax.inject.Provider binding74Provider;
    private javax.inject.Provider binding23Provider;
    private javax.inject.Provider binding75Provider;
    private javax.inject.Provider binding24Provider;
    private javax.inject.Provider binding76Provider;
    private javax.inject.Provider binding25Provider;
    private javax.inject.Provider binding77Provider;
    private javax.inject.Provider binding27Provider;
    private javax.inject.Provider binding78Provider;
    private javax.inject.Provider binding26Provider;
    private javax.inject.Provider binding79Provider;
    private javax.inject.Provider binding28Provider;
    private javax.inject.Provider binding80Provider;
    private javax.inject.Provider binding29Provider;
    private javax.inject.Provider binding81Provider;
    private javax.inject.Provider binding30Provider;
    private javax.inject.Provider binding82Provider;
    private javax.inject.Provider binding31Provider;
    private javax.inject.Provider binding83Provider;
    private javax.inject.Provider binding33Provider;
    private javax.inject.Provider binding84Provider;
    private javax.inject.Provider binding32Provider;
    private javax.inject.Provider binding85Provider;
    private javax.inject.Provider binding35Provider;
    private javax.inject.Provider binding86Provider;
    private javax.inject.Provider binding34Provider;
    private javax.inject.Provider binding87Provider;
    private javax.inject.Provider binding36Provider;
    private javax.inject.Provider binding88Provider;
    private javax.inject.Provider binding38Provider;
    private javax.inject.Provider binding89Provider;
    private javax.inject.Provider binding37Provider;
    private javax.inject.Provider binding90Provider;
    private javax.inject.Provider binding40Provider;
    private javax.inject.Provider binding91Provider;
    private javax.inject.Provider binding39Provider;
    private javax.inject.Provider binding92Provider;
    private javax.inject.Provider binding41Provider;
    private javax.inject.Provider binding93Provider;
    private javax.inject.Provider binding42Provider;
    private javax.inject.Provider binding94Provider;
    private javax.inject.Provider binding43Provider;
    private javax.inject.Provider binding95Provider;
    private javax.inject.Provider binding44Provider;
    private javax.inject.Provider binding96Provider;
    private javax.inject.Provider binding45Provider;
    private javax.inject.Provider binding97Provider;
    private javax.inject.Provider binding46Provider;
    private javax.inject.Provider binding98Provider;
    private javax.inject.Provider binding47Provider;
    private javax.inject.Provider binding99Provider;
    private javax.inject.Provider binding48Provider;
    private javax.inject.Provider binding100Provider;
    private javax.inject.Provider binding49Provider;
    private javax.inject.Provider binding101Provider;
    private javax.inject.Provider binding50Provider;
    private javax.inject.Provider binding102Provider;
    private javax.inject.Provider binding51Provider;
    private javax.inject.Provider binding103Provider;
    private javax.inject.Provider binding1Provider;
    private javax.inject.Provider binding52Provider;
    private javax.inject.Provider binding104Provider;
    private javax.inject.Provider binding0Provider;
    private javax.inject.Provider binding53Provider;
    private javax.inject.Provider binding106Provider;
    private javax.inject.Provider binding2Provider;
    private javax.inject.Provider binding55Provider;
    private javax.inject.Provider binding105Provider;
    private javax.inject.Provider binding3Provider;
    private javax.inject.Provider binding54Provider;
    private javax.inject.Provider binding107Provider;
    private javax.inject.Provider binding4Provider;
    private javax.inject.Provider binding57Provider;
    private javax.inject.Provider binding108Provider;
    private javax.inject.Provider binding5Provider;
    private javax.inject.Provider binding56Provider;
    private javax.inject.Provider binding109Provider;
    private javax.inject.Provider binding6Provider;
    private javax.inject.Provider binding59Provider;
    private javax.inject.Provider binding110Provider;
    private javax.inject.Provider binding7Provider;
    private javax.inject.Provider binding58Provider;
    private javax.inject.Provider binding111Provider;
    private javax.inject.Provider binding8Provider;
    private javax.inject.Provider binding60Provider;
    private javax.inject.Provider binding112Provider;
    private javax.inject.Provider binding10Provider;
    private javax.inject.Provider binding61Provider;
    private javax.inject.Provider binding113Provider;
    private javax.inject.Provider binding9Provider;
    private javax.inject.Provider binding62Provider;
    private javax.inject.Provider binding114Provider;
    private javax.inject.Provider binding11Provider;
    private javax.inject.Provider binding64Provider;
    private javax.inject.Provider binding115Provider;
    private javax.inject.Provider binding12Provider;
    private javax.inject.Provider binding63Provider;
    private javax.inject.Provider binding116Provider;
    private javax.inject.Provider binding14Provider;
    private javax.inject.Provider binding65Provider;
    private javax.inject.Provider binding117Provider;
    private javax.inject.Provider binding13Provider;
    private javax.inject.Provider binding66Provider;
    private javax.inject.Provider binding118Provider;
    private javax.inject.Provider binding16Provider;
    private javax.inject.Provider binding67Provider;
    private javax.inject.Provider binding15Provider;
    private javax.inject.Provider binding68Provider;
    private javax.inject.Provider binding18Provider;
    private javax.inject.Provider binding69Provider;
    private javax.inject.Provider binding17Provider;
    private javax.inject.Provider binding70Provider;
    private javax.inject.Provider binding20Provider;
    private javax.inject.Provider binding71Provider;
    /**
     * Self reference passed to each ViewModelSwitchingProvider. Field initializers run before the
     * constructor body, so this is already set when initialize uses it.
     */
    private final ViewModelComponentImpl viewModelComponent = this;
    private final AppComponentImpl appComponent;
    /**
     * Gives ViewModel bindings a route to the retained-scope stores through accessors such as
     * getSlipSelectionStoreProvider.
     */
    private final RetainedComponentImpl retainedComponent;
    private final screens.ScreenModule screenModule;
    private final social.SocialModule socialModule;
    private final androidx.lifecycle.SavedStateHandle savedStateHandle;

    /**
     * The five fields are assigned before the two initialize calls because every switching
     * provider created there reads appComponent, retainedComponent and viewModelComponent.
     * initialize covers ids 0 to 99 and initializeRemaining covers 100 to 118, so both must finish
     * before any binding field is used.
     */
    private ViewModelComponentImpl(AppComponentImpl appComponentParam, RetainedComponentImpl retainedComponentParam,
        social.SocialModule socialModuleParam, screens.ScreenModule screenModuleParam,
        androidx.lifecycle.SavedStateHandle savedStateHandleParam, dagger.hilt.android.ViewModelLifecycle lifecycle) {
      appComponent = appComponentParam;
      retainedComponent = retainedComponentParam;
      socialModule = socialModuleParam;
      screenModule = screenModuleParam;
      savedStateHandle = savedStateHandleParam;
      initialize(socialModuleParam, screenModuleParam, savedStateHandleParam, lifecycle);
      initializeRemaining(socialModuleParam, screenModuleParam, savedStateHandleParam, lifecycle);
    }

    /**
     * Delegates to createRulesUseCase; every static get method in this class pairs with a private
     * create method in the same way, so code outside the instance can request a use case from a
     * given component.
     */
    static rules.GetRulesUseCase getRulesUseCase(ViewModelComponentImpl component) {
      return component.createRulesUseCase();
    }

    /**
     * Each create method builds a new use case around the repository that the app-level provider
     * returns at call time. Two use cases are always distinct objects, but they share one
     * HistoryRepository when that provider caches it.
     */
    private historycases.GetHistoryUseCase createHistoryUseCase() {
      return new historycases.GetHistoryUseCase((history.HistoryRepository) AppComponentImpl.getHistoryRepositoryProvider(appComponent).get());
    }

    static itemcases.GetItemsUseCase getItemsUseCase(ViewModelComponentImpl component) {
      return component.createItemsUseCase();
    }

    /**
     * The refresh, clear and save history use cases follow the same pattern against the same
     * history repository provider, so they act on one repository whenever that provider returns a
     * single instance.
     */
    private historycases.RefreshHistoryUseCase createRefreshHistoryUseCase() {
      return new historycases.RefreshHistoryUseCase((history.HistoryRepository) AppComponentImpl.getHistoryRepositoryProvider(appComponent).get());
    }

    static itemcases.GetItemDetailUseCase getItemDetailUseCase(ViewModelComponentImpl component) {
      return component.createItemDetailUseCase();
    }

    private historycases.ClearHistoryUseCase createClearHistoryUseCase() {
      return new historycases.ClearHistoryUseCase((history.HistoryRepository) AppComponentImpl.getHistoryRepositoryProvider(appComponent).get());
    }

    static profilecases.GetProfileUseCase getProfileUseCase(ViewModelComponentImpl component) {
      return component.createProfileUseCase();
    }

    private historycases.SaveHistoryUseCase createSaveHistoryUseCase() {
      return new historycases.SaveHistoryUseCase((history.HistoryRepository) AppComponentImpl.getHistoryRepositoryProvider(appComponent).get());
    }

    static itemcases.GetItemStatusUseCase getItemStatusUseCase(ViewModelComponentImpl component) {
      return component.createItemStatusUseCase();
    }

    /**
     * Wraps the NoticeRepository provider; a new GetNoticesUseCase is built on each call.
     */
    private notices.GetNoticesUseCase createNoticesUseCase() {
      return new notices.GetNoticesUseCase((noticerepo.NoticeRepository) AppComponentImpl.getNoticeRepositoryProvider(appComponent).get());
    }

    static historycases.GetHistoryUseCase getHistoryUseCase(ViewModelComponentImpl component) {
      return component.createHistoryUseCase();
    }

    /**
     * The get, save and delete coupon use cases all wrap the CouponRepository provider, while the
     * draft use cases wrap a separate CouponDraftRepository provider, so drafts and saved coupons
     * go through different repositories.
     */
    private couponcases.GetCouponsUseCase createCouponsUseCase() {
      return new couponcases.GetCouponsUseCase((couponrepo.CouponRepository) AppComponentImpl.getCouponRepositoryProvider(appComponent).get());
    }

    static historycases.RefreshHistoryUseCase getRefreshHistoryUseCase(ViewModelComponentImpl component) {
      return component.createRefreshHistoryUseCase();
    }

    private couponcases.SaveCouponUseCase createSaveCouponUseCase() {
      return new couponcases.SaveCouponUseCase((couponrepo.CouponRepository) AppComponentImpl.getCouponRepositoryProvider(appComponent).get());
    }

    static historycases.ClearHistoryUseCase getClearHistoryUseCase(ViewModelComponentImpl component) {
      return component.createClearHistoryUseCase();
    }

    private couponcases.DeleteCouponUseCase createDeleteCouponUseCase() {
      return new couponcases.DeleteCouponUseCase((couponrepo.CouponRepository) AppComponentImpl.getCouponRepositoryProvider(appComponent).get());
    }

    static historycases.SaveHistoryUseCase getSaveHistoryUseCase(ViewModelComponentImpl component) {
      return component.createSaveHistoryUseCase();
    }

    /**
     * The draft read and save use cases share the CouponDraftRepository provider, so a draft saved
     * through one reaches the other only through that repository.
     */
    private couponcases.GetCouponDraftUseCase createCouponDraftUseCase() {
      return new couponcases.GetCouponDraftUseCase((couponrepo.CouponDraftRepository) AppComponentImpl.getCouponDraftRepositoryProvider(appComponent).get());
    }

    static notices.GetNoticesUseCase getNoticesUseCase(ViewModelComponentImpl component) {
      return component.createNoticesUseCase();
    }

    private couponcases.SaveCouponDraftUseCase createSaveCouponDraftUseCase() {
      return new couponcases.SaveCouponDraftUseCase((couponrepo.CouponDraftRepository) AppComponentImpl.getCouponDraftRepositoryProvider(appComponent).get());
    }

    static couponcases.GetCouponsUseCase getCouponsUseCase(ViewModelComponentImpl component) {
      return component.createCouponsUseCase();
    }

    // Cached providers are created before the uncached ones that depend on them.
    private void initialize(social.SocialModule socialModuleParam, screens.ScreenModule screenModuleParam,
        androidx.lifecycle.SavedStateHandle savedStateHandleParam, dagger.hilt.android.ViewModelLifecycle lifecycle) {
      // binding1 is wrapped in DoubleCheck, so it builds once and returns the same object for the
      // life of this ViewModel component; unwrapped bindings such as id 0 build a new object on
      // every get().
      binding1Provider = dagger.internal.DoubleCheck.provider(new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 1));
      binding0Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 0);
      binding2Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 2);
      binding3Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 3);
      binding4Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 4);
      binding5Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 5);
      binding6Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 6);
      binding7Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 7);
      binding8Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 8);
      // The cached ids in this method are 1, 10, 14, 16, 18, 20, 27, 33, 35, 38, 40, 55, 57, 59
      // and 64. Each is created just before the id one lower, for example 1 before 0, 10 before 9
      // and 14 before 13.
      binding10Provider = dagger.internal.DoubleCheck.provider(new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 10));
      binding9Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 9);
      binding11Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 11);
      binding12Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 12);
      binding14Provider = dagger.internal.DoubleCheck.provider(new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 14));
      binding13Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 13);
      binding16Provider = dagger.internal.DoubleCheck.provider(new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 16));
      binding15Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 15);
      binding18Provider = dagger.internal.DoubleCheck.provider(new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 18));
      binding17Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 17);
      binding20Provider = dagger.internal.DoubleCheck.provider(new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 20));
      binding19Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 19);
      binding21Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 21);
      binding22Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 22);
      binding23Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 23);
      binding24Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 24);
      binding25Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 25);
      binding27Provider = dagger.internal.DoubleCheck.provider(new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 27));
      binding26Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 26);
      binding28Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 28);
      binding29Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 29);
      binding30Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 30);
      binding31Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 31);
      binding33Provider = dagger.internal.DoubleCheck.provider(new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 33));
      binding32Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 32);
      binding35Provider = dagger.internal.DoubleCheck.provider(new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 35));
      binding34Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 34);
      binding36Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 36);
      binding38Provider = dagger.internal.DoubleCheck.provider(new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 38));
      binding37Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 37);
      binding40Provider = dagger.internal.DoubleCheck.provider(new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 40));
      binding39Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 39);
      binding41Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 41);
      binding42Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 42);
      binding43Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 43);
      binding44Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 44);
      binding45Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 45);
      binding46Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 46);
      binding47Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 47);
      binding48Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 48);
      binding49Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 49);
      binding50Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 50);
      binding51Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 51);
      binding52Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 52);
      binding53Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 53);
      binding55Provider = dagger.internal.DoubleCheck.provider(new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 55));
      binding54Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 54);
      binding57Provider = dagger.internal.DoubleCheck.provider(new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 57));
      binding56Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 56);
      binding59Provider = dagger.internal.DoubleCheck.provider(new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 59));
      binding58Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 58);
      binding60Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 60);
      binding61Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 61);
      binding62Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 62);
      binding64Provider = dagger.internal.DoubleCheck.provider(new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 64));
      binding63Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 63);
      // Ids 60 to 63 apart from 64, and every id from 65 to 99, are unwrapped, so each get() on
      // them constructs a fresh object.
      binding65Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 65);
      binding66Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 66);
      binding67Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 67);
      binding68Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 68);
      binding69Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 69);
      binding70Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 70);
      binding71Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 71);
      binding72Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 72);
      binding73Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 73);
      binding74Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 74);
      binding75Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 75);
      binding76Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 76);
      binding77Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 77);
      binding78Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 78);
      binding79Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 79);
      binding80Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 80);
      binding81Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 81);
      binding82Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 82);
      binding83Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 83);
      binding84Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 84);
      binding85Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 85);
      binding86Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 86);
      binding87Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 87);
      binding88Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 88);
      binding89Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 89);
      binding90Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 90);
      binding91Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 91);
      binding92Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 92);
      binding93Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 93);
      binding94Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 94);
      binding95Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 95);
      binding96Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 96);
      binding97Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 97);
      binding98Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 98);
      // Last assignment in initialize; ids from 100 continue in initializeRemaining, which the
      // constructor calls right after this method.
      binding99Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 99);
    }

    static couponcases.SaveCouponUseCase getSaveCouponUseCase(ViewModelComponentImpl component) {
      return component.createSaveCouponUseCase();
    }

    private void initializeRemaining(social.SocialModule socialModuleParam, screens.ScreenModule screenModuleParam,
        androidx.lifecycle.SavedStateHandle savedStateHandleParam, dagger.hilt.android.ViewModelLifecycle lifecycle) {
      // Second half of the setup, using the same captured component fields as initialize. The only
      // cached binding here is 106, created before 105 to keep the one-lower order.
      binding100Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 100);
      binding101Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 101);
      binding102Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 102);
      binding103Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 103);
      binding104Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 104);
      binding106Provider = dagger.internal.DoubleCheck.provider(new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 106));
      binding105Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 105);
      binding107Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 107);
      binding108Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 108);
      binding109Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 109);
      binding110Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 110);
      binding111Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 111);
      binding112Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 112);
      binding113Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 113);
      binding114Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 114);
      binding115Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 115);
      binding116Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 116);
      binding117Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 117);
      // 118 is the highest id assigned, and no field here holds a ViewModelSwitchingProvider with
      // an id outside 0 to 118.
      binding118Provider = new ViewModelSwitchingProvider(appComponent, retainedComponent, viewModelComponent, 118);
    }

    /**
     * Returns a new DeleteCouponUseCase on each call, built over the same CouponRepository
     * provider as the get and save coupon use cases.
     */
    static couponcases.DeleteCouponUseCase getDeleteCouponUseCase(ViewModelComponentImpl component) {
      return component.createDeleteCouponUseCase();
    }

    /**
     * Member injection for the MelbeBex profile ViewModel. It sets the ProfileStore from the
     * app-level provider on an instance that already exists and returns that same instance, so the
     * caller keeps its own reference.
     */
    private MelbeBexMyProfileViewModel injectMelbeBexMyProfileViewModel(MelbeBexMyProfileViewModel model) {
      buddyprofile.ProfileViewModelInjector.injectProfileStore(model,
          (commoncore.ProfileStore) AppComponentImpl.getProfileStoreProvider(appComponent).get());
      return model;
    }

    /**
     * Returns a new GetCouponDraftUseCase on each call; draft state is shared only through the
     * CouponDraftRepository it wraps.
     */
    static couponcases.GetCouponDraftUseCase getCouponDraftUseCase(ViewModelComponentImpl component) {
      return component.createCouponDraftUseCase();
    }
  }
}
