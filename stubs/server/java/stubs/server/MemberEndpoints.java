/*
 * Answers the app's login and membership routes from in-memory data: register keeps the server's
 * shared State and parses member-data.json, so it must run before any route is called, since the
 * reference lists and contracts handlers read that data. Members, session tokens, one-use
 * captchas, failed-login counts and activation codes all live in that State, and routes that need
 * a logged-in member go through withMember, which answers 401 when the Token header matches no
 * session. Login counts failures under the trimmed, lower-cased login name and, once three are
 * reached, refuses any attempt that carries no captcha hash. Sign-up needs the identity that
 * checkActivationCode stores under "identity:" plus the phone number without its leading zero, and
 * consumes that identity when the account is made.
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

import static stubs.server.StubServer.error;
import static stubs.server.StubServer.ok;

/**
 * Login and membership (MemberApi, MemberApiV2): log in and out with a captcha after repeated
 * failures, sign up with a phone activation code, activation of a passive account, forgotten and
 * changed passwords, security question, contracts and consents, phone and e-mail verification,
 * login history. Contract texts and the reference lists come from member-data.json.
 */
public final class MemberEndpoints implements Endpoints {

    /** Failed logins after which the login asks for a captcha. */
    static final int CAPTCHA_AFTER_FAILURES = 3;

    private static final SecureRandom RANDOM = new SecureRandom();

    private State state;
    private JsonObject data;
    private int nextMemberId = 100001;

    @Override
    public void register(StubServer server) {
        state = server.state;
        data = JsonParser.parseReader(new InputStreamReader(
                MemberEndpoints.class.getResourceAsStream("/stubs/server/member-data.json"), StandardCharsets.UTF_8)).getAsJsonObject();

        server.route("GET", "/Security/GetCaptcha", r -> ok(newCaptcha()));
        server.route("POST", "/Member/LoginV2", this::login);
        server.route("POST", "/Member/Logout", r -> {
            String token = r.header("Token");
            if (token != null) {
                state.sessions.remove(token);
            }
            return ok(true);
        });
        server.route("GET", "/Member/Get", r -> withMember(r, m -> ok(memberJson(m, r.header("Token")))));
        server.route("POST", "/Member/SaveOrUpdateV4", this::signUp);
        server.route("POST", "/Member/ActivateUserAccountWithTCV2", this::activate);
        server.route("GET", "/Member/GetNationalityList", r -> ok(data.get("nationalities")));
        server.route("POST", "/Member/UpdateMemberNationalityId", r -> withMember(r, m -> {
            m.nationalityId = Integer.parseInt(r.param("id"));
            return ok(null);
        }));
        server.route("GET", "/Member/GetProfessions", r -> ok(data.get("professions")));
        server.route("POST", "/Member/SaveProfession", r -> withMember(r, m -> {
            m.professionId = r.json().get("professionId").getAsInt();
            return ok(true);
        }));
        server.route("POST", "/Member/SendActivationCodeV3", this::sendActivationCode);
        server.route("POST", "/Member/CheckActivationCode", this::checkActivationCode);
        server.route("GET", "/Member/GetContactVerification", r -> withMember(r, m -> ok(contactVerification(m))));
        server.route("POST", "/Member/UpdateContactVerification", r -> withMember(r, m -> {
            JsonObject body = r.json();
            if (body.has("isClosed") && body.get("isClosed").getAsBoolean()) {
                m.closedContactChecks.add(text(body, "type")); // the member left this check: it is not asked again
            }
            return ok("OK");
        }));
        server.route("POST", "/Member/UpdatePassword", this::resetPassword);
        server.route("POST", "/Member/SavePassword", r -> withMember(r, m -> savePassword(m, r.json())));
        server.route("GET", "/Member/GetSecurityQuestionList", r -> ok(data.get("securityQuestions")));
        server.route("GET", "/Member/GetSecurityQuestion", r -> withMember(r, m -> ok(securityQuestion(m.securityQuestionId))));
        server.route("POST", "/Member/SaveMemberSecurityQuestion", r -> withMember(r, m -> saveSecurityQuestion(m, r.json())));
        server.route("GET", "/Member/GetLoginAttempts", r -> withMember(r, m -> ok(loginAttempts(m))));
        server.route("GET", "/Member/GetUnSafePasswordStatusV2", r -> withMember(r, m -> {
            Map<String, Object> status = new LinkedHashMap<>();
            status.put("hasUnsafePassword", m.password.chars().allMatch(Character::isDigit) ? 1 : 0);
            status.put("sibTypeId", 0);
            return ok(status);
        }));
        server.route("GET", "/Member/GetContract", r -> {
            JsonObject contract = contract(r.param("label"));
            return contract == null ? error(404, "1020", "Sözleşme bulunamadı") : ok(contract);
        });
        server.route("GET", "/Member/GetLastContract", r -> ok(lastContract()));
        server.route("GET", "/Member/GetLastContractV2", r -> withMember(r, m -> {
            Map<String, Object> list = new LinkedHashMap<>();
            list.put("contractList", m.acceptedContractId == lastContract().get("id").getAsInt() ? List.of() : List.of(lastContract()));
            list.put("acceptPersonalDataProtect", m.kvkAllowed);
            list.put("acceptSharePersonalDataProtect", m.contactAllowed);
            return ok(list);
        }));
        server.route("POST", "/Member/AcceptContractV4", r -> withMember(r, m -> {
            m.acceptedContractId = Integer.parseInt(r.param("contractId"));
            m.kvkAllowed = Boolean.parseBoolean(r.param("isPersonalDataProtect"));
            m.contactAllowed = Boolean.parseBoolean(r.param("allowSharePersonalDataProtect"));
            return ok(true);
        }));
        server.route("POST", "/Member/SavePersonalDataProtection", r -> withMember(r, m -> saveConsent(m, r.json())));
        server.route("POST", "/Member/SaveKvkPopupLog", r -> withMember(r, m -> saveConsent(m, r.json())));
        server.route("GET", "/Member/GetMemberPermission", r -> {
            Member m = state.members.get(Integer.parseInt(r.param("memberId")));
            return m == null ? error(404, "1004", "Üye bulunamadı") : ok(permissions(m));
        });
        server.route("POST", "/Member/GetMemberPermissions", r -> {
            String encrypted = r.json().get("encryptedMemberId").getAsString();
            Member m = state.members.values().stream().filter(x -> x.encryptedId().equals(encrypted)).findFirst().orElse(null);
            return m == null ? error(404, "1004", "Üye bulunamadı") : ok(permissions(m));
        });
        server.route("POST", "/Member/SetHideBalance", r -> withMember(r, m -> {
            m.hideBalance = r.json().get("balanceHiddenPreference").getAsBoolean();
            return ok(null);
        }));
        server.route("GET", "/Member/CheckBringFriendRegisterExists", r -> {
            Member m = state.member(r); // a guest's home asks too, and is told no: a 401 would open the login screen
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("isMemberExists", m != null && m.broughtByFriendLink);
            answer.put("registerDate", m == null ? null : m.registerDate);
            return ok(answer);
        });
        server.route("GET", "/MemberCancelation/IsMemberInCancelationProcess", r -> withMember(r, m -> ok(m.cancellationRequested)));
        server.route("GET", "/MemberCancelation/MemberCancellationCancellingProcess", r -> withMember(r, m -> {
            m.cancellationRequested = false;
            return ok(true);
        }));
        server.route("GET", "/Member/GetFirstUpdateData", r -> ok(data.get("firstUpdateData")));
        server.route("POST", "/Member/FirstUpdate", r -> withMember(r, m -> {
            JsonObject body = r.json();
            m.securityAnswer = text(body, "securityAnswer");
            return ok(true);
        }));
    }

