package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The race programmes the stub server serves, from race-data.json: hippodromes (programmes) with
 * their races, runners and, for races already run, the finishing order. A programme's date is
 * today plus its dayOffset, so the data stays current. Shared by the endpoint groups that show or
 * settle races.
 */
public final class RaceData {

    public static final ZoneId ZONE = ZoneId.of("Europe/Istanbul");

    private static RaceData instance;

    private final List<JsonObject> programs = new ArrayList<>();

    /** The server's own address, which the photo finishes' addresses start with (CouponEndpoints serves them). */
    String url = "";

    private RaceData(JsonObject data) {
        for (JsonElement program : data.getAsJsonArray("programs")) {
            programs.add(program.getAsJsonObject());
        }
    }

    public static synchronized RaceData get() {
        if (instance == null) {
            instance = new RaceData(JsonParser.parseReader(new InputStreamReader(
                    RaceData.class.getResourceAsStream("/stubs/server/race-data.json"), StandardCharsets.UTF_8)).getAsJsonObject());
        }
        return instance;
    }

    public static LocalDate today() {
        return LocalDate.now(ZONE);
    }

    public List<JsonObject> programs() {
        return programs;
    }

    public JsonObject program(int programId) {
        for (JsonObject program : programs) {
            if (program.get("id").getAsInt() == programId) {
                return program;
            }
        }
        return null;
    }

    public LocalDate date(JsonObject program) {
        return today().plusDays(program.get("dayOffset").getAsInt());
    }

    public List<JsonObject> programsOn(LocalDate date) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject program : programs) {
            if (date(program).equals(date)) {
                list.add(program);
            }
        }
        return list;
    }

    public JsonObject race(int programId, int raceNo) {
        JsonObject program = program(programId);
        if (program == null) {
            return null;
        }
        for (JsonElement race : program.getAsJsonArray("races")) {
            if (race.getAsJsonObject().get("no").getAsInt() == raceNo) {
                return race.getAsJsonObject();
            }
        }
        return null;
    }

    /** The finishing order (runner numbers, winner first), or null while the race is not run. */
    public List<Integer> result(int programId, int raceNo) {
        JsonObject race = race(programId, raceNo);
        if (race == null || !race.has("result")) {
            return null;
        }
        List<Integer> order = new ArrayList<>();
        for (JsonElement no : race.getAsJsonArray("result")) {
            order.add(no.getAsInt());
        }
        return order;
    }

    public JsonObject horse(int programId, int raceNo, int runnerNo) {
        JsonObject race = race(programId, raceNo);
        if (race == null) {
            return null;
        }
        for (JsonElement horse : race.getAsJsonArray("horses")) {
            if (horse.getAsJsonObject().get("no").getAsInt() == runnerNo) {
                return horse.getAsJsonObject();
            }
        }
        return null;
    }

    /** Epoch seconds of a race's start on its programme's day. */
    public long raceEpoch(int programId, int raceNo) {
        JsonObject program = program(programId);
        JsonObject race = race(programId, raceNo);
        LocalTime time = race == null ? LocalTime.NOON : LocalTime.parse(race.get("hour").getAsString());
        return date(program).atTime(time).atZone(ZONE).toEpochSecond();
    }

    /** The app's TjkTalmetra for a programme. */
    public Map<String, Object> talmetra(JsonObject program) {
        LocalDate date = date(program);
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("programId", program.get("id").getAsInt());
        detail.put("place", program.get("place").getAsString());
        detail.put("name", program.get("name").getAsString());
        detail.put("code", program.get("code").getAsString());
        detail.put("isForeign", false);
        detail.put("date", date.toString());
        detail.put("programDateText", date.toString());
        JsonArray races = program.getAsJsonArray("races");
        Map<String, Object> talmetra = new LinkedHashMap<>();
        talmetra.put("id", program.get("id").getAsInt());
        talmetra.put("talmetra", detail);
        talmetra.put("date", date.toString());
        talmetra.put("dateEpoch", date.atStartOfDay(ZONE).toEpochSecond());
        talmetra.put("openingHour", races.get(0).getAsJsonObject().get("hour").getAsString());
        talmetra.put("closingHour", races.get(races.size() - 1).getAsJsonObject().get("hour").getAsString());
        talmetra.put("isSelected", false);
        return talmetra;
    }

    /** The app's TjkRaces for one race, with each runner's place once the race is run. */
    public Map<String, Object> raceJson(int programId, JsonObject race) {
        int raceNo = race.get("no").getAsInt();
        List<Integer> result = result(programId, raceNo);
        List<Map<String, Object>> horses = new ArrayList<>();
        for (JsonElement element : race.getAsJsonArray("horses")) {
            JsonObject horse = element.getAsJsonObject();
            int no = horse.get("no").getAsInt();
            int place = result == null ? 0 : result.indexOf(no) + 1;
            Map<String, Object> h = new LinkedHashMap<>();
            h.put("id", programId + "-" + raceNo + "-" + no);
            h.put("number", no);
            h.put("name", horse.get("name").getAsString());
            h.put("jockey", Map.of("name", horse.get("jockey").getAsString(), "shortName", horse.get("jockey").getAsString()));
            h.put("kgs", horse.get("weight").getAsInt());
            h.put("ganyan", horse.get("ganyan").getAsDouble());
            h.put("status", true);
            h.put("resultNo", place);
            h.put("resultNoStr", place == 0 ? "" : String.valueOf(place));
            h.put("order", place == 0 ? no : place);
            horses.add(h);
        }
        if (result != null) {
            horses.sort((a, b) -> Integer.compare((Integer) a.get("order"), (Integer) b.get("order")));
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("number", raceNo);
        r.put("name", race.get("name").getAsString());
        r.put("hour", race.get("hour").getAsString());
        r.put("distance", race.get("distance").getAsString());
        r.put("raceCourseType", race.get("course").getAsString());
        r.put("raceDateEpoch", raceEpoch(programId, raceNo));
        r.put("horses", horses);
        if (result != null) {
            JsonObject winner = horse(programId, raceNo, result.get(0));
            List<Map<String, Object>> moneys = new ArrayList<>();
            moneys.add(money(1, "Ganyan", String.valueOf(result.get(0)), winner.get("ganyan").getAsDouble()));
            JsonObject second = horse(programId, raceNo, result.get(1));
            moneys.add(money(8, "Sıralı İkili", result.get(0) + "/" + result.get(1),
                    round2(winner.get("ganyan").getAsDouble() * second.get("ganyan").getAsDouble())));
            r.put("raceMoneys", moneys);
            r.put("fotoFinish", url + "photofinish/" + programId + "/" + raceNo + ".jpg");
        }
        return r;
    }

    private static Map<String, Object> money(int betTypeId, String name, String result, double prize) {
        Map<String, Object> money = new LinkedHashMap<>();
        money.put("betTypeId", betTypeId);
        money.put("betTypeName", name);
        money.put("result", result);
        money.put("prize", prize);
        money.put("prizeText", String.format(java.util.Locale.ROOT, "%.2f TL", prize));
        return money;
    }

    static double round2(double value) {
        return Math.round(value * 100) / 100.0;
    }
}
