/*
 * Wires Dagger Hilt components into a chain of scopes: the app component, the activity-retained
 * component, the activity injector, fragment components, and view or view-with-fragment
 * components, plus service and view model components. Each builder receives its parent components
 * in its private constructor and takes its scope's inputs through setters that reject null. Each
 * build() checks that those setters ran, then creates a new component that gets the same parent
 * references. The fragment component hands most inject calls to per-type members helpers and
 * resolves some bindings through a SwitchingProvider that is keyed by an integer id.
 */
package com.teldadex.base;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import agf2.HRProbablesAgfFragment;
import app.activation.MemberActivationFragment;
import app.melbebex.di.MelbeBexServiceModule;
import app.confirmation.dialog.PhoneConfirmationCodeVerifyBottomSheetDialog;
import app.confirmation.dialog.PhoneRetrievalDialog;
import app.coupon.filter.FilterBottomSheetDialog;
import app.data.BetSlipDataSource;
import app.di.FlowModule;
import app.home.HRHomeFragment;
import app.bridator.agf.HRAgfFragment;
import app.injection.settings.NotificationSettingsFragment;
import app.mapping.BettingMapper_Factory;
import app.mapping.CouponMapper_Factory;
import app.mapping.MatchMapper_Factory;
import app.module.BetSlipModule;
import app.module.BetSlipModule_ProvideServiceFactory;
import app.network.NetworkClient;
import app.remote.RemoteApiFactory;
import app.remote.RemoteServiceFactory;
import renmeria.RenmeRiaFragment;
import common.resources.ResourceHelper;
import common.resources.ResourceHelper_Factory;
import com.teldadex.common.ui.base.BaseRequestFragment;
import com.teldadex.common.ui.kvkk.KvkFragment;
import com.teldadex.bridator.bulletin.HRBulletinFragment;
import com.teldadex.bridator.bulletin.fixtures.FixturesBottomSheet;
import com.teldadex.bridator.bulletin.tutorial.SharedPlayTutorialDialog;
import com.teldadex.bridator.mycoupons.detail.CouponDetailTabFragment;
import com.teldadex.bridator.results.RenleDorFragment;
import com.teldadex.bridator.results.PhotoFinishDialogFragment;
import com.teldadex.presentation.securityinfo.SecurityInfoFragment;
import com.teldadex.raffle.talnorio.presentation.activity.TalnoRioTutorialFragment;
import com.teldadex.raffle.ui.mytickets.list.MyTicketsListFragment;
import com.teldadex.raffle.ui.raffle.detail.LotteryDetailFragment;
import com.teldadex.ui.taboutside.myaccount.tallatix.presentation.dialog.RecommendFriendQrDialog;
import com.teldadex.ui.taboutside.tv.video.VideoListFragment;
import com.quararo.melbebex.presentation.ui.buddies.MelbeBexBuddiesFragment;
import com.quararo.melbebex.presentation.ui.main.tutorial.TutorialFragment;
import com.quararo.melbebex.presentation.ui.pendingdelete.MelbeBexPendingDeleteFragment;
import com.quararo.melbebex.presentation.ui.search.newsearch.MelbeBexNewSearchFragment;
import com.quararo.melbebex.presentation.ui.writecomment.MelbeBexWriteCommentFragment;
import bridator.coupon.CouponBottomSheetFragment;

/**
 * Acts only as an outer holder for the private static nested components and builders; it declares
 * no fields or methods of its own.
 */
public abstract class ActivityInjectorComponent {

  /**
   * Built by FragmentComponentImplBuilder.build(), once per call, for a single fragment; it keeps
   * the three parent components so that the providers and members helpers created for this
   * fragment can reach app-wide and activity-level bindings.
   */
  private static final class FragmentComponentImpl extends BaseScreen {
    private final AppComponentImpl appModuleImpl;

    private final ActivityComponentImpl activityModuleImpl;

    private final ActivityInjectorImpl activityCImpl;

