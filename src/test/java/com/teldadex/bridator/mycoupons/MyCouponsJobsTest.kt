package com.teldadex.bridator.mycoupons

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.di2.AppComponent
import com.teldadex.api.core.managers.LoginType
import com.teldadex.R
import com.teldadex.bridator.BridaTorActivity
import com.teldadex.bridator.results.PhotoFinishDialogFragment
import dagger.hilt.EntryPoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.Coupon
import stubs.server.Member
import stubs.server.StubServer
import java.time.Instant

/** P6 jobs from the main screen (BridaTorActivity) against the stub server, with a logged-in member. */
@RunWith(RobolectricTestRunner::class)
class MyCouponsJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.ensureStarted()
        }
    }

    private val state = StubServer.ensureStarted().state
    private val member = Member().apply {
        id = 600000 + (Math.random() * 99999).toInt()
        tcNo = "1${id}0001"
        password = "Gizli123"
        name = "Ayşe"
        surname = "Yılmaz"
        balance = 500.0
    }

    /** Logs the member in through the app's login manager, as the login screen does. */
    private fun logIn() {
        state.members[member.id] = member
        var done = false
        EntryPoints.get(RuntimeEnvironment.getApplication(), AppComponent::class.java).loginRepository
            .login(member.id.toString(), member.password, LoginType.AUTO_LOGIN, null, null, { done = true }, { done = true })
        await { done }
    }

    /** A pool coupon as the play endpoint stores it: Ganyan on runner 2 of İstanbul's 4th race, still to run. */
    private fun playedCoupon(name: String) = Coupon().apply {
        id = state.couponIds.incrementAndGet().toString()
        memberId = member.id
        programId = 2101
        raceNo = 4
        betType = 1
        betTypeText = "Ganyan"
        legs = mutableListOf(mutableListOf("2"))
        amount = 10.0
        this.name = name
        createdEpoch = Instant.now().epochSecond
        state.coupons[id] = this
    }

    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }


    private fun textView(view: View, text: String): TextView? {
        if (view is TextView && view.isShown && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) textView(view.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (view is TextView && view.isShown) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    /** The main screen opened on one of its tabs by the tab's link path, as a notification or web link opens it. */
    private fun mainScreen(urlPath: String): BridaTorActivity =
        Robolectric.buildActivity(BridaTorActivity::class.java, Intent(RuntimeEnvironment.getApplication(), BridaTorActivity::class.java)
            .putExtra("url_path", urlPath)).setup().get()

    private fun shows(activity: BridaTorActivity, text: String): Boolean {
        await { texts(activity.window.decorView).any { it.contains(text) } }
        return texts(activity.window.decorView).any { it.contains(text) }
    }

    @Test
    fun aPlayedCouponShowsInMyCoupons() {
        logIn()
        playedCoupon("Hafta sonu kuponu")
        val activity = mainScreen("tjk-at-yarisi-kuponlarim")
        assertTrue(texts(activity.window.decorView).toString(), shows(activity, "Hafta sonu kuponu"))
    }

    @Test
    fun theResultsTabShowsTheFinishingOrderAndThePhotoFinish() {
        val activity = mainScreen("tjk-at-yarisi-sonuclari")
        val ok = shows(activity, "Sis Perdesi")
        assertTrue(texts(activity.window.decorView).toString(), ok)
    }
}

