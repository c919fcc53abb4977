/*
 * Shows horse-race probables in three tabs and keeps the tabs, the lists and a no-data message in
 * step with the activity-scoped HRBulletinViewModel. onCreateView inflates the binding, builds the
 * BetSelectionController that drives both RecyclerViews, and subscribes every observer;
 * onViewCreated and all handlers then rely on that binding and controller already existing. Loaded
 * races flow from the repository LiveData into the controller, selectAvailableTab may move off an
 * empty tab, and loadBets for the selected tab feeds showProbables. Tab changes reload bets the
 * same way and ask the repository to refresh. Queued bet-type and race changes pass through a
 * warning dialog unless its do-not-show preference is set.
 */
package bridator.probables

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.ui.binding.MainTabsBinding
import com.teldadex.R
import com.teldadex.api.core.RequestError
import com.teldadex.bulletin.data.model.probable.TjkProbable
import com.teldadex.bulletin.data.model.probable.TjkProbableBet
import com.teldadex.bulletin.data.model.probable.TjkProbableRace
import com.teldadex.common.dialogs.DialogListener
import com.teldadex.common.enums.BetType2
import com.teldadex.bridator.bulletin.HRBulletinViewModel
import com.teldadex.bridator.dialog.tutorial.HighlightTutorialDialog
import com.teldadex.bridator.dialog.tutorial.ProbablesTutorialDialog
import com.teldadex.bridator.dialog.warnings.CouponWarningDialogs
import com.google.android.material.tabs.TabLayout
import com.garnofen.analytics.domain.model.PageSource
import bulletin.ui.BetSelectionController
import app.ext.SingleEvent
import app.ext.isUnavailable
import app.ext.observeFragment
import app.ext.observeFragmentEvent
import app.ext.postRefresh
import app.ext.setVisibilityForAll
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import page.BetPage
import analytics.pagesource.PageSourceResolver
import preferences.PreferencesHelper
import app.button.SelectionProbable
import app.defaults.CollectionUtils

/**
 * Both the page-source lookup and resetScroll serve the BetPage contract; requestCode always
 * returns Int.MIN_VALUE.
 */
class HRProbablesFragment : BaseFragment(), CoroutineScope by MainScope(), BetPage {
    override val requestCode: Int
        get() = Int.MIN_VALUE

    companion object {

        fun create(): HRProbablesFragment {
            return HRProbablesFragment()
        }
    }

    /**
     * Assigned in onCreateView; every handler reads it, so none may run before the view is
     * created.
     */
    private lateinit var mBinding: MainTabsBinding
    val viewModel by activityViewModels<HRBulletinViewModel>()

    /**
     * Created in onCreateView before observeViewModel, because two of the observed event streams
     * and the tab listener's work come from this controller.
     */
    private lateinit var probablesListUseCase: BetSelectionController

    @Inject
    lateinit var clickStreamMapper: PageSourceResolver

    /**
     * The item argument is ignored; the result depends only on the selected tab and the no-data
     * message.
     */
    override fun getPageSource(item: Any?): PageSource? {
        return getPageSource()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val isFobBetType = BetType2.isAnyFixedType(viewModel.repository.currentBet?.type)
        // The tutorial is skipped for fixed-type bets and whenever the stored flag is already
        // true.
        if (!isFobBetType && !PreferencesHelper.getBoolean(
                prefHelper,
                "probables_tutorial_shown",
                false
            )
        ) {
            showTutorial()
        }

        setHeaderLabel(isFobBetType)
    }

    /**
     * The header column reads "oran" for FOB bulletins and "ganyan" for normal bulletins.
     */
    private fun setHeaderLabel(isFobBetType: Boolean) {
        mBinding.tvThird.text = getString(
            if (isFobBetType) R.string.oran else R.string.hr_label_ganyan
        )
    }

    /**
     * Maps tab positions 0, 1 and 2 to fixed codes and any other position to -1, but a visible
     * no-data message overrides all of them. Example: tab 1 selected with lists shown gives 222;
     * the same tab with tvFifth visible gives 220.
     */
    fun getPageSource(): PageSource {
        val tabSource = when (mBinding.stretchedTabs.selectedTabPosition) {
            0 -> 221
            1 -> 222
            2 -> 223
            else -> -1
        }
        val effectiveSource = if (mBinding.tvFifth.visibility == View.VISIBLE) {
            220
        } else {
            tabSource
        }
        return clickStreamMapper.toPageSource(effectiveSource, null)
    }

