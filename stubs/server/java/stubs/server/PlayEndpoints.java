package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static stubs.server.BulletinEndpoints.map;
import static stubs.server.StubServer.error;
import static stubs.server.StubServer.ok;

/**
 * Playing coupons (PlayApi, CouponApi's save): pool and fixed-odds plays that take the stake from
 * the member's balance, their status checks, multiple coupons (couponCount copies under one
 * reference) and their cancellation with the stakes given back, reserved coupons, saved coupons and
 * the fixed-odds pre-selection check. Coupons go to {@link State#coupons}, where CouponEndpoints
 * lists them. A fixed-odds play shortens the runner's odd, and the new odd goes out to the
 * bulletin's room on the live socket.
 */
public final class PlayEndpoints implements Endpoints {

    /** How much one fixed-odds play shortens the runner's odd. */
    static final double ODD_CUT = 0.95;

    private State state;
    private RaceData races;

    @Override
    public void register(StubServer server) {
        state = server.state;
        races = RaceData.get();

        server.route("POST", "/api/v1/Play", r -> withMember(r, m -> play(m, r.json(), Coupon.Kind.PLAYED)));
        server.route("POST", "/api/v1/SaveReserveCoupon", r -> withMember(r, m -> play(m, r.json(), Coupon.Kind.RESERVED)));
        server.route("POST", "/api/v1/SaveCoupon", r -> withMember(r, m -> play(m, r.json(), Coupon.Kind.SAVED)));
        server.route("POST", "/api/v1/PlayMemberSharedCoupon", r -> withMember(r, m -> playShared(m, r.json(), server.url())));
        server.route("POST", "/api/v2/PlayFOBCoupon", r -> withMember(r, m -> playFixedOdds(m, r.json())));
        server.route("GET", "/api/v1/CheckCouponStatus", r -> withMember(r, m -> couponStatus(m, r.param("xmlId"))));
        server.route("GET", "/api/v1/CheckFOBCouponStatus", r -> withMember(r, m -> couponStatus(m, r.param("xmlId"))));
        server.route("GET", "/api/v1/CheckMultipleCouponStatus", r -> withMember(r, m -> groupStatus(m, r.param("referenceId"))));
        server.route("GET", "/api/v1/CheckFOBMultipleCouponStatus", r -> withMember(r, m -> groupStatus(m, r.param("referenceId"))));
        server.route("POST", "/api/v1/CancelMultipleCoupon", r -> withMember(r, m ->
                ok(map("requestId", cancelMultiple(m, r.json(), "groupId")))));
        server.route("POST", "/api/v1/CancelMultipleReserveCoupon", r -> withMember(r, m ->
                ok(state.cancelRequests.get(cancelMultiple(m, r.json(), "encReserveCouponId")))));
        server.route("GET", "/api/v1/CheckMultipleCouponCancelStatus", r -> withMember(r, m -> {
            Object result = state.cancelRequests.get(String.valueOf(r.param("requestId")));
            return result == null ? error(404, "REQUEST_NOT_FOUND", "İptal isteği bulunamadı") : ok(result);
        }));
        server.route("POST", "/api/v1/CancelReserveCoupon", r -> withMember(r, m -> cancelReserve(m, r.json())));
        server.route("POST", "/api/v1/CheckPreSelection", r -> ok(preSelection(r.json())));
    }

    private interface MemberAction {
        Object run(Member member) throws Exception;
    }

    private Object withMember(StubServer.Request r, MemberAction action) throws Exception {
        Member member = state.member(r);
        if (member == null) {
            return new StubServer.Reply(401, error(401, "UNAUTHORIZED", "Oturum bulunamadı"));
        }
        return action.run(member);
    }

