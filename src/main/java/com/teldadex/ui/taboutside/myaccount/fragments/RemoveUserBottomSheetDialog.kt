/*
 * Shows a sheet with three tappable views: one dials the number from a string resource, one
 * confirms removal and one cancels. onCreateView inflates the layout and wires the clicks, so it
 * must run before any tap. The host registers a RemoveUserListener through setRemoveUserListener,
 * and confirming calls it and then dismisses. If no listener is set, confirming just closes the
 * sheet.
 */
package com.teldadex.ui.taboutside.myaccount.fragments

import app.analytics.AnalyticsUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.teldadex.R
import app.ui.binding.FourTextBinding
import app.ext.dialNumber
import app.ui.helper.Instrumentation
import javax.inject.Inject
import app.util2.DeviceUtils

class RemoveUserBottomSheetDialog : SettingsFragmentBase() {

    /**
     * Set in onCreateView, so any access before that throws.
     */
    private lateinit var mBinding: FourTextBinding
    /**
     * Stays null until setRemoveUserListener is called, and a null listener makes confirmation a
     * plain dismiss.
     */
    private var listener: RemoveUserListener? = null

    interface RemoveUserListener {
        fun onRemoveUser()
    }

    /**
     * Read only on the dialing path, so it must be injected before that view is tapped.
     */
    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    /**
     * titleView dials, valueView confirms and subtitleView cancels, so the view names do not
     * describe these actions.
     */
    private fun setupClickListeners() {
        Instrumentation.trackViewClick(
            mBinding.titleView,
            View.OnClickListener { onCallSupportClick(it) },
            "com.teldadex.ui.taboutside.myaccount.fragments.RemoveUserBottomSheetDialog:32",
            null
        )
        Instrumentation.trackViewClick(
            mBinding.valueView,
            View.OnClickListener { onConfirmRemoveClick(it) },
            "com.teldadex.ui.taboutside.myaccount.fragments.RemoveUserBottomSheetDialog:42",
            null
        )
        Instrumentation.trackViewClick(
            mBinding.subtitleView,
            View.OnClickListener { onCancelClick(it) },
            "com.teldadex.ui.taboutside.myaccount.fragments.RemoveUserBottomSheetDialog:47",
            null
        )
    }

    private fun onCallSupportClick(view: View) {
        // Without a ready SIM it shows an alert and keeps the sheet open. Only the dialing path
        // logs the event and dismisses.
        if (!DeviceUtils.isSimReady(context)) {
            showDialog(-1, null, getString(R.string.no_sim_card_alert))
        } else {
            activity?.dialNumber(getString(R.string.musteri_hizmetleri))
            analyticsUtil.logEvent(
                "Uyelik_Sonlandirma",
                "Ara",
                "Click"
            )
            dialog?.dismiss()
        }
    }

    private fun onConfirmRemoveClick(view: View) {
        // The listener runs before dismissal, so it sees the sheet still attached.
        listener?.onRemoveUser()
        dialog?.dismiss()
    }

    private fun onCancelClick(view: View) {
        dialog?.dismiss()
    }

    fun setRemoveUserListener(listener: RemoveUserListener) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.layout_bottom_sheet_dialog_remove_user,
                container,
                true
            )

        setupClickListeners()

        return mBinding.root
    }
}
