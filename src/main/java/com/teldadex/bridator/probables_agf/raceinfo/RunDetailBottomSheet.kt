/*
 * Shows one race's details in a bottom sheet, reading everything from a view model shared with the
 * host activity. When the view is created, the repository's selected column decides the source:
 * column 0 binds a ProbableAgfRace picked by the probables column index, and any other column
 * binds the current TjkRaces runner. Both paths fill the same header, subtitle and title views and
 * feed the same RaceDetailAdapter. The AGF path builds the prize rows itself, while the TJK path
 * passes the adapter to buildBonusRows. The dialog is forced to its expanded state each time it is
 * shown.
 */
package com.teldadex.bridator.probables_agf.raceinfo

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.teldadex.R
import com.teldadex.bulletin.data.model.ProbableAgfRace
import com.teldadex.bulletin.data.model.TjkRaces
import com.teldadex.common.model.talmetra.TalmetraUiModel
import com.teldadex.bridator.bulletin.raceinfo.detail.RaceDetailAdapter
import com.teldadex.bridator.probables_agf.HRProbablesAgfViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.util2.CurrencyFormatter
import app.ui.binding.BulletinListBinding as LayoutHrBottomSheetDialogRunDetailBinding
import com.teldadex.bridator.probables_agf.repo.value
import app.defaults.ifTrue
import app.defaults.orFalse
import calrerio.HrDetailBonusAmount
import app.locale.TurkishLocale
import app.bulletin.util.buildBonusRows

class RunDetailBottomSheet : RaceInfoBottomSheetBase() {

    companion object {
        fun show(fragmentManager: FragmentManager) {
            // The companion's class name is used as the fragment tag.
            RunDetailBottomSheet().show(fragmentManager, Companion::class.java.name)
        }

        /**
         * The cast and the lookup of the Material design_bottom_sheet container both throw if the
         * dialog is not a BottomSheetDialog or lacks that view. Setting STATE_EXPANDED opens the
         * sheet at full height instead of its peek height.
         */
        private fun expandBottomSheet(dialogInterface: DialogInterface) {
            val bottomSheet = (dialogInterface as BottomSheetDialog)
                .findViewById<FrameLayout>(R.id.design_bottom_sheet)
            BottomSheetBehavior.from(bottomSheet!!).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private lateinit var mBinding: LayoutHrBottomSheetDialogRunDetailBinding
    /**
     * Scoped to the activity, so this sheet sees the same repository and selections as the
     * activity and any fragment that uses the same owner.
     */
    val viewModel: HRProbablesAgfViewModel by viewModels(ownerProducer = { requireActivity() })
    private var raceAdapter: RaceDetailAdapter? = null

    override fun getTheme(): Int = R.style.NoBackgroundDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.layout_hr_bottom_sheet_dialog_run_detail, container, true)
        mBinding.root.setBackgroundResource(R.drawable.bg_bottomsheet_top_rounded)

        // The dialog already exists here because DialogFragment creates it while getting the
        // layout inflater, which happens before onCreateView.
        dialog!!.setOnShowListener { expandBottomSheet(it) }

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter starts empty; the bind call below replaces its content through onResult or
        // buildBonusRows.
        raceAdapter = RaceDetailAdapter(ArrayList(), true)
        mBinding.recyclerView.adapter = raceAdapter

        // This is null when no talmetra matches the selected id, so both bind paths accept a
        // null talmetra.
        val selectedTalmetra = viewModel.repository.getTalmetraUiModels().firstOrNull {
            it.id == viewModel.repository.selections.selectedTalmetra.value
        }
        // On the AGF path, probablesColumnIndex must be a valid index into races, or the lookup
        // throws.
        if (viewModel.repository.selectedColumn == 0) {
            val agfRace = viewModel.repository.races[viewModel.repository.selections.probablesColumnIndex.value]
            bindAgfRace(agfRace, selectedTalmetra)
        } else {
            val tjkRace = viewModel.repository.getCurrentRunner()
            bindTjkRace(tjkRace, selectedTalmetra)
        }
    }

    fun bindAgfRace(agfRace: ProbableAgfRace?, selectedTalmetra: TalmetraUiModel?) {
        mBinding.countView.text = buildAgfHeader(agfRace)
        mBinding.subtitleView.text = buildAgfSubtitle(agfRace)
        mBinding.titleView.text = agfRace?.betsStr
        populateBonusList(agfRace, selectedTalmetra)
    }

    private fun populateBonusList(agfRace: ProbableAgfRace?, selectedTalmetra: TalmetraUiModel?) {
        // Without a race currency, the talmetra detail flag picks the dollar sign, else the lira sign.
        val currency = agfRace?.currency
            ?: selectedTalmetra?.detail?.isForeign?.ifTrue("$")
            ?: "₺"

        val items = ArrayList<Any>()
        // hasBonus is true only for a non-empty prizes list. A null list yields no items, and an
        // empty list yields only the header item.
        val hasBonus = agfRace?.prizes != null && agfRace.prizes.size > 0
        if (agfRace != null && agfRace.prizes != null) {
            // A String item goes first and HrDetailBonusAmount rows follow, which is why the list
            // is typed Any.
            items.add("hr_detail_bonus_amount_header")
            agfRace.prizes.forEachIndexed { index, _ ->
                val prizeAmount = (if (hasBonus && index < agfRace.prizes.size) agfRace.prizes[index] else 0.0)!!
                // Bonuses may be shorter than prizes, and missing ones become 0.0. For example,
                // prizes [1000, 500] and bonuses [200] give row "1" with 1000 and 200, and row "2"
                // with 500 and 0.
                val bonusAmount = (if (hasBonus && index < agfRace.bonuses.size) agfRace.bonuses[index] else 0.0)!!
                items.add(
                    HrDetailBonusAmount(
                        (index + 1).toString(),
                        String.format("%s", CurrencyFormatter.formatWithSymbol(prizeAmount, currency)),
                        String.format("%s", CurrencyFormatter.formatWithSymbol(bonusAmount, currency)),
                        hasBonus
                    )
                )
            }
        }
        // raceAdapter is assigned in onViewCreated before either bind path runs.
        raceAdapter?.onResult(items, hasBonus)
    }

