package stubs.server;

import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The start's endpoints: the device specs the splash posts, the country check by address and by
 * location, the maintenance check, and the version check; plus the flags every answer carries
 * while the server is in maintenance or the client's version is old.
 */
public final class SettingsEndpoints implements Endpoints {

    /** Turkey's extent, which the location check accepts. */
    private static final double MIN_LAT = 35.8, MAX_LAT = 42.1, MIN_LON = 25.6, MAX_LON = 44.8;

    @Override
    public void register(StubServer server) {
        State state = server.state;
        // The specs as the server starts (app-specs.json): each feature the app gates behind a flag is on; of two
        // alternatives, one (the in-app deposit over the web page, the stream player over YouTube), and a test sets the other.
        JsonParser.parseReader(new InputStreamReader(SettingsEndpoints.class.getResourceAsStream("/stubs/server/app-specs.json"),
                StandardCharsets.UTF_8)).getAsJsonObject().entrySet()
                .forEach(e -> state.appSpecs.putIfAbsent(e.getKey(), StubServer.GSON.fromJson(e.getValue(), Object.class)));

        server.route("POST", "/Settings/SetSpecs", request -> {
            Map<String, Object> posted = StubServer.GSON.fromJson(request.json(), Map.class);
            Object device = posted.get("udId");
            state.specs.put(device == null ? "" : device.toString(), posted);
            return StubServer.ok(new LinkedHashMap<>(state.appSpecs));
        });

        server.route("GET", "/Settings/GetCountryPermissionByIpAddress", request -> {
            String country = state.countryByAddress.get(request.header("x-remote-address"));
            Map<String, Object> permission = new LinkedHashMap<>();
            permission.put("ls", "TR".equals(country));
            return StubServer.ok(permission);
        });

        server.route("GET", "/Settings/GetIsLocationAllowed", request -> {
            double lat = Double.parseDouble(request.param("Latitude"));
            double lon = Double.parseDouble(request.param("Longitude"));
            return StubServer.ok(lat >= MIN_LAT && lat <= MAX_LAT && lon >= MIN_LON && lon <= MAX_LON);
        });

        // 901 while in maintenance: the maintenance screen polls until it changes.
        server.route("GET", "/Settings/CheckMaintenance", request -> {
            Map<String, Object> body = StubServer.ok(null);
            if (state.maintenance) {
                body.put("statusCode", 901);
            }
            return body;
        });

        server.route("POST", "/Settings/Add3GConfirmationLog", request -> {
            state.mobileDataConfirmations.add(request.json().get("memberId").getAsInt());
            return StubServer.ok(null);
        });

        // The site's log of users the location check found abroad (or could not place).
        server.route("POST", "/api/v1/Site/LogMobileAbroadUsers", request -> {
            state.abroadUserLogs.add(StubServer.GSON.fromJson(request.json(), Map.class));
            return StubServer.ok(null);
        });

        server.route("GET", "/Version/Get", request -> {
            String version = request.param("version");
            Map<String, Object> model = new LinkedHashMap<>();
            model.put("newUpdatesAvailable", compare(version, state.latestVersion) < 0);
            model.put("isUpdateRequired", compare(version, state.minimumVersion) < 0);
            return StubServer.ok(model);
        });

        // The web site, which the maintenance screen asks whether it is up.
        server.route("GET", "/", request -> "");

        server.addHeaders(request -> {
            Map<String, String> headers = new LinkedHashMap<>();
            if (state.maintenance) {
                headers.put("X-MobileMntMode", "on");
                headers.put("X-WebMnt-Mode", "on");
            }
            String version = request.header("appversion");
            if (version != null) {
                if (compare(version, state.minimumVersion) < 0) {
                    headers.put("us", "2");
                } else if (compare(version, state.latestVersion) < 0) {
                    headers.put("us", "1");
                }
            }
            return headers;
        });
    }

    /** Compares dotted versions number by number; a missing version counts as the oldest. */
    static int compare(String a, String b) {
        if (a == null || a.isEmpty()) {
            return -1;
        }
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }
}
