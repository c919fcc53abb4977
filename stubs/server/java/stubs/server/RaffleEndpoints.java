package stubs.server;

import static stubs.server.StubServer.error;
import static stubs.server.StubServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

/**
 * The raffle and the game lobbies (RaffleApi, ElmeTixApi, FenveLiaApi, TalnoRioService, ValnoRoApi
 * and the lottery banner): draws from raffle-data.json, whose dates count from the server's start;
 * tickets the member buys ({@link State#raffleTickets}), paid from the member's balance; results
 * (a draw whose date has passed gets its winning numbers drawn from the tickets sold) and the
 * winners list; mailing a member's tickets; the lobbies' game lists and the plain HTML pages their
 * games open.
 */
public final class RaffleEndpoints implements Endpoints {

    private static final DateTimeFormatter SERVER_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
            .withZone(ZoneId.of("Europe/Istanbul"));
    /** The draw date as the member's tickets label it ("l"). */
    private static final DateTimeFormatter LABEL_DATE = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm").withZone(ZoneId.of("Europe/Istanbul"));
    private static final long HOUR = 3_600_000L;

    private static final int ACTIVE = 0, SOLD_OUT = 1, ENDED = 2, RESULTED = 3;
    private static final int LOSING = 0, WINNING = 1, WAITING = 2;

    private State state;
    private JsonObject data;
    private final Map<Integer, JsonObject> draws = new LinkedHashMap<>();
    private long start;
    private int pageSize;