    private final Fragment fragment;

    /**
     * Owned by this component alone, because the builder creates a new BetSlipModule for each
     * component; SwitchingProvider case 3 reads it back through
     * FragmentComponentImpl.betSlipModule.
     */
    private final BetSlipModule betSlipModule;

    private FragmentComponentImpl(AppComponentImpl appModuleImpl,
        ActivityComponentImpl activityModuleImpl, ActivityInjectorImpl activityCImpl,
        BetSlipModule betSlipModule, Fragment fragment) {
      this.appModuleImpl = appModuleImpl;
      this.activityModuleImpl = activityModuleImpl;
      this.activityCImpl = activityCImpl;
      this.fragment = fragment;
      this.betSlipModule = betSlipModule;
      // Runs after all five final fields are assigned; keep it last so that any work reached
      // through this instance during setup does not see an unassigned field.
      initProviders(betSlipModule, fragment);
    }

    @Override
    public void injectMelbeBexWriteCommentFragment(
        MelbeBexWriteCommentFragment melbeBexWriteCommentFragment) {
      // Passes the same instance to its per-type members helper; every inject method here follows
      // this pattern, except the two whose bodies are empty.
      injectMelbeBexWriteCommentFragmentMembers(melbeBexWriteCommentFragment);
    }

    @Override
    public void injectVideoListFragment(VideoListFragment videoListFragment) {
      injectVideoListFragmentMembers(videoListFragment);
    }

    @Override
    public void injectRenmeRiaFragment(RenmeRiaFragment renmeRiaFragment) {
      injectRenmeRiaFragmentMembers(renmeRiaFragment);
    }

    /**
     * The empty override still has to exist because BaseScreen declares the method; calling it
     * leaves the dialog untouched.
     */
    @Override
    public void injectPhotoFinishDialogFragment(
        PhotoFinishDialogFragment photoFinishDialogFragment) {
      // Nothing to inject.
    }

    @Override
    public void injectNotificationSettingsFragment(
        NotificationSettingsFragment notificationSettingsFragment) {
      injectNotificationSettingsFragmentMembers(notificationSettingsFragment);
    }

    @Override
    public void injectCouponBottomSheetFragment(
        CouponBottomSheetFragment couponBottomSheetFragment) {
      injectCouponBottomSheetFragmentMembers(couponBottomSheetFragment);
    }

    @Override
    public void injectTalnoRioTutorialFragment(
        TalnoRioTutorialFragment talnoRioTutorialFragment) {
      injectTalnoRioTutorialFragmentMembers(talnoRioTutorialFragment);
    }

    @Override
    public void injectSecurityInfoFragment(SecurityInfoFragment securityInfoFragment) {
      injectSecurityInfoFragmentMembers(securityInfoFragment);
    }

    @Override
    public void injectMelbeBexPendingDeleteFragment(
        MelbeBexPendingDeleteFragment melbeBexPendingDeleteFragment) {
      injectMelbeBexPendingDeleteFragmentMembers(melbeBexPendingDeleteFragment);
    }

    @Override
    public void injectHRHomeFragment(HRHomeFragment hrHomeFragment) {
      injectHRHomeFragmentMembers(hrHomeFragment);
    }

    @Override
    public void injectHRAgfFragment(HRAgfFragment hrAgfFragment) {
      injectHRAgfFragmentMembers(hrAgfFragment);
    }

    @Override
    public void injectPhoneConfirmationCodeVerifyBottomSheetDialog(
        PhoneConfirmationCodeVerifyBottomSheetDialog phoneConfirmationCodeVerifyBottomSheetDialog) {
      injectPhoneConfirmationCodeVerifyBottomSheetDialogMembers(
          phoneConfirmationCodeVerifyBottomSheetDialog);
    }

    @Override
    public void injectHRProbablesAgfFragment(HRProbablesAgfFragment hrProbablesAgfFragment) {
      injectHRProbablesAgfFragmentMembers(hrProbablesAgfFragment);
    }

