package app.flow3;

import kotlinx.coroutines.flow.g_2;

/**
 * Single accessor returning a g_2 from the coroutines flow package.
 */
public interface FlowProvider {
     g_2 getFlow();
}
