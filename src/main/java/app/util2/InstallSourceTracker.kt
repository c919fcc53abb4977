/*
 * Works out which app store installed the app and keeps the result in process-wide companion
 * state. updateSource maps the installer package to an InstallSource. Unless forceUpdate is set, a
 * non-default value saved in SharedPreferences then overrides it. The getters return whatever the
 * last call left, or DEFAULT before any call.
 */
package app.util2

import android.content.Context
import android.content.SharedPreferences
import android.os.Build

class InstallSourceTracker {

    enum class InstallSource(val value: Int) {
        DEFAULT(0),
        HUAWEI(1),
        AMAZON(2),
        SAMSUNG(3),
        GOOGLE_PLAY(4)
    }

    companion object {
        /**
         * Shared by all callers; an unknown or null installer leaves the previous value in place.
         */
        private var currentSource: InstallSource = InstallSource.DEFAULT

        @JvmStatic
        fun updateSource(context: Context, sharedPreferences: SharedPreferences, forceUpdate: Boolean) {
            // This value is only read here. A missing entry yields 0, the DEFAULT value, which
            // never overrides detection.
            val savedSourceValue = sharedPreferences.getInt("SADFGBWERFZXCV", 0)

            // Check the installation source
            val packageName = context.packageName
            val packageManager = context.packageManager

            // Get the installingPackageName
            val installingPackageName: String? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Android R and later use getInstallSourceInfo; older releases fall back to the
                // deprecated getInstallerPackageName.
                packageManager.getInstallSourceInfo(packageName).installingPackageName
            } else {
                @Suppress("DEPRECATION")
                packageManager.getInstallerPackageName(packageName)
            }

            if (installingPackageName != null) {
                currentSource = when (installingPackageName) {
                    "com.huawei.appmarket" -> InstallSource.HUAWEI
                    "com.amazon.venezia" -> InstallSource.AMAZON
                    "com.sec.android.app.samsungapps" -> InstallSource.SAMSUNG
                    "com.android.vending" -> InstallSource.GOOGLE_PLAY
                    else -> currentSource
                }
            }

            // If forceUpdate is false, use the stored value
            if (!forceUpdate && savedSourceValue != InstallSource.DEFAULT.value) {
                // A stored number outside 1 to 4, for example 7, maps to GOOGLE_PLAY.
                currentSource = when (savedSourceValue) {
                    InstallSource.HUAWEI.value -> InstallSource.HUAWEI
                    InstallSource.AMAZON.value -> InstallSource.AMAZON
                    InstallSource.SAMSUNG.value -> InstallSource.SAMSUNG
                    InstallSource.GOOGLE_PLAY.value -> InstallSource.GOOGLE_PLAY
                    else -> InstallSource.GOOGLE_PLAY
                }
            }
        }

        fun getCurrentSource(): InstallSource = currentSource

        /**
         * Returns the enum's number as text, for example "4" for GOOGLE_PLAY.
         */
        @JvmStatic
        fun getSourceValue(): String = currentSource.value.toString()
    }
}