    @Override
    public void injectMemberActivationFragment(
        MemberActivationFragment memberActivationFragment) {
      injectMemberActivationFragmentMembers(memberActivationFragment);
    }

    @Override
    public void injectBaseRequestFragment(BaseRequestFragment baseRequestFragment) {
      injectBaseRequestFragmentMembers(baseRequestFragment);
    }

    @Override
    public void injectSharedPlayTutorialDialog(SharedPlayTutorialDialog sharedPlayTutorialDialog) {
      injectSharedPlayTutorialDialogMembers(sharedPlayTutorialDialog);
    }

    @Override
    public void injectMelbeBexNewSearchFragment(
        MelbeBexNewSearchFragment melbeBexNewSearchFragment) {
      injectMelbeBexNewSearchFragmentMembers(melbeBexNewSearchFragment);
    }

    @Override
    public void injectTutorialFragment(TutorialFragment tutorialFragment) {
      injectTutorialFragmentMembers(tutorialFragment);
    }

    @Override
    public void injectFilterBottomSheetDialog(FilterBottomSheetDialog filterBottomSheetDialog) {
      injectFilterBottomSheetDialogMembers(filterBottomSheetDialog);
    }

    @Override
    public void injectMyTicketsListFragment(MyTicketsListFragment myTicketsListFragment) {
      injectMyTicketsListFragmentMembers(myTicketsListFragment);
    }

    @Override
    public void injectLotteryDetailFragment(LotteryDetailFragment lotteryDetailFragment) {
      injectLotteryDetailFragmentMembers(lotteryDetailFragment);
    }

    @Override
    public void injectKvkFragment(KvkFragment kvkFragment) {
      injectKvkFragmentMembers(kvkFragment);
    }

    @Override
    public void injectRecommendFriendQrDialog(RecommendFriendQrDialog recommendFriendQrDialog) {
      // Nothing to inject.
    }

    @Override
    public void injectRenleDorFragment(RenleDorFragment renleDorFragment) {
      injectRenleDorFragmentMembers(renleDorFragment);
    }

    @Override
    public void injectMelbeBexBuddiesFragment(MelbeBexBuddiesFragment melbeBexBuddiesFragment) {
      injectMelbeBexBuddiesFragmentMembers(melbeBexBuddiesFragment);
    }

    @Override
    public void injectHRBulletinFragment(HRBulletinFragment hrBulletinFragment) {
      injectHRBulletinFragmentMembers(hrBulletinFragment);
    }

    @Override
    public void injectCouponDetailTabFragment(CouponDetailTabFragment couponDetailTabFragment) {
      injectCouponDetailTabFragmentMembers(couponDetailTabFragment);
    }

    @Override
    public void injectPhoneRetrievalDialog(PhoneRetrievalDialog phoneRetrievalDialog) {
      injectPhoneRetrievalDialogMembers(phoneRetrievalDialog);
    }

    @Override
    public void injectFixturesBottomSheet(FixturesBottomSheet fixturesBottomSheet) {
      injectFixturesBottomSheetMembers(fixturesBottomSheet);
    }

    /**
     * Serves several bindings from one class: the id fixed at construction chooses which case of
     * get() runs. No result is cached, so each get() call runs that case again and asks the app
     * component's providers again.
     */
    private static final class SwitchingProvider implements javax.inject.Provider {
      private final AppComponentImpl appComponentImpl;

      private final ActivityComponentImpl activityComponentImpl;

      private final ActivityInjectorImpl activityInjectorImpl;

      private final FragmentComponentImpl fragmentComponentImpl;

      /**
       * Only 0 through 6 have cases; any other value passes construction but fails on the first
       * get().
       */
      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityComponentImpl activityComponentImpl, ActivityInjectorImpl activityInjectorImpl,
          FragmentComponentImpl fragmentComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityComponentImpl = activityComponentImpl;
        this.activityInjectorImpl = activityInjectorImpl;
        this.fragmentComponentImpl = fragmentComponentImpl;
        this.id = id;
      }

