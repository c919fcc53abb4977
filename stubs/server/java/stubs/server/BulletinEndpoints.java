package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.server.StubServer.error;
import static stubs.server.StubServer.ok;

/**
 * The race bulletin (BulletinApi): the day's hippodromes, the bulletin of a hippodrome for a bet
 * type and starting race with its runners and odds, the fixed-odds bulletin with the odds members'
 * plays have moved (State), and the editors' race comments. The races come from {@link RaceData};
 * the bet types, the fixed-odds margin and the comments from bulletin-data.json. Only bet types
 * with a race still to run are offered, and only the starts whose races are all still to run.
 */
public final class BulletinEndpoints implements Endpoints {

    private static JsonObject data;

    private State state;
    private RaceData races;

    @Override
    public void register(StubServer server) {
        state = server.state;
        races = RaceData.get();
        LiveOddsSocket.ensureStarted();

        server.route("GET", "/api/v5/Bulten", r -> bulletin(r, false));
        server.route("GET", "/api/v1/FobBulten", r -> bulletin(r, true));
        server.route("GET", "/api/v2/ProgramDetails", r -> bulletin(r, false));
        server.route("GET", "/api/v2/ActiveHippodromes", r -> ok(cards(null, 0)));
        server.route("GET", "/api/v1/LiveFobProgramExist", r -> ok(map("data", !races.programsOn(RaceData.today()).isEmpty())));
        server.route("GET", "/api/v1/Comments", this::comments);
        server.route("GET", "/api/v1/GetCommentsByDate", this::commentsByDate);
        server.route("GET", "/api/v1/GetEstimatedProgramPayout", this::estimatedPayout);
        server.route("GET", "/campaign/v1/getList", this::campaigns);
        server.route("GET", "/Banner/GetBannerList_v2", r -> ok(banners(server.url())));
        server.route("GET", "/banner.jpg", r -> BulletinEndpoints.class.getResourceAsStream("/stubs/server/banner.jpg").readAllBytes());
        server.route("GET", "/api/v2/Agf", this::agf);
    }

