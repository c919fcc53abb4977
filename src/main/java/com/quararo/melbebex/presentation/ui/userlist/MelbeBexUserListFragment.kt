/*
 * Shows a paged list of members tied to a coupon action (played, congratulated or liked) for one
 * feed. The navigation arguments are copied into the list view model first, then the title is
 * chosen, and that choice can also record a filter on the shared view model. Paged data from the
 * view model goes into the adapter. The adapter's load states decide whether the list or an empty
 * message is shown, and whether to retry or close with an error result. All collection is bound to
 * the view lifecycle at STARTED.
 */
package com.quararo.melbebex.presentation.ui.userlist

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import app.melbebex.binding.FragmentMelbeBexUserListBinding
import app.coupon.CouponAction
import app.defaults.orFalse
import app.ext.isNetworkAvailable
import app.ext.launchWhenStarted
import app.helpers.addDivider
import app.melbebex.userlist.MelbeBexUserListFragmentArgs
import app.navigation.StringResources
import app.res.ids.ColorRes
import com.quararo.melbebex.presentation.ui.MelbeBexSharedViewModel
import com.quararo.melbebex.presentation.ui.userlist.adapter.MemberProfilesAdapter
import com.teldadex.common.ui.CommonViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MelbeBexUserListFragment : MelbeBexBaseFragment<FragmentMelbeBexUserListBinding>() {

    private val userListViewModel by viewModels<MelbeBexUserListViewModel>()

    private val sharedViewModel by activityViewModels<MelbeBexSharedViewModel>()

    private val commonViewModel by activityViewModels<CommonViewModel>()

    private val navArgs by navArgs<MelbeBexUserListFragmentArgs>()

    override val isCustomTopEnabled = true

    private var userListAdapter = MemberProfilesAdapter()

    /**
     * Null feedId and null flags become an empty string and false, so the view model never
     * receives null for them.
     */
    private fun bindArguments() {
        userListViewModel.infoType = navArgs.infoType
        userListViewModel.feedId = navArgs.feedId.orEmpty()
        userListViewModel.isFromAllSharing = navArgs.isFromAllSharing.orFalse()
        userListViewModel.isFromFollowings = navArgs.isFromFollowings.orFalse()
        userListViewModel.isRefreshing = navArgs.isOwner
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentMelbeBexUserListBinding.inflate(inflater, container, false)

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // This must run before getTitleResId and observeFlows, because both read infoType and the
        // flags that are set here.
        bindArguments()
        binding?.apply {
            topView.setTitle(getString(getTitleResId()))
            rvUsers.addDivider(ColorRes.components_list_item_list_item_stroke, 1, true, null)
            rvUsers.layoutManager = LinearLayoutManager(requireContext())
            rvUsers.adapter = userListAdapter
            topView.setOnBackClickListener {
                findNavController().navigateUp()
            }
        }
        observeFlows()
    }

    /**
     * Only CONGRATULATE gets its own empty text. PLAYED, LIKED and any other value share the
     * all-sharing message.
     */
    private fun getEmptyMessage(infoType: Int) = if (infoType == CouponAction.CONGRATULATE.ordinal) {
        getString(StringResources.bet_buddy_no_congratulations_error)
    } else getString(StringResources.bet_buddy_all_sharing_no_data)

    /**
     * Besides picking the title, this records a filter when a list is opened from a specific
     * source: PLAYED only from followings, and CONGRATULATE or LIKED only from all sharing.
     * Because it runs in onViewCreated, the filter is recorded again each time the view is
     * recreated.
     */
    private fun getTitleResId(): Int {
        return when (userListViewModel.infoType) {
            CouponAction.PLAYED.ordinal -> {
                if (userListViewModel.isFromFollowings) {
                    sharedViewModel.setFilterExtra("Oynayanlar")
                    sharedViewModel.trackSelectedFilters()
                }
                StringResources.title_played_memberlist
            }

            CouponAction.CONGRATULATE.ordinal -> {
                if (userListViewModel.isFromAllSharing) {
                    sharedViewModel.setFilterExtra("TebrikEdenler")
                    sharedViewModel.trackSelectedFilters()
                }
                StringResources.title_congratulate_memberlist
            }
            CouponAction.LIKED.ordinal -> {
                if (userListViewModel.isFromAllSharing) {
                    sharedViewModel.setFilterExtra("TutarDiyenler")
                    sharedViewModel.trackSelectedFilters()
                }
                StringResources.title_like_memberlist
            }
            else -> -1
        }
    }

    private fun observeFlows() {
        launchWhenStarted {
            // Any emission, whatever its value, scrolls the list back to the top.
            commonViewModel.eventFlow.collect {
                binding?.rvUsers?.scrollToPosition(0)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest drops an unfinished submit when a newer PagingData arrives.
                userListViewModel.pagingDataFlow.collectLatest {
                    userListAdapter.submitData(it)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            userListAdapter.loadStateFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { loadState ->
                val isEmpty = userListAdapter.itemCount == 0
                binding?.apply {
                    rvUsers.isVisible = !isEmpty
                    if (isEmpty) tvNoData.text = getEmptyMessage(userListViewModel.infoType)
                    tvNoData.isVisible = isEmpty
                }

                when {
                    // A finished refresh with zero items triggers retryLoad instead of hiding the
                    // loading state.
                    loadState.refresh is LoadState.NotLoading && isEmpty -> {
                        retryLoad()
                    }

                    loadState.refresh is LoadState.Error -> {
                        hideLoading()
                        // The message is read from the source refresh state, which is separate
                        // from the combined state tested above.
                        val refreshError = (loadState.source.refresh as LoadState.Error).error.message
                        // The list is left with a "goBack" result set under this key before
                        // finishWithResult is called.
                        setFragmentResult(requestKey = "SHARING_COUPON_NOT_FOUND", result = bundleOf("goBack" to true))
                        finishWithResult(resultCode = Activity.RESULT_OK, errorCode = "", message = refreshError)
                    }

                    else -> hideLoading()
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // The argument is true when no network is available.
        sharedViewModel.onVisibilityChanged(!requireContext().isNetworkAvailable())
    }

}
