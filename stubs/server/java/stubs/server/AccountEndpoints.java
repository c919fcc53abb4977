package stubs.server;

import static stubs.server.StubServer.error;
import static stubs.server.StubServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import javax.imageio.ImageIO;

/**
 * The member's account and money: balance, account activities, bank accounts, withdrawals,
 * deposits (bank list, channel detail, fast pay and the web deposit page), messages, notification
 * settings and the refer-a-friend campaign. Records live in {@link State#accounts}; the cash
 * balance is the logged-in {@link Member}'s, so deposits and withdrawals change what the balance
 * calls answer later. A refused request answers HTTP 200 with the envelope's statusCode 400 and the
 * error, as the account repositories read it; the QR promotion check answers a refusal in its own
 * model. The member's web pages (deposit, promotions, personal info) know the member
 * by the session the web view sends. Banks, the bank directory, message topics, notification
 * options, the campaign and the QR promotions come from account-data.json.
 */
public final class AccountEndpoints implements Endpoints {

    private static final DateTimeFormatter SERVER_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final String IBAN = "TR\\d{24}";

    private State state;
    private JsonObject data;

    @Override
    public void register(StubServer server) {
        state = server.state;
        data = JsonParser.parseReader(new InputStreamReader(
                AccountEndpoints.class.getResourceAsStream("account-data.json"), StandardCharsets.UTF_8)).getAsJsonObject();

        server.route("GET", "/Finance/GetBalance", r -> withAccount(r, (m, a) -> ok(Map.of("t", m.balance + a.points))));
        server.route("GET", "/Finance/GetBalanceDetail", r -> withAccount(r, (m, a) -> ok(balanceDetail(m, a))));
        server.route("GET", "/Finance/ValidatePromoCode", r -> withAccount(r, (m, a) -> ok(validatePromoCode(a, r))));
        server.route("GET", "/api/v2/finance/AccountActivities", r -> withAccount(r, (m, a) -> activities(a, r)));
        server.route("GET", "/api/v2/finance/TransactionNames", r -> ok(data.get("transactionNames")));

        server.route("GET", "/Payment/GetBankAccounts", r -> withAccount(r, (m, a) -> ok(data.get("bankDirectory"))));
        server.route("POST", "/Payment/AddOrUpdateBankAccount", r -> withAccount(r, (m, a) -> saveBankAccount(m, a, r.json())));
        server.route("POST", "/Payment/DeleteBankAccount", r -> withAccount(r, (m, a) -> deleteBankAccount(a, r.json())));
        server.route("GET", "/Payment/GetBankAccountsWaitingWithdraw", r -> withAccount(r, (m, a) -> ok(waitingWithdraw(a))));
        server.route("GET", "/Payment/GetWithdrawRequests", r -> withAccount(r, (m, a) -> ok(reversed(a.withdrawals))));
        server.route("POST", "/Payment/DrawMoney", r -> withAccount(r, (m, a) -> drawMoney(m, a, r.json())));
        server.route("POST", "/Payment/CancelWithdraw", r -> withAccount(r, (m, a) -> cancelWithdraw(m, a, r.json())));

        server.route("GET", "/api/v1/directPayment/TransactionCategories", r -> ok(data.get("banks")));
        server.route("GET", "/api/v1/directPayment/TransactionContentById", this::transactionContent);
        server.route("POST", "/api/v1/directPayment/Deposit", r -> withAccount(r, (m, a) -> startFastPay(a, r.json(), r.header("Token"))));
        server.route("GET", "/fastpay/pay", this::fastPayPage);
        server.route("GET", "/fastpay/complete", this::completeFastPay);
        server.route("GET", "/hesabim/para-yatirma", r -> depositPage(r, null));
        server.route("POST", "/hesabim/para-yatirma", this::webDeposit);
        server.route("GET", "/hesabim/promosyon-girisi", r -> webPage(r, (m, a) -> promotionsPage(a)));
        server.route("GET", "/hesabim/bilgilerim", r -> webPage(r, (m, a) -> personalInfoPage(m)));

        server.route("GET", "/Account/GetMessages", r -> withAccount(r, (m, a) -> messages(a, r)));
        server.route("GET", "/Account/GetMessageDetails", r -> withAccount(r, (m, a) -> messageDetail(a, r)));
        server.route("POST", "/Account/CreateMessage", r -> withAccount(r, (m, a) -> createMessage(a, r.json())));
        server.route("GET", "/Account/GetAutoMessageChapters", r -> ok(data.get("chapters")));
        server.route("GET", "/Account/GetAutoMessageSubTitlesV2", r -> ok(subtitles(intParam(r, "autoMessageChapterId"))));
        server.route("GET", "/Account/GetAutoMessageByChapterV2", r -> ok(autoMessage(r)));
        server.route("GET", "/Account/GetAutoMessagesForFeedbackByChapter", r -> ok(autoMessage(r)));
        server.route("POST", "/Account/InsertAutoMessageLog", r -> ok(null));

        server.route("POST", "/api/v1/Notification/RegisterDevice", r -> {
            server.state.pushDevices.put(text(r.json(), "udId"), text(r.json(), "uniqueIdentifierId"));
            return ok(true);
        });
        server.route("GET", "/api/v1/Notification/GetDeviceSubscriptions", r -> withAccount(r, (m, a) -> ok(subscriptions(a))));
        server.route("POST", "/api/v1/Notification/AddDeviceSubscription", r -> withAccount(r, (m, a) ->
                ok(a.subscriptions.add(r.json().get("subscriptionId").getAsInt()))));
        server.route("POST", "/api/v1/Notification/DeleteDeviceSubscription", r -> withAccount(r, (m, a) ->
                ok(a.subscriptions.remove(r.json().get("subscriptionId").getAsInt()))));
        server.route("POST", "/api/v1/Notification/GetMemberSettingBySettingType", r -> withAccount(r, (m, a) ->
                ok(Map.of("isSubscribed", a.subscriptions.contains(r.json().get("settingType").getAsInt())))));
        server.route("POST", "/api/v1/Notification/GetLeaguesByDeviceId", r -> withAccount(r, (m, a) -> ok(leagues(a, r.json()))));
        server.route("POST", "/api/v1/Notification/AddLeagues", r -> withAccount(r, (m, a) -> addLeagues(a, r.json())));

        server.route("GET", "/Campaign/GetBringFriendActiveCampaign", r -> ok(activeCampaign()));
        server.route("GET", "/Campaign/GetBringFriendActiveProgramWithMemberInfo", r -> withAccount(r, (m, a) -> ok(campaignWithMember(a))));
        server.route("GET", "/Campaign/GetBringFriendLinkForMember", r -> withAccount(r, (m, a) -> ok(share(m, r, false))));
        server.route("GET", "/Campaign/GetBringFriendQRForMember", r -> withAccount(r, (m, a) -> ok(share(m, r, true))));
        server.route("GET", "/Campaign/GetBringFriendMemberPoints", r -> withAccount(r, (m, a) -> ok(points(a, r))));
        server.route("GET", "/Campaign/Invite", this::invite);
    }

