/*
 * Runs tests of the main screen against the stub server under Robolectric. Some tests let
 * SplashActivity run from the launcher intent and then build the BridaTorActivity it asked to
 * start; others build BridaTorActivity directly. Each test then waits on fragment_container, on
 * started intents or on loaded views. waitFor lets emulated main-looper time pass while the
 * network answers on its own threads. JobTestLogin.tap sends real touch events, so views lying on
 * top and tap throttles still apply.
 */
package com.teldadex.bridator

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.home.HRHomeFragment
import app.mycoupons.HRMyCouponsFragment
import com.google.android.material.tabs.TabLayout
import com.teldadex.R
import com.teldadex.base.JobTestLogin
import com.teldadex.bridator.bulletin.HRBulletinFragment
import com.teldadex.bridator.results.RenleDorFragment
import com.teldadex.bridator.webview.WebViewFragment
import com.teldadex.tv.RacingTvJobsTest
import com.teldadex.ui.taboutside.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.RaceData
import stubs.server.StubServer
import java.time.Duration

/** The start opens the main screen, its tabs switch screens, and the home tab lists the day's race meetings. */
@RunWith(RobolectricTestRunner::class)
class MainScreenJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.ensureStarted()
        }
    }

    /**
     * Runs up to 200 rounds, each 100 ms of looper time followed by 50 ms of real sleep: at most
     * 20 s of emulated time and about 10 s of sleeping. The condition is first checked after one
     * idle.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what")
    }

    @Test
    fun startPostsTheSpecsAndOpensTheMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        val state = StubServer.ensureStarted().state
        // Emptied so the final check sees only the specs this start posted.
        state.specs.clear()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
        var next: Intent? = null
        waitFor("the main screen") {
            // Each nextStartedActivity call takes one intent off the queue. The first intent found
            // is kept, and the wait ends once it is for BridaTorActivity.
            next = next ?: shadowOf(app).nextStartedActivity
            next?.component?.className == BridaTorActivity::class.java.name
        }
        assertTrue("the splash posts the device specs", state.specs.isNotEmpty())
    }

    /** On the server's default specs the main screen shows what they gate: the social tab, and home tiles that open their screens. */
    @Test
    fun defaultSpecsShowTheSocialTabAndTheGatedTiles() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!).setup()
        var next: Intent? = null
        waitFor("the main screen") {
            next = next ?: shadowOf(app).nextStartedActivity
            next?.component?.className == BridaTorActivity::class.java.name
        }
        // Built from the intent the splash sent, so the main screen gets whatever extras that
        // start carried.
        val activity = Robolectric.buildActivity(BridaTorActivity::class.java, next).setup().get()
        waitFor("the home tab") { activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is HRHomeFragment }
        assertTrue(activity.findViewById<View>(R.id.hrHomeFenveLia).isShown)
        // Pairs each home tile with the class name of the activity its tap must start.
        for ((tile, screen) in listOf(R.id.hrHomeCampaigns to "com.teldadex.bridator.atyarisiextra.presentation.activity.TeldadexExtraActivity",
                R.id.hrHomeGameOfChances to "com.teldadex.raffle.elmetix.presentation.activity.teltaTix.TeltaTixActivity",
                R.id.hrHomeValnoRo to "com.teldadex.raffle.valnoro.presentation.activity.ValnoRoActivity",
                R.id.hrHomeTalnoRioGames to "com.teldadex.raffle.talnorio.presentation.activity.TalnoRioActivity",
                R.id.hrHomeTjkTv to "com.teldadex.bridator.player.HRPiPVideoPlayerActivity")) {
            // A tap a moment after the last one (the tiles drop taps closer than 600 ms).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // Drops intents left from earlier tiles, so only this tap's starts are searched.
            shadowOf(app).clearNextStartedActivities()
            assertTrue(screen, activity.findViewById<View>(tile).isShown)
            JobTestLogin.tap(activity.findViewById(tile))
            // generateSequence drains the queue until it returns null, and any start naming the
            // expected activity ends the wait.
            waitFor(screen) { generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == screen } }
        }
        // Tab 1 is the social tab, which must show on the default specs.
        val social = activity.findViewById<TabLayout>(R.id.hr_tabs).getTabAt(1)!!.view
        assertTrue(social.isShown)
        JobTestLogin.tap(social)
        waitFor("the social tab") { activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is melbebex.main.MelbeBexMainFragment }
    }

    @Test
    fun tabsSwitchTheMainScreensFragment() {
        // Built without the splash's intent, and the home tab must still appear.
        val activity = Robolectric.buildActivity(BridaTorActivity::class.java).setup().get()
        val shown = { activity.supportFragmentManager.findFragmentById(R.id.fragment_container) }
        waitFor("the home tab") { shown() is HRHomeFragment }
        val tabs = activity.findViewById<TabLayout>(R.id.hr_tabs)
        // The loop below visits tabs 2, 3 and 4 and then returns to 0, so switching back to home
        // is covered too.
        assertEquals(5, tabs.tabCount)
        // The tab bar ignores taps in the first 300 ms of the clock; the emulated clock starts near zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        for ((index, type) in listOf(2 to HRBulletinFragment::class.java, 3 to RenleDorFragment::class.java, 4 to HRMyCouponsFragment::class.java, 0 to HRHomeFragment::class.java)) {
            JobTestLogin.tap(tabs.getTabAt(index)!!.view)
            waitFor("tab $index") { type.isInstance(shown()) }
        }
    }

    @Test
    fun statisticsEntryOpensTheStatisticsPage() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        var next: Intent? = null
        waitFor("the main screen") {
            // Unlike the earlier tests, each newly taken intent replaces the kept one, so the wait
            // ends when the latest start is for BridaTorActivity.
            next = shadowOf(app).nextStartedActivity ?: next
            next?.component?.className == BridaTorActivity::class.java.name
        }
        val activity = Robolectric.buildActivity(BridaTorActivity::class.java, next).setup().get()
        val entry = { activity.findViewById<View>(R.id.hrHomeStatistics) }
        // The entry is null until the home fragment's layout is in place, hence the safe call
        // compared with true.
        waitFor("the statistics entry") { entry()?.isShown == true }
        // The home tab's entries ignore taps in the first 600 ms of the clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        JobTestLogin.tap(entry())
        // Null while fragment_container holds any other fragment, so the wait below keeps going.
        val page = { activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as? WebViewFragment }
        waitFor("the statistics page") { page()?.view?.isShown == true }
        val title = page()!!.requireView().findViewById<TextView>(R.id.title)
        assertTrue(title.isShown && title.text.toString() == app.getString(R.string.hr_title_statistics))
        val web = page()!!.requireView().findViewById<WebView>(R.id.webView)
        assertTrue(web.isShown)
        // The page the server's specs name, on the server's address.
        val server = StubServer.ensureStarted()
        // Expected URL: the server address without its trailing slash, then the statsTalmetraCode
        // spec (nothing if absent), then ?HibritView=1. For example, an address ending in "/" with
        // the spec "/s" gives the address followed by "/s?HibritView=1".
        assertEquals(server.url().trimEnd('/') + (server.state.appSpecs["statsTalmetraCode"] ?: "") + "?HibritView=1", shadowOf(web).lastLoadedUrl)
    }

    /** The home tab's pager shows the server's banner picture, and a tap on it opens the campaigns page it links to. */
    @Test
    fun homeBannerShowsTheServersPictureAndOpensItsCampaigns() {
        val app = RuntimeEnvironment.getApplication()
        // The cookie notice was accepted on an earlier start (until then the main screen follows no link).
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("cookies_and_sdk_accept", true)
            .putBoolean("cookies_and_sdk_switch_marketing", true).commit()
        val pager = RacingTvJobsTest.mainScreen().findViewById<ViewPager2>(R.id.bannerViewPager)
        // A ViewPager2's first child is its internal RecyclerView. The holder for currentItem
        // gives the banner image on the page shown, or null before that page is bound.
        val picture = { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView?.findViewById<ImageView>(R.id.itemBannerView) }
        // The server's banner.jpg, 640x160.
        waitFor("the server's banner") { picture()?.isShown == true && (picture()!!.drawable as? BitmapDrawable)?.bitmap?.run { width == 640 && height == 160 } == true }
        JobTestLogin.tap(picture())
        val campaigns = "com.teldadex.bridator.atyarisiextra.presentation.activity.TeldadexExtraActivity"
        waitFor("the campaigns page") { generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == campaigns } }
    }

    @Test
    fun homeTabListsTheDaysRaceMeetings() {
        // The expected meetings, read from RaceData for today.
        val meetings = RaceData.get().programsOn(RaceData.today())
        val activity = Robolectric.buildActivity(BridaTorActivity::class.java).setup().get()
        val list = { activity.findViewById<RecyclerView>(R.id.rvWelvaVel) }
        // The list counts as loaded only when its adapter holds exactly as many rows as there are
        // meetings.
        waitFor("the race meetings") { list()?.adapter?.itemCount == meetings.size }
        val first = list().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvPlace).text.toString()
        // startsWith lets the row show more text after the place, but the first meeting's "place"
        // must lead.
        assertTrue(first, first.startsWith(meetings[0].get("place").asString))
    }
}
