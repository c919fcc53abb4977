/*
 * Shows a tooltip whose text is HTML supplied at creation. create stores the description in the
 * fragment arguments under tooltipStringKey. onViewCreated reads it back from the same key and
 * renders it into the tvItemTooltip text view.
 */
package tooltip.ui

import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import app.defaults.StringUtils
import app.ext.withString
import app.res.ids.IdRes
import com.teldadex.common.ui.dialog.BaseTooltipDialog

class TooltipDialogFragment : BaseTooltipDialog() {

    private lateinit var mTextView: TextView

    companion object {
        /**
         * Creates a tooltip dialog.
         *
         * @param refView The view the dialog is anchored to.
         * @param description Text rendered with HtmlCompat.fromHtml.
         * @param dialogBackground Background drawable for the tooltip (defaults to clip_background).
         */
        fun create(
            refView: View,
            description: String,
            dialogBackground: Int = app.res.R.drawable.clip_background
        ): TooltipDialogFragment {
            return TooltipDialogFragment().apply {
                // If createArgs returns null, the description is never stored in the arguments.
                createArgs(refView, dialogBackground = dialogBackground)?.apply {
                    withString("tooltipStringKey", description)
                }
            }
        }
    }

    override val tooltipTextRes: Int
        get() = app.res.R.layout.tool_tip_black_string

    override fun findTooltipView(root: View): View = root.findViewById(IdRes.tvItemTooltip)

    override fun onViewCreated(view: View) {
        mTextView = view.findViewById(IdRes.tvItemTooltip)
        // When StringUtils.hasText rejects the stored text, a single "-" is rendered instead. The
        // key must match the one written in create.
        val tooltipText = arguments?.getString("tooltipStringKey")
            .let { text -> if (StringUtils.hasText(text).not()) "-" else text }
        mTextView.text = HtmlCompat.fromHtml(tooltipText.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)

    }
}
