/*
 * Retry predicate that waits 500 ms and then allows a retry while the attempt number is below 3.
 */
package com.teldadex.bridator.bulletin

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.delay

class RetryDelayState {
    private var attempts: Long = 0

    suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable, attempt: Long): Boolean {
        attempts = attempt
        delay(500)
        // Attempts 0, 1 and 2 retry; attempt 3 stops.
        return attempts < 3
    }
}
