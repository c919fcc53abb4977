/*
 * Shows the results of one race in a full-height bottom sheet that hosts RenleDorFragment. show
 * turns sentinel values into absent ones. The setters write each value to a field and to the
 * arguments bundle, and readArgs copies the bundle back before the child is built. Sheet layout
 * waits for onStart, when the dialog exists.
 */
package app.bulletin.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.teldadex.R
import com.teldadex.common.ui.base.BaseDialogFragment
import com.teldadex.bridator.results.RenleDorFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.binding.FragmentHrDailyResultsBinding
import app.defaults.StringUtils
import app.ext.trackClickOnce
/**
 * Shows RenleDorFragment for one race. Set providerId, raceNo and date before the view is
 * created, because initView reads them once.
 */
class ResultsBottomSheetFragment : BaseDialogFragment() {

    private var raceNo: Int? = null
    private var providerId: Int? = null
    private var date: String? = null
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    private var _binding: FragmentHrDailyResultsBinding? = null

    override fun getTheme(): Int {
        return R.style.NoBackgroundDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentHrDailyResultsBinding.inflate(
            inflater,
            container,
            false
        )
        return _binding?.root
    }

    private fun initView() {
        // Runs first so that values kept in the arguments bundle, which outlives a recreated
        // instance, reach the child fragment.
        readArgs()
        val resultsFragment = RenleDorFragment.newInstance(
            providerId,
            raceNo,
            date
        )
        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, resultsFragment)
            .commit()
    }

    private fun initListener() {
        _binding?.icon?.trackClickOnce({ onCloseClicked(it) }, "com.teldadex.utils.ResultsBottomSheet:57", null)
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding etkili olduktan sonra view'ları kurmak
        initView()
        initListener()
    }

    private fun configureBottomSheet(bottomSheetDialog: BottomSheetDialog) {
        // The Material sheet container inside BottomSheetDialog. The non-null cast requires it to
        // exist as a FrameLayout.
        val bottomSheet = bottomSheetDialog.findViewById<View>(
            R.id.design_bottom_sheet
        ) as FrameLayout
        bottomSheet.let {
            val behavior = BottomSheetBehavior.from(it)
            // With fit-to-contents off, expandedOffset 0 and MATCH_PARENT height, the expanded
            // sheet fills the dialog. Turning off hiding and dragging means swiping cannot
            // collapse it.
            behavior.isFitToContents = false
            behavior.expandedOffset = 0
            behavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO

            it.layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isHideable = false
            behavior.isDraggable = false
        }
    }
    fun setProviderId(providerId: Int?) {
        this.providerId = providerId
        // A null removes the key, so readArgs leaves the field alone rather than reading a stale
        // int.
        if (providerId != null) args().putInt(KEY_PROVIDER_ID, providerId) else args().remove(KEY_PROVIDER_ID)
    }
    fun setRaceNo(raceNo: Int?) {
        this.raceNo = raceNo
        if (raceNo != null) args().putInt(KEY_RACE_NO, raceNo) else args().remove(KEY_RACE_NO)
    }
    fun setDate(date: String?) {
        this.date = date
        // Null is stored too; readArgs then finds the key and reads null back.
        args().putString(KEY_DATE, date)
    }

    /**
     * Creates and attaches a bundle on first use, so the setters work on a fresh fragment.
     */
    private fun args(): Bundle = arguments ?: Bundle().also { arguments = it }

    private fun readArgs() {
        // Only keys that are present overwrite the fields. With no bundle, every field keeps its
        // current value.
        val args = arguments ?: return
        if (args.containsKey(KEY_PROVIDER_ID)) providerId = args.getInt(KEY_PROVIDER_ID)
        if (args.containsKey(KEY_RACE_NO)) raceNo = args.getInt(KEY_RACE_NO)
        if (args.containsKey(KEY_DATE)) date = args.getString(KEY_DATE)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // The view is gone while the fragment may live on, so the binding is dropped.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // By onStart the dialog exists; the cast requires it to be a BottomSheetDialog.
        val bottomSheetDialog = dialog as BottomSheetDialog
        configureBottomSheet(bottomSheetDialog)
    }
    companion object {
        private const val KEY_PROVIDER_ID = "providerId"
        private const val KEY_RACE_NO = "raceNo"
        private const val KEY_DATE = "date"

        fun show(fragmentManager: FragmentManager, providerId:Int,raceNo:Int,date:String) {
            val fragment = ResultsBottomSheetFragment()
            // ProviderId -1 or 0, raceNo -1 and a date without text all count as absent. Absent
            // values stay null when passed to RenleDorFragment.
            if(providerId !=-1 && providerId!=0) fragment.setProviderId(providerId)
            if(raceNo != -1) fragment.setRaceNo(raceNo)
            if(StringUtils.hasText(date)) fragment.setDate(date)
            // Inside the companion, this::class names the companion class, and that name becomes
            // the tag.
            fragment.show(fragmentManager, this::class.java.name)
        }
    }
}
