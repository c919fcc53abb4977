/*
 * Presents the selected race from the activity-scoped HRProgramViewModel in a bottom sheet that
 * opens fully expanded. onCreateView inflates the layout and registers the expand step to run when
 * the dialog shows. onViewCreated attaches an empty BonusRunAdapter and then fills the text views,
 * change warnings and bonus rows from the race and talmetra model. The header and name lines join
 * whichever race fields are non-empty, separated by " / ".
 */
package com.teldadex.bridator.dialog.programdetail

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import app.ui.binding.ResultsListBinding
import app.bulletin.util.buildBonusRows
import com.teldadex.R
import com.teldadex.bulletin.data.model.TjkRaces
import com.teldadex.common.model.talmetra.TalmetraUiModel
import com.teldadex.bridator.menu.program.HRProgramViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.locale.TurkishLocale

/**
 * Bottom sheet showing the details of the selected race.
 */
class ProgramDetailDialog : ProgramDetailBottomSheetBase() {

    companion object {
        fun show(fragmentManager: FragmentManager) {
            // tagged with the companion's class name
            ProgramDetailDialog().show(fragmentManager, javaClass.name)
        }
    }

    private lateinit var binding: ResultsListBinding
    private var adapter: BonusRunAdapter? = null
    /**
     * Shared with the host activity, so the race shown is the one selected elsewhere in that
     * activity.
     */
    val viewModel: HRProgramViewModel by activityViewModels()

    override fun getTheme() = R.style.NoBackgroundDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_hr_program_bottom_sheet_dialog_run_detail,
            container,
            true,
        )
        binding.root.setBackgroundResource(R.drawable.bg_bottomsheet_top_rounded)
        // The listener runs once the dialog shows, when the Material bottom sheet container exists
        // to be found.
        dialog!!.setOnShowListener { expandBottomSheet(it) }
        return binding.root
    }

    private fun expandBottomSheet(di: DialogInterface) {
        val d = di as BottomSheetDialog
        val sheet = d.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before bindRaceDetails, which passes adapter with !! to buildBonusRows.
        adapter = BonusRunAdapter(ArrayList(), true)
        binding.listView.adapter = adapter
        bindRaceDetails(viewModel.getSelectedRace(), viewModel.getTalmetraAtIndex())
    }

    /**
     * Example: number 3, hour "14:30" and an empty name give "3. Koşu / 14:30"; a separator is
     * added only after earlier text.
     */
    private fun buildRaceHeader(race: TjkRaces?) = buildString {
        race?.number?.let {
            val no = String.format(TurkishLocale.locale, "%d. Koşu", it)
            append(no)
        }

        if (!race?.hour.isNullOrEmpty()) {
            if (isNotEmpty()) append(" / ")
            append(race?.hour)
        }

        if (!race?.name.isNullOrEmpty()) {
            if (isNotEmpty()) append(" / ")
            append(race?.name)
        }
    }

    private fun buildRaceName(race: TjkRaces?) = buildString {
        val distance = race?.distanceLabel
        // Called here for its side effect of updating the warning views; a null race leaves them
        // as they were.
        updateWarnings(race)
        if (!distance.isNullOrEmpty()) {
            append(distance)
        }

        if (!race?.groupName.isNullOrEmpty()) {
            if (isNotEmpty()) append(" / ")
            append(race?.groupName)
        }

        if (!race?.typeDescription.isNullOrEmpty()) {
            if (isNotEmpty()) append(" / ")
            append(race?.typeDescription)
        }
    }

    private fun updateWarnings(race: TjkRaces?) = race?.run {
        // The arrow shows if either the distance or the course changed.
        binding.arrowIcon.isVisible = (distanceChanged?.isNotEmpty() ?: false) or (raceCourseChanged?.isNotEmpty() ?: false)

        binding.emptyText.run {
            isVisible = distanceChanged?.isNotEmpty() ?: false
            // Clearing the text when hidden keeps an earlier race's message from staying in the
            // view.
            setText(
                if (isVisible) {
                    getString(R.string.msg_distance_changed, distanceChanged, distance)
                } else {
                    ""
                }
            )
        }

        binding.errorText.run {
            isVisible = raceCourseChanged?.isNotEmpty() ?: false
            setText(
                if (isVisible) {
                    getString(R.string.msg_race_course_changed, raceCourseChanged, raceCourseType)
                } else {
                    ""
                }
            )
        }
    }

    /**
     * Public, so it can rebind the sheet for another race after creation; it relies on binding and
     * adapter already being set.
     */
    fun bindRaceDetails(race: TjkRaces?, talmetra: TalmetraUiModel?) {
        binding.priceView.text = buildRaceHeader(race)
        binding.valueView.text = buildRaceName(race)
        binding.subtitleView.text = race?.bets
        binding.titleView.text = race?.bestGradeDescription
        // Hidden when the description is null or empty.
        binding.titleView.isVisible = race?.bestGradeDescription?.isNotEmpty() ?: false
        buildBonusRows(adapter!!, race, talmetra)
    }
}
