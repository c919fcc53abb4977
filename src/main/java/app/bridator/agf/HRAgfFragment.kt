/*
 * Shows the AGF horse list and an info button for the tab selected in a view model shared with the
 * parent fragment. onCreateView inflates the binding, builds an AgfHorseListController over the
 * recycler view and the view model's repository, sets a reset listener and subscribes to the view
 * model's events. Tab and visibility events lead to updateUi, which styles the info button from
 * the selected tab's ButtonType, stores that type as the button's tag and republishes the loading
 * and error events. A click reads the tag back to choose between a warning dialog and opening
 * PromotionCalculationActivity.
 */
package app.bridator.agf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.analytics.AnalyticsUtil
import app.button.ButtonType
import app.ext.isUnavailable
import app.ext.observeFragmentEvent
import app.ext.setEventValue
import app.network.AppNavigator
import app.ui.binding.ListScreenBinding
import app.ui.helper.Instrumentation
import bulletin.agf.AgfHorseListController
import com.teldadex.R
import com.teldadex.api.core.utils.AppSpecRepository
import com.teldadex.bulletin.data.model.TjkGarmeNoModel
import com.teldadex.common.ui.dialog.InfoDialog
import com.teldadex.bridator.calculation.PromotionCalculationActivity
import com.teldadex.bridator.probables_agf.HRProbablesAgfViewModel
import bridator.probables_agf.presenter.ProbableAgfListener
import com.teldadex.bridator.probables_agf.repo.value
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

class HRAgfFragment : HiltBaseFragment(), CoroutineScope {

    /**
     * The getter reads scope only when it is called, so declaring scope below this property is
     * fine.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private val scope = MainScope()

    companion object {
        fun newInstance(): HRAgfFragment {
            return HRAgfFragment()
        }
    }

    @Inject
    lateinit var preferencesRepository: AppNavigator

    @Inject
    lateinit var appSpecsUtil: AppSpecRepository

    @Inject
    lateinit var analyticsRepository: AnalyticsUtil

    private lateinit var binding: ListScreenBinding
    private lateinit var hrAgfHorseListUseCase: AgfHorseListController
    /**
     * Becomes true after the first updateUi call that finds tabs, and is never reset. Until then,
     * onVisibilityChanged does not republish errorState.
     */
    private var dataLoaded: Boolean = false

    fun reload() {
        viewModel.reload()
    }

    /**
     * Scoped to the parent fragment, so fragments under the same parent share this instance and
     * its repository. requireParentFragment throws if there is no parent fragment.
     */
    private val viewModel: HRProbablesAgfViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private fun observeViewModel() {
        observeFragmentEvent(viewModel.selectionState) { visible -> onVisibilityChanged(visible) }
        observeFragmentEvent(viewModel.repository.agfTabs) { agfTabs -> onRacesLoaded(agfTabs) }
    }

    /**
     * Each selection event repopulates the list for the current selectedTab, and does nothing
     * while isUnavailable is true.
     */
    private fun onVisibilityChanged(visible: Boolean) {
        if (isUnavailable) return
        hrAgfHorseListUseCase.populateHorses(viewModel.repository.selectedTab)
        if (dataLoaded) {
            viewModel.errorState.setEventValue(Pair(true, viewModel.repository.getRunner(viewModel.repository.selectedTab)))
        }
    }

    /**
     * The loaded tabs are not read here. updateUi fetches them again from the view model.
     */
    private fun onRacesLoaded(agfTabs: ArrayList<TjkGarmeNoModel>) {
        updateUi()
    }

    /**
     * The flag is ignored, so every visibilityState event redraws from the view model's current
     * state.
     */
    private fun onDataLoaded(visible: Boolean) {
        updateUi()
    }

    private fun setupInfoClick() {
        if (isUnavailable) return
        // The item animator is turned off in the same step that wires the click.
        hrAgfHorseListUseCase.disableItemAnimator()
        Instrumentation.trackViewClick(
            view = binding.containerLayout,
            listener = { view -> onInfoClick(view) },
            "com.teldadex.bridator.bulletin.tab.agf.fragment.HRAgfFragment:86",
            null
        )
    }