    /** Runs the handler for the session's member and account, or answers 401 when the token is unknown. */
    private Object withAccount(StubServer.Request r, BiFunction<Member, Account, Object> handler) {
        Member member = state.member(r);
        if (member == null) {
            return new StubServer.Reply(401, error(401, "401", "Oturumunuz sona erdi"));
        }
        return handler.apply(member, account(member));
    }

    private Account account(Member member) {
        return state.accounts.computeIfAbsent(member.id, id -> new Account());
    }

    private static Map<String, Object> balanceDetail(Member m, Account a) {
        Map<String, Object> detail = new LinkedHashMap<>();
        double waiting = 0;
        for (Map<String, Object> w : a.withdrawals) {
            if (Integer.valueOf(0).equals(w.get("ws"))) {
                waiting += (Double) w.get("a");
            }
        }
        detail.put("t", m.balance + a.points);
        detail.put("b", m.balance);
        detail.put("ba", m.balance);
        detail.put("p", a.points);
        detail.put("ps", 0.0);
        detail.put("pt", a.points);
        detail.put("ut", waiting);
        detail.put("ds", m.hideBalance ? "Bakiyeniz gizli" : "");
        return detail;
    }

    private static void addActivity(Account a, String type, String description, double amount, double balanceAfter) {
        Map<String, Object> transaction = new LinkedHashMap<>();
        transaction.put("dsc", description);
        transaction.put("rt", Integer.parseInt(type));
        transaction.put("ct", 0);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("tt", LocalDateTime.now(ZoneOffset.UTC).format(SERVER_DATE));
        row.put("t", transaction);
        row.put("ta", String.format(java.util.Locale.ROOT, "%.2f", amount));
        row.put("trb", String.format(java.util.Locale.ROOT, "%.2f", balanceAfter));
        row.put("type", type);
        a.activities.add(row);
    }

