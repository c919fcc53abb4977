/*
 * Shows race comments for one day, with an editor row and a horizontal talmetra row as filters,
 * all driven by HRCommentsViewModel. onViewCreated reads the launch arguments once and asks the
 * view model to fetch. A LiveData of comments then feeds the vertical list, and a LoadState flow
 * drives the loading spinner, errors, the date picker and both filter rows. Choosing an editor, a
 * talmetra or a date calls back into the view model, which emits new states through the same flow.
 * The root layout stays hidden from view creation until a Success state arrives.
 */
package com.teldadex.bridator.comments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.comments.ui.CommentsAdapter
import app.comments.ui.CommentsEditorAdapter
import app.comments.ui.TalmetraCategoryAdapter
import app.analytics.AnalyticsUtil
import com.teldadex.R
import com.teldadex.api.basemodel.TeldadexApiError
import com.teldadex.common.ui.DateSelectionView
import com.teldadex.common.util.DateHelper
import app.defaults.toSafeInt
import app.defaults.toSafeLong
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.FragmentHrCommentsBinding
import app.common.error.ErrorType
import app.ext.launchWhenStarted
import app.ext.setGroupGone
import app.ext.showView
import javax.inject.Inject
import analytics.model.JourneyType
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.ext.scrollToItem
import v5.CommentsByDateUIModel as CommentsByDateUiModel
import v5.CommentsUIModel as CommentsUiModel
import v5.EditorModelUIModel as EditorModelUiModel
import v5.HippodrameModelUIModel as TalmetraModelUiModel

/**
 * This screen lists race comments by date, with horizontal editor and talmetra filters. It can
 * be opened on a given date, editor, program or talmetra code.
 */
@AndroidEntryPoint
class CommentsFragment : HiltCommentsFragment(), DateSelectionView.DateSelectionListener {

    /**
     * Set in onCreateView and cleared in onDestroyView. Every other use goes through ?., so calls
     * made while no view exists do nothing.
     */
    private var binding: FragmentHrCommentsBinding? = null

    @Inject
    lateinit var editorsSummaryAdapter: CommentsEditorAdapter

    @Inject
    lateinit var talmetraCategoryAdapter: TalmetraCategoryAdapter

    @Inject
    lateinit var teldaDexDateUtils: DateHelper

    @Inject
    lateinit var commentsAdapter: CommentsAdapter

    /**
     * These flags live on the fragment rather than the view, so a recreated view keeps them,
     * except raceDateApplied, which onDestroyView resets so the new date view is set up again.
     */
    private var raceDateApplied = false
    private var initialEditorSelected = false
    private var initialEditorKey: String? = null

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    /**
     * Scoped to the fragment, so it outlives view recreation. The fragment only asks it to fetch
     * or filter, and reads results back from its comments and state streams.
     */
    private val viewModel: HRCommentsViewModel by viewModels()

