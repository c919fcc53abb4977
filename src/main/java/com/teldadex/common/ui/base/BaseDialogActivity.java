/*
 * Activity base that owns the loading overlay, one alert dialog at a time, fragment swaps into a
 * container and the header texts; it also turns API errors into messages. onCreate must run first,
 * because it creates the fragment manager reference, the loading dialog, the shared dialog builder
 * and the preferences the other methods use. Error paths end in showErrorMessage or
 * showMessageDialog, which replace alertDialog, while the dismiss handlers act on whatever that
 * field holds. A time stored when state is saved is checked on start and on restore; after 60
 * minutes, sessionTimer.showDatePicker is called.
 */
package com.teldadex.common.ui.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.teldadex.api.basemodel.TeldadexApiError;
import com.teldadex.common.ui.dialog.AlertDialogFragment;
import com.teldadex.common.util.DateFormatUtils;
import com.newrelic.agent.android.NewRelic;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ext.ActivityExtensionsKt;
import app.ext.ContextExtensions;
import app.network.AppNavigator;
import resources.AnimIds;
import app.res.ids.IdRes;
import app.res.ids.LayoutIds;
import app.res.ids.StringResources;
import app.res.ids.StyleRes;
import app.common.error.ErrorModel2;
import app.ui.helper.Instrumentation;
import app.util2.DeviceUtils;

public class BaseDialogActivity extends BaseActivity {
    /**
     * Time of the last state save; it stays null until onSaveInstanceState or a restore sets it.
     */
    private Calendar startTime;

    protected Dialog loadingDialog;
    /**
     * The last alert created. Each show method overwrites it, so only the newest alert can be
     * dismissed through this field.
     */
    protected AlertDialog alertDialog;
    /**
     * Shared builder. showAlertDialog and showErrorMessage reuse the current one, while
     * showMessageDialog and showExitWarning first replace it with a new builder.
     */
    protected AlertDialog.Builder alertBuilder;
    protected Fragment currentFragment;
    public FragmentManager fragmentManager;
    protected SharedPreferences preferences;

    AppNavigator sessionTimer;

    /**
     * Declares no methods; DialogCallbackAdapter implements it and is handed to setDialogCallback.
     */
    public interface DialogCallback {
    }

    /**
     * Elapsed whole minutes decide the outcome. Saved at 10:00 and checked at 11:05 gives 65,
     * which calls showDatePicker; checked at 10:59 it gives 59, and nothing happens.
     */
    private void checkSessionTimeout(Calendar calendar) {
        if (DateFormatUtils.elapsedIn(calendar.getTime(), new Date().getTime(), TimeUnit.MINUTES) >= 60L) {
            this.sessionTimer.showDatePicker(calendar, true);
        }
    }

    /**
     * These handlers share the OnClickListener signature so the dialogs can pass them as lambdas.
     * Only dismissCurrentDialog first checks for a missing or hidden dialog.
     */
    private void dismissAlertDialog(DialogInterface dialogInterface, int which) {
        this.alertDialog.dismiss();
    }

    private void dismissAlertDialogCancel(DialogInterface dialogInterface, int which) {
        this.alertDialog.dismiss();
    }

    private void dismissCurrentDialog(DialogInterface dialogInterface, int which) {
        Dialog dialog = this.alertDialog;
        if (dialog != null && dialog.isShowing()) {
            this.alertDialog.dismiss();
        }
    }

    private void dismissExitDialog(DialogInterface dialogInterface, int which) {
        this.alertDialog.dismiss();
    }

    /**
     * Opens the URL at once, then runs the caller's listener 500 ms later with the same dialog and
     * button. The delayed call is posted on the looper of the calling thread.
     */
    private void doDelayedExit(String url, DialogInterface.OnClickListener onClickListener, DialogInterface dialogInterface, int which) {
        ContextExtensions.openUrl(this, url);
        new Handler().postDelayed(() -> onPositive(onClickListener, dialogInterface, which), 500L);
    }

    /**
     * A null listener is skipped; showExitConfirm passes exactly that.
     */
    private static void onPositive(DialogInterface.OnClickListener onClickListener, DialogInterface dialogInterface, int which) {
        if (onClickListener != null) {
            onClickListener.onClick(dialogInterface, which);
        }
    }