    /**
     * A pool play, reservation or save: the legs must name runners of races still to run. Plays and
     * reservations take couponAmount for each of couponCount copies from the balance; a save takes
     * nothing.
     */
    private Object play(Member member, JsonObject body, Coupon.Kind kind) {
        Object refusal = refusal(body);
        if (refusal != null) {
            return refusal;
        }
        int programId = intOf(body, "programId");
        int raceNo = intOf(body, "raceNo");
        JsonObject bet = BulletinEndpoints.bet(intOf(body, "betType"));
        List<List<String>> legs = legs(body);
        double amount = doubleOf(body, "couponAmount");
        int count = Math.max(1, intOf(body, "couponCount"));
        if (amount <= 0) {
            return error(400, "INVALID_AMOUNT", "Kupon tutarı girilmedi");
        }
        if (kind != Coupon.Kind.SAVED) {
            if (amount < bet.get("min").getAsDouble() || amount > bet.get("max").getAsDouble()) {
                return error(400, "INVALID_AMOUNT", "Kupon tutarı bahis sınırlarının dışında");
            }
            String refused = charge(member, amount * count);
            if (refused != null) {
                return error(400, "INSUFFICIENT_BALANCE", refused);
            }
        }
        String xmlId = UUID.randomUUID().toString();
        String referenceId = UUID.randomUUID().toString();
        Coupon first = null;
        for (int i = 0; i < count; i++) {
            Coupon coupon = coupon(member, kind, programId, raceNo, bet, legs, amount, xmlId, referenceId);
            coupon.multiplier = Math.max(1, intOf(body, "multiplier"));
            coupon.complete = body.has("complete") && !body.get("complete").isJsonNull() && body.get("complete").getAsBoolean();
            coupon.name = body.has("name") && !body.get("name").isJsonNull() ? body.get("name").getAsString() : null;
            first = first == null ? coupon : first;
        }
        // A save answers no data: the app reads SaveCoupon's answer as BaseModel<Void>.
        return ok(kind == Coupon.Kind.SAVED ? null : map("xmlId", xmlId, "reserveCouponId", kind == Coupon.Kind.RESERVED ? first.id : null,
                "referenceId", referenceId));
    }

    /**
     * A member's shared coupon (PlayMemberSharedCoupon): checked as a play, priced from its picks
     * (combinations times the bet's unit times the multiplier) and cut into totalNumberofShares
     * parts. The member pays for the shareout parts they keep; the rest are for sale, and My
     * coupons' shared tab lists the coupon.
     */
    private Object playShared(Member member, JsonObject body, String url) {
        Object refusal = refusal(body);
        if (refusal != null) {
            return refusal;
        }
        JsonObject bet = BulletinEndpoints.bet(intOf(body, "betType"));
        List<List<String>> legs = legs(body);
        int multiplier = Math.max(1, intOf(body, "multiplier"));
        double amount = doubleOf(body, "couponAmount");
        int total = intOf(body, "totalNumberofShares");
        int kept = intOf(body, "shareout");
        double stake = doubleOf(body, "brasaTraAmount");
        Coupon priced = new Coupon();
        priced.legs = legs;
        if (Math.abs(amount - priced.combination() * bet.get("poolUnit").getAsDouble() / 100 * multiplier) > 0.005
                || amount < bet.get("min").getAsDouble() || amount > bet.get("max").getAsDouble()) {
            return error(400, "INVALID_AMOUNT", "Kupon tutarı seçimlerle uyuşmuyor");
        }
        if (total < 1 || kept < 1 || kept > total || Math.abs(stake - amount / total * kept) > 0.01) {
            return error(400, "INVALID_SHARE", "Geçersiz pay sayısı ya da tutarı");
        }
        String refused = charge(member, stake);
        if (refused != null) {
            return error(400, "INSUFFICIENT_BALANCE", refused);
        }
        Coupon coupon = coupon(member, Coupon.Kind.PLAYED, intOf(body, "programId"), intOf(body, "raceNo"), bet, legs, amount,
                UUID.randomUUID().toString(), null);
        coupon.multiplier = multiplier;
        coupon.shared = true;
        coupon.totalShares = total;
        coupon.soldShares = kept;
        return ok(map("memberBrasaTraId", coupon.id, "shareoutSold", kept, "shareoutWanted", kept,
                "shortenURL", url + "ortak-kupon/" + coupon.id));
    }

