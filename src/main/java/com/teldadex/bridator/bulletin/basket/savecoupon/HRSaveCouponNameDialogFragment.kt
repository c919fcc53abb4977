/*
 * Shows a full-screen dialog where the user names a coupon before it is saved, using an amount and
 * a sharing flag passed in the fragment arguments. The name is checked locally for being non-empty
 * and at least 3 graphemes long, and only then passed to HRSaveCouponViewModel.saveCoupon. Three
 * view-model LiveData streams, observed in onCreateView, drive the result: a saved name closes the
 * dialog and notifies the SubmitListener, an error shows a custom snackbar, and a true saveSuccess
 * value shows the no-internet alert. Any typing clears the field error and any visible snackbar.
 */
package com.teldadex.bridator.bulletin.basket.savecoupon

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.teldadex.R
import com.teldadex.api.basemodel.TeldadexApiError
import com.teldadex.api.core.RequestError
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.FragmentDialogHrSaveCouponNameBinding
import app.util2.DeviceUtils
import app.ext.observe
import app.bulletin.util.MaxGraphemesInputFilter
import app.ext.trackImpression
@AndroidEntryPoint
class HRSaveCouponNameDialogFragment : BasketSaveCouponHiltFragment() {
    /**
     * Assigned in onCreateView, so onStart and every handler rely on the view having been created
     * first.
     */
    private lateinit var mBinding: FragmentDialogHrSaveCouponNameBinding

    /**
     * Receives the value emitted by savedCouponName after a save. It is held only in a plain
     * field, so a recreated fragment has no listener until setListener is called again, and the
     * callback is then skipped.
     */
    interface SubmitListener {
        fun onSubmit(couponId: String)
    }

    /**
     * Holds the snackbar currently on screen, or null once it is dismissed, so the text watcher
     * can close a stale error as soon as the user edits.
     */
    private var snackbar: Snackbar? = null
    private var listener: SubmitListener? = null
    /**
     * Stays null when the fragment has no arguments, and submitCoupon then sends nothing to the
     * view model.
     */
    private var amount: Double? = null
    private val viewModel: HRSaveCouponViewModel by viewModels()

    override fun onStart() {
        super.onStart()
        // Runs after onCreateView, so mBinding is already set and the field gets focus each time
        // the dialog starts.
        mBinding.etCouponName.requestFocus()
    }
    fun setListener(listener: SubmitListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenDialogTheme)

        // A bundle without the key gives 0.0 rather than leaving amount null.
        arguments?.let { bundle ->
            amount = bundle.getDouble("amount", 0.0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,

        ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // inflate the layout with data binding
        mBinding =
            FragmentDialogHrSaveCouponNameBinding.inflate(LayoutInflater.from(requireContext()))

        val window = dialog?.window
        // Resize the dialog when the keyboard is shown
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        mBinding.etCouponName.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(v, actionId, event)
        }
        viewModel.savedCouponName.observe(viewLifecycleOwner, Observer {
            onSaveSuccess(it)
        })
        viewModel.saveError.observe(
            viewLifecycleOwner,
            Observer<RequestError> {
                onSaveError(it)
            })
        // A null or false value does nothing. Only true triggers the no-internet alert.
        this@HRSaveCouponNameDialogFragment.observe(viewModel.saveSuccess) {
            onNoInternet(it)
        }

        mBinding.btnCancel.trackImpression(
            { onCancelClicked(it) },
            "com.teldadex.bridator.bulletin.basket.savecoupon.HRSaveCouponNameDialogFragment:81",
            null
        )

        mBinding.btnSave.trackImpression(
            { onSubmitClicked(it) },
            "com.teldadex.bridator.bulletin.basket.savecoupon.HRSaveCouponNameDialogFragment:86",
            null
        )
        // The filter caps what can be typed at 20, and submitCoupon requires at least 3 graphemes,
        // so an accepted name falls between these bounds.
        mBinding.etCouponName.filters = arrayOf(MaxGraphemesInputFilter(20))
        mBinding.etCouponName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Clears errors on every edit, so a message never stays next to text it no longer
            // describes.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mBinding.tilCouponName.error = null
                snackbar?.dismiss()
                snackbar = null
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        mBinding.etCouponName.setOnFocusChangeListener { v, hasFocus ->
            onEditTextFocusChanged(v, hasFocus)
        }
        mBinding.tvTitle.trackImpression(
            { onCloseClicked(it) },
            "com.teldadex.bridator.bulletin.basket.savecoupon.HRSaveCouponNameDialogFragment:108",
            null
        )

        return mBinding.root
    }

    private fun onEditTextFocusChanged(v: View, hasFocus: Boolean) {
        if (hasFocus)
            dialog?.window?.setSoftInputMode(5)
    }

    private fun onCloseClicked(v: View) {
        dismiss()
    }