    /**
     * setDialogCallback does nothing in this class, so the adapter has an effect only where a
     * subclass overrides it.
     */
    private void showDialogCallback(AlertDialogFragment alertDialogFragment) {
        setDialogCallback(new DialogCallbackAdapter(this, alertDialogFragment));
    }

    /**
     * Uses the in-layout fragment when the screen has alert_fragment_container and falls back to a
     * no-internet dialog otherwise. commitAllowingStateLoss lets the swap go through even after
     * state was saved.
     */
    private void showNoInternetFragment() {
        AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
        alertDialogFragment.setOnActionListener(() -> showDialogCallback(alertDialogFragment));
        if (findViewById(IdRes.alert_fragment_container) != null) {
            getSupportFragmentManager().beginTransaction().replace(IdRes.alert_fragment_container, alertDialogFragment).commitAllowingStateLoss();
        } else {
            showErrorDialog(-1, "", StringResources.no_internet_connection_please);
        }
    }

    public void goBack(View view) {
        // Tracks the view, hides its keyboard, then runs the normal back handling.
        Instrumentation.trackView(getClass().getSimpleName(), view);
        DeviceUtils.hideKeyboardForView(view);
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached here. replaceFragment checks it for null, while showFragment uses it directly.
        this.fragmentManager = getSupportFragmentManager();
        this.loadingDialog = new Dialog(this, StyleRes.DialogTheme);
        this.loadingDialog.setContentView(LayoutIds.layout_loading_lottie);
        // getWindow can return null, so the background is set only when a window exists.
        if (this.loadingDialog.getWindow() != null) {
            this.loadingDialog.getWindow().setBackgroundDrawableResource(17170445);
        }
        this.alertBuilder = new AlertDialog.Builder(this);
        NewRelic.setInteractionName(getClass().getName());
        this.preferences = PreferenceManager.getDefaultSharedPreferences(this);
    }