    private fun onInfoClick(view: View) {
        // The analytics event is sent before the tag is checked, so a click is counted even when
        // it does nothing else.
        analyticsRepository.sendEvent(
            category = "6limNeVerir",
            action = "click",
            label = "agf pre"
        )
        // The tag holds the ButtonType that updateUi last wrote. Before updateUi has set one, a
        // click only logs.
        val tag = view.tag ?: return
        // The three passive or cancelled types each show their own warning. VISIBLE opens the
        // calculation screen. Any other type shows the generic error message.
        when (tag as ButtonType) {
            ButtonType.PASSIVE_FOREIGN_TALMETRA -> showWarningDialog(getString(R.string.promotion_calculation_passive_foreign_talmetra))
            ButtonType.CANCELLED_MOST_RUNS -> showWarningDialog(getString(R.string.promotion_calculation_cancelled_runs))
            ButtonType.PASSIVE_RUN_RESOLVED -> showWarningDialog(getString(R.string.promotion_calculation_cancelled_race))
            ButtonType.VISIBLE -> {
                val talmetraId = viewModel.repository.selections.selectedTalmetra.value
                val selectedTabRaceNumber = viewModel.getTabs()?.get(viewModel.repository.selectedTab)?.getRaces()?.firstOrNull()?.number
                // Both the talmetra id and the first race number of the selected tab are
                // required. If either is missing, the click does nothing.
                if (talmetraId != null && selectedTabRaceNumber != null) PromotionCalculationActivity.start(
                    requireContext(),
                    viewModel.buildPromotionModel(talmetraId.toString(), selectedTabRaceNumber)
                )
            }
            else -> showWarningDialog(getString(R.string.hr_warning_message_error))
        }
    }

    /**
     * Shown on parentFragmentManager and tagged with InfoDialog's canonical class name.
     */
    private fun showWarningDialog(message: String) {
        InfoDialog(
            title = getString(R.string.warning),
            message = message,
            icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_warning),
            isCancelableByUser = true,
            positiveButtonText = getString(R.string.ok)
        )
            .show(parentFragmentManager, InfoDialog::class.java.canonicalName)
    }

    /**
     * When getTabs returns null, only the footer text is shown and dataLoaded keeps its value. For
     * example, if selectedTab is 2 and tab 2 reports PASSIVE_RUN_RESOLVED, the button is shown
     * dimmed with that tag, and a click shows the cancelled-race warning.
     */
    fun updateUi() {
        val tabData = viewModel.getTabs()
        if (tabData != null) {
            // Show the info button state for the selected tab
            tabData.getOrNull(viewModel.repository.selectedTab)?.getButtonEnum()?.let { buttonType ->
                with(binding.containerLayout) {
                    tag = buttonType
                    // Only GONE hides the button. Every other type keeps it visible, but only
                    // VISIBLE gets full opacity and the teal tint.
                    visibility = if (buttonType != ButtonType.GONE) View.VISIBLE else View.GONE
                    when (buttonType) {
                        ButtonType.VISIBLE -> {
                            binding.iconImage.alpha = 1f
                            binding.subtitleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                            DrawableCompat.setTint(background, ContextCompat.getColor(requireContext(), R.color.teal_7))
                        }
                        else -> {
                            binding.iconImage.alpha = 0.4f
                            binding.subtitleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_alpha_40))
                            DrawableCompat.setTint(background, ContextCompat.getColor(requireContext(), R.color.clr_90A4AE))
                        }
                    }
                }
            }
            viewModel.loadingState.setEventValue(tabData)
            binding.footerText.visibility = View.GONE

            // errorState carries true with the runner when the repository has one for the selected
            // tab, and otherwise false with null.
            if (viewModel.repository.getRunner(viewModel.repository.selectedTab) != null)
                viewModel.errorState.setEventValue(Pair(true, viewModel.repository.getRunner(viewModel.repository.selectedTab)))
            else viewModel.errorState.setEventValue(Pair(false, null))

            dataLoaded = true
        } else {
            binding.footerText.visibility = View.VISIBLE
        }
    }

    /**
     * Order matters here: the binding must exist before the controller takes its views, and the
     * controller must exist before setupInfoClick disables its animator.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hr_agf, container, false)
        // The repository serves as the controller's data source, and contentLayout is the view it
        // uses when there is no AGF data.
        hrAgfHorseListUseCase = AgfHorseListController(
            bindingExecutioner = { binding.executePendingBindings() },
            hrAgfHorseRv = binding.recyclerView,
            activityFragmentManager = requireActivity().supportFragmentManager,
            dataProvider = viewModel.repository,
            noAgfData = binding.contentLayout,
            appSpecsUtil = appSpecsUtil
        )
        //Do Reset action
        viewModel.repository.setListener(object : ProbableAgfListener {
            // A reset returns to the first tab, sets agfColumIndexTabFirst back to (false, 0) and
            // redraws.
            override fun onReset() {
                viewModel.repository.selectedTab = 0
                viewModel.repository.selections.agfColumIndexTabFirst = Pair(false, 0)
                updateUi()
            }
        })
        observeFragmentEvent(viewModel.visibilityState) { isVisible -> onDataLoaded(isVisible) }
        observeViewModel()
        setupInfoClick()
        return binding.root
    }
}
