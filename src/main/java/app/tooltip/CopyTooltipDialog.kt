/*
 * Shows a copy-to-clipboard tooltip anchored to a reference view, with an offset of 8 and no user
 * cancelling. Once its view is bound, it schedules its own dismissal on the main looper.
 */
package app.tooltip

import android.os.Handler
import android.os.Looper
import android.view.View
import app.resources4.IdRes
import app.resources4.LayoutRes
import com.teldadex.common.ui.dialog.BaseTooltipDialog

/**
 * Tooltip dialog for the copy-to-clipboard action.
 * Auto-dismisses after 3 seconds.
 */
class CopyTooltipDialog : BaseTooltipDialog() {

    companion object {
        fun create(refView: View): CopyTooltipDialog {
            val dialog = CopyTooltipDialog()
            // The dialog is shown before being returned, so callers get one that is already
            // displayed.
            BaseTooltipDialog.show(dialog, refView, offset = 8, cancelable = false)
            return dialog
        }
    }

    override fun getLayoutRes(): Int = LayoutRes.dialog_copy_to_clip_board_tooltip

    override fun findContentView(view: View): View = view.findViewById(IdRes.llRootView)

    override fun onViewBound(view: View) {
        val dialog = this
        // The delay is posted from onViewBound, so the countdown starts when the content is bound,
        // not when create is called.
        Handler(Looper.getMainLooper())
            .postDelayed({
                dismissDelayed(dialog)
            }, 3000L)
    }

    private fun dismissDelayed(dialog: CopyTooltipDialog) {
        dialog.dismissAllowingStateLoss()
    }
}
