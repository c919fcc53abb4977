/*
 * Base fragment for deposit screens that passes loading-indicator calls to its host activity and
 * shows error dialogs built from resource ids. onAttach stores the context as host only if it
 * implements DepositMoneyView, and onDetach clears it. Because of that, showLoading and
 * hideLoading3 do nothing while the fragment is detached or hosted elsewhere.
 */
package app.ui.popup

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.teldadex.common.ui.base.BaseRequestFragment
import com.teldadex.common.ui.dialog.InfoDialog
import com.teldadex.deposit.ui.activity.DepositMoneyView

open class DepositPopUpFragment : BaseRequestFragment() {

    private var hostActivity: DepositMoneyView? = null
    override fun onDetach() {
        super.onDetach()
        hostActivity = null
    }

    fun hideLoading3(){
        hostActivity?.hideLoading()
    }

    /**
     * Title and icon are optional, and null leaves them out of the dialog. getString and
     * requireContext throw if the fragment is not attached.
     */
    fun showErrorPopUp(
        title: Int? = null,
        message: Int,
        icon: Int? = null,
        positiveButtonText: Int,
        positiveButtonClickListener: () -> Unit = {},
        closeButtonClickListener: () -> Unit = {},
        onPopUpDetachClickListener: () -> Unit = {},
    ) {
        var titleText: String? = null
        var iconDrawable: Drawable? = null
        title?.let {
            titleText = getString(it)
        }
        icon?.let {
            iconDrawable = ContextCompat.getDrawable(requireContext(), it)
        }
        // The dialog goes on the parent fragment manager, tagged with InfoDialog's canonical class
        // name.
        InfoDialog(
            title = titleText,
            message = getString(message),
            icon = iconDrawable,
            positiveButtonText = getString(positiveButtonText),
            positiveButtonClickListener = positiveButtonClickListener,
            closeButtonClickListener = closeButtonClickListener,
            onPopUpDetachClickListener = onPopUpDetachClickListener,
        ).showDialogOnMainThread(
            parentFragmentManager, InfoDialog::class.java.canonicalName
        )
    }

    fun showLoading(){
        hostActivity?.showLoading()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other host leaves hostActivity null.
        if (context is DepositMoneyView){
            hostActivity = context
        }
    }
}
