/*
 * Static setters that write an AppUpdateChecker and a PipVideoPlayerUtil straight into TvFragment
 * fields, with no checks.
 */
package app.ui.listing;

import app.firstrun.AppUpdateChecker;

import com.teldadex.bridator.player.PipVideoPlayerUtil;

public abstract class ListFragmentFieldInjector implements dagger.MembersInjector {
	public static void injectInAppReviewManager(TvFragment instance, AppUpdateChecker inAppReviewManager) {
		instance.inAppReviewManager = inAppReviewManager;
	}
	public static void injectPipVideoPlayerUtil(TvFragment instance, PipVideoPlayerUtil pipVideoPlayerUtil) {
		instance.pipVideoPlayerUtil = pipVideoPlayerUtil;
	}
}
