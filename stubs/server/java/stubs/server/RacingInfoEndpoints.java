package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static stubs.server.BulletinEndpoints.map;
import static stubs.server.StubServer.error;
import static stubs.server.StubServer.ok;

/**
 * Racing information and TV: the TV channel's guide, live video, editors' comments and video
 * archive (TjkService); broadcast stream access, its logs and the broadcasts' highlights
 * (BroadcastService, HighlightApi, PerformHighlightApi); the daily information of the day's
 * programmes: races with results, non-runners, jockey changes and jockeys out of racing
 * (ConfigStore). Races come from {@link RaceData}; the studio programmes, videos, broadcasts and
 * the daily notes from racing-info.json. Stream addresses point at this server; no video is
 * served.
 */
public final class RacingInfoEndpoints implements Endpoints {

    private static final int PAGE_SIZE = 20;
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private JsonObject data;
    private RaceData races;
    private State state;
    private String url;

    @Override
    public void register(StubServer server) {
        data = JsonParser.parseReader(new InputStreamReader(
                RacingInfoEndpoints.class.getResourceAsStream("/stubs/server/racing-info.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        races = RaceData.get();
        state = server.state;
        url = server.url();
        JsonObject tv = data.getAsJsonObject("tv");
        // The app's TV buttons play the addresses, or open the YouTube videos, the specs name.
        state.appSpecs.putIfAbsent("tjkTvStreamUrl", stream(tv.get("channel").getAsString()));
        state.appSpecs.putIfAbsent("tjkTvForeignStreamURL", stream(tv.get("foreignChannel").getAsString()));
        state.appSpecs.putIfAbsent("tjkTvYoutubeStreamID", tv.get("youtube").getAsString());
        state.appSpecs.putIfAbsent("tjkTvForeignYoutubeStreamID", tv.get("foreignYoutube").getAsString());

        // Every answer carries the server's clock (epoch milliseconds); the app dates its lists by it.
        server.addHeaders(r -> java.util.Map.of("SEpoch", String.valueOf(System.currentTimeMillis())));
        // The probables page: the day's hippodromes, and each race's probable payouts of the two-runner bets.
        server.route("GET", "/api/v1/GetProbablesHippodromes", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            races.programsOn(RaceData.today()).forEach(p -> list.add(races.talmetra(p)));
            return ok(list);
        });
        server.route("GET", "/api/v1/Probables", r -> ok(Map.of("races", probables(r, false))));
        server.route("GET", "/api/v1/FobProbables", r -> ok(Map.of("races", probables(r, true))));
        server.route("GET", "/Tjk/GetTjkLiveProgramList", r -> ok(guide()));
        server.route("GET", "/Tjk/TjkLiveProgramExist", r -> ok(current() != null));
        server.route("GET", "/Tjk/GetLiveTjkVideo", r -> ok(liveVideo()));
        server.route("GET", "/Tjk/GetTjkCommentList", this::comments);
        server.route("GET", "/Tjk/GetTjkVideoListTV", this::videos);

        server.route("GET", "/api/v1/Broadcast/streamurl", this::streamAccess);
        server.route("POST", "/api/v1/Broadcast/logrequest", this::streamLog);
        server.route("GET", "/api/v1/Broadcast/gethighlights", this::highlights);
        server.route("GET", "/api/v1/Broadcast/gethighlightstreamurl", this::highlightStream);
        server.route("GET", "/perform/highlight", this::performHighlight);

        server.route("GET", "/api/v1/DailyInfo/InActiveJockeys", r -> ok(inactiveJockeys()));
        server.route("GET", "/api/v1/DailyInfo/RacesOfDay", this::racesOfDay);
        server.route("GET", "/api/v1/DailyInfo/NonRunners", this::nonRunners);
        server.route("GET", "/api/v1/DailyInfo/JockeyChanges", this::jockeyChanges);
    }

    private String stream(String name) {
        return url + "tv/" + name + ".m3u8";
    }

    // ---- TV ----

    /** Today's programmes in time order: the studio's, and one live broadcast per hippodrome racing today. */
    private List<Map<String, Object>> guide() {
        List<Map<String, Object>> list = new ArrayList<>();
        LocalDate today = RaceData.today();
        for (JsonElement e : data.getAsJsonObject("tv").getAsJsonArray("studio")) {
            JsonObject p = e.getAsJsonObject();
            LocalDateTime start = today.atTime(LocalTime.parse(p.get("hour").getAsString()));
            list.add(programme(p.get("id").getAsInt(), p.get("name").getAsString(), p.get("description").getAsString(),
                    start, start.plusMinutes(p.get("minutes").getAsInt())));
        }
        for (JsonObject program : races.programsOn(today)) {
            int id = program.get("id").getAsInt();
            int count = program.getAsJsonArray("races").size();
            list.add(programme(id, program.get("name").getAsString() + " Koşuları",
                    program.get("place").getAsString() + " hipodromundan " + count + " koşu canlı",
                    local(races.raceEpoch(id, 1)).minusMinutes(15), local(races.raceEpoch(id, count)).plusMinutes(15)));
        }
        list.sort(Comparator.comparing(m -> (String) m.get("programDate")));
        return list;
    }

    private Map<String, Object> programme(int id, String name, String description, LocalDateTime start, LocalDateTime end) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("programName", name);
        m.put("programDescription", description);
        // The app reads its dates at Istanbul's offset.
        m.put("programDate", start.format(ISO));
        m.put("displayDate", start.toLocalTime().toString() + " - " + end.toLocalTime().toString());
        m.put("imageUrl", url + "tv/img/" + id + ".png");
        m.put("end", end.atZone(RaceData.ZONE).toEpochSecond());
        return m;
    }

    /** The programme on air now, or null between programmes. */
    private Map<String, Object> current() {
        long now = java.time.Instant.now().getEpochSecond();
        for (Map<String, Object> p : guide()) {
            long start = LocalDateTime.parse((String) p.get("programDate"), ISO).atZone(RaceData.ZONE).toEpochSecond();
            if (start <= now && now < (Long) p.get("end")) {
                return p;
            }
        }
        return null;
    }

    /**
     * The channel's live video, which is always on air: the programme now showing, or between
     * programmes the channel itself with its replays, and the editors' comments on it.
     */
    private Map<String, Object> liveVideo() {
        Map<String, Object> p = current();
        Map<String, Object> video = new LinkedHashMap<>();
        video.put("id", p == null ? 0 : p.get("id"));
        video.put("title", p == null ? "TJK TV" : p.get("programName"));
        video.put("subTitle", p == null ? "Günün koşularından tekrarlar" : p.get("programDescription"));
        video.put("streamUrl", stream(data.getAsJsonObject("tv").get("channel").getAsString()));
        video.put("videoImage", p == null ? null : p.get("imageUrl"));
        video.put("broadcastingStatus", 1);
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("videoType", 8);
        model.put("editorVideo", video);
        model.put("coupons", p == null ? new ArrayList<>() : commentList((Integer) p.get("id")));
        return model;
    }

    private Object comments(StubServer.Request r) {
        Integer id = BulletinEndpoints.intParam(r, "videoId");
        if (id == null) {
            return error(400, "VIDEO_ID_REQUIRED", "videoId is required");
        }
        return ok(commentList(id));
    }

    /** The editors' comments on a studio programme, or the day's race comments on a hippodrome's broadcast. */
    private List<Map<String, Object>> commentList(int programmeId) {
        List<Map<String, Object>> list = new ArrayList<>();
        int n = 0;
        for (JsonElement e : data.getAsJsonObject("tv").getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("programme").getAsInt() == programmeId) {
                list.add(map("id", programmeId * 100 + ++n, "editorFullName", c.get("editor").getAsString(),
                        "comment", c.get("comment").getAsString(), "image", null));
            }
        }
        JsonObject program = races.program(programmeId);
        if (program != null) {
            for (JsonElement e : BulletinEndpoints.data().getAsJsonArray("comments")) {
                JsonObject c = e.getAsJsonObject();
                if (c.has("programId") && c.get("programId").getAsInt() == programmeId) {
                    list.add(map("id", programmeId * 100 + ++n, "editorFullName", editorName(c.get("editorId").getAsInt()),
                            "comment", c.get("comment").getAsString(), "image", null));
                }
            }
        }
        return list;
    }

