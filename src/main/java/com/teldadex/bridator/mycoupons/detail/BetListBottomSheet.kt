/*
 * Shows a list of bets in a bottom sheet that opens fully expanded. The companion show method
 * builds the fragment, gives it the selection listener directly and puts the bet and leg lists
 * into its arguments. onViewCreated reads the lists back and builds a BetListAdapter from them,
 * the listener and this sheet as its CouponDetailCallback. When the adapter calls onRefresh, the
 * sheet dismisses itself.
 */
package com.teldadex.bridator.mycoupons.detail

import com.teldadex.webapi.tjk2.model.mycoupons.BetType
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import app.ui.binding.UseNewCouponBottomSheetBinding
import com.teldadex.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BetListBottomSheet : BottomSheetDialogFragment(), CouponDetailCallback {
    private lateinit var mBinding: UseNewCouponBottomSheetBinding

    private var betList: ArrayList<*>? = null
    private var legList: java.util.ArrayList<*>? = null
    /**
     * Held only in this field, not in the arguments, so it is null on any instance Android
     * recreates from saved state.
     */
    private var betAdapterListener: CouponSelectionListener? = null

    private var betAdapter: BetListAdapter?=null

    companion object{
        private const val ARG_BET_LIST = "betList"
        private const val ARG_LEG_LIST = "LeGList"
        fun show(fragmentManager: FragmentManager, betList: ArrayList<out Parcelable>, betAdapterListener: (CouponSelectionListener), LeGList: java.util.ArrayList<out Parcelable>?) {
            val dialog = BetListBottomSheet()
            dialog.setBetAdapterListener(betAdapterListener)
            val args = Bundle().apply {
                putParcelableArrayList(ARG_BET_LIST, betList)
                putParcelableArrayList(ARG_LEG_LIST, LeGList)
            }
            dialog.arguments = args
            // The companion class name is used as the fragment tag.
            dialog.show(fragmentManager, BetListBottomSheet.Companion::class.java.name)
        }
    }

    private fun setBetAdapterListener(listener: CouponSelectionListener){
        betAdapterListener = listener
    }

    /**
     * A missing key or a value that is not an ArrayList leaves the field null through the safe
     * cast. The leg list may be passed as null.
     */
    private fun loadArguments() {
        arguments?.let { args ->
            betList = args.getSerializable(ARG_BET_LIST ) as? ArrayList<*>
            legList = args.getSerializable(ARG_LEG_LIST ) as? java.util.ArrayList<*>
        }
    }

    override fun getTheme(): Int {
        return R.style.NoBackgroundDialogTheme
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * Called from the adapter. It dismisses even after the host has saved its state, where a plain
     * dismiss would throw.
     */
    override fun onRefresh() {
        dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = UseNewCouponBottomSheetBinding.inflate(inflater)
        mBinding.root.setBackgroundResource(R.drawable.bg_bottomsheet_top_rounded)

        val dialog = dialog
        // The sheet container exists only once the dialog is shown, so it is expanded here.
        // Without this the sheet opens at its default peek height.
        dialog?.setOnShowListener(DialogInterface.OnShowListener { d ->
            val bottomSheetDialog = d as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View?>(R.id.design_bottom_sheet) as FrameLayout
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED)
        })

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadArguments()
        // Without a bet list no adapter is set and the list stays empty. The unchecked casts take
        // bets as BetType and legs as Int.
        betAdapter = if (betList != null) {
            BetListAdapter(betList as ArrayList<BetType?>, betAdapterListener, this, legList as ArrayList<Int>?)
        } else {
            null
        }
        mBinding.rvUseNewCoupon.adapter = betAdapter
    }


}
