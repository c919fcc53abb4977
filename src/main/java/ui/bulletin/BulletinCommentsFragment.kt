/*
 * Shows a list of comments, driven by a view model shared with the host activity. onCreateView
 * inflates the binding, builds the comments controller around the list view, then subscribes to
 * three view-model streams. A loaded list either shows the no-data view or goes to the controller,
 * a column-change event asks the repository to load again, and values from raceList are treated as
 * errors and shown as an empty list. onInitialized checks the lateinit binding before scrolling to
 * the top, which covers calls made before onCreateView.
 */
package ui.bulletin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.ui.binding.FragmentHrTabCommentsBinding
import app.ext.SingleEvent
import app.ext.observeFragment
import page.BetPage
import com.teldadex.api.core.RequestError
import com.teldadex.common.ui.base.BaseRequestFragment
import com.teldadex.bridator.bulletin.HRBulletinViewModel
import com.teldadex.bulletin.data.model.comments.TjkComment
import com.garnofen.analytics.domain.model.PageSource
import bridator.bulletin.comments.BulletinCommentsController

class BulletinCommentsFragment :
    BaseRequestFragment(), BetPage {

    companion object {
        fun newInstance() = BulletinCommentsFragment()
    }

    /**
     * Scoped to the activity, so every fragment of that activity shares this instance and its
     * repository.
     */
    val viewModel: HRBulletinViewModel by activityViewModels()
    private lateinit var mBinding: FragmentHrTabCommentsBinding
    private lateinit var commentsListUseCase: BulletinCommentsController
    override fun getPageId(): Int
        = 24

    override fun onInitialized() {
        if (::mBinding.isInitialized) {
            mBinding.commentsList.scrollToPosition(0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view returned by super is discarded, and the binding's root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)

        mBinding = FragmentHrTabCommentsBinding.inflate(
            inflater,
            container,
            false
        )

        // This is built after inflation so it gets the list view, and before the observers,
        // because showComments calls submitComments on it.
        commentsListUseCase = BulletinCommentsController(
            fragment = activity,
            commentsRecyclerView = mBinding.commentsList,
            viewModel = viewModel
        )

        observeViewModel()

        return mBinding.root
    }

    private fun observeViewModel() {
        observeFragment(viewModel.repository.memberWalletBalance, ::onCommentsLoaded)
        observeFragment(viewModel.columnChangeEvent, ::refreshComments)
        observeFragment(viewModel.raceList, ::onCommentsError)
    }

    private fun onCommentsLoaded(commentList: ArrayList<TjkComment>?) {
        // Null and empty are handled the same way: the no-data view is shown and the controller is
        // not called.
        if (commentList.isNullOrEmpty()) {
            // show no data
            mBinding.noDataView.visibility = View.VISIBLE
        } else {
            showComments(commentList)
        }
    }

    /**
     * The event's content is ignored, and any event triggers a reload that receives the view
     * model.
     */
    private fun refreshComments(event: SingleEvent<Any?>) {
        viewModel.repository.load(viewModel)
    }

    private fun onCommentsError(error: RequestError) {
        // show no data
        showComments(ArrayList())
    }

    /**
     * The controller only gets non-empty lists, so an empty result leaves its last list unchanged
     * while the no-data view becomes visible.
     */
    private fun showComments(commentList: ArrayList<TjkComment>) {
        if (commentList.isEmpty()) {
            // show no data view
            mBinding.noDataView.visibility = View.VISIBLE
        } else {
            // hide no data view
            mBinding.noDataView.visibility = View.GONE

            commentsListUseCase.submitComments(commentList)
        }
    }

    /**
     * Always returns null, so this page reports no source.
     */
    override fun getPageSource(input: Any?): PageSource? {
        return null
    }
}