    private static String editorName(int editorId) {
        for (JsonElement e : BulletinEndpoints.data().getAsJsonArray("editors")) {
            if (e.getAsJsonObject().get("editorId").getAsInt() == editorId) {
                return e.getAsJsonObject().get("editorFullName").getAsString();
            }
        }
        return "";
    }

    /**
     * The video archive by type, newest first, a page of 20 (the app's list page) at a time (pages
     * count from 1): editors' videos (6), replays of the races already run (8) and other videos (7).
     */
    private Object videos(StubServer.Request r) {
        Integer type = BulletinEndpoints.intParam(r, "videoType");
        Integer page = BulletinEndpoints.intParam(r, "pageNumber");
        if (type == null || page == null || page < 1) {
            return error(400, "INVALID_PAGE", "videoType and a pageNumber from 1 are required");
        }
        List<Map<String, Object>> all = new ArrayList<>();
        LocalDateTime now = LocalDateTime.now(RaceData.ZONE);
        if (type == 8) {
            for (JsonObject program : races.programs()) {
                int id = program.get("id").getAsInt();
                for (JsonElement e : program.getAsJsonArray("races")) {
                    JsonObject race = e.getAsJsonObject();
                    int no = race.get("no").getAsInt();
                    if (races.result(id, no) != null) {
                        LocalDateTime at = local(races.raceEpoch(id, no));
                        all.add(video(id * 100 + no, program.get("name").getAsString() + " " + no + ". Koşu",
                                race.get("name").getAsString() + ", " + race.get("distance").getAsString() + " m " + race.get("course").getAsString(),
                                at, "race-" + id + "-" + no));
                    }
                }
            }
        } else if (type == 6 || type == 7) {
            for (JsonElement e : data.getAsJsonObject("tv").getAsJsonArray(type == 6 ? "editorVideos" : "otherVideos")) {
                JsonObject v = e.getAsJsonObject();
                all.add(video(v.get("id").getAsInt(), v.get("title").getAsString(), v.get("subTitle").getAsString(),
                        now.minusDays(v.get("daysAgo").getAsInt()),
                        v.get("platformId").getAsString()));
            }
        } else {
            return error(400, "UNKNOWN_VIDEO_TYPE", "Unknown video type " + type);
        }
        all.sort((a, b) -> ((String) b.get("releaseDate")).compareTo((String) a.get("releaseDate")));
        int from = Math.min((page - 1) * PAGE_SIZE, all.size());
        return ok(map("totalCount", all.size(), "videoList", new ArrayList<>(all.subList(from, Math.min(from + PAGE_SIZE, all.size())))));
    }

