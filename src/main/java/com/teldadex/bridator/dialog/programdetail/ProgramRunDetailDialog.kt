/*
 * Shows a bottom sheet describing one race, using the race and talmetra values held in a
 * RenleDorViewModel shared with the host activity. onCreateView inflates the layout and registers
 * a show listener that opens the sheet fully expanded. onViewCreated creates the list adapter
 * before calling bindRaceDetails, which fills the header texts from joined race fields and hands
 * the adapter to buildBonusRows to fill the list. Building the title also shows or hides the
 * change icon and change messages. The dialog is opened through the companion's show.
 */
package com.teldadex.bridator.dialog.programdetail

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.bulletin.util.buildBonusRows
import app.defaults.ifTrue
import app.defaults.unboxOrFalse
import app.locale.TurkishLocale
import app.ui.binding.SharedListBinding
import com.teldadex.R
import com.teldadex.bulletin.data.model.TjkRaces
import com.teldadex.common.model.talmetra.TalmetraUiModel
import com.teldadex.bridator.dialog.TJKBottomSheetAdapter
import com.teldadex.bridator.results.RenleDorViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Seçili koşunun detaylarını gösteren alt sayfa penceresi.
 */
class ProgramRunDetailDialog : ProgramDetailDialogBase() {

    // region fields
    val viewModel: RenleDorViewModel by viewModels(ownerProducer = { requireActivity() })
    private lateinit var mBinding: SharedListBinding
    /**
     * Null until onViewCreated; bindRaceDetails casts it to TJKBottomSheetAdapter, so binding
     * before then fails.
     */
    private var adapter: BonusDetailAdapter? = null
    // endregion


    // region fragment lifecycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.layout_hr_results_bottom_sheet_dialog_run_detail, container, true)
        mBinding.root.setBackgroundResource(R.drawable.bg_bottomsheet_top_rounded)
        // Registered before the dialog is shown so that expandBottomSheet runs on the first show;
        // dialog must already exist here or the !! throws.
        dialog!!.setOnShowListener(::expandBottomSheet)
        return mBinding.root
    }

    override fun getTheme(): Int = R.style.NoBackgroundDialogTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = BonusDetailAdapter(arrayListOf(), true)
        mBinding.recyclerView.adapter = adapter
        // Runs after the adapter is attached, because buildBonusRows fills that adapter.
        bindRaceDetails(viewModel.selectedRaceValue, viewModel.selectedTalmetra)
    }
    // endregion


    // region views
    /**
     * Seçili koşunun bilgileriyle üst bilgi bölümünü ve listeyi doldurur.
     */
    fun bindRaceDetails(selectedRace: TjkRaces?, selectedTjkTalmetra: TalmetraUiModel?) {
        mBinding.valueText.text = buildRaceSubtitle(selectedRace)
        // buildRaceTitle also updates the icon, emptyText and footerText through
        // updateChangeMessages.
        mBinding.labelText.text = buildRaceTitle(selectedRace)
        mBinding.subtitleText.text = selectedRace?.bets

        mBinding.titleText.text = selectedRace?.bestGradeDescription
        // 0 is the value of View.VISIBLE, so the title shows only for a non-empty description and
        // is GONE otherwise, including when the race is null.
        mBinding.titleText.visibility = (selectedRace?.bestGradeDescription?.isNotEmpty() == true).ifTrue(0) ?: View.GONE
        buildBonusRows(adapter as TJKBottomSheetAdapter, selectedRace, selectedTjkTalmetra)
    }

    private fun expandBottomSheet(di: DialogInterface?) {
        val bottomSheetDialog = di as BottomSheetDialog
        val bottomSheet: FrameLayout? = bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
        // Forces the sheet fully open instead of its default peek height; throws if the
        // design_bottom_sheet view is missing.
        BottomSheetBehavior.from<FrameLayout>(bottomSheet!!).state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Joins the non-empty parts with " / ", adding the separator only after earlier text, e.g.
     * distanceLabel "1400", empty groupName and typeDescription "Handikap" give "1400 / Handikap";
     * a null race gives "".
     */
    private fun buildRaceTitle(race: TjkRaces?): String {
        val tempBuilder = StringBuilder()
        val distance = race?.distanceLabel
        updateChangeMessages(race)

        if (distance?.isNotEmpty() == true) {
            tempBuilder.append(distance)
        }
        if (race?.groupName?.isNotEmpty() == true) {
            if (tempBuilder.isNotEmpty()) {
                tempBuilder.append(" / ")
            }
            tempBuilder.append(race.groupName)
        }
        if (race?.typeDescription?.isNotEmpty() == true) {
            if (tempBuilder.isNotEmpty()) {
                tempBuilder.append(" / ")
            }
            tempBuilder.append(race.typeDescription)
        }
        return tempBuilder.toString()
    }

    private fun updateChangeMessages(selectedRace: TjkRaces?) {
        // With a null race the icon and both messages keep their current visibility and text.
        if (selectedRace == null)
            return

        // unboxOrFalse treats a null change field as false, so the icon shows when either the
        // distance or the course change field is non-empty.
        mBinding.icon.visibility = if (selectedRace.distanceChanged?.isNotEmpty().unboxOrFalse() || selectedRace.raceCourseChanged?.isNotEmpty().unboxOrFalse()) View.VISIBLE else View.GONE

        mBinding.emptyText.visibility = if (selectedRace.distanceChanged?.isNotEmpty().unboxOrFalse()) View.VISIBLE else View.GONE
        // The text follows the visibility just set, so a hidden message is cleared rather than
        // left with old text.
        mBinding.emptyText.text = if (mBinding.emptyText.visibility == View.VISIBLE) getString(R.string.msg_distance_changed, selectedRace.distanceChanged, selectedRace.distance) else ""

        mBinding.footerText.visibility = if (selectedRace.raceCourseChanged?.isNotEmpty().unboxOrFalse()) View.VISIBLE else View.GONE
        mBinding.footerText.text = if (mBinding.footerText.visibility == View.VISIBLE) getString(R.string.msg_race_course_changed, selectedRace.raceCourseChanged, selectedRace.raceCourseType) else ""
    }

    /**
     * Builds e.g. "5. Koşu / 14:30 / name" from number, hour and name, skipping missing or empty
     * parts without adding a separator.
     */
    private fun buildRaceSubtitle(race: TjkRaces?): String {
        val tempBuilder = StringBuilder()
        race?.number?.let {
            // Formatted with the Turkish locale so the number is written in that locale's digits.
            val formattedSubtitle = String.format(TurkishLocale.locale, "%d. Koşu", race.number)
            tempBuilder.append(formattedSubtitle)
        }
        race?.hour?.let {
            if (it.isNotEmpty()) {
                if (tempBuilder.isNotEmpty()) {
                    tempBuilder.append(" / ")
                }
                tempBuilder.append(race.hour)
            }
        }
        if (race?.name?.isNotEmpty() == true) {
            if (tempBuilder.isNotEmpty()) {
                tempBuilder.append(" / ")
            }
            tempBuilder.append(race.name)
        }
        return tempBuilder.toString()
    }
    // endregion


    companion object {
        fun show(fragmentManager: FragmentManager) {
            // The companion's class name is used as the fragment tag.
            ProgramRunDetailDialog().show(fragmentManager, ProgramRunDetailDialog.Companion::class.java.name)
        }
    }
}
