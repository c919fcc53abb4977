/*
 * Shows a paged list of account activities, with selectors for type and period and a popup that
 * picks the sort column. The view model holds the selection state. The fragment passes user
 * choices to it through selectType, setTimePeriod, setOrderColumn, load and loadMore, then redraws
 * from the streams it observes. Each result sets the adapter's items and its has-more flag, and
 * the refresh signal clears the adapter. The binding exists only between onCreateView and
 * onDestroyView, so every view access goes through the nullable binding.
 */
package com.teldadex.presentation.accountactivities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ext.safeClick
import com.teldadex.presentation.accountactivities.dialogitemlist.DialogItemListDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentAccountActivitiesBinding
import app.ext.observeFragment
import javax.inject.Inject
import app.ui.model.DialogItemUIModel
import app.ui.model.TransactionUIModel
import app.network.AppNavigator
import app.hilt.FilterPopupController
import app.hilt.FilterPopupItem
import app.resources8.AppDrawables
import app.resources8.StringResources
import app.defaults.toIntOrDefault
@AndroidEntryPoint
class AccountActivitiesFragment : AccountActivitiesFragmentBase() {

    @Inject lateinit var activitiesAdapter: AccountActivitiesAdapter
    @Inject lateinit var filterPopupManager: FilterPopupController
    @Inject lateinit var appNavigator: AppNavigator

    /**
     * Scoped to this fragment rather than its view, so the view model outlives the view when the
     * view is destroyed and recreated while the fragment remains.
     */
    private val viewModel: AccountActivitiesViewModel by viewModels()
    /**
     * Null outside the view lifecycle. It is cleared in onDestroyView so the fragment does not
     * keep the destroyed view hierarchy.
     */
    private var binding: FragmentAccountActivitiesBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflation must come before bindViews, because bindViews skips all view setup when the
        // binding is null.
        binding = FragmentAccountActivitiesBinding.inflate(inflater, container, false)
        bindViews()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBackAndTitle(view, -1, StringResources.title_account_activities)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun bindViews() {
        binding?.let { boundBinding ->
            boundBinding.dataList.adapter = activitiesAdapter
            boundBinding.dataList.itemAnimator = null

            // A row tap opens the chat screen for that transaction. The adapter's load-more
            // callback asks the view model for the next page.
            activitiesAdapter.setOnItemClick(::navigateToActivityDetail)
            activitiesAdapter.setOnLoadMore { loadNextPage() }

            // Tapping the type selector only triggers a load. The type dialog opens later, when
            // typeItems emits a list.
            boundBinding.selectorType.safeClick { reloadActivities(it) }
            boundBinding.selectorPeriod.safeClick { openPeriodDialog(it) }
            boundBinding.ivFilter.safeClick { onFilterIconClicked(it) }
        }

        // Every stream is observed with this fragment as its owner, and each one drives one view
        // update method below.
        observeFragment(this, viewModel.results) { onFilterStateChanged(it) }
        observeFragment(this, viewModel.periodIndex, ::selectPeriodIndex)
        observeFragment(this, viewModel.selectedType, ::setSelectedType)
        observeFragment(this, viewModel.filterActive, ::updateFilterIcon)
        observeFragment(this, viewModel.refreshSignal, ::refreshAfterFilterChange)
        observeFragment(this, viewModel.typeItems, ::showTypeDialog)
    }

    private fun setSelectedType(displayText: String) {
        binding?.selectorType?.setSelectedItem(displayText)
    }

    private fun updateFilterIcon(active: Boolean) {
        val icon = if (active) {
            AppDrawables.ic_filter_default
        } else {
            AppDrawables.ic_filter_selected
        }
        binding?.ivFilter?.setImageResource(icon)
    }

    private fun refreshAfterFilterChange(changed: Boolean) {
        // The emitted flag is not read, so any emission, true or false, clears the adapter before
        // the next results arrive.
        activitiesAdapter.reset()
    }

    private fun showTypeDialog(data: List<DialogItemUIModel>) {
        // The selector stays in its expanded state while the dialog is open, and the dialog's
        // dismiss callback collapses it again.
        binding?.selectorType?.setExpanded(true)
        DialogItemListDialogFragment
            .newInstance("", data, ::onTypeSelected) { collapseTypeSelector() }
            .show(childFragmentManager, "")
    }

    private fun onTypeSelected(item: DialogItemUIModel) {
        viewModel.selectType(item)
    }

    private fun reloadActivities(it: View) {
        viewModel.load()
    }

    private fun openPeriodDialog(it: View) {
        showPeriodDialog()
    }

    private fun onFilterIconClicked(it: View) {
        showFilterPopup(it)
    }

    private fun onFilterStateChanged(state: ActivitiesResult) {
        // Only Success updates the adapter, so any other result leaves the list as it was.
        when (state) {
            is ActivitiesResult.Success -> {
                activitiesAdapter.setItems(state.items)
                activitiesAdapter.setHasMore(state.hasMore)
            }
        }
    }

    private fun selectPeriodIndex(index: Int) {
        binding?.selectorPeriod?.setSelectedItem(index)
    }

    private fun loadNextPage() {
        viewModel.loadMore()
    }

    private fun navigateToActivityDetail(item: TransactionUIModel) {
        context?.let {
            // If the fragment has no context at the moment of the tap, nothing is opened.
            appNavigator.openChatScreen(it, item.couponId, item.memberId, item.couponType)
        }
    }

    private fun showFilterPopup(refView: View) {
        filterPopupManager.show(
            refView = refView,
            items = viewModel.filterItems,
            onSelect = ::onFilterItemSelected,
        )
    }

    private fun onFilterItemSelected(item: FilterPopupItem) {
        // OrderColumn.fromKey turns the popup item's key into the column the view model sorts by.
        viewModel.setOrderColumn(OrderColumn.fromKey(item.key))
    }

    private fun showPeriodDialog() {
        binding?.selectorPeriod?.setExpanded(true)
        DialogItemListDialogFragment
            .newInstance("", viewModel.periodItems, ::onPeriodSelected) { collapsePeriodSelector() }
            .show(childFragmentManager, "")
    }

    private fun onPeriodSelected(item: DialogItemUIModel) {
        // Dialog item keys are strings, so the key is converted to an Int before
        // TimePeriod.fromKey maps it to a period.
        val rawType = item.key.toIntOrDefault()
        viewModel.setTimePeriod(TimePeriod.fromKey(rawType))
    }

    private fun collapseTypeSelector() {
        binding?.selectorType?.setExpanded(false)
    }

    private fun collapsePeriodSelector() {
        binding?.selectorPeriod?.setExpanded(false)
    }
}
