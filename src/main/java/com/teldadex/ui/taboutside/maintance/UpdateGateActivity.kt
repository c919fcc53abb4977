/*
 * Base activity for update screens, sending the user to an app store or, failing that, to a web
 * download page. openStore picks the path from InstallSourceTracker's current source. For that one
 * source it tries the appmarket package; for any other source it tries Google Play, but only when
 * the subclass's isStoreAllowed returns true. The companion helpers report success as a Boolean
 * instead of throwing, which lets openStore fall back to the web page.
 */
package com.teldadex.ui.taboutside.maintance

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.teldadex.base.TeldadexApplication
import com.teldadex.common.ui.base.BaseDialogActivity
import com.teldadex.common.util.UpdateWarningDialog
import app.util2.InstallSourceTracker

abstract class UpdateGateActivity : BaseDialogActivity() {

    abstract fun isStoreAllowed(): Boolean

    open fun openStore() {
        when (InstallSourceTracker.getCurrentSource()) {
            InstallSourceTracker.InstallSource.HUAWEI -> {
                // If this market cannot be opened, control falls through to the web page; Google
                // Play is not tried for this source.
                if (tryOpenHuaweiAppMarket(this)) return
            }

            else -> {
                if (isStoreAllowed()) {
                    if (tryOpenGooglePlay(this)) return
                }
            }
        }
        // This is reached only when no store was opened. When isValid is true the production
        // download page opens, otherwise the stage one.
        if (TeldadexApplication.getInstance().isValid) {
            UpdateWarningDialog.openUrl(this, "https://www.mobile-app.example/indir")
        } else UpdateWarningDialog.openUrl(
            this,
            "https://stage.mobile-app.example/indir"
        )
    }

    companion object {
        fun tryOpenHuaweiAppMarket(context: Context): Boolean {
            try {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("appmarket://details?id=" + context.packageName)
                ).apply {
                    setPackage("com.huawei.appmarket")
                    addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                                or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                                or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
                }
                // Only ActivityNotFoundException becomes false; any other exception from
                // startActivity propagates to the caller.
                context.startActivity(intent)
                return true
            } catch (e: ActivityNotFoundException) {
                return false
            }
        }

        fun tryOpenGooglePlay(context: Context): Boolean {
            try {
                val packageName = context.packageName
                val intent =
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    ).apply {
                        setPackage("com.android.vending")
                    }
                context.startActivity(intent)
                return true
            } catch (e: ActivityNotFoundException) {
                return false
            }
        }
    }
}
