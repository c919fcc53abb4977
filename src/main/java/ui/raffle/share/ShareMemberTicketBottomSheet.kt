/*
 * Shows a bottom sheet dialog confirming a shared ticket, with the ticket number taken from
 * fragment arguments and rendered as HTML in the title. The companion show method stores the
 * number and attaches the sheet. When the dialog appears, onDialogShown sizes the sheet to its
 * content or half the screen, skips the collapsed state and forces the sheet expanded. It also
 * registers a callback that dismisses the sheet whenever it reaches the collapsed state. The OK
 * button and taps outside both close it.
 */
package ui.raffle.share

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.bridator.navigation.DrawableRes
import app.bridator.navigation.IdRes
import app.bridator.navigation.LayoutIds
import app.bridator.navigation.StringResources
import app.bridator.navigation.ThemeIds
import app.ui.helper.Instrumentation
import com.teldadex.common.ui.base.BaseDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import raffle.databinding.InfoDialogBinding

class ShareMemberTicketBottomSheet : BaseDialogFragment() {

    private lateinit var binding: InfoDialogBinding
    /**
     * Read from arguments on each access; null when the sheet was given a null number or no
     * arguments.
     */
    private val ticketNumber: String? get() = arguments?.getString("ticketNumber")

    override fun getTheme(): Int = ThemeIds.NoBackgroundDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Sizing and expanding run from the show listener, where the dialog's bottom sheet
        // container is looked up.
        dialog.setOnShowListener { onDialogShown(it) }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.layout_bottom_sheet_dialog_share_member_ticket, container, false)

        binding.root.setBackgroundResource(DrawableRes.bg_bottomsheet_top_rounded)
        return binding.root
    }

    private fun getScreenHeight(): Int {
        val metrics = DisplayMetrics()
        // Uses the activity's default display, so requireActivity throws if the fragment is not
        // attached.
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        return metrics.heightPixels
    }

    private fun onDialogShown(dialogInterface: android.content.DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        // The cast and the !! assume a BottomSheetDialog that contains this container id;
        // otherwise this throws.
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(IdRes.design_bottom_sheet)!!
        setBottomSheetHeight(bottomSheet)
        val bottomSheetBehavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(bottomSheet)
        bottomSheetBehavior.setSkipCollapsed(true)
        // The callback holds this fragment so it can dismiss the sheet from state changes.
        bottomSheetBehavior.addBottomSheetCallback(ShareMemberBottomSheetCallback(this))
        // Opens fully at once instead of stopping in the collapsed state.
        BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        // The ticket number fills the string resource's argument, and the result is parsed as HTML
        // so markup in the resource is rendered.
        binding.titleView.text = HtmlCompat.fromHtml(getString(StringResources.share_member_ticket_success_message, ticketNumber), HtmlCompat.FROM_HTML_MODE_LEGACY)
        // The close listener is handed to Instrumentation.trackViewClick along with the view, a
        // tag string and null; onCloseClick ignores its view argument.
        Instrumentation.trackViewClick(
            binding.okButton,
            View.OnClickListener { onCloseClick(it) },
            "com.teldadex.raffle.ui.mytickets.bottomsheet.ShareMemberTicketSuccessBottomSheet:35",
            null
        )
    }

    private fun onCloseClick(view: View) {
        dialog?.dismiss()
    }

    // Caps the sheet at half of the screen height
    private fun setBottomSheetHeight(bottomSheet: FrameLayout) {
        val layoutParams = bottomSheet.layoutParams
        // For a 2400 px screen the limit is 1200: a 1500 px content height becomes 1200, while 900
        // stays 900.
        if (binding.root.height > getScreenHeight() / 2) {
            layoutParams?.height = getScreenHeight() / 2
        } else {
            layoutParams?.height = binding.root.height
        }
        // Reassigning layoutParams makes the container apply the new height.
        bottomSheet.layoutParams = layoutParams
    }

    private class ShareMemberBottomSheetCallback(private val bottomSheet: ShareMemberTicketBottomSheet) : BottomSheetBehavior.BottomSheetCallback() {

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Reaching the collapsed state dismisses the whole dialog instead of leaving a
            // collapsed sheet.
            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                this.bottomSheet.dismiss()
            }
        }

        /**
         * Slide offsets are not used.
         */
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

    companion object {

        /**
         * ticketNumber is kept in the fragment arguments, so a re-created sheet still shows it.
         */
        fun show(fragmentManager: FragmentManager, ticketNumber: String?) {
            val instance = ShareMemberTicketBottomSheet()
            instance.arguments = Bundle().apply { putString("ticketNumber", ticketNumber) }
            // The tag is the companion's class name, for example
            // ui.raffle.share.ShareMemberTicketBottomSheet$Companion, so findFragmentByTag with
            // that name finds the sheet.
            instance.show(fragmentManager, Companion::class.java.name)
        }

    }

}
