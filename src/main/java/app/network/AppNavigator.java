/*
 * Declares navigation and UI operations as an interface so callers can open screens, show dialogs,
 * sheets, toasts and progress, manage fragments and resolve deep links without a concrete
 * Activity. It holds no state or logic; all behaviour, including which thread each call needs,
 * comes from the implementing class.
 */
package app.network;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.teldadex.api.core.managers.LoginType;

import app.auth.biometric.MemberSession;

import java.util.Calendar;

public interface AppNavigator {


    void clearSession();

    void openMainScreen();

    void openLoginScreen();

    void showDatePicker(Calendar calendar, boolean futureInclusive);

    void hideKeyboard();

    void openRegisterScreen();

    void openWebView(Context context, String title, String url);

    void openSettings(Context context);

    void showOnboarding();

    void showTutorial();

    void refresh();

    void openChatScreen(Context context, String chatId, String matchId, int logo);

    void openDeepLink(String url);

    void openStore(Context context, String storeUrl);

    void replaceFragment(Fragment fragment, int frame, boolean addToBackstack, int animation);

    void showToast(String message);

    void openUrl(String url);

    void showDialog(Context context, MemberSession session);

    void showBottomSheet();

    void addFragment( FragmentManager supportFragmentManager, int containerId, int slideLeft, String tag );

    void finishActivity();

    void hideBottomSheet();

    void openPermissionsScreen(Activity activity);

    void showRetry();

    void goBack();

    void openShare();

    void closeScreen();

    void scrollToPosition(int targetPosition, int animationDuration);

    void showEmptyState();

    void showNoInternet();

    void restartApp();

    void showErrorMessage(int errorResId);

    void showSnackbar(int replaceIcon, String replaceReason, String replaceReasonDetails);

    /**
     * Both resolvers map a deep-link URL and an extras string to a raw Class, and getActivityClass
     * also receives a LoginType that its result may depend on.
     */
    Class getActivityClass(String deepLinkUrl, String extras, LoginType requiresAuth);

    Class getScreenClass(String deepLinkUrl, String extras);

    public void showProgressDialog();

    void hideProgressDialog();
}
