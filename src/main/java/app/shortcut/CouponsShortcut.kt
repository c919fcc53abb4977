/*
 * Registers a dynamic launcher shortcut for the coupons screen. Tapping it starts SplashActivity
 * with the coupons redirection value under "key_shortcut". The shortcut id reuses that value. When
 * a logged-in user's list is already full, the new entry displaces the last one; otherwise it is
 * simply added.
 */
package app.shortcut

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import app.config2.RedirectionTarget
import app.network.ClientPreferences
import com.teldadex.R
import com.teldadex.ui.taboutside.splash.SplashActivity

object CouponsShortcut {
    /**
     * Serves both as the ShortcutInfo id and as the extra value SplashActivity receives.
     */
    private val shortcutId: String = RedirectionTarget.COUPONS.value

    @TargetApi(Build.VERSION_CODES.N_MR1)
    fun addShortcut(context: Context, appDataProvider: ClientPreferences) {
        // Returns early below API 25, where ShortcutManager is unavailable.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            return
        }
        val shortcutManager: ShortcutManager =
            context.getSystemService(ShortcutManager::class.java)
        val intent = Intent(context, SplashActivity::class.java)
        intent.action = Intent.ACTION_VIEW
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        val b = Bundle()
        b.putString("key_shortcut", shortcutId)
        intent.putExtras(b)

        val shortcut = ShortcutInfo.Builder(
            context,
            shortcutId
        )
            .setShortLabel(context.getString(R.string.hr_tab_title_my_coupons))
            .setLongLabel(context.getString(R.string.hr_tab_title_my_coupons))
            .setIcon(Icon.createWithResource(context, R.drawable.ic_shortcut_coupons))
            .setIntent(intent)
            .build()

        val shortCutList = mutableListOf(shortcut)

        val shortcutInfo = shortcutManager.dynamicShortcuts

        // At the limit: drop the last dynamic shortcut and put this one first
        if (appDataProvider.isLoggedIn && shortcutInfo.size >= shortcutManager.maxShortcutCountPerActivity && shortcutInfo.isNotEmpty()) {
            // The list length is unchanged: the maximum 5 with [A,B,C,D,E] gives [new,A,B,C,D].
            // The isNotEmpty test keeps removeAt off an empty list.
            shortcutInfo.removeAt(shortcutInfo.size - 1)
            shortcutInfo.add(0, shortcut)
            shortcutManager.dynamicShortcuts = shortcutInfo
        } else {
            // Reached when the user is logged out or the list is below the maximum; the
            // one-element list is added as is.
            shortcutManager.addDynamicShortcuts(shortCutList)
        }
    }
}
