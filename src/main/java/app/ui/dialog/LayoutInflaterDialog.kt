/*
 * A tooltip tied to a reference view. Its content is the DialogLayout binding, inflated with the
 * inflater taken from the context's system service.
 */
package app.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import binding.DialogLayoutBinding
import com.teldadex.common.ui.dialog.BaseToolTip

class LayoutInflaterDialog(context: Context, refView: View) : BaseToolTip(context, refView) {

    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * Inflates the layout and returns the root view.
     */
    override fun createContentView(): View {
        // Inflated with a null parent and not attached, so the root is returned unparented to
        // BaseToolTip.
        val binding: DialogLayoutBinding = DialogLayoutBinding.inflate(inflater, null, false)
        return binding.root
    }
}