    private Object activities(Account a, StubServer.Request r) {
        String type = r.param("at");
        int page = Math.max(1, intParam(r, "pn"));
        int size = 20;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : reversed(a.activities)) {
            if (type == null || type.isEmpty() || "0".equals(type) || type.equals(row.get("type"))) {
                rows.add(row);
            }
        }
        Map<String, Object> activities = new LinkedHashMap<>();
        activities.put("rc", rows.size());
        activities.put("ps", size);
        activities.put("pn", page);
        activities.put("d", rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size)));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("aa", activities);
        Map<String, Object> order = new LinkedHashMap<>(); // the list's filter as the app reads it (FiltersModel: t = order column and type)
        order.put("oc", r.param("oc"));
        order.put("ot", r.param("ot"));
        body.put("fi", Map.of("t", order));
        return ok(body);
    }

    private Object saveBankAccount(Member m, Account a, JsonObject body) {
        String iban = text(body, "iban").replace(" ", "");
        if (!iban.matches(IBAN)) {
            return error(400, "IBAN", "Geçerli bir IBAN giriniz");
        }
        int id = body.has("ai") && !body.get("ai").isJsonNull() ? body.get("ai").getAsInt() : 0;
        Map<String, Object> account = null;
        for (Map<String, Object> existing : a.bankAccounts) {
            if (existing.get("Id").equals(id)) {
                account = existing;
            }
        }
        if (account == null) {
            account = new LinkedHashMap<>();
            account.put("Id", a.nextId());
            account.put("mi", m.id);
            account.put("exp", new ArrayList<String>());
            a.bankAccounts.add(account);
        }
        boolean isDefault = body.has("isd") && body.get("isd").getAsBoolean() || a.bankAccounts.size() == 1;
        if (isDefault) {
            a.bankAccounts.forEach(other -> other.put("isd", false));
        }
        account.put("Iban", iban);
        account.put("Al", text(body, "n"));
        account.put("isd", isDefault);
        account.put("bc", body.has("bankCode") && !body.get("bankCode").isJsonNull() ? body.get("bankCode").getAsInt() : 0);
        account.put("bn", text(body, "bankName"));
        Map<String, Object> answer = ok(Map.of("title", "Banka hesabı kaydedildi", "description", iban + " hesabınıza çekim yapabilirsiniz."));
        answer.put("exceptionInfoList", List.of(Map.of("code", String.valueOf(account.get("Id")), "message", "Kaydedildi")));
        return answer;
    }

    private Object deleteBankAccount(Account a, JsonObject body) {
        int id = body.get("id").getAsInt();
        for (Map<String, Object> w : a.withdrawals) {
            if (Integer.valueOf(0).equals(w.get("ws")) && id == (Integer) w.get("bankAccountId")) {
                return error(400, "1310", "Bekleyen çekim talebi olan hesap silinemez");
            }
        }
        if (!a.bankAccounts.removeIf(account -> account.get("Id").equals(id))) {
            return error(400, "1311", "Banka hesabı bulunamadı");
        }
        return ok(true);
    }

    private static Map<String, Object> waitingWithdraw(Account a) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("ba", a.bankAccounts);
        Map<String, Object> waiting = null;
        for (Map<String, Object> w : a.withdrawals) {
            if (Integer.valueOf(0).equals(w.get("ws"))) {
                waiting = w;
            }
        }
        body.put("ww", waiting);
        body.put("mrm", a.bankAccounts.isEmpty() ? "Para çekmek için önce bir banka hesabı ekleyin" : null);
        return body;
    }

    private Object drawMoney(Member m, Account a, JsonObject body) {
        double amount = body.has("a") && !body.get("a").isJsonNull() ? body.get("a").getAsDouble() : 0;
        String iban = text(body, "iban");
        Map<String, Object> bankAccount = null;
        for (Map<String, Object> account : a.bankAccounts) {
            if (account.get("Iban").equals(iban)) {
                bankAccount = account;
            }
        }
        if (bankAccount == null) {
            return error(400, "1301", "Çekim için kayıtlı bir banka hesabı seçin");
        }
        if (amount <= 0 || amount > m.balance) {
            return error(400, "1302", "Çekilebilir bakiyeniz yetersiz");
        }
        m.balance -= amount;
        Map<String, Object> w = new LinkedHashMap<>();
        w.put("Id", a.nextId());
        LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC);
        w.put("d", now.format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")));
        w.put("de", now.toEpochSecond(ZoneOffset.UTC));
        w.put("a", amount);
        w.put("r", "Beklemede");
        w.put("siban", iban.substring(0, 4) + " **** " + iban.substring(iban.length() - 4));
        w.put("Iban", iban);
        w.put("Bank", bankAccount.get("bn"));
        w.put("ws", 0);
        w.put("c", true);
        w.put("s", 0);
        w.put("bankAccountId", bankAccount.get("Id"));
        a.withdrawals.add(w);
        addActivity(a, "2", "Para çekme talebi", -amount, m.balance);
        return ok(Map.of("code", "1300", "message", "Çekim talebiniz alındı"));
    }

    private Object cancelWithdraw(Member m, Account a, JsonObject body) {
        int id = body.get("mri").getAsInt();
        for (Map<String, Object> w : a.withdrawals) {
            if (w.get("Id").equals(id) && Integer.valueOf(0).equals(w.get("ws"))) {
                double amount = (Double) w.get("a");
                m.balance += amount;
                w.put("ws", 3);
                w.put("s", 3);
                w.put("c", false);
                w.put("r", "İptal edildi");
                addActivity(a, "2", "Para çekme iptali", amount, m.balance);
                Map<String, Object> answer = ok(null);
                answer.put("exceptionInfoList", List.of(Map.of("code", "1309", "message", "Çekim talebiniz iptal edildi")));
                return answer;
            }
        }
        return error(400, "1312", "İptal edilebilecek bir talep bulunamadı");
    }

    /** The payment channel of the bank whose category id ("ci", what the app sends as corporationId) is given. */
    private JsonObject channel(int corporationId, int paymentType) {
        for (JsonElement bank : data.getAsJsonArray("banks")) {
            if (bank.getAsJsonObject().get("ci").getAsInt() == corporationId) {
                for (JsonElement content : bank.getAsJsonObject().getAsJsonArray("tc")) {
                    if (content.getAsJsonObject().get("pt").getAsInt() == paymentType) {
                        JsonObject detail = content.getAsJsonObject().deepCopy();
                        detail.add("bc", bank.getAsJsonObject().get("bc"));
                        detail.add("biu", bank.getAsJsonObject().get("iu"));
                        detail.add("ic", bank.getAsJsonObject().get("ic"));
                        return detail;
                    }
                }
            }
        }
        return null;
    }

    private Object transactionContent(StubServer.Request r) {
        JsonObject detail = channel(intParam(r, "corporationId"), intParam(r, "paymentTypeID"));
        return detail == null ? error(400, "1201", "Ödeme kanalı bulunamadı") : ok(detail);
    }

    private Object startFastPay(Account a, JsonObject body, String token) {
        double amount = body.has("a") && !body.get("a").isJsonNull() ? body.get("a").getAsDouble() : 0;
        int provider = body.has("pp") ? body.get("pp").getAsInt() : 0;
        if (channel(provider, 2) == null) {
            return error(400, "1401", "Bu banka ile hızlı ödeme yapılamıyor");
        }
        if (amount < 10) {
            return error(400, "1402", "En az 10 TL yatırabilirsiniz");
        }
        int id = a.nextId();
        a.pendingPayments.put(id, amount);
        return ok(Map.of("url", "fastpay/pay?id=" + id + "&token=" + token));
    }

    /** The bank's payment page that the app opens in a web view: one button pays. */
    private Object fastPayPage(StubServer.Request r) {
        return "<html><body><p>Ödeme tutarı</p><a id=\"pay\" href=\"/fastpay/complete?id=" + r.param("id")
                + "&token=" + r.param("token") + "\">Öde</a></body></html>";
    }

    private Object completeFastPay(StubServer.Request r) {
        Integer memberId = state.sessions.get(String.valueOf(r.param("token")));
        Member m = memberId == null ? null : state.members.get(memberId);
        if (m == null) {
            return new StubServer.Reply(401, "<html><body>Oturum bulunamadı</body></html>");
        }
        Account a = account(m);
        Double amount = a.pendingPayments.remove(intParam(r, "id"));
        if (amount == null) {
            return new StubServer.Reply(400, "<html><body>Ödeme bulunamadı</body></html>");
        }
        m.balance += amount;
        addActivity(a, "1", "Hızlı ödeme ile para yatırma", amount, m.balance);
        return "<html><body>Ödemeniz alındı</body></html>";
    }

    /** The web deposit page; the member is the one whose token cookie or header the web view sends. */
    private Object depositPage(StubServer.Request r, String notice) {
        return "<html><body><h1>Para Yatırma</h1>" + (notice == null ? "" : "<p>" + notice + "</p>")
                + "<form method=\"post\" action=\"/hesabim/para-yatirma\"><input name=\"amount\"/>"
                + "<button type=\"submit\">Yatır</button></form></body></html>";
    }

    /** The member whose session the web view sends, in the Token header or the token cookie. */
    private Member webMember(StubServer.Request r) {
        Member m = state.member(r);
        if (m == null) {
            String cookie = String.valueOf(r.header("Cookie"));
            for (String part : cookie.split(";")) {
                String[] pair = part.trim().split("=", 2);
                Integer id = pair.length == 2 ? state.sessions.get(pair[1]) : null;
                if (id != null) {
                    m = state.members.get(id);
                }
            }
        }
        return m;
    }

    /** A page of the member's web account, from the member's state; 401 without a session. */
    private Object webPage(StubServer.Request r, BiFunction<Member, Account, String> content) {
        Member m = webMember(r);
        if (m == null) {
            return new StubServer.Reply(401, new StubServer.Page("<html><body>Oturum bulunamadı</body></html>"));
        }
        return new StubServer.Page("<html><body>" + content.apply(m, account(m)) + "</body></html>");
    }

    /** My promotions: the member's points and what earned them. */
    private static String promotionsPage(Account a) {
        StringBuilder page = new StringBuilder("<h1>Promosyonlarım</h1><p>Puan bakiyeniz: ")
                .append(String.format(java.util.Locale.ROOT, "%.2f", a.points)).append("</p><ul>");
        for (Map<String, Object> point : reversed(a.referralPoints)) {
            page.append("<li>").append(point.get("paymentTypeName")).append(": ").append(point.get("amount")).append("</li>");
        }
        return page.append("</ul>").toString();
    }

    /** Personal info: the member's number, name and contact details. */
    private static String personalInfoPage(Member m) {
        return "<h1>Kişisel Bilgilerim</h1><p>Üye numarası: " + m.id + "</p><p>Ad soyad: " + m.name + " " + m.surname
                + "</p><p>E-posta: " + m.email + "</p><p>Cep telefonu: " + (m.mobilePhone == null ? "" : m.mobilePhone) + "</p>";
    }

    private Object webDeposit(StubServer.Request r) {
        Member m = webMember(r);
        if (m == null) {
            return new StubServer.Reply(401, "<html><body>Oturum bulunamadı</body></html>");
        }
        double amount;
        try {
            amount = Double.parseDouble(String.valueOf(r.param("amount")).replace(',', '.'));
        } catch (NumberFormatException e) {
            return depositPage(r, "Tutar giriniz");
        }
        if (amount <= 0) {
            return depositPage(r, "Tutar giriniz");
        }
        m.balance += amount;
        addActivity(account(m), "1", "Para yatırma", amount, m.balance);
        return depositPage(r, "Yatırıldı");
    }

    private Object messages(Account a, StubServer.Request r) {
        boolean read = "Readed".equals(r.param("messageStatus"));
        int page = Math.max(1, intParam(r, "pageNo"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> message : reversed(a.messages)) {
            if (read == (Boolean) message.get("read")) {
                list.add(Map.of("id", message.get("id"), "title", message.get("title"), "date", message.get("date")));
            }
        }
        int size = 20;
        return ok(Map.of("messages", list.subList(Math.min(list.size(), (page - 1) * size), Math.min(list.size(), page * size))));
    }

    private Object messageDetail(Account a, StubServer.Request r) {
        int id = intParam(r, "messageId");
        for (Map<String, Object> message : a.messages) {
            if (message.get("id").equals(id)) {
                message.put("read", true);
                return ok(Map.of("messageDetails", List.of(Map.of("id", id, "title", message.get("title"),
                        "date", message.get("date"), "content", message.get("content")))));
            }
        }
        return error(400, "1501", "Mesaj bulunamadı");
    }

    /** A message to support: the answer arrives in the inbox, unread. */
    private Object createMessage(Account a, JsonObject body) {
        String title = text(body, "title");
        String text = text(body, "message");
        if (title.isEmpty() || text.isEmpty()) {
            return error(400, "1502", "Konu ve mesaj boş olamaz");
        }
        String answer = null;
        if (body.has("autoMessageId") && !body.get("autoMessageId").isJsonNull() && data.getAsJsonObject("autoAnswers").has(body.get("autoMessageId").getAsString())) {
            answer = data.getAsJsonObject("autoAnswers").get(body.get("autoMessageId").getAsString()).getAsString();
        }
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("id", a.nextId());
        message.put("title", "Re: " + title);
        message.put("date", System.currentTimeMillis() / 1000);
        message.put("content", "<p>" + text + "</p><p>" + (answer == null ? "Mesajınız alındı, en kısa sürede yanıtlanacak." : answer) + "</p>");
        message.put("read", false);
        a.messages.add(message);
        return ok(null);
    }

    private JsonArray subtitles(int chapterId) {
        JsonArray list = new JsonArray();
        for (JsonElement subtitle : data.getAsJsonArray("subtitles")) {
            if (subtitle.getAsJsonObject().get("chapterId").getAsInt() == chapterId) {
                list.add(subtitle);
            }
        }
        return list;
    }

    private Map<String, Object> autoMessage(StubServer.Request r) {
        int subtitleId = intParam(r, "autoMessageSubtitleId");
        JsonElement answer = data.getAsJsonObject("autoAnswers").get(String.valueOf(subtitleId));
        Map<String, Object> rule = new LinkedHashMap<>();
        rule.put("id", subtitleId);
        rule.put("active", answer != null);
        rule.put("description", answer == null ? null : answer.getAsString());
        rule.put("autoMessageChapterId", intParam(r, "autoMessageChapterId"));
        rule.put("autoMessageSubtitleId", subtitleId);
        return rule;
    }

    private JsonArray subscriptions(Account a) {
        JsonArray settings = data.getAsJsonArray("notificationSettings").deepCopy();
        for (JsonElement type : settings) {
            for (JsonElement option : type.getAsJsonObject().getAsJsonArray("options")) {
                option.getAsJsonObject().addProperty("isSubscribed", a.subscriptions.contains(option.getAsJsonObject().get("id").getAsInt()));
            }
        }
        return settings;
    }

    private JsonArray leagues(Account a, JsonObject body) {
        List<String> chosen = a.leagues.getOrDefault(text(body, "deviceId"), List.of());
        JsonArray leagues = data.getAsJsonArray("leagues").deepCopy();
        for (JsonElement league : leagues) {
            league.getAsJsonObject().addProperty("isSelected", chosen.contains(league.getAsJsonObject().get("id").getAsString()));
        }
        return leagues;
    }

    private Object addLeagues(Account a, JsonObject body) {
        List<String> ids = new ArrayList<>();
        if (body.has("leagues")) {
            body.getAsJsonArray("leagues").forEach(id -> ids.add(id.getAsString()));
        }
        a.leagues.put(text(body, "deviceId"), ids);
        return ok(true);
    }

    private JsonObject activeCampaign() {
        JsonObject campaign = data.getAsJsonObject("campaign").deepCopy();
        campaign.remove("pointDetailContent");
        campaign.remove("pointDetailContentTitle");
        return campaign;
    }

    private Map<String, Object> campaignWithMember(Account a) {
        double total = 0;
        for (Map<String, Object> point : a.referralPoints) {
            total += (Double) point.get("amount");
        }
        JsonObject campaign = data.getAsJsonObject("campaign");
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("activeCampaign", activeCampaign());
        body.put("memberDetail", Map.of("memberBenefitedFromTotalCount", a.referralPoints.size(), "totalPointAmount", total));
        body.put("campaignDetail", Map.of("pointDetailContent", campaign.get("pointDetailContent").getAsString(),
                "pointDetailContentTitle", campaign.get("pointDetailContentTitle").getAsString()));
        return body;
    }

    private Map<String, Object> share(Member m, StubServer.Request r, boolean qr) {
        String link = "http://" + r.header("Host") + "/Campaign/Invite?code=" + m.encryptedId();
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("shareLinkQRCodeBase64", qr ? qrImage(link) : null);
        body.put("shareLinkUrl", link);
        body.put("shareLinkUrlTextHeader", "Arkadaşını davet et");
        body.put("shareLinkUrlTextDetail", "Bu bağlantıyla üye ol, ikimiz de puan kazanalım.");
        return body;
    }

    /** A PNG whose cells are the link's bits, Base64-encoded as the app decodes it. */
    private static String qrImage(String link) {
        byte[] bytes = link.getBytes(StandardCharsets.UTF_8);
        int side = (int) Math.ceil(Math.sqrt(bytes.length * 8.0));
        BufferedImage image = new BufferedImage(side * 4, side * 4, BufferedImage.TYPE_INT_RGB);
        for (int bit = 0; bit < side * side; bit++) {
            boolean on = bit / 8 < bytes.length && (bytes[bit / 8] >> (7 - bit % 8) & 1) == 1;
            for (int dx = 0; dx < 4; dx++) {
                for (int dy = 0; dy < 4; dy++) {
                    image.setRGB(bit % side * 4 + dx, bit / side * 4 + dy, on ? 0x000000 : 0xFFFFFF);
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    /**
     * A QR promotion's code and hash: a known pair not yet used by this member adds its bonus to the
     * member's points; any other answers the refusal in the model's message (PromotionModel: is, msg, a).
     */
    private Map<String, Object> validatePromoCode(Account a, StubServer.Request r) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("is", false);
        for (JsonElement element : data.getAsJsonArray("qrPromotions")) {
            JsonObject promotion = element.getAsJsonObject();
            if (promotion.get("code").getAsString().equals(r.param("code")) && promotion.get("hash").getAsString().equals(r.param("hash"))) {
                if (!a.usedPromotions.add(r.param("code"))) {
                    result.put("msg", "Bu promosyon kodunu daha önce kullandınız");
                    return result;
                }
                double amount = promotion.get("amount").getAsDouble();
                a.points += amount;
                result.put("is", true);
                result.put("a", String.format(java.util.Locale.ROOT, "%.2f", amount));
                return result;
            }
        }
        result.put("msg", "Geçerli bir promosyon kodu bulunamadı");
        return result;
    }

    /** Someone opened a member's referral link: the member earns the campaign's direct points. */
    private Object invite(StubServer.Request r) {
        for (Member m : state.members.values()) {
            if (m.encryptedId().equals(r.param("code"))) {
                Account a = account(m);
                JsonObject campaign = data.getAsJsonObject("campaign");
                double amount = campaign.get("directPointAmount").getAsDouble();
                a.points += amount;
                Map<String, Object> point = new LinkedHashMap<>();
                point.put("campaignId", campaign.get("campaignId").getAsString());
                point.put("amount", amount);
                point.put("occurrence", a.referralPoints.size() + 1);
                point.put("ReferenceMemberId", (double) m.id);
                point.put("NewMemberId", 0.0);
                point.put("totalCount", a.referralPoints.size() + 1);
                point.put("paymentDate", LocalDateTime.now(ZoneOffset.UTC).format(SERVER_DATE));
                point.put("paymentType", 1);
                point.put("paymentTypeName", "Davet puanı");
                a.referralPoints.add(point);
                addActivity(a, "3", "Arkadaş davet puanı", amount, m.balance);
                return "<html><body>Davetiniz alındı</body></html>";
            }
        }
        return new StubServer.Reply(404, "<html><body>Davet bulunamadı</body></html>");
    }

    private Map<String, Object> points(Account a, StubServer.Request r) {
        int page = Math.max(1, intParam(r, "pageNo"));
        int size = Math.max(1, intParam(r, "pageSize"));
        String year = r.param("year");
        String month = r.param("month");
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> point : reversed(a.referralPoints)) {
            String date = (String) point.get("paymentDate");
            if ((year == null || date.startsWith(year)) && (month == null || date.substring(5, 7).equals(String.format("%02d", Integer.parseInt(month))))) {
                items.add(point);
            }
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("pageNo", page);
        body.put("pageSize", size);
        body.put("totalCount", items.size());
        body.put("totalPages", (items.size() + size - 1) / size);
        body.put("items", items.subList(Math.min(items.size(), (page - 1) * size), Math.min(items.size(), page * size)));
        return body;
    }

    private static List<Map<String, Object>> reversed(List<Map<String, Object>> list) {
        List<Map<String, Object>> copy = new ArrayList<>(list);
        java.util.Collections.reverse(copy);
        return copy;
    }

    private static int intParam(StubServer.Request r, String name) {
        try {
            return Integer.parseInt(r.param(name));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String text(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : "";
    }
}
