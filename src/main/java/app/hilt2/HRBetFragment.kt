/*
 * Hosts a horse-race bet list: it inflates a data-binding layout, wraps its header and recycler
 * view in a HorseListUseCase, and passes LiveData updates from the activity-scoped
 * HRBulletinViewModel to that use case. Observers use the view lifecycle owner, so they stop when
 * the view is destroyed. A tab listener keeps the selected tab's label bold and tells the use case
 * the new position. Tearing down the view clears the shared repository's selections.
 */
package app.hilt2

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import page.BetPage
import app.ui.binding.RecyclerListBinding2
import com.teldadex.R
import com.teldadex.api.core.utils.AppSpecRepository
import com.teldadex.common.util.ViewUnbinder
import com.teldadex.bridator.bulletin.HRBulletinViewModel
import com.google.android.material.tabs.TabLayout
import com.garnofen.analytics.domain.model.PageSource
import dagger.hilt.android.AndroidEntryPoint
import app.ui.HorseListUseCase
import app.button.FobSocketModel
import javax.inject.Inject
import app.ext.SingleEvent
import app.ext.isUnavailable

@AndroidEntryPoint
class HRBetFragment : HiltBaseFragment(), BetPage {
    /**
     * Scoped to the activity, so this view model and its repository outlive this fragment's view
     * and are shared with other fragments of the same activity.
     */
    private val viewModelDelegate by activityViewModels<HRBulletinViewModel>()
    val viewModel: HRBulletinViewModel
        get() = viewModelDelegate

    @Inject
    lateinit var appSpecsUtil: AppSpecRepository
    
    private lateinit var hrBetHorseListUseCase: HorseListUseCase
    private var typeface: Typeface? = null
    private lateinit var binding: RecyclerListBinding2
    fun getTabCount() = 2
    override fun getPageSource(event: Any?): PageSource? = null
    override fun onInitialized() {
        // onInitialized can run before onCreateView has set the binding, hence the isInitialized
        // guard.
        if (this::binding.isInitialized) binding.hrBetHorseRv.scrollToPosition(0)
    }

    private fun setTabBold(tabPosition: Int, isBold: Boolean) {
        val tabLayout = binding.hrBetHorseListHeader.includedLayout.tabLayout
        // The tab views sit in the tab strip, the first child of the TabLayout
        val tabStrip = tabLayout.getChildAt(0) as ViewGroup
        // The casts expect each tab view to be a LinearLayout whose child at index 1 is the label
        // TextView; any other layout throws ClassCastException.
        val tabView = tabStrip.getChildAt(tabPosition) as LinearLayout
        val textView = tabView.getChildAt(1) as TextView
        // Only the first label's typeface is cached, and every tab reuses it, so toggling bold
        // always starts from that original face.
        if (typeface == null) typeface = textView.getTypeface()
        textView.setTypeface(typeface, if (isBold) Typeface.BOLD else Typeface.NORMAL)
    }

    private fun setupTabListener() {
        // The listener fires only on later changes, so the first tab is made bold by hand.
        setTabBold(0, true)
        binding.hrBetHorseListHeader.includedLayout.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    setTabBold(it.position, true)
                    hrBetHorseListUseCase.onTabSelected(tab.position)
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let { setTabBold(it.position, false) }
            }
        })
    }

    private fun observeViewModel() {
        viewModel.bulletinLiveData.observe(viewLifecycleOwner) { onSelectionsChanged(it) }
        viewModel.columnChangeEvent.observe(viewLifecycleOwner) { onBetSlipUpdated(it) }
        // bulletinLiveData is observed twice, so each emission runs onSelectionsChanged and then
        // onBetStarted, in registration order.
        viewModel.bulletinLiveData.observe(viewLifecycleOwner) { onBetStarted(it) }
        viewModel.horseListLiveData.observe(viewLifecycleOwner) { refreshHorseList(it) }
        viewModel.clearLiveData.observe(viewLifecycleOwner) { resetTabSelection(it) }
        viewModel.raceLiveDataView.observe(viewLifecycleOwner) { onHorseSelected(it) }
    }

    private fun onSelectionsChanged(selected: Boolean) = hrBetHorseListUseCase.refreshHorseNumbers()
    private fun onBetSlipUpdated(event: SingleEvent<*>) {
        if (isUnavailable()) return
        // The scroll position resets only when no request is in progress. That flag goes to
        // refreshList and is then cleared, so it affects exactly one column change event.
        if (viewModel.isRequestInProgressValue().not()) hrBetHorseListUseCase.resetScrollPosition()
        hrBetHorseListUseCase.refreshList(viewModel.isRequestInProgressValue())
        viewModel.setRequestInProgress(false)
    }

    private fun onBetStarted(started: Boolean) {
        if (isUnavailable()) return
        hrBetHorseListUseCase.updateHeader()
    }

    private fun refreshHorseList(refresh: Boolean) {
        if (isUnavailable()) return
        hrBetHorseListUseCase.refreshList()
    }

    private fun resetTabSelection(reset: Boolean) {
        // Selecting tab 0 runs onTabSelected when it was not already selected. If it was, only
        // onTabReselected runs, which does nothing, so the next line still makes it bold.
        binding.hrBetHorseListHeader.includedLayout.tabLayout.getTabAt(0)?.select()
        setTabBold(0, true)
    }

    private fun onHorseSelected(socket: FobSocketModel) {
        hrBetHorseListUseCase.onSocketUpdate(socket)
    }

    private fun initTabs() {
        if (isUnavailable()) return
        setupTabListener()
    }

    private fun executeBindings() = binding.executePendingBindings()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<RecyclerListBinding2>(inflater, R.layout.fragment_hr_bet, container, false)
        // The Runnable lets the use case flush pending bindings without holding the binding
        // object.
        hrBetHorseListUseCase = HorseListUseCase(
            Runnable { executeBindings() },
            binding.hrBetHorseListHeader, binding.hrBetHorseRv,
            parentFragmentManager, requireActivity().supportFragmentManager,
            viewModel,
            viewModel.repository, appSpecsUtil
        )
        // This must come after the use case is built, because observing a LiveData that already
        // has a value calls the handler at once.
        observeViewModel()
        initTabs()
        return binding.root
    }

    override fun onDestroyView() {
        ViewUnbinder.unbind(requireView())
        // The repository outlives the view, so its selections are reset and cleared here so that a
        // recreated view starts with none.
        viewModel.repository.selections.reset()
        viewModel.repository.selections.clearSelection()
        super.onDestroyView()
    }
}
