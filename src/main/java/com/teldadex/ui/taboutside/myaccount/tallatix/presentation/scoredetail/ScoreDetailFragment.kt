/*
 * The header comes straight from the navigation arguments: points, the title of the conditions and
 * their HTML. The list comes from ScoreDetailViewModel. The view model's LiveData drive the list,
 * the period label, the loading dialog and the empty states. Scrolling to the bottom asks for the
 * next page. Picking a period in PointPickerDialog reloads from page 1. The binding lives only
 * between onCreateView and onDestroyView, so callbacks reach it through binding?.
 */
package com.teldadex.ui.taboutside.myaccount.tallatix.presentation.scoredetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.teldadex.R
import com.teldadex.common.ui.dialog.PointPickerDialog
import dagger.hilt.android.AndroidEntryPoint
import app.ext.setHtmlText
import app.ext.trackSafeClick
import app.recommendfriend2.RecommendFriendMemberPointsUiModel
import app.score.ScoreAdapter
import app.score.ScoreDetailFragmentArgs
import app.ui.binding.FragmentScoreDetailBinding

/**
 * Refer a friend's points detail: the member's total points and the campaign's point rules, as
 * the refer-a-friend page hands them over, then the points earned in the chosen month, a page at a
 * time as the list scrolls to its end.
 */
@AndroidEntryPoint
class ScoreDetailFragment : HiltScoreDetailFragment() {

    private var binding: FragmentScoreDetailBinding? = null
    private val viewModel: ScoreDetailViewModel by viewModels()
    /**
     * The adapter belongs to the fragment, not the view, so it survives view recreation. It
     * formats each score through the view model.
     */
    private val scoreAdapter = ScoreAdapter { viewModel.formatScore(it) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requireArguments throws if the fragment was created without arguments.
        val args = ScoreDetailFragmentArgs.fromBundle(requireArguments())
        binding = FragmentScoreDetailBinding.inflate(inflater, container, false).apply {
            setBackAndTitle(root, -1, R.string.recommend_to_friend_title)
            tvScore.text = args.userPoint
            tvCampaignConditionsTitle.text = args.pointDetailContentTitle
            tvCampaignConditions.setHtmlText(args.pointDetailContent)
            rvScoreDetailList.adapter = scoreAdapter
            clFilter.trackSafeClick { showPeriodPicker() }
            // canScrollVertically(1) is false once the container is at its bottom. Every scroll
            // event there calls loadNextPage, so repeated calls are left to the view model.
            nsvContainer.setOnScrollChangeListener { scroll: View, _: Int, _: Int, _: Int, _: Int ->
                if (!scroll.canScrollVertically(1)) viewModel.loadNextPage()
            }
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.scoreListLive.observe(viewLifecycleOwner) { list ->
            val scores = list.filterIsInstance<RecommendFriendMemberPointsUiModel>()
            scoreAdapter.submitItems(scores)
            binding?.run {
                // An empty result swaps the list for the no-data-for-filter view.
                clScoreList.isVisible = scores.isNotEmpty()
                clNoDataForFilter.isVisible = scores.isEmpty()
            }
        }
        // The period is (year, month from 1). For example, Pair(y, 3) shows months[2] followed by
        // y. A month outside the list prints an empty name.
        viewModel.periodLive.observe(viewLifecycleOwner) { period ->
            if (period != null) binding?.filterText?.text = "${viewModel.months.getOrElse(period.second - 1) { "" }} ${period.first}"
        }
        // A null value hides the loading dialog, just as false does.
        viewModel.loadingLive.observe(viewLifecycleOwner) { loading ->
            if (loading == true) showLoading3(true) else hideLoading()
        }
        // The no-data view shows only when the error value is exactly true.
        viewModel.errorLive.observe(viewLifecycleOwner) { error ->
            binding?.clNoData?.isVisible = error == true
        }
        // The first load uses the view model's default page and period, and it runs again on every
        // view recreation.
        viewModel.loadScores()
    }

    /** The month picker: months on the left wheel (from 0), years on the right (from 1). */
    private fun showPeriodPicker() {
        val selected = viewModel.getSelectedPeriod()
        // The current month is shifted to start at 0 for the wheel. On dismiss, wheel values of
        // month 0 and year 2 load page 1 for Pair(years[1].toInt(), 1).
        PointPickerDialog(
            isDismissible = true,
            yearSelectionList = viewModel.years,
            lblOK = getString(R.string.ok_uppercase),
            lblCancel = getString(R.string.cancel_uppercase),
            lblEmpty = getString(R.string.clear_uppercase),
            isMonthPicker = true,
            onDialogDismissListener = { month, year -> viewModel.loadScores(1, Pair(viewModel.years[year - 1].toInt(), month + 1)) },
            selectedYearMonthTexts = Pair(selected.first, selected.second - 1),
            yearMonthSelectionList = viewModel.months,
        ).show(childFragmentManager, PointPickerDialog::class.java.canonicalName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view be collected. Observers tied to
        // viewLifecycleOwner have stopped by then.
        binding = null
    }
}
