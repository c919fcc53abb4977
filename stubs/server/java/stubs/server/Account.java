package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One member's money and inbox kept by the stub server (see AccountEndpoints): bank accounts,
 * withdrawal requests, account activities, messages, notification choices and referral points.
 * The cash balance itself is the member's ({@link Member#balance}).
 */
public final class Account {
    public double points;
    public int nextId = 1;
    /** Each holds the fields of the app's BankAccountResponseModel. */
    public final List<Map<String, Object>> bankAccounts = new ArrayList<>();
    /** Each holds the fields of WaitingWithdrawalResponseModel, newest last. */
    public final List<Map<String, Object>> withdrawals = new ArrayList<>();
    /** Each holds the fields of the account activity DataModel, newest last. */
    public final List<Map<String, Object>> activities = new ArrayList<>();
    /** Inbox: id, title, date (epoch seconds), content and whether it was read. */
    public final List<Map<String, Object>> messages = new ArrayList<>();
    /** Fast-pay payments started and not yet paid: payment id to amount. */
    public final Map<Integer, Double> pendingPayments = new LinkedHashMap<>();
    /** Notification options the member subscribed to, and the leagues chosen, by device. */
    public final Set<Integer> subscriptions = new LinkedHashSet<>();
    public final Map<String, List<String>> leagues = new LinkedHashMap<>();
    /** Points earned through the member's referral link, each the fields of RecommendFriendMemberPointsModel. */
    public final List<Map<String, Object>> referralPoints = new ArrayList<>();
    /** Codes of the QR promotions the member has used (each once). */
    public final Set<String> usedPromotions = new LinkedHashSet<>();

    int nextId() {
        return nextId++;
    }
}
