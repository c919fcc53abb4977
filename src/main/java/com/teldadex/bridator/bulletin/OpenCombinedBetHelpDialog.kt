/*
 * Dialog listener that runs the default onShow and then opens the combined-bet help page.
 * "?HibritView=1" is inserted ahead of the page's '#' anchor.
 */
package com.teldadex.bridator.bulletin

import com.teldadex.common.dialogs.DialogListener
import app.config.AppConfig
import app.defaults.StringUtils

class OpenCombinedBetHelpDialog(
    private val fragment: HRBulletinFragment
) : DialogListener {
    override fun onShow() {
        super.onShow()
        fragment.appNavigator.openUrl(
            StringUtils.insertBefore(
                AppConfig.baseUrl() +
                        "/yardim/Oyunlar/257/At-Yarisi--TJK-#Kombine-Bahis-nedir",
                "?HibritView=1",
                '#',
            )
        )
    }
}
