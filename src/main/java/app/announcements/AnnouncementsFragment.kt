/*
 * Shows a paged list of announcements. The view model loads pages, and this fragment observes four
 * of its streams (results, loading state, errors and an empty flag) and feeds the adapter.
 * onCreateView inflates the binding and onViewCreated wires the list and the click handler.
 * onResume then requests the first page if nothing is loaded yet and registers the observers once.
 * The first page replaces the adapter content and installs the endless scroll listener, and later
 * pages are appended. Tapping a row opens the detail screen with the entry's id.
 */
package app.announcements

import app.analytics.AnalyticsUtil
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import com.teldadex.R
import com.teldadex.common.ui.view.CustomLinearLayoutManager
import com.teldadex.common.ui.view.EndlessScrollListener
import com.teldadex.common.ui.view.ListDividerDecoration
import com.teldadex.ui.taboutside.announcement.AnnouncementDetailActivity
import com.teldadex.ui.taboutside.myaccount.fragments.mymessages.iddaaduyurulari.BetAnnouncementsHiltBase
import com.teldadex.ui.taboutside.myaccount.fragments.mymessages.iddaaduyurulari.IddaaAnnouncementsViewModel
import com.newrelic.agent.android.NewRelic
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.IddaaAnnouncementsBinding2 as IddaaAnnouncementsFragmentBinding
import com.teldadex.api.features.account.model.GetAnnouncementResponse
import app.ext.observeFragment
import app.ext.setGone
import javax.inject.Inject
import app.util2.DeviceUtils
import app.base.viewmodel.LoadingState
import app.ext.setVisible
@AndroidEntryPoint
class AnnouncementsFragment :
    BetAnnouncementsHiltBase() {
    companion object

    /**
     * Null outside the view's lifetime, which is why every use goes through a safe call.
     */
    private var binding: IddaaAnnouncementsFragmentBinding? = null

    private val viewModel by viewModels<IddaaAnnouncementsViewModel>()

    /**
     * Belongs to the fragment rather than the view, so loaded items survive view recreation and a
     * resume with items skips reloading.
     */
    private val announcementsAdapter = AnnouncementsAdapter()

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil
    /**
     * Stays -1 until the first non-empty page arrives; the scroll listener treats -1 as no known
     * limit.
     */
    private var totalItemCount: Int = -1
    /**
     * Tells the announcements observer whether a response replaces the list (page 1) or is
     * appended.
     */
    private var currentPage = 1

    // Set once the observers are registered; they live as long as the fragment, so a resume does
    // not add them again.
    private var observersRegistered = false

    private fun setupObservers() {
        // Without a network connection neither the load nor the observer registration happens, so
        // a later resume with a connection does both.
        if (!DeviceUtils.isNetworkAvailable(requireContext())) return
        if (announcementsAdapter.items.isEmpty()) {
            viewModel.loadPage(currentPage)
        }
        if (observersRegistered) return
        observersRegistered = true
        observeFragment(this,viewModel.announcements) { response ->
            val data = response?.contentIfNotHandled as GetAnnouncementResponse?
            val announcements = data?.announcements

            // A non-empty first page records the total, installs the scroll listener and replaces
            // the list. A null response leaves the empty flag untouched, and an empty list sets it
            // to true.
            if (currentPage == 1) {
                if (!announcements.isNullOrEmpty()) {
                    totalItemCount = data?.totalPageCount ?: 0
                    setupScrollListener()
                    announcementsAdapter.replaceItems(announcements)
                }
                announcements?.let { viewModel.setEmptyFlag(it.isEmpty()) }
            } else if (!announcements.isNullOrEmpty()) {
                announcementsAdapter.addItems(announcements)
            }
        }
        observeFragment(this,viewModel.loadingState){ loadingState->
            if (loadingState == LoadingState.LOADING)
                showLoadingDefault()
            else
                hideLoading()
        }
        observeFragment(this,viewModel.errorData) { response ->
            val data = response?.contentIfNotHandled ?: return@observeFragment
            // A blank message falls back to the generic failure text; otherwise both values of the
            // pair are passed on.
            if (data?.first.isNullOrEmpty()) {
                showErrorResource(-1, "", R.string.general_error_message_process_failed)
            } else {
                showErrorMessage(-1, data?.first, data?.second)
            }
        }
        observeFragment(this,viewModel.getEmptyFlag()) { isEmpty ->
            if (isEmpty != null) {
                binding?.emptyText?.setVisible(isEmpty)
                binding?.recyclerView?.setVisible(!isEmpty)
                binding?.contentLayout?.setGone()
            }
        }
    }

    private fun setupScrollListener() {
        // Cleared first so that a repeated first-page response does not stack several listeners
        // that would each request the next page.
        binding?.recyclerView?.clearOnScrollListeners()
        binding?.recyclerView?.apply {
            addOnScrollListener(object : EndlessScrollListener(layoutManager, 1) {

                // Loads the next page until the known total is reached
                override fun onLoadMore(page: Int, totalItemsCount: Int) {
                    // currentPage is updated with the request so that its response is appended
                    // rather than replacing the list.
                    if (totalItemCount == -1 || totalItemCount > totalItemsCount) {
                        viewModel.loadPage(page)
                        currentPage = page

                    }
                }
            })
        }
    }

    private fun trackClick(item: String) {
        // Logged under the category "Duyurular" with the action "Click" and the announcement
        // header as the label.
        analyticsUtil.trackEvent(
            "Duyurular",
            "Click",
            item
        )
    }
    private fun setupRecyclerView() {
        NewRelic.setInteractionName(
            AnnouncementsFragment::class.java.name
        )
        binding?.let { viewBinding ->
            viewBinding.recyclerView.apply {
                adapter = announcementsAdapter
                layoutManager = CustomLinearLayoutManager(requireContext())
                addItemDecoration(
                    ListDividerDecoration(
                        getContext(),
                        R.drawable.divider
                    )
                )
            }

            val animator = viewBinding.recyclerView.itemAnimator
            if (animator is SimpleItemAnimator) {
                // Rows updated in place are redrawn without the cross-fade that SimpleItemAnimator
                // otherwise plays.
                animator.setSupportsChangeAnimations(false)
            }

            // The header is tracked only when it is non-null, and the detail screen receives the
            // id under the "contentID" extra.
            announcementsAdapter.onItemClickListener = { item, position ->
                item.getHeader()?.let { trackClick(it) }
                val intent = Intent(requireContext(), AnnouncementDetailActivity::class.java)
                intent.putExtra("contentID", item.getId())
                startActivity(intent)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment outlives its view, so the binding is dropped to release the destroyed view
        // hierarchy.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; the empty-list check and observersRegistered keep this from
        // reloading pages or adding duplicate observers.
        setupObservers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before onResume, so the recycler already has its layout manager when
        // setupScrollListener passes it to the listener.
        setupRecyclerView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = IddaaAnnouncementsFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }
}
