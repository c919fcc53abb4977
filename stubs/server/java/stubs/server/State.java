package stubs.server;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The server's memory, shared by all endpoint groups. Each part keeps its own records here
 * (members, sessions, balances, coupons, tickets, messages, follows) as it adds endpoints.
 */
public final class State {
    /** Client settings posted by the app, by device. */
    public final Map<String, Object> specs = new ConcurrentHashMap<>();

    /** Members' coupons by coupon id: played, saved and reserved (Coupon; listed by CouponEndpoints). */
    public final Map<String, Coupon> coupons = new ConcurrentHashMap<>();
    /** Members who signed the shared coupon contract. */
    public final Set<Integer> sharedContractSigned = ConcurrentHashMap.newKeySet();
}
