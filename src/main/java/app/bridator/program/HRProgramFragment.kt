/*
 * Runs the race program screen: a date selector, talmetra tabs with weather and course details,
 * and a horse list with column tabs. The view model is scoped to the activity, so its state, such
 * as talmetraSelection and isRefreshed, outlives this fragment's view. onCreateView inflates the
 * binding, builds ColumnTabsController and HorseListBinder from its views and hides the root.
 * onViewCreated registers LiveData observers and then wires the views. onResume loads hippodromes
 * for the cached date, a hippodrome update fills the tabs and weather and starts polling, and a
 * race update rebinds the lists and shows the root; onDestroyView cancels the polling job.
 */
package app.bridator.program

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.analytics.AnalyticsUtil
import app.defaults.nullIfNotSet
import app.ext.isUnavailable
import app.horse.list.HorseListBinder
import app.network.ClientPreferences
import app.ui.binding.RaceProgramBinding
import app.ui.dateselection.TextConsumer
import app.ui.helper.Instrumentation
import app.util2.DateFormats
import com.teldadex.R
import com.teldadex.api.core.utils.AppSpecRepository
import com.teldadex.common.model.talmetra.TalmetraUiModel
import com.teldadex.bridator.menu.program.HRProgramViewModel
import com.teldadex.bridator.menu.program.ProgramInjectedFragment
import com.google.android.material.tabs.TabLayout
import analytics.model.JourneyType
import bridator.menu.columntabs.ColumnTabsController
import app.listener.OnRefreshListener
import app.talmetra.listener.BackPressHandler
import app.talmetra.listener.TabSelectionListener
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class HRProgramFragment :
    ProgramInjectedFragment(),
    TabSelectionListener,
    BackPressHandler,
    OnRefreshListener,
    TextConsumer {
    /**
     * Shared with every fragment that asks for it from the same activity, so this fragment reads
     * and writes state that others can also see.
     */
    private val viewModel by activityViewModels<HRProgramViewModel>()

    /**
     * The binding and both helpers are assigned only in onCreateView; touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: RaceProgramBinding
    private lateinit var columnSelectionUseCase: ColumnTabsController
    private lateinit var horseListUseCase: HorseListBinder

    /**
     * Captured from the first tab label that setTabTextBold styles, so bold and normal are always
     * applied to that same base typeface rather than to one already made bold.
     */
    private var typeface: Typeface? = null

    @Inject lateinit var analyticsUtil: AnalyticsUtil
    @Inject lateinit var appDataProvider: ClientPreferences
    @Inject lateinit var appSpecsUtil: AppSpecRepository

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DataBindingUtil.inflate<RaceProgramBinding>(inflater, R.layout.fragment_hr_program, container, false).apply {
        binding = this
        columnSelectionUseCase = ColumnTabsController(
            recyclerView = raceRecyclerView,
            selectionListener = viewModel,
            dataProvider = viewModel
        )
        // Runnable(::refreshBinding) lets the binder invalidate every binding expression; the view
        // model fills two separate parameters.
        horseListUseCase = HorseListBinder(
            Runnable(::refreshBinding),
            menuBinding.hrBetHorseListHeader,
            menuBinding.hrBetHorseRv,
            parentFragmentManager,
            requireActivity().supportFragmentManager,
            viewModel,
            viewModel,
            appSpecsUtil
        )
        // getInt returns 0 for a missing key, so any non-null arguments bundle stores a (true, id)
        // pair, with id 0 if no id was put; updateWeatherForecast later uses the id to pick the
        // selected tab.
        arguments?.getInt(Companion.KEY_TALMETRA_ID)
            ?.also { viewModel.talmetraSelection = true to it }
        // Stays hidden until a race list arrives or a loading callback receives true.
        root.visibility = View.GONE
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupViews()
    }

    override fun onRefresh() {
        isUnavailable()
    }

    private fun refreshBinding() {
        binding.invalidateAll()
    }

    private fun setupViews() {
        binding.dateSelectionView.apply {
            // The first argument is the number of whole days from getDaysSinceStart.
            initialize(getDaysSinceStart().toInt(), 2)
            setIDateSelectionViewListener(this@HRProgramFragment)
        }
        binding.talmetraTabs
            .setTabSelectionListener(this)
            .setBackPressListener(this)

        binding.raceInfoView.setInfoClickListener(::onInfoClicked)
        setupTabListener()
    }

    private fun onInfoClicked(view: View) {
        showProgramDetail()
    }

    private fun showProgramDetail() {
        com.teldadex.bridator.dialog.programdetail.ProgramDetailDialog.show(activity?.supportFragmentManager!!)
    }

    private fun setTabTextBold(tabPosition: Int, isBold: Boolean) {
        // Walks TabLayout's view tree: child 0 holds the tab views, and child 1 of each tab is
        // taken to be its label. A different tab layout makes these casts fail at runtime.
        val tab = (binding.menuBinding.hrBetHorseListHeader.tabs.tabLayout.getChildAt(0) as ViewGroup).getChildAt(tabPosition) as LinearLayout
        with(tab.getChildAt(1) as TextView) {
            if (this@HRProgramFragment.typeface == null) this@HRProgramFragment.typeface = this.typeface
            setTypeface(this@HRProgramFragment.typeface, if (isBold) Typeface.BOLD else Typeface.NORMAL)
        }
    }

    private fun setupTabListener() {
        // Tab 0 is bolded here because the listener below only reacts to later selection changes.
        setTabTextBold(0, true)

        binding.menuBinding.hrBetHorseListHeader.tabs.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    setTabTextBold(it.position, true)
                    // Besides bolding, a newly selected tab makes the horse list binder refresh
                    // the item at that position.
                    horseListUseCase.refreshItem(it.position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    setTabTextBold(it.position, false)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })
    }

    override fun onResume() {
        super.onResume()
        // Logs a page visit on every resume, not just the first display.
        analyticsUtil.trackPage("TJK_Program", "TJK_Menu", JourneyType.VISITED_PAGE_JOURNEY)
        // Each resume reloads hippodromes for the cached date and shows that date in the selector.
        val date = viewModel.getCachedDate()
        viewModel.loadHippodromes(date)
        binding.dateSelectionView.setUpSelectionDay(viewModel.formatDate(date))
    }

    private fun onHorseListUpdated(list: ArrayList<*>) {
        // Positions are reset unless isRefreshed is set; clearing the flag at the end means it
        // protects one list update only.
        if (!viewModel.isRefreshed) horseListUseCase.resetPositions()
        columnSelectionUseCase.bindAdapter()
        horseListUseCase.bindHorses()
        binding.root.visibility = View.VISIBLE
        viewModel.isRefreshed = false
    }

    private fun onSelectionDayChanged(selectionDay: String?) {
        // A null day is ignored; otherwise the selector and the hippodrome list both follow the
        // new day.
        selectionDay?.also {
            binding.dateSelectionView.setUpSelectionDay(viewModel.formatDate(it))
            viewModel.loadHippodromes(it)
        }
    }

    private fun onProgramLoadingChanged(loading: Boolean) {
        // Returns early when isUnavailable() reports true, before any view is touched.
        if (isUnavailable()) return
        if (loading) binding.root.visibility = View.VISIBLE
        binding.footerBinding.noRunLayout.visibility = View.GONE
        // The header takes whatever nullIfNotSet returns and falls back to GONE when that is null.
        binding.headerBinding.rootView.visibility = loading.nullIfNotSet(View.VISIBLE) ?: View.GONE
    }

    private fun onHorseListLoadingChanged(loading: Boolean) {
        if (isUnavailable()) return
        if (loading) binding.root.visibility = View.VISIBLE
        // The same nullIfNotSet pattern drives the binding flag, defaulting to false.
        binding.setFlag(loading.nullIfNotSet(true) ?: false)
        binding.headerBinding.rootView.visibility = View.GONE
        binding.footerBinding.noRunLayout.visibility = loading.nullIfNotSet(View.VISIBLE) ?: View.GONE
    }

    private fun onHorseRaceLoaded(loaded: Boolean) {
        if (isUnavailable()) return
        // Rebinds race info and horses for the selected race, then scrolls the horse list back to
        // the top.
        binding.raceInfoView.bindRaceData(viewModel.getSelectedRace(), true)
        horseListUseCase.bindHorses()
        binding.menuBinding.hrBetHorseRv.scrollToPosition(0)
    }

    private fun onRetryClicked(view: View) {
        // The back arrow in the info bar goes through the same path as a system back press.
        onBackPressed()
    }

    override fun onTalmetraSelected(position: Int, tjkTalmetra: TalmetraUiModel) {
        // The view model's selection changes first, so the getTalmetraAtIndex calls below return
        // the newly chosen talmetra.
        viewModel.selectTalmetra(position, tjkTalmetra.id)
        binding.weatherForecastLayout.setTalmetra(viewModel.getTalmetraAtIndex())
        binding.weatherForecastLayout.setWeather(viewModel.getTalmetraAtIndex()?.weather)
        binding.weatherForecastLayout.setRaceCourses(viewModel.getTalmetraAtIndex()?.raceCourse)
    }

    override fun accept(selectionDate: String) {
        viewModel.selectDate(selectionDate)
    }

    override fun isSelectionLocked(): Boolean {
        return viewModel.countFilledColumns()
    }

    override fun onBackPressed(): Boolean {
        // Always returns true, so every back press counts as handled here.
        navigateBack()
        return true
    }

    private fun updateWeatherForecast(list: ArrayList<TalmetraUiModel>) {
        // The tabs are filled from the view model's list and selected by the id in
        // talmetraSelection.
        binding.talmetraTabs.setTalmetraList(viewModel.getTalmetraList(), viewModel.talmetraSelection.second)
        binding.talmetraTabs.scrollToSelectedTab()
        with(binding.weatherForecastLayout) {
            setTalmetra(viewModel.getTalmetraAtIndex())
            setWeather(viewModel.getTalmetraAtIndex()?.weather)
            setRaceCourses(viewModel.getTalmetraAtIndex()?.raceCourse)
        }
        // Polling starts again on every talmetra update, which is why the job is cancelled when
        // the view is destroyed.
        viewModel.startPolling()
    }

    /**
     * Returns whole days from the fixed start to the last sync time, or 0 if the start cannot be
     * parsed. For example, 36 hours after the start gives 1. A sync time before the start gives a
     * negative count.
     */
    private fun getDaysSinceStart(): Long {
        val now = appDataProvider.lastSyncTime
        val start = DateFormats.dateDotsAlt.parse("01.01.2023")?.time ?: return 0
        return TimeUnit.MILLISECONDS.toDays(now - start)
    }

    private fun observeViewModel() {
        viewModel.run {
            // Observers are bound to viewLifecycleOwner, so they are removed when the view is
            // destroyed and added again with a new view.
            observeRequests(errorState, loadingStatus)
            hippodromesLiveData.observe(viewLifecycleOwner, ::updateWeatherForecast)
            racesLiveData.observe(viewLifecycleOwner, ::onHorseListUpdated)
            // Any value emitted on scrollLiveData is treated as a loaded race.
            scrollLiveData.observe(viewLifecycleOwner) { onHorseRaceLoaded(true) }
            emptyLiveData.observe(viewLifecycleOwner, ::onProgramLoadingChanged)
            // A null flag is treated as false.
            errorFlagLiveData.observe(viewLifecycleOwner) { onHorseListLoadingChanged(it == true) }
            stateLiveData.observe(viewLifecycleOwner, ::onSelectionDayChanged)
        }
        Instrumentation.trackViewClick(
            binding.infoBinding.ivBack,
            ::onRetryClicked,
            "com.teldadex.bridator.menu.program.HRProgramFragment:148",
            null
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels polling started by updateWeatherForecast; a null job is skipped.
        viewModel.pollJob?.cancel()
    }

    companion object {
        /**
         * Argument key for an initial talmetra id, read in onCreateView.
         */
        const val KEY_TALMETRA_ID = "talmetraId"
    }

}
