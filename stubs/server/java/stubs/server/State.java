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

    /** Each member's bank accounts, withdrawals, activities, messages and points, by member number (AccountEndpoints). */
    public final Map<Integer, Account> accounts = new ConcurrentHashMap<>();
}
