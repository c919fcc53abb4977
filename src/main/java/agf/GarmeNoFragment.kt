/*
 * Shows a race's horse list in a two-tab screen and forwards horse taps to the bulletin screen
 * shared with the activity. A fragment-scoped GarmeNoViewModel builds the rows, loading state, tab
 * availability and navigation events. Two activity-scoped view models supply the selected hip,
 * column, race, refresh signals and keyboard visibility. The binding exists only between
 * onCreateView and onDestroyView, so every view access is null-safe. Observers are registered in
 * onViewCreated and bound to viewLifecycleOwner, so they stop when the view is destroyed.
 */
package agf

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.base.viewmodel.LoadingState
import app.button.TjkAgfLineUIModel
import app.ext.SingleEvent
import app.ext.launchWhenStarted
import app.ext.observeFragment
import app.ext.observeFragmentEvent
import app.helpers.setOnSafeTabListener
import app.ui.binding.FragmentHrGarmeNoBinding
import page.BetPage
import com.teldadex.R
import com.teldadex.bulletin.data.model.TjkHorse
import com.teldadex.bridator.BridaTorActivityViewModel
import com.teldadex.bridator.bulletin.HRBulletinViewModel
import com.teldadex.bridator.bulletin.tab.garmeno.presentation.GarmeNoViewModel
import com.teldadex.bridator.bulletin.tab.garmeno.presentation.HiltGarmeNoFragment
import com.google.android.material.tabs.TabLayout
import com.garnofen.analytics.domain.model.PageSource

class GarmeNoFragment : HiltGarmeNoFragment(), BetPage {
    /**
     * Assigned in onCreateView and cleared in onDestroyView. It is null whenever no view exists,
     * which is why every use goes through ?.
     */
    var binding: FragmentHrGarmeNoBinding? = null
        private set

    companion object {
        fun newInstance() = GarmeNoFragment()
    }

    private val agfViewModel: GarmeNoViewModel by viewModels()
    /**
     * The activity-scoped models are shared with other fragments of the same activity, so changes
     * made elsewhere arrive here through their LiveData and flows.
     */
    private val bulletinViewModel: HRBulletinViewModel by activityViewModels()

    /**
     * This adapter is a fragment field, so it outlives each view instance. It is attached in
     * onViewCreated and detached in onDestroyView.
     */
    private val adapter: HorseListAdapter = HorseListAdapter()

    private val bridaTorViewModel: BridaTorActivityViewModel by activityViewModels()

    override fun getPageId(): Int {
        return 23
    }

    override fun getPageSource(arg: Any?): PageSource? {
        return null
    }

    override fun onResume() {
        super.onResume()

        agfViewModel.apply {
            // The hip and column are re-read on every resume because the shared repository may
            // have changed while this fragment was paused. onViewCreated seeds the same two values
            // for the first display.
            selectedHipId = bulletinViewModel.repository.getSelectedHipId()
            selectedColumn = bulletinViewModel.repository.getSelectedColumnInfo().column
        }
    }

