package app.melbebex;

import kotlin.coroutines.Continuation;

public interface MelbeBexTopicSource {
    /**
     * The event channel plus a suspend-style subscribe for one user.
     */
    kotlinx.coroutines.channels.d_2 getEventChannel();

    Object subscribe(String userId, Continuation continuation);
}
