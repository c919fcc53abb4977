/*
 * Single-callback contract for handling a destroy event.
 */
package app.melbebex;

public interface MelbeBexLifecycle {
    void onDestroy();
}