    static synchronized JsonObject data() {
        if (data == null) {
            data = JsonParser.parseReader(new InputStreamReader(
                    BulletinEndpoints.class.getResourceAsStream("/stubs/server/bulletin-data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        return data;
    }

    /** A bet type of the pool or the fixed-odds bulletin. */
    static JsonObject bet(int type) {
        for (String list : new String[]{"bets", "fobBets"}) {
            for (JsonElement b : data().getAsJsonArray(list)) {
                if (b.getAsJsonObject().get("type").getAsInt() == type) {
                    return b.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The races a bet covers: its legs' consecutive races, or its one race. */
    static int legsOf(JsonObject bet) {
        return bet.get("legs").getAsInt();
    }

    /** A race can still be bet on until its result is in. */
    static boolean isOpen(int programId, int raceNo) {
        return RaceData.get().race(programId, raceNo) != null && RaceData.get().result(programId, raceNo) == null;
    }

    static String oddKey(int programId, int raceNo, int number) {
        return programId + "/" + raceNo + "/" + number;
    }

    /** A runner's fixed odd: where members' plays have moved it, else its pool odd less the margin. */
    static double fixedOdd(State state, int programId, int raceNo, JsonObject horse) {
        int number = horse.get("no").getAsInt();
        double opening = Math.max(1.1, RaceData.round2(horse.get("ganyan").getAsDouble() * data().get("fixedOddMargin").getAsDouble()));
        return state.fobOdds.getOrDefault(oddKey(programId, raceNo, number), opening);
    }

    /** The fixed-odds proposition of a runner: one per programme, race and runner. */
    static long propositionId(int programId, int raceNo, int number) {
        return programId * 10000L + raceNo * 100L + number;
    }

    private Object bulletin(StubServer.Request r, boolean fixedOdds) {
        Integer cardId = intParam(r, r.param("cardId") != null ? "cardId" : "programId");
        List<JsonObject> today = races.programsOn(RaceData.today());
        JsonObject program = cardId == null ? (today.isEmpty() ? null : today.get(0)) : races.program(cardId);
        if (program == null) {
            return error(404, "PROGRAM_NOT_FOUND", "Program bulunamadı");
        }
        int programId = program.get("id").getAsInt();
        int raceCount = program.getAsJsonArray("races").size();
        Integer betTypeId = intParam(r, "betTypeId");
        List<JsonObject> offered = new ArrayList<>();
        for (JsonElement b : data().getAsJsonArray(fixedOdds ? "fobBets" : "bets")) {
            if (!starts(programId, raceCount, b.getAsJsonObject()).isEmpty()) {
                offered.add(b.getAsJsonObject());
            }
        }
        if (offered.isEmpty()) {
            return error(400, "BULLETIN_CLOSED", "Bu hipodromda oynanabilir koşu kalmadı");
        }
        JsonObject bet = offered.get(0);
        for (JsonObject b : offered) {
            if (betTypeId != null && b.get("type").getAsInt() == betTypeId) {
                bet = b;
            }
        }
        List<Integer> starts = starts(programId, raceCount, bet);
        Integer runId = intParam(r, "runId");
        if (runId == null || !starts.contains(runId)) {
            runId = starts.get(0);
        }
        List<Map<String, Object>> betList = new ArrayList<>();
        for (JsonObject o : offered) {
            betList.add(map("type", o.get("type").getAsInt(), "name", o.get("name").getAsString(),
                    "poolUnit", o.get("poolUnit").getAsInt(), "isSelected", o == bet,
                    "minCouponAmount", o.get("min").getAsDouble(), "maxCouponAmount", o.get("max").getAsDouble(),
                    "isFob", fixedOdds));
        }
        List<Map<String, Object>> runs = new ArrayList<>();
        for (int no : starts) {
            runs.add(map("text", no + ". Koşu", "value", no));
        }
        List<Map<String, Object>> raceList = new ArrayList<>();
        for (int leg = 0; leg < legsOf(bet); leg++) {
            raceList.add(race(programId, runId + leg, fixedOdds));
        }
        Map<String, Object> filters = map("cards", cards(programId, 1), "bets", betList, "racesOfBets", runs,
                "fixtures", new ArrayList<>());
        return ok(map("filters", filters, "races", raceList, "oddCombinations", new ArrayList<>(), "summary", null));
    }

    /** The races a bet can start from: those whose every leg's race is still to run. */
    private static List<Integer> starts(int programId, int raceCount, JsonObject bet) {
        List<Integer> starts = new ArrayList<>();
        for (int no = 1; no + legsOf(bet) - 1 <= raceCount; no++) {
            boolean open = true;
            for (int leg = 0; leg < legsOf(bet); leg++) {
                open &= isOpen(programId, no + leg);
            }
            if (open) {
                starts.add(no);
            }
        }
        return starts;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> race(int programId, int raceNo, boolean fixedOdds) {
        JsonObject race = races.race(programId, raceNo);
        Map<String, Object> json = races.raceJson(programId, race);
        json.put("isSelected", true);
        if (fixedOdds) {
            for (Map<String, Object> horse : (List<Map<String, Object>>) json.get("horses")) {
                int number = (Integer) horse.get("number");
                JsonObject runner = races.horse(programId, raceNo, number);
                double odd = fixedOdd(state, programId, raceNo, runner);
                horse.put("ganyan", odd);
                horse.put("fobPropositionId", propositionId(programId, raceNo, number));
                horse.put("fobPropositionStatus", true);
                horse.put("lastOdd", odd);
            }
        }
        return json;
    }

    /**
     * The hippodromes of today and of the days ahead given, the selected one (if any) marked. A
     * programme of a coming day is a reserve bulletin: its coupons are reserved, not played.
     */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> cards(Integer selectedProgramId, int daysAhead) {
        List<Map<String, Object>> cards = new ArrayList<>();
        for (int day = 0; day <= daysAhead; day++) {
            for (JsonObject program : races.programsOn(RaceData.today().plusDays(day))) {
                Map<String, Object> card = races.talmetra(program);
                card.put("isSelected", selectedProgramId != null && selectedProgramId == program.get("id").getAsInt());
                ((Map<String, Object>) card.get("talmetra")).put("isReserveBulletin", day > 0);
                cards.add(card);
            }
        }
        return cards;
    }

    private Object comments(StubServer.Request r) {
        Integer programId = intParam(r, "programId");
        Integer raceNo = intParam(r, "raceNo");
        if (programId == null || races.program(programId) == null) {
            return error(404, "PROGRAM_NOT_FOUND", "Program bulunamadı");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement c : data().getAsJsonArray("comments")) {
            JsonObject o = c.getAsJsonObject();
            if (o.get("programId").getAsInt() == programId && raceNo != null && o.get("raceNo").getAsInt() == raceNo) {
                JsonObject editor = editor(o.get("editorId").getAsInt());
                list.add(map("editorId", o.get("editorId").getAsInt(), "editorName", editor.get("editorFullName").getAsString(),
                        "comment", o.get("comment").getAsString(), "imageUrl", editor.get("smallImageUrl").getAsString(),
                        "premadeCouponCount", 0, "selection", o.get("selection")));
            }
        }
        return ok(list);
    }

    private Object commentsByDate(StubServer.Request r) {
        String day = r.param("date");
        LocalDate date = day == null || day.isEmpty() ? RaceData.today() : LocalDate.parse(day.substring(0, 10));
        Integer programId = intParam(r, "programId");
        Integer editorId = intParam(r, "editorId");
        List<Map<String, Object>> hippodromes = new ArrayList<>();
        for (JsonObject program : races.programsOn(date)) {
            int id = program.get("id").getAsInt();
            if (programId == null) {
                programId = id;
            }
            hippodromes.add(map("programId", id, "name", program.get("name").getAsString(), "isSelected", id == programId));
        }
        List<Map<String, Object>> comments = new ArrayList<>();
        for (JsonElement c : data().getAsJsonArray("comments")) {
            JsonObject o = c.getAsJsonObject();
            if (programId != null && o.get("programId").getAsInt() == programId
                    && (editorId == null || o.get("editorId").getAsInt() == editorId)) {
                comments.add(map("raceNo", o.get("raceNo").getAsString(), "comment", o.get("comment").getAsString(),
                        "editorId", o.get("editorId").getAsInt()));
            }
        }
        return ok(map("raceDateEpoch", date.atStartOfDay(RaceData.ZONE).toEpochSecond(), "hippodromes", hippodromes,
                "editors", data().getAsJsonArray("editors"), "comments", comments));
    }

    private static JsonObject editor(int editorId) {
        for (JsonElement e : data().getAsJsonArray("editors")) {
            if (e.getAsJsonObject().get("editorId").getAsInt() == editorId) {
                return e.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    /**
     * The six-race pool's payout estimate from a race on: the pool (the carried-over amount and
     * what members played on it) paid out on its share, over every combination of the legs'
     * runners, with the spread the estimate is given within.
     */
    private Object estimatedPayout(StubServer.Request r) {
        Integer programId = intParam(r, "programId");
        Integer raceNo = intParam(r, "raceNo");
        if (programId == null || raceNo == null || races.race(programId, raceNo) == null) {
            return error(404, "PROGRAM_NOT_FOUND", "Program bulunamadı");
        }
        JsonObject pool = data().getAsJsonObject("sixRacePool");
        int betType = pool.get("betType").getAsInt();
        double amount = pool.get("carryOver").getAsDouble();
        for (Coupon coupon : state.coupons.values()) {
            if (coupon.kind == Coupon.Kind.PLAYED && coupon.programId == programId && coupon.betType == betType) {
                amount += coupon.amount * coupon.multiplier;
            }
        }
        double combinations = 1;
        for (int leg = raceNo; leg < raceNo + bet(betType).get("legs").getAsInt() && races.race(programId, leg) != null; leg++) {
            combinations *= races.race(programId, leg).getAsJsonArray("horses").size();
        }
        return ok(map("averageBonus", RaceData.round2(amount * pool.get("payoutShare").getAsDouble()),
                "combinationCount", combinations, "deviationRate", pool.get("deviationRate").getAsInt()));
    }

    /**
     * The AGF of a race: for each six-race pool (sixRacePool's bet type) that the race is a leg of,
     * the share of the pool's combinations that pick each runner in that leg, from the members'
     * played coupons; while none is played, from the runners' pool odds. value 1 is the day's first
     * six races, value 2 the last six where the programme has more.
     */
    private Object agf(StubServer.Request r) {
        Integer programId = intParam(r, "programId");
        Integer raceNo = intParam(r, "raceNumber");
        // Without a race number (the probables page's AGF tab) each pool lists every one of its legs.
        JsonObject race = programId == null ? null : races.race(programId, raceNo == null ? 1 : raceNo);
        if (race == null) {
            return error(404, "PROGRAM_NOT_FOUND", "Program bulunamadı");
        }
        int betType = data().getAsJsonObject("sixRacePool").get("betType").getAsInt();
        int legs = legsOf(bet(betType));
        int raceCount = races.program(programId).getAsJsonArray("races").size();
        List<Object> agfs = new ArrayList<>();
        int[] starts = raceCount > legs ? new int[]{1, raceCount - legs + 1} : new int[]{1};
        for (int i = 0; i < starts.length && raceCount >= legs; i++) {
            List<Object> legRaces = new ArrayList<>();
            for (int no = raceNo == null ? starts[i] : raceNo; no < (raceNo == null ? starts[i] + legs : raceNo + 1); no++) {
                if (no - starts[i] >= 0 && no - starts[i] < legs) {
                    legRaces.add(map("number", no, "groups", agfGroups(programId, no, betType, starts[i], no - starts[i])));
                }
            }
            if (legRaces.isEmpty()) {
                continue;
            }
            agfs.add(map("value", i + 1, "text", (i + 1) + ". 6'lı", "buttonType", i + 1, "isSelected", i == 0, "races", legRaces));
        }
        return ok(map("agfs", agfs));
    }

    /** One leg's runners, ranked by the share of the pool's played combinations on each (by the win odds before any play). */
    private List<Object> agfGroups(int programId, int raceNo, int betType, int start, int leg) {
        JsonObject race = races.race(programId, raceNo);
        Map<Integer, Double> weights = new LinkedHashMap<>();
        for (Coupon coupon : state.coupons.values()) {
            if (coupon.kind == Coupon.Kind.PLAYED && coupon.programId == programId && coupon.betType == betType
                    && coupon.raceNo == start && coupon.legs.size() > leg) {
                double combinations = coupon.multiplier;
                for (List<String> picks : coupon.legs) {
                    combinations *= picks.size();
                }
                for (String no : coupon.legs.get(leg)) {
                    weights.merge(Integer.valueOf(no), combinations / coupon.legs.get(leg).size(), Double::sum);
                }
            }
        }
        if (weights.isEmpty()) {
            for (JsonElement h : race.getAsJsonArray("horses")) {
                weights.put(h.getAsJsonObject().get("no").getAsInt(), 1 / h.getAsJsonObject().get("ganyan").getAsDouble());
            }
        }
        double total = weights.values().stream().mapToDouble(Double::doubleValue).sum();
        List<Map.Entry<Integer, Double>> ranked = new ArrayList<>(weights.entrySet());
        ranked.sort((a, b) -> Double.compare(b.getValue(), a.getValue()));
        List<Object> groups = new ArrayList<>();
        for (int rank = 0; rank < ranked.size(); rank++) {
            JsonObject horse = races.horse(programId, raceNo, ranked.get(rank).getKey());
            double percentage = RaceData.round2(ranked.get(rank).getValue() * 100 / total);
            groups.add(map("stablemate", 0, "percentage", String.valueOf(percentage), "order", rank + 1, "horses", List.of(map(
                    "percentage", percentage, "agfOrder", rank + 1, "raceNumber", raceNo, "horseNo", ranked.get(rank).getKey(), "stablemate", 0,
                    "status", "1", "jockeyName", horse.get("jockey").getAsString(), "name", horse.get("name").getAsString(),
                    "betTypeNo", betType, "information", "", "favoriteColor", rank == 0 ? "green" : "", "place", ""))));
        }
        return groups;
    }

    /** The campaigns of the extra content page; the home page asks only for those with a home banner. */
    private Object campaigns(StubServer.Request r) {
        Integer mainPage = intParam(r, "isMainPage");
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement c : data().getAsJsonArray("campaigns")) {
            if (mainPage == null || mainPage != 1 || c.getAsJsonObject().has("MainPageBannerFileUrl")) {
                list.add(c);
            }
        }
        return ok(list);
    }

    /** The home tab's banners, each picture at its address on this server. */
    private static JsonArray banners(String url) {
        JsonArray list = data().getAsJsonArray("banners").deepCopy();
        for (JsonElement b : list) {
            b.getAsJsonObject().addProperty("imageUrl", url + b.getAsJsonObject().get("imageUrl").getAsString());
        }
        return list;
    }

    static Integer intParam(StubServer.Request r, String name) {
        String value = r.param(name);
        if (value == null || value.isEmpty() || value.equals("null")) {
            return null;
        }
        try {
            return Integer.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
