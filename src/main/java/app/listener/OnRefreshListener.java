/*
 * Callback contract with a single no-argument refresh notification.
 */
package app.listener;

public interface OnRefreshListener {
    void onRefresh();
}
