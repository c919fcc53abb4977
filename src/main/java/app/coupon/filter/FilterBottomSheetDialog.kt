/*
 * Shows a bottom sheet where the user picks one coupon status, one race and one share-out range
 * from a model passed in through the fragment arguments, and reports the outcome through two
 * callbacks. show builds the dialog, stores both callbacks on the instance and packs the model
 * into a Bundle. onViewCreated reads the model back, fills the three selection views and wires the
 * buttons. Each pick rewrites the checked flags on that shared model and then re-checks whether
 * the clear button should be enabled.
 */
package app.coupon.filter

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.ext.withArguments
import app.ext.withParcelable
import app.ui.binding.TjkSharedFilterBottomSheetBinding
import app.ext.onClick
import com.teldadex.R
import com.teldadex.bridator.premade_coupons.ui.shared.filter.CouponFilterFragmentBase
import com.teldadex.bridator.premade_coupons.ui.shared.filter.ShareOutRange
import com.teldadex.bridator.premade_coupons.ui.shared.filter.TjkSharedBottomSheetFilterUiModel

class TjkSharedFilterBottomSheetDialog : CouponFilterFragmentBase() {

    /**
     * Unpacked from the arguments in onViewCreated; the selection handlers mutate its items in
     * place, and the apply callback receives this same object.
     */
    private var model: TjkSharedBottomSheetFilterUiModel? = null
    /**
     * Non-null only between onCreateView and onDestroyView, so later accesses go through safe
     * calls.
     */
    private var binding: TjkSharedFilterBottomSheetBinding? = null
    /**
     * Kept only on the instance, not in the arguments Bundle; show sets it before the dialog is
     * displayed.
     */
    private var applyListener: ((TjkSharedBottomSheetFilterUiModel) -> Unit)? = null
    private var clearListener: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TjkSharedFilterBottomSheetBinding.inflate(inflater, container, false)
        binding!!.root.setBackgroundResource(R.drawable.bg_bottomsheet_top_rounded)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before updateApplyButton, because isSelectionValid returns false while model is
        // null and the clear button would stay enabled.
        model = getModelFromArguments()

        // Sets the clear button's starting state from whatever selections are already checked in
        // the incoming model.
        updateApplyButton()

        model?.let { data ->
            binding?.apply {
                couponStatusSelection.setItems(data.couponStatus) { status -> selectStatus(status) }
                raceSelection.setItems(data.races) { race -> selectRace(race) }
                shareoutSelection.setItems(data.shareOutRanges) { range -> selectShareOutRange(range) }

                // Passes the model as the taps left it, rather than a fresh object, and then
                // closes the sheet.
                applyButton.onClick { applyListener?.invoke(data) ; dismiss() }
                clearButton.onClick { clearListener?.invoke(); dismiss() }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held; model and listeners are
        // kept.
        binding = null
    }

    // region INTERNAL HELPERS
    private fun getModelFromArguments(): TjkSharedBottomSheetFilterUiModel? =
        arguments?.let {
            // API 33 added the class-typed getParcelable overload; earlier releases offer only the
            // untyped one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(KEY_SHARED_FILTER_BOTTOM_SHEET_DATA, TjkSharedBottomSheetFilterUiModel::class.java)
            } else {
                @Suppress("DEPRECATION") // back compat
                it.getParcelable(KEY_SHARED_FILTER_BOTTOM_SHEET_DATA)
            }
        }

    // True when race, coupon status and share-out range are all at their default selection
    private fun isSelectionValid(): Boolean {
        val m = model ?: return false
        val selectedRace = m.races.firstOrNull { it.isChecked() }
        // Example: if the checked race has raceNo 3 and defaultRaceNo is 3, this is true; if no
        // race is checked, null is compared instead.
        val isRaceDefault = selectedRace?.raceNo == m.defaultRaceNo

        val selectedStatus = m.couponStatus.firstOrNull { it.isChecked() }
        val isStatusDefault = selectedStatus?.id == m.defaultPlayableStatus?.value

        // The first range in the list counts as the default share-out choice.
        val isShareDefault = m.shareOutRanges.first().isChecked()

        return isRaceDefault && isStatusDefault && isShareDefault
    }

    private fun selectStatus(item: FilterItem) {
        // Gives single-choice behaviour: every status is rewritten, and only those equal to the
        // tapped item by equals stay checked.
        model?.couponStatus?.forEach { it.setChecked( it == item) }
        updateApplyButton()
    }

    private fun selectRace(item: FilterItem) {
        model?.races?.forEach { it.setChecked( it == item) }
        updateApplyButton()
    }

    private fun selectShareOutRange(item: ShareOutRange) {
        model?.shareOutRanges?.forEach { it.setChecked( it == item) }
        updateApplyButton()
    }

    /**
     * Acts on the clear button, not the apply button: it is disabled and greyed when every
     * selection is at its default, and enabled in black otherwise.
     */
    private fun updateApplyButton(){
        if(isSelectionValid()){
            binding?.clearButton?.apply {
                isEnabled = false
                setTextColor(ContextCompat.getColor(this.context,R.color.clr_33000000))
            }
        }else{
            binding?.clearButton?.apply {
                isEnabled = true
                setTextColor(ContextCompat.getColor(this.context,R.color.black))
            }
        }

    }

    // endregion

    // region PUBLIC API
    override fun getTheme(): Int = R.style.NoBackgroundDialogTheme

    companion object {
        private const val KEY_SHARED_FILTER_BOTTOM_SHEET_DATA = "KEY_SHARED_FILTER_BOTTOM_SHEET_DATA"

        fun show(
            fragmentManager: FragmentManager,
            data: TjkSharedBottomSheetFilterUiModel,
            onApplyClicked: (TjkSharedBottomSheetFilterUiModel) -> Unit,
            onClearClicked: () -> Unit
        ) {
            // The callbacks are attached before the arguments Bundle carrying the model is set and
            // the dialog is shown.
            TjkSharedFilterBottomSheetDialog()
                .also { it.setApplyListener(onApplyClicked) }
                .also { it.setClearListener(onClearClicked) }
                .apply {
                    withArguments(Bundle().withParcelable(KEY_SHARED_FILTER_BOTTOM_SHEET_DATA, data))
                }
                .show(fragmentManager, this::class.java.name)
        }
    }

    fun setApplyListener(applyListener: ((TjkSharedBottomSheetFilterUiModel) -> Unit)?) {
        this.applyListener = applyListener
    }

    fun setClearListener(clearListener : (() -> Unit)?) {
        this.clearListener = clearListener
    }
}
