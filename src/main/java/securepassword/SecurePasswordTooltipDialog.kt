/*
 * Shows a tooltip dialog whose text comes from a string resource that holds HTML markup.
 * BaseTooltipDialog calls the overrides for the layout, the content root and the text setup, and
 * create builds an instance and passes it to BaseTooltipDialog.show with the anchor view.
 */
package securepassword

import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import app.resources8.IdResources
import app.resources8.LayoutResources
import app.resources8.StringResources
import com.teldadex.common.ui.dialog.BaseTooltipDialog

class SecurePasswordTooltipDialog : BaseTooltipDialog() {

    override fun setupTooltipText(view: View) {
        // The resource is passed through format() with no arguments and then parsed as HTML in
        // legacy mode, so its tags become styled text.
        view.findViewById<TextView>(
            IdResources.tvSecurePasswordTooltip
        ).text = HtmlCompat.fromHtml(
            getString(StringResources.secure_password_tooltip_info_message).format(),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    override fun getLayoutResId() = LayoutResources.dialog_secure_password_tooltip

    override fun getContentRoot(view: View) =
        view.findViewById<View>(IdResources.llRootView)

    companion object {
        fun create(reffView: View): SecurePasswordTooltipDialog {
            return SecurePasswordTooltipDialog().apply {
                BaseTooltipDialog.show(this@apply, reffView)
            }
        }
    }

}
