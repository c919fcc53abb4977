package stubs.server;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The server's memory, shared by all endpoint groups. Each part keeps its own records here
 * (members, sessions, balances, coupons, tickets, messages, follows) as it adds endpoints.
 */
public final class State {
    /** Client settings posted by the app, by device. */
    public final Map<String, Object> specs = new ConcurrentHashMap<>();

    /** The app specs the server hands out, by AppSpecResponse field name; unset fields keep the app's defaults. */
    public final Map<String, Object> appSpecs = new ConcurrentHashMap<>();
    /** Country of each client address; an address not listed is abroad. This machine counts as home. */
    public final Map<String, String> countryByAddress = new ConcurrentHashMap<>(Map.of("127.0.0.1", "TR", "0:0:0:0:0:0:0:1", "TR"));
    /** While on, every answer carries the maintenance flag. */
    public volatile boolean maintenance;
    /** The newest app version, and the oldest one that may still be used. */
    public volatile String latestVersion = "1.37.0.7";
    public volatile String minimumVersion = "1.0.0.0";
}
