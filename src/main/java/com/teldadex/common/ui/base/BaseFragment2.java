/*
 * Shared base for fragments that show loading spinners, alert dialogs and network-error screens.
 * onAttach must run first. It picks a host context, then builds the toast, the non-cancelable
 * loading dialog, the AlertDialog.Builder and the preferences that the later helpers dereference.
 * showApiError and showApiErrors send a failure to one of three places: a message dialog, a retry
 * alert fragment or a no-internet dialog. The message, error and confirm dialogs share one builder
 * and one alertDialog field, so each dismisses a visible predecessor before showing. Most display
 * helpers do nothing once isStateSaved() is true.
 */
package com.teldadex.common.ui.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.analytics.FragmentEditorsBinding;
import app.res.ids.IdRes;
import app.res.ids.LayoutIds;
import app.res.ids.StringResources;
import app.res.ids.StyleRes;
import app.ui.helper.Instrumentation;
import app.util2.DeviceUtils;
import app.util2.ThreadChecker;

import com.teldadex.api.basemodel.TeldadexApiError;
import com.teldadex.common.ui.dialog.AlertDialogFragment;
import com.teldadex.common.util.ViewUnbinder;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public abstract class BaseFragment2 extends HiltFragmentBase {
    /**
     * Set in onAttach to the activity's parent when it has one, otherwise to the activity itself.
     * The dialogs, toast, preferences and resources are all built from it.
     */
    public Context hostContext;
    /**
     * Default shared preferences of hostContext, read in onAttach. appPreferences is filled
     * separately, by BaseFragmentFieldInjector.setAppPreferences.
     */
    public SharedPreferences preferences;
    public SharedPreferences appPreferences;
    public Activity hostActivity;
    /**
     * One dialog serves both loading styles: showLoading and showFullscreenLoading swap its
     * content view before showing it.
     */
    protected Dialog loadingDialog;
    /**
     * Shared by the three message-dialog helpers. Each one overwrites the title, cancelable flag,
     * message and positive button before showAlertDialog creates a dialog from it.
     */
    protected AlertDialog.Builder dialogBuilder;
    public Resources resources;
    protected Handler mainHandler = new Handler();
    protected Toast toast;
    /**
     * onDestroy() clears it rather than disposing it, so it stays usable for subscriptions made after the
     * view is recreated.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Written by BaseFragmentFieldInjector.setSessionData.
     */
    public FragmentEditorsBinding sessionData;
    /**
     * The dialog last created by showAlertDialog; each show helper dismisses it first if it is
     * still showing.
     */
    protected AlertDialog alertDialog;

    /**
     * Dropped silently unless isAdded() is true and isStateSaved() is false.
     */
    protected void showErrorMessage(int alertTitle, String alertButton, int messageResId) {
        if (isAdded() && !isStateSaved()) {
            this.showErrorDialog(alertTitle, alertButton, this.hostActivity.getString(messageResId));
        }
    }

    /**
     * A null fragment, a missing view or a view without alert_fragment_container all give false,
     * so a fragment with no parent falls through to false.
     */
    boolean hasAlertContainer(Fragment fragment) {
        return fragment != null && fragment.getView() != null && fragment.getView().findViewById(IdRes.alert_fragment_container) != null;
    }

    /**
     * Looks for the alert container in this fragment's view first, then in getParentFragment()'s.
     * Without either, it falls back to a plain no-internet dialog.
     */
    private void showRetryOrNoInternet() {
        AlertDialogFragment dialog = new AlertDialogFragment();
        // On retry, handleRetry hands this fragment and the alert fragment to onRetryRequested.
        dialog.setRetryCallback(() -> this.handleRetry(dialog));
        boolean hasContainer = this.hasAlertContainer(this);
        if (!hasContainer) {
            hasContainer = this.hasAlertContainer(this.getParentFragment());
        }

        if (hasContainer) {
            // Uses the parent fragment manager in both cases; the container id decides where the
            // alert fragment lands.
            this.getParentFragmentManager().beginTransaction().replace(IdRes.alert_fragment_container, dialog).commit();
        } else {
            // With no container, a -1 title and the no-internet string go through
            // showErrorMessage, which still checks isAdded and isStateSaved.
            this.showErrorMessage(-1, "", StringResources.no_internet_connection_please);
        }

    }

    /**
     * Wraps the pair in a BaseFragmentCallback; subclasses act on it by overriding
     * onRetryRequested.
     */
    private void handleRetry(AlertDialogFragment dialog) {
        this.onRetryRequested(new BaseFragmentCallback(this, dialog));
    }

    /**
     * Declares no methods; BaseFragmentCallback is the implementation handed to onRetryRequested.
     */
    public interface RetryAction {
    }

    /**
     * Positive-button handler for showMessageDialog; it dismisses alertDialog only while it is
     * still showing.
     */
    private void dismissAlert(DialogInterface dialog, int which) {
        if (this.alertDialog != null && this.alertDialog.isShowing()) {
            this.alertDialog.dismiss();
        }
    }

    /**
     * Positive-button handler for showErrorDialog, with the same dismiss-if-showing check.
     */
    private void dismissAlertDialog(DialogInterface dialog, int which) {
        if (this.alertDialog != null && this.alertDialog.isShowing()) {
            this.alertDialog.dismiss();
        }
    }

    /**
     * Empty hook that setupTopButton wires to clicks on the top_button view; subclasses override
     * it.
     */
    public void onTopButtonPressed(View topButton) {
    }

    /**
     * The dialog is created and shown on the main thread; calls from other threads are reposted
     * there. show() is skipped when getActivity() is null or finishing, but the dialog is still
     * stored.
     */
    private void showAlertDialog() {
        if (ThreadChecker.isMainThread()) {
            this.alertDialog = this.dialogBuilder.create();
            if (this.getActivity() != null && !this.getActivity().isFinishing()) {
                this.alertDialog.show();
            }
        } else {
            // Reruns this method from the main looper, where the first branch creates and shows
            // the dialog.
            new Handler(Looper.getMainLooper()).post(this::showAlertDialog);
        }
    }

    /**
     * Fragment.onAttach(Context) reaches this overload, which sets up every helper field the rest
     * of the class dereferences. Helpers called before attach would meet null fields.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.hostActivity = activity;

        try {
            // An activity embedded in a parent uses the parent as host context; any exception from
            // getParent falls back to the activity itself.
            this.hostContext = activity.getParent() == null ? activity : activity.getParent();
        } catch (Exception e) {
            this.hostContext = activity;
        }

        // The toast is prepared once, with empty text, long duration and centred gravity.
        toast = Toast.makeText(this.hostContext, "", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        preferences = PreferenceManager.getDefaultSharedPreferences(this.hostContext);

        // Non-cancelable, so the back key does not close it; dismissLoadingDialog does.
        this.loadingDialog = new Dialog(this.hostContext, StyleRes.DialogTheme);
        this.loadingDialog.setContentView(LayoutIds.layout_loading_lottie);
        this.loadingDialog.setCancelable(false);

        this.dialogBuilder = new AlertDialog.Builder(this.hostContext);

        this.resources = this.hostContext.getResources();


    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Sets soft-input mode value 3 on the host window. onDestroyView calls it after the view is
     * torn down, and hostActivity must already be set.
     */
    public void setAdjustResize() {
        this.hostActivity.getWindow().setSoftInputMode(3);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.disposables.clear();

    }

    /**
     * A -1 backId or topButtonId leaves that text alone, while titleId is always applied. The
     * click tracker then routes top_button clicks to onTopButtonPressed.
     */
    public void setupTopButton(View v, int backId, int titleId, int topButtonId) {
        if (backId != -1) {
            ((TextView) v.findViewById(IdRes.back)).setText(backId);
        }

        ((TextView) v.findViewById(IdRes.title)).setText(titleId);

        if (topButtonId != -1) {
            ((TextView) v.findViewById(IdRes.top_button)).setText(topButtonId);
        }

        Instrumentation.trackViewClick(v.findViewById(IdRes.top_button), this::onTopButtonPressed, "com.teldadex.common.ui.base.BaseFragment:406", null);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Views are unbound before super.onDestroyView, and the window's soft-input mode is reset
        // afterwards.
        ViewUnbinder.unbind(this.getView());
        super.onDestroyView();
        this.setAdjustResize();
    }

    /**
     * Public entry to the retry-or-no-internet path that needs no error object.
     */
    public void showNetworkRetry() {
        this.showRetryOrNoInternet();
    }

    /**
     * Like setupTopButton but sets no click handler, and a -1 skips either text on its own.
     */
    public void setHeaderTexts(View v, int backId, int titleId) {
        if (backId != -1) {
            ((TextView) v.findViewById(IdRes.back)).setText(backId);
        }

        if (titleId != -1) {
            ((TextView) v.findViewById(IdRes.title)).setText(titleId);
        }
    }

    /**
     * A non-empty error message wins over messageId and is shown as-is in a message dialog.
     * Otherwise messageId 998 picks the network path: the retry alert fragment when shouldRetry is
     * true, else the no-internet dialog. Any other id shows the generic process-failed text.
     * Example: error null, messageId 998 and shouldRetry false end in showErrorMessage with the
     * no-internet string.
     */
    public void showApiError(TeldadexApiError error, int messageId, boolean shouldRetry) {
        if (error != null && !TextUtils.isEmpty(error.getMessage())) {
            this.showMessageDialog(-1, messageId, error.getMessage());
        } else if (messageId == 998) {
            if (shouldRetry) {
                this.showRetryOrNoInternet();
            } else {
                this.showErrorMessage(-1, "", StringResources.no_internet_connection_please);
            }
        } else {
            this.showErrorDialog(-1, "", this.getString(StringResources.general_error_message_process_failed));
        }

    }

    /**
     * Only the first error is shown, and each element must be an TeldadexApiError or the cast
     * throws. A null or empty list uses the same fallback branches as showApiError.
     */
    public void showApiErrors(List errors, int messageId, boolean shouldRetry) {
        if (errors != null && errors.size() > 0) {
            this.showApiError((TeldadexApiError) errors.get(0), messageId, shouldRetry);
        } else if (messageId == 998) {
            if (shouldRetry) {
                this.showRetryOrNoInternet();
            } else {
                this.showErrorMessage(-1, "", StringResources.no_internet_connection_please);
            }
        } else {
            this.showErrorDialog(-1, "", this.getString(StringResources.general_error_message_process_failed));
        }

    }

    /**
     * Does nothing when the dialog is absent or hidden; any exception from dismiss is printed and
     * swallowed.
     */
    public void dismissLoadingDialog() {
        try {
            if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
                this.loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Delegates to the host activity's back handling, so the activity decides what closes.
     */
    public void navigateBack() {
        this.hostActivity.onBackPressed();
    }

    /**
     * A null view skips hiding the keyboard but still navigates back.
     */
    public void goBack(View view) {
        if (view != null) {
            this.hideKeyboard(view);
        }

        this.navigateBack();
    }

    /**
     * Hides the keyboard through the given view's window token; a null InputMethodManager leaves
     * it showing.
     */
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) this.hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }

    /**
     * Starts as true and is cleared only when every check passes. An IllegalStateException from
     * requireActivity() or getParentFragmentManager() leaves it true.
     */
    public boolean isActivityGone() {
        boolean gone = true;

        try {
            this.requireActivity();
            this.getParentFragmentManager();
            if (!(this.hostContext instanceof Activity) || !((Activity) this.hostContext).isFinishing()) {
                if (!((Activity) this.hostContext).isDestroyed()) {
                    if (this.isAdded() && !this.isStateSaved()) {
                        gone = false;
                    }
                }
            }
        } catch (IllegalStateException e) {
        }

        return gone;
    }

    /**
     * Button handler for the confirm dialog: it dismisses first, then goes back only when the
     * dialog was built with shouldGoBack true.
     */
    private void dismissAndGoBack(boolean shouldGoBack, DialogInterface dialog, int which) {
        if (this.alertDialog != null && this.alertDialog.isShowing()) {
            this.alertDialog.dismiss();
        }

        if (shouldGoBack) {
            this.navigateBack();
        }

    }

    /**
     * Empty hook called when retry is pressed on the retry alert; action carries this fragment and
     * that alert.
     */
    public void onRetryRequested(BaseFragment2.RetryAction action) {
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the keyboard on stop while an activity is still attached; a null getActivity()
        // skips it.
        if (this.getActivity() != null) {
            DeviceUtils.hideKeyboardForActivity(this.getActivity());
        }

    }

    public void showFullscreenLoading(int messageId) {
        if (!this.isStateSaved()) {
            try {
                // The same dialog is reused, so it is dismissed before its layout is swapped to
                // the fullscreen one.
                this.dismissLoadingDialog();
                this.loadingDialog.setContentView(LayoutIds.layout_loading_lottie_fullscreen);
                TextView pleaseWait = this.loadingDialog.findViewById(IdRes.please_wait);
                // -1 keeps the layout's own please_wait text; any other value is used as a string
                // resource id.
                if (messageId != -1) {
                    pleaseWait.setText(messageId);
                }

                this.loadingDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Skipped when state is saved. An alertTitle above 0 is used as a string resource; 0 or -1
     * gives an empty title.
     */
    protected void showMessageDialog(int alertTitle, int alertButton, String alertMessage) {
        if (!this.isStateSaved()) {
            if (this.alertDialog != null && this.alertDialog.isShowing()) {
                this.alertDialog.dismiss();
            }

            if (alertTitle > 0) {
                this.dialogBuilder.setTitle(alertTitle);
            } else {
                this.dialogBuilder.setTitle("");
            }

            this.dialogBuilder.setCancelable(false);
            // Concatenating with an empty string turns a null message into the text null; OK
            // dismisses through dismissAlert.
            this.dialogBuilder.setMessage("" + alertMessage).setPositiveButton(StringResources.ok, (dialogInterface, which) -> this.dismissAlert(dialogInterface, which));
            this.showAlertDialog();
        }


    }

    /**
     * Same flow as showMessageDialog, except that the OK button uses dismissAlertDialog.
     */
    protected void showErrorDialog(int alertTitle, String alertButton, String alertMessage) {
        if (!this.isStateSaved()) {
            if (this.alertDialog != null && this.alertDialog.isShowing()) {
                this.alertDialog.dismiss();
            }

            if (alertTitle > 0) {
                this.dialogBuilder.setTitle(alertTitle);
            } else {
                this.dialogBuilder.setTitle("");
            }

            this.dialogBuilder.setCancelable(false);
            this.dialogBuilder.setMessage("" + alertMessage).setPositiveButton(StringResources.ok, (dialogInterface, which) -> this.dismissAlertDialog(dialogInterface, which));
            this.showAlertDialog();
        }


    }

    /**
     * Same flow again, but OK goes through dismissAndGoBack with shouldGoBack, so the dialog can
     * also close the screen.
     */
    protected void showConfirmDialog(int alertTitle, String alertButton, String alertMessage, boolean shouldGoBack) {
        if (!this.isStateSaved()) {
            if (this.alertDialog != null && this.alertDialog.isShowing()) {
                this.alertDialog.dismiss();
            }

            if (alertTitle > 0) {
                this.dialogBuilder.setTitle(alertTitle);
            } else {
                this.dialogBuilder.setTitle("");
            }

            this.dialogBuilder.setCancelable(false);
            this.dialogBuilder.setMessage("" + alertMessage).setPositiveButton(StringResources.ok, (dialogInterface, which) -> this.dismissAndGoBack(shouldGoBack, dialogInterface,which));
            this.showAlertDialog();
        }

    }

    /**
     * Switches the shared dialog back to the small layout, because showFullscreenLoading may have
     * replaced it.
     */
    public void showLoading() {
        if (!this.isStateSaved()) {
            try {
                this.dismissLoadingDialog();
                this.loadingDialog.setContentView(LayoutIds.layout_loading_lottie);
                this.loadingDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /** The name the fragments' request callbacks use for dismissing the loading dialog. */
    public void hideLoading() {
        dismissLoadingDialog();
    }
}
