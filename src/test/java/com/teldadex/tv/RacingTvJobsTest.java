package com.teldadex.tv;

import static org.junit.Assert.assertEquals;
import static com.teldadex.base.JobTestLogin.await;
import static com.teldadex.base.JobTestLogin.tap;
import static com.teldadex.base.JobTestLogin.waited;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

import com.teldadex.R;
import com.teldadex.base.JobTestLogin;
import com.teldadex.bridator.BridaTorActivity;
import app.bridator.program.HRProgramFragment;
import com.teldadex.bridator.player.HRPiPVideoPlayerActivity;
import com.teldadex.youtube.ui.activity.TeldadexFullScreenYoutubeActivity;
import com.teldadex.ui.taboutside.login.activities.LoginActivity;
import com.teldadex.ui.taboutside.splash.SplashActivity;
import com.teldadex.ui.tabstack.livebroadcast.WatchLiveBroadcastMediaPlayerActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.RaceData;
import stubs.server.StubServer;

/** The racing information and TV jobs, each started where the user starts it, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class RacingTvJobsTest {

    @BeforeClass
    public static void startServer() {
        StubServer.ensureStarted();
    }

    /** Job 1: the live broadcast player asks the server for the broadcast's stream and plays the address it names. */
    @Test
    public void broadcastPlayerPlaysTheStreamTheServerNames() {
        JobTestLogin.logIn(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WatchLiveBroadcastMediaPlayerActivity.class).putExtra("broadcastId", 31);
        Activity player = Robolectric.buildActivity(WatchLiveBroadcastMediaPlayerActivity.class, intent).setup().get();
        PlayerView view = player.findViewById(R.id.playerView);
        String expected = StubServer.ensureStarted().url() + "tv/broadcast-31.m3u8";
        await("the broadcast stream plays", () -> {
            Player p = view.getPlayer();
            return p != null && p.getCurrentMediaItem() != null
                    && expected.equals(String.valueOf(p.getCurrentMediaItem().localConfiguration.uri));
        });
    }

    /** Job 1: the home tab's TV entry opens the picture-in-picture player, which plays the channel address the server's app specs name. */
    @Test
    public void tvPlayerPlaysTheChannelTheSpecsName() {
        String channel = (String) StubServer.ensureStarted().state.appSpecs.get("tjkTvStreamUrl");
        tap(mainScreen().findViewById(R.id.hrHomeTjkTv));
        Activity player = Robolectric.buildActivity(HRPiPVideoPlayerActivity.class, started(HRPiPVideoPlayerActivity.class)).setup().get();
        // On mobile data the player asks first; the user moves on.
        tap(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        PlayerView view = player.findViewById(R.id.playerView);
        await("the channel plays", () -> view.getPlayer() != null && view.getPlayer().getCurrentMediaItem() != null
                && channel.equals(String.valueOf(view.getPlayer().getCurrentMediaItem().localConfiguration.uri)));
    }

    /**
     * Job 3: a video of the TV screen's archive plays in the inline YouTube player, whose full-screen button opens the
     * full-screen player on that video; it hands its position back when closed.
     */
    @Test
    public void youtubePlayerReturnsItsPositionOnClose() throws Exception {
        com.google.gson.JsonObject video = get("Tjk/GetTjkVideoListTV?videoType=6&pageNumber=1").getAsJsonObject("data")
                .getAsJsonArray("videoList").get(0).getAsJsonObject();
        BridaTorActivity main = mainScreen();
        tap(main.findViewById(R.id.hrHomeEditorTv));
        await("the TV screen", () -> main.findViewById(R.id.ibVideos) != null && main.findViewById(R.id.ibVideos).isShown());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        tap(main.findViewById(R.id.ibVideos));
        View root = main.getWindow().getDecorView();
        View[] title = new View[1];
        await("the archive's video", () -> (title[0] = find(root, v -> v instanceof TextView && v.isShown()
                && video.get("title").getAsString().equals(((TextView) v).getText().toString()))) != null);
        tap((View) title[0].getParent());
        View[] web = new View[1];
        await("the inline YouTube player", () -> (web[0] = find(root, v -> v instanceof android.webkit.WebView && v.isShown())) != null);
        // The player waits for the system to report the default network, which Robolectric does not; the test does.
        android.net.ConnectivityManager network = main.getSystemService(android.net.ConnectivityManager.class);
        for (android.net.ConnectivityManager.NetworkCallback callback : shadowOf(network).getNetworkCallbacks()) {
            if (callback.getClass().getName().startsWith("com.pierfrancescosoffritti.")) {
                callback.onAvailable(network.getActiveNetwork());
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric's WebView runs no script: the test answers for YouTube's web player in it, which comes up, loads the
        // video the app asks for and reports its id; its full-screen button asks the WebView for full screen.
        org.robolectric.shadows.ShadowWebView youtube = shadowOf((android.webkit.WebView) web[0]);
        com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge bridge =
                (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge) youtube.getJavascriptInterface("YouTubePlayerBridge");
        bridge.sendYouTubeIFrameAPIReady();
        bridge.sendReady();
        for (int i = 0; i < 1000 && !String.valueOf(youtube.getLastLoadedUrl()).startsWith("javascript:loadVideo("); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        bridge.sendVideoId(String.valueOf(youtube.getLastLoadedUrl()).replaceAll("javascript:loadVideo\\('([^']*)'.*", "$1"));
        // On mobile data the player asks first; the user moves on, then taps full screen.
        tap(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        youtube.getWebChromeClient().onShowCustomView(new View(main), () -> { });
        Intent intent = started(TeldadexFullScreenYoutubeActivity.class);
        assertEquals(video.get("platformId").getAsString(), intent.getStringExtra("VIDEO_ID"));
        Activity player = Robolectric.buildActivity(TeldadexFullScreenYoutubeActivity.class, intent).setup().get();
        tap(player.findViewById(R.id.ivFullScreenYoutubePlayerBack));
        await("the player closes", player::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(player).getResultCode());
        assertTrue(shadowOf(player).getResultIntent().hasExtra("CURRENT_SECOND"));
    }

    /** The main screen as the app's start (the splash) opens it, once its home tab shows its entries. */
    public static BridaTorActivity mainScreen() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        // The splash's own 3 s come before the 10 s that started() gives the server; it passes over any screen that an earlier
        // test's app (Robolectric never stops one) starts through the application meanwhile.
        waited(() -> shadowOf(app).peekNextStartedActivity() != null, 3_000);
        BridaTorActivity main = Robolectric.buildActivity(BridaTorActivity.class, started(BridaTorActivity.class)).setup().get();
        await("the home tab", () -> main.findViewById(R.id.hrHomeProgram) != null && main.findViewById(R.id.hrHomeProgram).isShown());
        // A user's tap comes a moment after the screen shows (the entries drop taps closer than 600 ms to the clock's start).
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // A member's home may open with the server's notices over it, one at a time, once the app has fetched them and checked
        // the member (seconds on a busy machine; loading the member checks again, so the next notice may open then): the member
        // reads each and taps OK, until the app has taken up a notice (it keeps the shown ones) and shows the loaded member, and
        // then either has taken up every running notice or opens no other for 3 s.
        boolean member = app.getSharedPreferences("session", android.content.Context.MODE_PRIVATE).contains("un");
        android.content.SharedPreferences notices = android.preference.PreferenceManager.getDefaultSharedPreferences(app);
        View ok = main.findViewById(R.id.btOkAnnouncement);
        com.google.gson.JsonArray running;
        try {
            running = get("Site/GetGeneralNotices").getAsJsonArray("data");
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        java.util.function.BooleanSupplier allTakenUp = () -> {
            com.google.gson.JsonArray shown = com.google.gson.JsonParser.parseString(notices.getString("shownPopups", "[]")).getAsJsonArray();
            return running.asList().stream().allMatch(notice -> shown.contains(notice.getAsJsonObject().get("id")));
        };
        while (waited(() -> ok.isShown() || member && notices.contains("shownPopups") && main.findViewById(R.id.user_info_container).isShown(),
                member ? 10_000 : 2_000) && (ok.isShown() || member && !allTakenUp.getAsBoolean() && waited(ok::isShown, 3_000))) {
            tap(ok);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        }
        return main;
    }

    /** The next screen of this type that the app starts; others started before it (the cookie consent) are passed over. */
    static Intent started(Class<? extends Activity> type) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent[] found = new Intent[1];
        await(type.getSimpleName(), () -> {
            for (Intent next; found[0] == null && (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                found[0] = type.getName().equals(next.getComponent().getClassName()) ? next : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The first view under this one (itself included) that matches. */
    static View find(View view, java.util.function.Predicate<View> matches) {
        if (matches.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), matches);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Job 4: the home tab's programme entry opens the programme, which lists the day's hippodromes from the server. */
    @Test
    public void programmeListsTheDaysHippodromes() {
        BridaTorActivity main = mainScreen();
        tap(main.findViewById(R.id.hrHomeProgram));
        String place = RaceData.get().programsOn(RaceData.today()).get(0).get("place").getAsString();
        View root = main.getWindow().getDecorView();
        await("the programme", () -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof HRProgramFragment && texts(root).toString().contains(place));
    }

    /**
     * Job 5: the home tab's daily info opens on the day's hippodromes from the server, and each of its five tabs lists the
     * server's entries for the first one: its races, a non-runner, a new jockey, a jockey with a report and a penalised one.
     */
    @Test
    public void dailyInfoTabsListTheServersEntries() throws Exception {
        String race = get("api/v1/DailyInfo/RacesOfDay?programId=0").getAsJsonObject("data").getAsJsonArray("races").get(0).getAsJsonObject().get("name").getAsString();
        String nonRunner = get("api/v1/DailyInfo/NonRunners?programId=0").getAsJsonArray("data").get(0).getAsJsonObject()
                .getAsJsonArray("scratchedRunners").get(0).getAsJsonObject().get("name").getAsString();
        String newJockey = get("api/v1/DailyInfo/JockeyChanges?programId=0").getAsJsonArray("data").get(0).getAsJsonObject()
                .getAsJsonArray("horses").get(0).getAsJsonObject().get("newJockeyName").getAsString();
        String reported = null, penalised = null;
        for (com.google.gson.JsonElement jockey : get("api/v1/DailyInfo/InActiveJockeys").getAsJsonArray("data")) {
            String name = jockey.getAsJsonObject().get("jockeyName").getAsString();
            if ("Raporlu".equals(jockey.getAsJsonObject().get("title").getAsString())) {
                reported = reported == null ? name : reported;
            } else {
                penalised = penalised == null ? name : penalised;
            }
        }
        String[] entries = {race, nonRunner, newJockey, reported, penalised};
        BridaTorActivity main = mainScreen();
        tap(main.findViewById(R.id.hrHomeDailyInfo));
        String place = RaceData.get().programsOn(RaceData.today()).get(0).get("place").getAsString();
        View root = main.getWindow().getDecorView();
        await("the daily info", () -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof com.lanvalin.presentation.SelvoTorFragment
                && texts(root).toString().contains(place));
        androidx.fragment.app.Fragment info = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        com.google.android.material.tabs.TabLayout tabs = info.requireView().findViewById(R.id.subTabLayout).findViewById(R.id.tabLayout);
        for (int i = 0; i < entries.length; i++) {
            int tab = i;
            if (tab > 0) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
                tap(tabs.getTabAt(tab).view);
            }
            // Each tab is a page of the pager (FragmentStateAdapter tags it "f" and its position).
            await(tabs.getTabAt(tab).getText() + " listing " + entries[tab], () -> {
                androidx.fragment.app.Fragment page = info.getChildFragmentManager().findFragmentByTag("f" + tab);
                return page != null && page.getView() != null && texts(page.getView()).toString().contains(entries[tab]);
            });
        }
    }

    /**
     * Job 1: with the specs' picture-in-picture and in-app YouTube players off, the home tab's TV entries open YouTube on the
     * videos the server's specs name: the channel's and the one abroad.
     */
    @Test
    public void tvEntriesOpenTheSpecsYoutubeVideos() {
        java.util.Map<String, Object> specs = StubServer.ensureStarted().state.appSpecs;
        Object pip = specs.put("isPipEnabled", false), youtube = specs.put("isYoutubeEnabled", false);
        try {
            BridaTorActivity main = mainScreen();
            android.app.Application app = RuntimeEnvironment.getApplication();
            int[] entries = {R.id.hrHomeTjkTv, R.id.hrHomeTjkTvAbroad};
            String[] videos = {"tjkTvYoutubeStreamID", "tjkTvForeignYoutubeStreamID"};
            for (int i = 0; i < entries.length; i++) {
                String video = "https://www.youtube.com/watch?v=" + specs.get(videos[i]);
                tap(main.findViewById(entries[i]));
                await("YouTube on " + video, () -> shadowOf(app).peekNextStartedActivity() != null
                        && video.equals(String.valueOf(shadowOf(app).peekNextStartedActivity().getData())));
                shadowOf(app).getNextStartedActivity();
                // The entries drop a second tap within a moment of the first.
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            }
        } finally {
            specs.remove("isPipEnabled");
            specs.remove("isYoutubeEnabled");
            if (pip != null) {
                specs.put("isPipEnabled", pip);
            }
            if (youtube != null) {
                specs.put("isYoutubeEnabled", youtube);
            }
        }
    }

    /** What the stub server answers on a GET, as the app reads it. */
    static com.google.gson.JsonObject get(String path) throws java.io.IOException {
        try (java.io.Reader in = new java.io.InputStreamReader(new java.net.URL(StubServer.ensureStarted().url() + path).openStream(),
                java.nio.charset.StandardCharsets.UTF_8)) {
            return com.google.gson.JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /** Job 2: the home tab's editor TV entry opens the TV screen; its archive lists the editors' videos and its guide the day's programmes. */
    @Test
    public void tvScreenShowsTheArchiveAndTheGuide() throws Exception {
        String video = get("Tjk/GetTjkVideoListTV?videoType=6&pageNumber=1").getAsJsonObject("data")
                .getAsJsonArray("videoList").get(0).getAsJsonObject().get("title").getAsString();
        String programme = get("Tjk/GetTjkLiveProgramList").getAsJsonArray("data").get(0).getAsJsonObject().get("programName").getAsString();
        BridaTorActivity main = mainScreen();
        tap(main.findViewById(R.id.hrHomeEditorTv));
        View root = main.getWindow().getDecorView();
        await("the TV screen", () -> main.findViewById(R.id.ibVideos) != null && main.findViewById(R.id.ibVideos).isShown());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        tap(main.findViewById(R.id.ibVideos));
        await("the archive's videos", () -> texts(root).contains(video));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        tap(main.findViewById(R.id.ivTvFlow));
        // Dated by the server's clock: today's programmes stand under "Bugün".
        await("the guide's programmes", () -> texts(root).contains(programme) && texts(root).contains("Bugün"));
    }

    /**
     * The stream needs a session: without one the server refuses the player's request and the app opens its login
     * screen; once the member logs in there, the waiting request gets the stream. Logged in, a broadcast the server
     * does not know gets the server's refusal in a dialog.
     */
    @Test
    public void broadcastPlayerAsksForALoginAndShowsTheServersRefusal() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WatchLiveBroadcastMediaPlayerActivity.class).putExtra("broadcastId", 31);
        org.robolectric.android.controller.ActivityController<WatchLiveBroadcastMediaPlayerActivity> first =
                Robolectric.buildActivity(WatchLiveBroadcastMediaPlayerActivity.class, intent).setup();
        Intent[] asked = new Intent[1];
        await("the login screen", () -> (asked[0] = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), asked[0].getComponent().getClassName());
        // A member with nothing left to accept logs in on that screen; the waiting request then gets the stream.
        stubs.server.Member member = JobTestLogin.newMember(0);
        member.acceptedContractId = get("Member/GetLastContract").getAsJsonObject("data").get("id").getAsInt();
        Activity login = Robolectric.buildActivity(LoginActivity.class, asked[0]).setup().get();
        JobTestLogin.typeLogin(login, String.valueOf(member.id), member.password);
        tap(login.findViewById(R.id.login_btn));
        PlayerView view = first.get().findViewById(R.id.playerView);
        String expected = StubServer.ensureStarted().url() + "tv/broadcast-31.m3u8";
        await("the stream after the login", () -> view.getPlayer() != null && view.getPlayer().getCurrentMediaItem() != null
                && expected.equals(String.valueOf(view.getPlayer().getCurrentMediaItem().localConfiguration.uri)));
        first.pause().stop().destroy();
        Robolectric.buildActivity(WatchLiveBroadcastMediaPlayerActivity.class, new Intent(intent).putExtra("broadcastId", 9999)).setup();
        await("the refusal", () -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null
                && "Yayın bulunamadı.".equals(String.valueOf(shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
    }

    /**
     * Job 4: the home tab's probables/AGF entry opens the page on the day's hippodromes from the server, above its bet tabs,
     * and its İkili list shows the payouts the server computed for the first race's pairs.
     */
    @Test
    public void probablesPageListsTheDaysHippodromes() {
        BridaTorActivity main = mainScreen();
        tap(main.findViewById(R.id.hrHomeProbablesAGF));
        com.google.gson.JsonObject program = RaceData.get().programsOn(RaceData.today()).get(0);
        String place = program.get("place").getAsString();
        com.google.gson.JsonArray horses = program.getAsJsonArray("races").get(0).getAsJsonObject().getAsJsonArray("horses");
        com.google.gson.JsonObject first = horses.get(0).getAsJsonObject(), second = horses.get(1).getAsJsonObject();
        String pair = Math.min(first.get("no").getAsInt(), second.get("no").getAsInt()) + "-" + Math.max(first.get("no").getAsInt(), second.get("no").getAsInt());
        String payout = String.format(java.util.Locale.ROOT, "%.2f", Math.round(first.get("ganyan").getAsDouble() * second.get("ganyan").getAsDouble() / 2 * 100) / 100.0);
        View root = main.getWindow().getDecorView();
        await("the probables page", () -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof agf2.HRProbablesAgfFragment
                && texts(root).toString().contains(place) && texts(root).contains("Sıralı İkili"));
        await("the İkili payouts", () -> texts(root).toString().contains(pair + ", " + payout));
    }

    /** Job 4: the page's AGF tab lists the first race's runners with the shares the server computed for the six-race pool. */
    @Test
    public void agfTabListsTheRunnersWithTheServersPercentages() throws Exception {
        BridaTorActivity main = mainScreen();
        tap(main.findViewById(R.id.hrHomeProbablesAGF));
        View root = main.getWindow().getDecorView();
        // The user taps AGF once the page has shown its first (probables) tab.
        await("the page's probables", () -> texts(root).contains("AGF") && texts(root).contains("1-2"));
        tap(((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.betTabLayout).findViewById(R.id.tabLayout)).getTabAt(1).view);
        int programId = RaceData.get().programsOn(RaceData.today()).get(0).get("id").getAsInt();
        com.google.gson.JsonObject top;
        try (java.io.Reader answer = new java.io.InputStreamReader(
                new java.net.URL(StubServer.ensureStarted().url() + "api/v2/Agf?programId=" + programId).openStream(), java.nio.charset.StandardCharsets.UTF_8)) {
            top = com.google.gson.JsonParser.parseReader(answer).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("agfs").get(0).getAsJsonObject()
                    .getAsJsonArray("races").get(0).getAsJsonObject().getAsJsonArray("groups").get(0).getAsJsonObject()
                    .getAsJsonArray("horses").get(0).getAsJsonObject();
        }
        String name = top.get("name").getAsString();
        String share = "%" + String.format(java.util.Locale.ROOT, "%.2f", top.get("percentage").getAsDouble());
        await("the AGF screen", () -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                .getChildFragmentManager().findFragmentById(R.id.inner_fragment_container) instanceof app.bridator.agf.HRAgfFragment);
        await("the AGF list", () -> texts(root).contains(name) && texts(root).contains(share));
    }
}
