/*
 * Shows a full-screen dialog where the user names a coupon, checks the entry locally and hands it
 * to one of three view-model save calls chosen by coupon type and the shared flag. The coupon id,
 * type and shared flag come from the arguments bundle written by newInstance and are read in
 * onCreate. The Done key and the confirm button both run submitName, which stores the trimmed text
 * in couponName. When either success LiveData fires, the dialog closes and the listener gets that
 * stored name. Error LiveData shows alert dialogs, and a custom snackbar held in a field is
 * dismissed on the next keystroke.
 */
package com.teldadex.bridator.mycoupons.couponname

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.bulletin.util.MaxGraphemesInputFilter
import app.ext.observeFragment
import app.ui.binding.FragmentCouponNameDialogBinding
import app.ui.helper.Instrumentation
import app.util2.DeviceUtils
import com.teldadex.R
import com.teldadex.api.basemodel.TeldadexApiError
import com.teldadex.api.core.RequestError
import com.teldadex.common.model.TjkEnumCouponType
import com.google.android.material.snackbar.Snackbar

class CouponNameDialogFragment : CouponNameBaseDialog() {

    /**
     * Called after a save or rename succeeds, with the trimmed name taken at submit time rather
     * than the value the view model emitted.
     */
    interface CouponNameListener {
        fun onNameSaved(name: String)
    }

    /**
     * These defaults stay in place when the fragment has no arguments bundle.
     */
    private var couponId = ""
    private var couponName = ""
    private var isBrasaTra: Boolean = false
    private var couponType = TjkEnumCouponType.WAITING

    private lateinit var mBinding: FragmentCouponNameDialogBinding

    val viewModel: CouponNameDialogViewModel by viewModels()

    private var snackbar: Snackbar? = null

    private var listener: CouponNameListener? = null

    fun setListener(listener: CouponNameListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Below code will make the panel full screen.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogTheme)
        arguments?.let {
            // These keys must match the ones newInstance writes, or the defaults are read back.
            couponId = it.getString("coupon_id", "")
            couponType = TjkEnumCouponType.fromIndex(arguments?.getInt("coupon_type", 0))
            // The == true comparison turns the nullable result of the safe call into a plain
            // Boolean.
            isBrasaTra = arguments?.getBoolean("is_shared_coupon", false) == true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = FragmentCouponNameDialogBinding.inflate(LayoutInflater.from(context))

        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // Done on the keyboard runs the same validation as the confirm button; returning true
        // consumes the action so the IME does not handle it as well.
        mBinding.nameEdit.setOnEditorActionListener { _: TextView?, actionId, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitName()
                return@setOnEditorActionListener true
            }
            false
        }

        // Both success streams close the dialog first and then notify the listener.
        viewModel.savedName.observe(viewLifecycleOwner) {
            dismiss()
            listener?.onNameSaved(couponName)
        }

        viewModel.renamedName.observe(viewLifecycleOwner) {
            dismiss()
            listener?.onNameSaved(couponName)
        }
        viewModel.raceList.observe(viewLifecycleOwner) {
            val builder = AlertDialog.Builder(context)
            // The message is shown only when the error is a RequestError whose first
            // exceptionInfoList entry is a TeldadexApiError; any other error yields a null
            // message.
            builder.setMessage(((it as? RequestError)?.exceptionInfoList?.getOrNull(0) as? TeldadexApiError)?.message)
                .setPositiveButton(R.string.ok) { dialogInterface: DialogInterface, i: Int -> dialogInterface.dismiss() }
            builder.create()
            builder.show()
        }
        observeFragment(this, viewModel.nameConflict){
            // Only a true value opens the alert; false or null does nothing.
            if(it==true){
                // The keyboard is hidden first so it does not sit over the alert.
                DeviceUtils.hideKeyboardForView(mBinding.nameEdit)
                val builder = AlertDialog.Builder(context)
                builder.setMessage(R.string.no_internet_connection_please)
                    .setPositiveButton(R.string.ok) { dialogInterface, i ->
                        dialogInterface.dismiss()
                    }
                builder.create()
                builder.show()
            }
        }

