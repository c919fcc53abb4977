/*
 * Runs an as-you-type search screen that shows mixed match and member results and navigates from
 * the chosen row. Typed text passes through a TextWatcher that debounces it on a main-thread
 * Handler before the view model is asked to search. Results arrive as LiveData for the adapter,
 * and load or error states arrive as a Flow. The watcher is attached only between onResume and
 * onPause, and onPause also drops pending callbacks and cancels running searches.
 */
package com.quararo.melbebex.presentation.ui.search.newsearch

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teldadex.api.basemodel.TeldadexApiError
import com.teldadex.common.ui.view.ClearableEditText
import com.quararo.melbebex.presentation.ui.search.newsearch.searchenum.SearchMatchAndMemberListItem
import app.analytics.AnalyticsUtil
import app.res.ids.ColorRes
import app.melbebex.binding.NewSearchBinding
import destinations.NavigationIds
import app.ext.setSafeClickListener
import app.helpers.addDivider
import navigation.navigateToDestination
import navigation.navigateToDirections
import navigation.navigateToProfile
import search.matchlist.SearchMatchAdapter
import app.defaults.hasContent
import app.defaults.toIntOrDefault
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MelbeBexNewSearchFragment : NewSearchBaseFragment<NewSearchBinding>() {

    @Inject
    lateinit var searchAdapter: SearchMatchAdapter

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    /**
     * Stays null until setupViews creates it, and every use is null-safe, so text events before
     * that point neither post nor cancel anything.
     */
    private var handler: Handler? = null

    private val searchViewModel by viewModels<MelbeBexNewSearchViewModel>()

    override val showsBottomNav: Boolean = true

    /**
     * Only non-whitespace characters are counted, so "ab c" counts 3 and schedules a search while
     * "   " counts 0. Each qualifying change cancels the earlier post, so only the text left after
     * a 600 ms pause is searched. Clearing the field reloads the argument-less search at once, and
     * one or two characters only cancel the pending post.
     */
    private val searchTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            val length = sequence?.filterNot(Char::isWhitespace)?.length ?: 0
            if (length >= 3) {
                // Copies the text to a String now, because the CharSequence passed in may change
                // before the delayed runnable runs.
                val textCopy = sequence.toString()
                handler?.removeCallbacksAndMessages(null)
                handler?.postDelayed({ searchDebounced(textCopy) }, 600L)
            } else if (sequence.toString().isEmpty()) {
                handler?.removeCallbacksAndMessages(null)
                searchViewModel.startSearch()
            } else {
                handler?.removeCallbacksAndMessages(null)
            }
        }
        override fun afterTextChanged(editable: Editable?) = Unit
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): NewSearchBinding {
        return NewSearchBinding.inflate(inflater, container, false)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        handler = Handler()

        setupGiveUpButton()

        // Starts the argument-less search only when no results are held yet, so a rebuilt view
        // reuses the results the view model already has.
        if (searchViewModel.searchResult.value.isNullOrEmpty()) {
            searchViewModel.startSearch()
        }

        // The incoming text is checked by its raw length, spaces included, unlike the watcher.
        // performSearch then drops it when hasContent fails.
        val searchTextFromArgs = arguments?.getString("SEARCH_TEXT")
        viewBinding?.apply {
            etSearch.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard()
                }
                // Returning false leaves the editor's own handling of the action in place after
                // the keyboard is hidden.
                false
            }

            // Posted to the root view so the focus request and soft-input call run after the view
            // is attached and laid out.
            root.post { showKeyboard() }

            etSearch?.setListener(object : ClearableEditText.OnClearListener {
                override fun onClear() {
                    hideKeyboard()
                }
            })

            if (searchTextFromArgs != null) {
                etSearch?.setText(searchTextFromArgs)
                etSearch?.setSelection(searchTextFromArgs.length)
                if (searchTextFromArgs.length >= 3) {
                    performSearch(searchTextFromArgs)
                }
            }
        }

        setupScrollListener()
        setupResults()
        observeState()
    }

    override fun onResume() {
        super.onResume()
        viewBinding?.etSearch?.addTextChangedListener(searchTextWatcher)
    }

    override fun onPause() {
        super.onPause()
        searchViewModel.cancelSearches()
        handler?.removeCallbacksAndMessages(null)
        viewBinding?.etSearch?.removeTextChangedListener(searchTextWatcher)
    }

    /**
     * Any running search is cancelled even when the query is then rejected, so a blank query only
     * stops the previous one.
     */
    private fun performSearch(query: String) {
        searchViewModel.cancelSearches()
        if (query.hasContent()) {
            searchViewModel.startSearch(query)
        }
    }

    private fun searchDebounced(query: String) {
        // The posted runnable can fire after the fragment has left its activity, so the search
        // only runs while the fragment is still added.
        if (isAdded && !isDetached) {
            performSearch(query)
        }
    }

    private fun setupScrollListener() {
        viewBinding?.rvSearch?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    hideKeyboard()
                }
            }
        })
    }

    private fun setupGiveUpButton() {
        viewBinding?.tvGiveUp?.setSafeClickListener {
            findNavController().navigateUp()
            hideKeyboard()
        }
    }

    private fun showKeyboard() {
        viewBinding?.apply {
            etSearch.requestFocus()
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(etSearch, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun hideKeyboard() {
        viewBinding?.apply {
            etSearch.clearFocus()
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(root.windowToken, 0)
        }
    }

    private fun setupResults() {
        // The adapter keeps these three callbacks for match rows, "continue" rows and member rows.
        searchAdapter.setListeners(::onMatchSelected, ::onContinueClicked, ::onMemberSelected)
        viewBinding?.rvSearch?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addDivider(ColorRes.components_list_item_list_item_stroke)
            adapter = searchAdapter
        }
    }

    /**
     * Passes the race id under "bid" and the name under "matchName" to the match detail
     * destination.
     */
    private fun onMatchSelected(raceId: Int, raceName: String?) {
        analyticsUtil.logSearchItemClick(raceName, "Arama (Koşu)")
        findNavController().navigateToDestination(
            bundle = bundleOf("bid" to raceId, "matchName" to raceName),
            destinationId = NavigationIds.navigateMelbeBexMatchDetailFragment,
        )
    }

    private fun onContinueClicked(item: SearchMatchAndMemberListItem.MatchAndMemberContinue) {
        // Header type 1 opens the full member list for the same text. Every other value opens the
        // full match list.
        val direction = if (item.searchHeaderType == 1) {
            NewSearchNavDirections.navigateToNewSearchMembers(item.searchText)
        } else {
            NewSearchNavDirections.navigateToNewSearchMatch(item.searchText)
        }
        findNavController().navigateToDirections(direction)
    }

    private fun onMemberSelected(memberId: String, name: String?) {
        analyticsUtil.logSearchItemClick(name, "Arama (Ganyan_Kulubü)")
        // The profile is marked as the user's own when the view model's encrypted member id equals
        // the selected id.
        findNavController().navigateToProfile(
            isMyProfile = searchViewModel.getEncryptedMemberId() == memberId,
            userId = memberId,
        )
    }

    private fun submitResults(searchItems: List<SearchMatchAndMemberListItem>?) {
        // A null list is ignored, so the adapter keeps showing its previous items.
        searchItems?.let(searchAdapter::setItems)
    }

    private fun observeState() {
        // ViewModel elde eden sonuçlar
        searchViewModel.searchResult.observe(viewLifecycleOwner, ::submitResults)

        // The flow is collected only while the view is at least STARTED, and collection restarts
        // when it returns to STARTED. collectLatest drops the handling of a state once a newer one
        // arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            // ViewModel elde eden UI durumları
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                searchViewModel.uiState.collectLatest { uiState ->
                    when (uiState) {
                        is SearchState.Success -> hideLoading()
                        is SearchState.Error -> {
                            hideLoading()
                            // The state's error is copied into the API error type, with a missing
                            // code becoming an empty string. The same code is also passed to
                            // toIntOrDefault to give the numeric code.
                            handleApiError(
                                TeldadexApiError().apply {
                                    code = uiState.error?.code ?: ""
                                    message = uiState.error?.message
                                },
                                uiState.error?.code.toIntOrDefault(),
                                isDialogPage = false,
                            )
                        }

                        // No handling happens for Loading, so any loading indicator is neither
                        // shown nor hidden here.
                        SearchState.Loading -> Unit
                    }
                }
            }
        }
    }

    companion object
}
