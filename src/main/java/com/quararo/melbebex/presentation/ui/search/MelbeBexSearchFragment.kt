/*
 * Implements a user search screen: text typed into the search field is debounced and passed to the
 * search view model, and the LiveData results drive which view is shown, either the result list,
 * the empty-search layout or a cleared state. The text watcher is attached in onResume and
 * detached in onPause, and a pending search is cancelled on pause. Each result row opens that
 * user's profile, which counts as the viewer's own profile when its encrypted member id matches
 * the shared view model's. The shared activity-scoped view model also receives a filter type and a
 * tracking call on every resume.
 */
package com.quararo.melbebex.presentation.ui.search

import adapter.SearchResultAdapter
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.quararo.melbebex.domain.model.MelbeBexSearchUIModel
import com.quararo.melbebex.presentation.ui.MelbeBexSharedViewModel
import app.melbebex.binding.SearchBinding
import app.helpers.addDivider
import app.ext.setInvisible
import app.ext.setOnSafeClickListener
import app.navigation.StringResources
import navigation.navigateToProfile
import app.res.ids.ColorRes
import app.defaults.CollectionUtils2
import app.defaults.StringUtils

/**
 * Searches MelbeBex users and opens the selected user's profile.
 */
class MelbeBexSearchFragment : SearchBaseFragment<SearchBinding>() {

    private val searchViewModel: MelbeBexSearchViewModel by viewModels()
    private val sharedViewModel: MelbeBexSharedViewModel by activityViewModels()

    /**
     * Created in setupViews; until then every searchHandler?. call does nothing, so typing before
     * setup schedules no search.
     */
    private var searchHandler: Handler? = null
    /**
     * Built lazily on the first non-empty result and reused afterwards, so the click callback is
     * set up only once.
     */
    private var resultsAdapter: SearchResultAdapter? = null

    override val searchEnabled: Boolean = true

