/*
 * Shows race results for a chosen talmetra and date, with the screen driven by a RenleDorViewModel
 * scoped to the activity. onCreateView inflates the binding, moves the arguments into the view
 * model and builds the ColumnController and ResultsListBinder helpers. onViewCreated creates the
 * job, wires the views and registers the observers. From then on, LiveData and flows from the view
 * model switch sections on and off, rebind the result list for the selected bet-type tab and
 * refresh the weather and talmetra tabs. onResume loads races and stores the auto-refresh job, and
 * onPause and onDestroyView cancel that job.
 */
package com.teldadex.bridator.results

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConfig
import app.network.AppNavigator
import app.ui.binding.RaceResultsBinding
import com.teldadex.R
import com.teldadex.api.core.RequestError
import com.teldadex.api.basemodel.TeldadexApiError
import com.teldadex.api.core.utils.AppSpecRepository
import com.teldadex.bulletin.data.model.CourseType
import com.teldadex.bulletin.data.model.TjkRaces
import com.teldadex.common.model.talmetra.TalmetraUiModel
import com.teldadex.common.ui.CommonViewModel
import com.teldadex.bridator.BridaTorActivityViewModel
import com.teldadex.bridator.dialog.programdetail.ProgramRunDetailDialog
import com.teldadex.bridator.player.HRFullscreenStreamVideoPlayerPiPActivity
import com.teldadex.bridator.player.PlayerControlState
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import app.base.viewmodel.LoadingState
import app.ext.isUnavailable
import app.ext.launchWhenResumed
import app.ext.observeFragment
import app.ext.observeFragmentEvent
import app.ext.openUrl
import app.ext.SharedViewModel
import app.ext.SingleEvent
import app.util2.DateFormats
import app.listener.OnRefreshListener
import renledor.ColumnController
import td.IHRDateSelectionViewListener
import app.defaults.insertBefore
import app.defaults.valueIfTrue
import app.renledor.ResultsListBinder
import app.summary.HRSummaryAdapter
import app.summary.HRSummaryItem
import app.talmetra.listener.BackPressHandler
import app.talmetra.listener.TabSelectionListener
import app.bulletin.util.getTrackBackgroundColor

/**
 * As a CoroutineScope, its coroutineContext reads the lateinit job, so it throws until
 * onViewCreated has assigned job.
 */
