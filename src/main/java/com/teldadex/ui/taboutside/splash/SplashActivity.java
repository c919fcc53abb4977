/*
 * Runs the launch flow. onCreate sets the layout, analytics and install source, sends two network
 * requests, asks for a Firebase installation id when none is stored, and schedules routeIntent.
 * The request callbacks and routeIntent all report to one SplashNavigator; it is made in onCreate,
 * and each call site recreates it if it is missing. routeIntent turns the launch deep link or
 * shortcut extra into extras and flags, or shows a blocking warning when WebView debugging cannot
 * be switched off. onDestroy cancels the delayed task and disposes both subscriptions, so no
 * result reaches a destroyed activity.
 */
package com.teldadex.ui.taboutside.splash;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.Window;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatTextView;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustDeeplink;
import com.teldadex.BuildConfig;
import com.teldadex.R;
import com.teldadex.api.basemodel.BaseModel;
import com.teldadex.api.core.RequestError;
import com.teldadex.api.core.managers.SessionManager;
import com.teldadex.api.core.utils.AppSpecRepository;
import com.teldadex.api.features.settings.model.AppSpecRequest;
import com.teldadex.api.features.settings.model.AppSpecResponse;
import com.teldadex.api.features.settings.model.PermissionByIpResponse;
import com.teldadex.base.TeldadexApplication;
import com.teldadex.bridator.BridaTorActivity;
import com.google.android.gms.tasks.Task;
import com.google.firebase.installations.FirebaseInstallations;
import com.newrelic.agent.android.FeatureFlag;
import com.newrelic.agent.android.NewRelic;

import deeplink.DeepLinks;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.util.HashMap;
import java.util.Objects;

import monitoring.TokenProvider;
import app.network.ApiObserver;
import preferences.PreferencesHelper;
import app.config2.RedirectionTarget;
import app.network.api.AppApiService;
import app.security.RootDetector;
import app.auth.biometric.MemberSession;
import app.defaults.StringUtils;
import app.helpers.UriHelpersKt;
import timber.log.Timber;
import app.util2.DateFormats;
import app.util2.DeviceUtils;
import app.util2.InstallSourceTracker;

/**
 * Launch screen. It requests app specs and IP permissions, then after 3000 ms builds the
 * BridaTorActivity intent from the deep link or shortcut and hands it to SplashNavigator.
 */
public class SplashActivity extends HiltSplashActivity {

    /**
     * Used as the New Relic interaction name for this screen.
     */
    public static final String CLASS_NAME = SplashActivity.class.getName();

    // handles delayed intent
    private Handler handler;

    /**
     * Set by SplashActivityInjector; the app-spec success callback stores the response here.
     */
    public AppSpecRepository appSpecManager;
    SessionManager sessionManager;
    public MemberSession appConfig;
    AppApiService apiService;
    TokenProvider tokenProvider;
    TeldadexApplication application;

    /**
     * Shared by both request callbacks and dispatchIntent; whichever site finds it null creates
     * it, and later sites reuse that instance.
     */
    private SplashNavigator presenter;
    private Disposable appSpecDisposable;
    private Disposable permissionDisposable;

