package stubs.server;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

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

    /** Ids for the coupons PlayEndpoints adds to coupons. */
    public final AtomicLong couponIds = new AtomicLong(5000);
    /** Coupons cancelled from each multiple play, by its reference id, and the cancellation outcomes by request id (PlayEndpoints). */
    public final Map<String, Integer> cancelledCoupons = new ConcurrentHashMap<>();
    public final Map<String, Object> cancelRequests = new ConcurrentHashMap<>();
    /** Fixed odds that plays have moved, by "programId/raceNo/runner", and the live feed's version (BulletinEndpoints). */
    public final Map<String, Double> fobOdds = new ConcurrentHashMap<>();
    public final AtomicLong fobVersion = new AtomicLong();
    /** The social feed: profiles, follows, shared coupons and their reactions (SocialEndpoints). */
    public final Social social = new Social();

    /** The app specs the server hands out, by AppSpecResponse field name; unset fields keep the app's defaults. */
    public final Map<String, Object> appSpecs = new ConcurrentHashMap<>();
    /** Country of each client address; an address not listed is abroad. This machine counts as home. */
    public final Map<String, String> countryByAddress = new ConcurrentHashMap<>(Map.of("127.0.0.1", "TR", "0:0:0:0:0:0:0:1", "TR"));
    /** While on, every answer carries the maintenance flag. */
    public volatile boolean maintenance;
    /** The newest app version, and the oldest one that may still be used. */
    public volatile String latestVersion = "1.37.0.7";
    public volatile String minimumVersion = "1.0.0.0";
    /** Members who agreed to watch over mobile data. */
    public final java.util.Set<Integer> mobileDataConfirmations = ConcurrentHashMap.newKeySet();
    /** Raffle tickets members bought, oldest first; winning numbers of draws drawn while the server ran, by draw id, one list per prize; draws whose ticket lists were mailed, by address (RaffleEndpoints). */
    public final java.util.List<RaffleTicket> raffleTickets = new java.util.concurrent.CopyOnWriteArrayList<>();
    public final Map<Integer, java.util.List<java.util.List<String>>> raffleResults = new ConcurrentHashMap<>();
    public final Map<String, java.util.List<Integer>> raffleTicketMails = new ConcurrentHashMap<>();
    /** The site's notices (AnnouncementEndpoints), as the app reads them. */
    public final java.util.List<Map<String, Object>> notices = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The location check's reports of users abroad, as posted. */
    public final java.util.List<Map<String, Object>> abroadUserLogs = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Broadcast stream logs the players posted, and the bearers handed out for streams and highlight clips, with what each opens (RacingInfoEndpoints). */
    public final java.util.List<Map<String, Object>> streamLogs = new java.util.concurrent.CopyOnWriteArrayList<>();
    public final Map<String, String> streamGrants = new ConcurrentHashMap<>();
    /** The member announcements (the account's announcement list and its detail screen), newest first (AnnouncementEndpoints). */
    public final java.util.List<Map<String, Object>> announcements = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The push token each device registered, by device id (AccountEndpoints). */
    public final Map<String, String> pushDevices = new ConcurrentHashMap<>();
}
