/*
 * Runs the app under Robolectric against a local stub server, starting from the splash screen, a
 * messaging service, a shortcut or a link. Tests change the server's shared state before launching
 * and restore it in finally blocks. Each test follows the intents the app fires: started() takes
 * queued intents until it finds one for the wanted class, and open() builds and sets up that
 * activity from the same intent, since Robolectric does not run started activities itself. Polling
 * with waitFor lets work finish between checks. Screen text is read only from visible TextViews.
 */
package com.teldadex.ui.taboutside.splash

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ShortcutManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.announcements.AnnouncementsFragment
import app.mycoupons.HRMyCouponsFragment
import app.util2.InstallSourceTracker
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.RemoteMessage
import com.teldadex.R
import com.teldadex.base.JobTestLogin
import com.teldadex.bridator.BridaTorActivity
import com.teldadex.common.ui.dialog.InfoDialog
import com.teldadex.services.notification.fcm.TeldadexFirebaseMessagingService
import com.teldadex.services.notification.hms.TeldadexHuaweiMessagingService
import com.teldadex.testtool.TestSettingsActivity
import com.teldadex.tv.RacingTvJobsTest
import com.teldadex.ui.taboutside.about.AboutAppActivity
import com.teldadex.ui.taboutside.announcement.AnnouncementDetailActivity
import com.teldadex.ui.taboutside.login.activities.LoginActivity
import com.teldadex.ui.taboutside.maintance.AppUpdateActivity
import com.teldadex.ui.taboutside.maintance.MaintanceActivity
import com.teldadex.ui.taboutside.maintance.OptionalUpdateActivity
import com.teldadex.ui.taboutside.myaccount.MyAccountActivity
import com.teldadex.ui.taboutside.splash.locationcheck.LocationCheckActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer
import java.time.Duration

