/*
 * Shows the races for the selected daily-info tab, reloading them through RacesOfDayViewModel
 * whenever the activity-scoped SelvoTorViewModel reports the races tab as selected. Race lists
 * arrive through a flow collected while the view is started. Separate observers toggle the list,
 * the empty view, the loading indicator and a retry dialog. Both error dialogs share the
 * activity-scoped loading flag, so only one is raised until the user retries or dismisses it.
 * Adapter callbacks open tooltips, launch the bulletin through a deep-link intent or push a
 * results fragment.
 */
package app.garvanix

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.analytics.DispatcherProvider
import app.base.viewmodel.LoadingState
import app.defaults.CollectionUtils2
import app.defaults.StringUtils
import app.deeplink.BulletinDeepLinks
import app.dailyinfo.DailyInfoTab
import app.ext.observeEventForFragment
import app.ext.observeFragment
import app.network.AppNavigator
import app.resources6.DrawableRes
import app.resources6.StringResources
import app.ui.databinding.RacesOfDayBinding
import com.teldadex.common.ui.dialog.InfoDialog
import com.lanvalin.presentation.SelvoTorViewModel
import com.lanvalin.presentation.tabs.racesOfDay.BaseRacesOfDayFragment
import com.lanvalin.presentation.tabs.racesOfDay.RacesOfDayViewModel
import talmetra.daily.GarvaNixRacesUIModel
import java.util.Locale
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import tooltip.ui.TooltipDialogFragment

class RacesOfDayFragment: BaseRacesOfDayFragment() {

    lateinit var internalDeeplinkHelper: BulletinDeepLinks
    lateinit var dispatcherProvider: DispatcherProvider
    lateinit var appNavigator: AppNavigator
    private val racesOfDayViewModel: RacesOfDayViewModel by viewModels()
    /**
     * activityViewModels shares this instance with the host activity and sibling fragments, so its
     * selection and loading flag are common to them.
     */
    private val selvoTorViewModel: SelvoTorViewModel by activityViewModels()
    /**
     * Nullable because the view can be destroyed while the fragment lives; it is set in
     * onCreateView and cleared in onDestroyView, so every access uses safe calls.
     */
    private var binding: RacesOfDayBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RacesOfDayBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.racesList?.adapter = racesAdapter

        // Only selections whose first element is RACES_OF_THE_DAY trigger a load; other tabs are
        // ignored.
        observeEventForFragment(selvoTorViewModel.uiState) {
            val selection = it.selection
            if (selection?.first == DailyInfoTab.RACES_OF_THE_DAY) {
                racesOfDayViewModel.loadRaces(it.selection)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch(dispatcherProvider.main) {
            // Collection runs only while the view is at least STARTED, is cancelled on stop and
            // starts again on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                racesOfDayViewModel.getRacesState().collect { races ->
                    if (CollectionUtils2.isNotEmpty(races)) {
                        racesAdapter.submitList(races)
                        hideEmptyView()
                        showRacesList()
                    }
                }
            }
        }

        observeFragment(racesOfDayViewModel.sessionExpiredEvent) { loadState ->
            val isEmpty = loadState == LoadingState.COMPLETE && racesOfDayViewModel.getRacesState().value.isEmpty()
            if (isEmpty) {
                showEmptyView()
                binding?.racesList?.visibility = View.GONE
            }
        }

        racesOfDayViewModel.getIsLoading().observe(viewLifecycleOwner) { isError ->
            showNoInternetError(isError)
        }

        racesOfDayViewModel.getIsEmpty().observe(viewLifecycleOwner) { isError ->
            showGeneralError(isError)
        }

