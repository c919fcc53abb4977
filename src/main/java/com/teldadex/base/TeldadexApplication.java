/*
 * Runs process start-up and acts as the app-wide navigator, client-settings provider, SSL listener
 * and WorkManager configuration source. onCreate records the static instance, configures
 * AppConfig, lets the base class inject members, wires objects from the AppComponent entry point,
 * migrates legacy preferences, sets up logging, analytics and global Rx error handling, and
 * schedules background work. Many interface methods launch a screen, and several first record the
 * target class name in currentScreen so goBack and updateState can tell which screen was last
 * opened. Services such as the API and preferences are looked up through EntryPoints each time
 * they are requested.
 */
package com.teldadex.base;

import app.network2.AuthInterceptor;
import static android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP;
import static android.content.Intent.FLAG_ACTIVITY_NEW_TASK;
import static android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Configuration;

import app.analytics.AccountRepository;
import app.analytics.FragmentEditorsBinding;
import app.buildconfig.BuildConfigReader;
import app.bulletin.util.ResultsBottomSheetFragment;
import clickstream.ClickStreamScheduler;
import app.config.AppConfig;
import app.di2.AppComponent;
import dagger.hilt.EntryPoints;
import favorites.EventFavoriteHelper;
import app.icon.IconChangeScheduler;
import app.logging2.NewRelicLogTree;
import navigation2.FragmentNavigationListener;
import app.network.ApiCallFactory;
import app.network.AppNavigator;
import app.network.ClientPreferences;
import app.config2.RedirectionTarget;
import app.navigation2.NavigationHelper;
import app.auth.biometric.MemberSession;
import app.network2.SslInterceptor;
import app.version.api.VersionApi;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.oaid.AdjustOaid;
import com.teldadex.BuildConfig;
import com.teldadex.account.activision.MemberActivationActivity;
import com.teldadex.api.basemodel.BaseModel;
import com.teldadex.api.core.managers.LoginType;
import com.teldadex.api.core.utils.AppSpecRepository;
import com.teldadex.api.features.shared.model.ServerTime;
import com.teldadex.api.features.version.model.VersionModel;
import com.teldadex.common.repository.TelnenixNavigator;
import com.teldadex.common.ui.GenericWebViewActivity;
import com.teldadex.common.ui.base.BaseWebActivity;
import com.teldadex.common.ui.kvkk.AcikRizaMetniActivity;
import com.teldadex.common.ui.kvkk.AydinlatmaMetniActivity;
import com.teldadex.common.ui.kvkk.ElektronikTicariIletiActivity;
import com.teldadex.deposit.ui.activity.DepositMoneyActivity;
import com.teldadex.helper.BankCodeHelper;
import com.teldadex.bridator.BridaTorActivity;
import com.teldadex.bridator.mycoupons.detail.CouponDetailActivity;
import com.teldadex.ui.taboutside.about.HelpWebViewActivity;
import com.teldadex.ui.taboutside.inappnotification.InAppNotificationHelper;
import com.teldadex.ui.taboutside.login.activities.BiometricApproveActivity;
import com.teldadex.ui.taboutside.login.activities.CaptchaActivity;
import com.teldadex.ui.taboutside.login.activities.ForgotPasswordActivity;
import com.teldadex.ui.taboutside.login.activities.LoginActivity;
import com.teldadex.ui.taboutside.login.activities.NationalityActivationActivity;
import com.teldadex.ui.taboutside.login.activities.ProfessionInputActivity;
import com.teldadex.ui.taboutside.login.activities.SozlesmeActivity;
import com.teldadex.ui.taboutside.login.activities.passwordchange.PasswordChangeActivity;
import com.teldadex.ui.taboutside.login.activities.signup.UyeOlActivityNew;
import com.teldadex.ui.taboutside.maintance.AppUpdateActivity;
import com.teldadex.ui.taboutside.maintance.MaintanceActivity;
import com.teldadex.ui.taboutside.maintance.OptionalUpdateActivity;
import com.teldadex.ui.taboutside.myaccount.MyAccountActivity;
import com.teldadex.ui.taboutside.myaccount.activities.BalanceDetailActivity;
import com.teldadex.ui.taboutside.myaccount.activities.DepositMoneyWebViewActivity;
import com.teldadex.ui.taboutside.myaccount.activities.ParaTaleplerimActivity;
import com.teldadex.ui.taboutside.myaccount.fragments.message.write.ActivityWriteMessage;
import com.teldadex.ui.taboutside.myaccount.tallatix.presentation.TallaTixActivity;
import com.teldadex.ui.taboutside.splash.SplashActivity;
import com.teldadex.ui.taboutside.uyeislemleri.UyelikSozlesmesiActivity;
import com.teldadex.ui.tabstack.livebroadcast.WatchLiveBroadcastMediaPlayerActivity;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import retrofit2.Response;