    private val textWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            when {
                // Text needs at least two characters to search; one character or an empty field
                // cancels pending work and clears the screen instead.
                s != null && s.length > 1 -> {
                    val searchText = s.toString()

                    // Debounce: only the last input within 300 ms triggers a search
                    searchHandler?.removeCallbacksAndMessages(null)
                    searchHandler?.postDelayed({
                        // The delayed task can run after the fragment has left its host, so the
                        // search is skipped unless the fragment is still added.
                        if (isAdded && !isDetached) {
                            performSearch(searchText)
                        }
                    }, 300L)
                }
                else -> {
                    searchHandler?.removeCallbacksAndMessages(null)
                    clearSearch()
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable?) {}
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SearchBinding {
        return SearchBinding.inflate(inflater, container, false)
    }

    // ── Lifecycle ───────────────────────────────────────────────────────────

    override fun onResume() {
        super.onResume()

        // Paired with the removal in onPause, so the watcher is registered at most once per resume
        // cycle and doesn't fire while the fragment is paused.
        binding?.etSearch?.addTextChangedListener(textWatcher)

        // Requests the keyboard again on each resume, 300 ms later, in addition to the root.post
        // request made during setupViews.
        binding?.root?.postDelayed({
            showKeyboard()
        }, 300L)

        sharedViewModel.setFilterCouponType("arama")
        sharedViewModel.trackSelectedFilters()
    }

    override fun onPause() {
        super.onPause()

        // Cancelling here, together with clearing the handler queue, stops both a running search
        // and a debounced one that hasn't started yet.
        searchViewModel.cancelSearch()
        searchHandler?.removeCallbacksAndMessages(null)
        binding?.etSearch?.removeTextChangedListener(textWatcher)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        searchHandler = Handler()

        setupGiveUpButton()

        binding?.apply {
            layoutEmptySearch.emptySearchText.text = getString(StringResources.user_not_found)
            layoutEmptySearch.searchIcon.setInvisible()

            etSearch.setOnEditorActionListener { v, actionId, event ->
                onSearchAction(v, actionId, event)
            }

            root.post {
                showKeyboard()
            }
        }

        observeSearchResults()
    }

    // ── Private ─────────────────────────────────────────────────────────────

    private fun setupGiveUpButton() {
        binding?.tvGiveUp?.setOnSafeClickListener {
            onGiveUpClicked(it)
        }
    }

    private fun onGiveUpClicked(view: View) {
        findNavController().navigateUp()
        hideKeyboard()
    }

    private fun performSearch(searchText: String) {
        // Any earlier search is cancelled first, even when the new text is blank and no new search
        // starts.
        searchViewModel.cancelSearch()
        if (StringUtils.isNotBlank(searchText)) {
            showResults()
            searchViewModel.search(searchText)
        }
    }

    private fun observeSearchResults() {
        searchViewModel.searchResult.observe(viewLifecycleOwner) { results ->
            when {
                // A non-empty list shows and binds the rows, an empty but non-null list shows the
                // not-found layout, and a null value clears the screen.
                CollectionUtils2.isNotEmpty(results) -> {
                    showResults()
                    bindResults(results ?: emptyList())
                }
                results != null -> {
                    showNoResults()
                }
                else -> {
                    clearSearch()
                }
            }
        }
    }

    private fun showResults() {
        binding?.apply {
            layoutEmptySearch.root.visibility = View.GONE
            rvSearch.visibility = View.VISIBLE
        }
    }

    private fun showNoResults() {
        binding?.apply {
            layoutEmptySearch.root.visibility = View.VISIBLE
            rvSearch.visibility = View.GONE
            resultsAdapter?.clear()
        }
    }

    private fun clearSearch() {
        searchViewModel.cancelSearch()
        binding?.apply {
            // Only the empty layout is hidden here; rvSearch keeps its visibility, and clearing
            // the adapter leaves it without rows.
            layoutEmptySearch.root.visibility = View.GONE
            resultsAdapter?.clear()
        }
    }

    private fun bindResults(items: List<MelbeBexSearchUIModel>) {
        binding?.apply {
            if (resultsAdapter == null) {
                resultsAdapter = SearchResultAdapter { user, _ ->
                    navigateToUser(user)
                }
            }

            // The layout manager and divider are set again on every result update, not only when
            // the adapter is first created.
            rvSearch.layoutManager = LinearLayoutManager(requireContext())

            // Removing the first decoration before addDivider keeps repeated updates from stacking
            // dividers, provided each addDivider call adds one decoration.
            if (rvSearch.itemDecorationCount > 0) {
                rvSearch.removeItemDecorationAt(0)
            }
            rvSearch.addDivider(
                colorRes = ColorRes.divider_color,
                orientation = LinearLayoutManager.VERTICAL,
                isDrawItemBottomDivider = true,
                customDivider = null
            )

            rvSearch.adapter = resultsAdapter

            resultsAdapter?.setItems(items)
        }
    }

    private fun navigateToUser(user: MelbeBexSearchUIModel) {
        // Comparing the stored encrypted id with the row's id decides whether the profile opens as
        // the viewer's own. Both values are encrypted ids, so they are compared as stored.
        findNavController().navigateToProfile(
            isMyProfile = sharedViewModel.getEncryptedMemberId() == user.encryptedMemberId,
            userId = user.encryptedMemberId
        )
    }

    private fun onSearchAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard()
        }
        // Returning false leaves the event unconsumed, so the editor's default action handling
        // still runs after the keyboard is hidden.
        return false
    }

    private fun showKeyboard() {
        binding?.apply {
            etSearch.requestFocus()
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(etSearch, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun hideKeyboard() {
        binding?.apply {
            etSearch.clearFocus()
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // A flags value of 0 hides the soft input window without any extra hide conditions.
            imm.hideSoftInputFromWindow(root.windowToken, 0)
        }
    }
}