    override fun onInitialized() {
        // Returns the list to its first row.
        binding?.recyclerView?.scrollToPosition(0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This works because onCreateView has already inflated the binding by the time
        // onViewCreated runs.
        binding?.recyclerView?.adapter = adapter
        adapter.onItemClickListener = this::onHorseSelected
        agfViewModel.apply {
            selectedHipId = bulletinViewModel.repository.getSelectedHipId()
            selectedColumn = bulletinViewModel.repository.getSelectedColumnInfo().column
        }
        // Observers are registered before the tabs are set up, so tab-driven view model changes
        // land on live observers.
        observeViewModels()
        setupTabs()
    }

    private fun setupTabs() {
        binding?.tabLayout?.setOnSafeTabListener(
            ::onTabSelected,
            ::ignoreTabUnselected,
            ::ignoreTabReselected
        )
        // Posting defers the first-tab selection to the view's message queue, after the listener
        // above is attached.
        binding?.tabLayout?.post {
            selectFirstTab()
        }
    }

    /**
     * This is a no-op, passed only because setOnSafeTabListener takes three callbacks.
     */
    private fun ignoreTabUnselected(it: TabLayout.Tab) {
    }

    private fun ignoreTabReselected(it: TabLayout.Tab) {
    }

    private fun selectFirstTab() {
        binding?.tabLayout?.getTabAt(0)?.select()
    }

    private fun observeViewModels() {
        // AGF listesi güncellendi
        agfViewModel.itemsLiveData.observe(viewLifecycleOwner) { items ->
            updateRaceList(items)
        }

        // Boş durum kontrolü
        agfViewModel.emptyStateLiveData.observe(viewLifecycleOwner) { isEmpty ->
            setLoadingState(isEmpty)
        }

        // Klavye açıldığında/kapandığında
        var isKeyboardVisible = false
        // The latest keyboard visibility is stored in a local variable captured by both lambdas,
        // so the loading observer below reads the current value on each emission.
        launchWhenStarted {
            bridaTorViewModel.visibilityEventFlow.collect { isVisible ->
                isKeyboardVisible = isVisible
            }
        }

        // Loading state değişti
        agfViewModel.loadingState.observe(viewLifecycleOwner) { loadingState ->
            handleLoadingState(loadingState, isKeyboardVisible)
        }

        // Ayak seçildi
        var columnSelectionFlag = false
        // The flag raised here is consumed by the navigationEvent branch, which resets tab 0 after
        // a column change.
        bulletinViewModel.columnChangeEvent.observe(viewLifecycleOwner) { event ->
            columnSelectionFlag = true
            reloadRaces(event)
        }
        bulletinViewModel.horseListLiveData.observe(viewLifecycleOwner) { isEmpty  ->
            onRefreshRequested(isEmpty)
        }

        // Sekme durumları güncellendi
        observeFragment(agfViewModel.toggleStateLiveData) {
            // A Pair of tab-availability flags drives clickability and text colour of tabs 0 and
            // 1.
            updateTabTextColors(it)
        }

        // Tab seçimi güncellendi
        observeFragmentEvent(agfViewModel.navigationEvent) { availability ->
            binding?.tabLayout?.post {
                /*
                 * İki mod arasında senkronizasyon sağlar:
                 * 1. Düz seçim (ViewModel değişikliği)
                 * 2. Kolon seçimi sırasında otomatik düzeltme
                 */
                val (isTab0Available, isTab1Available) = availability

                // Branch order matters. For (false, false), tab 1 is selected because the first
                // branch wins. The column flag is only checked when both tabs are available. For
                // example, (true, true) with the flag set selects tab 0 in the UI and clears the
                // flag.
                when {
                    // Düz senkronizasyon: tab0 devre dışı
                    !isTab0Available -> {
                        // The tab widget and the view model are both updated, so the selection
                        // they report stays the same.
                        binding?.tabLayout?.getTabAt(1)?.select()
                        agfViewModel.selectTab(tabPosition = 1)
                    }
                    // Düz senkronizasyon: tab1 devre dışı
                    !isTab1Available -> {
                        binding?.tabLayout?.getTabAt(0)?.select()
                        agfViewModel.selectTab(tabPosition = 0)
                    }

                    // Kolon seçimi sonrası: UI state'i sıfırla
                    columnSelectionFlag -> {
                        binding?.tabLayout?.getTabAt(0)?.select()
                        columnSelectionFlag = false
                    }
                }
            }
        }

        // Yenile isteği geldi
        bulletinViewModel.bulletinLiveData.observe(viewLifecycleOwner) { shouldRefresh ->
            refreshData(shouldRefresh == true)
        }
    }

    /**
     * A null state leaves both tabs clickable and white. A false component makes that tab
     * unclickable and colours its text white_alpha_40.
     */
    private fun updateTabTextColors(state: Pair<Boolean, Boolean>?) {
        binding?.tabLayout?.getTabAt(0)?.view?.apply {
            isClickable = state?.first ?: true
            children.forEach {
                if (it is TextView) {
                    val color = if (state?.first == false)
                        R.color.white_alpha_40
                    else
                        R.color.white
                    // Context.getColor(int) exists only from API 23, so older devices fall back to
                    // ContextCompat.
                    if (Build.VERSION.SDK_INT >= 23) {
                        it.setTextColor(requireContext().getColor(color))
                    } else {
                        it.setTextColor(ContextCompat.getColor(requireContext(), color))
                    }
                }
            }
        }

        binding?.tabLayout?.getTabAt(1)?.view?.apply {
            isClickable = state?.second ?: true
            children.forEach {
                if (it is TextView) {
                    val color = if (state?.second == false)
                        R.color.white_alpha_40
                    else
                        R.color.white
                    if (Build.VERSION.SDK_INT >= 23) {
                        it.setTextColor(requireContext().getColor(color))
                    } else {
                        it.setTextColor(ContextCompat.getColor(requireContext(), color))
                    }
                }
            }
        }
    }

    private fun refreshData(shouldRefresh: Boolean) {
        // Rebuilds the items in the view model. The result comes back through the itemsLiveData
        // observer.
        agfViewModel.updateItems()
    }

    private fun updateRaceList(items: List<TjkAgfLineUIModel>) {
        // A non-empty delivery hides the status text and shows the list and root layout.
        adapter.submitItems(items)

        binding?.statusText?.visibility = View.GONE
        binding?.recyclerView?.visibility = View.VISIBLE
        binding?.rootLayout?.visibility = View.VISIBLE
    }

    private fun setLoadingState(isEmpty: Boolean) {
        // When isEmpty is true, only the status text is visible. When it is false, the list and
        // root layout are shown instead.
        binding?.statusText?.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding?.recyclerView?.visibility = if (!isEmpty) View.VISIBLE else View.GONE
        binding?.rootLayout?.visibility = if (!isEmpty) View.VISIBLE else View.GONE
    }

    private fun handleLoadingState(loadingState: LoadingState?, isKeyboardVisible: Boolean) {
        // LOADING shows the loader only while the keyboard is hidden. Any other state, including
        // null, hides it.
        when (loadingState) {
            LoadingState.LOADING -> {
                if (!isKeyboardVisible) {
                    showLoading(true)
                }
            }

            else -> hideLoading()
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the foreground cancels any in-flight load. onResume then re-reads the selection.
        agfViewModel.loadJob?.cancel()
    }

    private fun reloadRaces(event: SingleEvent<*>?) {
        // The column is refreshed before onRaceSelected so the new load uses the current column.
        agfViewModel.selectedColumn = bulletinViewModel.repository.getSelectedColumnInfo().column

        agfViewModel.onRaceSelected(bulletinViewModel.repository.getCurrentRace()?.number)
        // Clearing the rows at once keeps the previous race's horses off screen until new items
        // arrive.
        adapter.submitItems(emptyList())
    }

    private fun onRefreshRequested(shouldReload: Boolean?) {
        // Each horse-list emission triggers a rebuild of the items, whatever value it carries.
        agfViewModel.updateItems()
    }

    private fun onTabSelected(tab: TabLayout.Tab) {
        selectTabAt(tab.position)
    }

    private fun onHorseSelected(selectedHorse: TjkAgfLineUIModel) {
        // The repository horse is looked up by the row's agf field. A null result means nothing is
        // added, but the selection is still refreshed where allowed.
        val horse: TjkHorse? = bulletinViewModel.repository.getHorse(selectedHorse.horse.agf)

        // While running, a horse is added only if its current-race entry has fobPropositionStatus
        // true or the slip is open. For example, an absent entry with the slip closed changes
        // nothing. When not running, the horse is always added if found.
        if (bulletinViewModel.repository.isRunning()) {
            val propositionStatusControl = bulletinViewModel.repository
                .getCurrentRace()?.horses?.firstOrNull {
                    it?.number == selectedHorse.horse.agf
                }
            val isHorseActive = propositionStatusControl?.fobPropositionStatus ?: false
            if ((propositionStatusControl != null && isHorseActive) || bulletinViewModel.repository.isSlipOpen()) {
                horse?.let {
                    bulletinViewModel.onHorseAdded(it)
                }
                agfViewModel.refreshSelection()
            }
        } else {
            horse?.let {
                bulletinViewModel.onHorseAdded(it)
            }
            agfViewModel.refreshSelection()
        }
    }

    private fun selectTabAt(tabPosition: Int) {
        // Tab changes are delegated to the view model, which decides what the tabs show.
        agfViewModel.selectTab(tabPosition)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentHrGarmeNoBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Detaching the adapter drops its link to the RecyclerView being destroyed, since the
        // adapter lives on with the fragment.
        binding?.recyclerView?.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
