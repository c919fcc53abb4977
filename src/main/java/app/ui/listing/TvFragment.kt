/*
 * Hosts a nested navigation graph for the TV section and keeps three tab buttons and two toolbars
 * in step with the current destination. onCreateView inflates the binding and wires the click
 * listeners. It then registers with the injected picture-in-picture helper, takes the controller
 * of the child NavHostFragment and highlights the tab that matches the starting destination label.
 * Tab clicks navigate that controller and set the selected flags directly. onDestinationChanged
 * switches toolbar visibility by comparing destination labels with string resources. The
 * destination listener added in onCreateView is removed again in onDestroyView.
 */
package app.ui.listing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import app.ext.setGroupGone
import app.ext.setGroupVisible
import app.ext.setGone
import app.ext.setVisible
import app.firstrun.AppUpdateChecker
import app.helpers.setOnSafeClickListener
import app.livevideo.inject.LiveVideoNavigation
import app.tv.video.NavControllerProvider
import app.ui.binding.HrTvBinding
import com.teldadex.R
import com.teldadex.bridator.player.PipVideoPlayerUtil
import javax.inject.Inject

class TvFragment : HiltInjectableFragment(),
	NavController.OnDestinationChangedListener,
	PipVideoPlayerUtil.PipVideoPlayerListener {

	/**
	 * Assigned in onCreateView, and every handler below reads it, so none of them may run before
	 * the view is created.
	 */
	private lateinit var binding: HrTvBinding

	/**
	 * Stays null when the first child fragment is not a NavHostFragment. The setter is private, so
	 * only this fragment can replace it.
	 */
	var navController: NavController? = null
		private set

	@Inject
	lateinit var inAppReviewManager: AppUpdateChecker

	@Inject
	lateinit var pipVideoPlayerUtil: PipVideoPlayerUtil

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// This runs each time the view is created. Whether a review is actually requested is left
		// to requestReviewIfEligible.
		inAppReviewManager.requestReviewIfEligible(activity)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		super.onCreateView(inflater, container, savedInstanceState)
		binding = HrTvBinding.inflate(inflater, container, false)

		bindClickListeners()

		pipVideoPlayerUtil.setListener(this)

		// Only the first child fragment is checked. If it is not a NavHostFragment, every navigate
		// call and the listener registration become no-ops through the safe calls.
		val fragment = childFragmentManager.fragments.firstOrNull() as? NavHostFragment
		navController = fragment?.navController

		val currentDestinationLabel = navController?.currentDestination?.label

		// The videos label and the detail label both select ibVideos, the main guide label selects
		// ivTvFlow and the live label selects ibHrTv. Any other label leaves every tab unselected.
		if (currentDestinationLabel != null && currentDestinationLabel == getString(R.string.nav_lbl_garnofen_tv_videos)) {
			binding.ibVideos.isSelected = true
		} else if (currentDestinationLabel != null && currentDestinationLabel == getString(R.string.nav_lbl_garnofen_tv_main_guide)) {
			binding.ivTvFlow.isSelected = true
		} else if (currentDestinationLabel != null && currentDestinationLabel == getString(R.string.nav_lbl_garnofen_tv_main_live)) {
			binding.ibHrTv.isSelected = true
		}else if (currentDestinationLabel != null && currentDestinationLabel == getString(R.string.nav_lbl_garnofen_tv_detail)) {
			binding.ibVideos.isSelected = true
		}
		// The binding is already assigned here. A NavController calls a newly added listener at
		// once when it already has a destination, so the toolbars are set immediately.
		navController?.addOnDestinationChangedListener(this)

		return binding.root
	}

	override fun onDestroyView() {
		// Removed before the view is torn down, so the controller stops calling into a binding
		// that belongs to a destroyed view.
		navController?.removeOnDestinationChangedListener(this)
		super.onDestroyView()
	}

	private fun bindClickListeners() {
		binding.ibVideos.setOnSafeClickListener { onVideosClicked(it) }
		binding.ibHrTv.setOnSafeClickListener { onLiveClicked(it) }
		binding.ivTvFlow.setOnSafeClickListener { onGuideClicked(it) }
		binding.ibTvBack.setOnSafeClickListener { onBackClicked(it) }
	}

	/**
	 * Each tab click navigates first, then selects its own button and clears the other two. Later
	 * destination changes do not touch these flags; only the check in onCreateView does.
	 */
	private fun onVideosClicked(view: View) {
		// This tab takes its target from NavControllerProvider, while the other two tabs use
		// LiveVideoNavigation.
		navController?.navigate(NavControllerProvider.navController())
		binding.ibVideos.isSelected = true
		binding.ibHrTv.isSelected = false
		binding.ivTvFlow.isSelected = false
	}

	private fun onLiveClicked(view: View) {
		navController?.navigate(LiveVideoNavigation.liveVideoAction())
		binding.ibHrTv.isSelected = true
		binding.ibVideos.isSelected = false
		binding.ivTvFlow.isSelected = false
	}

	private fun onGuideClicked(view: View) {
		navController?.navigate(LiveVideoNavigation.liveVideoBackAction())
		binding.ivTvFlow.isSelected = true
		binding.ibVideos.isSelected = false
		binding.ibHrTv.isSelected = false
	}

	private fun onBackClicked(view: View) {
		navigateBack()
	}

	/**
	 * Live, main guide and videos show the main toolbar group and the back button and hide the
	 * detail group. Guide hides both the main group and the back button and shows the detail
	 * group. Detail shows the detail group but keeps the back button. An unmatched label leaves
	 * visibility as it was.
	 */
	override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
		val destinationLabel = destination.label
		if (destinationLabel == getString(R.string.nav_lbl_garnofen_tv_main_live)) {
			binding.llToolbarHrTv.setGroupVisible()
			binding.ibTvBack.setVisible()
			binding.rlToolbarDetailHrTv.setGroupGone()
		} else if (destinationLabel == getString(R.string.nav_lbl_garnofen_tv_main_guide)) {
			binding.llToolbarHrTv.setGroupVisible()
			binding.ibTvBack.setVisible()
			binding.rlToolbarDetailHrTv.setGroupGone()
		} else if (destinationLabel == getString(R.string.nav_lbl_garnofen_tv_videos)) {
			binding.llToolbarHrTv.setGroupVisible()
			binding.ibTvBack.setVisible()
			binding.rlToolbarDetailHrTv.setGroupGone()
		} else if (destinationLabel == getString(R.string.nav_lbl_garnofen_tv_guide)) {
			binding.llToolbarHrTv.setGroupGone()
			binding.ibTvBack.setGone()
			binding.rlToolbarDetailHrTv.setGroupVisible()
		} else if (destinationLabel == getString(R.string.nav_lbl_garnofen_tv_detail)) {
			binding.llToolbarHrTv.setGroupGone()
			binding.ibTvBack.setVisible()
			binding.rlToolbarDetailHrTv.setGroupVisible()
		}

	}

	override fun onPlayerClosed() {
	}
}
