/*
 * Shows a paged list of comments for the feed item named by the "feedId" argument, loading pages
 * through MelbeBexCommentsViewModel and drawing them in a RecyclerView. setupViews reads the
 * arguments into the view model, wires the listeners and observers, then starts the first load, or
 * pops itself when no id was given. The observers send loaded pages, refreshes, errors and loading
 * state to the adapter, the count label and the empty-state views. Scroll position is saved to the
 * shared view model under "COMMENT_LIST" and restored from it. Both back paths write a
 * MelbeBexCommentChange to the previous back stack entry before popping.
 */
package com.quararo.melbebex.presentation.ui.comments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.viewmodel.LoadingState
import app.melbebex.binding.FragmentMelbebexCommentsBinding
import app.melbebex.comments.MelbeBexCommentsFragmentDirections
import app.melbebex.comments.CommentsAdapter
import app.melbebex.model.MelbeBexCommentsUiModel
import app.melbebex.model.CommentListItemUiModel
import app.common.error.ErrorInfo
import app.defaults.copyOf
import app.defaults.ifNotNullOrEmpty
import app.defaults.isNotEmpty
import app.defaults.isNotNullOrEmpty
import app.defaults.nonEmpty
import app.defaults.orFalse
import app.defaults.toIntOrDefault
import app.ext.getFirstVisibleItemTop
import app.ext.launchWhenStarted
import app.ext.observeFragment
import app.ext.scrollToOffset
import app.ext.setSafeClick
import app.navigation.StringResources
import com.teldadex.api.basemodel.TeldadexApiError
import com.teldadex.common.ui.CommonViewModel
import com.quararo.melbebex.domain.model.MelbeBexCommentChange
import com.quararo.melbebex.domain.model.CommentPrivacyLevel
import com.quararo.melbebex.presentation.ui.MelbeBexSharedViewModel
import com.newrelic.agent.android.NewRelic
import dagger.hilt.android.AndroidEntryPoint
import navigation.navigateToDirections