class RenleDorFragment : BaseResultsScreen(),
    BackPressHandler,
    IHRDateSelectionViewListener, OnRefreshListener,
    TabSelectionListener, CoroutineScope {

    /**
     * These three argument values are used once. runningNo is cleared by handleResultList after it
     * selects a column, and date is cleared by the first onResume after it loads races.
     */
    private var talmetraId: Int? = null
    private var runningNo: Int? = null
    private var date: String? = null

    /**
     * This must be assigned before onCreateView, which passes it to ResultsListBinder, and before
     * the first onResume, because setupViews reads it for the date picker.
     */
    lateinit var appSpecsUtil: AppSpecRepository

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * The first value is the SupervisorJob from onViewCreated. Each onResume replaces it with the
     * job returned by startAutoRefresh. onPause, onDestroyView and the next onResume cancel it.
     */
    private lateinit var job: Job
    private val scope: CoroutineScope = MainScope()

    /**
     * This stays false until the first onResume ends. While it is false, handleSelectedDate does
     * not load races, because onResume makes the first load itself.
     */
    private var hasLoaded = false

    private lateinit var binding: RaceResultsBinding

    private lateinit var columnSelectionUseCase: ColumnController
    private lateinit var resultListUseCase: ResultsListBinder

    lateinit var appNavigator: AppNavigator

    lateinit var hrVideoPlayerManager: PlayerControlState

    /**
     * The owner is the activity, so the view model's state survives when this fragment's view is
     * recreated.
     */
    private val resultsViewModel: RenleDorViewModel by viewModels(ownerProducer = { requireActivity() })
    private val bridaTorActivityViewModel: BridaTorActivityViewModel by activityViewModels()

    private val commonViewModel: CommonViewModel by activityViewModels()

    /**
     * Tab positions are used directly as bet-type indexes. When the betTypeFlow collector selects
     * the tab that is already selected, only the empty onTabReselected runs, so selectBetType is
     * not called again.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            resultsViewModel.selectBetType(tab.position)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    /**
     * A tap on a summary row selects that running number's column in the column list.
     */
    private val resultsAdapter: HRSummaryAdapter = HRSummaryAdapter { runningNo ->
        onHorseClicked(runningNo)
    }

    /**
     * This needs binding, the two helpers and hrVideoPlayerManager to be ready, so it runs after
     * onCreateView and setupViews. Observers tied to viewLifecycleOwner stop when the view is
     * destroyed.
     */
    private fun observeViewModel() {
        // The cast expects every value to be a SingleEvent<RequestError>; any other type throws
        // ClassCastException.
        resultsViewModel.isFobEnabled.observe(viewLifecycleOwner) { errorEvent ->
            handleError((errorEvent as SingleEvent<RequestError>).peekContent())
        }
        resultsViewModel.sessionExpiredEvent.observe(viewLifecycleOwner) { handleLoadingState(it as LoadingState?) }
        resultsViewModel.hippodromesLiveData.observe(viewLifecycleOwner, ::updateTalmetraInfo)
        resultsViewModel.racesLiveData.observe(viewLifecycleOwner, ::handleResultList)

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Collection restarts each time the view reaches STARTED and stops below it.
            // collectLatest drops the handling of an older bet type when a newer one arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                resultsViewModel.betTypeFlow.collectLatest {
                    binding.contentBinding.tabLayout.getTabAt(it.index)?.select()
                    resultListUseCase.bindResults(it.index)
                }
            }
        }

        observeFragment(this, resultsViewModel.summaryLiveData, ::updateHorseList)
        resultsViewModel.errorMessage.observe(viewLifecycleOwner, ::updateResultsVisibility)
        // distinctUntilChanged keeps an equal value from running the visibility change again.
        resultsViewModel.detailVisibility.distinctUntilChanged()
            .observe(viewLifecycleOwner) { visible ->
                updateProgressVisibility(visible)
            }
        resultsViewModel.selectedDate.observe(viewLifecycleOwner) { selectedDate ->
            handleSelectedDate(selectedDate)
        }
        resultsViewModel.emptyState.distinctUntilChanged().observe(viewLifecycleOwner) { isEmpty ->
            handleNoRunState(isEmpty)
        }
        resultsViewModel.retryVisible.distinctUntilChanged()
            .observe(viewLifecycleOwner) { visible -> updateLayoutVisibility(visible) }
        resultsViewModel.progressVisibility.observe(viewLifecycleOwner) { visibility ->
            handleDialogVisibility(visibility)
        }
        resultsViewModel.listVisibility.observe(viewLifecycleOwner) { visibility ->
            updateHeaderVisibility(visibility)
        }

        binding.renleDorRaceInfoView.setRaceVideoClickListener { onRaceVideoClicked(it) }
        binding.selectionLayout.findViewById<Button>(R.id.refresh_layout)
            .setOnClickListener { onRefreshClicked(it) }

        // The fullscreen event's Boolean reaches updateRaceInfoView as the isPlaying flag.
        observeFragmentEvent(hrVideoPlayerManager.fullscreen as SharedViewModel<SingleEvent<Boolean>>, ::updateRaceInfoView)

        // On each commonViewModel event while resumed, the lists scroll back. A raceIndex of -1
        // becomes 0, so the column list scrolls to 0; a raceIndex of 3 scrolls it to position 3.
        launchWhenResumed(this) {
            commonViewModel.eventFlow.collect {
                binding.talmetraTabs.scrollToSelectedTab()
                val index = resultsViewModel.raceIndex.takeIf { it != -1 } ?: 0
                binding.renleDorRv.smoothScrollToPosition(0)
                binding.renleDorColumnRv.smoothScrollToPosition(index)
                binding.rvResultsSummary.smoothScrollToPosition(0)
            }
        }
    }


    private fun handleError(errorData: RequestError) {
        // Code 998 only hides the loading indicator. Code 400 shows the message of the first
        // TeldadexApiError, or null when the list is null. Every other code hands the whole list
        // and the code to handleErrorList.
        when (errorData.code) {
            998 -> {
                hideLoading()
            }

            400 -> {
                val message = (errorData.exceptionInfoList?.get(0) as TeldadexApiError?)?.message
                showAlertMessage(message,false)
            }

            else -> {
                handleErrorList(errorData.exceptionInfoList as MutableList<TeldadexApiError>?, errorData.code, false)
            }
        }
    }

    private fun handleLoadingState(loadingState: LoadingState?) {
        // Only LOADING shows the loader; null and any other state hide it.
        when (loadingState) {
            LoadingState.LOADING -> {
                showLoading(true)
            }

            else -> {
                hideLoading()
            }
        }
    }

    private fun updateTalmetraInfo(hippodromes: ArrayList<TalmetraUiModel>) {
        // Values that arrive while the view is not RESUMED are dropped. The talmetra list is taken
        // from resultsViewModel.hippodromes, not from the parameter.
        if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return
        val talmetra = resultsViewModel.selectedTalmetra
        val talmetraId = talmetra?.id
        if (talmetra == null || talmetraId == null) {
            // With no selected talmetra or id, the empty state is posted and the weather and
            // summary are left untouched.
            resultsViewModel.emptyState.postValue(true)
            return
        }
        binding.talmetraTabs.setTalmetraList(resultsViewModel.hippodromes, talmetraId)
        if (resultsViewModel.refreshEnabled) {
            binding.talmetraTabs.scrollToSelectedTab()
        }
        binding.renleDorWeather.setTalmetra(resultsViewModel.selectedTalmetra)
        binding.renleDorWeather.setWeather(resultsViewModel.selectedTalmetra?.weather)
        binding.renleDorWeather.setRaceCourses(resultsViewModel.selectedTalmetra?.raceCourse)
        // The race summary is requested only after the tabs and weather view are bound for a
        // talmetra that has an id.
        resultsViewModel.loadRaceSummary()
    }


    private fun handleResultList(results: ArrayList<TjkRaces>) {
        // The running number from the arguments is applied to the first result list only; it is
        // then cleared so that later lists keep the user's selection.
        runningNo?.let { number ->
            columnSelectionUseCase.clearSelection()
            resultsViewModel.onColumnSelected(number)
            runningNo = null
        }
        columnSelectionUseCase.bindAdapter()
        binding.root.visibility = VISIBLE
        scrollListToFirstVisible()

        // With raceIndex 0 the result list is not rebound here. Any other index rebinds it for the
        // current bet-type index.
        if (resultsViewModel.raceIndex == 0) return
        resultListUseCase.bindResults(resultsViewModel.betTypeFlow.value.index)
    }

    private fun updateHorseList(items: List<HRSummaryItem>?) {
        resultsAdapter.setItems(items)
    }

    private fun updateResultsVisibility(message: String?) {
        val isFirstRaceSelected = resultsViewModel.isFirstRaceSelected
        binding.renleDorRaceInfoView.visibility = when {
            !isFirstRaceSelected -> View.VISIBLE
            else -> View.GONE
        }
        binding.renleDorListHeader.visibility = when {
            !isFirstRaceSelected -> View.VISIBLE
            else -> View.GONE
        }
        binding.renleDorRv.visibility = when {
            !isFirstRaceSelected -> View.VISIBLE
            else -> View.GONE
        }
        // The summary shows only when the first race is selected and retryVisible holds exactly
        // false, so a null retryVisible value also hides it.
        binding.rvResultsSummary.visibility = when {
            isFirstRaceSelected && resultsViewModel.retryVisible.value == false -> View.VISIBLE
            else -> View.GONE
        }

        // The tab at index 1 is disabled and dimmed to 0.4 alpha when hasNoFobResults is true. If
        // there is no second tab, this step is skipped.
        if (!isFirstRaceSelected) {
            val tab = binding.contentBinding.tabLayout.getTabAt(1)
            val tabView = tab?.view
            if (tabView != null) {
                if (!resultsViewModel.hasNoFobResults) {
                    tabView.isEnabled = true
                    tabView.alpha = 1.0f
                } else {
                    tabView.isEnabled = false
                    tabView.alpha = 0.4f
                }
            }
            binding.renleDorRaceInfoView.bindRace(resultsViewModel.selectedRaceValue, true)
            resultListUseCase.bindResults(resultsViewModel.betTypeFlow.value.index)
            binding.renleDorRv.scrollToPosition(0)
            // This write reaches updateProgressVisibility through the detailVisibility observer.
            resultsViewModel.detailVisibility.value = !resultsViewModel.hasCurrentHorses
            binding.tvUnofficialResult.visibility = when {
                resultsViewModel.hasSelectedRaceFlag -> VISIBLE
                else -> GONE
            }
        } else {
            binding.tvUnofficialResult.visibility = GONE
            // With the first race selected, the summary adapter is refilled from the latest
            // summaryLiveData value.
            resultsAdapter.setItems(resultsViewModel.summaryLiveData.value)
        }
    }

    private fun updateProgressVisibility(isVisible: Boolean) {
        if (isUnavailable()) return
        if (isVisible) binding.root.visibility = VISIBLE

        // A true isVisible passes GONE to valueIfTrue. VISIBLE is used whenever that yields null.
        binding.secondaryTabs.rootLayout.visibility = isVisible.valueIfTrue(GONE) ?: VISIBLE
    }

    private fun handleSelectedDate(selectedDate: String) {
        if (isUnavailable()) return
        // When date selection is enabled, the date is only shown in the picker and nothing loads.
        // Otherwise races load only after the first resume.
        when {
            resultsViewModel.isDateSelectionEnabled -> {
                binding.datePicker.showDate(
                    selectedDate,
                    requireActivity().supportFragmentManager
                )
            }

            hasLoaded -> {
                resultsViewModel.loadRaces(selectedDate)
            }

            else -> {}
        }
    }

    private fun handleNoRunState(isEmpty: Boolean) {
        if (isUnavailable()) return
        // A false isEmpty does not bring back the views hidden here; it only hides primaryTabs'
        // root view below.
        if (isEmpty) {
            binding.root.visibility = VISIBLE
            binding.secondaryTabs.rootLayout.isVisible = false
            binding.tertiaryTabs.noRunLayout.isVisible = false
            binding.rvResultsSummary.isVisible = false
        }
        binding.primaryTabs.tvHeader.text = getString(R.string.hr_results_no_run_message)
        binding.primaryTabs.rootView.visibility = isEmpty.valueIfTrue(VISIBLE) ?: GONE
    }


    /**
     * retryVisible drives this. When it is true, the content views are hidden and the tertiary
     * no-run layout is shown. When it is false, weather, the column list and the result list are
     * shown, and race info and the list header are shown unless the first race is selected. The
     * if/else below sets the final visibility of the views assigned just above.
     */
    private fun updateLayoutVisibility(isVisible: Boolean) {
        if (isUnavailable()) return
        if (isVisible) binding.root.visibility = VISIBLE
        val isFirstRaceSelected = resultsViewModel.isFirstRaceSelected
        binding.renleDorWeather.visibility = isVisible.valueIfTrue(GONE) ?: VISIBLE
        binding.renleDorColumnRv.visibility = isVisible.valueIfTrue(GONE) ?: VISIBLE
        binding.renleDorRaceInfoView.visibility =
            (isVisible || isFirstRaceSelected).valueIfTrue(GONE) ?: VISIBLE
        binding.renleDorListHeader.visibility =
            (isVisible || isFirstRaceSelected).valueIfTrue(GONE) ?: VISIBLE
        binding.renleDorRv.visibility = isVisible.valueIfTrue(GONE) ?: VISIBLE

        if (isVisible) {
            binding.primaryTabs.rootView.isVisible = false
            binding.secondaryTabs.rootLayout.isVisible = false
            binding.renleDorWeather.isVisible = false
            binding.renleDorColumnRv.isVisible = false
            binding.renleDorRaceInfoView.isVisible = false
            binding.renleDorListHeader.isVisible = false
            binding.renleDorRv.isVisible = false
        } else {
            binding.renleDorRaceInfoView.visibility = when {
                isFirstRaceSelected -> GONE
                else -> VISIBLE
            }
            binding.renleDorListHeader.visibility = when {
                isFirstRaceSelected -> GONE
                else -> VISIBLE

            }
            binding.renleDorWeather.isVisible = true
            binding.renleDorColumnRv.isVisible = true
            binding.renleDorRv.isVisible = true
        }

        binding.tertiaryTabs.noRunText.text = getString(R.string.hr_results_no_run_message)
        binding.tertiaryTabs.noRunLayout.visibility = when {
            isVisible -> VISIBLE
            else -> GONE
        }

        // In the remaining case the unofficial-result label keeps whatever updateResultsVisibility
        // set.
        if (isFirstRaceSelected || isVisible) binding.tvUnofficialResult.visibility = GONE
    }

    private fun handleDialogVisibility(visibility: Int) {
        // A VISIBLE value dismisses the base class's currentDialog. The same value is then applied
        // to the selection layout that holds the refresh button.
        when (visibility) {
            VISIBLE -> currentDialog?.dismiss()
            else -> Unit
        }
        setRefreshLayoutVisibility(visibility)
    }

    private fun updateHeaderVisibility(visibility: Int) {
        binding.fragmentContainer.visibility = visibility
    }

    private fun onRaceVideoClicked(view: View) {
        val videoUrl = resultsViewModel.selectedRaceValue?.video
        // A null or empty video URL does nothing. A tjkRaceResultVideoSource of 2 opens the URL
        // through openUrl. Any other value resets the play button and starts the fullscreen player
        // activity.
        if (videoUrl.isNullOrEmpty()) return

        if (appSpecsUtil.getAppSpecResponse().tjkRaceResultVideoSource == 2) {
            context?.openUrl(videoUrl)
            return
        }
        binding.renleDorRaceInfoView.resetPlayButton()
        startActivity(
            HRFullscreenStreamVideoPlayerPiPActivity.createIntent(
                requireContext(),
                videoUrl
            )
        )
    }


    private fun onRefreshClicked(view: View) {
        resultsViewModel.loadRaces(resultsViewModel.selectedDate.value)
    }

    private fun updateRaceInfoView(isPlaying: Boolean) {
        // The play button's background colour follows the selected race's course type.
        val course = CourseType.fromValue(resultsViewModel.selectedRaceValue?.raceCourseType)
        val bgBtnColor = course.getTrackBackgroundColor()
        binding.renleDorRaceInfoView.updatePlayButton(resultsViewModel.selectedRaceValue, bgBtnColor, isPlaying)
    }


    /**
     * This runs after onCreateView has built both helpers, and it clears their item animators
     * before any list is bound.
     */
    private fun setupViews() {
        binding.datePicker.setIHRDateSelectionViewListener(this)
        binding.talmetraTabs
            .setTabSelectionListener(this)
            .setBackPressListener(this)
        binding.datePicker.loadRaceResultStartDate(appSpecsUtil)
        columnSelectionUseCase.clearItemAnimator()
        resultListUseCase.clearItemAnimator()
        binding.rvResultsSummary.adapter = resultsAdapter
        setupRaceInfoListeners()
    }

    private fun setupRaceInfoListeners() {
        binding.renleDorRaceInfoView.setInfoClickListener { onInfoClicked(it) }
        binding.renleDorRaceInfoView.setPhotoFinishClickListener { onPhotoFinishClicked(it) }
    }

    private fun onInfoClicked(view: View) {
        showProgramDetail()
    }

    private fun onPhotoFinishClicked(view: View) {
        showResultsDialog()
    }

    private fun showResultsDialog() {
        // The !! throws when the fragment is not attached to an activity.
        val fragmentManager = activity?.supportFragmentManager!!
        PhotoFinishDialogFragment
            .newInstance()
            .show(fragmentManager, PhotoFinishDialogFragment.getTag())
    }

    private fun showProgramDetail() {
        ProgramRunDetailDialog.show(activity?.supportFragmentManager!!)
    }

    private fun refreshBindings() {
        binding.executePendingBindings()
    }

    /**
     * ResultsListBinder receives this as a callback. The joined URL and the arguments
     * "?HibritView=1" and '#' are passed to insertBefore.
     */
    private fun openHelpPage() {
        appNavigator.openDeepLink(
            (AppConfig.getBaseUrl() + "/yardim/Oyunlar/257/At-Yarisi--TJK-#Ganyan-Sabit-Ihtimalli-Bahiste--Cikan-At--kurali-ve-kesintiler-nasil-uygulanir")
                .insertBefore("?HibritView=1", '#')
        )
    }

    private fun onHorseClicked(runningNo: Int) {
        // The running number from a summary row becomes the selected column.
        columnSelectionUseCase.selectColumn(runningNo)
    }

    private fun scrollListToFirstVisible() {
        // This assumes renleDorRv uses a LinearLayoutManager. An empty list gives NO_POSITION,
        // and nothing scrolls.
        val position = with(binding.renleDorRv.layoutManager as LinearLayoutManager) {
            findFirstVisibleItemPosition()
        }
        if (position == RecyclerView.NO_POSITION) return
        binding.renleDorRv.scrollToPosition(position)
    }

    private fun setRefreshLayoutVisibility(visible: Int) {
        binding.selectionLayout.visibility = visible
    }

    override fun onRefresh() {

    }

    override fun onDestroyView() {
        // Cancelling the job also stops coroutines started in this fragment's coroutineContext.
        super.onDestroyView()
        job.cancel()
    }

    override fun onResume() {
        super.onResume()
        // The previous job is cancelled first so that at most one auto-refresh job from this
        // fragment is held in job.
        job.cancel()
        // When isNowAfterAppDate is true, the selected date is reset to todayDate before races
        // load.
        if (resultsViewModel.isNowAfterAppDate) {
            resultsViewModel.selectedDate.value = resultsViewModel.todayDate
            binding.datePicker.showDate(resultsViewModel.todayDate, requireActivity().supportFragmentManager)
        }

        // On the first resume, the argument date is loaded and shown once and then cleared, with
        // the current selected date as the fallback. Every later resume reloads the current
        // selected date.
        if (!hasLoaded) {
            date?.let {
                resultsViewModel.loadRaces(it)
                binding.datePicker.showDate(it, requireActivity().supportFragmentManager)
                date = null
            } ?: resultsViewModel.loadRaces(resultsViewModel.selectedDate.value)
        } else {
            resultsViewModel.loadRaces(resultsViewModel.selectedDate.value)
        }
        // hasLoaded is set only after the first load has started, which lets later date changes
        // trigger loads in handleSelectedDate.
        job = resultsViewModel.startAutoRefresh()
        hasLoaded = true
    }

    override fun onPause() {
        super.onPause()
        job.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The job must exist before observeViewModel or anything else reads coroutineContext.
        job = SupervisorJob()
        setupViews()
        observeViewModel()
    }

    override fun onTalmetraSelected(position: Int, tjkTalmetra: TalmetraUiModel) {
        // The view model records the selection first, so the weather view below reads the newly
        // selected talmetra.
        resultsViewModel.selectTalmetra(position, tjkTalmetra.id)
        binding.renleDorWeather.setTalmetra(resultsViewModel.selectedTalmetra)
        binding.renleDorWeather.setWeather(resultsViewModel.selectedTalmetra?.weather)
        binding.renleDorWeather.setRaceCourses(resultsViewModel.selectedTalmetra?.raceCourse)
    }

    override fun onDateSelected(selectionDate: String) {
        resultsViewModel.selectDate(selectionDate)
    }

    override fun isDateSelectionEnabled(): Boolean {
        return resultsViewModel.isDateSelectionEnabled
    }

    /**
     * Order matters here: the binding is inflated first, then the arguments are read, then the
     * helpers that need the binding and appSpecsUtil are built, then the date and talmetra are
     * applied, and the tab listener is added last.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_hr_results,
            container,
            false
        )

        arguments?.let {
            // bundleOf in newInstance stores a null Int, and getInt returns the default for it. So
            // a null argument and -1 both end up as null here. For example, newInstance(null, 5,
            // null) gives talmetraId = null and runningNo = 5.
            talmetraId = it.getInt("TALMETRA_ID_ARGS_KEY", -1).takeIf { it != -1 }
            runningNo = it.getInt("RUNNING_NO_ARGS_KEY", -1).takeIf { it != -1 }
            date = it.getString("DATE_ARGS_KEY")
        }

        columnSelectionUseCase =
            ColumnController(binding.renleDorColumnRv, resultsViewModel, resultsViewModel)
        resultListUseCase = ResultsListBinder(
            ::refreshBindings,
            binding.renleDorRv,
            resultsViewModel,
            parentFragmentManager,
            requireActivity().supportFragmentManager,
            appSpecsUtil,
            requireContext(),
            ::openHelpPage
        )
        binding.talmetraTabs.setFromResult(true)
        val bundle = arguments
        // These keys are separate from the ones newInstance writes. Without a date, the app time
        // is formatted as the selected date, and a missing talmetraCode skips both steps.
        val talmetraCode = bundle?.getString("talmetraCode")
        val date = bundle?.getString("date")

        // A talmetraCode sets the selected date and programTalmetraName before the picker below
        // shows the date.
        talmetraCode?.let {
            resultsViewModel.selectedDate.value = date ?: DateFormats.formatDate(resultsViewModel.appTimeMillis)
            resultsViewModel.programTalmetraName = it
        }

        // An argument date becomes the selected date. Otherwise the picker shows the current
        // selectedDate value.
        this.date?.let {
            resultsViewModel.setSelectedDate(it)
            binding.datePicker.showDate(it, requireActivity().supportFragmentManager)
        } ?: binding.datePicker.showDate(
            resultsViewModel.selectedDate.value,
            requireActivity().supportFragmentManager
        )

        // The talmetra id from the arguments is handed to the view model only when it was present
        // and not -1.
        this.talmetraId?.let {
            resultsViewModel.selectTalmetraId(it)
        }

        // The listener is registered after the arguments have been applied.
        binding.contentBinding.tabLayout.addOnTabSelectedListener(tabSelectedListener)

        return binding.root
    }

    companion object {
        /**
         * The bundle keys must match the ones onCreateView reads. A null talmetraId or runningNo
         * is read back as null there.
         */
        fun newInstance(
            talmetraId: Int?,
            runningNo: Int?,
            date: String?
        ): RenleDorFragment {
            val fragment = RenleDorFragment()
            fragment.arguments = bundleOf(
                "TALMETRA_ID_ARGS_KEY" to talmetraId,
                "RUNNING_NO_ARGS_KEY" to runningNo,
                "DATE_ARGS_KEY" to date
            )
            return fragment
        }
    }
}
