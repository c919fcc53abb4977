/*
 * Contract exposing two coroutine Flows, one for events and one for state.
 */
package weltenor;

import kotlinx.coroutines.flow.Flow;

public interface PreparedCouponFlows {
    Flow getEventsFlow();

    Flow getStateFlow();
}
