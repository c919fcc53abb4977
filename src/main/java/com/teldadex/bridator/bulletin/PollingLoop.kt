/*
 * Refreshes the bulletin repeatedly while its scope is active. After an optional initial wait,
 * each round marks a request as in progress. Unless the selected tab is one of the excluded tabs,
 * it then asks the repository to update its active job for polling. It then sleeps for the
 * interval. The view model holds the state shared across rounds, including the pending delay.
 */
package com.teldadex.bridator.bulletin

import com.teldadex.common.enums.BetType2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.util.concurrent.TimeUnit
import app.bet.tabs.BetTab

class PollingLoop(
    private val initialDelaySeconds: Long,
    private val intervalSeconds: Long,
    private val viewModel: HRBulletinViewModel,
) {
    suspend fun run(scope: CoroutineScope) {
        // A zero or negative initial delay starts the first round at once.
        if (initialDelaySeconds > 0) {
            delay(TimeUnit.SECONDS.toMillis(initialDelaySeconds))
        }
        while (scope.isActive) {
            viewModel.setRequestInProgress(true)
            var excludedBetTypes = listOf(
                BetTab.GALLOPS.ordinal,
                BetTab.BEST_DEGREE.ordinal,
                BetTab.LAST_TWO_RUNS.ordinal,
                BetTab.HORSE_JOKEY.ordinal,
                BetTab.RECORDS.ordinal,
                BetTab.AGF_TAB.ordinal,
            )

            // Without the extra tab every tab index moves down by one
            if (!viewModel.isSingleSelectionMode && !viewModel.appSpecsUtil.appSpecResponse.tjkProbablesTabEnabled) {
                // Each excluded ordinal n becomes n - 1, matching the shifted tab indices.
                excludedBetTypes = excludedBetTypes.map { it - 1 }
            }

            if (!excludedBetTypes.contains(viewModel.repository.selectedTabIndex)) {
                viewModel.repository.updateActiveJob(
                    viewModel = viewModel,
                    forPolling = true,
                    pendingDelay = if (viewModel.repository.selectedBetType == BetType2.GANYAN_FIXED) {
                        // Only GANYAN_FIXED passes the pending delay taken from the last result's
                        // version; other bet types pass null.
                        viewModel.pendingDelay
                    } else {
                        null
                    },
                )
            }
            delay(TimeUnit.SECONDS.toMillis(intervalSeconds))
        }
    }
}
