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

    /** The social feed: profiles, follows, shared coupons and their reactions (SocialEndpoints). */
    public final Social social = new Social();
}
