/*
 * Shows a message with an action button for when no races run. Construction inflates the layout
 * into this view and routes the button's click through Instrumentation to onButtonClick.
 * onButtonClick forwards the tap to the OnRefreshListener given to setNoRunClickListener.
 * setBulletinType picks which of two messages is shown.
 */
package com.teldadex.bridator.bulletin.no_run

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.listener.OnRefreshListener
import app.ui.binding.ActionButtonBinding
import app.ui.helper.Instrumentation
import com.teldadex.R
import timber.log.Timber

class HRBulletinNoRunLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private var binding: ActionButtonBinding? =  null
    private var noRunClickListener: OnRefreshListener? = null

    init {
        Timber.d("init")
        inflateAndBind()
    }

    private fun inflateAndBind() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The layout is attached to this LinearLayout. The binding is assigned during init, so
        // every public method called after construction finds it set.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_hr_no_run,
            this,
            true
        )

        // The click handler is hooked up only if the layout has an actionButton.
        binding?.actionButton?.let {
            Instrumentation.trackViewClick(
                it,
                this::onButtonClick,
                "com.teldadex.bridator.bulletin.no_run.HRBulletinNoRunLayout:41",
                null
            )
        }
    }

    private fun onButtonClick(view: View) {
        // Taps made before setNoRunClickListener is called are ignored because of the safe call.
        noRunClickListener?.onRefresh()
    }

    fun setBulletinType(isJalroZo: Boolean) {
        // When isJalroZo is true the no_races_today_fob text is used; otherwise the plain
        // no_races_today text is used.
        val text = if (isJalroZo)
            context.getString(R.string.no_races_today_fob)
        else
            context.getString(R.string.no_races_today)

        binding?.messageText?.text = text
    }

    fun setNoRunClickListener(clickListener: OnRefreshListener) {
        noRunClickListener = clickListener
    }
}
