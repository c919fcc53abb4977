package dialogs

import android.view.View
import com.teldadex.R
import com.teldadex.common.ui.dialog.BaseTooltipDialog

/**
 * Tooltip placed at the member number after the account screen copies it to the clipboard.
 */
class CopyMemberNoDialog : BaseTooltipDialog() {

    companion object {
        fun newInstance(refView: View): CopyMemberNoDialog? =
            CopyMemberNoDialog().apply { BaseTooltipDialog.buildArguments(this, refView) }
    }

    override fun getLayoutRes(): Int = R.layout.dialog_copy_to_clip_board_tooltip
}
