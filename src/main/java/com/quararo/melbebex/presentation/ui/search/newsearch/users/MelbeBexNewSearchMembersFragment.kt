/*
 * Shows member search results as a paged list. setupViews wires the row click first, then the top
 * bar and the RecyclerView, and then starts collecting the view model's searchResults flow. Each
 * non-null page from that flow is handed to the adapter's submitData. The profile is opened with
 * isMyProfile set by comparing the row's id with the view model's encryptedMemberId.
 */
package com.quararo.melbebex.presentation.ui.search.newsearch.users

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.melbebex.binding.FragmentSearchUsersBinding
import app.navigation.StringResources
import com.quararo.melbebex.presentation.ui.search.newsearch.users.adapter.MembersAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import navigation.navigateToProfile

/**
 * The search screen's member list: all members whose name holds the text under "searchMemberText",
 * page by page; a row opens the member's profile, as the search screen's member rows do.
 */
class MelbeBexNewSearchMembersFragment : NewSearchMembersBaseFragment<FragmentSearchUsersBinding>() {

    private val membersAdapter = MembersAdapter()

    private val searchViewModel by viewModels<MelbeBexNewSearchMembersViewModel>()

    override val backEnabled: Boolean = true

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSearchUsersBinding {
        return FragmentSearchUsersBinding.inflate(inflater, container, false)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // isMyProfile is true only when the tapped row's id equals the view model's
        // encryptedMemberId; every other row opens as another member's profile.
        membersAdapter.setOnItemClickListener { memberId ->
            findNavController().navigateToProfile(isMyProfile = searchViewModel.encryptedMemberId == memberId, userId = memberId)
        }
        binding?.apply {
            topView.setTitle(getString(StringResources.members))
            topView.setOnBackClickListener { findNavController().navigateUp() }
            usersRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            usersRecyclerView.adapter = membersAdapter
        }
        // The collector runs in the view lifecycle scope, so it ends with the view. collectLatest
        // cancels the handling of an older emission when a newer one arrives. A null emission is
        // skipped, so the adapter keeps the last page it got.
        viewLifecycleOwner.lifecycleScope.launch {
            searchViewModel.searchResults.collectLatest { page -> page?.let { membersAdapter.submitData(it) } }
        }
    }
}
