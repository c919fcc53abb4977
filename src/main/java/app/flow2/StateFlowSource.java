/*
 * Contract for anything that returns a coroutine Flow chosen by an int argument.
 */
package app.flow2;

import kotlinx.coroutines.flow.Flow;

public interface StateFlowSource {
    Flow getStateFlow(int value);
}