    override fun resetScroll() {
        // resetScroll can be called before onCreateView has run, so the binding is checked first.
        if (::mBinding.isInitialized) {
            mBinding.rvSecond.scrollToPosition(0)
            mBinding.rvFirst.scrollToPosition(0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_hr_probables,
            container,
            false
        )

        mBinding.stretchedTabs.addOnTabSelectedListener(tabSelectedListener)
        probablesListUseCase = BetSelectionController(
            horseListView = mBinding.rvFirst,
            probableListView = mBinding.rvSecond,
            viewModel = viewModel
        )
        observeViewModel()
        // The header label is set in onViewCreated.
        applyTabTextStyle(mBinding.stretchedTabs.getTabAt(0), R.style.BridaTorAppTabItemSelected)

        return mBinding.root
    }

    private fun observeViewModel() {
        // Seven subscriptions in all; the two event streams from the controller use
        // observeFragmentEvent, the rest observe ViewModel LiveData with this fragment as owner.
        observeFragment(this, viewModel.repository.probableRacesLiveData) {
            onProbablesLoaded(it)
        }

        observeFragment(this, viewModel.columnChangeEvent) {
            onBetsRefreshed(it)
        }

        observeFragment(this, viewModel.errorLiveData) {
            onProbablesError(it)
        }

        observeFragmentEvent(probablesListUseCase.getQueuedBets()) {
            onBetTypeChangeRequested(it)
        }

        observeFragmentEvent(probablesListUseCase.getRaceNumbers()) {
            onRaceSelectionRequested(it)
        }

        observeFragment(this, viewModel.bulletinLiveData) {
            onCountdownChanged(it)
        }

        observeFragment(this, viewModel.completeSelectedLiveData) {
            onStateChanged(it)
        }
    }

    /**
     * Reads the controller's races, so it must run after setProbableRaces. Selecting a different
     * tab fires onTabSelected, which reloads bets and refreshes the repository; selecting the
     * already-selected tab only reaches the empty onTabReselected.
     */
    private fun selectAvailableTab() {
        // Switches away from a selected tab whose bet has no probables.
        val ikiliBet = findBet(BetType2.IKILI_FIXED, BetType2.IKILI)
        val sirali_ikiliBet = findBet(BetType2.SIRALI_IKILI_FIXED, BetType2.SIRALI_IKILI)
        val cifteBet = findBet(BetType2.CIFTE_FIXED, BetType2.CIFTE)
        val ikili_empty = CollectionUtils.isNullOrEmpty(ikiliBet?.probables)
        val sirali_empty = CollectionUtils.isNullOrEmpty(sirali_ikiliBet?.probables)
        val cifte_empty = CollectionUtils.isNullOrEmpty(cifteBet?.probables)

        // If currently on an empty tab, jump to the next available non-empty one.
        when ( mBinding.stretchedTabs.getSelectedTabPosition() ) {
            // Example: on tab 0 with ikili empty, sirali empty and cifte non-empty, tab 2 is
            // selected.
            0 -> { // currently selected is "ikili"
                if( ikili_empty && !sirali_empty){
                    mBinding.stretchedTabs.getTabAt(1)?.select()
                } else if( ikili_empty && sirali_empty && !cifte_empty) {
                    mBinding.stretchedTabs.getTabAt(2)?.select()
                }
            }
            1 -> { // currently selected is "sıralı ikili"
                if( sirali_empty && !ikili_empty){
                    mBinding.stretchedTabs.getTabAt(0)?.select()
                } else if( sirali_empty && ikili_empty && !cifte_empty) {
                    mBinding.stretchedTabs.getTabAt(2)?.select()
                }
            }
            else -> { // else should be 2nd tab
                // On tab 2 with no cifte probables, ikili is preferred over sirali; if all three
                // are empty the tab stays.
                if( cifte_empty) {
                    if (!ikili_empty)
                        mBinding.stretchedTabs.getTabAt(0)?.select()
                    else if (!sirali_empty)
                        mBinding.stretchedTabs.getTabAt(1)?.select()
                }
            }
        }

        // This second pass runs after the when block and can move the tab again: when ikili has
        // probables nothing more happens; otherwise sirali moves tab 0 to tab 1, and failing that
        // a non-empty cifte selects tab 2.
        if (ikiliBet != null && !CollectionUtils.isNullOrEmpty(ikiliBet.probables)) {
        } else if (sirali_ikiliBet != null && !CollectionUtils.isNullOrEmpty(sirali_ikiliBet.probables)) {
            if (mBinding.stretchedTabs.getSelectedTabPosition() == 0) {
                mBinding.stretchedTabs.getTabAt(1)?.select()
            }
        } else if (!cifte_empty) {
            mBinding.stretchedTabs.getTabAt(2)?.select()
        }

    }
    /**
     * Looks only at the first race; returns null when there are no races, no bets or no bet
     * matching the current mode.
     */
    private fun findBet(fobBetType: BetType2, normalBetType: BetType2): TjkProbableBet? {
        // The active mode decides whether the FOB or the normal bet type is matched.
        return probablesListUseCase.getProbableRaces()
            ?.getOrNull(0)
            ?.bets
            ?.firstOrNull {
                if (viewModel.repository.isFobMode()) fobBetType.isIt(it.betTypeId)
                else normalBetType.isIt(it.betTypeId)
            }
    }

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        // Order matters: the scroll is reset and the bets for the new position loaded before the
        // headers are set, and the selection is cleared before the repository refresh.
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                applyTabTextStyle(it, R.style.BridaTorAppTabItemSelected)
                probablesListUseCase.resetScroll()
                val probablesList = probablesListUseCase.loadBets(it.position)
                showProbables(probablesList)
                if (it.position == 2) {
                    mBinding.tvFourth.visibility=View.VISIBLE
                    mBinding.tvFirst.text = context?.getString(R.string.fragment_horse_racing_title_cifte)
                    //Cifte bette sonraki yaris text'ini ekleyelim
                    val activeRace = viewModel.repository.currentRace
                    // The next-race label is the current race number plus one, e.g. race 5 gives
                    // 6; with no current race it shows 1.
                    val selectedRaceNo = activeRace?.number ?: 0
                    if(probablesList.isNotEmpty())
                      mBinding.tvFourth.text = String.format(mBinding.tvFourth.context.getString(R.string.x_next_horse), selectedRaceNo+1)
                    else
                        mBinding.tvFourth.text=""

                } else {
                    mBinding.tvFourth.visibility=View.GONE
                    if (it.position == 0) {
                        mBinding.tvFirst.text = context?.getString(R.string.fragment_horse_racing_title_ikili)
                    } else {
                        mBinding.tvFirst.text = context?.getString(R.string.fragment_horse_racing_title_sirali_ikili)
                    }
                }

                probablesListUseCase.clearSelection()
                viewModel.repository.refresh()
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            // Restores the plain style so only the selected tab keeps the highlighted text
            // appearance.
            applyTabTextStyle(tab, R.style.BridaTorAppTabItem)
        }

    }

    /**
     * A null or empty list hides the tabs and both containers and shows tvFifth instead.
     */
    private fun onProbablesLoaded(probablesList: ArrayList<TjkProbableRace>?) {
        if (probablesList != null && probablesList.isNotEmpty()) {
                listOf(
                    mBinding.stretchedTabs,
                    mBinding.llContainer,
                    mBinding.rlContainer
                ).setVisibilityForAll(View.VISIBLE)
            mBinding.tvFifth.visibility = View.GONE

            probablesListUseCase.setProbableRaces(probablesList)
            selectAvailableTab()

            // The scroll is reset only after a pending race change or while a request is in
            // progress; otherwise the list keeps its position. A race change also clears its flag
            // and re-posts bulletinLiveData, which this fragment observes through
            // onCountdownChanged.
            val raceChanged = viewModel.repository.hasPendingRaceChange()
            val skipScroll: Boolean = when {
                raceChanged -> {
                    viewModel.repository.setPendingRaceChange(false)
                    viewModel.bulletinLiveData.postRefresh()
                    false
                }
                viewModel.isRequestInProgressValue() -> false
                else -> true
            }
            if (!skipScroll) probablesListUseCase.resetScroll()
            // Loads for whatever tab selectAvailableTab left selected, then lets the controller
            // place any queued bet on the fresh list.
            showProbables(probablesListUseCase.loadBets(mBinding.stretchedTabs.selectedTabPosition, skipScroll))
            probablesListUseCase.placeQueuedBet()
        } else {
                listOf(
                    mBinding.stretchedTabs,
                    mBinding.llContainer,
                    mBinding.rlContainer
                ).setVisibilityForAll(View.GONE)
            mBinding.tvFifth.visibility = View.VISIBLE
        }
    }

    /**
     * The event value is ignored; any column change drops the horse and bet selections and
     * reattaches the ViewModel to the repository.
     */
    private fun onBetsRefreshed(event: SingleEvent<*>?) {
        probablesListUseCase.resetHorseSelection()
        probablesListUseCase.clearSelection()
        viewModel.repository.attachViewModel(viewModel)
        // Unlike the tab listener, this updates the next-race label on tab 2 without checking
        // whether the list is empty.
        if (mBinding.stretchedTabs.selectedTabPosition == 2) {
            val activeRace = viewModel.repository.currentRace
            val selectedRaceNo = activeRace?.number ?: 0
            mBinding.tvFourth.text = String.format(mBinding.tvFourth.context.getString(R.string.x_next_horse), selectedRaceNo+1)
        }
    }

    /**
     * The error value is ignored; the tabs are hidden and the empty list makes showProbables
     * display the no-data text.
     */
    private fun onProbablesError( error: RequestError?) {
            listOf(
                mBinding.stretchedTabs,
                mBinding.llContainer,
                mBinding.rlContainer
            ).setVisibilityForAll(View.GONE)
        showProbables( ArrayList())
    }
    /**
     * When the warning is shown, the bet is submitted only from the dialog's onCancel callback;
     * submitBet must come before flushPending in both branches.
     */
    private fun onBetTypeChangeRequested( data: SelectionProbable) {
        if (!PreferencesHelper.getBoolean(prefHelper, "hr_bet_type_dialog_do_not_show_again", false)) {
            CouponWarningDialogs.showBetTypeChangeWarning(requireActivity(), object : DialogListener {
                override fun onCancel() {
                    super.onCancel()
                    probablesListUseCase.submitBet(data)
                    probablesListUseCase.flushPending()
                    Toast.makeText(requireContext(), getString(R.string.bet_type_changed), Toast.LENGTH_LONG).show()
                }
            })
        } else {
            probablesListUseCase.submitBet(data)
            probablesListUseCase.flushPending()
            Toast.makeText(requireContext(), getString(R.string.bet_type_changed), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * As with bet types, the race number is applied only from onCancel when the warning dialog is
     * shown, or at once when the preference suppresses it.
     */
    private fun onRaceSelectionRequested( raceNumber: Int) {
        if (!PreferencesHelper.getBoolean(prefHelper, "hr_race_selection_dialog_do_not_show_again", false)) {
            CouponWarningDialogs.showRaceSelectionChangeWarning(requireActivity(), object : DialogListener {
                override fun onCancel() {
                    super.onCancel()
                    probablesListUseCase.setRaceNumber(raceNumber)
                    Toast.makeText(requireContext(), getString(R.string.race_selection_changed), Toast.LENGTH_LONG).show()
                }
            })
        } else {
            probablesListUseCase.setRaceNumber(raceNumber)
            Toast.makeText(requireContext(), getString(R.string.race_selection_changed), Toast.LENGTH_LONG).show()
        }
    }

    // Skips the refresh while the fragment is not available.
    private fun onCountdownChanged(change: Boolean?) {
        if (isUnavailable()) return
        probablesListUseCase.refreshBetColumns()
    }

    /**
     * The Boolean is ignored; any emission triggers the same column refresh as a countdown change.
     */
    private fun onStateChanged(change: Boolean?) {
        if (isUnavailable()) return
        probablesListUseCase.refreshBetColumns()
    }

    private fun showTutorial() {
        val dialog = ProbablesTutorialDialog.newInstance()
        // Shown through childFragmentManager under the tag defined by HighlightTutorialDialog.
        dialog.show(childFragmentManager, HighlightTutorialDialog.CLASS_NAME)
    }

    /**
     * Only the containers and the message are toggled; the tabs stay visible so the user can
     * switch away from an empty tab.
     */
    private fun showProbables(probablesList: ArrayList<TjkProbable>) {
        if (probablesList.isEmpty()) {
            mBinding.rlContainer.visibility = View.GONE
            mBinding.llContainer.visibility = View.GONE
            mBinding.tvFifth.visibility = View.VISIBLE
            // The cifte-specific message is used only in fixed-odds mode on tab 2; every other
            // empty case gets the general message.
            if (viewModel.repository.isFobMode() && mBinding.stretchedTabs.selectedTabPosition == 2) {
                mBinding.tvFifth.text = getString(R.string.hr_probables_cifte_fob_no_data)
            } else {
                mBinding.tvFifth.text = getString(R.string.hr_probables_agf_no_data)
            }
        } else {
            mBinding.rlContainer.visibility = View.VISIBLE
            mBinding.llContainer.visibility = View.VISIBLE
            mBinding.tvFifth.visibility = View.GONE
        }
    }

    /**
     * Only affects tabs with a custom view; TextViews inside it whose text matches the tab text
     * receive the style, and a null tab or custom view changes nothing.
     */
    private fun applyTabTextStyle(tab: TabLayout.Tab?, style: Int) {
        val tabs = ArrayList<View>()
        tab?.customView?.findViewsWithText(tabs, tab.text, View.FIND_VIEWS_WITH_TEXT)
        tabs.forEach { view ->
            (view as? TextView)?.let { textView ->
                TextViewCompat.setTextAppearance(textView, style)
            }
        }
    }
}