@AndroidEntryPoint
class MelbeBexCommentsFragment : BaseCommentsFragment<FragmentMelbebexCommentsBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentMelbebexCommentsBinding.inflate(inflater, container, false)

    /**
     * Scoped to this fragment, while the two view models below are scoped to the activity, so tab
     * state and events outlive this screen.
     */
    private val commentsViewModel: MelbeBexCommentsViewModel by viewModels()
    private val sharedViewModel: MelbeBexSharedViewModel by activityViewModels()
    private val commonViewModel: CommonViewModel by activityViewModels()

    /**
     * Built once per fragment instance on first use, so it is kept with the fragment rather than
     * with any one view.
     */
    private val adapter: CommentsAdapter by lazy { createAdapter() }

    /**
     * Holds the first visible item index and its top offset; it is applied once by
     * handleCommentsLoaded and then cleared.
     */
    private var pendingScrollPosition: Pair<Int, Int>? = null

    /**
     * Arguments are read again only when the view model has no query yet; a view model that
     * already holds a query keeps its values.
     */
    override fun onResume() {
        super.onResume()
        if (commentsViewModel.query.isEmpty()) {
            readArguments()
        }

        if (commentsViewModel.lastPage) {
            sharedViewModel.filterExtra = "Yorumlar"
            sharedViewModel.trackSelectedFilters()
        }
    }

    override fun isBackPressEnabled(): Boolean = true

    override fun setupViews(savedInstanceState: Bundle?) {
        // Bound to viewLifecycleOwner, so the callback is removed with the view; system back then
        // takes the same path as the top bar back button.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    returnWithCommentChange()
                }
            }
        )


        binding?.apply {
            setHeaderWithTopButton(
                root,
                -1,
                topBarTitle =
                    StringResources.melbebex_comments,
                topButtonTitle = StringResources.melbebex_write_comment
            )

            commentsList.layoutManager = LinearLayoutManager(requireContext())
            commentsList.adapter = adapter

            // This must run before the query check below, which decides between loading and
            // leaving.
            readArguments()
            setupListeners()
            observeState()

            // A missing or empty id means there is nothing to show, so the fragment pops itself
            // instead of loading.
            if (commentsViewModel.query.isNotNullOrEmpty()) {
                commentsViewModel.loadComments()
                return
            }
            findNavController().popBackStack()
        }
    }

    private fun readArguments() {
        with(commentsViewModel) {
            // A missing "feedId" becomes an empty string, which makes setupViews pop the fragment.
            query = arguments?.getString("feedId") ?: ""
            lastPage = arguments?.getBoolean("isFromAllSharing").orFalse()
            privacyLevel =
                arguments?.getParcelable<CommentPrivacyLevel>("privacyLevel")
                    ?: CommentPrivacyLevel.NONE
            isRefreshing = arguments?.getBoolean("isOwner").orFalse()
        }

        // If the shared view model has no saved state for this tab, this is null and no scroll
        // restore happens.
        pendingScrollPosition =
            sharedViewModel.getTabState(
                "COMMENT_LIST"
            )
    }

    private fun observeState() {
        // Every event on this flow scrolls the list to the top, whatever its payload.
        launchWhenStarted {
            commonViewModel.eventFlow.collect {
                binding?.commentsList?.smoothScrollToPosition(0)
            }
        }

        with(commentsViewModel) {
            // Normal loads go to handleCommentsLoaded; refreshData goes to handleCommentsResult,
            // which clears the adapter before filling it.
            observeFragment(comments) { handleCommentsLoaded(it) }
            observeFragment(errors) { handleCouponNotFound(it) }
            observeFragment(refreshData) { handleCommentsResult(it) }
            observeFragment(loadingState) { handleLoadingState(it) }
        }
    }

    private fun fragment_result_listener() {
        // Only a bundle whose "refresh" flag is true starts a reload; a false or missing flag is
        // ignored.
        setFragmentResultListener("refresh") { _, bundle ->
            if (bundle.getBoolean("refresh")) {
                commentsViewModel.loadComments(isRefresh = true)
            }
        }
    }

    private fun setupListeners() {
        binding?.apply {
            topBar.topButton.setSafeClick {
                openWriteComment()
            }

            topBar.backButtonBinding.back.setSafeClick {
                returnWithCommentChange()
            }

            btnWriteComment.setSafeClick {
                openWriteComment()
            }

            sflComments.setOnRefreshListener {
                commentsViewModel.loadComments(isRefresh = true)
            }
            commentsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    rv: RecyclerView,
                    dx: Int,
                    dy: Int
                ) {
                    super.onScrolled(rv, dx, dy)

                    // This cast relies on the LinearLayoutManager installed in setupViews.
                    val lastVisible =
                        (rv.layoutManager as LinearLayoutManager)
                            .findLastVisibleItemPosition()
                    val totalItems =
                        commentsList.adapter?.itemCount ?: 0

                    // Load the next page when nearing the end of the list
                    with(commentsViewModel) {
                        // With 20 items, a load starts once the last visible position reaches 16.
                        // The loading and failed flags stop repeated scroll callbacks from
                        // stacking requests, and stop automatic retries after a failure.
                        if (
                            !loading &&
                            !failed &&
                            lastVisible >= totalItems - 4
                        ) {
                            loadComments(forceReload = true)
                        }
                    }
                }

                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    super.onScrollStateChanged(
                        recyclerView,
                        newState
                    )

                    // The position is saved on every scroll state change, so the last idle
                    // position is the one stored.
                    val scrollPosition =
                        recyclerView.getFirstVisibleItemTop()

                    sharedViewModel.updateTabState(
                        "COMMENT_LIST",
                        scrollPosition
                    )
                }
            })
        }

        fragment_result_listener()
    }

    private fun handleCommentsLoaded(
        result: MelbeBexCommentsUiModel?
    ) {
        // A null result skips the adapter and empty-state updates, but the scroll restore and the
        // spinner reset below still run.
        result?.let { model ->
            if (isNotEmpty(model.commentList)) {
                adapter.setComments(
                    model.commentList
                        ?.nonEmpty()
                        ?.copyOf()
                )
                binding?.totalCommentCount?.text =
                    getString(
                        StringResources.txt_comment,
                        commentsViewModel.totalCount
                    )
            }

            updateEmptyState()
        }

        // Restoring only on non-paging loads keeps a page append from jumping the list. Clearing
        // the value before scrolling makes the restore happen only once.
        if (!commentsViewModel.paging) {
            pendingScrollPosition?.let { data ->
                val firstVisibleItem = data.first
                val top = data.second
                pendingScrollPosition = null

                binding?.commentsList?.scrollToOffset(
                    firstVisibleItem,
                    top
                )
            }
        }

        // The spinner stops after every delivery, including a null one.
        binding?.sflComments?.isRefreshing = false
    }

    private fun handleCouponNotFound(
        errorInfo: ErrorInfo?
    ) {
        // A missing code becomes an empty string, which toIntOrDefault turns into the numeric code
        // passed to handleApiError.
        val error =
            TeldadexApiError().apply {
                code = errorInfo?.code ?: ""
                message = errorInfo?.message
            }

        // Every error posts "SHARING_COUPON_NOT_FOUND" with goBack set to true, before the error
        // dialog is shown without dismissing.
        setFragmentResult(
            "SHARING_COUPON_NOT_FOUND",
            bundleOf("goBack" to true)
        )

        handleApiError(
            error,
            error.code.toIntOrDefault(),
            shouldDismiss = false
        )
    }

    private fun handleCommentsResult(
        result: MelbeBexCommentsUiModel?
    ) {
        // A non-empty list replaces the adapter contents. A null or empty list leaves them
        // unchanged, but the empty state and spinner are still updated.
        result?.let {
            ifNotNullOrEmpty(
                collection = it.commentList
            ) {
                handleCommentsNotEmpty(
                    result = it,
                    comments = this
                )
            }
        }

        updateEmptyState()

        binding?.sflComments?.isRefreshing = false
    }

    private fun handleLoadingState(
        loadingState: LoadingState?
    ) {
        when (loadingState) {
            LoadingState.LOADING ->
                showLoadingDefault()

            LoadingState.COMPLETE ->
                hideLoading()

            else -> {}
        }
    }

    private fun handleCommentsNotEmpty(
        result: MelbeBexCommentsUiModel,
        comments: List<CommentListItemUiModel>
    ) {
        // Clearing first makes a refresh replace the rows instead of adding to them.
        adapter.clear()
        adapter.setComments(
            result.commentList
        )

        // The label shows the view model's totalCount, not the number of rows loaded.
        binding?.totalCommentCount?.text =
            getString(
                StringResources.txt_comment,
                commentsViewModel.totalCount
            )
    }

    private fun createAdapter(): CommentsAdapter {
        return CommentsAdapter { item ->
            handleItemClick(item)
        }
    }

    private fun handleItemClick(
        item: CommentListItemUiModel
    ) {
        // Item clicks have no action.
    }

    private fun openWriteComment() {
        // Writing needs an id and ALLOW privacy. Any other level, including NONE, which is the
        // default when the argument is missing, shows the closed_to_comment dialog.
        if (commentsViewModel.query.isNotNullOrEmpty()) {
            if (commentsViewModel.privacyLevel ==
                CommentPrivacyLevel.ALLOW
            ) {
                findNavController().navigateToDirections(
                    MelbeBexCommentsFragmentDirections.navigateMelbeBexWriteCommentFragment(
                        commentsViewModel.query
                    )
                )
            } else {
                showApiErrorDialog(-1, -1, getString(StringResources.closed_to_comment))
            }
        }
    }

    private fun updateEmptyState() {
        // Three views switch together: when the adapter has no items, the empty label shows and
        // both the list container and the count row are hidden.
        val empty = adapter.itemCount == 0

        binding?.apply {
            llEmptyLabel.visibility =
                if (empty) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            sflComments.visibility =
                if (empty) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

            llCommentCount.visibility =
                if (empty) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        }
    }

    private fun returnWithCommentChange() {
        // If there is no previous entry, nothing is written, but the pop below still runs. The
        // count sent is the number of rows loaded, not totalCount.
        findNavController()
            .previousBackStackEntry
            ?.savedStateHandle
            ?.set(
                "commentChange",
                MelbeBexCommentChange(
                    commentsViewModel.query,
                    adapter.itemCount
                )
            )

        findNavController().popBackStack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Names the NewRelic interaction after this class's fully qualified name.
        NewRelic.setInteractionName(MelbeBexCommentsFragment::class.java.name)
    }
}
