/*
 * Dialog listener that, once the default onShow has run, opens the fixed-odds betting help page.
 * "?HibritView=1" is placed before the '#' anchor.
 */
package com.teldadex.bridator.bulletin

import com.teldadex.common.dialogs.DialogListener
import app.config.AppConfig
import app.defaults.StringUtils

class OpenGameHelpDialog(
    private val fragment: HRBulletinFragment,
) : DialogListener {
    override fun onShow() {
        super.onShow()
        fragment.appNavigator.openUrl(
            StringUtils.insertBefore(
                AppConfig.baseUrl() +
                        "/yardim/Oyunlar/257/At-Yarisi--TJK-#At-Yarisinda-Sabit-Ihtimalli-Bahisler-Nedir",
                "?HibritView=1",
                '#',
            )
        )
    }
}
