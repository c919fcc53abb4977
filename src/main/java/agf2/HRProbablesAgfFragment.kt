/*
 * Drives a race screen made of talmetra tabs, a column list, race info and an inner tab area whose
 * child fragments are cached by tab index. onCreateView builds the binding and two controllers.
 * onViewCreated then registers observers on the view model and its repository and binds listeners.
 * Each observed event updates visibility, race info data or the selected tab index. Tab 0 shows
 * HRProbablesFragment and tab 1 shows HRAgfFragment. Polling in the view model follows onResume,
 * onPause and onStop.
 */
package agf2

import app.bridator.agf.HRAgfFragment
import app.analytics.AnalyticsUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.ui.binding.RaceDetailBinding
import app.defaults.isTrue
import app.horse.probables.ColumnTabsManager
import com.teldadex.R
import com.teldadex.bulletin.data.model.ProbableAgfRace
import com.teldadex.bulletin.data.model.TjkGarmeNoModel
import com.teldadex.bulletin.data.model.TjkRaces
import com.teldadex.common.model.talmetra.TalmetraUiModel
import com.teldadex.common.model.talmetra.TjkTalmetra
import com.teldadex.bridator.probables_agf.HRProbablesAgfViewModel
import com.teldadex.bridator.probables_agf.ProbablesAgfFragmentBase
import com.teldadex.bridator.probables_agf.raceinfo.RunDetailBottomSheet
import com.teldadex.bridator.webview.WebViewFragment
import app.ext.SingleEvent
import app.ext.isUnavailable
import app.ext.observeFragment
import app.ext.observeFragmentEvent
import app.ext.postRefresh
import app.talmetra.listener.BackPressHandler
import app.talmetra.listener.TabSelectionListener
import app.ui.helper.Instrumentation
import javax.inject.Inject
import app.base.viewmodel.LoadingState
import androidx.lifecycle.MutableLiveData
import com.teldadex.api.core.RequestError
import app.mapper.TalmetraMapper
import com.teldadex.bridator.probables_agf.repo.value
import app.bridator.probables.HRProbablesAgfFragment as HRProbablesFragment
import app.bridator.probables.IndexCallback