    /** The refusal of a pool coupon whose programme, bet type or legs cannot be played, or null. */
    private Object refusal(JsonObject body) {
        int programId = intOf(body, "programId");
        int raceNo = intOf(body, "raceNo");
        JsonObject bet = BulletinEndpoints.bet(intOf(body, "betType"));
        if (races.race(programId, raceNo) == null || bet == null) {
            return error(400, "INVALID_BET", "Geçersiz program, koşu ya da bahis türü");
        }
        String invalid = checkLegs(programId, raceNo, bet, legs(body));
        return invalid == null ? null : error(400, "INVALID_SELECTION", invalid);
    }

    /**
     * A fixed-odds play: each bet's runner must still be offered at the odd the app shows, unless
     * the member accepts lower odds (alo). The play shortens the runners' odds, and the bulletin's
     * room hears of it.
     */
    private Object playFixedOdds(Member member, JsonObject body) {
        JsonArray bets = body.has("bets") ? body.getAsJsonArray("bets") : new JsonArray();
        double amount = doubleOf(body, "couponAmount");
        int count = Math.max(1, intOf(body, "couponCount"));
        boolean acceptLower = body.has("alo") && !body.get("alo").isJsonNull() && body.get("alo").getAsBoolean();
        if (bets.size() == 0) {
            return error(400, "INVALID_SELECTION", "Kuponda seçim yok");
        }
        if (amount <= 0) {
            return error(400, "INVALID_AMOUNT", "Kupon tutarı girilmedi");
        }
        double totalOdd = 1;
        List<JsonObject> runners = new ArrayList<>();
        for (JsonElement e : bets) {
            JsonObject b = e.getAsJsonObject();
            JsonObject horse = runner(b);
            if (horse == null || !BulletinEndpoints.isOpen(intOf(b, "programId"), intOf(b, "raceNo"))) {
                return error(400, "INVALID_SELECTION", "Geçersiz seçim");
            }
            double current = BulletinEndpoints.fixedOdd(state, intOf(b, "programId"), intOf(b, "raceNo"), horse);
            double asked = b.has("odd") && !b.get("odd").isJsonNull() ? b.get("odd").getAsDouble() : current;
            if (current < asked && !acceptLower) {
                return error(400, "ODD_CHANGED", horse.get("name").getAsString() + " için oran " + current + " oldu");
            }
            totalOdd *= current;
            runners.add(horse);
        }
        String refused = charge(member, amount * count);
        if (refused != null) {
            return error(400, "INSUFFICIENT_BALANCE", refused);
        }
        String xmlId = UUID.randomUUID().toString();
        String referenceId = UUID.randomUUID().toString();
        JsonObject firstBet = bets.get(0).getAsJsonObject();
        for (int i = 0; i < count; i++) {
            Coupon coupon = coupon(member, Coupon.Kind.PLAYED, intOf(firstBet, "programId"), intOf(firstBet, "raceNo"),
                    BulletinEndpoints.bet(intOf(firstBet, "betType")), legs(firstBet), amount, xmlId, referenceId);
            coupon.odd = RaceData.round2(totalOdd);
        }
        for (int i = 0; i < runners.size(); i++) {
            JsonObject b = bets.get(i).getAsJsonObject();
            shortenOdd(intOf(b, "programId"), intOf(b, "raceNo"), intOf(b, "betType"), runners.get(i));
        }
        return ok(map("xmlId", xmlId, "reserveCouponId", null, "referenceId", referenceId));
    }

    private JsonObject runner(JsonObject bet) {
        List<List<String>> legs = legs(bet);
        return legs.isEmpty() || legs.get(0).isEmpty() ? null
                : races.horse(intOf(bet, "programId"), intOf(bet, "raceNo"), Integer.parseInt(legs.get(0).get(0)));
    }

    private void shortenOdd(int programId, int raceNo, int betType, JsonObject horse) {
        int number = horse.get("no").getAsInt();
        double before = BulletinEndpoints.fixedOdd(state, programId, raceNo, horse);
        double after = Math.max(1.01, RaceData.round2(before * ODD_CUT));
        state.fobOdds.put(BulletinEndpoints.oddKey(programId, raceNo, number), after);
        Map<String, Object> change = map("ProgramId", programId, "Legs", List.of(List.of(number)), "Ganyan", after,
                "Status", true, "BetTypeId", betType, "RaceNo", raceNo,
                "FobPropositionId", BulletinEndpoints.propositionId(programId, raceNo, number),
                "FobPropositionStatus", true, "ScratchDateText", "", "LastOdd", before,
                "Version", state.fobVersion.incrementAndGet());
        String message = StubServer.GSON.toJson(List.of(map("MT", 38, "M", List.of(change))));
        LiveOddsSocket.ensureStarted().publish("TjkFobBulten_" + programId + "_" + raceNo + "_V3", message);
    }

