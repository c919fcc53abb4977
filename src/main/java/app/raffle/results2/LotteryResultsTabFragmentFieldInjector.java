/*
 * Static setter that writes an AppSpecRepository straight into a LotteryResultsTabFragment's
 * appSpecsUtil field.
 */
package app.raffle.results2;

import com.teldadex.api.core.utils.AppSpecRepository;

import com.teldadex.raffle.ui.results.tab.LotteryResultsTabFragment;

import dagger.MembersInjector;

public abstract class LotteryResultsTabFragmentFieldInjector implements MembersInjector {
	public static void injectAppSpecsUtil(LotteryResultsTabFragment instance, AppSpecRepository appSpecsUtil) {
		instance.appSpecsUtil = appSpecsUtil;
	}
}
