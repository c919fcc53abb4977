package app.melbebex;

import kotlin.coroutines.Continuation;

/**
 * The event channel plus a suspend-style fetch that takes a Continuation.
 */
public interface MelbeBexEventStream {
    kotlinx.coroutines.channels.d_2 getEventChannel();

    Object fetchEvents(Continuation continuation);
}