class HRProbablesAgfFragment : ProbablesAgfFragmentBase(), TabSelectionListener, BackPressHandler,
    IndexCallback {
    /**
     * Assigned in onCreateView; every handler below reads it, so none of them may run before the
     * view exists.
     */
    lateinit var binding: RaceDetailBinding

    /**
     * Both controllers are rebuilt from the new binding each time the view is created.
     */
    private lateinit var columnSelectionUseCase: ColumnTabsManager
    private lateinit var hrProbablesAgfRaceSelectionUseCase: GarmeNoController

    val viewModel: HRProbablesAgfViewModel by viewModels()
    @Inject
    lateinit var tjkTalmetraResponseToUiModel: TalmetraMapper

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    /**
     * Keyed by tab index 0 or 1; a missing key or null value means the tab fragment still has to
     * be built. Emptied in onTalmetraSelected.
     */
    private val fragmentCache = HashMap<Int, Fragment?>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_hr_probables_agf, container, false)
        columnSelectionUseCase = ColumnTabsManager(binding.recyclerView, viewModel, viewModel.repository)
        // The controller reports column changes through this lambda, which refreshes the selection
        // adapter and, once a tab fragment exists, the data.
        hrProbablesAgfRaceSelectionUseCase = GarmeNoController(this) {
           onColumnSelectionChanged(it)
        }
        binding.talmetraTabs.setFromProbableAgf(true)
        // The root stays hidden until the first data, race list, error or empty event makes it
        // visible.
        binding.root.visibility = View.GONE
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.stretchedTabs.setSelectedTabIndicator(0)
        observeViewModel()
        // bindListeners calls showTab with the stored column, so the matching tab fragment is
        // attached as soon as the view is ready.
        bindListeners()
    }

    fun observeViewModel() = viewModel.run {
        observeRequests(raceList as MutableLiveData<RequestError>, sessionExpiredEvent as MutableLiveData<LoadingState>)
        // Each hippodrome list applies pending redirect arguments, refreshes the shown tab
        // fragment and rebuilds the talmetra tabs.
        repository.hippodromes.observe(viewLifecycleOwner) { onHippodromesReceived(it) }
        observeFragmentEvent(repository.probableRaces) { onRacesReceived(it) }
        // Both this stream and tabsLiveData end in refreshProbablesData; the emitted value itself
        // is ignored.
        columnsLiveData.observe(viewLifecycleOwner) { onFirstLoadingChanged(it) }
        tabsLiveData.observe(viewLifecycleOwner) { onLoadingChanged(it) }
        selectionState.observe(viewLifecycleOwner) {
            onRaceInfoStateChanged(it)
        }

        // A race change does not touch views directly; it goes through tabsLiveData.postRefresh,
        // whose observer above performs the refresh.
        repository.raceChangedState.observe(viewLifecycleOwner) {
            onGroupSelectionChanged(it)
        }
        observeFragmentEvent(repository.emptyState) { onNoTalmetraChanged(it) }

        // related views state change
        observeFragmentEvent(repository.errorState) {
            onRaceListVisibilityChanged(it)
        }
        // Drives the shared loading indicator: LOADING shows it, and any other value, null
        // included, hides it.
        observeFragment(this@HRProbablesAgfFragment, sessionExpiredEvent) { onLoadingStateChanged(it as LoadingState?) }

        // The back icon is registered through Instrumentation with a tracking label; a click goes
        // to onRetryClick, which navigates back.
        Instrumentation.trackViewClick(
            binding.includedLayout.ivBack,
            View.OnClickListener { onRetryClick(it) },
            "com.teldadex.bridator.probables_agf.HRProbablesAgfFragment:147",
            null
        )

        // These events carry the tab list for GarmeNoController; see onRaceListReceived.
        observeFragmentEvent(loadingState) { onRaceListReceived(it) }

        // These events carry a show flag and a race for the race info view.
        observeFragmentEvent(errorState) { onRaceInfoChanged(it) }
    }

    private fun onRetryClick(view: View) {
        navigateBack()
    }

    /**
     * true shows the panel and hides the content, and false does the reverse; in both cases the
     * root becomes visible.
     */
    private fun onRaceListVisibilityChanged(value: Boolean) {
        setLoadingState(value)
        binding.root.visibility = View.VISIBLE
    }

    private fun onRacesReceived(races: ArrayList<ProbableAgfRace>) {
        // Only column 0 uses this column list, and showTab(0) fills it as well. Races arriving
        // while another column is selected leave the adapter untouched.
        if (viewModel.repository.selectedColumn == 0) {
            columnSelectionUseCase.updateColumnAdapter(shouldSelectPosition = true, races)
        }
        binding.root.visibility = View.VISIBLE
    }

    private fun onFirstLoadingChanged(value: Boolean?) {
        // Returns before any binding access when isUnavailable() is true.
        if (isUnavailable()) return
        refreshProbablesData()
    }

    private fun onLoadingChanged(value: Boolean?) {
        if (isUnavailable()) return
        refreshProbablesData()
    }

    private fun onRaceListReceived(list: ArrayList<TjkGarmeNoModel>) {
        // Tabs are bound first. Then the stored column index is restored: the first index for tab
        // 0 and the second for any other tab. After that, the selection adapter is refreshed and
        // tabRaces is replaced, with a null list becoming an empty one.
        hrProbablesAgfRaceSelectionUseCase.bindTabs(list)
        if(viewModel.repository.selectedTab == 0) {
            viewModel.setIndexOfSelectedColumn(viewModel.repository.selections.agfColumIndexTabFirst.value as Int)
        } else {
            viewModel.setIndexOfSelectedColumn(viewModel.repository.selections.agfColumIndexTabSecond.value as Int)
        }

        columnSelectionUseCase.updateSelectionAdapter(viewModel.repository.selectedTab, analyticsUtil)
        val raceList = viewModel.repository.getRacesForTab(viewModel.repository.selectedTab)

        viewModel.repository.tabRaces = raceList ?: arrayListOf()
        binding.root.visibility = View.VISIBLE
    }

    private fun onLoadingStateChanged(state: LoadingState?) {
        if (state == LoadingState.LOADING) {
            showLoadingDefault()
        } else {
            hideLoading()
        }
    }

    override fun onPause() {
        super.onPause()
        // onPause and onStop both cancel the polling job. onResume cancels whatever job is still
        // held before it calls startPolling, so the old job is stopped before polling starts
        // again.
        viewModel.job?.cancel()
    }

    override fun onResume() {
        super.onResume()
        viewModel.job?.cancel()
        viewModel.startPolling()
    }

    override fun onStop() {
        super.onStop()
        viewModel.job?.cancel()
    }

    private fun onRaceInfoStateChanged(state: SingleEvent<*>?) {
        if (isUnavailable()) return
        // The event payload is not read; race info is rebound from the current runner, and
        // probablesTabs is synced to the selected column.
        binding.raceInfoView.bindRaceData(viewModel.repository.getCurrentRunner())
        binding.probablesTabs.setTabSelectionIndex(viewModel.repository.selectedColumn)
    }

    private fun onRaceInfoChanged(pair: Pair<Boolean, TjkRaces?>) {
        // When first is true, the view is shown and bound to second, which may be null. When it is
        // false, the view is hidden without rebinding.
        if (pair.first) {
            binding.raceInfoView.visibility = View.VISIBLE
            binding.raceInfoView.bindRaceData(pair.second)
        } else {
            binding.raceInfoView.visibility = View.GONE
        }
    }

    private fun bindListeners() {
        // This fragment listens for both tab selection and back presses, so talmetraTabs calls
        // onTalmetraSelected and onBackPressed here.
        binding.talmetraTabs.setTabSelectionListener(this).setBackPressListener(this)
        binding.raceInfoView.setInfoClickListener {
            onRaceInfoClick(it)
        }
        showTab(viewModel.repository.selectedColumn)
        binding.probablesTabs.setTabSelectionIndex(viewModel.repository.selectedColumn)
        // probablesTabs reports clicks to this fragment as an IndexCallback, which lands in
        // onIndexSelected.
        binding.probablesTabs.setBetTabClickListener(this).setTabSelectionIndex(viewModel.repository.selectedColumn)
    }

    private fun onRaceInfoClick(view: View) {
        showRaceInfoDialog()
    }

    private fun onGroupSelectionChanged(value: Boolean?) = viewModel.tabsLiveData.postRefresh()

    private fun onNoTalmetraChanged(value: Boolean) {
        setNoTalmetraState(value)
    }

    private fun onHippodromesReceived(list: ArrayList<TjkTalmetra>) {
        // The redirect runs only when both keys are present; handleRedirectArguments removes them.
        if (arguments?.keySet()?.contains("talmetraId").isTrue()
            && arguments?.keySet()?.contains("isGarmeNoRedirection").isTrue()
        ) {
            handleRedirectArguments()
        }

        // The shown tab fragment is refreshed or reloaded before the talmetra tabs are rebuilt.
        refreshCurrentFragment()

        // -1 is passed when no talmetra index has been selected yet.
        val selectedIndex = viewModel.repository.selections.selectedTalmetra.value ?: -1
        val talmetraList = mapToUiModels(list)
        binding.talmetraTabs
            .setTalmetraList(talmetraList, selectedIndex)

        binding.probablesTabs.setTabSelectionIndex(viewModel.repository.selectedColumn)
    }

    /**
     * Null mapper results are dropped and order is kept. For example, five hippodromes with one
     * that cannot be mapped give four models.
     */
    private fun mapToUiModels(hippodromes: ArrayList<TjkTalmetra>): ArrayList<TalmetraUiModel> {
        val talmetraModels = arrayListOf<TalmetraUiModel>()
        hippodromes.forEach {
            tjkTalmetraResponseToUiModel.toTalmetraUiModel(it)
                ?.let { model -> talmetraModels.add(model) }
        }

        return talmetraModels
    }

    private fun showRaceInfoDialog() {
        val fragmentManager = activity?.supportFragmentManager
        RunDetailBottomSheet.show(fragmentManager!!)
    }

    private fun refreshProbablesData() {
        binding.raceInfoView.setProbablesAgfData(viewModel.repository.getSelectedRace())
        binding.probablesTabs.setTabSelectionIndex(viewModel.repository.selectedColumn)
    }
    /** triggered when a new column is selected*/
    private fun onColumnSelectionChanged(position: Int) {
        columnSelectionUseCase.updateSelectionAdapter(viewModel.repository.selectedTab, analyticsUtil)
        // Column data is refreshed only once a tab fragment has been created since the last
        // talmetra change. Before that, the cache is empty and the call is skipped.
        if (fragmentCache.isEmpty().not()) viewModel.refreshData()
    }

    /**
     * The same index goes to the repository and to showTab. Index 0 or 1 picks a tab fragment, and
     * any other index leaves the container unchanged.
     */
    override fun onIndexSelected(index: Int) {
        viewModel.repository.setSelectedRace(index)
        viewModel.repository.loadHippodromes()
        showTab(index)
    }

    private fun showTab(index: Int) {
        val innerFragment = getInnerFragment()

        // Index 0 also resets the column list scroll, refills it from the repository races when
        // there are any, and hides stretchedTabs; index 1 only fetches its fragment.
        val fragment: Fragment? = when(index) {
            0 -> {
                val raceList = viewModel.repository.races
                if (raceList.size > 0) {
                    columnSelectionUseCase.resetScroll()
                    columnSelectionUseCase.updateColumnAdapter(shouldSelectPosition = false, raceList)
                }
                binding.stretchedTabs.visibility = View.GONE

                getOrCreateTabFragment(0)
            }
            1 -> {
                getOrCreateTabFragment(1)
            }
            else -> {
                null
            }
        }
        if (fragment != null) {
            // Class names are compared, so reselecting the tab that is already shown does not
            // re-add it. For example, showTab(1) while HRAgfFragment is shown changes nothing.
            if (fragment is WebViewFragment || fragment.javaClass.name != innerFragment?.javaClass?.name) {
                showInnerFragment(fragment)
            }
        }
    }

    private fun refreshCurrentFragment() {
        // A tab switch (onIndexSelected) commits its fragment before it reloads; the answer can come
        // back first, so the pending switch runs before the shown tab is read.
        childFragmentManager.executePendingTransactions()
        // Only the two tab fragment types react; any other inner fragment, or none, is left alone.
        when (val fragment = getInnerFragment()) {
            is HRProbablesFragment -> fragment.refresh()
            is HRAgfFragment -> fragment.reload()
        }
    }

    /** clear previous talmetra's fragments when new talmetra is selected */
    override fun onTalmetraSelected(position: Int, tjkTalmetra: TalmetraUiModel) {
        // The cache is cleared before the new talmetra is selected. The next showTab then builds
        // fresh tab fragments instead of reusing those bound to the previous talmetra.
        fragmentCache.clear()
        viewModel.selectTalmetra(tjkTalmetra.id)
    }

    private fun setNoTalmetraState(condition: Boolean) {
        // true reveals the root and bottom layout and hides the talmetra tabs, container, list and
        // race info. false hides only the bottom layout and shows the rest, leaving the root as it
        // is.
        if (condition) binding.root.isVisible = true
        binding.bottomLayout.isVisible = condition
        binding.talmetraTabs.isVisible = condition.not()
        binding.fragmentContainer.isVisible = condition.not()
        binding.recyclerView.isVisible = condition.not()
        binding.raceInfoView.isVisible = condition.not()
        binding.raceInfoView.getRoot().isVisible = condition.not()
    }

    private fun setLoadingState(condition: Boolean) {
        // Same pattern with panelLayout, except that talmetraTabs is not touched and the app bar
        // is expanded when condition is true.
        if (condition) binding.root.isVisible = true
        binding.panelLayout.isVisible = condition
        binding.fragmentContainer.isVisible = condition.not()
        binding.recyclerView.isVisible = condition.not()
        binding.raceInfoView.isVisible = condition.not()
        binding.raceInfoView.getRoot().isVisible = condition.not()
        if (condition) binding.appBar.setExpanded(true)
    }

    /** Creates a new fragment for a tab or gets it from cache */
    private fun getOrCreateTabFragment(i: Int): Fragment? {
        // Only a null entry triggers creation: index 0 builds HRProbablesFragment and 1 builds
        // HRAgfFragment. Any other index stays null and returns null.
        when (fragmentCache[i]) {
            null -> when (i) {
                0 -> fragmentCache[i] = HRProbablesFragment.create()
                1 -> fragmentCache[i] = HRAgfFragment.newInstance()
            }
        }
        return fragmentCache[i]
    }

    override fun onBackPressed(): Boolean {
        // Back press handling is left to the view model, and its Boolean result is returned
        // unchanged.
        return viewModel.handleBackPress()
    }

    private fun handleRedirectArguments() {
        val talmetraId = arguments?.getInt("talmetraId")
        // Missing arguments or a missing key count as false, which selects tab 0; true selects tab
        // 1.
        val isGarmeNoRedirection = arguments?.getBoolean("isGarmeNoRedirection", false) ?: false
        viewModel.repository.setSelectedRace(if (isGarmeNoRedirection) 1 else 0)
        viewModel.repository.selections.selectedTalmetra = Pair(true, talmetraId)
        // Both redirect keys are removed after use so the redirection runs only once. Later
        // talmetra emissions would otherwise reselect the tab and talmetra again.
        arguments?.remove("talmetraId")
        arguments?.remove("isGarmeNoRedirection")
    }
}
