/*
 * Declares the client-side session and configuration values callers read, such as login state,
 * tokens, labels and server time, plus setServerTime and updateState for changes.
 */
package app.network;

import com.teldadex.api.features.shared.model.ServerTime;

import java.util.List;

public interface ClientPreferences {

    boolean isLoggedIn();

    String getSessionId();

    String getUserToken();

    String lookupText(int id, String fallback);

    boolean isSubscribed();

    String getLabelById(int id);

    boolean isValid();

    int getRetryCount();

    ServerTime getServerTime();

    void setServerTime(ServerTime time);

    long getLastSyncTime();

    boolean updateState(boolean state);

    List getItems();
}
