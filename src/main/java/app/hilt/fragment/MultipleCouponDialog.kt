/*
 * Shows a dismissible list of coupons passed in through the fragment arguments, and copies a
 * coupon id to the clipboard when its icon is tapped. newInstance stores the list in the
 * arguments. onCreateView inflates the binding with a rounded background. onViewCreated then reads
 * the list back and builds a CouponListAdapter with onCouponCopyClicked as its callback. The
 * binding must exist and the coupons must be read before setupRecyclerView runs, because it uses
 * both.
 */
package app.hilt.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import app.helpers.copyToClipboard
import app.ui.binding.MultipleCouponBinding
import app.util2.DeviceUtils
import com.teldadex.R
import com.teldadex.common.ui.view.ListDividerDecoration
import com.teldadex.bridator.mycoupons.detail.CopyBarcodeTooltipDialog
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMultipleCouponInfo

class MultipleCouponDialog : HiltFragment() {

    companion object {

        private const val KEY_ARG_MULTIPLE_COUPONS = "arg_multiple_coupons"

        /**
         * The coupons are read only from this arguments bundle, so the dialog must be created here
         * to show anything.
         */
        fun newInstance(multipleCoupons: ArrayList<TjkMultipleCouponInfo>) = MultipleCouponDialog().apply {

            val arg = Bundle()
            arg.putParcelableArrayList(KEY_ARG_MULTIPLE_COUPONS, multipleCoupons)

            arguments = arg

        }

    }

    /**
     * Set in onCreateView; setupRecyclerView relies on it already being assigned.
     */
    private lateinit var binding: MultipleCouponBinding

    private var coupons: ArrayList<TjkMultipleCouponInfo>? = null

    /**
     * Returns null when there are no arguments or when the key is absent.
     */
    private fun readCouponsArgument(): ArrayList<TjkMultipleCouponInfo>? = arguments?.let { BundleCompat.getParcelableArrayList(it, KEY_ARG_MULTIPLE_COUPONS, TjkMultipleCouponInfo::class.java) }

    private fun setupRecyclerView() {

        // With no coupon list, setup returns early, and the list stays without an adapter or
        // divider.
        val listAdapter = coupons?.let { CouponListAdapter(it, ::onCouponCopyClicked) } ?: return

        binding.couponList.setAdapter(listAdapter)

        val dividerDecoration = ListDividerDecoration(binding.couponList.context, R.drawable.divider, false)

        binding.couponList.addItemDecoration(dividerDecoration)

        listAdapter.notifyDataSetChanged()

    }

    private fun onCouponCopyClicked(view: View, couponInfo: TjkMultipleCouponInfo) {

        // Does nothing when the fragment has no context. Otherwise it passes the coupon id as both
        // arguments.
        context?.copyToClipboard(couponInfo.tjkCouponId, couponInfo.tjkCouponId)

        // The tooltip is built from the tapped icon view and shown through the parent fragment
        // manager, tagged with the companion's class name.
        CopyBarcodeTooltipDialog.create(view).show(parentFragmentManager, CopyBarcodeTooltipDialog.Companion::class.java.name)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Lets the dialog close on back press or on a tap outside it.
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)

        coupons = readCouponsArgument()

        setupRecyclerView()

    }

    override fun getTheme(): Int = R.style.NoBackgroundDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        super.onCreateView(inflater, container, savedInstanceState)

        binding = MultipleCouponBinding.inflate(inflater, container, false)

        binding.root.apply {

            setBackgroundResource(R.drawable.bg_bottomsheet_top_rounded)

        }

        // Hides the keyboard only when the fragment is attached to an activity.
        if (activity != null) DeviceUtils.hideKeyboardForActivity(activity)

        return binding.root

    }

}
