/*
 * Loads a list of hippodromes (talmetras), then the probables races and AGF tabs for the selected
 * one, from the bulletin API. Each request runs on the io scheduler and is observed on the main
 * thread. Results are published through LiveData and single-event holders, and the chosen
 * talmetra, column indexes and runners are kept in HRProbableAgfSelections, which is reset when
 * the presenter is built. loadHippodromes must pick a talmetra before loadAgfTabs or
 * loadProbableAgf can request anything. With no viewModel set, no request is made.
 */
package bridator.probables_agf.presenter

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.LoadingState
import app.bulletin.api.BulletinApi
import app.defaults.unboxOrFalse
import app.ext.SharedViewModel
import app.ext.SingleEvent
import com.teldadex.bridator.probables_agf.repo.value
import com.teldadex.bridator.probables_agf.repo.hasValue
import app.ext.setEventValue
import app.mapper.TalmetraMapper
import app.network.ApiObserver
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.core.RequestError
import com.teldadex.bulletin.data.model.ProbableAgfRace
import com.teldadex.bulletin.data.model.TjkAgfModel
import com.teldadex.bulletin.data.model.TjkGarmeNoModel
import com.teldadex.bulletin.data.model.TjkProbableAgfModel
import com.teldadex.bulletin.data.model.TjkRaces
import com.teldadex.common.model.talmetra.TalmetraUiModel
import com.teldadex.common.model.talmetra.TjkTalmetra
import com.teldadex.common.ui.base.BaseViewModel
import com.teldadex.bridator.probables_agf.repo.HRProbableAgfColumnSelection
import com.teldadex.bridator.probables_agf.repo.HRProbableAgfSelections
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class ProbableAgfPresenter(
    tjkBulletinApi: BulletinApi,
    val selections: HRProbableAgfSelections,
    private val talmetraMapper: TalmetraMapper
) {
    /**
     * Must be set through setListener before an AGF response with a single tab arrives, or
     * onSingleGarmeNo throws on an uninitialised property.
     */
    private lateinit var listener: ProbableAgfListener
    /**
     * Besides supplying the disposable container for every request, it receives the loading state
     * and request errors; while it is null, each load method returns without calling the API.
     */
    var viewModel: BaseViewModel? = null
    /**
     * Index into the AGF tab list; getRacesForTab and getRunner overwrite it, and loadAgfTabs
     * drops it to 0 when only one tab comes back.
     */
    var selectedTab: Int = 0
    var selectedRunner: Int = 0
    var selectedColumn: Int = 0
    private val api = tjkBulletinApi
    val emptyState = SharedViewModel<SingleEvent<Boolean>>()
    val hippodromes = MutableLiveData<ArrayList<TjkTalmetra>>()
    val probableRaces = SharedViewModel<SingleEvent<ArrayList<ProbableAgfRace>>>()
    val errorState = SharedViewModel<SingleEvent<Boolean>>()
    val raceChangedState = MutableLiveData<Boolean>()
    val agfTabs = SharedViewModel<SingleEvent<ArrayList<TjkGarmeNoModel>>>()
    var talmetraList = arrayListOf<TjkTalmetra>()
    /**
     * Holds the last non-empty probables response; an empty or failed response leaves it
     * unchanged.
     */
    var races = arrayListOf<ProbableAgfRace>()
    /**
     * Races of the tab that was selected when the last AGF response arrived.
     */
    var tabRaces = arrayListOf<TjkRaces?>()
    private var firstLoad = true

    /**
     * Each presenter starts with no leftover talmetra, column or runner choice from an earlier
     * screen.
     */
    init {
        selections.reset()
    }


    /**
     * Sets the LOADING state on subscribe; both handlers in loadHippodromes later set it back to
     * COMPLETE.
     */
    private fun showLoading(disposable: Disposable) {
        viewModel?.sessionExpiredEvent?.value = LoadingState.LOADING
    }


    /**
     * Prefers the talmetra flagged selected, else the first one; callers pass a non-empty list.
     */
    private fun resolveTalmetraId(model: BaseModel<ArrayList<TjkTalmetra>>): Int? {
        // With ids 4 and 7 and only 7 flagged, this returns 7; with none flagged it returns 4.
        return model.data.find { it.isSelected.unboxOrFalse() }?.id
            ?: model.data[0].id
    }

    fun getSelectedTalmetraId(): Int? = selections.selectedTalmetra.value

    fun getSelectedRace(): ProbableAgfRace? {
        if (races.isEmpty()) return null
        // loadProbableAgf keeps this index within 0..races.size - 1 when it stores a response.
        return races[selections.probablesColumnIndex.value]
    }

    /** Shows the probables (0) or the AGF (1) page of the screen. */
    fun setSelectedRace(index: Int) {
        selectedColumn = index
    }

    fun selectRace(index: Int) {
        selections.selectHorse(index)
    }

    fun setRunnerTriple(runnerTriple: Triple<Int?, Int?, Int>) {
        selections.putRunnerTriple(runnerTriple)
    }

    fun setListener(newListener: ProbableAgfListener) {
        listener = newListener
    }

    /**
     * For races flagged [false, true, true] this returns 1; a null list or one with no flagged
     * race gives 0.
     */
    fun findFirstActiveRaceIndex(list: ArrayList<ProbableAgfRace>?): Int {
        list?.forEachIndexed { index, race ->
            if (race.isSelected.unboxOrFalse()) return index
        }
        return 0
    }

    fun getTalmetraUiModel(): TalmetraUiModel? {
        val currentList = hippodromes.value
        // If no loaded hippodrome has the selected id, the mapper receives null.
        val selectedTalmetra = currentList?.firstOrNull { it.id == getSelectedTalmetraId() }
        return talmetraMapper.toTalmetraUiModel(selectedTalmetra)
    }

    fun getTalmetraUiModels(): ArrayList<TalmetraUiModel> {
        // Talmetras the mapper turns into null are left out, so the result can be shorter than
        // talmetraList.
        return ArrayList(
            talmetraList
                .mapNotNull { talmetraMapper.toTalmetraUiModel(it) })
    }

    fun loadAgfTabs() {
        // A missing talmetra is shown as an error rather than skipped silently.
        if (getSelectedTalmetraId() == null) {
            errorState.setEventValue(true)
            return
        }
        // clearBulletinInfo supplies the container the subscription is added to.
        val disposable = viewModel?.clearBulletinInfo() ?: return
        api.getAgf(getSelectedTalmetraId() ?: return)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiObserver<BaseModel<TjkAgfModel>>() {
                override fun onSuccess(data: BaseModel<TjkAgfModel>) {
                    // A null or empty AGF list is shown as an error, and the tabs held from before
                    // stay as they are.
                    if (data.data.agfs.isNullOrEmpty()) {
                        errorState.setEventValue(true)
                    } else {
                        errorState.setEventValue(false)
                        // When only one tab remains but the second was selected, the selection
                        // falls back to the first tab and the listener is told to reset.
                        if (data.data?.agfs?.size == 1 && selectedTab == 1) {
                            selectedTab = 0
                            listener.onReset()
                        }
                        // Races flagged selected in the first tab update the first-tab column
                        // index; every later tab updates the second-tab index, called once per
                        // flagged race in list order.
                        data.data?.agfs?.forEachIndexed { index, garmeNoModel ->
                            if (index == 0) {
                                garmeNoModel.getRaces().forEachIndexed { index, races ->
                                    if (races?.isSelected == true)
                                        selections.updateAgfColumnIndexTabFirst(
                                            true,
                                            index
                                        )
                                }
                            } else
                                garmeNoModel.getRaces().forEachIndexed { index, races ->
                                    if (races?.isSelected == true)
                                        selections.updateAgfColumnIndexTabSecond(true, index)
                                }
                        }
                        // Read after the possible tab reset above, so with a single tab it takes
                        // tab 0.
                        tabRaces = data.data?.agfs?.get(selectedTab)?.getRaces() ?: arrayListOf()
                        agfTabs.setEventValue(data.data.agfs)
                    }
                }

                override fun onError(error: RequestError) {
                    errorState.setEventValue(true)
                }

            }).addTo(disposable)
    }

    fun loadProbableAgf() {
        val talmetraId = getSelectedTalmetraId() ?: return
        val disposable = viewModel?.clearBulletinInfo() ?: return
        api.getProbables(talmetraId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiObserver<BaseModel<TjkProbableAgfModel>>() {
                override fun onSuccess(data: BaseModel<TjkProbableAgfModel>) {
                    val columnIndex =
                        if (data.data.races.isNullOrEmpty()) 0
                        else findFirstActiveRaceIndex(data.data.races)

                    if (!data.data.races.isNullOrEmpty()) {
                        errorState.setEventValue(false)
                        races = data.data.races ?: arrayListOf()
                        // Keeps the stored index at most races.size - 1; with 5 races, the highest
                        // index stored is 4.
                        val correctColumnIndex =
                            if (columnIndex + 1 > races.size) races.size - 1
                            else columnIndex
                        selections.setProbablesColumnIndex(true, correctColumnIndex)
                        data.data.races?.let { probableRaces.setEventValue(it) }

                        // Only set true when a race after the first is chosen; this method never
                        // sets it back to false.
                        if (correctColumnIndex > 0) {
                            raceChangedState.value = true
                        }

                        // Passes the talmetra id together with the race number of the chosen
                        // column.
                        selections.ensureSelected(
                            talmetraId,
                            data.data.races!![correctColumnIndex].raceNo
                        )

                    } else
                        errorState.setEventValue(true)
                }

                override fun onError(error: RequestError) {
                    errorState.setEventValue(true)
                }

            }).addTo(disposable)
    }

    fun getGarmeNoList(): ArrayList<TjkGarmeNoModel>? {
        return agfTabs.value?.peekContent()
    }

    fun getRacesForTab(tab: Int): ArrayList<TjkRaces?>? {
        // The tab is recorded even when no AGF tabs are held and null is returned.
        selectedTab = tab
        return if (agfTabs.value?.peekContent().isNullOrEmpty()) null
        else agfTabs.value?.peekContent()?.get(tab)?.getRaces()
    }

    fun getRunner(tab: Int): TjkRaces? {
        selectedTab = tab
        // Tab 0 reads the first-tab column index, any other tab reads the second, and an unset
        // index counts as 0; elementAtOrNull gives null when the index is past the last race.
        val selection: Int = if (tab == 0)
            selections.agfColumIndexTabFirst.value ?: 0
        else
            selections.agfColumIndexTabSecond.value ?: 0

        return agfTabs.value?.peekContent()?.get(tab)?.getRaces()?.elementAtOrNull(selection)
    }

    fun reset() {
        selections.clearColumnRunners()
    }

    /**
     * The list holds at most the single race at probablesColumnIndex, and it is empty when races
     * is empty or the index matches none.
     */
    fun getSelectedRaces(): List<ProbableAgfRace> {
        val list = mutableListOf<ProbableAgfRace>()
        races.forEachIndexed { index, race ->
            if (index == selections.probablesColumnIndex.value) list.add(race)
        }
        return list
    }

    fun loadHippodromes() {

        val disposable = viewModel?.clearBulletinInfo() ?: return
        api.getProbableHippodromes()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading(it) }
            .subscribeWith(object : ApiObserver<BaseModel<ArrayList<TjkTalmetra>>>() {
                override fun onSuccess(data: BaseModel<ArrayList<TjkTalmetra>>) {
                    // Clears the loading state before the data is checked, so an empty response
                    // also ends loading.
                    viewModel?.sessionExpiredEvent?.value = LoadingState.COMPLETE
                    if (data.data.isNullOrEmpty())
                        emptyState.setEventValue(true)
                    else {
                        // An existing talmetra choice survives a reload; one is picked only when
                        // none is held yet.
                        if (!selections.selectedTalmetra.hasValue || selections.selectedTalmetra.value == null) {
                            selections.selectedTalmetra =
                                Pair(
                                    true,
                                    resolveTalmetraId(data)
                                )
                            
                        }
                        // talmetraList backs getTalmetraUiModels, while hippodromes is what
                        // getTalmetraUiModel searches for the selected id.
                        talmetraList = data.data
                        hippodromes.value = data.data
                        emptyState.setEventValue(false)
                    }
                }

                override fun onError(error: RequestError) {
                    viewModel?.sessionExpiredEvent?.value = LoadingState.COMPLETE
                    // Codes 600 and 10600 go straight to the empty state; any other error goes to
                    // viewModel.raceList, shows the empty state only if no hippodrome list was
                    // loaded before, and otherwise restores the fallback selection.
                    when (error.code) {
                        600, 10600 -> emptyState.setEventValue(true)
                        else -> {
                            viewModel?.raceList?.value = error
                            if (hippodromes.value == null) emptyState.setEventValue(true)
                            else selections.restoreFallbackSelection()
                        }
                    }
                }

            }).addTo(disposable)
    }

    /**
     * Goes through getRunner, which stores selectedTab again with its current value.
     */
    fun getCurrentRunner(): TjkRaces? = getRunner(selectedTab)

    /**
     * Read from selections on every access, so it is never cached here.
     */
    val columnSelection: HRProbableAgfColumnSelection
        get() = selections.getCurrentColumnSelection()

}
