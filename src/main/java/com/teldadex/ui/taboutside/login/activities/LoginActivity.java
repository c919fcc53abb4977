/*
 * Runs the member login screen. onCreate prefills the username and password from intent extras,
 * from stored credentials or not at all, depending on the saved login type. The user then picks
 * one of three login types with radio buttons. A login click checks that both fields are filled
 * and, for biometric login, runs a prompt first. The login then opens the captcha screen when the
 * app spec requires it, reports the offline case, or calls LoginManager.login. Success finishes
 * the screen; errors either route to the captcha screen or show a dialog. A loading-state stream,
 * held between onStart and onStop, drives the spinner.
 */
package com.teldadex.ui.taboutside.login.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.teldadex.R;
import com.teldadex.api.basemodel.TeldadexApiError;
import com.teldadex.api.core.managers.LoginType;
import com.teldadex.api.core.managers.SessionManager;
import com.teldadex.api.core.utils.AppSpecRepository;
import com.teldadex.api.features.member.model.LoginRequest;
import com.teldadex.api.features.member.model.MemberModel;
import com.teldadex.common.util.DeviceInfoFactory;
import com.teldadex.ui.taboutside.login.activities.signup.UyeOlActivityNew;
import com.teldadex.ui.tabstack.announcement.AnnouncementUseCase;
import com.teldadex.view.ClearableEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.newrelic.agent.android.NewRelic;

import javax.inject.Inject;

import analytics.model.JourneyType;
import app.analytics.AnalyticsUtil;
import app.analytics.LoginManager;
import app.auth.biometric.AuthState;
import app.auth.biometric.BiometricAuthenticator;
import app.auth.biometric.MemberSession;
import app.base.viewmodel.LoadingState;
import app.common.ui.RequiredFieldEditorListener;
import app.defaults.StringUtils;
import app.ext.ViewExtensionKt;
import app.network.ApiCallFactory;
import app.network.AppNavigator;
import app.network.ClientPreferences;
import app.ui.helper.Instrumentation;
import app.util2.DeviceUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Call;

import timber.log.Timber;

import kotlin.Unit;

public class LoginActivity extends LoginActivityBase implements SessionManager.LoginStateListener {
    private String password;
    private String username;

    /**
     * Applied only to the password field, through setMaxLength in initViews.
     */
    private final int maxLength = 20;

    public static final String CLASS_NAME = "com.teldadex.ui.taboutside.login.activities.LoginActivity";

    private boolean autoLoginAvailable = false;
    private Call loginCall;
    private Call captchaCall;
    /**
     * Checked in finish(): while false, a redirect_request of 667 makes finish set result 112.
     */
    private boolean resultSent = false;

    /**
     * True while the password is masked; togglePasswordVisibility flips it and onStop resets it to
     * true.
     */
    private boolean passwordHidden = true;
    /**
     * Set in onCreate only when stored credentials were loaded for biometric login;
     * setupPasswordToggle then hides the visibility toggle.
     */
    private boolean storedPasswordPrefilled = false;
    /**
     * Read from the redirect_request extra, and -1 when that extra is absent.
     */
    private int redirectRequest = -1;
    private int requestCode = -1;

    @Inject
    AnnouncementUseCase announcementUseCase;
    @Inject
    LoginManager loginManager;
    @Inject
    SessionManager sessionManager;
    @Inject
    ClientPreferences clientPreferences;
    @Inject
    public MemberSession memberSession;
    @Inject
    public ApiCallFactory apiCallFactory;

    @Inject
    public AppSpecRepository appSpecRepository;
    @Inject
    public AppNavigator appNavigator;
    @Inject
    AnalyticsUtil analyticsUtil;
    @Inject
    BiometricAuthenticator biometricAuthenticator;

