/*
 * Shows one race's details in a bottom sheet that opens fully expanded. When the view is created
 * it attaches an empty RaceDetailAdapter, then bindRaces reads the current race and talmetra
 * selection from the activity-scoped HRBulletinViewModel repository, writes the header, title and
 * bet lines, and lets buildBonusRows fill the adapter. Building the title also updates the
 * distance and course change notices as a side effect, so mBinding must be inflated before any
 * text is built.
 */
package com.teldadex.bridator.bulletin.raceinfo.detail

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.teldadex.R
import com.teldadex.bulletin.data.model.TjkRaces
import com.teldadex.common.model.talmetra.TalmetraUiModel
import com.teldadex.bridator.bulletin.HRBulletinViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.binding.BulletinListBinding
import app.defaults.BooleanDefaults
import app.locale.TurkishLocale
import app.bulletin.util.buildBonusRows

class RaceInfoDialogFragment : HiltRaceInfoDetailSheet() {

    private lateinit var mBinding: BulletinListBinding
    private var adapter: RaceDetailAdapter? = null

    /**
     * Scoped to the activity, so this sheet reads the same repository as the bulletin screen that
     * opened it.
     */
    val viewModel: HRBulletinViewModel by activityViewModels()

    /**
     * Joins distance label, group name and type description with " / " and skips null or empty
     * parts, so distance label 1400m, no group and type Maiden give "1400m / Maiden"; a null race
     * gives an empty string.
     */
    private fun buildTitle(currentRace: TjkRaces?): String {
        val builder = StringBuilder()
        val distance = currentRace?.distanceLabel
        // Refreshes the change notices before the title text is returned; for a null race the
        // notices keep whatever state they had.
        updateChangeNotices(currentRace)
        if (!distance.isNullOrEmpty()) {
            builder.append(distance)
        }
        if (currentRace != null && !currentRace.groupName.isNullOrEmpty()) {
            if (builder.isNotEmpty()) {
                builder.append(" / ")
            }
            builder.append(currentRace.groupName)
        }
        if (currentRace != null && !currentRace.typeDescription.isNullOrEmpty()) {
            if (builder.isNotEmpty()) {
                builder.append(" / ")
            }
            builder.append(currentRace.typeDescription)
        }
        return builder.toString()
    }

    /**
     * Builds the first line the same way from race number, hour and name: number 3, hour 14:30 and
     * no name give "3. Koşu / 14:30". The number is formatted with TurkishLocale.
     */
    private fun buildHeaderText(currentRace: TjkRaces?): String {
        val builder = StringBuilder()
        val number = currentRace?.number
        if (number != null) {
            builder.append(String.format(TurkishLocale.locale, "%d. Koşu", number))
        }
        if (currentRace != null && !currentRace.hour.isNullOrEmpty()) {
            if (builder.isNotEmpty()) {
                builder.append(" / ")
            }
            builder.append(currentRace.hour)
        }
        if (currentRace != null && !currentRace.name.isNullOrEmpty()) {
            if (builder.isNotEmpty()) {
                builder.append(" / ")
            }
            builder.append(currentRace.name)
        }
        return builder.toString()
    }

    /**
     * Forces the Material sheet container into STATE_EXPANDED when the dialog shows; the !! throws
     * if the dialog has no design_bottom_sheet view.
     */
    private fun expandBottomSheet(di: DialogInterface) {
        val dialog = di as BottomSheetDialog
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * The icon shows when either the distance or the course change field is non-empty; each
     * message view shows only for its own change and gets an empty text when hidden.
     */
    private fun updateChangeNotices(currentRace: TjkRaces?) {
        val binding = mBinding
        if (currentRace != null) {
            binding.iconView.visibility = when {
                BooleanDefaults.unboxOrFalse(currentRace.distanceChanged?.isNotEmpty()) || BooleanDefaults.unboxOrFalse(currentRace.raceCourseChanged?.isNotEmpty()) -> View.VISIBLE
                else -> View.GONE
            }
            binding.emptyView.visibility = when {
                BooleanDefaults.unboxOrFalse(currentRace.distanceChanged?.isNotEmpty()) -> View.VISIBLE
                else -> View.GONE
            }
            // Reads the visibility set just above, so these steps must stay in this order.
            binding.emptyView.text = when {
                binding.emptyView.visibility == View.VISIBLE -> getString(R.string.msg_distance_changed, currentRace.distanceChanged, currentRace.distance)
                else -> ""
            }
            binding.footerView.visibility = when {
                BooleanDefaults.unboxOrFalse(currentRace.raceCourseChanged?.isNotEmpty()) -> View.VISIBLE
                else -> View.GONE
            }
            binding.footerView.text = when {
                binding.footerView.visibility == View.VISIBLE -> getString(R.string.msg_race_course_changed, currentRace.raceCourseChanged, currentRace.raceCourseType)
                else -> ""
            }
        }
    }

    /**
     * The adapter starts empty and must exist before bindRaces runs, because bindRaces casts it
     * and fails on null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = RaceDetailAdapter(ArrayList(), true)
        mBinding.recyclerView.adapter = adapter
        bindRaces(viewModel.repository.currentRace, viewModel.repository.talmetra)
    }

    override fun getTheme(): Int {
        return R.style.NoBackgroundDialogTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate<BulletinListBinding>(inflater, R.layout.layout_hr_bottom_sheet_dialog_run_detail, container, true)
        mBinding.root.setBackgroundResource(R.drawable.bg_bottomsheet_top_rounded)
        // dialog!! relies on the DialogFragment having built its dialog before the view is
        // created.
        dialog!!.setOnShowListener { di: DialogInterface -> expandBottomSheet(di) }
        return mBinding.root
    }

    /**
     * Can be called again with another race after creation, but only once onViewCreated has set
     * the adapter.
     */
    fun bindRaces(races: TjkRaces?, selectedTjkTalmetra: TalmetraUiModel?) {
        mBinding.countView.text = buildHeaderText(races)
        mBinding.subtitleView.text = buildTitle(races)
        // The bets line takes races?.bets as is, so a null race clears it.
        mBinding.titleView.text = races?.bets
        buildBonusRows(adapter as RaceDetailAdapter, races, selectedTjkTalmetra)
    }

    companion object {
        fun show(fragmentManager: FragmentManager) {
            // The companion class name serves as the fragment tag.
            RaceInfoDialogFragment().show(fragmentManager, Companion::class.java.name)
        }
    }
}