    /**
     * This path never calls updateChangeNotices, so the notice and icon views keep the state the
     * layout gives them.
     */
    private fun bindTjkRace(tjkRace: TjkRaces?, selectedTalmetra: TalmetraUiModel?) {
        mBinding.countView.text = buildTjkHeader(tjkRace)
        mBinding.subtitleView.text = buildTjkSubtitle(tjkRace)
        mBinding.titleView.text = tjkRace?.bets
        buildBonusRows(raceAdapter!!, tjkRace, selectedTalmetra)
    }

    /**
     * Joins the non-empty parts with " / ", adding the separator only when something precedes it.
     * For example, race 3, hour "14:30" and name "Final" give "3. Koşu / 14:30 / Final", and a
     * missing number and hour give just "Final".
     */
    private fun buildAgfHeader(agfRace: ProbableAgfRace?): String {
        val sb = StringBuilder()

        if (agfRace?.raceNo != null) {
            sb.append(String.format(TurkishLocale.locale, "%d. Koşu", agfRace.raceNo))
        }
        if (!agfRace?.hour.isNullOrEmpty()) {
            if (sb.isNotEmpty()) sb.append(" / ")
            sb.append(agfRace?.hour)
        }
        if (!agfRace?.name.isNullOrEmpty()) {
            if (sb.isNotEmpty()) sb.append(" / ")
            sb.append(agfRace?.name)
        }
        return sb.toString()
    }

    private fun buildAgfSubtitle(agfRace: ProbableAgfRace?): String {
        val sb = StringBuilder()
        val distanceAndCourseType = agfRace?.distanceAndCourseType
        // The change notices are refreshed as a side effect of building the subtitle, so they
        // update whenever bindAgfRace runs.
        updateChangeNotices(agfRace)

        if (!distanceAndCourseType.isNullOrEmpty()) {
            sb.append(distanceAndCourseType)
        }
        if (!agfRace?.groupName.isNullOrEmpty()) {
            if (sb.isNotEmpty()) sb.append(" / ")
            sb.append(agfRace?.groupName)
        }
        if (!agfRace?.typeDescription.isNullOrEmpty()) {
            if (sb.isNotEmpty()) sb.append(" / ")
            sb.append(agfRace?.typeDescription)
        }
        return sb.toString()
    }

    /**
     * A null race leaves all three notice views unchanged. The icon shows if either the distance
     * or the course type changed, and each text view shows only its own notice.
     */
    private fun updateChangeNotices(agfRace: ProbableAgfRace?) {
        val binding = mBinding
        agfRace?.let {
            val hasDistanceChanged = (it.distanceChanged?.isNotEmpty()).orFalse()
            val hasRaceCourseTypeChanged = (it.raceCourseChanged?.isNotEmpty()).orFalse()

            binding.iconView.visibility =
                if (hasDistanceChanged || hasRaceCourseTypeChanged) View.VISIBLE else View.GONE

            binding.emptyView.apply {
                visibility = if (hasDistanceChanged) View.VISIBLE else View.GONE
                // This reads the visibility set on the line above, so the two assignments must
                // stay in this order. Hidden views get their text cleared.
                text = if (visibility == View.VISIBLE) {
                    getString(R.string.msg_distance_changed, it.distanceChanged, it.distance)
                } else ""
            }

            binding.footerView.apply {
                visibility = if (hasRaceCourseTypeChanged) View.VISIBLE else View.GONE
                text = if (visibility == View.VISIBLE) {
                    getString(R.string.msg_race_course_changed, it.raceCourseChanged, it.raceCourseType)
                } else ""
            }
        }
    }

    /**
     * Same joining rules as buildAgfHeader, but the race number comes from number.
     */
    private fun buildTjkHeader(tjkRace: TjkRaces?): String {
        val sb = StringBuilder()

        if (tjkRace?.number != null) {
            sb.append(String.format(TurkishLocale.locale, "%d. Koşu", tjkRace.number))
        }
        if (!tjkRace?.hour.isNullOrEmpty()) {
            if (sb.isNotEmpty()) sb.append(" / ")
            sb.append(tjkRace?.hour)
        }
        if (!tjkRace?.name.isNullOrEmpty()) {
            if (sb.isNotEmpty()) sb.append(" / ")
            sb.append(tjkRace?.name)
        }
        return sb.toString()
    }

    /**
     * Builds the subtitle from distanceLabel, groupName and typeDescription, skipping empty parts.
     * Unlike buildAgfSubtitle, it does not touch the notice views.
     */
    private fun buildTjkSubtitle(tjkRace: TjkRaces?): String {
        val sb = StringBuilder()

        if (!tjkRace?.distanceLabel.isNullOrEmpty()) {
            sb.append(tjkRace?.distanceLabel)
        }
        if (!tjkRace?.groupName.isNullOrEmpty()) {
            if (sb.isNotEmpty()) sb.append(" / ")
            sb.append(tjkRace?.groupName)
        }
        if (!tjkRace?.typeDescription.isNullOrEmpty()) {
            if (sb.isNotEmpty()) sb.append(" / ")
            sb.append(tjkRace?.typeDescription)
        }
        return sb.toString()
    }

}