    private static LocalDateTime local(long epochSecond) {
        return LocalDateTime.ofInstant(java.time.Instant.ofEpochSecond(epochSecond), RaceData.ZONE);
    }

    private Map<String, Object> video(int id, String title, String subTitle, LocalDateTime released, String platformId) {
        return map("id", id, "title", title, "subTitle", subTitle, "releaseDate", released.format(ISO),
                "platformId", platformId, "videoImage", url + "tv/img/video-" + id + ".png");
    }

    // ---- Broadcasts ----

    private JsonObject broadcast(Integer id) {
        if (id == null) {
            return null;
        }
        for (JsonElement e : data.getAsJsonArray("broadcasts")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A member's access to a broadcast: its stream address and a bearer for its highlights. */
    private Object streamAccess(StubServer.Request r) {
        Member member = state.member(r);
        if (member == null) {
            return error(401, "SESSION_REQUIRED", "Yayını izlemek için giriş yapmalısınız.");
        }
        JsonObject broadcast = broadcast(BulletinEndpoints.intParam(r, "BroadcastChannelId"));
        if (broadcast == null) {
            return error(404, "BROADCAST_NOT_FOUND", "Yayın bulunamadı.");
        }
        String bearer = grant("broadcast-" + broadcast.get("id").getAsInt());
        return ok(map("providerId", 1, "bearerAuthorization", bearer,
                "url", stream("broadcast-" + broadcast.get("id").getAsInt()),
                "highLightAvailable", broadcast.getAsJsonArray("events").size() > 0));
    }

    private Object streamLog(StubServer.Request r) {
        JsonObject log = r.json();
        if (!log.has("broadcastChannelId")) {
            return new StubServer.Reply(400, error(400, "INVALID_LOG", "broadcastChannelId is required"));
        }
        state.streamLogs.add(StubServer.GSON.fromJson(log, Map.class));
        return "";
    }

    /** A broadcast's highlight events so far, in the order they happened. */
    private Object highlights(StubServer.Request r) {
        String bcId = r.param("BCId");
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement b : data.getAsJsonArray("broadcasts")) {
            JsonObject broadcast = b.getAsJsonObject();
            if (bcId != null && !bcId.equals(broadcast.get("id").getAsString())) {
                continue;
            }
            for (JsonElement e : broadcast.getAsJsonArray("events")) {
                JsonObject event = e.getAsJsonObject();
                int minute = event.get("minute").getAsInt();
                list.add(map("id", event.get("id").getAsInt(), "uuId", uuid(broadcast, event),
                        "bcId", broadcast.get("id").getAsInt(), "title", event.get("title").getAsString(),
                        "gameTime", minute + "'", "eventType", event.get("type").getAsInt(),
                        "eventName", event.get("title").getAsString(), "eventSide", event.get("side").getAsInt(),
                        "gameTimeOnlyMinute", minute));
            }
        }
        return ok(list);
    }

    private static String uuid(JsonObject broadcast, JsonObject event) {
        return UUID.nameUUIDFromBytes((broadcast.get("id").getAsString() + "/" + event.get("id").getAsString())
                .getBytes(StandardCharsets.UTF_8)).toString();
    }

    /** Where a highlight's clip is described, with a bearer that that address accepts once. */
    private Object highlightStream(StubServer.Request r) {
        JsonObject broadcast = broadcast(BulletinEndpoints.intParam(r, "BroadcastChannelId"));
        String uuid = r.param("UuId");
        if (broadcast == null || uuid == null || findEvent(broadcast, uuid) == null) {
            return error(404, "HIGHLIGHT_NOT_FOUND", "Özet bulunamadı.");
        }
        String bearer = grant(uuid);
        return ok(map("url", url + "perform/highlight?uuid=" + uuid, "bearerAuthorization", bearer,
                "highLightAvailable", true, "providerId", 1));
    }

    private static JsonObject findEvent(JsonObject broadcast, String uuid) {
        for (JsonElement e : broadcast.getAsJsonArray("events")) {
            if (uuid(broadcast, e.getAsJsonObject()).equals(uuid)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private Object performHighlight(StubServer.Request r) {
        String auth = r.header("Authorization");
        String uuid = r.param("uuid");
        String bearer = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
        if (bearer == null || uuid == null || !uuid.equals(state.streamGrants.remove(bearer))) {
            return new StubServer.Reply(401, map("meta", map("status", 401), "launchInfo", null));
        }
        return map("meta", map("status", 200),
                "launchInfo", map("streamLauncher", List.of(map("launcherURL", url + "tv/highlight/" + uuid + ".m3u8"))));
    }

    private String grant(String target) {
        String bearer = UUID.randomUUID().toString();
        state.streamGrants.put(bearer, target);
        return bearer;
    }

    // ---- Daily info ----

    private List<Map<String, Object>> inactiveJockeys() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("inactiveJockeys")) {
            JsonObject j = e.getAsJsonObject();
            list.add(map("title", j.get("title").getAsString(), "message", j.get("message").getAsString(),
                    "jockeyName", j.get("jockey").getAsString()));
        }
        return list;
    }

    /** The selected programme of today (0 or none: the first), or null when nothing races today. */
    private JsonObject selected(StubServer.Request r) {
        Integer id = BulletinEndpoints.intParam(r, "programId");
        List<JsonObject> today = races.programsOn(RaceData.today());
        if (id == null || id == 0) {
            return today.isEmpty() ? null : today.get(0);
        }
        return races.program(id);
    }

    /** The day's hippodromes and the selected one's races, with winners and payouts once run. */
    private Object racesOfDay(StubServer.Request r) {
        JsonObject program = selected(r);
        if (program == null) {
            return error(404, "PROGRAM_NOT_FOUND", "Bugün koşu programı yok.");
        }
        int programId = program.get("id").getAsInt();
        List<Map<String, Object>> cards = new ArrayList<>();
        for (JsonObject p : races.programsOn(RaceData.today())) {
            Map<String, Object> t = races.talmetra(p);
            boolean selected = p.get("id").getAsInt() == programId;
            cards.add(map("id", t.get("id"),
                    "talmetra", map("place", p.get("place").getAsString(), "name", p.get("name").getAsString(),
                            "closingHour", t.get("closingHour"), "openingHour", t.get("openingHour"),
                            "isReserveBulletin", false, "date", t.get("date"), "programDateText", t.get("date"),
                            "isSelected", selected),
                    "closingHour", t.get("closingHour"), "dateEpoch", t.get("dateEpoch"),
                    "openingHour", t.get("openingHour"), "beginRaceHour", t.get("openingHour"),
                    "beginRaceTooltipMessage", "İlk koşu " + t.get("openingHour")));
        }
        List<Map<String, Object>> list = new ArrayList<>();
        int count = program.getAsJsonArray("races").size();
        for (JsonElement e : program.getAsJsonArray("races")) {
            JsonObject race = e.getAsJsonObject();
            int no = race.get("no").getAsInt();
            List<Integer> result = races.result(programId, no);
            List<Integer> bets = new ArrayList<>();
            if (result == null) {
                for (JsonElement b : BulletinEndpoints.data().getAsJsonArray("bets")) {
                    if (no + BulletinEndpoints.legsOf(b.getAsJsonObject()) - 1 <= count) {
                        bets.add(b.getAsJsonObject().get("type").getAsInt());
                    }
                }
            }
            List<Map<String, Object>> winners = new ArrayList<>();
            StringBuilder order = new StringBuilder();
            if (result != null) {
                for (int place = 0; place < Math.min(3, result.size()); place++) {
                    JsonObject horse = races.horse(programId, no, result.get(place));
                    winners.add(map("horseNo", result.get(place), "horseName", horse.get("name").getAsString(),
                            "ganyan", horse.get("ganyan").getAsDouble(), "raceNumber", no, "order", place + 1));
                    order.append(place == 0 ? "" : "-").append(result.get(place));
                }
            }
            list.add(map("name", race.get("name").getAsString(), "typeDescription", race.get("name").getAsString(),
                    "raceCourseType", race.get("course").getAsString(), "number", no,
                    "groupName", program.get("name").getAsString(), "distance", race.get("distance").getAsString(),
                    "hour", race.get("hour").getAsString(), "raceCourseChanged", "", "distanceChanged", "",
                    "results", order.toString(), "betsList", bets, "winners", winners, "isUnofficialResult", false));
        }
        return ok(map("filters", map("cards", cards), "races", list));
    }

    /** The selected programme's races with runners withdrawn, each with its jockey. */
    private Object nonRunners(StubServer.Request r) {
        JsonObject program = selected(r);
        if (program == null) {
            return error(404, "PROGRAM_NOT_FOUND", "Bugün koşu programı yok.");
        }
        return ok(byRace(program, "nonRunners", (horse, note) -> map("number", horse.get("no").getAsInt(),
                "name", horse.get("name").getAsString(), "jockeyName", horse.get("jockey").getAsString()), "scratchedRunners"));
    }

    /** The selected programme's races with a new jockey on a runner. */
    private Object jockeyChanges(StubServer.Request r) {
        JsonObject program = selected(r);
        if (program == null) {
            return error(404, "PROGRAM_NOT_FOUND", "Bugün koşu programı yok.");
        }
        return ok(byRace(program, "jockeyChanges", (horse, note) -> map("number", horse.get("no").getAsInt(),
                "name", horse.get("name").getAsString(), "oldJockeyName", note.get("formerJockey").getAsString(),
                "newJockeyName", horse.get("jockey").getAsString()), "horses"));
    }

    private interface Row {
        Map<String, Object> of(JsonObject horse, JsonObject note);
    }

    private List<Map<String, Object>> byRace(JsonObject program, String notes, Row row, String listName) {
        int programId = program.get("id").getAsInt();
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : program.getAsJsonArray("races")) {
            JsonObject race = e.getAsJsonObject();
            int no = race.get("no").getAsInt();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonElement n : data.getAsJsonArray(notes)) {
                JsonObject note = n.getAsJsonObject();
                if (note.get("programId").getAsInt() == programId && note.get("race").getAsInt() == no) {
                    rows.add(row.of(races.horse(programId, no, note.get("runner").getAsInt()), note));
                }
            }
            if (!rows.isEmpty()) {
                list.add(map("raceNumber", String.valueOf(no), "raceName", race.get("name").getAsString(),
                        "hour", race.get("hour").getAsString(), listName, rows));
            }
        }
        return list;
    }