    private String checkLegs(int programId, int raceNo, JsonObject bet, List<List<String>> legs) {
        if (legs.isEmpty()) {
            return "Kuponda seçim yok";
        }
        int raceLegs = BulletinEndpoints.legsOf(bet);
        for (int i = 0; i < legs.size(); i++) {
            // Multi-race bets have one leg per race; single-race bets read every column from one race.
            int legRace = raceLegs > 1 ? raceNo + i : raceNo;
            if (!BulletinEndpoints.isOpen(programId, legRace)) {
                return legRace + ". koşu için bahis kapandı";
            }
            if (legs.get(i).isEmpty()) {
                return (i + 1) + ". ayakta seçim yok";
            }
            for (String number : legs.get(i)) {
                if (races.horse(programId, legRace, Integer.parseInt(number)) == null) {
                    return (i + 1) + ". ayakta " + number + " numaralı at koşmuyor";
                }
            }
        }
        return null;
    }

    /** Takes the stake from the balance, or says why it cannot. */
    private static String charge(Member member, double stake) {
        synchronized (member) {
            if (member.balance < stake) {
                return "Bakiyeniz yetersiz";
            }
            member.balance = RaceData.round2(member.balance - stake);
        }
        return null;
    }

    private Coupon coupon(Member member, Coupon.Kind kind, int programId, int raceNo, JsonObject bet,
                          List<List<String>> legs, double amount, String xmlId, String referenceId) {
        Coupon coupon = new Coupon();
        coupon.id = String.valueOf(state.couponIds.incrementAndGet());
        coupon.memberId = member.id;
        coupon.kind = kind;
        coupon.programId = programId;
        coupon.raceNo = raceNo;
        coupon.betType = bet.get("type").getAsInt();
        coupon.betTypeText = bet.get("name").getAsString();
        coupon.legs = legs;
        coupon.amount = amount;
        coupon.createdEpoch = Instant.now().getEpochSecond();
        coupon.xmlId = xmlId;
        coupon.referenceId = referenceId;
        state.coupons.put(coupon.id, coupon);
        return coupon;
    }

    private Object couponStatus(Member member, String xmlId) {
        for (Coupon coupon : state.coupons.values()) {
            // The app asks by the play's reference id when it has one, else by its xml id.
            if (coupon.memberId == member.id && xmlId != null && (xmlId.equals(coupon.xmlId) || xmlId.equals(coupon.referenceId))) {
                String odd = coupon.odd == null ? null : String.valueOf(coupon.odd);
                return ok(map("couponId", coupon.id, "odd", odd, "oddText", odd, "status", 1,
                        "referenceId", coupon.referenceId, "tjkCouponId", coupon.id));
            }
        }
        return ok(map("status", 0, "referenceId", ""));
    }

    /** How many coupons of a multiple play stand and how many were cancelled. */
    private Object groupStatus(Member member, String referenceId) {
        int standing = 0;
        for (Coupon coupon : state.coupons.values()) {
            if (coupon.memberId == member.id && referenceId != null && referenceId.equals(coupon.referenceId)) {
                standing++;
            }
        }
        int cancelled = state.cancelledCoupons.getOrDefault(String.valueOf(referenceId), 0);
        if (standing + cancelled == 0) {
            return ok(map("status", 0, "referenceId", referenceId));
        }
        return ok(map("status", 1, "referenceId", referenceId, "groupStatus", map(
                "success", item(standing, "kupon oynandı"), "fail", item(cancelled, "kupon iptal edildi"),
                "pending", item(0, "kupon bekliyor"))));
    }

    private static Map<String, Object> item(int count, String text) {
        return map("totalCount", count, "message", count == 0 ? List.of() : List.of(map("count", count, "text", count + " " + text)));
    }