    private interface MemberHandler {
        Object handle(Member member) throws Exception;
    }

    /** Runs the handler for the session's member, or answers 401 when the token is unknown. */
    private Object withMember(StubServer.Request r, MemberHandler handler) throws Exception {
        Member m = state.member(r);
        if (m == null) {
            return new StubServer.Reply(401, error(401, "401", "Oturum süreniz doldu"));
        }
        return handler.handle(m);
    }

    private Map<String, Object> newCaptcha() throws Exception {
        String alphabet = "ABCDEFGHJKLMNPRSTUVYZ23456789";
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            text.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        }
        String hash = UUID.randomUUID().toString();
        state.captchas.put(hash, text.toString());
        BufferedImage image = new BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 120, 40);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 24));
        g.drawString(text.toString(), 14, 29);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        Map<String, Object> captcha = new LinkedHashMap<>();
        captcha.put("valueHash", hash);
        captcha.put("imageBase64", Base64.getEncoder().encodeToString(png.toByteArray()));
        return captcha;
    }

    /** A captcha answers once: its hash is dropped whether the text matched or not. */
    private boolean captchaSolved(String hash, String text) {
        String expected = hash == null ? null : state.captchas.remove(hash);
        return expected != null && expected.equalsIgnoreCase(text == null ? "" : text.trim());
    }

    private Member findByLoginName(String loginName) {
        if (loginName == null) {
            return null;
        }
        String name = loginName.trim();
        for (Member m : state.members.values()) {
            if (String.valueOf(m.id).equals(name) || name.equals(m.tcNo) || name.equalsIgnoreCase(m.email)) {
                return m;
            }
        }
        return null;
    }

    private Object login(StubServer.Request r) {
        JsonObject body = r.json();
        String loginName = text(body, "loginName");
        String key = loginName == null ? "" : loginName.trim().toLowerCase();
        String captchaHash = text(body, "captchaHash");
        int failures = state.failedLogins.getOrDefault(key, 0);
        if (captchaHash != null) {
            if (!captchaSolved(captchaHash, text(body, "captchaText"))) {
                return error(400, "504", "Güvenlik kodunu hatalı girdiniz");
            }
        } else if (failures >= CAPTCHA_AFTER_FAILURES) {
            return error(400, "2001", "Lütfen güvenlik kodunu giriniz");
        }
        Member m = findByLoginName(loginName);
        if (m == null || !m.password.equals(text(body, "password"))) {
            state.failedLogins.put(key, failures + 1);
            if (m != null) {
                recordLogin(m, body, true);
            }
            return error(400, "1001", "Üye numarası/e-posta veya şifre hatalı");
        }
        if (!m.active) {
            Map<String, Object> passive = new LinkedHashMap<>();
            passive.put("memberId", m.id);
            passive.put("encryptedId", m.encryptedId());
            Map<String, Object> answer = error(400, "1016", "Üyeliğiniz pasif durumdadır");
            answer.put("data", passive);
            return answer;
        }
        state.failedLogins.remove(key);
        recordLogin(m, body, false);
        String token = UUID.randomUUID().toString();
        state.sessions.put(token, m.id);
        return ok(memberJson(m, token));
    }

    private void recordLogin(Member m, JsonObject body, boolean failed) {
        JsonObject device = body.has("deviceInfo") && body.get("deviceInfo").isJsonObject() ? body.getAsJsonObject("deviceInfo") : new JsonObject();
        Map<String, Object> login = new LinkedHashMap<>();
        login.put("agent", text(device, "agent"));
        login.put("appVersion", text(device, "appVersion"));
        login.put("dateEpoch", System.currentTimeMillis()); // milliseconds: the login info rows format it as they are
        login.put("deviceId", text(device, "deviceId"));
        login.put("deviceModel", text(device, "model"));
        login.put("ip", "127.0.0.1");
        login.put("isFail", failed);
        login.put("memberId", m.id);
        login.put("platformId", 2);
        m.logins.add(login);
    }

    private Map<String, Object> loginAttempts(Member m) {
        List<Map<String, Object>> failed = new ArrayList<>();
        List<Map<String, Object>> successful = new ArrayList<>();
        for (int i = m.logins.size() - 1; i >= 0; i--) {
            Map<String, Object> login = m.logins.get(i);
            (Boolean.TRUE.equals(login.get("isFail")) ? failed : successful).add(login);
        }
        Map<String, Object> attempts = new LinkedHashMap<>();
        attempts.put("failedLogins", failed);
        attempts.put("successfulLogins", successful);
        return attempts;
    }

    Map<String, Object> memberJson(Member m, String token) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("token", token);
        json.put("memberId", m.id);
        json.put("name", m.name);
        json.put("lastName", m.surname);
        json.put("displayName", m.name + " " + m.surname);
        json.put("isPasswordChanged", m.passwordChanged);
        json.put("balance", m.balance);
        json.put("hasUnacceptedAgreement", m.acceptedContractId != lastContract().get("id").getAsInt());
        json.put("agreementRequired", lastContract().get("mandatory").getAsBoolean());
        json.put("encryptedId", m.encryptedId());
        json.put("kvkAllowed", m.kvkAllowed);
        json.put("allowContact", m.contactAllowed);
        json.put("nationalityId", m.nationalityId);
        json.put("hideBalance", m.hideBalance);
        json.put("professionId", m.professionId);
        return json;
    }

    private Object signUp(StubServer.Request r) {
        JsonObject body = r.json();
        String tcNo = text(body, "tcNo");
        String phone = text(body, "mobilePhoneNumber");
        String password = text(body, "password");
        if (tcNo == null || !tcNo.matches("[1-9][0-9]{10}")) {
            return error(400, "1002", "T.C. kimlik numarası geçersiz");
        }
        Member existing = state.members.values().stream().filter(m -> tcNo.equals(m.tcNo)).findFirst().orElse(null);
        if (existing != null) {
            existing.broughtByFriendLink |= text(body, "bft") != null;
            return error(400, "1003", "Bu T.C. kimlik numarası ile kayıtlı bir üyelik var");
        }
        if (password == null || password.length() < 6 || !password.equals(text(body, "passwordAgain"))) {
            return error(400, "1005", "Şifreler uyuşmuyor veya 6 karakterden kısa");
        }
        String identity = text(body, "gsmActivationIdentity");
        if (phone == null || identity == null || !identity.equals(state.activationCodes.get("identity:" + phoneKey(phone)))) {
            Map<String, Object> answer = error(400, "1006", "Cep telefonu doğrulanmadı");
            ((Map<String, Object>) ((List<?>) answer.get("exceptionInfoList")).get(0)).put("additionalInfo", "GsmNotVerified");
            return answer;
        }
        Member m = new Member();
        synchronized (this) {
            m.id = nextMemberId++;
        }
        m.tcNo = tcNo;
        m.mobilePhone = phone;
        m.phoneVerified = true;
        m.password = password;
        m.name = text(body, "name");
        m.surname = text(body, "surname");
        m.birthDate = text(body, "birthDate");
        m.nationalityId = body.has("nationalityId") && !body.get("nationalityId").isJsonNull() ? body.get("nationalityId").getAsInt() : null;
        m.professionId = body.has("professionId") ? body.get("professionId").getAsInt() : 0;
        m.kvkAllowed = body.has("isPersonalDataProtect") && body.get("isPersonalDataProtect").getAsBoolean();
        // allowContract is the form's commercial-message consent; the app itself asks for the agreement box.
        m.contactAllowed = body.has("allowContract") && body.get("allowContract").getAsBoolean();
        m.acceptedContractId = lastContract().get("id").getAsInt();
        state.members.put(m.id, m);
        state.activationCodes.remove("identity:" + phoneKey(phone));
        String token = UUID.randomUUID().toString();
        state.sessions.put(token, m.id);
        return ok(memberJson(m, token));
    }

    private Object activate(StubServer.Request r) {
        JsonObject body = r.json();
        if (!captchaSolved(text(body, "captchaHash"), text(body, "captchaText"))) {
            return error(400, "504", "Güvenlik kodunu hatalı girdiniz");
        }
        String encrypted = text(body, "encryptedMemberId");
        Member m = state.members.values().stream().filter(x -> x.encryptedId().equals(encrypted)).findFirst().orElse(null);
        if (m == null || !m.tcNo.equals(text(body, "tckn")) || !m.password.equals(text(body, "password"))) {
            return error(400, "1015", "Bilgileriniz doğrulanamadı");
        }
        m.active = true;
        return ok("Üyeliğiniz aktifleştirildi");
    }

    private Object sendActivationCode(StubServer.Request r) {
        JsonObject body = r.json();
        String target = text(body, "MobilePhone") != null ? phoneKey(text(body, "MobilePhone")) : text(body, "Email");
        if (target == null || target.isEmpty()) {
            return error(400, "1008", "Telefon numarası veya e-posta giriniz");
        }
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        state.activationCodes.put(target, code);
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("message", "Doğrulama kodu " + target + " adresine gönderildi");
        return ok(message);
    }

    private Object checkActivationCode(StubServer.Request r) {
        JsonObject body = r.json();
        String phone = text(body, "mobilePhone");
        String email = text(body, "email");
        String target = phone != null ? phoneKey(phone) : email;
        String code = target == null ? null : state.activationCodes.get(target);
        if (code == null || !code.equals(text(body, "activationCode"))) {
            return new StubServer.Reply(400, error(400, "2004", "Doğrulama kodu hatalı")); // refused: the app's code observers take every 2xx as a pass
        }
        state.activationCodes.remove(target);
        String identity = UUID.randomUUID().toString();
        state.activationCodes.put("identity:" + target, identity);
        Member m = state.member(r);
        if (m != null) {
            if (phone != null) {
                m.mobilePhone = phone;
                m.phoneVerified = true;
            } else {
                m.email = email;
                m.emailVerified = true;
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("isActivated", true);
        result.put("message", "Doğrulama başarılı");
        result.put("gsm", phone);
        result.put(phone != null ? "gsmActivationIdentity" : "emailActivationIdentity", identity);
        return ok(result);
    }

    private Map<String, Object> contactVerification(Member m) {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("memberId", m.id);
        v.put("type", !m.phoneVerified && !m.closedContactChecks.contains("1") ? "1" : !m.emailVerified && !m.closedContactChecks.contains("2") ? "2" : null);
        v.put("mobilePhone", m.mobilePhone);
        v.put("mobilePhoneVerified", m.phoneVerified);
        v.put("email", m.email);
        v.put("emailVerified", m.emailVerified);
        return v;
    }

    /**
     * A new password by identity number: a member the server made change the password at login
     * (identity check type 0) needs no more; otherwise (a forgotten password) the birth date must
     * match too. The security answer must match when one is set and sent; a member without one sets
     * the question and answer sent.
     */
    private Object resetPassword(StubServer.Request r) {
        JsonObject body = r.json();
        String tcNo = text(body, "tcNo");
        Member m = state.members.values().stream().filter(x -> x.tcNo.equals(tcNo)).findFirst().orElse(null);
        Member session = state.member(r);
        if (session != null && session != m) {
            return error(400, "1001", "Kimlik numaranız hatalı"); // a logged-in member changes only their own password
        }
        boolean birthDateNeeded = m == null || m.passwordChanged;
        if (m == null || (birthDateNeeded && (m.birthDate == null || !m.birthDate.equals(text(body, "birthDate"))))) {
            return error(400, "1010", "Bilgileriniz eşleşmiyor");
        }
        String answer = text(body, "securityAnswer");
        if (answer != null && m.securityAnswer != null && !m.securityAnswer.equalsIgnoreCase(answer)) {
            return error(400, "1011", "Güvenlik sorusunun cevabı hatalı");
        }
        String password = text(body, "password");
        if (password == null || password.length() < 6) {
            return error(400, "1005", "Şifre en az 6 karakter olmalı");
        }
        m.password = password;
        m.passwordChanged = true;
        for (JsonElement q : data.getAsJsonArray("securityQuestions")) {
            if (answer != null && m.securityAnswer == null && q.getAsJsonObject().get("questionText").getAsString().equals(text(body, "securityQuestion"))) {
                m.securityQuestionId = q.getAsJsonObject().get("id").getAsInt(); // a member without one picks it on this form
                m.securityAnswer = answer.trim();
            }
        }
        return ok(true);
    }

    private Object savePassword(Member m, JsonObject body) {
        if (!m.tcNo.equals(text(body, "tcNo"))) {
            return error(400, "1014", "Kimlik numaranız hatalı");
        }
        if (!m.password.equals(text(body, "currentPassword"))) {
            return error(400, "1012", "Mevcut şifreniz hatalı");
        }
        String password = text(body, "newPassword");
        if (password == null || password.length() < 6 || !password.equals(text(body, "rePassword"))) {
            return error(400, "1005", "Şifreler uyuşmuyor veya 6 karakterden kısa");
        }
        m.password = password;
        return ok(null); // the app's BaseModel<Void>: no data means done
    }

    private Object securityQuestion(int id) {
        for (JsonElement q : data.getAsJsonArray("securityQuestions")) {
            if (q.getAsJsonObject().get("id").getAsInt() == id) {
                return q;
            }
        }
        return null;
    }

    private Object saveSecurityQuestion(Member m, JsonObject body) {
        if (!m.password.equals(text(body, "currentPassword"))) {
            return error(400, "1012", "Mevcut şifreniz hatalı");
        }
        int id = body.get("questionId").getAsInt();
        String answer = text(body, "questionAnswer");
        if (securityQuestion(id) == null || answer == null || answer.trim().isEmpty()) {
            return error(400, "1013", "Güvenlik sorusu ve cevabı giriniz");
        }
        m.securityQuestionId = id;
        m.securityAnswer = answer.trim();
        return ok(null);
    }

    private Object saveConsent(Member m, JsonObject body) {
        if (body.has("kvkAllowed") && !body.get("kvkAllowed").isJsonNull()) {
            m.kvkAllowed = body.get("kvkAllowed").getAsBoolean();
        }
        if (body.has("contactAllowed") && !body.get("contactAllowed").isJsonNull()) {
            m.contactAllowed = body.get("contactAllowed").getAsBoolean();
        }
        return ok(true);
    }

    private Map<String, Object> permissions(Member m) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("kvkAllowed", m.kvkAllowed);
        p.put("smsAllowed", m.contactAllowed);
        p.put("emailAllowed", m.contactAllowed);
        p.put("phoneAllowed", m.contactAllowed);
        return p;
    }

    private JsonObject contract(String label) {
        for (JsonElement c : data.getAsJsonArray("contracts")) {
            if (c.getAsJsonObject().get("label").getAsString().equalsIgnoreCase(String.valueOf(label))) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject lastContract() {
        return contract(data.get("membershipContract").getAsString());
    }

    /** A mobile number as the codes are kept: the app sends it with or without its leading zero. */
    private static String phoneKey(String phone) {
        return phone.startsWith("0") ? phone.substring(1) : phone;
    }

    private static String text(JsonObject body, String name) {
        JsonElement e = body.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