    /**
     * Returning true consumes the Done action, so the keyboard does not run its default handling.
     * Other actions return false and pass through.
     */
    private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_DONE) {
            submitCoupon()
            true
        } else {
            false
        }
    }

    /**
     * The keyboard is hidden before dismiss so it does not stay open over the screen underneath.
     * The listener is called after dismiss with the saved name.
     */
    private fun onSaveSuccess(it: String) {
        DeviceUtils.hideKeyboardForView(mBinding.etCouponName)
        dismiss()
        listener?.onSubmit(it)
    }

    private fun onSaveError(it: RequestError) {
        // Only the first entry of exceptionInfoList is used. If it has no message, no error is
        // shown.
        it.exceptionInfoList?.get(0)?.let { error ->
            val responseError = error as TeldadexApiError?
            if (responseError?.message != null) {
                showError(
                    txtMessage = responseError.message!!,
                    btn = mBinding.btnSave,
                    title = getString(R.string.invalid_save_coupon)
                )
            }
        }
    }

    private fun onNoInternet(b: Boolean?) {
        b?.let {
            if (it) {
                DeviceUtils.hideKeyboardForView(mBinding.etCouponName)
                dismissNoInternet()
            }
        }
    }

    /**
     * The OK button closes only the alert, so this fragment stays open after the user confirms.
     */
    private fun dismissNoInternet() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(R.string.no_internet)
            .setPositiveButton(R.string.ok, ::dismissDialog)
        builder.create()
        builder.show()
    }

    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun onCancelClicked(v: View) {
        DeviceUtils.hideKeyboardForView(mBinding.etCouponName)
        dismiss()
    }

    private fun onSubmitClicked(v: View) {
        submitCoupon()
    }

    private fun submitCoupon() {
        // Trimming happens before both checks, so "  ab  " becomes "ab", has 2 graphemes and is
        // rejected with the three-character message.
        val name = mBinding.etCouponName.text?.toString()?.trim()
        if (name.isNullOrEmpty()) {
            mBinding.tilCouponName.error = getString(R.string.coupon_name_error)
            showError(
                txtMessage = getString(R.string.enter_coupon_name),
                btn = mBinding.btnSave,
                title = getString(R.string.coupon_name_error)
            )
            return
        }
        // Check minimum 3 characters (Unicode-aware)
        val graphemeCount = MaxGraphemesInputFilter.countGraphemes(name)
        if (graphemeCount < 3) {
            mBinding.tilCouponName.error = getString(R.string.coupon_name_error)
            showError(
                txtMessage = getString(R.string.coupon_name_three_characters),
                btn = mBinding.btnSave,
                title = getString(R.string.coupon_name_error)
            )
            return
        }
        // A missing argument defaults to false, so the coupon is saved as not shared.
        val isBrasaTra = arguments?.getBoolean("isBrasaTra", false) ?: false

        // Nothing is sent while a request is pending or a save has failed, and pressing Save again
        // submits again with the same amount.
        amount?.let {
            viewModel.saveCoupon(
                couponName = name,
                amount = it,
                isShared = isBrasaTra
            )
        }
    }

    /**
     * Builds a snackbar anchored to btn and places the inflated custom view at index 0 of its
     * layout, so the title and message appear above the default content. The default content is
     * left with empty text.
     */
    private fun showError(txtMessage: String, btn: View, title: String) {
        snackbar = Snackbar.make(btn, "", 0)
        val snackView = layoutInflater.inflate(R.layout.custom_hr_snackbar, null)
        val snackMessage = snackView.findViewById<TextView>(R.id.message)
        val txtHead = snackView.findViewById<TextView>(R.id.title)

        snackMessage.text = txtMessage
        txtHead.text = title

        snackbar?.view?.setBackgroundColor(0)

        val layout = snackbar?.view as Snackbar.SnackbarLayout

        layout.setPadding(0, 0, 0, 0)

        layout.addView(snackView, 0)

        snackbar?.show()

        // The callback clears the field when the snackbar closes, so the text watcher does not
        // call dismiss on a snackbar that is already gone.
        snackbar?.addCallback(object : Snackbar.Callback() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                snackbar = null
            }
        })
    }

    companion object {
        /**
         * Gives callers the fully qualified class name, for example as the fragment tag when the
         * dialog is shown.
         */
        private val TAG: String = HRSaveCouponNameDialogFragment::class.java.name

        fun getTag() = TAG

        /**
         * The keys "amount" and "isBrasaTra" must match the reads in onCreate and
         * submitCoupon. A mismatch silently falls back to 0.0 and false.
         */
        fun newInstance(amount: Double, isBrasaTra: Boolean): HRSaveCouponNameDialogFragment {
            val frag = HRSaveCouponNameDialogFragment()
            val b = Bundle()
            b.putDouble("amount", amount)
            b.putBoolean("isBrasaTra", isBrasaTra)
            frag.arguments = b

            return frag
        }
    }
}