      @Override
      public Object get() {
        // Example: with id 1, get() fetches a NetworkClient from the app component's
        // networkClientProvider at that moment and returns
        // BettingMapper_Factory.newInstance(client).
        switch (id) {
          case 0:
            return CouponMapper_Factory.newInstance();
          case 1:
            return BettingMapper_Factory.newInstance(
                (NetworkClient) AppComponentImpl.networkClientProvider(appComponentImpl).get());
          case 2:
            return MatchMapper_Factory.newInstance();
          case 3:
            // Combines this fragment component's own BetSlipModule with the app-level
            // BetSlipDataSource. Two fragments built by separate build() calls therefore pass
            // different module instances but draw on the same app component's data source
            // provider.
            return BetSlipModule_ProvideServiceFactory.provideService(
                FragmentComponentImpl.betSlipModule(fragmentComponentImpl),
                (BetSlipDataSource) AppComponentImpl.betSlipDataSourceProvider(appComponentImpl).get());
          case 4:
            // The ResourceHelper is made from the application context that the app component's
            // ApplicationContextModule supplies, not from the fragment's or the activity's
            // context. It then goes through injectResourceHelper, and whatever that call returns
            // becomes the result.
            return FragmentComponentImpl.injectResourceHelper(fragmentComponentImpl,
                ResourceHelper_Factory.newInstance(
                    dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModule(appComponentImpl))));
          // Cases 5 and 6 both read the NetworkClient at call time from the same app-level
          // provider and differ only in the factory that wraps it.
          case 5:
            return RemoteServiceFactory.create(
                (NetworkClient) AppComponentImpl.networkClientProvider(appComponentImpl).get());
          case 6:
            return RemoteApiFactory.create(
                (NetworkClient) AppComponentImpl.networkClientProvider(appComponentImpl).get());
          default:
            // AssertionError is an Error rather than an Exception, so a catch (Exception) block
            // around get() will not hide a provider that was built with an unknown id.
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for a view inside a fragment; it stores all four parent components, with
   * activityRetainedC as the activity-retained level and activityC as the activity injector level.
   */
  private static final class ViewWithFragmentComponentImpl extends BaseWorker {
    private final ActivityComponentImpl activityRetainedC;

    private final ViewWithFragmentComponentImpl viewWithFragmentCImpl = this;

    private final FragmentComponentImpl fragmentC;

    private final AppComponentImpl singletonC;

    private final ActivityInjectorImpl activityC;

    private ViewWithFragmentComponentImpl(AppComponentImpl singletonC,
        ActivityComponentImpl activityRetainedC, ActivityInjectorImpl activityC,
        FragmentComponentImpl fragmentC, View view) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
      this.activityC = activityC;
      this.fragmentC = fragmentC;
    }
  }

  /**
   * Builds a service component. The Service comes in through service(), and the app component comes from
   * the constructor.
   */
  private static final class ServiceComponentImplBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    /**
     * Stays null until service() is called; build() refuses to run while it is null.
     */
    private Service service;

    private final AppComponentImpl appComponentImpl;

    @Override
    public BaseService build() {
      // Throws IllegalStateException when service() was never called. Because service() already
      // rejects null, passing this check means a real Service was set.
      dagger.internal.Preconditions.checkBuilderRequirement(service, Service.class);
      // Each build() call creates a separate ServiceComponentImpl, and all of them share the one
      // app component given to the constructor.
      return new ServiceComponentImpl(appComponentImpl, service);
    }

    @Override
    public ServiceComponentImplBuilder service(Service service) {
      // checkNotNull throws NullPointerException for a null argument, so the error shows up at
      // this call instead of later in build(); returning this lets service(s).build() be chained.
      this.service = (Service) dagger.internal.Preconditions.checkNotNull(service);
      return this;
    }