/** The start jobs, each from where the user or the system starts it: gates, announcements, push, test settings, shortcuts and links. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // This runs once before any test in the class, so the server is already up when the
            // first test instance reads its state.
            StubServer.ensureStarted()
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * This holds mutable server state shared across tests. Tests that set a field here put back
     * its old value in finally, so later tests see the same defaults.
     */
    private val state = StubServer.ensureStarted().state

    /**
     * This advances the paused main looper's clock by the duration, 100 ms by default, and runs
     * every task due by then.
     */
    private fun idle(duration: Duration = Duration.ofMillis(100)) = shadowOf(Looper.getMainLooper()).idleFor(duration)

    /**
     * Each of up to 200 rounds idles 100 ms of looper time, checks the condition, then sleeps 50
     * ms of real time. A condition therefore gets about 20 s of looper time and over 10 s of wall
     * time before the error naming it is thrown.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(200) {
            idle()
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** The next activity of this type that the app starts; others started before it are passed over. */
    private fun started(type: Class<out Activity>): Intent {
        var found: Intent? = null
        waitFor(type.simpleName) {
            // nextStartedActivity removes one intent per call and returns null when the queue is
            // empty, which ends the sequence. firstOrNull stops at the first match, so intents
            // queued before it are dropped and those after it stay for the next call.
            found = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
            found != null
        }
        // found cannot be null here, because waitFor only returns after the condition saw it set.
        return found!!
    }

    /**
     * setup() moves the new activity through create, start and resume so that its views exist
     * before the test reads them.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent): T = Robolectric.buildActivity(type, intent).setup().get()

    /**
     * The default is the app's own launcher intent, as the home screen icon would send it. The !!
     * fails the test if the package has no launcher activity.
     */
    private fun launch(intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!) = open(SplashActivity::class.java, intent)

    /** A user's tap, a moment after the view shows. */
    private fun tap(activity: Activity, id: Int) {
        waitFor("${activity.resources.getResourceEntryName(id)} to show") { activity.findViewById<View>(id)?.isShown == true }
        // After the view shows, one more second of looper time passes before the tap.
        idle(Duration.ofSeconds(1))
        JobTestLogin.tap(activity.findViewById(id))
    }

    /**
     * This walks the tree depth-first. A hidden view adds nothing, and neither do its children,
     * while each visible TextView adds its text and a newline. Two visible labels "a" and "b" give
     * "a\nb\n".
     */
    private fun texts(view: View): String = when {
        !view.isShown -> ""
        view is TextView -> view.text.toString() + "\n"
        view is ViewGroup -> (0 until view.childCount).joinToString("") { texts(view.getChildAt(it)) }
        else -> ""
    }

    /**
     * This is a substring match over the whole window, so the text may start in one view and end
     * in the next, joined by their newline.
     */
    private fun shows(activity: Activity, text: String) = texts(activity.window.decorView).contains(text)

    /**
     * Fragments are listed depth-first with each parent before its own children, so dialogs held
     * by nested fragments are found too.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * This returns the fragment now held by the main container, which tells which screen the main
     * activity is showing.
     */
    private fun tab(activity: FragmentActivity) = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)

    @Test
    fun maintenanceScreenWaitsUntilTheServerIsBack() {
        state.maintenance = true
        try {
            launch()
            open(MaintanceActivity::class.java, started(MaintanceActivity::class.java))
            idle(Duration.ofSeconds(4))
            // count() drains every activity started so far. The main screen awaited below must
            // therefore be one started after maintenance is switched off, not an earlier one.
            generateSequence { shadowOf(app).nextStartedActivity }.count()
            state.maintenance = false
            // This gives the maintenance screen 15 s of looper time to notice that the server is
            // back.
            idle(Duration.ofSeconds(15))
            started(BridaTorActivity::class.java)
        } finally {
            state.maintenance = false
        }
    }

    @Test
    fun versionBelowTheMinimumForcesTheUpdateScreen() {
        state.minimumVersion = "1.38"
        try {
            launch()
            // The update screen is only awaited after the main screen is opened, so the check that
            // starts it runs from there.
            open(BridaTorActivity::class.java, started(BridaTorActivity::class.java))
            val update = open(AppUpdateActivity::class.java, started(AppUpdateActivity::class.java))
            assertTrue(update.findViewById<View>(R.id.btnUpdate).isShown)
        } finally {
            state.minimumVersion = "1.0.0.0"
        }
    }

    @Test
    fun newerVersionOffersAnOptionalUpdateOnce() {
        state.latestVersion = "1.38"
        try {
            launch()
            open(BridaTorActivity::class.java, started(BridaTorActivity::class.java))
            val update = open(OptionalUpdateActivity::class.java, started(OptionalUpdateActivity::class.java))
            // The most recent dialog is the update offer, and its negative button declines it,
            // which should finish the activity.
            val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
            JobTestLogin.tap(dialog.getButton(android.app.AlertDialog.BUTTON_NEGATIVE))
            idle()
            assertTrue(update.isFinishing)
        } finally {
            state.latestVersion = "1.37.0.7"
        }
    }

    @Test
    fun unsupportedVersionStopsAtTheSplash() {
        // The entry is removed in finally rather than reset, so the server goes back to leaving
        // the key out.
        state.appSpecs["minimumANDVersion"] = 99999
        try {
            launch()
            // Unlike the two update screens, this one is awaited straight after the splash,
            // without opening the main screen.
            val screen = open(UnsupportedVersionActivity::class.java, started(UnsupportedVersionActivity::class.java))
            assertTrue(screen.findViewById<View>(R.id.btnUnsupportedVersionUpdate).isShown)
        } finally {
            state.appSpecs.remove("minimumANDVersion")
        }
    }

    @Test
    fun addressAbroadAsksForTheLocationAndLogsARefusal() {
        val home = HashMap(state.countryByAddress)
        // With the address-to-country map emptied, the splash is expected to send the user to the
        // location check. The copy above refills the map in finally.
        state.countryByAddress.clear()
        try {
            // This records the log count before launch, so the wait below needs a new entry rather
            // than any entry.
            val logs = state.abroadUserLogs.size
            launch()
            val check = open(LocationCheckActivity::class.java, started(LocationCheckActivity::class.java))
            waitFor("the permission request") { shadowOf(check).lastRequestedPermission?.requestCode == 101 }
            // The activity's own callback is called with a denial for request 101, as the system
            // would deliver it.
            @Suppress("DEPRECATION")
            check.onRequestPermissionsResult(101, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_DENIED))
            waitFor("the refusal") { shows(check, app.getString(R.string.location_check_permission_denied_title)) && state.abroadUserLogs.size > logs }
        } finally {
            state.countryByAddress.putAll(home)
        }
    }

    @Test
    @Config(shadows = [ShadowLocationServices::class])
    fun addressAbroadWithTheLocationGrantedLetsAFixAtHomeIn() {
        val home = HashMap(state.countryByAddress)
        state.countryByAddress.clear()
        try {
            // Both the permission and the fused provider are set before launch, so the check finds
            // location ready. The shadow's settings check then reports success too.
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.FUSED_PROVIDER, true)
            launch()
            val check = open(LocationCheckActivity::class.java, started(LocationCheckActivity::class.java))
            val locations = shadowOf(check.getSystemService(LocationManager::class.java))
            // simulateLocation only reaches listeners already registered, so the test waits for
            // the activity's GPS request first.
            waitFor("the location request") { locations.getLocationRequests(LocationManager.GPS_PROVIDER).isNotEmpty() }
            // This fix is expected to count as at home, so the check finishes and the main screen
            // starts.
            locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 39.9; longitude = 32.8 })
            started(BridaTorActivity::class.java)
            assertTrue(check.isFinishing)
        } finally {
            // The permission is revoked afterwards, so later tests start without it, as they would
            // by default.
            shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            state.countryByAddress.putAll(home)
        }
    }

    @Test
    fun announcementsListAndDetail() {
        val announcement = linkedMapOf<String, Any>("id" to 299, "header" to "Koşu 5 iptal", "contentText" to "<p>Bugünkü 5. koşu iptal edildi.</p>",
            "startDate" to "2026-01-02T10:00:00")
        // Inserting at index 0 puts this announcement at adapter position 0, the row tapped below.
        state.announcements.add(0, announcement)
        try {
            JobTestLogin.logIn(0.0)
            val main = RacingTvJobsTest.mainScreen()
            tap(main, R.id.rlMessageNotification)
            val hub = open(MyAccountActivity::class.java, started(MyAccountActivity::class.java))
            // The third tab, at index 2, is the one tapped, once its view shows.
            waitFor("the message tabs") { hub.findViewById<TabLayout>(R.id.tabs)?.getTabAt(2)?.view?.isShown == true }
            idle(Duration.ofSeconds(1))
            JobTestLogin.tap(hub.findViewById<TabLayout>(R.id.tabs).getTabAt(2)!!.view)
            waitFor("the announcement") { shows(hub, "Koşu 5 iptal") }
            // single() fails unless exactly one AnnouncementsFragment is in the tree, nested
            // fragments included.
            val list = fragments(hub.supportFragmentManager).filterIsInstance<AnnouncementsFragment>().single().requireView().findViewById<RecyclerView>(R.id.recyclerView)
            JobTestLogin.tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
            val detail = open(AnnouncementDetailActivity::class.java, started(AnnouncementDetailActivity::class.java))
            waitFor("the announcement text") { shows(detail, "Bugünkü 5. koşu iptal edildi.") }
            // One that the server no longer has is told as the server's error, not shown as an empty page.
            state.announcements.remove(announcement)
            detail.finish()
            // The list is not reloaded after the removal, so position 0 still shows this
            // announcement. The detail screen then asks the server for an id it no longer has.
            JobTestLogin.tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
            open(AnnouncementDetailActivity::class.java, started(AnnouncementDetailActivity::class.java))
            // The wait passes only when the latest dialog is showing and its visible text holds
            // the server's message.
            waitFor("the server's error") { ShadowDialog.getLatestDialog()?.let { it.isShowing && texts(it.window!!.decorView).contains("Duyuru bulunamadı.") } == true }
        } finally {
            // Removing again covers a failure before the removal above. When the entry is already
            // gone, this changes nothing.
            state.announcements.remove(announcement)
        }
    }

    @Test
    fun pushMessageIsPostedAsANotificationThatOpensTheMainScreen() {
        val service = Robolectric.buildService(TeldadexFirebaseMessagingService::class.java).create().get()
        // This is a data-only payload with a text, an event group and type, and a coupon id.
        service.onMessageReceived(RemoteMessage.Builder("teldadex@fcm.googleapis.com").addData("message", "Kuponunuz kazandı!")
            .addData("eventgroup", "Coupon").addData("eventtype", "TJKWinnerCoupon").addData("couponid", "5001").build())
        // single() asserts that exactly one notification was posted for this message.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Kuponunuz kazandı!", posted.extras.getCharSequence("android.text").toString())
        // savedIntent is the intent wrapped by the notification's PendingIntent, which is what a
        // tap would start.
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(BridaTorActivity::class.java.name, tap.component!!.className)
        // The coupon id from the payload travels to the main screen as the eventCode extra.
        assertEquals("5001", tap.getStringExtra("eventCode"))
        Robolectric.buildService(TeldadexHuaweiMessagingService::class.java).create().get()
            .onMessageReceived(com.huawei.hms.push.RemoteMessage(mapOf("message" to "Bülten yayında")))
        // The Huawei service posts to the same manager, so its message makes a second notification
        // beside the first.
        assertEquals(2, shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.size)
    }

    @Test
    fun pushWithoutTextOrForTheSdkPostsNothing() {
        val service = Robolectric.buildService(TeldadexFirebaseMessagingService::class.java).create().get()
        // This payload has no message text, so nothing should be posted.
        service.onMessageReceived(RemoteMessage.Builder("teldadex@fcm.googleapis.com").addData("eventgroup", "Other").build())
        // This payload has a message but also carries the telnenix key, and it is expected to be
        // left alone.
        service.onMessageReceived(RemoteMessage.Builder("teldadex@fcm.googleapis.com").addData("telnenix", "1").addData("message", "SDK").build())
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
    }

    @Test
    fun testSettingsSwitchTheInstallSourceAndMaintenance() {
        // Tapping the logo on the main screen opens the about page.
        tap(RacingTvJobsTest.mainScreen(), R.id.img_logo)
        val about = open(AboutAppActivity::class.java, started(AboutAppActivity::class.java))
        // The about page's test settings button shows its word.
        assertEquals(about.getString(R.string.test_ayarlari), about.findViewById<TextView>(R.id.testSettings).text.toString())
        tap(about, R.id.testSettings)
        val settings = open(TestSettingsActivity::class.java, started(TestSettingsActivity::class.java))
        // The environment spinner's index 4 is expected to come back as install source "4".
        settings.findViewById<Spinner>(R.id.environmentSpinner).setSelection(4)
        JobTestLogin.tap(settings.findViewById<CheckBox>(R.id.maintenanceCheckBox))
        idle()
        // The maintenance box is set locally, not through server state, yet a fresh launch is
        // expected to stop at the maintenance screen.
        launch()
        started(MaintanceActivity::class.java)
        assertEquals("4", InstallSourceTracker.getSourceValue())
    }

    /**
     * commit() writes synchronously, so both consent flags are stored as true before the splash
     * starts reading them.
     */
    private fun consentGiven() = PreferenceManager.getDefaultSharedPreferences(app).edit()
        .putBoolean("cookies_and_sdk_accept", true).putBoolean("cookies_and_sdk_switch_marketing", true).commit()

    @Test
    fun deepLinkOpensTheLoginScreenFromTheMainScreen() {
        consentGiven()
        // The link goes to the splash, which passes it on to the main screen, and from there the
        // login screen is started.
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("teldadex://giris")))
        open(BridaTorActivity::class.java, started(BridaTorActivity::class.java))
        started(LoginActivity::class.java)
    }

    @Test
    fun unknownDeepLinkOpensTheMainScreen() {
        consentGiven()
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("teldadex://boyle-bir-sayfa-yok")))
        val main = open(BridaTorActivity::class.java, started(BridaTorActivity::class.java))
        // An unknown path falls back to the main screen, and the wait needs both the home fragment
        // and its program view showing.
        waitFor("the home tab") { tab(main) is app.home.HRHomeFragment && main.findViewById<View>(R.id.hrHomeProgram)?.isShown == true }
    }

    /** A QR promotion's link (code c, hash h) for a logged-in member: the first use adds its bonus to the member's points, a second is refused. */
    @Test
    fun qrPromotionLinkCreditsItsBonusOnce() {
        consentGiven()
        val member = JobTestLogin.logIn(0.0)
        // Each call launches the splash with the same link, accepts the clarification popup and
        // returns whichever answer popup appears.
        fun useLink(): View {
            launch(Intent(Intent.ACTION_VIEW, Uri.parse("teldadex://promosyonlar/QR?c=QR-BAHAR50&h=7c1e9a4f")))
            val main = open(BridaTorActivity::class.java, started(BridaTorActivity::class.java))
            // This finds the view of the InfoDialog whose visible text holds the given title, or
            // null if none does.
            fun popup(title: Int) = fragments(main.supportFragmentManager).filterIsInstance<InfoDialog>().mapNotNull { it.view }
                .firstOrNull { texts(it).contains(app.getString(title)) }
            waitFor("the clarification") { popup(R.string.promotion_clarification_popup_title)?.findViewById<View>(R.id.tvPositive)?.isShown == true }
            idle(Duration.ofSeconds(1))
            JobTestLogin.tap(popup(R.string.promotion_clarification_popup_title)!!.findViewById(R.id.tvPositive))
            // Either answer ends the wait, so a refusal is returned to the caller instead of
            // timing out.
            waitFor("the answer") { popup(R.string.congratulations) != null || popup(R.string.could_not_use_promotion) != null }
            return popup(R.string.congratulations) ?: popup(R.string.could_not_use_promotion)!!
        }
        // The success message is formatted with the bonus as "50.00".
        assertTrue(texts(useLink()).contains(app.getString(R.string.promotion_success_message, "50.00")))
        assertEquals(50.0, state.accounts[member.id]!!.points, 0.0)
        val refusal = texts(useLink())
        // The refusal text is the assertion message, so a failure shows what the popup actually
        // said.
        assertTrue(refusal, refusal.contains(app.getString(R.string.could_not_use_promotion)) && refusal.contains("Bu promosyon kodunu daha önce kullandınız"))
        // Points stay at 50 after the refusal, so the second use added nothing.
        assertEquals(50.0, state.accounts[member.id]!!.points, 0.0)
    }

    @Test
    fun shortcutOpensMyCoupons() {
        consentGiven()
        launch()
        open(BridaTorActivity::class.java, started(BridaTorActivity::class.java))
        // The dynamic shortcut is read only after the main screen has run, and single() fails
        // unless exactly one has this id.
        val shortcut = app.getSystemService(ShortcutManager::class.java).dynamicShortcuts.single { it.id == "tjk-at-yarisi-kuponlarim" }
        // The shortcut's intent goes through the splash like a launch, and the main screen it
        // starts should hold the my-coupons fragment.
        launch(shortcut.intent!!)
        val main = open(BridaTorActivity::class.java, started(BridaTorActivity::class.java))
        waitFor("my coupons") { tab(main) is HRMyCouponsFragment }
    }
}
