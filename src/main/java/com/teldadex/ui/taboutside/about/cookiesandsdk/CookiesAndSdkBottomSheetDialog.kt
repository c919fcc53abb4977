/*
 * Shows a bottom-sheet dialog that asks for cookie and SDK consent, in either a short description
 * view with clickable decline and read-policy phrases or an options view with a required switch
 * held on and a marketing switch. The companion show() replaces the previous dialog it tracked,
 * sets the listener on the new instance and puts the policy flag into its arguments. onCreateView
 * reads that flag and clears stored cookies unless it is set. onViewCreated ties cancelability to
 * stored consent and wires the views, and the show listener expands the sheet. Each choice is
 * stored through the repository's accept(marketing) and reported to the listener before the sheet
 * is dismissed.
 */
package com.teldadex.ui.taboutside.about.cookiesandsdk

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.ext.isActivityGone
import app.ext.withArguments
import app.ext.withBoolean
import app.helpers.rotateImage
import app.helpers.setClickableSpan
import app.ext.setOnSafeClickListener
import app.ui.binding.CookiesSdkBottomSheetBinding
import app.ui.helper.Instrumentation
import com.teldadex.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class CookiesAndSdkBottomSheetDialog : HiltBottomSheetFragment() {

    private val viewModel: CookiesAndSdkViewModel by viewModels()

    private var binding: CookiesSdkBottomSheetBinding? = null
    private var listener: CookiesAndSdkListener? = null
    /**
     * Read from arguments in readArguments; when true the sheet opens on the options view and
     * initializeConsent leaves stored cookies alone.
     */
    private var isFromCookiesAndSdkPolicy: Boolean = false

    companion object {
        /**
         * The dialog most recently created by show(); onDestroy clears it only when the destroyed
         * dialog is this same object.
         */
        private var instance: CookiesAndSdkBottomSheetDialog? = null

        @Synchronized
        fun show(
            fragmentManager: FragmentManager,
            isFromCookiesAndSdkPolicy: Boolean,
            listener: CookiesAndSdkListener,
        ) {
            instance?.run {
                // The old dialog is dismissed only while its activity is present and its fragment
                // manager has not saved state, since dismissing after state is saved throws
                // IllegalStateException.
                if (activity?.isActivityGone() == false && parentFragmentManager.isStateSaved.not()) {
                    dismiss()
                }
            }

            instance = CookiesAndSdkBottomSheetDialog().apply {
                this.listener = listener

                // The flag goes into arguments so the fragment can read it again after recreation;
                // the listener is set only as a field.
                withArguments(
                    Bundle().withBoolean(
                        "is_from_cookies_and_sdk_policy",
                        isFromCookiesAndSdkPolicy
                    )
                )
            }

            instance?.show(fragmentManager, this@Companion::class.java.name)
        }
    }

    /**
     * READ ARGUMENTS
     */
    private fun readArguments() {
        arguments?.run {
            // A missing key gives false, the same as an explicit false.
            isFromCookiesAndSdkPolicy = containsKey("is_from_cookies_and_sdk_policy") && getBoolean(
                "is_from_cookies_and_sdk_policy", false)
        }
    }

    /**
     * INITIALIZE CONSENT
     */
    private fun initializeConsent() {
        // Opening the sheet outside the policy screen clears the stored cookies before the views
        // are set up.
        if(isFromCookiesAndSdkPolicy.not()) {
            viewModel.clearCookies()
        }
    }

    /**
     * CREATE UI
     */
    private fun setupViews() {
        if(isFromCookiesAndSdkPolicy) {
            showOptions()
        } else {
            binding?.description?.let { description ->
                description.text = HtmlCompat.fromHtml(
                    getString(R.string.cookies_and_sdk_description),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )

                // Two phrases of the same description get spans: the decline phrase calls
                // onDeclineClicked, the read-policy phrase calls onReadPolicyClicked.
                description.setClickableSpan(
                    spanText = getString(R.string.cookies_and_sdk_description_click_declined),
                    isUnderline = true,
                    color = R.color.black,
                    style = 1,
                    onClickListener = {
                        onDeclineClicked(it)
                    }
                )

                description.setClickableSpan(
                    spanText = getString(R.string.cookies_and_sdk_description_click_read_policy),
                    isUnderline = true,
                    color = R.color.black,
                    style = 1,
                    onClickListener = {
                        onReadPolicyClicked(description, it)
                    }
                )
            }
        }

        binding?.run {
            showCookiesAndSdkButton.setOnSafeClickListener {
                onAcceptAllClicked(it)
            }

            acceptButton.setOnSafeClickListener {
                onConfirmClicked(it)
            }

            saveButton.setOnSafeClickListener {
                onSaveClicked(it)
            }

            requiredCookieImage.setOnSafeClickListener {
                toggleAdvancedOptions(it)
            }

            marketingImage.setOnSafeClickListener {
                toggleDetails(it)
            }

            requiredCookieSwitch.run {
                // The required switch starts on, and its change listener sets it back to checked,
                // so the user cannot turn it off.
                isChecked = true

                Instrumentation.trackCheckedChange(
                    this,
                    CompoundButton.OnCheckedChangeListener { switch, _ -> keepChecked(switch) },
                    "com.teldadex.ui.taboutside.about.cookiesandsdk.CookiesAndSdkBottomSheetDialog:134"
                )
            }

            marketingSwitch.run {
                // The marketing switch starts from the stored value; its listener does nothing, so
                // the switch is read only when save or confirm is pressed.
                isChecked = viewModel.getCookiesAndSdkRepository().isMarketingSwitchOn()

                Instrumentation.trackCheckedChange(
                    this,
                    CompoundButton.OnCheckedChangeListener { _, _ -> ignoreCheckedChange() },
                    "com.teldadex.ui.taboutside.about.cookiesandsdk.CookiesAndSdkBottomSheetDialog:139"
                )
            }
        }
    }

    /**
     * KEEP CHECKED
     */
    private fun keepChecked(switch: CompoundButton) {
        switch.isChecked = true
    }

    /**
     * IGNORE CHECKED CHANGE
     */
    private fun ignoreCheckedChange() {
        // do nothing
    }

    /**
     * ON SAVE CLICKED
     */
    private fun onSaveClicked(view: View?) {
        // The marketing choice is stored first and then reported to the listener; with no binding
        // both steps are skipped, but the sheet is still dismissed.
        binding?.marketingSwitch?.isChecked?.let { viewModel.getCookiesAndSdkRepository().accept(marketing = it) }

        binding?.marketingSwitch?.isChecked?.let { listener?.onConsentChanged(it) }

        dismiss()
    }

    /**
     * TOGGLE ADVANCED OPTIONS
     */
    private fun toggleAdvancedOptions(view: View?) {
        binding?.run {
            // A rotation of exactly 0 counts as collapsed, so the click turns the arrow 180 and
            // shows the description; any other rotation, including one caught mid-animation, turns
            // it back and hides it.
            val isOpen = requiredCookieImage.rotation == 0F

            if(isOpen) {
                requiredCookieImage.rotateImage(180F, 100L)
            } else {
                requiredCookieImage.rotateImage(-180F, 100L)
            }

            requiredDescription.visibility = if(isOpen) View.VISIBLE else View.GONE
        }
    }

    /**
     * TOGGLE DETAILS
     */
    private fun toggleDetails(view: View?) {
        binding?.run {
            // Same exact-zero rotation test as toggleAdvancedOptions, applied to the marketing
            // arrow and description.
            val isOpen = marketingImage.rotation == 0F

            if(isOpen) {
                marketingImage.rotateImage(180F, 100L)
            } else {
                marketingImage.rotateImage(-180F, 100L)
            }

            marketingDescription.visibility = if(isOpen) View.VISIBLE else View.GONE
        }
    }

    /**
     * ON DECLINE
     */
    private fun onDeclineClicked(view: View?) {
        // Decline reports onDecline, stores marketing as false and asks the listener to open the
        // policy, without dismissing the sheet.
        listener?.onDecline()

        viewModel.getCookiesAndSdkRepository().accept(marketing = false)

        listener?.onOpenPolicy()
    }

    /**
     * ON READ POLICY
     */
    private fun onReadPolicyClicked(textView: AppCompatTextView, view: View?) {
        // The listener hears onAccept before the policy activity starts.
        listener?.onAccept()

        startActivity(Intent(textView.context, CookiesAndSdkPolicyActivity::class.java))
    }

    /**
     * ON ACCEPT ALL
     */
    private fun onAcceptAllClicked(view: View?) {
        // Accept-all stores nothing; it only reports onAccept and switches to the options view,
        // where save or confirm writes consent.
        listener?.onAccept()

        showOptions()
    }

    /**
     * ON CONFIRM CLICKED
     */
    private fun onConfirmClicked(view: View?) {
        // With the options visible, the listener gets the switch state through onToggleSdk;
        // otherwise it gets onOpenSdkInfo. If the binding is already gone, the stored value below
        // works out to true.
        if(binding?.optionsContainer?.visibility == View.VISIBLE) {
            binding?.marketingSwitch?.isChecked?.let { listener?.onToggleSdk(it) }
        } else {
            listener?.onOpenSdkInfo()
        }

        // With the options visible, consent follows the marketing switch; otherwise it is stored as true.
        viewModel.getCookiesAndSdkRepository().accept(marketing = binding?.optionsContainer?.visibility != View.VISIBLE || binding?.marketingSwitch?.isChecked != false)

        dismiss()
    }

    /**
     * CONFIGURE SHEET ON SHOW
     */
    private fun configureBottomSheet(di: DialogInterface) {
        // Assumes super.onCreateDialog returned a BottomSheetDialog whose layout has
        // design_bottom_sheet; otherwise the cast or !! throws.
        val dialog = di as BottomSheetDialog

        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)

        // re-apply the current layout params to request a new layout
        bottomSheet.layoutParams = bottomSheet.layoutParams
        bottomSheetBehavior.isHideable = true
        // A zero peek height with the sheet hideable and set to expanded makes the sheet open
        // fully.
        bottomSheetBehavior.peekHeight = 0
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        // Dragging is allowed only once consent was stored, matching the cancelability set in
        // onViewCreated.
        bottomSheetBehavior.isDraggable = viewModel.getCookiesAndSdkRepository().isConsentAccepted()
    }

    /**
     * ON DIALOG CANCELLED
     */
    private fun onDialogCancelled(di: DialogInterface) {
        // Cancel by back or outside touch can only happen when consent was already stored; the
        // sheet closes and the policy is offered.
        dismiss()

        listener?.onOpenPolicy()
    }

    /**
     * SHOW OPTIONS
     */
    private fun showOptions() {
        // Switches from the description view to the options view and replaces the description with
        // the options text.
        binding?.run {
            title.visibility = View.VISIBLE
            saveButton.visibility = View.VISIBLE
            showCookiesAndSdkButton.visibility = View.GONE
            optionsContainer.visibility = View.VISIBLE
            description.text = HtmlCompat.fromHtml(
                getString(R.string.cookies_and_sdk_description_options),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
        }
    }

    /**
     * DISPOSE BINDING
     */
    override fun onDestroy() {
        super.onDestroy()
        // An identity check, so destroying an older dialog does not clear the reference to a newer
        // one.
        if (instance === this) {
            instance = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Later binding?. calls do nothing once the view is gone.
        binding = null
    }

    /**
     * ON VIEW CREATED
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.run {
            // Before any consent is stored, back and outside touch cannot close the sheet.
            setCancelable(viewModel.getCookiesAndSdkRepository().isConsentAccepted())
            setCanceledOnTouchOutside(viewModel.getCookiesAndSdkRepository().isConsentAccepted())
            setOnCancelListener { di -> onDialogCancelled(di) }
        }

        setupViews()
    }

    /**
     * SET THEME INSIDE
     */
    override fun getTheme(): Int {
        return R.style.NoBackgroundDialogTheme
    }

    /**
     * ON CREATE
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The sheet is configured each time the dialog is shown, because the bottom-sheet view
            // exists only then.
            setOnShowListener { di -> configureBottomSheet(di) }
        }
    }

    /**
     * ON CREATE VIEW
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return CookiesSdkBottomSheetBinding.inflate(inflater, container, false).let {
            binding = it

            binding?.root?.setBackgroundResource(R.drawable.bg_bottomsheet_top_rounded)

            // readArguments must run before initializeConsent and setupViews, which both depend on
            // the flag it sets.
            readArguments()
            initializeConsent()

            it.root
        }
    }
}