    @Override
    public void register(StubServer server) {
        state = server.state;
        data = JsonParser.parseReader(new InputStreamReader(
                RaffleEndpoints.class.getResourceAsStream("raffle-data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        start = System.currentTimeMillis();
        pageSize = data.get("pageSize").getAsInt();
        // The results screen shows its winners tab only when the specs turn it on.
        state.appSpecs.putIfAbsent("winnersTabEnabled", true);
        for (JsonElement e : data.getAsJsonArray("draws")) {
            JsonObject draw = e.getAsJsonObject();
            int id = draw.get("drawId").getAsInt();
            draws.put(id, draw);
            server.route("GET", "/api/v1/draws/" + id, r -> ok(lottery(draw, true)));
            server.route("GET", "/api/v1/draws/results/" + id, r -> status(draw) == RESULTED ? ok(lottery(draw, true))
                    : new StubServer.Reply(400, error(400, "106", "Bu çekilişin sonucu henüz açıklanmadı")));
        }

        server.route("GET", "/api/v1/draws", r -> ok(draws.values().stream().filter(d -> status(d) != RESULTED)
                .map(d -> lottery(d, false)).collect(Collectors.toList())));
        server.route("GET", "/Banner/GetBannerBySiteName", r -> ok(data.get("banner")));
        server.route("POST", "/api/v1/RaffleTicketPlay", r -> withMember(r, m -> play(m, r.json())));
        server.route("POST", "/api/v1/MemberTicket/RaffleMemberTicket", r -> withMember(r, m -> memberTickets(m, r.json())));
        server.route("POST", "/api/v1/MemberTicket/RaffleMemberDraw", r -> withMember(r, m -> memberDraws(m, r.json())));
        server.route("POST", "/api/v1/MemberTicket/ShareMemberTickets", r -> withMember(r, m -> share(m, r.json())));
        server.route("GET", "/api/v2/raffletopwinners", this::topWinners);
        server.route("GET", "/api/v2/draws/results", this::resultedDraws);

        server.route("GET", "/api/v1/Game/GetList", r -> ok(data.get("gamesV1")));
        server.route("GET", "/api/v2/Game/GetList", r -> ok(gamesV2()));
        registerPages(server);
    }

    private interface MemberHandler {
        Object handle(Member m) throws Exception;
    }

    private Object withMember(StubServer.Request r, MemberHandler handler) throws Exception {
        Member m = state.member(r);
        if (m == null) {
            return new StubServer.Reply(401, error(401, "401", "Oturum süreniz doldu"));
        }
        return handler.handle(m);
    }

    // region draws

    private long endDate(JsonObject draw) {
        return start + draw.get("endInHours").getAsLong() * HOUR;
    }

    private long drawDate(JsonObject draw) {
        return start + draw.get("drawInHours").getAsLong() * HOUR;
    }

    private int id(JsonObject draw) {
        return draw.get("drawId").getAsInt();
    }

    private int sold(JsonObject draw) {
        int id = id(draw);
        return draw.get("soldTicket").getAsInt() + (int) state.raffleTickets.stream().filter(t -> t.drawId == id).count();
    }

    private int remaining(JsonObject draw) {
        return Math.max(0, draw.get("totalTicket").getAsInt() - sold(draw));
    }

    private int status(JsonObject draw) {
        long now = System.currentTimeMillis();
        if (now >= drawDate(draw)) {
            return RESULTED;
        }
        if (now >= endDate(draw)) {
            return ENDED;
        }
        return remaining(draw) == 0 ? SOLD_OUT : ACTIVE;
    }

    /**
     * The winning numbers of each prize: from the data file for draws made before the server
     * started, else drawn once from the numbers sold, one distinct number a prize.
     */
    private List<List<String>> winningNumbers(JsonObject draw) {
        JsonArray prizes = draw.getAsJsonArray("prizes");
        if (prizes.size() > 0 && prizes.get(0).getAsJsonObject().has("winningNumbers")) {
            List<List<String>> numbers = new ArrayList<>();
            for (JsonElement prize : prizes) {
                List<String> list = new ArrayList<>();
                prize.getAsJsonObject().getAsJsonArray("winningNumbers").forEach(n -> list.add(n.getAsString()));
                numbers.add(list);
            }
            return numbers;
        }
        return state.raffleResults.computeIfAbsent(id(draw), id -> {
            List<String> pool = new ArrayList<>();
            int first = draw.get("firstTicketNumber").getAsInt();
            for (int i = 0; i < draw.get("soldTicket").getAsInt(); i++) {
                pool.add(String.valueOf(first + i));
            }
            state.raffleTickets.stream().filter(t -> t.drawId == id).forEach(t -> pool.add(t.number));
            Random random = new Random(id);
            List<List<String>> numbers = new ArrayList<>();
            for (int i = 0; i < prizes.size(); i++) {
                numbers.add(pool.isEmpty() ? List.of() : List.of(pool.remove(random.nextInt(pool.size()))));
            }
            return numbers;
        });
    }

    private Map<String, Object> lottery(JsonObject draw, boolean detail) {
        int status = status(draw);
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("cp", draw.get("columnPrice").getAsDouble());
        model.put("udd", drawDate(draw));
        model.put("de", drawDetail(draw, detail));
        model.put("di", id(draw));
        model.put("ued", endDate(draw));
        model.put("gt", draw.get("gameType").getAsInt());
        model.put("pz", prizes(draw, status == RESULTED));
        model.put("rt", remaining(draw));
        model.put("tt", draw.get("totalTicket").getAsInt());
        model.put("ds", String.valueOf(status));
        model.put("ad", draw.get("aritaDrawId").getAsLong());
        model.put("ipo", draw.get("playOut").getAsBoolean());
        return model;
    }

    private Map<String, Object> drawDetail(JsonObject draw, boolean withDescriptions) {
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("ta", draw.get("shortTitle").getAsString());
        detail.put("ti", draw.get("title").getAsString());
        if (withDescriptions) {
            detail.put("dl", draw.get("descriptionList"));
        }
        return detail;
    }

    private List<Map<String, Object>> prizes(JsonObject draw, boolean withWinners) {
        List<List<String>> numbers = withWinners ? winningNumbers(draw) : null;
        List<Map<String, Object>> prizes = new ArrayList<>();
        JsonArray list = draw.getAsJsonArray("prizes");
        for (int i = 0; i < list.size(); i++) {
            JsonObject prize = list.get(i).getAsJsonObject();
            Map<String, Object> model = new LinkedHashMap<>();
            model.put("avp", prize.get("approximateValue").getAsDouble());
            model.put("name", prize.get("name").getAsString());
            model.put("pdc", prize.get("descriptions"));
            model.put("pid", prize.get("prizeId").getAsInt());
            model.put("vp", prize.get("value").getAsDouble());
            model.put("mwn", numbers == null ? null : numbers.get(i));
            prizes.add(model);
        }
        return prizes;
    }

    // endregion

    // region tickets

    /** Sells the tickets the draw has left, up to the quantity asked, paid from the balance. */
    private Object play(Member m, JsonObject body) {
        JsonObject draw = draws.get(intOf(body, "di", 0));
        int quantity = intOf(body, "q", 0);
        if (draw == null) {
            return new StubServer.Reply(400, error(400, "102", "Çekiliş bulunamadı"));
        }
        if (quantity <= 0) {
            return new StubServer.Reply(400, error(400, "104", "Geçersiz bilet adedi"));
        }
        synchronized (this) {
            if (status(draw) != ACTIVE) {
                return new StubServer.Reply(400, error(400, "102", "Bu çekiliş için bilet satışı sona erdi"));
            }
            int count = Math.min(quantity, remaining(draw));
            double price = draw.get("columnPrice").getAsDouble();
            synchronized (m) {
                if (m.balance < count * price) {
                    return new StubServer.Reply(400, error(400, "303", "Bakiyeniz yetersiz"));
                }
                m.balance = RaceData.round2(m.balance - count * price);
            }
            int first = draw.get("firstTicketNumber").getAsInt() + sold(draw);
            for (int i = 0; i < count; i++) {
                RaffleTicket ticket = new RaffleTicket();
                ticket.id = state.raffleTickets.size() + 1;
                ticket.memberId = m.id;
                ticket.drawId = id(draw);
                ticket.number = String.valueOf(first + i);
                ticket.price = price;
                ticket.playDate = System.currentTimeMillis();
                state.raffleTickets.add(ticket);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("scc", count);
            result.put("fcc", quantity - count);
            result.put("di", id(draw));
            result.put("adi", draw.get("aritaDrawId").getAsLong());
            result.put("udd", drawDate(draw));
            Map<String, Object> answer = ok(result);
            // The play status reads the outcome from the first message: 100 every ticket bought, 101 only some.
            answer.put("exceptionInfoList", List.of(count < quantity
                    ? Map.of("code", "101", "message", "Çekilişte " + count + " bilet kaldığı için " + (quantity - count) + " bilet alınamadı")
                    : Map.of("code", "100", "message", count + " bilet alındı")));
            return answer;
        }
    }

    private int ticketStatus(RaffleTicket ticket) {
        JsonObject draw = draws.get(ticket.drawId);
        if (status(draw) != RESULTED) {
            return WAITING;
        }
        return prizeOf(draw, ticket.number) != null ? WINNING : LOSING;
    }

    private String prizeOf(JsonObject draw, String number) {
        List<List<String>> numbers = winningNumbers(draw);
        for (int i = 0; i < numbers.size(); i++) {
            if (numbers.get(i).contains(number)) {
                return draw.getAsJsonArray("prizes").get(i).getAsJsonObject().get("name").getAsString();
            }
        }
        return null;
    }

    private Object memberTickets(Member m, JsonObject body) {
        int drawId = intOf(body, "di", 0);
        int status = intOf(body, "st", -1);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (RaffleTicket ticket : state.raffleTickets) {
            int ticketStatus = ticketStatus(ticket);
            if (ticket.memberId != m.id || (drawId != 0 && ticket.drawId != drawId) || (status >= 0 && ticketStatus != status)) {
                continue;
            }
            JsonObject draw = draws.get(ticket.drawId);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", ticket.id);
            row.put("ad", draw.get("aritaDrawId").getAsLong());
            row.put("pn", ticketStatus == WINNING ? prizeOf(draw, ticket.number) : null);
            row.put("upd", ticket.playDate);
            row.put("l", LABEL_DATE.format(Instant.ofEpochMilli(drawDate(draw))));
            row.put("udd", drawDate(draw));
            row.put("dt", draw.get("title").getAsString());
            row.put("s", String.valueOf(ticketStatus));
            row.put("tcp", ticket.price);
            row.put("tc", 1);
            row.put("ds", String.valueOf(status(draw)));
            row.put("tn", ticket.number);
            rows.add(row);
        }
        return ok(page(rows, intOf(body, "pn", 1), intOf(body, "ps", pageSize)));
    }

    /** The member's draws, one row each: waiting until drawn, then winning if any ticket won. */
    private Object memberDraws(Member m, JsonObject body) {
        int status = intOf(body, "st", -1);
        Map<Integer, List<RaffleTicket>> byDraw = state.raffleTickets.stream().filter(t -> t.memberId == m.id)
                .collect(Collectors.groupingBy(t -> t.drawId, LinkedHashMap::new, Collectors.toList()));
        List<Map<String, Object>> rows = new ArrayList<>();
        byDraw.forEach((drawId, tickets) -> {
            JsonObject draw = draws.get(drawId);
            int drawStatus = status(draw) != RESULTED ? WAITING
                    : tickets.stream().anyMatch(t -> ticketStatus(t) == WINNING) ? WINNING : LOSING;
            if (status >= 0 && drawStatus != status) {
                return;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("di", drawId);
            row.put("ad", draw.get("aritaDrawId").getAsLong());
            row.put("t", draw.get("title").getAsString());
            row.put("tc", tickets.size());
            row.put("s", String.valueOf(drawStatus));
            row.put("g", draw.get("gameType").getAsInt());
            row.put("dd", SERVER_DATE.format(Instant.ofEpochMilli(drawDate(draw))));
            row.put("udd", drawDate(draw));
            rows.add(0, row);
        });
        return ok(page(rows, intOf(body, "pn", 1), intOf(body, "ps", pageSize)));
    }

    /** Mails the member's tickets of a draw to the member's address, which the answer names. */
    private Object share(Member m, JsonObject body) {
        int drawId = intOf(body, "di", 0);
        if (state.raffleTickets.stream().noneMatch(t -> t.memberId == m.id && t.drawId == drawId)) {
            return new StubServer.Reply(400, error(400, "105", "Bu çekilişe ait biletiniz bulunmuyor"));
        }
        if (m.email == null || m.email.isEmpty()) {
            return new StubServer.Reply(400, error(400, "107", "Kayıtlı e-posta adresiniz bulunmuyor"));
        }
        state.raffleTicketMails.computeIfAbsent(m.email, e -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(drawId);
        return ok(Map.of("em", m.email));
    }

    // endregion

    // region results

    private List<JsonObject> resulted() {
        return draws.values().stream().filter(d -> status(d) == RESULTED)
                .sorted(Comparator.comparingLong(this::drawDate).reversed()).collect(Collectors.toList());
    }

    private Object resultedDraws(StubServer.Request r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject draw : resulted()) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("di", id(draw));
            row.put("ad", draw.get("aritaDrawId").getAsLong());
            row.put("udd", drawDate(draw));
            row.put("de", drawDetail(draw, false));
            row.put("pz", prizes(draw, true));
            row.put("mwn", winningNumbers(draw).stream().flatMap(List::stream).collect(Collectors.toList()));
            rows.add(row);
        }
        return ok(page(rows, intParam(r, "pageNumber", 1), pageSize));
    }

    /** Every winning ticket of the drawn draws, sorted by draw date (column 0) or prize value (1), descending when orderType is 1. */
    private Object topWinners(StubServer.Request r) {
        int column = intParam(r, "orderColumn", 0);
        int type = intParam(r, "orderType", 1);
        int pageNumber = intParam(r, "pageNumber", 1);
        List<Map<String, Object>> winners = new ArrayList<>();
        for (JsonObject draw : resulted()) {
            List<List<String>> numbers = winningNumbers(draw);
            JsonArray prizes = draw.getAsJsonArray("prizes");
            for (int i = 0; i < numbers.size(); i++) {
                JsonObject prize = prizes.get(i).getAsJsonObject();
                for (String number : numbers.get(i)) {
                    Map<String, Object> winner = new LinkedHashMap<>();
                    winner.put("id", winners.size() + 1);
                    winner.put("di", id(draw));
                    winner.put("udd", drawDate(draw));
                    winner.put("tn", number);
                    winner.put("pv", prize.get("value").getAsDouble());
                    winner.put("pn", prize.get("name").getAsString());
                    winner.put("ad", draw.get("aritaDrawId").getAsLong());
                    winners.add(winner);
                }
            }
        }
        Comparator<Map<String, Object>> order = column == 1
                ? Comparator.comparingDouble(w -> (Double) w.get("pv"))
                : Comparator.comparingLong(w -> (Long) w.get("udd"));
        winners.sort(type == 1 ? order.reversed() : order);
        Map<String, Object> page = page(winners, pageNumber, pageSize);
        page.put("orderColumn", column);
        page.put("orderType", type);
        return ok(page);
    }

    // endregion

    // region lobbies

    /** The games-of-chance and virtual betting list; the lottery game counts the draws on sale. */
    private JsonObject gamesV2() {
        JsonObject games = data.getAsJsonObject("gamesV2").deepCopy();
        long active = draws.values().stream().filter(d -> status(d) == ACTIVE).count();
        for (JsonElement game : games.getAsJsonArray("games")) {
            if (game.getAsJsonObject().get("gameId").getAsInt() == 10) {
                game.getAsJsonObject().addProperty("activeDrawCount", active);
            }
        }
        return games;
    }

    /** A plain page for each game (and its results page), and the virtual betting section root. */
    private void registerPages(StubServer server) {
        List<JsonObject> games = new ArrayList<>();
        data.getAsJsonObject("gamesV1").getAsJsonArray("games").forEach(g -> games.add(g.getAsJsonObject()));
        data.getAsJsonObject("gamesV2").getAsJsonArray("games").forEach(g -> games.add(g.getAsJsonObject()));
        StringBuilder section = new StringBuilder();
        for (JsonElement category : data.getAsJsonObject("gamesV2").getAsJsonArray("categories")) {
            section.append("<h2>").append(category.getAsJsonObject().get("categoryName").getAsString()).append("</h2>");
            for (JsonElement game : category.getAsJsonObject().getAsJsonArray("games")) {
                games.add(game.getAsJsonObject());
                section.append("<p><a href=\"").append(game.getAsJsonObject().get("uri").getAsString()).append("\">")
                        .append(game.getAsJsonObject().get("title").getAsString()).append("</a></p>");
            }
        }
        for (JsonObject game : games) {
            String title = game.get("title").getAsString();
            server.route("GET", game.get("uri").getAsString(), r -> page(title, "<p>" + game.get("providerText").getAsString() + "</p>"));
            if (game.has("drUri")) {
                server.route("GET", game.get("drUri").getAsString(), r -> page(title + " Sonuçları", "<p>Son çekiliş sonuçları</p>"));
            }
        }
        server.route("GET", "/sanal-bahis", r -> page("Sanal Bahis", section.toString()));
    }

    private static StubServer.Page page(String title, String body) {
        return new StubServer.Page("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>");
    }

    // endregion

    private static Map<String, Object> page(List<Map<String, Object>> rows, int pageNumber, int size) {
        int from = Math.min(rows.size(), Math.max(0, (pageNumber - 1) * size));
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("rowCount", rows.size());
        page.put("pageSize", size);
        page.put("pageNumber", pageNumber);
        page.put("data", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))));
        return page;
    }

    private static int intOf(JsonObject body, String name, int fallback) {
        JsonElement e = body.get(name);
        return e == null || e.isJsonNull() ? fallback : e.getAsInt();
    }

    private static int intParam(StubServer.Request r, String name, int fallback) {
        String value = r.param(name);
        return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
    }
}
