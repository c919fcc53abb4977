/*
 * Serves notices and member announcements from a JSON resource, copied once into the shared State
 * lists when the notice list is still empty, with each day offset turned into a date counted from
 * today. The general-notice route keeps mobile notices whose start and finish times surround now,
 * comparing same-format timestamp strings, and sorts them by priority. Announcements are served in
 * pages of ten, and both kinds can be looked up by id, giving 404 when none matches.
 */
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
 * own notice and the detail screen; and the member announcements, listed page by page and read by id.
 */
public final class AnnouncementEndpoints implements Endpoints {

    private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final int PAGE_SIZE = 10;

    @Override
    public void register(StubServer server) {
        State state = server.state;
        synchronized (state.notices) {
            if (state.notices.isEmpty()) {
                load(state.notices, state.announcements);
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

        server.route("GET", "/Account/GetAnnouncement", request -> StubServer.ok(page(state.announcements, Integer.parseInt(request.param("pageNo")))));

        server.route("GET", "/Account/GetAnnouncementDetail", request -> {
            int id = Integer.parseInt(request.param("contentId"));
            for (Map<String, Object> announcement : state.announcements) {
                if (((Number) announcement.get("id")).intValue() == id) {
                    return StubServer.ok(announcement);
                }
            }
            return StubServer.error(404, "ANNOUNCEMENT_NOT_FOUND", "Duyuru bulunamadı.");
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

    /** One page of the member announcements, newest first; totalPageCount is the number of pages. */
    private static Map<String, Object> page(List<Map<String, Object>> announcements, int pageNo) {
        List<Map<String, Object>> content = new ArrayList<>();
        for (int i = (pageNo - 1) * PAGE_SIZE; i >= 0 && i < announcements.size() && i < pageNo * PAGE_SIZE; i++) {
            content.add(announcements.get(i));
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("totalPageCount", (announcements.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        page.put("contentList", content);
        return page;
    }

    private static void load(List<Map<String, Object>> notices, List<Map<String, Object>> announcements) {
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
        for (JsonElement element : data.getAsJsonArray("announcements")) {
            JsonObject a = element.getAsJsonObject();
            Map<String, Object> announcement = new LinkedHashMap<>();
            announcement.put("id", a.get("id").getAsInt());
            announcement.put("header", a.get("header").getAsString());
            announcement.put("contentText", a.get("contentText").getAsString());
            String start = today.plusDays(a.get("dayOffset").getAsInt()).atStartOfDay().format(FORMAT);
            announcement.put("startDate", start);
            announcement.put("createdDate", start);
            announcements.add(announcement);
        }
    }
}
