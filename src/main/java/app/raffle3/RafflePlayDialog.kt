/*
 * Reuses CouponCancelDialog with its own layout, passing false and three cancel-expiry settings
 * from AppSpecResponse to the parent constructor. The info text set by the caller is shown as HTML
 * once the dialog starts.
 */
package app.raffle3

import android.content.Context
import android.text.Html
import android.view.View
import android.widget.TextView
import app.bridator.navigation.IdRes
import app.bridator.navigation.LayoutIds
import com.teldadex.api.features.settings.model.AppSpecResponse
import com.teldadex.common.ui.dialog.CouponCancelDialog

open class RafflePlayDialog(context: Context, appSpecResponse: AppSpecResponse) : CouponCancelDialog(
    context,
    false,
    appSpecResponse.iddaaCancelExpireTimeNotificationEnabled,
    appSpecResponse.isIddaaCancelExpireTimeSet,
    appSpecResponse.iddaaCancelExpireDate
) {
    /**
     * Applied only in onStart, so setInfoText must be called before the dialog is shown; by
     * default the main text is empty.
     */
    private var infoText: String = ""

    fun setInfoText(text: String) {
        infoText = text
    }

    override fun getLayoutId(): Int {
        return LayoutIds.raffle_play_dialog
    }

    /**
     * Both views are looked up in the layout returned by getLayoutId; the info view is made
     * visible and the stored text is parsed as HTML into the main text view.
     */
    override fun onStart() {
        super.onStart()
        (findViewById<View>(IdRes.info_view) as TextView).visibility = View.VISIBLE
        (findViewById<View>(IdRes.main_text) as TextView).text = Html.fromHtml(infoText)
    }
}
