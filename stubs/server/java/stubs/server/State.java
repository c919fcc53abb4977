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

    /** Member accounts by member number, and the member number of each session token (MemberEndpoints). */
    public final Map<Integer, Member> members = new ConcurrentHashMap<>();
    public final Map<String, Integer> sessions = new ConcurrentHashMap<>();
    /** The last activation code sent to each phone number or e-mail address (the SMS and mail outbox). */
    public final Map<String, String> activationCodes = new ConcurrentHashMap<>();
    /** Captcha texts by their hash, and failed logins since the last success, by login name. */
    public final Map<String, String> captchas = new ConcurrentHashMap<>();
    public final Map<String, Integer> failedLogins = new ConcurrentHashMap<>();

    /** The member whose session token the request carries in its Token header, or null. */
    public Member member(StubServer.Request request) {
        String token = request.header("Token");
        Integer id = token == null ? null : sessions.get(token);
        return id == null ? null : members.get(id);
    }
    /** Each member's bank accounts, withdrawals, activities, messages and points, by member number (AccountEndpoints). */
    public final Map<Integer, Account> accounts = new ConcurrentHashMap<>();

    /** Members' coupons by coupon id: played, saved and reserved (Coupon; listed by CouponEndpoints). */
    public final Map<String, Coupon> coupons = new ConcurrentHashMap<>();
    /** Members who signed the shared coupon contract. */
    public final Set<Integer> sharedContractSigned = ConcurrentHashMap.newKeySet();
    /** The social feed: profiles, follows, shared coupons and their reactions (SocialEndpoints). */
    public final Social social = new Social();
}
