package app.raffle.results2;

import com.teldadex.api.core.utils.AppSpecRepository;

import com.teldadex.raffle.ui.results.tab.LotteryResultsTabFragment;

import yp.a_2;

/**
 * Assigns the AppSpecRepository straight to the fragment field, without a null check.
 */
public abstract class LotteryResultsTabFragmentFieldInjector implements a_2 {
	public static void injectAppSpecsUtil(LotteryResultsTabFragment instance, AppSpecRepository appSpecsUtil) {
		instance.appSpecsUtil = appSpecsUtil;
	}
}
