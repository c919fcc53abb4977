package com.teldadex.ui.taboutside.myaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.teldadex.R;
import com.teldadex.base.JobTestLogin;
import com.teldadex.ui.taboutside.myaccount.viewmodels.BalanceDetailViewModel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Member;
import stubs.server.StubServer;

/** The account and money jobs, each started where the member starts it, after logging in on the app's login screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    private Member member;
    /** The screen the test shows last: what a timeout reports. */
    private static Activity screen;

    @BeforeClass
    public static void startServer() {
        StubServer.ensureStarted();
    }

    @Before
    public void logIn() {
        member = JobTestLogin.logIn(250);
    }

    /** JobTestLogin's wait; a timeout names what the last screen shows. */
    static void await(BooleanSupplier condition) {
        try {
            JobTestLogin.await("the job's next state", condition);
        } catch (AssertionError timedOut) {
            throw new AssertionError("timed out on: " + (screen == null ? "" : shown(screen)), timedOut);
        }
    }

    /** Every text the activity shows, in view order. */
    static String shown(Activity activity) {
        return shown(activity.getWindow().getDecorView());
    }

    static String shown(View window) {
        StringBuilder texts = new StringBuilder();
        collect(window, texts);
        return texts.toString();
    }

    private static void collect(View view, StringBuilder texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            texts.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** From the app's start (the splash) to the main screen, where the logged-in member taps the member info: the account hub. */
    static Activity hub() {
        screen = com.teldadex.tv.RacingTvJobsTest.mainScreen();
        click(screen, R.id.user_info_container);
        return next();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void accountHubShowsTheMember() {
        Activity hub = hub();
        await(() -> text(hub, R.id.member_no_txt).equals(String.valueOf(member.id)));
        assertEquals("Ayşe", text(hub, R.id.name_txt));
    }

    /**
     * The hub's balance opens its detail, the balance with the points; its switch hides the balance on the server and
     * shows it again, each time reloading the member's info with no exception on any thread.
     */
    @Test
    public void balanceDetailShowsTheBalanceAndPoints() {
        List<Throwable> thrown = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, exception) -> thrown.add(exception));
        try {
            StubServer.ensureStarted().state.accounts.computeIfAbsent(member.id, id -> new stubs.server.Account()).points = 40;
            Activity hub = hub();
            click(hub, R.id.balance_txt);
            Activity detail = next();
            String total = app.util2.CurrencyFormatter.formatAmount(290.0);
            await(() -> shown(detail).contains(total));
            AtomicInteger memberInfoLoads = new AtomicInteger();
            new ViewModelProvider((ComponentActivity) detail).get(BalanceDetailViewModel.class)
                    .getMemberInfo().observeForever(info -> memberInfoLoads.incrementAndGet());
            click(detail, R.id.tbSwitch);
            await(() -> member.hideBalance);
            click(detail, R.id.tbSwitch);
            await(() -> !member.hideBalance);
            await(() -> memberInfoLoads.get() >= 2 || !thrown.isEmpty());
            assertEquals(List.of(), thrown);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    private stubs.server.Account account() {
        return StubServer.ensureStarted().state.accounts.computeIfAbsent(member.id, id -> new stubs.server.Account());
    }

    /** The activity the app started last, built and shown. */
    static Activity next() {
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            screen = Robolectric.buildActivity(type, intent).setup().get();
            return screen;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the view once it shows, a second after the last step, as a person would (the app drops taps closer than 0.6 s). */
    static void click(Activity activity, int id) {
        await(() -> activity.findViewById(id) != null && activity.findViewById(id).isShown());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        JobTestLogin.tap(activity.findViewById(id));
    }

    private java.util.Map<String, Object> addBankAccount() {
        java.util.Map<String, Object> bankAccount = new java.util.LinkedHashMap<>();
        bankAccount.put("Id", 1);
        bankAccount.put("mi", member.id);
        bankAccount.put("Iban", "TR330006100519786457841326");
        bankAccount.put("Al", "Ayşe Yılmaz");
        bankAccount.put("isd", true);
        bankAccount.put("bc", 61);
        bankAccount.put("bn", "Örnek Bankası");
        bankAccount.put("exp", new java.util.ArrayList<String>());
        account().bankAccounts.add(bankAccount);
        return bankAccount;
    }

    @Test
    public void withdrawMoneyThenSeeTheRequest() {
        addBankAccount();
        Activity hub = hub();
        click(hub, R.id.withdraw_btn);
        await(() -> shown(hub).contains("TR33"));
        assertTrue(shown(hub), !shown(hub).contains(hub.getString(R.string.yenile)));
        type(hub, hub.getString(R.string.tutar_), "100");
        tap(hub, hub.getString(R.string.p4_send));
        await(() -> account().withdrawals.size() == 1);
        assertEquals(150.0, member.balance, 0.001);
        tap(hub, hub.getString(R.string.para_taleplerim));
        Activity requests = next();
        await(() -> shown(requests).contains(app.util2.CurrencyFormatter.formatAmount(100.0) + " TL"));
    }

    /** A withdrawal above the balance is refused: the member reads why, and nothing is drawn. */
    @Test
    public void withdrawingMoreThanTheBalanceIsRefused() {
        addBankAccount();
        Activity hub = hub();
        click(hub, R.id.withdraw_btn);
        await(() -> shown(hub).contains("TR33"));
        type(hub, hub.getString(R.string.tutar_), "300");
        tap(hub, hub.getString(R.string.p4_send));
        await(() -> shown(hub).contains("Çekilebilir bakiyeniz yetersiz") || (org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && shown(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Çekilebilir bakiyeniz yetersiz")));
        assertTrue(account().withdrawals.isEmpty());
        assertEquals(250.0, member.balance, 0.001);
    }

    @Test
    public void editABankAccountsName() {
        java.util.Map<String, Object> bankAccount = addBankAccount();
        Activity hub = hub();
        click(hub, R.id.bank_info_btn);
        clickText(hub, "Ayşe Yılmaz");
        Activity edit = next();
        await(() -> edit.findViewById(R.id.bank_name_txt).isShown() && text(edit, R.id.bank_name_txt).equals("Örnek Bankası"));
        ((EditText) edit.findViewById(R.id.account_name_txt)).setText("Maaş hesabı");
        click(edit, R.id.update_account);
        await(() -> "Maaş hesabı".equals(bankAccount.get("Al")));
        assertEquals("TR330006100519786457841326", bankAccount.get("Iban"));
    }

    /** Add a bank account: the IBAN's bank code names the bank from the server's bank directory, and the account is saved. */
    @Test
    public void addABankAccountByItsIban() {
        Activity hub = hub();
        click(hub, R.id.bank_info_btn);
        click(hub, R.id.add_account_btn);
        Activity add = next();
        // The bank name shows once the directory has arrived (the IBAN is checked as it is typed).
        await(() -> {
            ((EditText) add.findViewById(R.id.iban_txt)).setText("TR360004600000001234567890");
            return add.findViewById(R.id.bank_name_txt).isShown() && text(add, R.id.bank_name_txt).equals("Akbank");
        });
        ((EditText) add.findViewById(R.id.account_name_txt)).setText("Maaş hesabı");
        click(add, R.id.update_account);
        await(() -> account().bankAccounts.size() == 1);
        assertEquals("TR360004600000001234567890", account().bankAccounts.get(0).get("Iban"));
        assertEquals("Akbank", account().bankAccounts.get(0).get("bn"));
    }

    /** Refer a friend: the member shares the invite link; a friend opens it; the screen then counts the friend and the points, and its detail lists them. */
    @Test
    public void referAFriendSharesTheLinkThatEarnsPoints() throws Exception {
        Activity hub = hub();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(hub, R.id.btnBringFriend);
        Activity refer = next();
        await(() -> refer.findViewById(R.id.tvUserCount) != null && text(refer, R.id.tvUserCount).equals("0"));
        click(refer, R.id.clShare);
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        String link = shared.substring(shared.indexOf("http"));
        java.net.HttpURLConnection friend = (java.net.HttpURLConnection) new java.net.URL(link).openConnection();
        assertEquals(200, friend.getResponseCode());
        // Back on the hub, the member opens the screen again (the hub takes one tap per half second of real time: Rx's throttle).
        refer.onBackPressed();
        await(refer::isFinishing);
        Thread.sleep(600);
        click(hub, R.id.btnBringFriend);
        Activity again = next();
        await(() -> again.findViewById(R.id.tvUserCount) != null && text(again, R.id.tvUserCount).equals("1"));
        String points = text(again, R.id.tvScore);
        assertTrue(points.matches("[1-9][0-9.,]*"));
        // Offline, a tap on the points only says there is no connection: the detail does not open.
        android.net.ConnectivityManager connectivity = (android.net.ConnectivityManager) again.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        click(again, R.id.vClickable);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(connectivity).setActiveNetworkInfo(online);
        assertTrue(again.findViewById(R.id.rvScoreDetailList) == null);
        // The points detail: the total, and this month's points with what earned them.
        click(again, R.id.vClickable);
        await(() -> again.findViewById(R.id.rvScoreDetailList) != null && shown(again).contains("Davet puanı"));
        assertEquals(points, text(again, R.id.tvScore));
        // Another month of this year holds none of them.
        click(again, R.id.clFilter);
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((com.shawnlin.numberpicker.NumberPicker) picker.findViewById(R.id.spinnerLeft)).setValue(java.time.LocalDate.now().getMonthValue() % 12);
        JobTestLogin.tap(picker.findViewById(R.id.tvPositive));
        await(() -> again.findViewById(R.id.clNoDataForFilter).isShown() && !shown(again).contains("Davet puanı"));
    }

    /** A member whom a friend's link brought to sign up again is told on the home that they are one since their register date; they move on to recommend the app. */
    @Test
    public void homeTellsAMemberAFriendsLinkBroughtThatTheyAreOneAlready() {
        member.broughtByFriendLink = true;
        screen = com.teldadex.tv.RacingTvJobsTest.mainScreen();
        String message = screen.getString(R.string.recommend_to_friend_already_member_info_message, member.registerDate.split(" ")[0]);
        android.app.Dialog[] info = new android.app.Dialog[1];
        await(() -> (info[0] = org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()
                && find(d.getWindow().getDecorView(), message) != null).findFirst().orElse(null)) != null);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        JobTestLogin.tap(find(info[0].getWindow().getDecorView(), screen.getString(R.string.recommend_to_friend)));
        assertEquals(com.teldadex.ui.taboutside.myaccount.tallatix.presentation.TallaTixActivity.class, next().getClass());
    }

    @Test
    public void readAnUnreadMessage() {
        java.util.Map<String, Object> message = new java.util.LinkedHashMap<>();
        message.put("id", 7);
        message.put("title", "Hesabınız onaylandı");
        message.put("date", System.currentTimeMillis() / 1000);
        message.put("content", "<p>Hoş geldiniz</p>");
        message.put("read", false);
        account().messages.add(message);
        Activity hub = hub();
        click(hub, R.id.my_message_btn);
        await(() -> shown(hub).contains("Hesabınız onaylandı"));
        android.widget.ListView list = null;
        for (View view : hub.getWindow().getDecorView().getTouchables()) {
            if (view.getParent() instanceof android.widget.ListView) {
                list = (android.widget.ListView) view.getParent();
            }
        }
        android.widget.ListView messages = list;
        JobTestLogin.tap(messages.getChildAt(0));
        await(() -> Boolean.TRUE.equals(message.get("read")));
        await(() -> shown(hub).contains("Hesabınız onaylandı") && hub.findViewById(R.id.baslik) != null);
    }

    /** Write a message: pick the topic and the subtitle, read the automatic answer, say it did not help, write and send. */
    @Test
    public void writeAMessageOnAChosenTopic() {
        Activity hub = hub();
        click(hub, R.id.write_message_btn);
        // The topic list opens once the topics have arrived (on a busy machine after the first tap): tap until it does.
        await(() -> tapped(hub, hub.getString(R.string.konu)) && shown(hub).contains("Para Çekme"));
        // The topic sheet's OK shows its word.
        assertTrue(shown(hub).contains("|" + hub.getString(R.string.ok) + "|"));
        clickText(hub, "Para Çekme");
        // The subtitle list opens once the chosen topic's subtitles have arrived: tap until it does.
        await(() -> tapped(hub, hub.getString(R.string.alt_konu)) && shown(hub).contains("Çekim talebim ne zaman sonuçlanır?"));
        clickText(hub, "Çekim talebim ne zaman sonuçlanır?");
        click(hub, R.id.btn_message_not_helped);
        type(hub, hub.getString(R.string.mesajiniz), "Talebim hâlâ bekliyor.");
        click(hub, R.id.btn_send_message);
        await(() -> account().messages.size() == 1);
        assertEquals("Re: Çekim talebim ne zaman sonuçlanır?", account().messages.get(0).get("title"));
        assertTrue(((String) account().messages.get(0).get("content")).contains("Talebim hâlâ bekliyor."));
        await(() -> dialogShows(hub.getString(R.string.success_write_message)));
    }

    /** The latest dialog shows and holds the text. */
    static boolean dialogShows(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && shown(dialog.getWindow().getDecorView()).contains(text);
    }

    /** Settings: the notification page lists the server's options; switching one on subscribes the device to it. */
    @Test
    public void settingsSwitchANotificationOn() {
        Activity hub = hub();
        click(hub, R.id.my_settings_btn);
        await(() -> shown(hub).contains("Kampanya duyuruları"));
        android.widget.CompoundButton toggle = ((View) find(hub.getWindow().getDecorView(), "Kampanya duyuruları").getParent()).findViewById(R.id.toggleButton);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        JobTestLogin.tap(toggle);
        await(() -> account().subscriptions.contains(101));
        await(toggle::isChecked);
    }

    /** Settings: the league notifications open the league choice; the chosen league is saved for this device. */
    @Test
    public void settingsChooseTheLeaguesToHearAbout() {
        Activity hub = hub();
        click(hub, R.id.my_settings_btn);
        await(() -> find(hub.getWindow().getDecorView(), "Lig bildirimleri") != null);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        JobTestLogin.tap(((View) find(hub.getWindow().getDecorView(), "Lig bildirimleri").getParent()).findViewById(R.id.container));
        Activity choice = next();
        clickText(choice, "Ankara");
        click(choice, R.id.top_button);
        await(() -> account().leagues.containsValue(java.util.List.of("2")));
        await(choice::isFinishing);
    }

    /** Settings: the contact page opens the site's account settings page. */
    @Test
    public void settingsContactPageOpensTheSitesAccountSettings() {
        Activity hub = hub();
        click(hub, R.id.my_settings_btn);
        tap(hub, hub.getString(R.string.contact_settings));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(hub, hub.getString(R.string.go_to_settings));
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("https://www.app.example/hesabim/ayarlarim", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void myPromotionsOpenTheServersPromotionPage() throws Exception {
        Activity hub = hub();
        click(hub, R.id.my_promotions_btn);
        await(() -> webPage(hub) != null && webPage(hub).contains("/hesabim/promosyon-girisi"));
        assertTrue(webPage(hub).startsWith(StubServer.ensureStarted().url()));
        account().points = 40;
        java.net.HttpURLConnection page = asWebView(webPage(hub), null);
        assertEquals(200, page.getResponseCode());
        assertTrue(body(page).contains("Puan bakiyeniz: 40.00"));
    }

    /** Personal info: the hub opens the server's page, which shows the member's details. */
    @Test
    public void personalInfoShowsTheMembersDetails() throws Exception {
        Activity hub = hub();
        click(hub, R.id.personal_info_btn);
        await(() -> webPage(hub) != null && webPage(hub).startsWith(StubServer.ensureStarted().url() + "hesabim/bilgilerim"));
        java.net.HttpURLConnection page = asWebView(webPage(hub), null);
        assertEquals(200, page.getResponseCode());
        String shown = body(page);
        assertTrue(shown.contains("Ayşe Yılmaz") && shown.contains(String.valueOf(member.id)));
    }

    /** Requests the page as the web view does, with the cookies the app set for it, posting the form when there is one. */
    static java.net.HttpURLConnection asWebView(String url, String form) throws java.io.IOException {
        java.net.HttpURLConnection page = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        String cookies = android.webkit.CookieManager.getInstance().getCookie(url);
        if (cookies != null) {
            page.setRequestProperty("Cookie", cookies);
        }
        if (form != null) {
            page.setDoOutput(true);
            page.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            page.getOutputStream().write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        return page;
    }

    static String body(java.net.HttpURLConnection page) throws java.io.IOException {
        return new String(page.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    }

    /** With the in-app deposit switched off in the server's specs, the hub's deposit button opens the server's deposit page, which knows the member. */
    @Test
    public void depositOnTheServersWebPage() throws Exception {
        StubServer.ensureStarted().state.appSpecs.put("isDepositEnabled", false);
        Activity hub = hub();
        // The app keeps the specs of its start; the server's default (the in-app deposit) is back for the other tests.
        StubServer.ensureStarted().state.appSpecs.put("isDepositEnabled", true);
        click(hub, R.id.deposito_btn);
        Activity page = next();
        await(() -> webPage(page) != null && webPage(page).equals(StubServer.ensureStarted().url() + "hesabim/para-yatirma?HibritView=true"));
        assertTrue(shown(page).contains(page.getString(R.string.para_yatirma)));
        java.net.HttpURLConnection deposit = asWebView(webPage(page), "amount=50");
        assertEquals(200, deposit.getResponseCode());
        assertEquals(300.0, member.balance, 0.001);
    }

    /** Login info: the hub's page lists the member's logins, the one the test just made among them. */
    @Test
    public void loginInfoShowsTheMembersLastLogin() {
        Activity hub = hub();
        click(hub, R.id.account_login_info_btn);
        long at = ((Number) member.logins.get(member.logins.size() - 1).get("dateEpoch")).longValue();
        await(() -> shown(hub).contains(app.util2.DateFormats.formatDateTimeShort(at)));
    }

    static String webPage(Activity activity) {
        android.webkit.WebView web = webView(activity.getWindow().getDecorView());
        return web == null ? null : shadowOf(web).getLastLoadedUrl();
    }

    private static android.webkit.WebView webView(View view) {
        if (view instanceof android.webkit.WebView) {
            return (android.webkit.WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.webkit.WebView found = webView(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void closingTheAccountOpensAMessageToSupport() {
        Activity hub = hub();
        await(() -> hub.findViewById(R.id.tvRemoveUser) != null && hub.findViewById(R.id.tvRemoveUser).isShown());
        click(hub, R.id.tvRemoveUser);
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        JobTestLogin.tap(sheet.findViewById(R.id.tvWriteMessage));
        await(() -> hub.findViewById(R.id.et_title) != null && hub.findViewById(R.id.et_title).isShown());
        assertTrue(!sheet.isShowing());
        // The closure topic comes chosen, with its automatic answer; the member writes and sends.
        await(() -> text(hub, R.id.et_subtitle).equals("Üyeliğimi sonlandırmak istiyorum"));
        assertEquals("Üyelik Sonlandırma", text(hub, R.id.et_title));
        click(hub, R.id.btn_message_not_helped);
        type(hub, hub.getString(R.string.mesajiniz), "Üyeliğimi kapatmak istiyorum.");
        click(hub, R.id.btn_send_message);
        await(() -> account().messages.size() == 1);
        assertEquals("Re: Üyeliğimi sonlandırmak istiyorum", account().messages.get(0).get("title"));
        assertTrue(((String) account().messages.get(0).get("content")).contains("Üyeliğinizi sonlandırma talebiniz"));
    }

    /** Taps the text: the row (the nearest clickable view) that shows it takes the touch. */
    static void clickText(Activity activity, String text) {
        await(() -> find(activity.getWindow().getDecorView(), text) != null);
        JobTestLogin.tap(find(activity.getWindow().getDecorView(), text));
    }

    /** Taps the view that shows the text, if one does. */
    private static boolean tapped(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view != null) {
            JobTestLogin.tap(view);
        }
        return view != null;
    }

    /** Taps the button that shows the word, a second after the last step, as click does. */
    static void tap(Activity activity, String word) {
        await(() -> find(activity.getWindow().getDecorView(), word) != null);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        clickText(activity, word);
    }

    /** Types into the field that shows the hint. */
    static void type(Activity activity, String hint, String text) {
        await(() -> find(activity.getWindow().getDecorView(), hint) instanceof EditText);
        ((EditText) find(activity.getWindow().getDecorView(), hint)).setText(text);
    }

    /** The view that shows the text: a text view's text, or an empty field's hint. */
    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && (text.equals(((TextView) view).getText().toString())
                || ((TextView) view).getText().length() == 0 && text.equals(String.valueOf(((TextView) view).getHint())))) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Deposit (in the app, as the server's specs say): the bank list, the chosen bank's payment channels, a channel's detail (the account to send to), then its screenshots. */
    @Test
    public void depositShowsTheChosenChannelsAccountAndScreenshots() {
        Activity hub = hub();
        click(hub, R.id.deposito_btn);
        Activity deposit = next();
        clickText(deposit, "Commission free");
        await(() -> shown(deposit).contains("Ziraat Bankası"));
        clickText(deposit, "Havale / EFT");
        await(() -> deposit.findViewById(R.id.txtCorporateIbanValue) != null
                && text(deposit, R.id.txtCorporateIbanValue).equals("TR330001000000000000000001"));
        click(deposit, R.id.btnBankScreenShots);
        await(() -> deposit.findViewById(R.id.viewPager) != null);
        androidx.viewpager2.widget.ViewPager2 screenshots = deposit.findViewById(R.id.viewPager);
        assertEquals(2, screenshots.getAdapter().getItemCount());
    }
}
