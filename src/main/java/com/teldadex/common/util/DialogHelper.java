/*
 * Asks the user to turn on notifications with a dialog the user cannot dismiss by cancelling; the
 * negative button only dismisses it, and the positive button dismisses it and opens notification
 * settings. Nothing happens when context is null or permission is already granted. The dialog is
 * shown only for an Activity that is not finishing; off the main thread, showing is posted to the
 * main looper.
 */
package com.teldadex.common.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import app.util2.DeviceUtils;
import app.util2.ThreadChecker;

public class DialogHelper {

    /**
     * All three ids are resource ids: titleId fills the message body, while the title is set to an
     * empty string.
     */
    public static void showAlert(Context context,
                                 int titleId,
                                 int doNotButtonId,
                                 int doButtonId) {
        // if has notification permission, return
        if (context == null || DeviceUtils.hasNotificationPermission(context))
            return;

        final AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("")
                .setCancelable(false)
                .setMessage(titleId)
                .setNegativeButton(doNotButtonId, (dialog, which) -> {
                    dismiss(dialog, which);
                })
                .setPositiveButton(doButtonId, (dialog, which) -> {
                    dismissAndRedirect(context, dialog, which);
                });

        if (ThreadChecker.isMainThread()) {
            // A non-Activity context builds the dialog but never shows it.
            if (context instanceof Activity && !((Activity)context).isFinishing())
                builder.create().show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> {
                // The finishing check is repeated here because the activity may start finishing
                // between posting and running.
                if (context instanceof Activity && !((Activity)context).isFinishing())
                    showDialog(builder);
            });
        }
    }

    private static void showDialog(AlertDialog.Builder builder) {
        builder.create().show();
    }

    private static void dismiss(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private static void dismissAndRedirect(Context context, DialogInterface dialog, int which) {
        dialog.dismiss();
        DeviceUtils.openNotificationSettings(context);
    }
}