    /**
     * Wires editor taps to onEditorSelected and lays the row out horizontally. Items arrive later,
     * from the Success branch of observeViewModel.
     */
    private fun setupEditorsSummary() {
        editorsSummaryAdapter.setOnItemClickListener { data ->
            onEditorSelected(data)
        }
        binding?.rvEditors?.apply {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
                context,
                androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL,
                false
            )
            // With no item animator, replacing the whole list through setItems redraws without
            // change animations.
            itemAnimator = null
            adapter = editorsSummaryAdapter
        }
    }

    /**
     * Scrolls back to the top, then narrows the comments to the tapped editor. The analytics key
     * is read after filterByEditor has been called.
     */
    private fun onEditorSelected(data: EditorModelUiModel) {
        scrollToTop()
        viewModel.filterByEditor(data.editorId)
        analyticsUtil.trackEvent(
            viewModel.getSelectedEditorKey(),
            data.editorFullName,
            "TJK_Yorumlar"
        )
    }

    /**
     * Has two modes. A failed service hides the date picker along with all content. Otherwise the
     * picker stays, so the user can move to another day. Example: (true, false) keeps the picker
     * and shows only tvEmpty, while (false, true) hides the picker and the lists.
     */
    private fun updateEmptyState(isEmptyComments: Boolean = false, isFailedService: Boolean = false) {
        binding?.apply {
            if (isFailedService) {
                viewSelectionDate.visibility = View.GONE
                setContentVisibility(false)
            } else {
                viewSelectionDate.visibility = View.VISIBLE
                setContentVisibility(!isEmptyComments)
            }
        }
    }

    /**
     * Same horizontal setup as the editor row, but the click callback also passes the adapter
     * position, which is used for scrolling and selectTab.
     */
    private fun setupTalmetraRecycler() {
        talmetraCategoryAdapter.setOnItemClickListener { data, position ->
            onTalmetraCategorySelected(data, position)
        }
        binding?.rvTalmetraCategoryType?.apply {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
                context,
                androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL,
                false
            )
            itemAnimator = null
            adapter = talmetraCategoryAdapter
        }
    }

    /**
     * Formats the picker's current date with formatTimeShort and refetches for the tapped item's
     * programId. If the picker has no selected date, nothing is fetched, but selectTab still runs.
     * getInitialPageKey(true) is used only while the selected editor key still equals the name
     * captured in applyTalmetraCategories.
     */
    private fun onTalmetraCategorySelected(data: TalmetraModelUiModel, position: Int) {
        scrollToTop()
        binding?.rvTalmetraCategoryType?.scrollToItem(position)
        val selectedDate = binding?.viewSelectionDate?.selectedEpochDate?.let {
            teldaDexDateUtils.formatTimeShort(it.toLong())
        }
        selectedDate?.let { viewModel.fetchComments(data.programId, it) }
        viewModel.selectTab(position)
        scrollHippodromesToStart()
        if (initialEditorKey == viewModel.getSelectedEditorKey())
            analyticsUtil.trackEvent(
                viewModel.getInitialPageKey(true),
                viewModel.getSelectedCommentId(),
                "TJK_Yorumlar"
            )
        else
            analyticsUtil.trackEvent(
                viewModel.getInitialPageKey(false),
                viewModel.getSelectedCommentId(),
                "TJK_Yorumlar"
            )
    }

    /**
     * The value is multiplied by 1000 before it reaches the picker, so 1,700,000,000 becomes
     * 1,700,000,000,000. The earliest selectable date is seven days before that, and no upper
     * bound is passed.
     */
    private fun setSelectedDate(raceDate: Long) {
        binding?.viewSelectionDate?.apply {
            setSelectedEpochDate(raceDate * 1000)
            setDateRange(
                minEpochDate = teldaDexDateUtils.minusDays((raceDate * 1000), 7)
            )
            // Registering the fragment as the listener routes the user's picks to onDateSelected.
            setListener(this@CommentsFragment)
            updateViews()
        }
    }

    /**
     * tvEmpty always shows the opposite of the three lists, so either the message or the content
     * is visible, never both.
     */
    private fun setContentVisibility(isVisible: Boolean) {
        binding?.apply {
            rvComments.visibility = if (isVisible) View.VISIBLE else View.GONE
            rvTalmetraCategoryType.visibility = if (isVisible) View.VISIBLE else View.GONE
            rvEditors.visibility = if (isVisible) View.VISIBLE else View.GONE
            tvEmpty.visibility = if (!isVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Hides the spinner in every case, and changes nothing else if the error carries no details.
     * EMPTY_RESPONSE is treated as a valid empty day and keeps the picker. NO_CONNECTION and every
     * other type hide the picker through isFailedService.
     */
    private fun handleUiState(uiState: LoadState.Error) {
        hideLoading()
        uiState.error?.let { error ->
            when (error.type) {
                ErrorType.EMPTY_RESPONSE -> {
                    updateEmptyState(true, false)
                }

                ErrorType.NO_CONNECTION -> {
                    showErrorResource(-1, "", R.string.no_internet)
                    updateEmptyState(false, true)
                }

                else -> {
                    // Other errors are wrapped in a TeldadexApiError so the shared handleApiError
                    // can show them. A null code becomes an empty string.
                    handleApiError(
                        TeldadexApiError().apply {
                            this.code = error.code ?: ""
                            this.message = error.message
                        },
                        error.code.toSafeInt(),
                        false
                    )
                    updateEmptyState(false, true)
                }
            }
        }
    }

    /**
     * A null list clears the row. The row then scrolls to the first selected item. For flags
     * [false, true, false], indexOfFirst gives 1. With none selected it gives -1, which takeIf
     * turns into null and the elvis turns into 0.
     */
    private fun applyTalmetraCategories(list: List<TalmetraModelUiModel>?) {
        talmetraCategoryAdapter.setItems(list ?: emptyList())
        val selectedPosition = list?.indexOfFirst { it.isSelected }
            ?.takeIf { it >= 0 } ?: 0
        binding?.rvTalmetraCategoryType?.scrollToItem(selectedPosition)
        // The initial page event fires once per fragment instance. initialEditorKey is then
        // compared in onTalmetraCategorySelected to pick the analytics key.
        if (initialEditorSelected == false) {
            // Holds null when no item is selected.
            initialEditorKey = list?.firstOrNull { it.isSelected }?.name
            analyticsUtil.trackEvent(
                viewModel.getInitialPageKey(true),
                viewModel.getSelectedCommentId(),
                "TJK_Yorumlar"
            )
            initialEditorSelected = true
        }

    }

    /**
     * Both streams are tied to the view's lifecycle, so they stop when the view is destroyed.
     */
    private fun observeViewModel() {
        viewModel.comments.observe(viewLifecycleOwner) { data ->
            submitComments(data)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            launchWhenStarted {
                // collectLatest cancels the handling of a state if a newer one arrives before that
                // handling finishes.
                viewModel.state.collectLatest { uiState ->
                    when (uiState) {
                        LoadState.Loading -> {
                            showLoadingDefault()
                        }

                        is LoadState.Error -> {
                            handleUiState(uiState)
                        }

                        is LoadState.Success -> {
                            hideLoading()
                            binding?.rootLayout?.showView()
                            val content = uiState.data
                            val raceDateEpoch = content?.raceDateEpoch
                            // Only the first Success for each view sets up the picker. Later
                            // states, such as those after the user picks another day, leave the
                            // picker's range alone.
                            if (raceDateEpoch != null && raceDateApplied == false) {
                                setSelectedDate(raceDateEpoch.toSafeLong())
                                raceDateApplied = true
                            }
                            val editors = content?.editors.orEmpty()
                            val hippodromes = content?.hippodromes.orEmpty()
                            val comments = content?.comments.orEmpty()

                            // The empty message appears only when editors, talmetras and comments
                            // are all empty. If any one has items, the lists stay visible, even
                            // when there are no comments.
                            val isEmpty = editors.isEmpty()
                                    && hippodromes.isEmpty()
                                    && comments.isEmpty()

                            if (isEmpty) {
                                updateEmptyState(true, false)
                            } else {
                                updateEmptyState(false, false)
                                // A null editors list keeps the adapter's previous items, whereas
                                // a null talmetra list clears its row.
                                content?.editors?.let {
                                    editorsSummaryAdapter.setItems(it)
                                }
                                applyTalmetraCategories(content?.hippodromes)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A null list is ignored and the current comments stay on screen. A non-null list is copied
     * into a new ArrayList before it goes to the adapter.
     */
    private fun submitComments(list: List<CommentsUiModel>?) {
        list?.let { commentsAdapter.setItems(ArrayList(it)) }
    }

    private fun scrollToTop() {
        // Posting defers the scroll to the view's message queue, so it runs after the current
        // work, such as the tap handler, has finished.
        binding?.nsvScroll?.post {
            scrollCommentsToTop()
        }
    }

    private fun scrollCommentsToTop() {
        binding?.nsvScroll?.smoothScrollTo(0, 0)
    }

    /**
     * Scrolls the editor row (rvEditors) back to its first item.
     */
    private fun scrollHippodromesToStart() {
        binding?.rvEditors?.smoothScrollToPosition(0)
    }

    private fun setupCommentsRecycler() {
        binding?.rvComments?.apply {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
                context,
                androidx.recyclerview.widget.LinearLayoutManager.VERTICAL,
                false
            )
            itemAnimator = null
            adapter = commentsAdapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // This lets the next view's picker be set from its first Success state.
        raceDateApplied = false
    }

    /**
     * The picker is updated before the fetch, so the new date shows at once. The request's date
     * string comes from the same millisecond value.
     */
    override fun onDateSelected(epochDate: Long) {
        scrollToTop()
        binding?.viewSelectionDate?.apply {
            setSelectedEpochDate(epochDate)
            updateViews()
        }

        // Changing the date fetches with programId 0, not the currently selected talmetra.
        viewModel.fetchComments(0, teldaDexDateUtils.formatTimeShort(epochDate))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsUtil.trackPage(
            "tjk-at-yarisi-yorumlari",
            JourneyType.VISITED_PAGE_JOURNEY
        )

        // Bundle.getInt returns 0 when a key is missing or holds null, so editorId and programId
        // come back as 0 rather than null whenever arguments exist.
        val dateKey = arguments?.getString(COMMENTS_DATE_KEY)
        val editorId = arguments?.getInt(COMMENTS_EDITOR_ID_KEY)
        val programId = arguments?.getInt(COMMENTS_PROGRAM_ID_KEY)
        val talmetraCode = arguments?.getString(COMMENTS_TALMETRA_CODE_KEY)

        // A talmetra code takes precedence over programId; programId is ignored whenever a code
        // was passed.
        if (talmetraCode != null)
            viewModel.fetchCommentsForTalmetra(talmetraCode, dateKey ?: "", editorId)
        else
            viewModel.fetchComments(programId ?: 0, dateKey ?: "", editorId)

        // After clearing, a later onViewCreated on this instance reads null strings and zero ids.
        // It then fetches with programId 0 and an empty date instead of the launch values.
        arguments?.clear()
        // LiveData delivers to viewLifecycleOwner only once the view has started, which is after
        // onViewCreated returns, so the adapters below are attached before the first comments
        // arrive.
        observeViewModel()
        setupEditorsSummary()
        setupTalmetraRecycler()
        setupCommentsRecycler()

        // The root stays hidden until a Success state calls showView.
        binding?.rootLayout?.setGroupGone()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // With attachToParent set to false, inflate returns an unattached root, and the fragment
        // manager adds it to the container.
        binding = FragmentHrCommentsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    companion object {

        private const val COMMENTS_DATE_KEY = "COMMENTS_DATE_KEY"
        private const val COMMENTS_EDITOR_ID_KEY = "COMMENTS_EDITOR_ID_KEY"
        private const val COMMENTS_PROGRAM_ID_KEY = "COMMENTS_PROGRAM_ID_KEY"
        private const val COMMENTS_TALMETRA_CODE_KEY = "COMMENTS_TALMETRA_CODE_KEY"

        /**
         * Null values are stored as null entries. onViewCreated turns a null date into an empty
         * string and, when the talmetra code is null, fetches by programId instead.
         */
        fun newInstance(
            dateKey: String?,
            editorId: Int?,
            programId: Int?,
            talmetraCode: String?,
        ): CommentsFragment {
            return CommentsFragment().apply {
                arguments = bundleOf(
                    COMMENTS_DATE_KEY to dateKey,
                    COMMENTS_EDITOR_ID_KEY to editorId,
                    COMMENTS_PROGRAM_ID_KEY to programId,
                    COMMENTS_TALMETRA_CODE_KEY to talmetraCode
                )
            }
        }
    }
}
