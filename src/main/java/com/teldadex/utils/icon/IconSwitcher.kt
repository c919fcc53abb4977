/*
 * Changes the app icon by enabling one component alias and disabling another in the given package
 * through PackageManager. It is configured by a chained Builder whose values are copied into the
 * switcher at build time.
 */
package com.teldadex.utils.icon

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import app.config2.RuntimeFlags
import timber.log.Timber

class IconSwitcher(
    builder: Builder,
) {

    private val context: Context? = builder.getContext()
    private val packageName: String = builder.getPackageName()
    private val enableAlias: String = builder.getEnableAlias()
    private val disableAlias: String = builder.getDisableAlias()

    /**
     * Enables before disabling, so a failed disable, which is only logged, still leaves the new
     * alias on. DONT_KILL_APP keeps the running process alive. RuntimeFlags.enabled receives the
     * enable argument, which defaults to true.
     */
    fun apply(enable: Boolean = true) {
        context?.let {
            it.packageManager.setComponentEnabledSetting(
                ComponentName(packageName, enableAlias),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP
            )

            try {
                it.packageManager.setComponentEnabledSetting(
                    ComponentName(packageName, disableAlias),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP
                )
            } catch (e: Exception) {
                Timber.d(e)
            }

            RuntimeFlags.enabled = enable
        }
    }


    class Builder(private val context: Context) {
        /**
         * Stays empty unless the matching with method is called, and build reads whatever value is
         * set at that moment.
         */
        private var packageName: String = ""
        private var enableAlias: String = ""
        private var disableAlias: String = ""

        fun getContext(): Context = context

        fun getPackageName(): String = packageName

        fun getEnableAlias(): String = enableAlias

        fun getDisableAlias(): String = disableAlias

        fun withPackageName(packageName: String) = apply { this.packageName = packageName }

        fun withEnableAlias(enableName: String) = apply { this.enableAlias = enableName }

        fun withDisableAlias(disableName: String) = apply { this.disableAlias = disableName }

        fun build() = IconSwitcher(this)
    }
}