    /**
     * The constructor is private, so builders can only be created inside
     * ActivityInjectorComponent, which ensures each one gets its app component.
     */
    private ServiceComponentImplBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  /**
   * Builds a view model component. Both savedStateHandle() and viewModelLifecycle() supply inputs that build() needs.
   */
  private static final class ViewModelComponentImplBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    private androidx.lifecycle.SavedStateHandle savedState;

    /**
     * Holds the ViewModelLifecycle set by viewModelLifecycle(); build() needs it as well as
     * savedState.
     */
    private dagger.hilt.android.ViewModelLifecycle savedStateRegistryOwner;

    private final AppComponentImpl appComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    @Override
    public BaseViewModel build() {
      // The two requirements are checked in this order. If neither setter was called, the
      // IllegalStateException names SavedStateHandle, and the lifecycle check is never reached.
      dagger.internal.Preconditions.checkBuilderRequirement(savedState, androidx.lifecycle.SavedStateHandle.class);
      dagger.internal.Preconditions.checkBuilderRequirement(savedStateRegistryOwner, dagger.hilt.android.ViewModelLifecycle.class);
      // The MelbeBex and Flow modules are created fresh here. Each view model component therefore
      // gets its own instances rather than sharing them across view models.
      return new ViewModelComponentImpl(appComponentImpl, activityComponentImpl,
          new MelbeBexServiceModule(), new FlowModule(), savedState, savedStateRegistryOwner);
    }

    /**
     * The two setters can be called in either order; only build() needs both. Calling one again
     * replaces the earlier value.
     */
    @Override
    public ViewModelComponentImplBuilder savedStateHandle(androidx.lifecycle.SavedStateHandle savedState) {
      this.savedState = (androidx.lifecycle.SavedStateHandle) dagger.internal.Preconditions.checkNotNull(savedState);
      return this;
    }

    @Override
    public ViewModelComponentImplBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle savedStateRegistryOwner) {
      this.savedStateRegistryOwner = (dagger.hilt.android.ViewModelLifecycle) dagger.internal.Preconditions.checkNotNull(savedStateRegistryOwner);
      return this;
    }