        // Click listeners are registered together with a tag naming their source line
        Instrumentation.trackViewClick(mBinding.cancelButton, { dismiss() },
            "com.teldadex.bridator.mycoupons.couponname.CouponNameDialogFragment:93", null)

        Instrumentation.trackViewClick(mBinding.confirmButton, { submitName() },
            "com.teldadex.bridator.mycoupons.couponname.CouponNameDialogFragment:97", null)

        // Input is capped at 20 graphemes, so the 3-grapheme minimum in submitName gives an
        // accepted length of 3 to 20.
        mBinding.nameEdit.filters = arrayOf(MaxGraphemesInputFilter(20))

        mBinding.nameEdit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit clears the field error and the snackbar raised by the last failed
                // submit.
                mBinding.nameLayout.error = null
                snackbar?.dismiss()
                snackbar = null
            }

            override fun afterTextChanged(editable: Editable?) {}
        })

        // Focusing the field forces the soft keyboard to show while keeping the resize mode set
        // earlier in onCreateView.
        mBinding.nameEdit.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // When EditText is focused, change the soft input mode
                dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
        }

        return mBinding.root
    }

    override fun onResume() {
        super.onResume()

        // Focusing here on every resume fires the focus listener above, which brings up the
        // keyboard.
        mBinding.nameEdit.requestFocus()
    }

    private fun submitName() {
        // Surrounding whitespace is dropped before checking, so "  ab " becomes "ab", counts 2
        // graphemes and hits the second branch.
        couponName = mBinding.nameEdit.text?.toString()?.trim().orEmpty()

        // Branches are tried in order, so a reserved coupon goes to updateCouponName even when
        // isBrasaTra is true.
        when {
            couponName.isEmpty() -> {
                // Handle empty name error
                mBinding.nameLayout.error = getString(R.string.coupon_name_error)
                showSnackbar(mBinding.confirmButton, getString(R.string.coupon_name_not_empty))
            }
            MaxGraphemesInputFilter.countGraphemes(couponName) < 3 -> {
                // Handle insufficient graphemes error
                mBinding.nameLayout.error = getString(R.string.coupon_name_error)
                showSnackbar(mBinding.confirmButton, getString(R.string.coupon_name_three_characters))
            }
            couponType.isReserved() -> {
                // Update coupon name for reserved coupons
                viewModel.updateCouponName(couponId, couponName)
            }
            isBrasaTra -> {
                // Handle shared coupons
                viewModel.submitCouponName(couponId, couponName)
            }
            else -> {
                // For other cases, call saveCouponName
                viewModel.saveCouponName(couponId, couponName)
            }
        }
    }

    private fun showSnackbar(view: View, explanation: String) {
        // The built-in text is left empty, and the message is shown by the inflated custom layout
        // instead.
        snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG)
        val inflater = layoutInflater
        val snackView = inflater.inflate(R.layout.custom_snackbar, null)

        val textViewTop = snackView.findViewById<TextView>(R.id.message)
        textViewTop?.text = explanation

        // The default background is made transparent and its padding removed so that only the
        // custom view's look shows.
        snackbar?.view?.setBackgroundColor(Color.TRANSPARENT)

        val snackBarLayout = snackbar?.view as FrameLayout
        snackBarLayout.setPadding(0, 0, 0, 0)

        // Index 0 places the custom view before the snackbar's existing children.
        snackBarLayout.addView(snackView, 0)
        snackbar?.show()

        // Add a callback to set snackbar to null when dismissed
        snackbar?.addCallback(object : Snackbar.Callback() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                snackbar = null
            }
        })
    }

    companion object {
        private val CLASS_NAME = CouponNameDialogFragment::class.java.name
        fun getClassName(): String {
            return CLASS_NAME
        }

        /**
         * Builds the arguments bundle that onCreate reads back; the type is stored as its
         * typeValue integer.
         */
        fun newInstance(couponId:String,
            couponType: TjkEnumCouponType,
            isBrasaTra: Boolean
        ) = CouponNameDialogFragment().apply {
            this.arguments = Bundle().apply {
                putString("coupon_id",  couponId)
                putInt("coupon_type", couponType.typeValue)
                putBoolean("is_shared_coupon", isBrasaTra)
            }
        }
    }
}