import timber.log.Timber;

public class TeldadexApplication extends HiltBaseApplication
        implements AppNavigator,
        ClientPreferences, FragmentEditorsBinding, SslInterceptor.SslListener, FragmentNavigationListener, Configuration.Provider {


    /**
     * Read by restartApp to choose between the native and web deposit screens; it is dereferenced
     * without a null check.
     */
    public AppSpecRepository accountManager;

    /**
     * Cleared near the end of onCreate and dereferenced without a null check, so it must be set by
     * then.
     */
    TelnenixNavigator repository;

    /**
     * Created in onCreate and added as an observer of the process-wide lifecycle, so it hears when
     * the whole app moves between foreground and background.
     */
    private InAppNotificationHelper notificationHelper;

    /**
     * Returns the instance recorded at the start of onCreate; before that point it is null.
     */
    public static synchronized TeldadexApplication getInstance() {
        return instance;
    }

    /** The application as a context, for code that holds none of its own. */
    public static Context getContext() {
        return instance;
    }

    /**
     * Assigned as the first step of onCreate so code run later during start-up can reach the
     * application.
     */
    private static TeldadexApplication instance;
    /**
     * Null until setServerTime is called or getServerTime fills in a default.
     */
    private ServerTime serverTime;


    @Override
    public void onCreate() {
        // Set before anything else so helpers called later in this method can use getInstance or
        // getContext.
        instance = this;

        // Runs before super.onCreate and so before member injection; it receives the default
        // preferences, the production flag from isValid and the build config field values.
        AppConfig.getSharedPreference(PreferenceManager.getDefaultSharedPreferences(this),
                this.isValid(), BuildConfigReader.INSTANCE.getFieldValues());

        // Triggers the base class's member injection; fields filled there are used in the steps
        // below.
        super.onCreate();
        // Lets AppCompat load vector drawables from resources on older platform versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);


        // Wires lifecycle callbacks, the unauthorized callback and the SSL listener before the
        // remaining start-up work.
        initComponents();


        // Move the values of the old "ShareSettings" file into the default preferences
        migratePreferences();
        // The logger is not kept in a field; it gets this application and the entry point's
        // preferences.
        new LifecycleLogger(this, getAppPreferences());
        //Handling global rx error
        RxJavaPlugins.setErrorHandler(TeldadexApplication::logGlobalError);

        //Logging setup depends on the build
        if (isLoggedIn()) {
            // Taken only when isLoggedIn returns true; WebView contents debugging then applies to
            // every WebView in the process.
            Timber.plant(new Timber.DebugTree());
            //Debugging for webview
            try {
                // A failure here is logged instead of aborting start-up.
                WebView.setWebContentsDebuggingEnabled(true);
            } catch (Exception e) {
                Timber.d(e);
            }
        } else {
            // Otherwise logs are routed to NewRelicLogTree instead of the debug tree.
            Timber.plant(new NewRelicLogTree());
        }

        //Initialize adjust analitics library
        initAdjust();


        notificationHelper = new InAppNotificationHelper();
        ProcessLifecycleOwner.get()
                .getLifecycle()
                .addObserver(notificationHelper);

        // Clears navigation state at every process start.
        repository.clearNavigation();

        // Both background schedules below are requested on every process start, after the
        // dependency wiring above.
        IconChangeScheduler.INSTANCE.scheduleDailyIconChange(this);

        ClickStreamScheduler clickStreamScheduler = new ClickStreamScheduler(this);
        clickStreamScheduler.scheduleWork();

    }


    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    /**
     * Looks up the AppComponent entry point once and hands its objects to the framework: the login
     * and notification callbacks and the navigation helper are registered for every activity's
     * lifecycle, and the lifecycle listener observes the whole process.
     */
    void initComponents() {


        AppComponent appComponent = EntryPoints.get(this, AppComponent.class);

        super.registerActivityLifecycleCallbacks(appComponent.getLoginRepository()
                .getLifecycleCallbacks());
        super.registerActivityLifecycleCallbacks(appComponent.getNotificationManager());

        // The cast requires the login repository to implement
        // AuthInterceptor.UnauthorizedCallback; otherwise start-up fails with a
        // ClassCastException.
        appComponent.getAuthManager()
                .setUnauthorizedCallback((AuthInterceptor.UnauthorizedCallback) appComponent.getLoginRepository());

        // With this listener set, the interceptor's unverified-peer event arrives in
        // onSslPeerUnverified.
        appComponent.getSslPeerInterceptor()
                .setListener(this);

        ProcessLifecycleOwner.get()
                .getLifecycle()
                .addObserver(appComponent.getLifecycleListener());
        super.registerActivityLifecycleCallbacks(appComponent.getNavigationHelper());

        // Gives the static EventFavoriteHelper the analytics object it uses.
        EventFavoriteHelper.init(appComponent.getAnalytics());

    }

    /**
     * Runs on every start. It first strips four coupon keys from the default preferences. Then, if
     * the legacy ShareSettings file has any entries, it copies the login strings and two boolean
     * flags into the default preferences and clears the legacy file, so the copy happens once.
     */
    private void migratePreferences() {

        SharedPreferences securedPreference = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences preference = getSharedPreferences("ShareSettings", Context.MODE_PRIVATE);
        // These removals run even when there is nothing to migrate, so those coupon values never
        // survive a restart.
        securedPreference.edit().
                remove("selected_prepared_coupon").
                remove("selected_variations").
                remove("prepared_coupon").
                remove("selected_coupon_from_list").
                apply();


        // With an empty legacy file the method stops here, leaving the default preferences' login
        // values untouched.
        if (preference == null || preference.getAll().size() == 0)
            return;

        // Missing strings come back as null; putString with a null value later acts as a remove on
        // the default preferences.
        String userName = preference.getString("userName", null);

        String password = preference.getString("password", null);

        String lastUser = preference.getString("last_user", null);

        String uuid = preference.getString("uuid", null);

        Map<String, ?> all = preference.getAll();
        Boolean firstTimeAutoLogin = null;


        // A flag is copied only when stored as a Boolean; a string "true", for example, fails the
        // instanceof check and the default preferences keep their old value.
        if (all.containsKey("first_time_auto_login") && all.get("first_time_auto_login") instanceof Boolean) {
            firstTimeAutoLogin = (Boolean) all.get("first_time_auto_login");
        }


        if (firstTimeAutoLogin != null)
            securedPreference.edit()
                    .putBoolean("first_time_auto_login", firstTimeAutoLogin)
                    .apply();

        Boolean initSecure = null;
        if (all.containsKey("initSecure") && all.get("initSecure") instanceof Boolean) {
            initSecure = (Boolean) all.get("initSecure");
        }

        if (initSecure != null)
            securedPreference.edit().putBoolean("initSecure", initSecure).apply();


        // apply updates the in-memory values at once and writes to disk in the background, so
        // later reads in this process see them immediately.
        securedPreference.edit().putString("userName", userName).apply();
        securedPreference.edit().putString("uuid", uuid).apply();
        securedPreference.edit().putString("password", password).apply();
        securedPreference.edit().putString("last_user", lastUser).apply();
        securedPreference.edit().putString("password", password).apply();


        // Clearing the legacy file makes the size check above stop the next run before any
        // copying.
        preference.edit().clear().apply();

    }

    /**
     * Configures Adjust from the app token and environment in AccountRepository. The SDK log level
     * is raised only when isLoggedIn is true. The OAID is read and the deferred deep-link listener
     * registered before initSdk starts the SDK with this config.
     */
    private void initAdjust() {
        AccountRepository analyticsRepository = EntryPoints.get(this, AppComponent.class).getAccountRepository();
        String appToken = analyticsRepository.getAppToken();
        String environment = analyticsRepository.getEnvironment();
        AdjustConfig config = new AdjustConfig(this, appToken, environment);
        if (isLoggedIn()) {
            config.setLogLevel(LogLevel.DEBUG);
        }
        AdjustOaid.readOaid(getBaseContext());

        config.setOnDeferredDeeplinkResponseListener(uri -> TeldadexApplication.onDeferredDeeplink(uri));

        Adjust.initSdk(config);
    }

    /**
     * Only logs the link; returning true lets Adjust go on to open it.
     */
    private static boolean onDeferredDeeplink(Uri uri) {
        Timber.d("Deferred deep link callback called!");
        Timber.d("Deep link URL: " + uri);
        return true;
    }

    /**
     * Installed in onCreate as RxJava's global error handler, so errors that reach it are logged
     * instead of being thrown to the thread's uncaught-exception handler.
     */
    private static void logGlobalError(Throwable throwable) {
        Timber.e(throwable, "global handler ");
    }


    @Override
    public void openChatScreen(Context context, String couponId, String memberId, int updateType) {
        Intent intent = new Intent(context, CouponDetailActivity.class);
        intent.addFlags(FLAG_ACTIVITY_NEW_TASK);

        Bundle args = new Bundle();
        args.putString("arg_couponId", couponId);
        args.putString("arg_memberId", memberId);
        args.putInt("arg_couponType", updateType);
        intent.putExtras(args);
        startActivity(intent);
    }


    /**
     * Opens the deposit flow: the native deposit activity when the app spec response marks direct
     * pay as native, otherwise the web view deposit screen, both in a new task.
     */
    @Override
    public void restartApp() {
        if (accountManager.getAppSpecResponse().getDirectPayIsNative()) {
            Intent intent = DepositMoneyActivity.newIntent(this);
            intent.setFlags(FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            startActivity(DepositMoneyWebViewActivity.Companion.createIntent(this).setFlags(FLAG_ACTIVITY_NEW_TASK));
        }

    }

    /**
     * Starts the maintenance screen unless currentScreen already names it, so repeated calls do
     * not stack copies; after one call activityName equals MaintanceActivity's name and the next
     * call returns at once.
     */
    @Override
    public void goBack() {
        String name = MaintanceActivity.class.getName();
        if (currentScreen.activityName.equals(name)) {
            return;
        }
        currentScreen.activityName = name;
        startActivity(MaintanceActivity.createIntent(this));
    }

    @Override
    public void showRetry() {

        Intent intent = new Intent(this, ForgotPasswordActivity.class);
        intent.setFlags(FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    /**
     * Records NationalityActivationActivity as the current screen before starting it, so
     * updateState reports true afterwards.
     */
    @Override
    public void hideKeyboard() {
        currentScreen.activityName = NationalityActivationActivity.class.getName();
        NationalityActivationActivity.start(this);
    }

    @Override
    public void openMainScreen() {
        TallaTixActivity.start(this);
    }

    /**
     * Opens AcikRizaMetniActivity on the given url; unlike the tracked launches, it leaves
     * currentScreen unchanged.
     */
    @Override
    public void showToast(String url) {
        AcikRizaMetniActivity.openWithUrl(this, url);
    }

    /**
     * Opens MyAccountActivity on the fragment_account_activities fragment in a new task.
     */
    @Override
    public void clearSession() {

        Intent intent = MyAccountActivity.newIntentForFragment(this, "fragment_account_activities");
        intent.setFlags(FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    /**
     * Tracked the same way as hideKeyboard; ProfessionInputActivity is also in updateState's list.
     */
    @Override
    public void openRegisterScreen() {
        currentScreen.activityName = ProfessionInputActivity.class.getName();
        ProfessionInputActivity.start(this);
    }

    @Override
    public void closeScreen() {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Ignores both arguments and launches BridaTorActivity with null and false; hideBottomSheet
     * makes the same call with true.
     */
    @Override
    public void showDatePicker(Calendar calendar, boolean checkDate) {
        BridaTorActivity.launch(this, null, false);
    }

    /**
     * Context.getString uses val as the resource's format argument; a resource holding "Total %s"
     * with val "5" yields "Total 5".
     */
    @Override
    public String lookupText(int key, String val) {
        return getString(key, val);
    }

    /**
     * The url is passed where clearSession passes a fragment name to MyAccountActivity.
     */
    @Override
    public void openUrl(String url) {

        Intent intent = MyAccountActivity.newIntentForFragment(this, url);

        intent.setFlags(FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    /**
     * Starts HelpWebViewActivity from the caller's context with the url under KEY_URL;
     * openDeepLink does the same from the application.
     */
    @Override
    public void openStore(Context context, String url) {

        Intent intent = new Intent(context, HelpWebViewActivity.class);
        intent.putExtra("KEY_URL", url);
        intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }


    @Override
    public void showEmptyState() {

        Intent intent = new Intent(this, ParaTaleplerimActivity.class);
        intent.setFlags(FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    @Override
    public void showTutorial() {

        Intent intent = UyeOlActivityNew.createIntent(this);
        intent.setFlags(FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    /**
     * Relaunches the app in a new process. makeRestartActivityTask builds a launcher intent that
     * clears the existing task, and System.exit ends the current process right after the start
     * request. The package must have a launch intent, since getComponent is called on the result
     * unchecked.
     */
    @Override
    public void openSettings(Context context) {
        Intent mStartActivity = Intent.makeRestartActivityTask(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).getComponent());
        mStartActivity.setPackage(context.getPackageName());
        context.startActivity(mStartActivity);
        System.exit(0);
    }


    /**
     * Unlike showRetry, CLEAR_TOP here reuses an existing ForgotPasswordActivity in the task and
     * finishes the screens above it; addFlags keeps any flags already set.
     */
    @Override
    public void openShare() {

        Intent intent = new Intent(this, ForgotPasswordActivity.class);

        intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_NEW_TASK);

        startActivity(intent);

    }

    @Override
    public void openWebView(Context context, String url, String title) {
        GenericWebViewActivity.Companion.start(context, url, title);

    }

    /**
     * Starts SplashActivity with a launcher MAIN intent; CLEAR_TOP with SINGLE_TOP reuses a
     * running splash instance and drops screens above it. The passed activity only builds the
     * intent.
     */
    @Override
    public void openPermissionsScreen(Activity activity) {
        Intent i = new Intent(activity, SplashActivity.class);
        i.setAction(Intent.ACTION_MAIN);
        i.addCategory(Intent.CATEGORY_LAUNCHER);
        i.setFlags(FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(i);
    }

    /**
     * Shows the results bottom sheet in the given fragment manager; no activity is started.
     */
    @Override
    public void addFragment(FragmentManager fragmentManager, int container, int parameters, String action) {
        ResultsBottomSheetFragment.Companion.show(fragmentManager, container, parameters, action);
    }

    /**
     * Starts the live broadcast player from the fragment with request code 100, so the result
     * returns to that fragment's onActivityResult.
     */
    @Override
    public void replaceFragment(
            Fragment fragment,
            int broadcastId,
            boolean isOpenedFromConnectionParameters,
            int replaceType
    ) {
        Intent intent = new Intent(fragment.getContext(), WatchLiveBroadcastMediaPlayerActivity.class);
        intent.putExtra("broadcastId", broadcastId);
        intent.putExtra("is_connection_popup_shown", isOpenedFromConnectionParameters);
        fragment.startActivityForResult(intent, 100);
    }

    @Override
    public void hideBottomSheet() {
        BridaTorActivity.launch(this, null, true);
    }


    /**
     * Shows the cancel-request dialog in the given activity through the entry point's CommonUtil.
     */
    @Override
    public void onBackStackChanged(FragmentActivity activity) {
        EntryPoints.get(this, AppComponent.class).getCommonUtil().showCancelRequestDialog(activity);

    }

    /**
     * Activities other than BridaTorActivity are ignored.
     */
    @Override
    public void onTransitionStart(FragmentActivity activity, boolean isVisible) {
        if (activity instanceof BridaTorActivity)
            ((BridaTorActivity) activity).getBridaTorViewModel().setVisibility(isVisible);


    }

    /**
     * Builds a BankCodeHelper for the context and member session and shows it at once.
     */
    @Override
    public void showDialog(Context context, MemberSession memberSession) {
        BankCodeHelper bankCodeHelper = new BankCodeHelper(context, memberSession);
        bankCodeHelper.show();

    }

    /**
     * When WorkManager reads this provider's configuration, its workers are built by
     * workerFactory, which must be assigned by then.
     */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder()
                .setWorkerFactory(workerFactory)
                .build();
    }

    /**
     * Read by getWorkManagerConfiguration; it must hold the factory before WorkManager asks for
     * its configuration.
     */
    public HiltWorkerFactory workerFactory;

    /**
     * Tracks OptionalUpdateActivity as the current screen, which updateState lists, then opens it.
     */
    @Override
    public void showOnboarding() {

        currentScreen.activityName = OptionalUpdateActivity.class.getName();
        startActivity(OptionalUpdateActivity.createIntent(this));
    }

    /**
     * CLEAR_TOP brings an existing BridaTorActivity forward and drops the activities above it.
     * The url_path extra opens it on the bulletin target.
     */
    @Override
    public void showNoInternet() {

        Bundle bundle = new Bundle();
        bundle.putString("url_path", RedirectionTarget.BULLETIN.getValue());
        Intent intent = new Intent(this, BridaTorActivity.class);
        intent.putExtras(bundle);
        intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_NEW_TASK);
        ContextCompat.startActivity(this, intent, null);

    }

    /**
     * activityName records the last screen launched by the tracking methods here; goBack and
     * updateState read it, and it is dereferenced without a null check.
     */
    NavigationHelper currentScreen;

    // True when the tracked screen is one of the listed screens
    @Override
    public boolean updateState(boolean includeWebScreen) {
        String screenName = currentScreen.activityName;
        return (includeWebScreen && screenName.equals(BaseWebActivity.class.getName())) || screenName.equals(SplashActivity.class.getName())
                || screenName.equals(MaintanceActivity.class.getName())
                || screenName.equals(NationalityActivationActivity.class.getName())
                || screenName.equals(PasswordChangeActivity.class.getName())
                || screenName.equals(SozlesmeActivity.class.getName())
                || screenName.equals(AppUpdateActivity.class.getName())
                || screenName.equals(AcikRizaMetniActivity.class.getName())
                || screenName.equals(AydinlatmaMetniActivity.class.getName())
                || screenName.equals(ElektronikTicariIletiActivity.class.getName())
                || screenName.equals(GenericWebViewActivity.class.getName())
                || screenName.equals(UyelikSozlesmesiActivity.class.getName())
                || screenName.equals(ProfessionInputActivity.class.getName())
                || screenName.equals(OptionalUpdateActivity.class.getName());
    }

    /**
     * Tracks PasswordChangeActivity and opens it with position and field passed to createIntent.
     */
    @Override
    public void scrollToPosition(int position, int field) {
        currentScreen.activityName = PasswordChangeActivity.class.getName();
        startActivity(PasswordChangeActivity.createIntent(this, position, field));
    }


    /**
     * Adds no flags here; any flags come from createIntent.
     */
    @Override
    public void showProgressDialog() {
        Intent intent = BiometricApproveActivity.createIntent(this);
        startActivity(intent);
    }

    @Override
    public void finishActivity() {
        Intent intent = new Intent(this, ActivityWriteMessage.class);
        intent.setFlags(FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Makes the same launch as showNoInternet but without the url_path extra.
     */
    @Override
    public void hideProgressDialog() {
        Intent intent = new Intent(this, BridaTorActivity.class);
        intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_NEW_TASK);
        ContextCompat.startActivity(this, intent, null);
    }

    /**
     * messageId selects the MyAccountActivity tab through newIntentForTab.
     */
    @Override
    public void showErrorMessage(int messageId) {
        Intent intent = MyAccountActivity.newIntentForTab(this, messageId);
        intent.setFlags(FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Tracks and opens AppUpdateActivity; onSslPeerUnverified calls this when the server reports
     * an update.
     */
    @Override
    public void showBottomSheet() {
        currentScreen.activityName = AppUpdateActivity.class.getName();
        startActivity(AppUpdateActivity.createIntent(this));
    }


    /**
     * Queries the version API synchronously on the calling thread through execute, passing
     * getUserToken's value. The update screen opens only for a successful response with a non-null
     * body, non-null data and getNewUpdatesAvailable true. IOExceptions are logged and dropped;
     * other exceptions propagate.
     */
    @Override
    public void onSslPeerUnverified() {
        try {
            Response<BaseModel<VersionModel>> response = getApiService().getVersion(getUserToken()).execute();

            if (response.isSuccessful()) {
                BaseModel<VersionModel> versionModelBaseModel = response.body();
                VersionModel versionModel = versionModelBaseModel != null ? versionModelBaseModel.getData() : null;

                if (versionModel != null && versionModel.getNewUpdatesAvailable()) {
                    showBottomSheet();
                }
            }
        } catch (IOException e) {
            Timber.d(e);
        }
    }

    /**
     * Returns false, so onCreate plants NewRelicLogTree and initAdjust keeps the default log
     * level.
     */
    @Override
    public boolean isLoggedIn() {
        return false;
    }

    /**
     * Fetched from the entry point on each call; like getAppPreferences and getApiService, it is
     * synchronized on the application instance.
     */
    public synchronized ApiCallFactory getAppConfig() {
        return EntryPoints.get(this, AppComponent.class).getApiProvider();
    }

    public synchronized SharedPreferences getAppPreferences() {
        return EntryPoints.get(this, AppComponent.class).getSharedPreferences();
    }

    @Override
    public void setServerTime(ServerTime serverTime) {
        this.serverTime = serverTime;
    }

    /**
     * Never returns null: a missing value is replaced by ServerTime(0L, 0L) and stored, so
     * setServerTime(null) lasts only until the next read.
     */
    @Override
    public ServerTime getServerTime() {
        if (serverTime == null) serverTime = new ServerTime(0L, 0L);
        return serverTime;
    }

    /**
     * getTimeInMillis returns epoch milliseconds whatever the Calendar's zone, so the result is
     * the device clock plus the server-client difference; a device time of 1,000,000 ms with a
     * difference of 2,500 gives 1,002,500.
     */
    @Override
    public long getLastSyncTime() {
        final Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Europe/Istanbul"));
        return calendar.getTimeInMillis() + getServerTime().getServerClientDiff();
    }

    /**
     * Throws Resources.NotFoundException for an id with no string resource.
     */
    @Override
    public String getLabelById(int i) {
        return getResources().getString(i);
    }

    /**
     * Returns a new empty list on each call, so callers may change it without affecting others.
     */
    @Override
    public List getItems() {
        return new ArrayList();
    }

    @Override
    public int getRetryCount() {
        return 13700;
    }

    @Override
    public String getUserToken() {
        return "1.37.0.7";
    }

    /**
     * Supplies the VersionApi that onSslPeerUnverified calls, looked up from the entry point each
     * time.
     */
    public synchronized VersionApi getApiService() {
        return EntryPoints.get(this, AppComponent.class)
                .getBettingApi();
    }

    /**
     * Mirrors the build's automation flag, not any runtime state.
     */
    @Override
    public boolean isSubscribed() {
        return BuildConfig.isAutomation;
    }

    @Override
    public void openDeepLink(String url) {

        Intent intent = new Intent(this, HelpWebViewActivity.class);
        intent.putExtra("KEY_URL", url);
        intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    /**
     * Tracks SozlesmeActivity, which updateState lists, before opening it.
     */
    @Override
    public void refresh() {
        currentScreen.activityName = SozlesmeActivity.class.getName();
        startActivity(SozlesmeActivity.createIntent(this));
    }


    /**
     * Starts MemberActivationActivity with the three values passed to newIntent, without screen
     * tracking.
     */
    @Override
    public void showSnackbar(int didSuccess, String status, String message) {
        startActivity(MemberActivationActivity.newIntent(this, didSuccess, status, message));
    }


    /**
     * The production build flag, which onCreate hands to AppConfig before injection.
     */
    @Override
    public boolean isValid() {
        return BuildConfig.isProd;
    }

    /**
     * Reads the ANDROID_ID setting through the content resolver.
     */
    @Override
    public String getSessionId() {
        return Settings.System.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Starts LoginActivity with key and value and then returns its class, so each lookup also
     * launches the screen.
     */
    @Override
    public Class getScreenClass(String key, String vale) {
        startActivity(LoginActivity.createIntent(this, key, vale));
        return LoginActivity.class;
    }

    /**
     * Starts CaptchaActivity with key, value and loginType and then returns its class, so each
     * lookup also launches the screen.
     */
    @Override
    public Class getActivityClass(String key, String vale, LoginType loginType) {
        startActivity(CaptchaActivity.buildLoginIntent(this, key, vale, loginType));
        return CaptchaActivity.class;
    }

    @Override
    public void openLoginScreen() {
        BalanceDetailActivity.start(this);
    }


}