    private void subscribeToData() {
        // With no network, neither request is sent and the navigator gets no spec or permission
        // results; the delayed routing still runs.
        if (!DeviceUtils.isNetworkAvailable(this)) {
            return;
        }

        // App Specs
        appSpecDisposable = apiService.setSpecs(buildAppSpecRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ApiObserver<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel model) {
                        super.onSuccess(model);

                        final AppSpecResponse appSpecResponse = (AppSpecResponse) model.getData();
                        // The repository is updated before the navigator is told, so code the
                        // navigator triggers can already read the response.
                        appSpecManager.setAppSpecResponse(appSpecResponse);

                        if (presenter == null) {
                            presenter = new SplashNavigator(SplashActivity.this);
                        }
                        presenter.onAppSpecsLoaded((AppSpecResponse) model.getData());
                    }
                });

        // Permissions
        permissionDisposable = apiService.getCountryPermissionByIp().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ApiObserver<BaseModel>() {
                    @Override
                    public void onError(RequestError e) {
                        super.onError(e);
                        // Only the error code is forwarded; presenter is already set in onCreate
                        // before this subscription starts.
                        presenter.setErrorCode(e.getCode());
                    }

                    @Override
                    public void onSuccess(BaseModel model) {
                        if (presenter == null) {
                            presenter = new SplashNavigator(SplashActivity.this);
                        }
                        presenter.onPermissionByIpLoaded((PermissionByIpResponse) model.getData());
                    }
                });
    }

    private AppSpecRequest buildAppSpecRequest() {
        Display display = getWindowManager().getDefaultDisplay();

        // The lookup can give null, which leaves carrier null in the request.
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

        String carrier = null;
        if (telephonyManager != null) {
            carrier = telephonyManager.getNetworkOperatorName();
        }

        final AppSpecRequest appSpecRequest = new AppSpecRequest();

        // Any exception is printed and swallowed, so the request still goes out with the fields
        // set before the failure. For example, a throw from getLastUserId leaves memberId unset.
        try {
            appSpecRequest.setUdId(Settings.System.getString(getContentResolver(),
                    Settings.Secure.ANDROID_ID));
            appSpecRequest.setBrand(Build.MANUFACTURER);
            appSpecRequest.setModel(Build.MODEL);
            appSpecRequest.setScreenWidth(display.getWidth());
            appSpecRequest.setScreenHeight(display.getHeight());
            // The browser field is sent as an empty string.
            appSpecRequest.setDefaultBrowser("");
            appSpecRequest.setIsJailbroken(RootDetector.isRooted(this));
            appSpecRequest.setGsmCarrier(carrier);
            appSpecRequest.setOsVersion("Android " + Build.VERSION.RELEASE);
            appSpecRequest.setAppVersion("1.37.0.7");
            appSpecRequest.setCellularDataConnectionCount(DeviceUtils.getNetworkState(this));
            appSpecRequest.setWifiConnectionCount(DeviceUtils.isWifiConnected(this));

            appSpecRequest.setMemberId(appConfig.getLastUserId());

        } catch (Exception e) {
            e.printStackTrace();
        }

        return appSpecRequest;
    }

    /**
     * Returns true only when turning off WebView debugging completes without an exception;
     * routeIntent navigates on true and shows the warning on false.
     */
    private boolean disableWebViewDebugging() {
        try {
            WebView.setWebContentsDebuggingEnabled(false);
            return true;
        } catch (Exception e) {
            Timber.d(e);
            e.printStackTrace();
        }

        return false;
    }

    /**
     * The id is stored only when task.isSuccessful() is true. Otherwise the preference stays unset and the
     * next launch requests it again.
     */
    private void saveGeneratedUserId(Task task) {
        if (task.isSuccessful()) {
            PreferencesHelper.putString(preferences, "generated_user_id", (String) task.getResult());
        }
    }

    private void routeIntent() {
        Intent mainIntent = new Intent(this, BridaTorActivity.class);

        Intent launchIntent = getIntent();
        Uri deeplink = DeepLinks.normalizeDeepLink(launchIntent.getData());
        // Null unless the launch was an ACTION_VIEW with data whose host is non-empty and is
        // neither "adjust" nor the main-page value; null routes through the shortcut branch.
        String host = extractHost(launchIntent, deeplink);

        if (disableWebViewDebugging()) {
            if (!StringUtils.hasValue(host)) {
                // With a "key_shortcut" extra, the command is passed as startCommand with
                // CLEAR_TOP; without one, the target opens in a new, cleared task.
                String shortcutCommand = getIntent().getStringExtra("key_shortcut");
                if (shortcutCommand != null) {
                    mainIntent.putExtra("startCommand", shortcutCommand);
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                } else {
                    mainIntent.setFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }
            } else {
                String section = UriHelpersKt.resolveSection(deeplink);

                // For bank deposit links the last path segment becomes bankId; for example, a path
                // ending in /42 gives query {bankId=42}.
                if (deeplink.toString().contains(RedirectionTarget.DEPOSIT_WITH_BANK_ID.getValue())) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("bankId", deeplink.getLastPathSegment());

                    mainIntent.putExtra("startCommand", section);
                    mainIntent.putExtra("query", params);
                } else {
                    // the path contains the section without being the section itself
                    if (!Objects.equals(deeplink.getPath(), section) && deeplink.getPath().contains(section)) {
                        mainIntent.putExtra("startCommand", section);
                        mainIntent.putExtra("query",
                                UriHelpersKt.getQueryParameterMap(deeplink));
                    }

                    // When section is non-null, this overwrites startCommand and query from the
                    // block above with the same values and also adds rawQuery and path.
                    if (section != null) {

                        mainIntent.putExtra("startCommand", section);
                        mainIntent.putExtra("query",
                                UriHelpersKt.getQueryParameterMap(deeplink));
                        mainIntent.putExtra("rawQuery", deeplink.getQuery());
                        mainIntent.putExtra("path", deeplink.getPath());
                    }
                }

                // Every deep-link route, with or without a section, starts the target in a new,
                // cleared task.
                mainIntent.setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }

            dispatchIntent(mainIntent);
        } else {
            // No navigation happens; the warning's only button closes this activity.
            showWebViewWarning();
        }
    }

    /**
     * Cancels the dialog, runs back handling, hides the keyboard and then finishes, so the splash
     * does not stay on screen after the warning.
     */
    private void onWarningCancel(DialogInterface dialog, int id) {
        dialog.cancel();
        this.onBackPressed();

        DeviceUtils.hideKeyboardForActivity(this);

        this.finish();
    }

    private void dispatchIntent(Intent mainIntent) {
        // Recreated here if missing, so routing works even when no request callback ran first.
        if (presenter == null) {
            presenter = new SplashNavigator(SplashActivity.this);
        }
        presenter.onMainIntentReady(mainIntent);
    }

    //region On Create

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, since requesting a window feature after content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.splash);

        String versionInfo = getString(R.string.footer_copyright,
                DateFormats.formatYear(System.currentTimeMillis()));

        AppCompatTextView copyrightTV = findViewById(R.id.tvCopyrightSplash);
        copyrightTV.setText(versionInfo);

        // Created before subscribeToData, so both request callbacks find it already set.
        presenter = new SplashNavigator(this);

        NewRelic.setInteractionName(CLASS_NAME);

        InstallSourceTracker.updateSource(this,
                TeldadexApplication.getInstance().getAppPreferences(), BuildConfig.isProd
        );

        startNewRelic();

        subscribeToData();

        Uri data = getIntent().getData();

        AdjustDeeplink adjustDeeplink = new AdjustDeeplink(data);
        // The launch URI goes to Adjust here; onNewIntent does the same for intents delivered to
        // an already running instance.
        Adjust.processDeeplink(adjustDeeplink, getApplicationContext());

        // check if user_id exist
        String generated_user_id = PreferencesHelper.getString(preferences, "generated_user_id", "");
        // Requested only while no id is stored; the Firebase result arrives asynchronously and is
        // handled by saveGeneratedUserId.
        if (generated_user_id.isEmpty()) {
            FirebaseInstallations.getInstance().getId().addOnCompleteListener(task -> {
                saveGeneratedUserId(task);
            });
        }

        onSetupComplete();

        // The rooted-dialog flag is reset to false on every launch.
        PreferencesHelper.putBoolean(preferences, "is_device_rooted_dialog", false);

        handler = new Handler();
        // Routing waits a fixed 3000 ms whether or not the requests have finished; their results
        // reach the navigator separately.
        handler.postDelayed(() -> {
            routeIntent();
        }, 3000);
    }
    //endregion

    //region Dispose Observers
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // A null token removes every pending callback, so routeIntent cannot run after
            // destroy.
            handler.removeCallbacksAndMessages(null);
        }

        // Each disposable is still null if subscribeToData returned early for lack of network,
        // hence the null checks.
        if (appSpecDisposable != null && !appSpecDisposable.isDisposed()) {
            appSpecDisposable.dispose();
        }
        if (permissionDisposable != null && !permissionDisposable.isDisposed()) {
            permissionDisposable.dispose();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        Uri data = intent.getData();

        AdjustDeeplink adjustDeeplink = new AdjustDeeplink(data);
        Adjust.processDeeplink(adjustDeeplink, getApplicationContext());
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
    //endregion

    private void onSetupComplete() {
    }

    //region Helpers
    private String extractHost(Intent launchIntent, Uri deeplink) {
        if (launchIntent != null && Intent.ACTION_VIEW.equals(launchIntent.getAction())
                && launchIntent.getData() != null) {

            String host = deeplink.getHost();

            // Example: a link whose host is "adjust" yields null and is handled like a launch
            // without a deep link.
            if (!TextUtils.isEmpty(host) && !"adjust".equalsIgnoreCase(host) && !RedirectionTarget.MAIN_PAGE.getValue().equalsIgnoreCase(host)) {
                return host;
            }
        }
        return null;
    }

    private void showWebViewWarning() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.alert_dialog_webview_warning))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.ok),
                        (dialog, id) -> onWarningCancel(dialog, id));

        AlertDialog alert = builder.create();
        // The dialog is shown only while the activity is not finishing.
        if (!isFinishing()) {
            alert.show();
        }
    }

    private void startNewRelic() {
        // Any failure during New Relic setup is ignored, so launch continues without monitoring.
        try {
            // Setup runs once per process; later launches skip it because the agent is already
            // started.
            if (!NewRelic.isStarted()) {
                NewRelic.enableFeature(FeatureFlag.InteractionTracing);
                NewRelic.withApplicationToken(tokenProvider.getToken())
                        .withApplicationVersion("1.37.0.7 - release").start(this.getApplication());
                NewRelic.setAttribute("d", Settings.System.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
                NewRelic.setAttribute("downloadsource", InstallSourceTracker.getSourceValue());
            }
        } catch (Exception ignored) {
        }
    }

    //endregion
}