    /**
     * Both parents are fixed here, so every view model component from this builder shares the same
     * app and activity-retained components.
     */
    private ViewModelComponentImplBuilder(AppComponentImpl appComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }
  }

  /**
   * Builds view components that attach under the activity injector instead of a fragment; the
   * parents are fixed at construction and only the View comes in later, through view().
   */
  private static final class ViewComponentImplBuilder implements dagger.hilt.android.internal.builders.ViewComponentBuilder {
    private View view;

    private final AppComponentImpl appComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final ActivityInjectorImpl activityInjectorImpl;

    @Override
    public BaseView build() {
      dagger.internal.Preconditions.checkBuilderRequirement(view, View.class);
      // A new ViewComponentImpl is made on each call, taking the last View passed to view().
      return new ViewComponentImpl(appComponentImpl, activityComponentImpl, activityInjectorImpl,
          view);
    }

    @Override
    public ViewComponentImplBuilder view(View view) {
      // A null view fails here with NullPointerException; a builder whose view() was never called
      // fails in build() instead.
      this.view = (View) dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    private ViewComponentImplBuilder(AppComponentImpl appComponentImpl,
        ActivityComponentImpl activityComponentImpl, ActivityInjectorImpl activityInjectorImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.activityInjectorImpl = activityInjectorImpl;
    }
  }

  /**
   * Follows the same steps as ViewComponentImplBuilder but also carries a fragment component,
   * which becomes a parent of the component it builds.
   */
  private static final class ViewWithFragmentComponentImplBuilder implements dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
    private View view;

    private final AppComponentImpl appComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final ActivityInjectorImpl activityInjectorImpl;

    private final FragmentComponentImpl fragmentComponentImpl;

    @Override
    public BaseWorker build() {
      dagger.internal.Preconditions.checkBuilderRequirement(view, View.class);
      // The fragment component passed along is the one captured at construction, so every
      // component from this builder shares that fragment's parent.
      return new ViewWithFragmentComponentImpl(appComponentImpl, activityComponentImpl,
          activityInjectorImpl, fragmentComponentImpl, view);
    }

    @Override
    public ViewWithFragmentComponentImplBuilder view(View view) {
      this.view = (View) dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    private ViewWithFragmentComponentImplBuilder(AppComponentImpl appComponentImpl,
        ActivityComponentImpl activityComponentImpl, ActivityInjectorImpl activityInjectorImpl,
        FragmentComponentImpl fragmentComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.activityInjectorImpl = activityInjectorImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;
    }
  }

  /**
   * Builds one fragment component for the fragment given through fragment(). The parent components are
   * fixed when this builder is created.
   */
  private static final class FragmentComponentImplBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    /**
     * Stays null until fragment() is called; build() checks for it before creating anything.
     */
    private Fragment fragment;

    private final AppComponentImpl appComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final ActivityInjectorImpl activityInjectorImpl;

    @Override
    public BaseScreen build() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Each call makes a new BetSlipModule, so two build() calls for the same fragment produce
      // two components with two separate modules.
      return new FragmentComponentImpl(appComponentImpl, activityComponentImpl,
          activityInjectorImpl, new BetSlipModule(), fragment);
    }

    @Override
    public FragmentComponentImplBuilder fragment(Fragment fragment) {
      this.fragment = (Fragment) dagger.internal.Preconditions.checkNotNull(fragment);
      return this;
    }

    private FragmentComponentImplBuilder(AppComponentImpl appComponentImpl,
        ActivityComponentImpl activityComponentImpl, ActivityInjectorImpl activityInjectorImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.activityInjectorImpl = activityInjectorImpl;
    }
  }

  /**
   * Builds one activity injector per build() call; activity() has to be called first, or build()
   * throws IllegalStateException.
   */
  private static final class ActivityInjectorImplBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    private Activity activity;

    private final AppComponentImpl appComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    @Override
    public ActivityInjectorImplBuilder activity(Activity activity) {
      // A null activity is rejected here with NullPointerException, so build() is only ever
      // reached with an Activity set or never set.
      this.activity = (Activity) dagger.internal.Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public BaseActivityInjector build() {
      dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The activity-retained component captured at construction is passed on unchanged, so every
      // activity injector from this builder shares it.
      return new ActivityInjectorImpl(appComponentImpl, activityComponentImpl, activity);
    }

    private ActivityInjectorImplBuilder(AppComponentImpl appComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }
  }

  /**
   * Builds the activity component from the app component and the state holder given through savedStateHandleHolder().
   * Every activity injector, fragment and view component below it refers back to the instance
   * built here.
   */
  private static final class ActivityComponentImplBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    /**
     * Set only through savedStateHandleHolder(), which rejects null; it stays null until then.
     */
    private dagger.hilt.android.internal.managers.SavedStateHandleHolder stateHolder;

    private final AppComponentImpl appComponentImpl;

    @Override
    public BaseActivityComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(stateHolder, dagger.hilt.android.internal.managers.SavedStateHandleHolder.class);
      // Fails with IllegalStateException when no holder was supplied. Otherwise it pairs the
      // holder with the app component captured at construction.
      return new ActivityComponentImpl(appComponentImpl, stateHolder);
    }

    @Override
    public ActivityComponentImplBuilder savedStateHandleHolder(dagger.hilt.android.internal.managers.SavedStateHandleHolder stateHolder) {
      // Returns this so that the holder can be set and build() called in one chained expression.
      this.stateHolder = (dagger.hilt.android.internal.managers.SavedStateHandleHolder) dagger.internal.Preconditions.checkNotNull(stateHolder);
      return this;
    }

    /**
     * Only the app component is fixed here; the state holder is the one input that can differ
     * between the activity components this builder creates.
     */
    private ActivityComponentImplBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }
}