    /**
     * Each race's probable payouts from its runners' win odds: Sıralı İkili (8) pays the product for
     * the order, İkili (10) half of it for either order, Çifte (14) the product with a runner of the
     * next race; with a race number, of that race only. The fixed-odds bulletin's probables take the runners' fixed odds,
     * under the fixed bets' ids (1008, 1010, 1014).
     */
    private List<Map<String, Object>> probables(StubServer.Request request, boolean fixed) {
        int programId = Integer.parseInt(request.param("programId"));
        String asked = request.param("raceNumber");
        List<Map<String, Object>> list = new ArrayList<>();
        com.google.gson.JsonArray all = races.program(programId).getAsJsonArray("races");
        for (int i = 0; i < all.size(); i++) {
            JsonObject race = all.get(i).getAsJsonObject();
            int raceNo = race.get("no").getAsInt();
            if (asked != null && raceNo != Integer.parseInt(asked)) {
                continue;
            }
            JsonObject next = i + 1 < all.size() ? all.get(i + 1).getAsJsonObject() : null;
            List<Map<String, Object>> ordered = new ArrayList<>(), either = new ArrayList<>(), pair = new ArrayList<>();
            for (JsonElement a : race.getAsJsonArray("horses")) {
                for (JsonElement b : race.getAsJsonArray("horses")) {
                    int first = a.getAsJsonObject().get("no").getAsInt(), second = b.getAsJsonObject().get("no").getAsInt();
                    if (first == second) {
                        continue;
                    }
                    double odds = odd(fixed, programId, raceNo, a) * odd(fixed, programId, raceNo, b);
                    ordered.add(Map.of("runner1", String.valueOf(first), "runner2", String.valueOf(second), "ganyan", RaceData.round2(odds)));
                    if (first < second) {
                        either.add(Map.of("runner1", String.valueOf(first), "runner2", String.valueOf(second), "ganyan", RaceData.round2(odds / 2)));
                    }
                }
                for (JsonElement b : next == null ? new com.google.gson.JsonArray() : next.getAsJsonArray("horses")) {
                    double odds = odd(fixed, programId, raceNo, a) * odd(fixed, programId, next.get("no").getAsInt(), b);
                    pair.add(Map.of("runner1", a.getAsJsonObject().get("no").getAsString(), "runner2", b.getAsJsonObject().get("no").getAsString(),
                            "ganyan", RaceData.round2(odds)));
                }
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("raceNo", race.get("no").getAsInt());
            r.put("name", race.get("name").getAsString());
            r.put("hour", race.get("hour").getAsString());
            r.put("distance", race.get("distance").getAsString());
            r.put("raceCourseType", race.get("course").getAsString());
            r.put("currentHorses", races.raceJson(programId, race).get("horses"));
            r.put("nextHorses", next == null ? List.of() : races.raceJson(programId, next).get("horses"));
            int fixedIds = fixed ? 1000 : 0;
            r.put("bets", List.of(Map.of("betTypeId", fixedIds + 8, "probables", ordered), Map.of("betTypeId", fixedIds + 10, "probables", either),
                    Map.of("betTypeId", fixedIds + 14, "probables", pair)));
            list.add(r);
        }
        return list;
    }

    /** A runner's win odd, or on the fixed-odds bulletin its fixed odd. */
    private double odd(boolean fixed, int programId, int raceNo, JsonElement horse) {
        return fixed ? BulletinEndpoints.fixedOdd(state, programId, raceNo, horse.getAsJsonObject()) : horse.getAsJsonObject().get("ganyan").getAsDouble();
    }
}