    /**
     * Cancels up to count coupons of a multiple play (or reservation), giving their stakes back, and
     * keeps the outcome under a new request id.
     */
    private String cancelMultiple(Member member, JsonObject body, String groupKey) {
        String group = body.has(groupKey) && !body.get(groupKey).isJsonNull() ? body.get(groupKey).getAsString() : "";
        int count = intOf(body, "count");
        int cancelled = 0;
        // A reservation is named by one of its coupons: the cancel takes that coupon's whole play.
        Coupon named = state.coupons.get(group);
        String referenceId = named != null && named.referenceId != null ? named.referenceId : group;
        for (Coupon coupon : new ArrayList<>(state.coupons.values())) {
            if (cancelled < count && coupon.memberId == member.id && coupon.kind != Coupon.Kind.SAVED
                    && (referenceId.equals(coupon.referenceId) || group.equals(coupon.id))) {
                refund(member, coupon);
                cancelled++;
            }
        }
        state.cancelledCoupons.merge(referenceId, cancelled, Integer::sum);
        String requestId = UUID.randomUUID().toString();
        state.cancelRequests.put(requestId, map("status", cancelled > 0 ? 1 : 0, "referenceId", referenceId,
                "groupStatus", map("success", item(cancelled, "kupon iptal edildi"),
                        "fail", item(Math.max(0, count - cancelled), "kupon iptal edilemedi"), "pending", item(0, ""))));
        return requestId;
    }

    private Object cancelReserve(Member member, JsonObject body) {
        String id = body.has("encReserveCouponId") && !body.get("encReserveCouponId").isJsonNull()
                ? body.get("encReserveCouponId").getAsString() : "";
        Coupon coupon = state.coupons.get(id);
        if (coupon == null || coupon.memberId != member.id || coupon.kind != Coupon.Kind.RESERVED) {
            return error(404, "COUPON_NOT_FOUND", "Rezerve kupon bulunamadı");
        }
        refund(member, coupon);
        return ok(map("success", true));
    }

    /** A cancelled coupon leaves the member's coupons and its stake goes back to the balance. */
    private void refund(Member member, Coupon coupon) {
        state.coupons.remove(coupon.id);
        synchronized (member) {
            member.balance = RaceData.round2(member.balance + coupon.amount);
        }
    }

    /** Each fixed-odds bet checked against the runner's current odd. */
    private Map<String, Object> preSelection(JsonObject body) {
        boolean acceptLower = body.has("alo") && body.get("alo").getAsBoolean();
        List<Map<String, Object>> answers = new ArrayList<>();
        for (JsonElement e : body.has("bets") ? body.getAsJsonArray("bets") : new JsonArray()) {
            JsonObject b = e.getAsJsonObject();
            JsonObject horse = runner(b);
            double asked = doubleOf(b, "odd");
            double current = horse == null ? 0 : BulletinEndpoints.fixedOdd(state, intOf(b, "programId"), intOf(b, "raceNo"), horse);
            boolean valid = horse != null && (current >= asked || acceptLower);
            answers.add(map("programId", intOf(b, "programId"), "raceNo", intOf(b, "raceNo"), "betType", intOf(b, "betType"),
                    "legs", legs(b), "fobPropositionId", b.has("fobPropositionId") ? b.get("fobPropositionId").getAsLong() : 0,
                    "odd", current, "valid", valid, "errorMessage", valid ? "" : "Oran değişti",
                    "fobPropositionStatus", horse != null, "lastOdd", asked));
        }
        return map("bets", answers);
    }

    private static List<List<String>> legs(JsonObject body) {
        List<List<String>> legs = new ArrayList<>();
        if (body.has("legs") && body.get("legs").isJsonArray()) {
            for (JsonElement leg : body.getAsJsonArray("legs")) {
                List<String> numbers = new ArrayList<>();
                for (JsonElement n : leg.getAsJsonArray()) {
                    numbers.add(n.getAsString());
                }
                legs.add(numbers);
            }
        }
        return legs;
    }

    private static int intOf(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsInt() : 0;
    }

    private static double doubleOf(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsDouble() : 0;
    }
}