    /**
     * Created in onStart and disposed in onStop, so loading-state updates reach the spinner only
     * while the screen is started.
     */
    private Disposable loginDisposable;
    // ── View refs ───────────────────────────────────────────────────────────
    private ClearableEditText usernameEdit;
    private ClearableEditText passwordEdit;
    private RadioButton keepLoginRb;
    private RadioButton askLoginRb;
    private RadioButton biometricRb;
    private Button loginButton;
    private TextView forgotPasswordView;
    private TextView signUpView;
    private LinearLayout loginLayout;
    private FrameLayout captchaContainer;
    private ImageView passwordToggle;
    private TextInputLayout usernameLayout;

    /**
     * CLEAR_TOP with SINGLE_TOP removes activities above an existing LoginActivity and reuses it.
     * The name and pass extras are read only in onCreate, where they take priority over stored
     * credentials.
     */
    public static Intent createIntent(Context context, String username, String password) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("name", username);
        intent.putExtra("pass", password);
        return intent;
    }

    /**
     * Any state other than the first two radios being checked maps to BIOMETRIC;
     * checkLoginTypeRadio always checks one of the three buttons during setup.
     */
    private LoginType getSelectedLoginType() {
        if (keepLoginRb.isChecked()) {
            return LoginType.AUTO_LOGIN;
        } else if (askLoginRb.isChecked()) {
            return LoginType.USERNAME_PASS_LOGIN;
        } else {
            return LoginType.BIOMETRIC;
        }
    }

    /**
     * Moves the cursor to the end of any prefilled username.
     */
    private void initUsernameField() {
        autoLoginAvailable = sessionManager.isAutoLoginAvailable();
        usernameEdit.setSelection(usernameEdit.length());
    }

    /**
     * Biometric is preselected only when the device can authenticate. Example: a saved BIOMETRIC
     * type on a device that cannot authenticate falls to keep_login_rb, not ask_login_rb, because
     * only USERNAME_PASS_LOGIN selects the ask radio.
     */
    private void checkLoginTypeRadio(Boolean canAuthenticateBio) {
        RadioGroup radioGroup = findViewById(R.id.radio_group);

        if (sessionManager.getLoginType() == LoginType.BIOMETRIC && canAuthenticateBio) {
            radioGroup.check(R.id.biometric_rb);
        } else if (sessionManager.getLoginType() == LoginType.USERNAME_PASS_LOGIN) {
            radioGroup.check(R.id.ask_login_rb);
        } else {
            radioGroup.check(R.id.keep_login_rb);
        }
    }

    private void initViews() {
        // Computed once and captured by the login click lambda, so the device's biometric
        // capability is not checked again while this instance lives.
        boolean canAuthenticateBio = biometricAuthenticator.canAuthenticate(this);

        loginLayout = findViewById(R.id.login_layout);
        captchaContainer = findViewById(R.id.captcha_fragment_container);
        usernameEdit = findViewById(R.id.username_edit);
        passwordEdit = findViewById(R.id.password_edit);
        keepLoginRb = findViewById(R.id.keep_login_rb);
        askLoginRb = findViewById(R.id.ask_login_rb);
        biometricRb = findViewById(R.id.biometric_rb);
        forgotPasswordView = findViewById(R.id.forgotPassword);
        loginButton = findViewById(R.id.login_btn);
        signUpView = findViewById(R.id.sign_up_request_textview);
        passwordToggle = findViewById(R.id.iv_visibility);
        usernameLayout = findViewById(R.id.username);

        // The username hint switches on the app spec's isTcNoOnlyLogin flag.
        int hintRes = appSpecRepository.getAppSpecResponse().isTcNoOnlyLogin()
                ? R.string.login_tc_no_title
                : R.string.login_tc_no_or_ykn_title;
        usernameLayout.setHint(hintRes);

        // These values come from onCreate; a null value leaves the field empty.
        usernameEdit.setText(username);
        passwordEdit.setText(password);

        ViewExtensionKt.setMaxLength(passwordEdit, maxLength);

        usernameEdit.setOnEditorActionListener(new RequiredFieldEditorListener(usernameEdit, R.string.bos_alan));
        passwordEdit.setOnEditorActionListener(new RequiredFieldEditorListener(passwordEdit, R.string.bos_alan));

        // Hiding the biometric radio keeps the user from choosing a login type the device cannot
        // run.
        biometricRb.setVisibility(canAuthenticateBio ? View.VISIBLE : View.GONE);
        checkLoginTypeRadio(canAuthenticateBio);

        Instrumentation.trackViewClick(loginButton, v -> onLoginClicked(canAuthenticateBio, v),
                "com.teldadex.ui.taboutside.login.activities.LoginActivity:275", null);
        Instrumentation.trackViewClick(forgotPasswordView, v -> onForgotPasswordClicked(v),
                "com.teldadex.ui.taboutside.login.activities.LoginActivity:299", null);
        Instrumentation.trackViewClick(signUpView, v -> onSignUpClicked(v),
                "com.teldadex.ui.taboutside.login.activities.LoginActivity:303", null);
    }

    /**
     * On success this runs the same login path as a non-biometric click. AuthNotSet opens the
     * system security settings. Any other state does nothing. The method returns null to satisfy
     * the Unit-returning callback.
     */
    private Unit onBiometricResult(AuthState result) {
        if (result instanceof AuthState.AuthSuccess) {
            attemptLogin();
        } else if (result instanceof AuthState.AuthNotSet) {
            ContextCompat.startActivity(this,
                    new Intent("android.settings.SECURITY_SETTINGS"), null);
        }
        return null;
    }

    // ── Views: Click Listeners ──────────────────────────────────────────────
    private void onLoginClicked(boolean canAuthenticateBio, View v) {
        DeviceUtils.hideKeyboardForView(v);

        // Validation runs before any biometric prompt, so empty fields never trigger a prompt.
        if (!validateInputs()) {
            showErrorDialog(-1, "", R.string.lutfen_bilgilerinizi_eksiksiz_giriniz);
            return;
        }

        // The prompt only gates the login: after AuthSuccess, attemptLogin still sends the typed
        // username and password with the BIOMETRIC type.
        if (canAuthenticateBio && biometricRb.isChecked()) {
            String title = getString(R.string.biometric_prompt_title);
            String subtitle = getString(R.string.biometric_prompt_description);
            String negButton = getString(R.string.kapat);
            biometricAuthenticator.authenticateActivity(title, subtitle, negButton, this,
                    authResult -> onBiometricResult(authResult));
        } else {
            attemptLogin();
        }
    }
    private void onForgotPasswordClicked(View v) {
        DeviceUtils.hideKeyboardForView(v);
        startActivity(new Intent(this, ForgotPasswordActivity.class));
    }

    private void onSignUpClicked(View v) {
        register(v);
    }

    /**
     * Receives results only from the sign-up screen launched through activityLauncher; result code
     * 103 from it also closes the login screen.
     */
    private void onActivityResultReceived(ActivityResult result) {
        if (result.getResultCode() == 103) {
            finish();
        }
    }
    /**
     * Registered during construction, since the Activity Result API requires registration before
     * the activity starts.
     */
    ActivityResultLauncher activityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> onActivityResultReceived(result));

    // ── ViewModels and Lifecycle: Observers ─────────────────────────────────
    private Unit onLoginSuccess(MemberModel member) {
        // Success only closes the screen; finish() may first set result 112 for a redirect
        // request.
        finish();
        return null;
    }

    private Unit onLoginError(String username, String password, LoginType loginType, TeldadexApiError error) {
        // Codes 504 and 2001 retry through CaptchaActivity with the same credentials and type
        // under request code 10, which onActivityResult handles. Any other code shows the API
        // error. getCode() must not be null here.
        if (error.getCode().equals("504") || error.getCode().equals("2001")) {
            startActivityForResult(CaptchaActivity.buildReturnIntent(this, username, password, loginType), 10);
        } else {
            showApiError(error, -1);
        }
        return null;
    }

    // ── Normal Methods ──────────────────────────────────────────────────────
    private void onStateChanged(LoadingState state) {
        // LOADING and REFRESH show the spinner, the other listed states hide it, and any unlisted
        // value changes nothing.
        switch (state) {
            case LOADING:
            case REFRESH:
                showLoading2();
                break;

            case COMPLETE:
                hideLoading();
                break;

            case IDLE:
            case ERROR:
                hideLoading();
                break;
        }
    }

    private void togglePasswordVisibility(View v) {
        // A null transformation method shows the password as plain text, and
        // PasswordTransformationMethod masks it again; the icon swaps to match.
        if (passwordHidden) {
            passwordToggle.setImageDrawable(getResources().getDrawable(R.drawable.visibility_black_24_dp));

            passwordEdit.setTransformationMethod(null);
            passwordHidden = false;
        } else {
            passwordToggle.setImageDrawable(getResources().getDrawable(R.drawable.visibility_off_black_24_dp));
            passwordEdit.setTransformationMethod(new PasswordTransformationMethod());
            passwordHidden = true;
        }
    }

    private void attemptLogin() {
        // The fields are read fresh and trimmed here; these locals shadow the username and
        // password fields filled in onCreate.
        String username = usernameEdit.getText().toString().trim();
        String password = passwordEdit.getText().toString().trim();
        LoginType loginType = getSelectedLoginType();

        // The captcha requirement is checked before connectivity, so when captcha is required the
        // captcha screen opens even offline.
        if (appSpecRepository.getAppSpecResponse().isCaptchaRequired()) {
            startActivityForResult(CaptchaActivity.buildReturnIntent(this, username, password, loginType), 10);
        } else if (!DeviceUtils.isNetworkAvailable(this)) {
            // The offline case goes to the base error handler with status 998 and no raw errors.
            handleResponseError(null, 998, false);
        } else {
            // The callbacks capture the trimmed credentials and type, so a captcha retry after an
            // error reuses exactly what was sent.
            loginManager.login(username, password, loginType, null, null,
                    member -> onLoginSuccess(member),
                    error -> onLoginError(username, password, loginType, error));
        }
    }

    private void loadSavedCredentials(LoginType type) {
        // Builds a stored login request for this device, user token and type, and keeps only its
        // login name and password for initViews to place in the fields.
        LoginRequest loginRequest = sessionManager.buildStoredLoginRequest(DeviceInfoFactory.create(this, clientPreferences.getUserToken(), type));
        username = loginRequest.loginName;
        password = loginRequest.password;
    }

    private void setupPasswordToggle() {
        // A stored password filled in for biometric login is never shown as plain text.
        if (storedPasswordPrefilled) {
            passwordToggle.setVisibility(View.GONE);
        }
        // The click listener is attached even when the toggle is hidden; a view set to GONE
        // receives no taps.
        Instrumentation.trackViewClick(passwordToggle, v -> togglePasswordVisibility(v),
                "com.teldadex.ui.taboutside.login.activities.LoginActivity:308", null);
    }

    @Override
    public void onLoginStateChanged(SessionManager.LoginState state) {
        // On login, passes the member's notice id to the announcement use case; this assumes
        // memberSession holds a member then. Logged-out states are ignored.
        if (state.isLogin()) {
            announcementUseCase.setMemberId(memberSession.getMember().getNoticeId());
        }
    }

    @Override
    public void finish() {
        // Every finishing path passes through here, including login success, a captcha result of
        // 200 and sign-up result 103. Example: opened with redirect_request 667 → result 112 is
        // set before closing.
        if (redirectRequest == 667 && !resultSent) {
            setResult(112);
        }
        super.finish();
    }

    @Override
    public void goBack(View v) {
        navigateBack();
    }

    public void navigateBack() {
        // Lets loginManager act on the current login state before the base back navigation runs.
        loginManager.handleNavigateBack(sessionManager.getLoginState());
        super.goBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Timber.d("activity result %s %s", requestCode, resultCode);
        // Result 500 shows the TeldadexApiError carried in the message extra for any request code,
        // so data must not be null then. Result 200 closes the screen only for the captcha request
        // code 10.
        if (resultCode == 500) {
            showApiError((TeldadexApiError) data.getSerializableExtra("message"), -1);
        } else if (resultCode == 200 && requestCode == 10) {
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Informs loginManager before the default back handling closes the screen.
        loginManager.handleBackPressed();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);
        NewRelic.setInteractionName(CLASS_NAME);
        setTitles(R.string.vazgec, R.string.uye_girisi_b);

        Intent intent = getIntent();
        // Both redirect_request and request_code default to -1 when absent.
        redirectRequest = intent.getIntExtra("redirect_request", -1);
        requestCode = intent.getIntExtra("request_code", -1);
        username = intent.getStringExtra("name");
        password = intent.getStringExtra("pass");


        // Priority runs: intent credentials when both are present, then stored credentials for
        // AUTO_LOGIN, then the BIOMETRIC branches. Example: with only the name extra and
        // AUTO_LOGIN with stored credentials, both fields are replaced by stored values. A
        // BIOMETRIC type without isCanBiometricLogin prefills only the stored username.
        LoginType loginType = sessionManager.getLoginType();
        if (username != null && password != null) {
            // Credentials passed in intent take highest priority — skip saved-credential loading
        } else if (loginType == LoginType.AUTO_LOGIN && sessionManager.hasStoredCredentials()) {
            loadSavedCredentials(loginType);
        } else if (loginType == LoginType.BIOMETRIC) {
            if (sessionManager.isCanBiometricLogin()) {
                loadSavedCredentials(loginType);
                // Set only on this branch, so a password prefilled for AUTO_LOGIN can still be
                // revealed with the toggle.
                storedPasswordPrefilled = true;
            } else {
                username = sessionManager.getStoredUsername();
            }
        }

        if (clientPreferences.isValid()) {
            // FLAG_SECURE keeps the window content out of screenshots and non-secure displays
            // while clientPreferences.isValid() holds.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        // initViews must run after the credential setup because it copies username and password
        // into the fields. setupPasswordToggle must follow it because it uses passwordToggle and
        // storedPasswordPrefilled.
        initViews();
        initUsernameField();

        setupPasswordToggle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The condition is evaluated again here rather than remembered from onCreate.
        if (clientPreferences.isValid()) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (captchaCall != null) {
            captchaCall.cancel();
        }
        if (loginCall != null) {
            loginCall.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        analyticsUtil.trackJourney("LoginScreen", JourneyType.VISITED_PAGE_JOURNEY);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Errors are only logged, and an error ends the stream, so the spinner stops updating
        // until the next onStart subscribes again.
        loginDisposable = loginManager.observeLoadingState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        state -> onStateChanged(state),
                        t -> Timber.d(t));
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (loginDisposable != null) loginDisposable.dispose();
        // Re-masks the password whenever the screen stops, so it is hidden on return, matching
        // passwordHidden set to true.
        passwordToggle.setImageDrawable(getResources().getDrawable(R.drawable.visibility_off_black_24_dp));
        passwordEdit.setTransformationMethod(new PasswordTransformationMethod());
        passwordHidden = true;
    }

    protected boolean validateInputs() {
        String usernameInput = usernameEdit.getText().toString().trim();
        String passwordInput = passwordEdit.getText().toString().trim();

        // Both fields are checked rather than stopping at the first, so each empty field gets its
        // own error. Trimming makes whitespace-only input count as empty. Example: username " "
        // and password "x" → false, with an error on the username only.
        boolean isValid = true;

        if (StringUtils.isEmpty(usernameInput)) {
            isValid = false;
            usernameEdit.setError(getString(R.string.bos_alan));
        }

        if (StringUtils.isEmpty(passwordInput)) {
            isValid = false;
            passwordEdit.setError(getString(R.string.bos_alan));
        }

        return isValid;
    }

    public void register(View view) {

        // Sign-up opens only when there is no member or the member has no token; otherwise the
        // click does nothing. Its result returns through activityLauncher to
        // onActivityResultReceived.
        MemberModel mm = memberSession.getMember();

        if (mm == null || mm.getToken() == null) {
            Intent rescheduleIntent = UyeOlActivityNew.createIntent(view.getContext());
            activityLauncher.launch(rescheduleIntent);
        }

    }
}
