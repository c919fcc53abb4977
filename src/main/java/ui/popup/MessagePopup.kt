/*
 * Builds the content of a BaseToolTip anchored to refView. createContentView inflates the
 * CouponDateTooltipBinding layout without a parent and fills its text view with the message passed
 * to the constructor.
 */
package ui.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.melbebex.binding.CouponDateTooltipBinding
import com.teldadex.common.ui.dialog.BaseToolTip

class MessagePopup(
    context: Context,
    refView: View,
    private var message: String,
) : BaseToolTip(context, refView) {
    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun createContentView(): View {
        val binding = CouponDateTooltipBinding.inflate(inflater, null, false).apply {
            tvTooltip.text = message
        }

        return binding.root
    }
}
