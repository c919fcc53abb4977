package app.flow3;

import kotlinx.coroutines.flow.Flow;

/**
 * Single accessor returning a Flow from the coroutines flow package.
 */
public interface FlowProvider {
     Flow getFlow();
}
