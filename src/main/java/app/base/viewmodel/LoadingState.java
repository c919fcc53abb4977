/*
 * Screen loading states. isRefresh is true for REFRESH and RELOAD; isWaitingForResponse adds
 * LOADING and LOADING_FULLSCREEN, while IDLE, COMPLETE and ERROR give false.
 */
package app.base.viewmodel;

public enum LoadingState {
    IDLE,
    LOADING,
    COMPLETE,
    REFRESH,
    RELOAD,
    ERROR,
    LOADING_FULLSCREEN;

    public boolean isRefresh() {
        return this == REFRESH || this == RELOAD;
    }

    public boolean isWaitingForResponse() {
        return this == LOADING || this == LOADING_FULLSCREEN || this == REFRESH || this == RELOAD;
    }
}