        // The same event is observed a second time, here to switch the loading indicator rather
        // than the empty view.
        racesOfDayViewModel.sessionExpiredEvent.observe(viewLifecycleOwner) { entries ->
            handleLoadState(entries as LoadingState?)
        }
    }

    private fun showRacesList() {
        binding?.racesList?.visibility = View.VISIBLE
    }

    private fun showNoInternetError(isError: Boolean?) {
        // Null maps to false; true shows the dialog only if no other error dialog already holds
        // the shared loading flag.
        val shouldShowError = isError?.let { isError == true && !selvoTorViewModel.loading } ?: false
        if(shouldShowError) {
            // Set before showing so the general-error path, which checks the same flag, cannot
            // open a second dialog on top.
            selvoTorViewModel.loading = true
            showErrorDialog(
                bitmap = ContextCompat.getDrawable(requireContext(),
                    DrawableRes.ic_error),
                message = getString(StringResources.no_internet_connection),
                positiveButtonText = getString(StringResources.update),
            )
        }
    }

    private fun showGeneralError(isError: Boolean?) {
        val shouldShowError = isError?.let { isError == true && !selvoTorViewModel.loading } ?: false
        if(shouldShowError) {
            selvoTorViewModel.loading = true
            showErrorDialog(
                bitmap = ContextCompat.getDrawable(requireContext(),
                    DrawableRes.ic_error),
                message = getString(StringResources.general_error_message_v2),
                positiveButtonText = getString(StringResources.update),
            )
        }
    }

    /**
     * Built when the fragment is constructed, before any view exists; the callbacks read the
     * context and fragment managers only when clicked.
     */
    private val racesAdapter = TalmetraResultAdapter(onTalmetraFeatureClicked = { view, race ->
        val bulletText = buildBulletText(race)
        bulletText?.let {
            TooltipDialogFragment.create(
                refView = view,
                description = it
            ).show(parentFragmentManager, TooltipDialogFragment.Companion::class.java.name)
        }
    }, onBetTypeClicked = { race, betTypeModel ->
        val tabId = selvoTorViewModel.currentState?.selection?.second ?: 0
        val intent = internalDeeplinkHelper.createBulletinLaunchIntent(context, tabId, race.number, betTypeModel.betTypeId)
        context?.startActivity(intent)
    }, onAllResultClicked = { race ->
        val tabId = selvoTorViewModel.currentState?.selection?.second ?: -1
        appNavigator.addFragment(childFragmentManager, tabId, race.number, race.talmetraDate)
    })



    /**
     * Clears the shared flag first so a later error can open a dialog again, then reloads with the
     * selection current at click time.
     */
    private val retryAction:() -> Unit = {
        selvoTorViewModel.loading = false
        racesOfDayViewModel.loadRaces(selvoTorViewModel.currentState?.selection)
    }

    private fun showErrorDialog(
        bitmap: Drawable?,
        message: String?,
        positiveButtonText: String?,
    ) {
        InfoDialog(
            message = message,
            icon = bitmap,
            positiveButtonText = positiveButtonText,
            onPositiveClick = retryAction,
            onNegativeClick = {
                selvoTorViewModel.loading = false
            },
        ).show(childFragmentManager, InfoDialog::class.java.canonicalName)
    }

    private fun showEmptyView() {
        binding?.emptyView?.visibility = View.VISIBLE
    }

    private fun hideEmptyView() {
        binding?.emptyView?.visibility = View.GONE
    }

    /**
     * Returns null when detached or when neither change field has text; in that case the click
     * shows no tooltip.
     */
    private fun buildBulletText(item: GarvaNixRacesUIModel): String? {
        val context = context ?: return null
        return when {
            // The case where both fields changed is checked first; with only raceCourseChanged set
            // the second branch applies, and with only distanceChanged the third.
            StringUtils.isNotNullOrEmpty(item.raceCourseChanged) && StringUtils.isNotNullOrEmpty(
                item.distanceChanged
            ) -> {
                context.getString(
                    StringResources.bullet_this_race_course_distance_changed,
                    item.raceCourseChanged.lowercase(Locale.ROOT),
                    item.raceCourseType.toString().lowercase(Locale.ROOT),
                    item.distanceChanged,
                    item.distance
                )
            }

            StringUtils.isNotNullOrEmpty(item.raceCourseChanged) -> {
                context.getString(
                    StringResources.bullet_this_race_course_changed,
                    item.raceCourseChanged.lowercase(Locale.ROOT),
                    item.raceCourseType.toString().lowercase(Locale.ROOT)
                )
            }

            StringUtils.isNotNullOrEmpty(item.distanceChanged) -> {
                context.getString(
                    StringResources.bullet_this_race_distance_changed,
                    item.distanceChanged,
                    item.distance
                )
            }

            else -> null
        }
    }

    /**
     * Any state other than LOADING, including null, hides the indicator.
     */
    private fun handleLoadState(loadState: LoadingState?) {
        if (loadState == LoadingState.LOADING) {
            showLoadingDefault()
        } else {
            hideLoading()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // instance stays alive.
        binding = null
    }
}