    @Override
    public void onDestroy() {
        // Restores the soft input mode before the activity is torn down, undoing
        // setKeyboardAdjustResize.
        resetKeyboardMode();

        super.onDestroy();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The key must match the one onSaveInstanceState writes. getSerializable returns null when
        // the key is missing, and then no check runs.
        Calendar calendar = (Calendar) savedInstanceState.getSerializable("starttime");
        this.startTime = calendar;
        if (calendar != null) {
            checkSessionTimeout(calendar);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The stored time is the moment of saving, so the 60 minutes count from the last save, not
        // from creation.
        this.startTime = Calendar.getInstance();
        outState.putSerializable("starttime", this.startTime);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        // On recreation, onStart runs before onRestoreInstanceState, so the new instance sees null
        // here and the restore does the check. After a plain stop and start, the saved time is
        // checked here instead. startTime is never cleared, so every later start repeats the call
        // once 60 minutes have passed.
        super.onStart();
        Calendar calendar = this.startTime;
        if (calendar != null) {
            checkSessionTimeout(calendar);
        }
    }

    public void onTopButtonPressed(View topButton) {
    }

    /**
     * Injection hooks under the names the Hilt bases above this class override; each base calls
     * its own once a context is available, so they do nothing here.
     */
    protected void injectComponent() {
    }

    protected void injectMembers() {
    }

    protected void injectOnce() {
    }

    protected void injectIfNeeded() {
    }

    protected void injectDependencies() {
    }

    protected void injectActivity() {
    }

    /**
     * Empty here; a subclass overrides it to receive the callback.
     */
    public void setDialogCallback(DialogCallback dialogCallback) {
    }

    public void setKeyboardAdjustResize() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public void setTitleText(int id, String title) {
        // An id of -1 leaves the back label untouched; the title is always set.
        if (id != -1) {
            ((TextView) findViewById(IdRes.back)).setText(id);
        }
        ((TextView) findViewById(IdRes.title)).setText(title);
    }

    public void setTitles(int backText, int title) {
        if (backText != -1) {
            ((TextView) findViewById(IdRes.back)).setText(backText);
        }
        ((TextView) findViewById(IdRes.title)).setText(title);
    }

    public void setTitlesWithButton(int backText, int title, int topText) {
        if (backText != -1) {
            ((TextView) findViewById(IdRes.back)).setText(backText);
        }
        ((TextView) findViewById(IdRes.title)).setText(title);
        TextView textView = (TextView) findViewById(IdRes.top_button);
        // A topText of -1 hides the top button, and nothing in this class makes it visible again.
        if (topText != -1) {
            textView.setText(topText);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    public void setHeaderTitle(int backText, int title) {
        setTitles(backText, title);
    }

    public void showTitleText(int backText, int title, int topText) {
        setTitlesWithButton(backText, title, topText);
    }

    /**
     * Same as setTitles, but looks the views up inside the given view instead of the activity.
     */
    public void setViewTitles(View view, int backText, int title) {
        if (backText != -1) {
            ((TextView) view.findViewById(IdRes.back)).setText(backText);
        }
        ((TextView) view.findViewById(IdRes.title)).setText(title);
    }

    public void showAlertDialog(int titleId, String message, DialogInterface.OnClickListener positiveListener, boolean isTwoButtonDialog) {
        // Does nothing while isActivityGone reports true, and any previous alert is dismissed
        // first. A title id of 0 or below gives an empty title. The dialog cannot be cancelled, so
        // one of its buttons must close it.
        if (!ActivityExtensionsKt.isActivityGone(this)) {
            Dialog dialog = this.alertDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            if (titleId > 0) {
                this.alertBuilder.setTitle(titleId);
            } else {
                this.alertBuilder.setTitle("");
            }
            this.alertBuilder.setCancelable(false);
            // The two-button form adds a cancel button that only dismisses; the positive button
            // runs the caller's listener.
            if (isTwoButtonDialog) {
                this.alertBuilder.setMessage(message).setNegativeButton(StringResources.vazgec, (dialogInterface, which) -> dismissAlertDialogCancel(dialogInterface, which)).setPositiveButton(StringResources.ok, positiveListener);
            } else {
                this.alertBuilder.setMessage(message).setPositiveButton(StringResources.ok, positiveListener);
            }
            this.alertDialog = this.alertBuilder.create();
            this.alertDialog.show();
        }
    }

    protected void showErrorMessage(int title, int code, String message) {
        // Uses the same guard and title rule as showAlertDialog, and its single button sits in the
        // negative slot and only closes the dialog. Because of the "" + message concatenation, a
        // null message shows the text "null".
        if (!ActivityExtensionsKt.isActivityGone(this)) {
            Dialog errorAlert = this.alertDialog;
            if (errorAlert != null && errorAlert.isShowing()) {
                this.alertDialog.dismiss();
            }
            if (title > 0) {
                this.alertBuilder.setTitle(title);
            } else {
                this.alertBuilder.setTitle("");
            }
            this.alertBuilder.setCancelable(false);
            this.alertBuilder.setMessage("" + message).setNegativeButton(StringResources.ok, (dialogInterface, which) -> dismissCurrentDialog(dialogInterface, which));
            this.alertDialog = this.alertBuilder.create();
            this.alertDialog.show();
        }
    }

    public void showFragment(Fragment fragment, String tag, int transitionAnim, int exitAnim) {
        // A fragment whose tag is already in the manager is not added again. transitionAnim plays
        // on enter and exitAnim on pop exit, with none_anim for the other two. The tag also names
        // the back stack entry, so back pops the fragment. Failures are printed, not thrown.
        if (getSupportFragmentManager().findFragmentByTag(tag) == null) {
            this.currentFragment = fragment;
            try {
                this.fragmentManager.beginTransaction().setCustomAnimations(transitionAnim, AnimIds.none_anim, AnimIds.none_anim, exitAnim).replace(IdRes.empty_fragment, fragment, tag).addToBackStack(tag).commitAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void showLoading() {
        showLoading2();
    }

    public void showProgress() {
        showLoading2();
    }

    public void showProgressDialog() {
        showLoading2();
    }

    public void hideProgressDialog() {
        hideLoading();
    }

    public void showLoading2() {
        // Returns early while the loading dialog already shows, so repeated calls do not stack.
        // The dialog is made non-cancellable, so back cannot close it. showLoading, showProgress
        // and showProgressDialog all end here.
        if (!ActivityExtensionsKt.isActivityGone(this) && !this.loadingDialog.isShowing()) {
            try {
                hideLoading();
                this.loadingDialog.setCancelable(false);
                this.loadingDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void showMessageDialog(int title, String streetId, String json) {
        // Unlike showAlertDialog, it starts from a new builder and does not dismiss an existing
        // alert before replacing the field.
        if (!ActivityExtensionsKt.isActivityGone(this)) {
            this.alertBuilder = new AlertDialog.Builder(this);
            this.alertBuilder.setCancelable(false);
            if (title > 0) {
                this.alertBuilder.setTitle(title);
            } else {
                this.alertBuilder.setTitle("");
            }
            this.alertBuilder.setMessage("" + json).setNegativeButton(StringResources.ok, (dialogInterface, which) -> dismissAlertDialog(dialogInterface, which));
            this.alertDialog = this.alertBuilder.create();
            this.alertDialog.show();
        }
    }

    protected void showExitConfirm(WebView view, String url) {
        showExitWarning(view, url, null);
    }

    protected void showExitWarning(WebView view, String url, DialogInterface.OnClickListener listener) {
        if (!ActivityExtensionsKt.isActivityGone(this)) {
            Dialog dialog = this.alertDialog;
            // Skips when an alert is already showing, so this warning never opens over another
            // dialog.
            if (dialog == null || !dialog.isShowing()) {
                this.alertBuilder = new AlertDialog.Builder(this);
                this.alertBuilder.setTitle("Uyarı").setMessage("Uygulamadan çıkılacaktır.")
                        .setPositiveButton(StringResources.ok, (dialogInterface, which) ->
                            doDelayedExit(url, listener, dialogInterface, which))
                        .setNegativeButton(StringResources.vazgec, (dialogInterface, which) -> dismissExitDialog(dialogInterface, which));
                this.alertDialog = this.alertBuilder.create();
                this.alertDialog.show();
            }
        }
    }

    public void showErrorDialog(int title, String streetName, int resKey) {
        showMessageDialog(title, streetName, getString(resKey));
    }

    public void showAlert(int title, String streetName, int resKey) {
        showErrorDialog(title, streetName, resKey);
    }

    public void showApiErrorDialog(TeldadexApiError error, int code) {
        showApiError(error, code);
    }

    public void showConnectionError(List errors, int responseCode, boolean networkConnected) {
        handleResponseError(errors, responseCode, networkConnected);
    }

    public void showApiError(TeldadexApiError error, int code) {
        // A null error or an empty message falls back to the generic failure text.
        if (error == null || TextUtils.isEmpty(error.getMessage())) {
            showErrorMessage(-1, -1, getString(StringResources.general_error_message_process_failed));
        } else {
            showErrorMessage(-1, code, error.getMessage());
        }
    }

    public void showApiErrorResponse(ErrorModel2 error) {
        // A null message shows nothing; the error itself must not be null.
        if (error.getMessage() != null) {
            showMessageDialog(-1, "", error.getMessage());
        }
    }

    public void handleResponseError(List errors, int responseCode, boolean networkConnected) {
        // The checks run in order. A non-empty list wins, and only its first error is shown;
        // otherwise any code other than 998 gives the generic text. With 998, networkConnected
        // true shows the in-layout fragment and false shows the no-internet dialog. For example,
        // an empty list with code 500 gives the generic text.
        if (errors != null && errors.size() > 0) {
            showApiError((TeldadexApiError) errors.get(0), responseCode);
        } else if (responseCode != 998) {
            showMessageDialog(-1, "", getString(StringResources.general_error_message_process_failed));
        } else if (networkConnected) {
            showNoInternetFragment();
        } else {
            showErrorDialog(-1, "", StringResources.no_internet_connection_please);
        }
    }

    public void hideLoading() {
        // Can be called when nothing is showing; exceptions from dismiss are printed and
        // swallowed.
        try {
            Dialog dialog = this.loadingDialog;
            if (dialog != null && dialog.isShowing()) {
                this.loadingDialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void goBackPressed() {
        onBackPressed();
    }

    public void navigateBack() {
        goBackPressed();
    }

    public void replaceFragment(Fragment fragment, String tag) {
        // Unlike showFragment, it adds no back stack entry or animation and does not check for an
        // existing tag. It does nothing if onCreate has not yet set fragmentManager.
        if (this.fragmentManager != null) {
            FragmentTransaction fragmentTransaction = this.fragmentManager.beginTransaction();
            fragmentTransaction.replace(IdRes.empty_fragment, fragment, tag);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    public void resetKeyboardMode() {
        getWindow().setSoftInputMode(3);
    }
}
