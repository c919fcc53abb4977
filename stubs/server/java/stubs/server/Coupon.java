package stubs.server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * One member's coupon kept by the stub server: played, saved or reserved from the basket, and
 * listed, shown, named, shared and archived by CouponEndpoints. Whether a played coupon won is
 * settled from the race results in {@link RaceData}.
 */
public final class Coupon {

    public enum Kind { PLAYED, SAVED, RESERVED }

    /** The app's TjkEnumCouponType values. */
    public static final int WAITING = 0, WIN = 1, LOSE = 2;

    public String id;
    public int memberId;
    public Kind kind = Kind.PLAYED;
    public int programId;
    public int raceNo;
    public int betType;
    public String betTypeText = "";
    /** Selected runner numbers of each leg. */
    public List<List<String>> legs = new ArrayList<>();
    public int multiplier = 1;
    public boolean complete;
    public double amount;
    public String name;
    public long createdEpoch;
    public boolean archived;
    /** Shared by the member to other members (an "ortak" coupon) and its shares. */
    public boolean shared;
    public int totalShares;
    public int soldShares;
    public Integer editorId;
    /** The day the member offered the shared coupon to all members, or null. */
    public LocalDate sharedPublicDay;
    /** The play that made the coupon (its status is checked by it) and the multiple play it belongs to (PlayEndpoints). */
    public String xmlId;
    public String referenceId;
    /** The fixed odd the coupon was played at, or null for a pool coupon. */
    public Double odd;

    /** Single-race bets whose legs are finishing positions in one race, not consecutive races. */
    private static final List<Integer> ORDERED = List.of(8, 9, 51, 52, 54, 55, 61, 62, 1008);
    private static final List<Integer> UNORDERED_PAIR = List.of(10, 47, 1010);

    /** The race that a leg is run in. */
    public int legRace(int leg) {
        return ORDERED.contains(betType) || UNORDERED_PAIR.contains(betType) || betType == 2 ? raceNo : raceNo + leg;
    }

    public boolean isSettled() {
        for (int leg = 0; leg < legs.size(); leg++) {
            if (RaceData.get().result(programId, legRace(leg)) == null) {
                return false;
            }
        }
        return !legs.isEmpty();
    }

    /** WAITING until every leg's race is run, then WIN or LOSE by the bet type's rule. */
    public int status() {
        if (kind != Kind.PLAYED || !isSettled()) {
            return WAITING;
        }
        return wins() ? WIN : LOSE;
    }

    private boolean wins() {
        RaceData races = RaceData.get();
        List<Integer> order = races.result(programId, raceNo);
        if (ORDERED.contains(betType)) {
            for (int leg = 0; leg < legs.size(); leg++) {
                if (!legs.get(leg).contains(String.valueOf(order.get(leg)))) {
                    return false;
                }
            }
            return true;
        }
        if (UNORDERED_PAIR.contains(betType)) {
            String first = String.valueOf(order.get(0));
            String second = String.valueOf(order.get(1));
            return (legs.get(0).contains(first) && legs.get(1).contains(second))
                    || (legs.get(0).contains(second) && legs.get(1).contains(first));
        }
        if (betType == 2) {
            return legs.get(0).contains(String.valueOf(order.get(0))) || legs.get(0).contains(String.valueOf(order.get(1)));
        }
        for (int leg = 0; leg < legs.size(); leg++) {
            List<Integer> result = races.result(programId, legRace(leg));
            if (!legs.get(leg).contains(String.valueOf(result.get(0)))) {
                return false;
            }
        }
        return true;
    }

    /** Combinations played: the product of the legs' sizes. */
    public int combination() {
        int combination = 1;
        for (List<String> leg : legs) {
            combination *= Math.max(1, leg.size());
        }
        return combination;
    }

    /** The prize of a won coupon: the stake on one combination times the winners' odds. */
    public double prize() {
        if (status() != WIN) {
            return 0;
        }
        double odds = 1;
        RaceData races = RaceData.get();
        for (int leg = 0; leg < legs.size(); leg++) {
            List<Integer> result = races.result(programId, legRace(leg));
            int winner = ORDERED.contains(betType) ? result.get(leg) : result.get(0);
            odds *= races.horse(programId, legRace(leg), winner).get("ganyan").getAsDouble();
        }
        return RaceData.round2(amount / combination() * odds);
    }
}
