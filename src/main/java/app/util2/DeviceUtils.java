/*
 * Static helpers that read device identity and settings, check connectivity through
 * ConnectivityManager, and show or hide the soft keyboard. Nothing is cached, so each call asks
 * the system service or settings provider again. The network checks differ in scope:
 * getNetworkState and isNetworkConnected look only at the mobile network, isWifiConnected looks
 * only at Wi-Fi, and isNetworkAvailable looks at whichever network is active. Two of the checks
 * return int flags of 1 or 0 instead of a boolean.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.NotificationManagerCompat;

import app.defaults.StringUtils;

import timber.log.Timber;

public class DeviceUtils {

    /*
        RETURNS THE DEVICE NAME
        IF THE MODEL ALREADY STARTS WITH THE MANUFACTURER, ONLY THE MODEL IS USED
        ELSE MANUFACTURER AND MODEL ARE JOINED WITH A SPACE
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The prefix test is case-sensitive, so a lowercase manufacturer paired with a capitalised
        // model goes to the joined branch, and the manufacturer then appears twice.
        if (model.startsWith(manufacturer)) {
            return StringUtils.capitalize(model);
        } else {
            return StringUtils.capitalize(manufacturer) + " " + model;
        }
    }

    public static String getAndroidId(Context context) {
        String id;
        try {
            // Any exception from the lookup is logged and replaced by "0". A null returned by the
            // provider itself is passed on to the caller unchanged.
            id = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            Timber.d(e);
            id = "0";
        }
        return id;
    }

    public static boolean isSimReady(Context context) {
        TelephonyManager telMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Only an absent SIM counts as not ready; any other state, including unknown or locked,
        // returns true.
        return telMgr.getSimState() != TelephonyManager.SIM_STATE_ABSENT;
    }

    public static void hideKeyboardForActivity(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // When nothing has focus, a new View stands in so that getWindowToken is not called on
        // null. That View is not attached to a window, so its token is null.
        if (view == null) {
            view = new View(activity);
        }
        // A flags value of 0 requests no special hide behaviour.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideKeyboardForView(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // 1 if the mobile network is connected, else 0.
    public static int getNetworkState(Context context) {
        int result = 0;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager leaves the result at 0 instead of throwing.
        if (cm != null) {
            // A connected Wi-Fi network is ignored here.
            NetworkInfo net = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (net != null && net.isConnected()) {
                result = 1;
            }
        }
        return result;
    }

    public static boolean isAutoRotateEnabled(Context context) {
        try {
            // The default of 0 applies when the setting is unset. Any value other than 1, or any
            // thrown error, gives false.
            return (Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1) ? true : false;
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return false;
    }

    public static boolean hasNotificationPermission(Context context) {
        // A null context returns false before NotificationManagerCompat is used; otherwise the
        // result is the app-level notification switch.
        return context != null && NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    // Checks the mobile network only.
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobileNetwork = cm != null ? cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) : null;
        // Gives the same answer as getNetworkState() == 1, but as a boolean.
        return mobileNetwork != null && mobileNetwork.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        boolean result = false;
        // Any exception thrown in this block is swallowed and leaves the result false.
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo net = cm != null ? cm.getActiveNetworkInfo() : null;
            // A network that is still connecting, or is not available, counts as down even though
            // it is the active one.
            if (net != null && net.isAvailable() && net.isConnected()) {
                // Any network.
                result = true;
            }
        } catch (Exception e) {
        }
        return result;
    }

    public static int isWifiConnected(Context context) {
        /*
         * 1- wifi bagli
         * 0 - wifi bagli degil
         * */
        int result = 0;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null ConnectivityManager or missing Wi-Fi info leaves 0. A connected mobile network
        // also gives 0, because only Wi-Fi is checked.
        if (cm != null) {
            NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (wifi != null && wifi.isConnected()) {
                result = 1;
            }
        }
        return result;
    }

    public static void openNotificationSettings(Context context) {
        Intent intent = new Intent();
        // On Android O and later the platform constants are used. Below O the action and extras
        // are raw strings, and the app's uid is sent along with the package name.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        }
        context.startActivity(intent);
    }

    public static void toggleKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Shows the keyboard with SHOW_FORCED when it is hidden. When it is visible, it is hidden
        // only if it was shown implicitly.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        // Focus is requested in touch mode so that the shown keyboard types into this view.
        view.requestFocusFromTouch();
    }
}
