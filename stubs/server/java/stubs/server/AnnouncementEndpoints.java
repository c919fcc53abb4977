package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The site's notices (announcement-data.json, dated relative to today): the general notices that
 * are running now, for the main screen's pop-ups, and any single notice by its id, for a member's
 * own notice and the detail screen.
 */
public final class AnnouncementEndpoints implements Endpoints {

    private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    @Override
    public void register(StubServer server) {
        State state = server.state;
        synchronized (state.notices) {
            if (state.notices.isEmpty()) {
                load(state.notices);
            }
        }

        server.route("GET", "/Site/GetGeneralNotices", request -> {
            String now = LocalDateTime.now(RaceData.ZONE).format(FORMAT);
            List<Map<String, Object>> running = new ArrayList<>();
            for (Map<String, Object> notice : state.notices) {
                if (Boolean.TRUE.equals(notice.get("isMobile"))
                        && now.compareTo((String) notice.get("startDate")) >= 0
                        && now.compareTo((String) notice.get("finishDate")) <= 0) {
                    running.add(notice);
                }
            }
            running.sort(Comparator.comparingInt(n -> ((Number) n.get("priority")).intValue()));
            return StubServer.ok(running);
        });

        server.route("GET", "/Site/GetNoticeById", request -> {
            int id = Integer.parseInt(request.param("noticeId"));
            for (Map<String, Object> notice : state.notices) {
                if (((Number) notice.get("id")).intValue() == id) {
                    return StubServer.ok(notice);
                }
            }
            return StubServer.error(404, "NOTICE_NOT_FOUND", "Duyuru bulunamadı.");
        });
    }

    private static void load(List<Map<String, Object>> notices) {
        JsonObject data = JsonParser.parseReader(new InputStreamReader(
                AnnouncementEndpoints.class.getResourceAsStream("/stubs/server/announcement-data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        LocalDate today = RaceData.today();
        for (JsonElement element : data.getAsJsonArray("notices")) {
            JsonObject n = element.getAsJsonObject();
            Map<String, Object> notice = new LinkedHashMap<>();
            notice.put("id", n.get("id").getAsInt());
            notice.put("priority", n.get("priority").getAsInt());
            notice.put("isMobile", n.get("isMobile").getAsBoolean());
            notice.put("isLoginRequired", n.get("isLoginRequired").getAsBoolean());
            notice.put("mobileTemplateType", n.get("mobileTemplateType").getAsInt());
            notice.put("sendingType", n.get("sendingType").getAsInt());
            String start = today.plusDays(n.get("startDayOffset").getAsInt()).atStartOfDay().format(FORMAT);
            notice.put("createdDate", start);
            notice.put("startDate", start);
            notice.put("finishDate", today.plusDays(n.get("finishDayOffset").getAsInt()).atTime(23, 59, 59).format(FORMAT));
            notice.put("timestamp", start);
            notice.put("url", n.get("url").getAsString());
            notice.put("navigateUrl", n.get("navigateUrl").getAsString());
            notice.put("parameters", n.get("parameters").getAsString());
            notice.put("html", n.get("html").getAsString());
            notices.add(notice);
        }
    }
}
