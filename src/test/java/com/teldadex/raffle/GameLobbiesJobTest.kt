package com.teldadex.raffle

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.teldadex.R
import com.teldadex.base.JobTestLogin
import com.teldadex.tv.RacingTvJobsTest
import com.teldadex.ui.taboutside.login.activities.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import java.net.URL

/**
 * Job 6, the game lobbies: each lobby activity, opened from the app's start by its home tile and injected by the app's root component, lists the games
 * the server serves; a game that needs no login opens its page in the lobby's web view (the lottery
 * game of the games-of-chance lobby opens the raffle screen).
 */
@RunWith(RobolectricTestRunner::class)
class GameLobbiesJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.ensureStarted()
        }

        fun served(path: String): JsonObject = JsonParser.parseString(
            URL(StubServer.ensureStarted().url().trimEnd('/') + path).readText()).asJsonObject.getAsJsonObject("data")

        /** Runs the main looper (network answers arrive on other threads) until the condition holds. */
        fun <T> await(what: String, condition: () -> T?): T {
            val end = System.currentTimeMillis() + 10_000
            while (true) {
                shadowOf(Looper.getMainLooper()).idle()
                condition()?.let { if (it != false) return it }
                if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
                Thread.sleep(50)
            }
        }

        fun views(root: View): Sequence<View> = sequence {
            yield(root)
            if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
        }

        fun shown(activity: Activity, text: String): View? = views(activity.window.decorView)
            .firstOrNull { it is TextView && it.isShown && it.text.toString() == text }

        /** Taps the text, as a finger on it does: the nearest parent that takes clicks gets the touch. */
        fun click(activity: Activity, text: String) {
            val view: View = await(text) { shown(activity, text) }
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) continue
        // A finger comes a while after the screen shows (the app's click guards drop taps within 650 ms of start).
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1))
            JobTestLogin.tap(view)
        }

        /** A screen as a user opens it: the app's start (the splash, then the main screen), then the home tab's entry with this text. */
        @JvmStatic
        fun <T : Activity> openFromHome(entry: Int, screen: Class<T>): T {
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
            val main = RacingTvJobsTest.mainScreen()
            click(main, main.getString(entry))
            val started = await(screen.name) { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            assertEquals(screen.name, started.component!!.className)
            return Robolectric.buildActivity(screen, started).setup().get()
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    private fun games(list: JsonObject, key: String = "games") = list.getAsJsonArray(key).map { it.asJsonObject }

    /** In the opened lobby, waits for every served title, opens the first game without login (or the first that needs one) and checks its page. */
    private fun lobbyOpensItsGame(activity: Activity, games: List<JsonObject>, webView: String, titled: Boolean = true, loginRequired: Boolean = false) {
        val game = games.first { it["loginRequired"].asBoolean == loginRequired }
        if (titled) {
            games.forEach { game -> await<View>(game["title"].asString) { shown(activity, game["title"].asString) } }
            click(activity, game["title"].asString)
        } else {
            // Cards that show the game's logo and its play button: one card a game, in the served order.
            val list = await("the game cards") { views(activity.window.decorView).filterIsInstance<RecyclerView>()
                .firstOrNull { it.isShown && it.childCount == games.size } }
            while (shadowOf(app).nextStartedActivity != null) continue
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1))
            JobTestLogin.tap(views(list.getChildAt(games.indexOf(game))).first { it is TextView && it.isShown && it.text.toString() == app.getString(R.string.hemen_oyna) })
        }
        val started = await("the game's page") { shadowOf(app).nextStartedActivity }
        assertEquals(webView, started.component!!.className)
        val page = Robolectric.buildActivity(Class.forName(webView).asSubclass(Activity::class.java), started).setup().get()
        val url = await("the page load") { views(page.window.decorView).filterIsInstance<WebView>().firstOrNull()?.let { shadowOf(it).lastLoadedUrl } }
        assertEquals(StubServer.ensureStarted().url().trimEnd('/') + game["uri"].asString + "?HibritView=1", url)
        assertTrue(URL(url).readText().contains(game["title"].asString))
    }

    @Test
    fun eachLobbyListsTheServedGamesAndOpensThem() {
        val v1 = games(served("/api/v1/Game/GetList"))
        lobbyOpensItsGame(openFromHome(R.string.home_talno_rio_games, Class.forName("com.teldadex.raffle.talnorio.presentation.activity.TalnoRioActivity").asSubclass(Activity::class.java)), v1,
            "com.teldadex.raffle.talnorio.presentation.activity.TalnoRioWebViewActivity")
        lobbyOpensItsGame(openFromHome(R.string.home_valno_ro, com.teldadex.raffle.valnoro.presentation.activity.ValnoRoActivity::class.java), v1,
            "com.teldadex.raffle.valnoro.presentation.activity.ValnoRoWebViewActivity", titled = false)
        // No view of the app opens this lobby (the home's virtual-bet tile opens the virtual-betting web section), so the test builds it.
        lobbyOpensItsGame(Robolectric.buildActivity(com.teldadex.raffle.fenveLia.presentation.activity.fenveLia.FenveLiaActivity::class.java).setup().get(),
            games(served("/api/v2/Game/GetList"), "categories").flatMap { games(it) },
            "com.teldadex.raffle.fenveLia.presentation.activity.virtualBet.VirtualBetWebviewActivity")

        val teltaTix = openFromHome(R.string.home_game_of_chances, com.teldadex.raffle.elmetix.presentation.activity.teltaTix.TeltaTixActivity::class.java)
        val v2 = games(served("/api/v2/Game/GetList"))
        v2.forEach { game -> await<View>(game["title"].asString) { shown(teltaTix, game["title"].asString) } }
        click(teltaTix, v2.first { it["gameId"].asInt == 10 }["title"].asString)
        val lottery = await("the raffle screen") { shadowOf(app).nextStartedActivity }
        assertEquals(com.teldadex.raffle.ui.main.LotteryActivity::class.java.name, lottery.component!!.className)
    }

    /** A game that needs a login asks a guest to log in first and opens once the login is done; a member's tap opens it at once. */
    @Test
    fun loginRequiredGamesAskAGuestToLogInAndOpenForAMember() {
        val v1 = games(served("/api/v1/Game/GetList"))
        val talnoRio = Class.forName("com.teldadex.raffle.talnorio.presentation.activity.TalnoRioActivity").asSubclass(Activity::class.java)
        val guest = openFromHome(R.string.home_talno_rio_games, talnoRio)
        click(guest, v1.first { it["loginRequired"].asBoolean }["title"].asString)
        assertEquals(LoginActivity::class.java.name, await("the login screen") { shadowOf(app).nextStartedActivity }.component!!.className)
        JobTestLogin.logIn(0.0)
        await("the game's page after the login") { shadowOf(app).nextStartedActivity?.takeIf { it.component!!.className.endsWith("TalnoRioWebViewActivity") } }
        lobbyOpensItsGame(openFromHome(R.string.home_valno_ro, com.teldadex.raffle.valnoro.presentation.activity.ValnoRoActivity::class.java), v1,
            "com.teldadex.raffle.valnoro.presentation.activity.ValnoRoWebViewActivity", titled = false, loginRequired = true)
    }
}
