/*
 * Tooltip dialog for the account screen that create() shows anchored to a reference view and that
 * closes itself three seconds after its view is initialised.
 */
package app.myaccount.tooltip

import android.os.Handler
import android.view.View
import com.teldadex.R
import com.teldadex.common.ui.dialog.BaseTooltipDialog

class MyAccountToolTipDialog : BaseTooltipDialog() {

    companion object {

        fun create(refView: View): MyAccountToolTipDialog {
            return MyAccountToolTipDialog().apply {
                BaseTooltipDialog.show(this, refView)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.tool_tip_my_account_clip
    }

    override fun getRootView(view: View): View {
        // Throws if the layout lacks root_view.
        return view.findViewById<View>(R.id.root_view)!!
    }

    override fun initView(view: View) {
        Handler().postDelayed({ dismissToolTipDialog() }, 3000L)
    }
}
