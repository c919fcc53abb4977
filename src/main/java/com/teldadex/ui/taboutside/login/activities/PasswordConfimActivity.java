/*
 * Asks the signed-in member to re-enter their password before a changed login-type preference is
 * saved. The confirm button runs attemptLogin, which logs in with the current member. On success a
 * non-cancelable dialog appears, and its OK saves the login type from the intent and finishes with
 * result 151. On error a message is shown, or CaptchaActivity is opened and its answer returns
 * through onActivityResult. Any other exit reports 152 through finish.
 */
package com.teldadex.ui.taboutside.login.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.teldadex.R;
import com.teldadex.api.basemodel.TeldadexApiError;
import com.teldadex.api.core.managers.LoginType;
import com.teldadex.api.core.managers.SessionManager;
import com.teldadex.api.features.member.model.MemberModel;
import com.teldadex.view.ClearableEditText;
import com.newrelic.agent.android.NewRelic;

import app.analytics.LoginManager;
import app.defaults.StringUtils;
import kotlin.Unit;
import app.network.ClientPreferences;
import app.ui.helper.Instrumentation;
import app.util2.DeviceUtils;

import timber.log.Timber;

public class PasswordConfimActivity extends PasswordConfimActivityBase
        implements View.OnClickListener {

    protected static final String SCREEN_NAME = "com.teldadex.ui.taboutside.login.activities.PasswordConfimActivity";

    /**
     * Set only by onPreferencesChangeConfirmed, just before it calls finish, so that finish keeps
     * result 151 instead of overwriting it with 152.
     */
    private boolean loginTypeChanged = false;
    private Button confirmButton;
    private ClearableEditText passwordEdit;
    private ImageView visibilityIcon;
    /**
     * Starts true to match the masked field; togglePasswordVisibility flips it together with the
     * icon and the transformation method.
     */
    private boolean passwordHidden = true;

    SessionManager sessionManager;
    LoginManager loginService;
    public ClientPreferences preferences2;

    private void attemptLogin() {
        final String password = passwordEdit.getText().toString();
        // An empty field never reaches the login call; the user gets the empty-password message
        // instead.
        if (StringUtils.isNullOrEmpty(password)) {
            showErrorDialog(getString(R.string.login_preference_empty_password));
        } else {
            showLoading2();
            // Both callbacks return Unit for the Kotlin caller. The error callback captures the
            // typed password so the captcha screen can retry the login with it.
            loginService.loginWithCurrentMember(password, LoginType.AUTO_LOGIN,
                    member -> PasswordConfimActivity.this.onLoginSuccess(member), apiError -> PasswordConfimActivity.this.onLoginError(password, apiError));
        }
    }

    private Unit onLoginSuccess(MemberModel member) {
        // The login repository answers success on its IO thread: the dialog is shown on the main one.
        runOnUiThread(() -> {
        showPreferencesChangedDialog();
        hideLoading();
        });
        return null;
    }

    /**
     * Routing: a null code with a message shows that message; 2001 or 504 opens the captcha screen
     * with request code 10; 2000 shows the server message; anything else shows the generic error
     * text. hideLoading runs after every branch.
     */
    private Unit onLoginError(String password, TeldadexApiError error) {
        if (error.getCode() == null && StringUtils.isNotNullOrEmpty(error.getMessage())) {
            showErrorDialog(error.getMessage());
        } else if ("2001".equals(error.getCode()) || "504".equals(error.getCode())) {
            Intent i = CaptchaActivity.noLogoutIntent(this, String.valueOf(sessionManager.getMember().getId()), password, LoginType.AUTO_LOGIN);
            startActivityForResult(i, 10);
        } else if ("2000".equals(error.getCode())) {
            showErrorDialog(error.getMessage());
        } else {
            showErrorDialog(getString(R.string.login_preference_error));
        }
        hideLoading();

        return null;
    }

    private void togglePasswordVisibility(View view) {
        if (passwordHidden) {
            visibilityIcon.setImageDrawable(getResources().getDrawable(R.drawable.visibility_black_24_dp));
            passwordEdit.setTransformationMethod(null);
            passwordHidden = false;
        } else {
            visibilityIcon.setImageDrawable(getResources().getDrawable(R.drawable.visibility_off_black_24_dp));
            passwordEdit.setTransformationMethod(new PasswordTransformationMethod());
            passwordHidden = true;
        }
        // Swapping the transformation method moves the cursor, so it is put back at the end of the
        // text.
        passwordEdit.setSelection(passwordEdit.getText().length());
    }

    private void onPreferencesChangeConfirmed(DialogInterface dialog, int which) {
        // Falls back to AUTO_LOGIN when the starter left out the LOGIN_TYPE_VALUE extra.
        LoginType loginType = LoginType.getLoginTypeByValue(getIntent().getIntExtra("LOGIN_TYPE_VALUE", LoginType.AUTO_LOGIN.getValue()));
        sessionManager.saveLoginType(loginType);
        // The result is set before the flag; finish then sees loginTypeChanged true and leaves 151
        // in place.
        setResult(151);
        loginTypeChanged = true;
        finish();
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void setupVisibilityToggle() {
        Instrumentation.trackViewClick(visibilityIcon, this::togglePasswordVisibility,
                "com.teldadex.ui.taboutside.login.activities.PasswordConfimActivity:82", null);
    }

    private void showPreferencesChangedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessage(R.string.login_preferences_changed)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, this::onPreferencesChangeConfirmed)
                .create()
                .show();
    }

    private void showErrorDialog(String error) {
        // No dialog is built once the activity is finishing, so nothing is attached to a closing
        // window.
        if (!isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            builder.setMessage(error)
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok, PasswordConfimActivity::dismissDialog)
                    .create()
                    .show();
        }
    }

    @Override
    public void finish() {
        // Back presses and every other exit that did not confirm the change report 152.
        if (!loginTypeChanged) {
            setResult(152);
        }
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Timber.d("activity result %s %s", requestCode, resultCode);
        // The request code is not checked. A 500 carries a TeldadexApiError in the "message"
        // extra. A 200 means the captcha login succeeded, so the same confirmation dialog as a
        // direct success is shown.
        if (resultCode == 500) {
            showApiError((TeldadexApiError) data.getSerializableExtra("message"), -1);
        } else if (resultCode == 200) {
            showPreferencesChangedDialog();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confirm_button) {
            attemptLogin();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_password_confirm);
        NewRelic.setInteractionName(SCREEN_NAME);
        // FLAG_SECURE keeps the password screen out of screenshots and recent-app previews;
        // onDestroy clears it under the same check.
        if (preferences2.isValid()) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }

        setTitles(-1, R.string.header_ayarlar);
        confirmButton = findViewById(R.id.confirm_button);
        passwordEdit = findViewById(R.id.password_edit);
        visibilityIcon = findViewById(R.id.iv_visibility);
        // The activity itself is the listener; onClick acts only when the id is confirm_button.
        Instrumentation.trackViewClick(confirmButton, this,
                "com.teldadex.ui.taboutside.login.activities.PasswordConfimActivity:74", null);
        setKeyboardAdjustResize();

        passwordEdit.requestFocus();

        setupVisibilityToggle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (preferences2.isValid()) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    protected void onPause() {
        // Undoes setKeyboardAdjustResize from onCreate and closes the keyboard whenever the screen
        // leaves the foreground.
        resetKeyboardMode();
        DeviceUtils.hideKeyboardForActivity(this);
        super.onPause();
    }
}
