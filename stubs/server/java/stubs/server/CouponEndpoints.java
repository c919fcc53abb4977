package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import static stubs.server.StubServer.error;
import static stubs.server.StubServer.ok;

/**
 * My coupons and results (CouponApi, WelteNorApi, PremadeSharedCouponsApi, ContractApi's shared
 * coupon contract, BulletinApi's results): the member's played, saved, reserved and shared coupons
 * from {@link State#coupons}, their detail, names, archiving and deletion; the editors' pre-made
 * and shared coupons from coupon-data.json; race results from {@link RaceData}.
 */
public final class CouponEndpoints implements Endpoints {

    private State state;
    private JsonObject data;

    @Override
    public void register(StubServer server) {
        state = server.state;
        data = JsonParser.parseReader(new InputStreamReader(
                CouponEndpoints.class.getResourceAsStream("/stubs/server/coupon-data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        // The shared coupons screen opens only while the specs switch it on.
        state.appSpecs.putIfAbsent("isSharedCouponsEnabled", true);
        state.appSpecs.putIfAbsent("tjkBrasaTraEnabled", true);

        server.route("POST", "/api/v2/Coupons", r -> withMember(r, m -> played(m, r.json())));
        server.route("POST", "/api/v1/GetSavedCoupons", r -> withMember(r, m -> page(r.json(), mine(m, Coupon.Kind.SAVED), 7)));
        server.route("POST", "/api/v1/GetReserveCoupons", r -> withMember(r, m -> page(r.json(), mine(m, Coupon.Kind.RESERVED), 8)));
        server.route("POST", "/api/v1/SharedCoupon/SharedCoupons", r -> withMember(r, m -> page(r.json(),
                c -> c.memberId == m.id && c.shared, 9)));

        server.route("POST", "/api/v2/CouponDetail", r -> withMember(r, m -> detail(owned(m, r.json(), "couponId"))));
        server.route("POST", "/api/v1/GetSavedCouponDetail", r -> withMember(r, m -> detail(owned(m, r.json(), "couponId"))));
        server.route("POST", "/api/v1/GetReserveCouponDetail", r -> withMember(r, m -> detail(owned(m, r.json(), "encReserveCouponId"))));
        server.route("POST", "/api/v1/SharedCoupon/SharedCouponDetail", r -> withMember(r, m -> detail(owned(m, r.json(), "encMemberBrasaTraId"))));
        for (String path : List.of("/api/v2/CouponDetailPublic", "/api/v1/SavedCouponDetailPublic",
                "/api/v1/ReserveCouponDetailPublic", "/api/v1/SharedCoupon/SharedCouponDetailPublic",
                "/api/v1/SharedCoupon/MemberSharedCouponDetailPublic")) {
            server.route("GET", path, r -> detail(state.coupons.get(String.valueOf(r.param("c")))));
        }

        for (String path : List.of("/api/v1/SaveCouponName", "/api/v1/SaveReserveCouponName", "/api/v1/SharedCoupon/SaveSharedCouponName")) {
            server.route("POST", path, r -> withMember(r, m -> rename(owned(m, r.json(), "encTjkCouponId"), r.json())));
        }
        server.route("POST", "/api/v1/ArchiveCoupon", r -> withMember(r, m -> archive(owned(m, r.json(), "encCouponId"))));
        server.route("POST", "/api/v1/DeleteSavedCoupon", r -> withMember(r, m -> delete(owned(m, r.json(), "couponId"), Coupon.Kind.SAVED)));
        server.route("POST", "/api/v1/DeleteReserveCoupon", r -> withMember(r, m -> delete(owned(m, r.json(), "encReserveCouponId"), Coupon.Kind.RESERVED)));
        server.route("POST", "/api/v1/SharedCoupon/SharePublicMembersSharedCoupon", r -> withMember(r, m -> share(owned(m, r.json(), "memberBrasaTraId"))));
        server.route("POST", "/api/v1/SharedCoupon/GetRemainingShareCount", r -> withMember(r, m ->
                ok(Map.of("remainingSharePublicCount", remainingShares(m)))));

        server.route("GET", "/api/v4/GetPremadeCoupon", this::premade);
        server.route("GET", "/api/v5/GetPremadeSharedCoupon", this::sharedCoupons);
        server.route("POST", "/member/CheckContractsforBrasaTra", r -> withMember(r, m -> ok(contract(m))));
        server.route("POST", "/member/AcceptContractsforBrasaTra", r -> withMember(r, m -> ok(state.sharedContractSigned.add(m.id) || true)));

        server.route("GET", "/api/v1/ProgramHippodromes", r -> {
            LocalDate date = r.param("date") == null || r.param("date").isEmpty() ? RaceData.today() : LocalDate.parse(r.param("date"));
            return ok(RaceData.get().programsOn(date).stream().map(RaceData.get()::talmetra).collect(Collectors.toList()));
        });
        server.route("GET", "/api/v3/RaceResult", r -> raceResult(Integer.parseInt(r.param("programId"))));
        // Each run race's photo finish, at the address its result names on this server: a plain placeholder picture.
        RaceData.get().url = server.url();
        for (JsonObject program : RaceData.get().programs()) {
            for (JsonElement race : program.getAsJsonArray("races")) {
                if (race.getAsJsonObject().has("result")) {
                    server.route("GET", "/photofinish/" + program.get("id").getAsInt() + "/" + race.getAsJsonObject().get("no").getAsInt() + ".jpg", r -> photoFinish());
                }
            }
        }
    }

    /** A photo finish as a JPEG: one grey 320x180 rectangle. */
    private static byte[] photoFinish() throws java.io.IOException {
        BufferedImage image = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.GRAY);
        g.fillRect(0, 0, 320, 180);
        g.dispose();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", jpeg);
        return jpeg.toByteArray();
    }

    /** Members may share this many of their coupons publicly each day. */
    static final int PUBLIC_SHARES_PER_DAY = 3;

    private interface MemberHandler {
        Object handle(Member member) throws Exception;
    }

    private Object withMember(StubServer.Request r, MemberHandler handler) throws Exception {
        Member m = state.member(r);
        if (m == null) {
            return new StubServer.Reply(401, error(401, "401", "Oturum süreniz doldu"));
        }
        return handler.handle(m);
    }

    private static Predicate<Coupon> mine(Member m, Coupon.Kind kind) {
        return c -> c.memberId == m.id && c.kind == kind;
    }

    /** The member's coupon named by the body's field, or null. */
    private Coupon owned(Member m, JsonObject body, String field) {
        JsonElement id = body.get(field);
        Coupon coupon = id == null || id.isJsonNull() ? null : state.coupons.get(id.getAsString());
        return coupon != null && coupon.memberId == m.id ? coupon : null;
    }

    private static Object notFound() {
        return new StubServer.Reply(404, error(404, "2001", "Kupon bulunamadı"));
    }

    /** Played coupons: pending, won or lost (not archived), or the archived ones of a month. */
    private Object played(Member m, JsonObject body) {
        int status = body.has("status") && !body.get("status").isJsonNull() ? body.get("status").getAsInt() : 0;
        int year = body.has("year") ? body.get("year").getAsInt() : 0;
        int month = body.has("month") ? body.get("month").getAsInt() : 0;
        Predicate<Coupon> filter = mine(m, Coupon.Kind.PLAYED);
        if (year > 0) {
            filter = filter.and(c -> c.archived && c.status() == status && played(c).getYear() == year
                    && played(c).getMonthValue() == month);
            return page(body, filter, 10);
        }
        if (status == 10) {
            return page(body, filter.and(c -> c.archived), 10);
        }
        return page(body, filter.and(c -> !c.archived && c.status() == status), status);
    }

    private static ZonedDateTime played(Coupon c) {
        return Instant.ofEpochSecond(c.createdEpoch).atZone(RaceData.ZONE);
    }

    /** One page of the matching coupons, newest first, as TjkMyCouponListResponse. */
    private Object page(JsonObject body, Predicate<Coupon> filter, int tab) {
        int pageNumber = body.has("pageNumber") ? Math.max(1, body.get("pageNumber").getAsInt()) : 1;
        int pageSize = body.has("pageSize") ? Math.max(1, body.get("pageSize").getAsInt()) : 20;
        List<Coupon> all = state.coupons.values().stream().filter(filter)
                .sorted(Comparator.comparingLong((Coupon c) -> c.createdEpoch).reversed().thenComparing(c -> c.id))
                .collect(Collectors.toList());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = (pageNumber - 1) * pageSize; i < Math.min(all.size(), pageNumber * pageSize); i++) {
            rows.add(listItem(all.get(i), tab));
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("data", rows);
        page.put("pageNumber", pageNumber);
        page.put("pageSize", pageSize);
        page.put("rowCount", all.size());
        return ok(page);
    }

    private static String statusText(Coupon c) {
        switch (c.kind) {
            case SAVED:
                return "Kayıtlı";
            case RESERVED:
                return "Rezerve";
            default:
                int status = c.status();
                return status == Coupon.WIN ? "Kazandı" : status == Coupon.LOSE ? "Kaybetti" : "Bekliyor";
        }
    }

    private static String money(double amount) {
        return String.format(Locale.ROOT, "%.2f TL", amount);
    }

    private String talmetraName(Coupon c) {
        JsonObject program = RaceData.get().program(c.programId);
        return program == null ? "" : program.get("name").getAsString();
    }

    private static String racesText(Coupon c) {
        return c.legs.size() > 1 && c.legRace(1) != c.raceNo
                ? c.raceNo + "-" + c.legRace(c.legs.size() - 1) + ". Koşular" : c.raceNo + ". Koşu";
    }

    /** TjkMyCouponListModel of one coupon as listed under a tab (TjkEnumCouponType value). */
    private Map<String, Object> listItem(Coupon c, int tab) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("couponId", c.id);
        item.put("tjkCouponId", c.kind == Coupon.Kind.PLAYED ? c.id : "");
        item.put("playedDateEpoch", c.createdEpoch);
        item.put("talmetra", talmetraName(c));
        item.put("betType", c.betType);
        item.put("betTypeText", c.betTypeText);
        item.put("complete", c.complete);
        item.put("racesText", racesText(c));
        item.put("costText", money(c.amount));
        item.put("prizeText", c.status() == Coupon.WIN ? money(c.prize()) : "");
        item.put("refundText", "");
        item.put("status", String.valueOf(tab == 7 || tab == 8 || tab == 9 ? tab : c.status()));
        item.put("statusText", statusText(c));
        item.put("name", c.name);
        item.put("encReserveCouponId", c.kind == Coupon.Kind.RESERVED ? c.id : null);
        item.put("reservationDateEpoch", c.kind == Coupon.Kind.RESERVED ? c.createdEpoch : null);
        item.put("isBrasaTra", c.shared);
        item.put("shareoutCount", c.shared ? c.soldShares : null);
        item.put("totalShareCount", c.shared ? c.totalShares : null);
        item.put("encMemberBrasaTraId", c.shared ? c.id : null);
        item.put("memberBrasaTraId", c.shared ? c.id : null);
        item.put("programDateEpoch", RaceData.get().raceEpoch(c.programId, c.raceNo));
        item.put("couponCount", 1);
        return item;
    }

    /** The coupon's detail: the fields of both TjkMyCouponDetailResponse and its V2, legs with runners. */
    private Object detail(Coupon c) {
        if (c == null) {
            return notFound();
        }
        RaceData races = RaceData.get();
        int status = c.kind == Coupon.Kind.SAVED ? 7 : c.kind == Coupon.Kind.RESERVED ? 8 : c.status();
        List<Map<String, Object>> legs = new ArrayList<>();
        List<List<Map<String, Object>>> results = new ArrayList<>();
        for (int leg = 0; leg < c.legs.size(); leg++) {
            int raceNo = c.legRace(leg);
            List<Integer> order = races.result(c.programId, raceNo);
            JsonObject race = races.race(c.programId, raceNo);
            List<Map<String, Object>> selections = new ArrayList<>();
            for (String no : c.legs.get(leg)) {
                JsonObject horse = races.horse(c.programId, raceNo, Integer.parseInt(no));
                int place = order == null ? 0 : order.indexOf(Integer.parseInt(no)) + 1;
                Map<String, Object> s = new LinkedHashMap<>();
                s.put("runnerNo", no);
                s.put("name", horse == null ? "" : horse.get("name").getAsString());
                s.put("place", place == 0 ? "" : String.valueOf(place));
                s.put("ganyan", horse == null ? 0 : horse.get("ganyan").getAsDouble());
                s.put("isWinner", order != null && order.get(0) == Integer.parseInt(no));
                s.put("status", true);
                selections.add(s);
            }
            Map<String, Object> l = new LinkedHashMap<>();
            l.put("raceNo", raceNo);
            l.put("title", (leg + 1) + ". Ayak");
            l.put("description", race == null ? "" : race.get("name").getAsString());
            l.put("raceName", race == null ? "" : race.get("name").getAsString());
            l.put("raceTime", race == null ? "" : race.get("hour").getAsString());
            l.put("selections", selections);
            l.put("canceledRace", false);
            List<Map<String, Object>> winners = new ArrayList<>();
            JsonObject winner = order == null ? null : races.horse(c.programId, raceNo, order.get(0));
            if (winner != null) {
                winners.add(Map.of("horseNo", order.get(0), "horseName", winner.get("name").getAsString(), "ganyan", winner.get("ganyan").getAsDouble()));
            }
            l.put("winners", winners);
            legs.add(l);
            List<Map<String, Object>> legResult = new ArrayList<>();
            if (order != null) {
                legResult.add(Map.of("runnerNo", order.get(0), "isWinner", true));
            }
            results.add(legResult);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("couponId", c.id);
        d.put("tjkCouponId", c.kind == Coupon.Kind.PLAYED ? c.id : "");
        d.put("reserveNo", c.kind == Coupon.Kind.RESERVED ? c.id : "");
        d.put("name", c.name);
        d.put("programId", c.programId);
        d.put("raceNo", c.raceNo);
        d.put("talmetraName", talmetraName(c));
        d.put("betType", c.betType);
        d.put("betTypeText", c.betTypeText);
        d.put("complete", c.complete);
        d.put("racesText", racesText(c));
        d.put("combination", c.combination());
        d.put("multiplier", c.multiplier);
        d.put("costText", money(c.amount));
        d.put("singleCostAmount", c.amount / c.combination());
        d.put("singleCostText", money(c.amount / c.combination()));
        d.put("playedDateEpoch", c.createdEpoch);
        d.put("playedDate", played(c).toLocalDateTime().toString());
        d.put("createDate", played(c).toLocalDateTime().toString());
        d.put("status", String.valueOf(status));
        d.put("statusText", statusText(c));
        d.put("prizeText", status == Coupon.WIN ? money(c.prize()) : "");
        d.put("resultsText", results.stream().map(r -> r.isEmpty() ? "-" : String.valueOf(r.get(0).get("runnerNo")))
                .collect(Collectors.joining("/")));
        d.put("legs", legs);
        d.put("results", results);
        d.put("isReservedCoupon", c.kind == Coupon.Kind.RESERVED);
        // A reservation or save is listed as saved; a coupon whose races are still to run can be
        // cancelled, with the other coupons of its multiple play (PlayEndpoints' cancel).
        d.put("isSaved", c.kind != Coupon.Kind.PLAYED);
        d.put("cancelEnabled", c.kind != Coupon.Kind.SAVED && c.status() == Coupon.WAITING);
        d.put("multipleCouponCount", c.referenceId == null ? 1 : state.coupons.values().stream()
                .filter(o -> o.memberId == c.memberId && c.referenceId.equals(o.referenceId)).count());
        d.put("brasaTraStatus", c.shared && c.soldShares < c.totalShares ? "0" : c.kind == Coupon.Kind.PLAYED ? "3" : "4");
        d.put("isBrasaTra", c.shared);
        d.put("totalNumberofShares", c.totalShares);
        d.put("shareout", c.soldShares);
        d.put("encMemberBrasaTraId", c.shared ? c.id : "");
        d.put("isArchieveButtonEnabled", c.kind == Coupon.Kind.PLAYED && !c.archived && status != Coupon.WAITING);
        d.put("programDateEpoch", RaceData.get().raceEpoch(c.programId, c.raceNo));
        d.put("programDate", RaceData.get().date(RaceData.get().program(c.programId)).toString());
        Map<String, Object> selection = new LinkedHashMap<>();
        selection.put("programId", c.programId);
        selection.put("raceNo", c.raceNo);
        selection.put("talmetraName", talmetraName(c));
        selection.put("betType", c.betType);
        selection.put("legs", legs);
        selection.put("results", List.of(results.stream().flatMap(List::stream).collect(Collectors.toList())));
        d.put("selectionDetails", List.of(selection));
        return ok(d);
    }

    private Object rename(Coupon c, JsonObject body) {
        if (c == null) {
            return notFound();
        }
        String name = body.has("couponName") ? body.get("couponName").getAsString().trim() : "";
        if (name.length() < 3) {
            return error(400, "2002", "Kupon adı en az 3 karakter olmalıdır");
        }
        c.name = name;
        return ok(Map.of("success", true));
    }

    private Object archive(Coupon c) {
        if (c == null) {
            return notFound();
        }
        if (c.kind != Coupon.Kind.PLAYED || c.status() == Coupon.WAITING) {
            return error(400, "2003", "Sonuçlanmamış kupon arşivlenemez");
        }
        c.archived = true;
        return ok(null);
    }

    private Object delete(Coupon c, Coupon.Kind kind) {
        if (c == null || c.kind != kind) {
            return notFound();
        }
        state.coupons.remove(c.id);
        return ok(null);
    }

    private int remainingShares(Member m) {
        long today = state.coupons.values().stream()
                .filter(c -> c.memberId == m.id && c.sharedPublicDay != null && c.sharedPublicDay.equals(RaceData.today()))
                .count();
        return (int) Math.max(0, PUBLIC_SHARES_PER_DAY - today);
    }

    /** Offers a member's shared coupon to all members; at most PUBLIC_SHARES_PER_DAY a day. */
    private Object share(Coupon c) {
        if (c == null || !c.shared) {
            return notFound();
        }
        Member owner = new Member();
        owner.id = c.memberId;
        if (c.sharedPublicDay == null && remainingShares(owner) == 0) {
            return error(400, "MAX_SHARE_COUPON_COUNT_EXCEEDED", "");
        }
        if (c.soldShares >= c.totalShares) {
            return error(400, "ALL_PAYS_BOUGHT_CAN_NOT_SHARE", "");
        }
        c.sharedPublicDay = RaceData.today();
        return ok(Map.of("success", true));
    }

    private Map<String, Object> contract(Member m) {
        Map<String, Object> contract = new LinkedHashMap<>();
        contract.put("id", 1);
        contract.put("label", "ORTAK_KUPON");
        contract.put("description", "Ortak Kupon Katılım Sözleşmesi");
        contract.put("content", "Ortak kupona katılan üye, satın aldığı pay oranında ikramiyeye ortak olur.");
        contract.put("version", 1);
        contract.put("mandatory", true);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("tjkBrasaTraContractsSigned", state.sharedContractSigned.contains(m.id));
        answer.put("contract", contract);
        return answer;
    }

    private String editorName(int editorId) {
        for (JsonElement editor : data.getAsJsonArray("editors")) {
            if (editor.getAsJsonObject().get("editorId").getAsInt() == editorId) {
                return editor.getAsJsonObject().get("editorFullName").getAsString();
            }
        }
        return "";
    }

    private static Coupon fromData(JsonObject item) {
        Coupon c = new Coupon();
        c.id = item.get("id").getAsString();
        c.editorId = item.get("editorId").getAsInt();
        c.programId = item.get("programId").getAsInt();
        c.raceNo = item.get("raceNo").getAsInt();
        c.betType = item.get("betType").getAsInt();
        c.name = item.get("name").getAsString();
        c.multiplier = item.get("multiplier").getAsInt();
        for (JsonElement leg : item.getAsJsonArray("legs")) {
            List<String> runners = new ArrayList<>();
            leg.getAsJsonArray().forEach(no -> runners.add(no.getAsString()));
            c.legs.add(runners);
        }
        c.amount = RaceData.round2(c.combination() * c.multiplier * item.get("unitPrice").getAsDouble());
        if (item.has("totalShares")) {
            c.shared = true;
            c.totalShares = item.get("totalShares").getAsInt();
            c.soldShares = item.get("soldShares").getAsInt();
        }
        return c;
    }

    /** TjkPremadeCouponModel and the shared TjkSharedData fields of an editor's or member's coupon. */
    private Map<String, Object> premadeItem(Coupon c) {
        RaceData races = RaceData.get();
        JsonObject program = races.program(c.programId);
        JsonObject race = races.race(c.programId, c.raceNo);
        Map<String, Object> detail = (Map<String, Object>) ((Map<String, Object>) detail(c)).get("data");
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("couponId", c.id);
        item.put("editorId", c.editorId);
        item.put("editorName", c.editorId == null ? null : editorName(c.editorId));
        item.put("creatorName", c.editorId == null ? "Üye" : editorName(c.editorId));
        item.put("creatorTypeId", c.editorId == null ? 1 : 2);
        item.put("name", c.name);
        item.put("programId", c.programId);
        item.put("talmetraName", program.get("name").getAsString());
        item.put("place", program.get("place").getAsString());
        item.put("date", races.date(program).toString());
        item.put("raceNo", c.raceNo);
        item.put("raceTime", race.get("hour").getAsString());
        item.put("betType", c.betType);
        item.put("betTypeText", c.betTypeText);
        item.put("racesText", racesText(c));
        item.put("combination", c.combination());
        item.put("multiplier", c.multiplier);
        item.put("couponAmount", c.amount);
        item.put("costText", money(c.amount));
        item.put("playStatus", c.shared ? (playable(c) ? 1 : 2) : races.result(c.programId, c.raceNo) == null);
        item.put("legs", detail.get("legs"));
        item.put("results", detail.get("results"));
        item.put("isBrasaTra", c.shared);
        item.put("totalNumberofShares", c.totalShares);
        item.put("remainingNumberofShares", c.totalShares - c.soldShares);
        item.put("shareAmount", c.shared ? RaceData.round2(c.amount / c.totalShares) : 0);
        item.put("shareAmountText", c.shared ? money(c.amount / c.totalShares) : "");
        return item;
    }

    private List<JsonObject> items(String list) {
        List<JsonObject> items = new ArrayList<>();
        data.getAsJsonArray(list).forEach(e -> items.add(e.getAsJsonObject()));
        return items;
    }

    /** The editors' pre-made coupons of a day, optionally of one programme (TjkPremadeCouponResponseModel). */
    private Object premade(StubServer.Request r) {
        RaceData races = RaceData.get();
        LocalDate date = r.param("date") == null || r.param("date").isEmpty() ? RaceData.today() : LocalDate.parse(r.param("date"));
        List<JsonObject> programs = races.programsOn(date);
        Integer programId = r.param("programId") == null || r.param("programId").isEmpty() ? null : Integer.parseInt(r.param("programId"));
        int selected = programId != null ? programId : programs.isEmpty() ? 0 : programs.get(0).get("id").getAsInt();
        List<Map<String, Object>> hippodromes = new ArrayList<>();
        for (JsonObject program : programs) {
            Map<String, Object> h = new LinkedHashMap<>();
            h.put("programId", program.get("id").getAsInt());
            h.put("name", program.get("name").getAsString());
            h.put("isSelected", program.get("id").getAsInt() == selected);
            h.put("date", date.toString());
            hippodromes.add(h);
        }
        List<Map<String, Object>> coupons = new ArrayList<>();
        List<Map<String, Object>> editors = new ArrayList<>();
        List<Integer> editorIds = new ArrayList<>();
        for (JsonObject item : items("premadeCoupons")) {
            Coupon c = fromData(item);
            if (c.programId == selected) {
                coupons.add(premadeItem(c));
                if (!editorIds.contains(c.editorId)) {
                    editorIds.add(c.editorId);
                    editors.add(Map.of("editorId", c.editorId, "editorFullName", editorName(c.editorId), "smallImageUrl", ""));
                }
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("hippodromes", hippodromes);
        answer.put("coupons", coupons);
        answer.put("editors", editors);
        answer.put("bets", coupons.stream().map(c -> c.get("betType")).distinct()
                .map(t -> Map.of("type", t, "name", "")).collect(Collectors.toList()));
        return ok(answer);
    }

    private static Integer intParam(StubServer.Request r, String name) {
        String value = r.param(name);
        return value == null || value.isEmpty() ? null : Integer.parseInt(value);
    }

    /** Shared coupons open to all members: the editors' and the ones members shared publicly, filtered and paged. */
    private Object sharedCoupons(StubServer.Request r) {
        RaceData races = RaceData.get();
        List<JsonObject> programs = races.programsOn(RaceData.today());
        Integer programId = intParam(r, "programId");
        int selected = programId != null ? programId : programs.isEmpty() ? 0 : programs.get(0).get("id").getAsInt();
        Integer playable = intParam(r, "playableStatus");
        Integer raceNo = intParam(r, "raceNo");
        Integer min = intParam(r, "shareAmountMin");
        Integer max = intParam(r, "shareAmountMax");
        boolean onlyMembers = Boolean.parseBoolean(r.param("isOnlyMemberCoupon"));
        int order = intParam(r, "order") == null ? 1 : intParam(r, "order");
        int pageNumber = intParam(r, "pageNumber") == null ? 1 : intParam(r, "pageNumber");
        int pageSize = intParam(r, "pageSize") == null ? 10 : intParam(r, "pageSize");

        List<Coupon> all = new ArrayList<>();
        if (!onlyMembers) {
            items("sharedCoupons").forEach(item -> all.add(fromData(item)));
        }
        state.coupons.values().stream().filter(c -> c.shared && c.sharedPublicDay != null).forEach(all::add);
        List<Map<String, Object>> rows = all.stream()
                .filter(c -> c.programId == selected)
                .filter(c -> raceNo == null || c.raceNo == raceNo)
                .filter(c -> playable == null || playable == 0 || (playable == 1) == playable(c))
                .filter(c -> min == null || c.amount / c.totalShares >= min)
                .filter(c -> max == null || c.amount / c.totalShares <= max)
                .sorted(order(order))
                .map(this::premadeItem).collect(Collectors.toList());

        Map<String, Object> page = new LinkedHashMap<>();
        page.put("data", rows.subList(Math.min(rows.size(), (pageNumber - 1) * pageSize), Math.min(rows.size(), pageNumber * pageSize)));
        page.put("pageNumber", pageNumber);
        page.put("pageSize", pageSize);
        page.put("rowCount", rows.size());

        List<Map<String, Object>> raceFilter = new ArrayList<>();
        JsonObject program = races.program(selected);
        if (program != null) {
            for (JsonElement race : program.getAsJsonArray("races")) {
                int no = race.getAsJsonObject().get("no").getAsInt();
                raceFilter.add(Map.of("raceNo", no, "text", no + ". Koşu", "isActive", raceNo != null && raceNo == no));
            }
        }
        Map<String, Object> filter = new LinkedHashMap<>();
        filter.put("isOnlyMemberCoupon", onlyMembers);
        filter.put("order", order);
        filter.put("playableStatus", playable == null ? 1 : playable);
        filter.put("races", raceFilter);
        filter.put("shareoutRanges", List.of(Map.of("shareoutMin", 0, "shareoutMax", 10), Map.of("shareoutMin", 10, "shareoutMax", 50)));

        List<Map<String, Object>> hippodromes = new ArrayList<>();
        for (JsonObject p : programs) {
            hippodromes.add(Map.of("programId", p.get("id").getAsInt(), "name", p.get("name").getAsString(),
                    "isSelected", p.get("id").getAsInt() == selected, "date", RaceData.today().toString()));
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("hippodromes", hippodromes);
        answer.put("coupons", page);
        answer.put("filter", filter);
        return ok(answer);
    }

    /** A shared coupon can still be bought: shares are left and its first race is not run. */
    private static boolean playable(Coupon c) {
        return c.soldShares < c.totalShares && RaceData.get().result(c.programId, c.raceNo) == null;
    }

    /** The app's SortOrderType values: 1/2 by race time, 3/4 by share amount, ascending/descending. */
    private static Comparator<Coupon> order(int order) {
        Comparator<Coupon> byTime = Comparator.comparingLong(c -> RaceData.get().raceEpoch(c.programId, c.raceNo));
        Comparator<Coupon> byAmount = Comparator.comparingDouble(c -> c.amount / c.totalShares);
        switch (order) {
            case 2:
                return byTime.reversed();
            case 3:
                return byAmount;
            case 4:
                return byAmount.reversed();
            default:
                return byTime;
        }
    }

    /** A programme's races with their results (TjkResponseModel). */
    private Object raceResult(int programId) {
        JsonObject program = RaceData.get().program(programId);
        if (program == null) {
            return new StubServer.Reply(404, error(404, "600", "Program bulunamadı"));
        }
        List<Map<String, Object>> races = new ArrayList<>();
        List<Map<String, Object>> summary = new ArrayList<>();
        for (JsonElement race : program.getAsJsonArray("races")) {
            if (race.getAsJsonObject().has("result")) {
                races.add(RaceData.get().raceJson(programId, race.getAsJsonObject()));
                // The results summary (HRRaceSummary): each run race's Ganyan winner.
                int raceNo = race.getAsJsonObject().get("no").getAsInt();
                JsonObject winner = RaceData.get().horse(programId, raceNo, RaceData.get().result(programId, raceNo).get(0));
                Map<String, Object> horse = Map.of("horseNo", winner.get("no").getAsInt(), "horseName", winner.get("name").getAsString(),
                        "ganyan", winner.get("ganyan").getAsDouble(), "stableMates", List.of(), "scratchedRunners", List.of());
                summary.add(Map.of("name", raceNo + ". Koşu Ganyan", "totalBonuses", "",
                        "legs", List.of(Map.of("number", raceNo, "raceNo", raceNo, "winners", List.of(horse), "agf", List.of()))));
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("filters", Map.of("hippodromes", List.of(RaceData.get().talmetra(program))));
        answer.put("races", races);
        answer.put("summary", Map.of("results", summary, "prizes", List.of()));
        return ok(answer);
    }
}
