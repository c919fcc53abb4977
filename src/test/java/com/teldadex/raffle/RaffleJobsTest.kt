package com.teldadex.raffle

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.android.material.tabs.TabLayout
import com.teldadex.R
import com.teldadex.base.JobTestLogin
import com.teldadex.bridator.mycoupons.MyCouponsJobsTest
import com.teldadex.raffle.elmetix.presentation.activity.teltaTix.TeltaTixActivity
import com.teldadex.raffle.ui.main.LotteryActivity
import com.teldadex.raffle.ui.playstatus.RafflePlayStatusFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import raffle.databinding.PrizeBinding
import ui.raffle.share.ShareMemberTicketBottomSheet
import stubs.server.Member
import stubs.server.RaffleTicket
import stubs.server.StubServer
import java.net.URL
import java.time.Duration

/**
 * Jobs 1-5, the raffle, from the app's start to LotteryActivity (the home's games-of-chance lobby's lottery game opens it),
 * injected by the app's root component, against the stub server: the draws on sale, a ticket bought on a draw's page,
 * the member's tickets, the results and winners, and a draw's tickets mailed to the member.
 */
@RunWith(RobolectricTestRunner::class)
class RaffleJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.ensureStarted()
        }
    }

    private val server get() = StubServer.ensureStarted()

    private fun served(path: String) = JsonParser.parseString(URL(server.url().trimEnd('/') + path).readText())
        .asJsonObject["data"].asJsonArray.map { it.asJsonObject }

    /** The raffle screen as a user opens it: from the app's start, the home's games-of-chance tile, then the lobby's lottery game (id 10). */
    private fun openLottery(): Activity {
        val teltaTix = GameLobbiesJobTest.openFromHome(R.string.home_game_of_chances, TeltaTixActivity::class.java)
        GameLobbiesJobTest.click(teltaTix, GameLobbiesJobTest.served("/api/v2/Game/GetList").getAsJsonArray("games")
            .map { it.asJsonObject }.first { it["gameId"].asInt == 10 }["title"].asString)
        return Robolectric.buildActivity(LotteryActivity::class.java,
            GameLobbiesJobTest.await("the raffle screen") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }).setup().get()
    }

    /** The views of the activity's window and of the dialogs shown over it. */
    private fun views(activity: Activity) = (listOf(activity.window.decorView) + ShadowDialog.getShownDialogs()
        .filter { it.isShowing }.map { it.window!!.decorView }).asSequence().flatMap { GameLobbiesJobTest.views(it) }

    private fun shown(activity: Activity, text: String) =
        views(activity).firstOrNull { it is TextView && it.isShown && it.text.toString().contains(text) }

    /** Waits for the text to show, scrolling the screen's lists on (and back to their top at their end) as a user looks down a list for it. */
    private fun waitFor(activity: Activity, text: String): View {
        JobTestLogin.await(text) {
            shown(activity, text) != null || views(activity).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().filter { it.isShown }
                .forEach(JobTestLogin::scrollOn).let { false }
        }
        return shown(activity, text)!!
    }

    /** A finger's tap on the view (the nearest parent that takes it gets the touch), a while after the screen shows: the click guards drop early taps. */
    private fun tap(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        JobTestLogin.tap(view)
    }

    private fun tap(activity: Activity, id: Int) = tap(views(activity).first { it.id == id && it.isShown })

    /** The shown button (or text) that reads exactly this word. */
    private fun word(activity: Activity, word: String): View =
        GameLobbiesJobTest.await(word) { views(activity).firstOrNull { it is TextView && it.isShown && it.text.toString() == word } }

    private fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun JsonObject.detail(key: String) = getAsJsonObject("de")[key].asString

    private fun ticketsOf(member: Member, drawId: Int, vararg numbers: String) = numbers.forEach { number ->
        server.state.raffleTickets.add(RaffleTicket().apply {
            id = server.state.raffleTickets.size + 1; memberId = member.id; this.drawId = drawId
            this.number = number; price = 10.0; playDate = System.currentTimeMillis()
        })
    }

    @Test
    fun browseDraws_listsTheDrawsOnSaleAndOpensADrawsPage() {
        val onSale = served("/api/v1/draws")
        val lottery = openLottery()
        onSale.forEach { waitFor(lottery, it.detail("ta")) }
        // The listed draws offer their play button.
        word(lottery, lottery.getString(R.string.hemen_oyna))
        tap(waitFor(lottery, onSale[1].detail("ta")))
        waitFor(lottery, onSale[1].detail("ti"))
        // Each prize row titles its description with the headline, the content beneath it.
        val description = onSale[1].getAsJsonArray("pz")[0].asJsonObject.getAsJsonArray("pdc")[0].asJsonObject
        val prize = DataBindingUtil.findBinding<PrizeBinding>(waitFor(lottery, description["hd"].asString))!!
        assertEquals(description["ct"].asString, prize.valueText.text.toString())
        // Back on the draw's page goes back to the list, in the raffle screen.
        (lottery as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        assertFalse(lottery.isFinishing)
        onSale.forEach { waitFor(lottery, it.detail("ta")) }
    }

    /** Opens the draw's page from the list, picks the ticket count in the count picker if given, taps buy and confirms the price in the play dialog. */
    private fun buy(draw: JsonObject, count: String? = null): Activity {
        val lottery = openLottery()
        tap(waitFor(lottery, draw.detail("ta")))
        waitFor(lottery, draw.detail("ti"))
        count?.let {
            tap(lottery, R.id.spinner)
            JobTestLogin.await("the count picker") { ShadowDialog.getLatestDialog()?.let { d -> d.isShowing && d.findViewById<View>(R.id.multiplyRecyclerView) != null } == true }
            tap(GameLobbiesJobTest.views(ShadowDialog.getLatestDialog().window!!.decorView).first { v -> v is TextView && v.isShown && v.text.toString() == count })
            JobTestLogin.await("the picked count") { views(lottery).any { v -> v.id == R.id.spinner && v.isShown && (v as TextView).text.toString() == count } }
        }
        tap(word(lottery, lottery.getString(R.string.satin_al)))
        JobTestLogin.await("the play dialog") { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(R.id.oyna) != null } == true }
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.oyna))
        return lottery
    }

    @Test
    fun buyTickets_onADrawsPage_paysTheirPriceFromTheBalanceAndOpensMyTickets() {
        // A member as sign-up makes one: a verified mobile phone (the play status asks the server about it).
        val member = JobTestLogin.logIn(100.0).apply { kvkAllowed = true; mobilePhone = "5321234567"; phoneVerified = true }
        val draw = served("/api/v1/draws").first { it["di"].asInt == 102 }
        val lottery = buy(draw, "2")
        val status = { fragments((lottery as FragmentActivity).supportFragmentManager).filterIsInstance<RafflePlayStatusFragment>().firstOrNull { it.isResumed } }
        JobTestLogin.await("the play status") { status() != null }
        assertTrue(status()!!.playStatusViewModel.success)
        assertEquals(2, server.state.raffleTickets.count { it.memberId == member.id && it.drawId == 102 })
        assertEquals(100.0 - 2 * draw["cp"].asDouble, member.balance, 0.001)
        // The play status's "Navigate to my tickets" opens the tickets tab of the raffle screen.
        tap(waitFor(lottery, lottery.getString(R.string.navigate_to_my_tickets)))
        JobTestLogin.await("the tickets tab") { views(lottery).any { it.id == R.id.tickets && it.isShown && it.isSelected } }
        assertFalse(lottery.isFinishing)
    }

    @Test
    fun myTickets_listsTheMembersDrawsAndTheirTickets() {
        val member = JobTestLogin.logIn(50.0)
        ticketsOf(member, 101, "7100001", "7100002")
        val lottery = openLottery()
        tap(lottery, R.id.tickets)
        val title = served("/api/v1/draws").first { it["di"].asInt == 101 }.detail("ti")
        tap(waitFor(lottery, title))
        waitFor(lottery, "7100001")
        waitFor(lottery, "7100002")
        // The tickets' header dates the draw as the server does.
        val drawDate = served("/api/v1/draws").first { it["di"].asInt == 101 }["udd"].asLong
        waitFor(lottery, "Çekiliş Tarihi: " + java.text.SimpleDateFormat("dd.MM.yyyy").apply { timeZone = java.util.TimeZone.getTimeZone("Europe/Istanbul") }.format(drawDate))
    }

    @Test
    fun resultsAndWinners_showTheDrawnDrawsTheirWinnersAndADrawsNumbers() {
        // The app's start loads the specs, which turn the winners tab on.
        val lottery = openLottery()
        tap(lottery, R.id.results)
        waitFor(lottery, "Bir Haftalık Tatil Çekilişi")
        JobTestLogin.tap(views(lottery).filterIsInstance<TabLayout>().first { it.isShown }.getTabAt(1)!!.view)
        waitFor(lottery, "900733")
        JobTestLogin.tap(views(lottery).filterIsInstance<TabLayout>().first { it.isShown }.getTabAt(0)!!.view)
        tap(waitFor(lottery, "Bir Haftalık Tatil Çekilişi"))
        waitFor(lottery, "Çekiliş noter huzurunda yapıldı.")
        listOf("900417", "900052", "900733").forEach { waitFor(lottery, it) }
    }

    /** Opens the member's tickets of the draw from the tickets tab and taps share. */
    private fun share(drawId: Int, number: String): Activity {
        val lottery = openLottery()
        tap(lottery, R.id.tickets)
        tap(waitFor(lottery, served("/api/v1/draws").first { it["di"].asInt == drawId }.detail("ti")))
        waitFor(lottery, number)
        assertNotNull(lottery.findViewById<android.widget.ImageButton>(R.id.imgButtonShare).drawable)
        tap(lottery, R.id.imgButtonShare)
        return lottery
    }

    @Test
    fun shareTickets_mailsADrawsTicketsToTheMember() {
        val member = JobTestLogin.logIn(50.0)
        ticketsOf(member, 103, "7300001")
        val lottery = share(103, "7300001")
        // The sheet's title tells where the tickets went, and still does after a rotation.
        assertEquals(R.id.infoTitle, waitFor(lottery, member.email).id)
        val rotated = MyCouponsJobsTest.rotated(lottery as LotteryActivity)
        waitFor(rotated, member.email)
        fragments(rotated.supportFragmentManager).filterIsInstance<ShareMemberTicketBottomSheet>().forEach {
            assertEquals(member.email, it.requireView().findViewById<TextView>(R.id.infoTitle).text.toString().substringAfterLast(' '))
        }
        assertEquals(listOf(103), server.state.raffleTicketMails[member.email])
    }

    // --- the server's refusals, as the screens show them ---

    @Test
    fun buyTicket_withTooLittleBalance_showsTheBalanceNoticeAndSellsNothing() {
        val member = JobTestLogin.logIn(5.0).apply { kvkAllowed = true }
        val lottery = buy(served("/api/v1/draws").first { it["di"].asInt == 102 })
        waitFor(lottery, lottery.getString(R.string.bakiye_yetersiz))
        assertEquals(5.0, member.balance, 0.0)
        assertTrue(server.state.raffleTickets.none { it.memberId == member.id })
    }

    @Test
    fun shareTickets_withoutAnEmailAddress_showsTheServersMessage() {
        val member = JobTestLogin.logIn(50.0)
        ticketsOf(member, 101, "7100009")
        member.email = ""
        waitFor(share(101, "7100009"), "Kayıtlı e-posta adresiniz bulunmuyor")
        assertTrue(server.state.raffleTicketMails.values.none { 101 in it })
    }
}
