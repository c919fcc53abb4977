/*
 * Shows a list of matches under a title bar with a back button, filling it from the view model's
 * results and opening the match detail screen when a row is tapped. setupViews wires the adapter's
 * click listener first, then the views, then the results observer.
 */
package com.quararo.melbebex.presentation.ui.search.newsearch.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.melbebex.binding.FragmentSearchMatchBinding
import app.navigation.StringResources
import com.quararo.melbebex.presentation.ui.search.newsearch.match.adapter.MatchListAdapter
import destinations.NavigationIds
import javax.inject.Inject
import navigation.navigateToDestination

/**
 * The search screen's match list: the races whose name holds the text under "searchMatchText";
 * a row opens the match, as the search screen's match rows do.
 */
class MelbeBexNewSearchMatchsFragment : NewSearchMatchBaseFragment<FragmentSearchMatchBinding>() {

    /**
     * Must be set before setupViews runs, since that method uses it at once.
     */
    @Inject
    lateinit var matchListAdapter: MatchListAdapter

    /**
     * Scoped to this fragment, so it outlives the view and is kept across view recreation.
     */
    private val searchViewModel by viewModels<MelbeBexNewSearchMatchsViewModel>()

    override val backEnabled: Boolean = true

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSearchMatchBinding {
        return FragmentSearchMatchBinding.inflate(inflater, container, false)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // The tapped race's id and name go under the keys "bid" and "matchName"; the detail screen
        // must read the same keys.
        matchListAdapter.setOnMatchClickListener { raceId, raceName ->
            findNavController().navigateToDestination(
                bundle = bundleOf("bid" to raceId, "matchName" to raceName),
                destinationId = NavigationIds.navigateMelbeBexMatchDetailFragment,
            )
        }
        // When binding is null the views are left unset, but the observer below is still
        // registered.
        binding?.apply {
            topView.setTitle(getString(StringResources.matches))
            topView.setOnBackClickListener { findNavController().navigateUp() }
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = matchListAdapter
        }
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // late result never reaches a dead view.
        searchViewModel.results.observe(viewLifecycleOwner) { matchListAdapter.submitList(it) }
    }
}
