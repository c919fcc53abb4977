package com.teldadex.bridator.mycoupons

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.graphics.drawable.BitmapDrawable
import com.teldadex.R
import com.teldadex.bridator.BridaTorActivity
import com.teldadex.base.JobTestLogin
import com.teldadex.bridator.results.PhotoFinishDialogFragment
import app.home.HRHomeFragment
import com.teldadex.bridator.mycoupons.couponname.CouponNameDialogFragment
import com.teldadex.bridator.mycoupons.detail.CouponDetailFragment
import com.teldadex.bridator.mycoupons.detail.CouponSelectionSheet
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.teldadex.bridator.multiplecoupon.presentation.dialog.CancelMultipleCouponDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import androidx.recyclerview.widget.RecyclerView
import android.widget.CompoundButton
import com.teldadex.bridator.premade_coupons.ui.shared.CouponContractBottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.Coupon
import stubs.server.Member
import stubs.server.RaceData
import stubs.server.StubServer
import java.time.Duration
import java.time.Instant

/** My coupons and results jobs from the main screen (BridaTorActivity) against the stub server, with a logged-in member. */
@RunWith(RobolectricTestRunner::class)
class MyCouponsJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.ensureStarted()
        }

        /** The screen as the system builds it again after a rotation, with the fragments that it restores. */
        inline fun <reified T : android.app.Activity> rotated(activity: T): T {
            activity.recreate()
            shadowOf(Looper.getMainLooper()).idle()
            return ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<T>().single()
        }
    }

    private val state = StubServer.ensureStarted().state
    private lateinit var member: Member

    /** A new member logged in on the app's login screen. */
    private fun logIn() {
        member = JobTestLogin.logIn(500.0)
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
        if (view is TextView && view.isShown && view.text.toString().contains(text)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) textView(view.getChildAt(i), text)?.let { return it }
        return null
    }


    private fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (view is TextView && view.isShown) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    /** The main screen as the app opens it, once its home tab shows and the tab bar takes taps (after 300 ms of the clock). */
    private fun mainScreen(): BridaTorActivity {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        val activity = com.teldadex.tv.RacingTvJobsTest.mainScreen()
        JobTestLogin.await("the home tab") { activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is HRHomeFragment }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity
    }

    private fun shows(activity: BridaTorActivity, text: String): Boolean {
        await { texts(activity.window.decorView).any { it.contains(text) } }
        return texts(activity.window.decorView).any { it.contains(text) }
    }

    /** The main screen with one of its tabs tapped, as the member taps it. */
    private fun mainScreenOnTab(index: Int): BridaTorActivity {
        val activity = mainScreen()
        JobTestLogin.tap(activity.findViewById<TabLayout>(R.id.hr_tabs).getTabAt(index)!!.view.also { assertTrue(it.isShown) })
        return activity
    }

    @Test
    fun aPlayedCouponShowsInMyCoupons() {
        logIn()
        playedCoupon("Hafta sonu kuponu")
        val activity = mainScreenOnTab(4)
        assertTrue(texts(activity.window.decorView).toString(), shows(activity, "Hafta sonu kuponu"))
    }

    @Test
    fun myCouponsAsksAMemberToSubscribeToWinnerNotificationsAndTheServerKeepsIt() {
        // The prompt for winning coupons' notifications is on in the specs (tcValue).
        state.appSpecs["tcValue"] = true
        try {
            logIn()
            val activity = mainScreenOnTab(4)
            val title = activity.getString(R.string.notifications_info_winner_coupon_title)
            JobTestLogin.await("the winner notifications prompt") {
                org.robolectric.shadows.ShadowDialog.getShownDialogs().any { it.isShowing && textView(it.window!!.decorView, title) != null }
            }
            val prompt = org.robolectric.shadows.ShadowDialog.getShownDialogs().last { textView(it.window!!.decorView, title) != null }
            JobTestLogin.tap(textView(prompt.window!!.decorView, activity.getString(R.string.evet))!!)
            JobTestLogin.await("the subscription (12) on the server") { state.accounts[member.id]?.subscriptions?.contains(12) == true }
        } finally {
            state.appSpecs.remove("tcValue")
        }
    }

    @Test
    fun aCouponOpensItsBetsAndIsRenamed() {
        logIn()
        val coupon = playedCoupon("Detay kuponu")
        val activity = mainScreenOnTab(4)
        assertTrue(shows(activity, "Detay kuponu"))
        tapRow(activity, "Detay kuponu")
        JobTestLogin.await("the coupon's bet (İstanbul, race 4)") {
            activity.supportFragmentManager.fragments.any { it is CouponDetailFragment && it.view?.let { v -> texts(v).any { t -> t.startsWith("İstanbul 4") } } == true }
        }
        // The coupon's pick: runner 2 of the race, by its number and name.
        val detail = activity.supportFragmentManager.fragments.first { it is CouponDetailFragment }.requireView()
        val runner = RaceData.get().horse(2101, 4, 2).get("name").asString
        JobTestLogin.await("runner 2 and its name") { texts(detail).containsAll(listOf("2", runner)) }
        // Renaming: the name dialog from the detail's options, a new name typed and confirmed.
        val dialog = nameDialog(activity)
        JobTestLogin.field(dialog.requireView(), activity.getString(R.string.coupon_name))!!.setText("Pazar kuponu")
        JobTestLogin.tap(textView(dialog.requireView(), activity.getString(R.string.kaydet))!!)
        JobTestLogin.await("the new name on the server") { coupon.name == "Pazar kuponu" }
        // The saved name closes the dialog.
        JobTestLogin.await("the name dialog closed") { !dialog.isAdded }
    }

    @Test
    fun aNameShorterThanThreeLettersIsRefusedOnTheDialog() {
        logIn()
        playedCoupon("Kısa ad kuponu")
        val activity = mainScreenOnTab(4)
        assertTrue(shows(activity, "Kısa ad kuponu"))
        tapRow(activity, "Kısa ad kuponu")
        val dialog = nameDialog(activity)
        JobTestLogin.field(dialog.requireView(), activity.getString(R.string.coupon_name))!!.setText(" ab ")
        JobTestLogin.tap(textView(dialog.requireView(), activity.getString(R.string.kaydet))!!)
        shadowOf(Looper.getMainLooper()).idle()
        // The trimmed name has two letters: the field shows the error and the dialog stays open.
        assertTrue(dialog.requireView().findViewById<TextInputLayout>(R.id.view_text_input_layout).error != null)
        assertTrue(dialog.isResumed)
    }

    @Test
    fun theResultsTabShowsTheWinnerAndThePhotoFinish() {
        val activity = mainScreenOnTab(3)
        // Today's results show only from three hours before today's first race (the app's rule); the day before
        // (İzmir, at Şirinyer) has run all its races at any hour. Once today's meetings show, the member steps back a day.
        await { activity.findViewById<View>(R.id.passDate)?.isShown == true }
        assertTrue(shows(activity, "Veliefendi"))
        JobTestLogin.tap(activity.findViewById(R.id.passDate))
        assertTrue(texts(activity.window.decorView).toString(), shows(activity, "Şirinyer") && shows(activity, "Ateş Topu"))
        // The winner's row opens its race; the race's camera opens its photo finish.
        tapRow(activity, "Ateş Topu")
        val camera = activity.findViewById<View>(R.id.ivPhotoFinish)
        await { camera.isShown }
        assertTrue(camera.isShown)
        JobTestLogin.tap(camera)
        JobTestLogin.await("the photo finish") { activity.supportFragmentManager.fragments.any { it is PhotoFinishDialogFragment && it.isResumed } }
        // Its picture is the one the stub serves at the address the race's result names (a 320x180 placeholder).
        val photo = activity.supportFragmentManager.fragments.first { it is PhotoFinishDialogFragment }.requireView().findViewById<ImageView>(R.id.photoFinishIv)
        assertTrue(photo.isShown)
        JobTestLogin.await("the photo finish's picture") { (photo.drawable as? BitmapDrawable)?.bitmap?.run { width == 320 && height == 180 } == true }
    }

    @Test
    fun theEditorsShowTheirPreparedCoupons() {
        val activity = mainScreen()
        JobTestLogin.tap(activity.findViewById<View>(R.id.hrHomeEditorCoupons).also { assertTrue(it.isShown) })
        assertTrue(texts(activity.window.decorView).toString(), shows(activity, "Derya Tuna"))
        // The hippodrome tabs are titled with the day's programmes.
        assertTrue(texts(activity.window.decorView).toString(), texts(activity.window.decorView).containsAll(listOf("İstanbul", "Ankara")))
    }

    @Test
    fun theSharedCouponsListTheDaysSharedCoupons() {
        val activity = mainScreen()
        // The highlight tutorial the main screen shows on its first start is closed first.
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.let { textView(it.window!!.decorView, "Close")?.let(JobTestLogin::tap) }
        JobTestLogin.tap(activity.findViewById<View>(R.id.hrHomeBrasaTra).also { assertTrue(it.isShown) })
        assertTrue(texts(activity.window.decorView).toString(), shows(activity, "Derya Tuna"))
    }

    @Test
    fun theSharedCouponsFilterSheetListsOnlyThePickedRacesCoupons() {
        logIn()
        shareARace5Coupon()
        val activity = mainScreen()
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.let { textView(it.window!!.decorView, "Close")?.let(JobTestLogin::tap) }
        JobTestLogin.tap(activity.findViewById<View>(R.id.hrHomeBrasaTra).also { assertTrue(it.isShown) })
        assertTrue(shows(activity, "Derya Tuna"))
        JobTestLogin.tap(activity.findViewById<View>(R.id.sharedCouponsFilter).also { assertTrue(it.isShown) })
        shadowOf(Looper.getMainLooper()).idle()
        // The filter sheet, among the shown dialogs: the main screen's contact check sheet may open after it.
        val sheet = org.robolectric.shadows.ShadowDialog.getShownDialogs().last { textView(it.window!!.decorView, "Temizle") != null }
        assertTrue(textView(sheet.window!!.decorView, "Temizle")!!.isShown)
        // The race segments stand side by side in one row; the member picks the 5th race.
        JobTestLogin.tap(textView(sheet.window!!.decorView, "5. Koşu")!!)
        JobTestLogin.tap(textView(sheet.window!!.decorView, "Uygula")!!)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!sheet.isShowing)
        // The server's coupons of that race: the member's (its creator shows as Üye), not the editor's on the 1st race.
        val onlyRace5 = { texts(activity.window.decorView).let { t -> "Üye" in t && t.none { "Derya Tuna" in it } } }
        JobTestLogin.waited(onlyRace5, 10_000)
        assertTrue(texts(activity.window.decorView).toString(), onlyRace5())
    }

    /** Another member's Ganyan coupon on İstanbul's 5th race (still to run), shared with all members today. */
    private fun shareARace5Coupon() {
        Coupon().apply {
            id = state.couponIds.incrementAndGet().toString()
            memberId = JobTestLogin.newMember(100.0).id
            programId = 2101
            raceNo = 5
            betType = 1
            betTypeText = "Ganyan"
            legs = mutableListOf(mutableListOf("2", "5"))
            amount = 20.0
            shared = true
            totalShares = 10
            soldShares = 2
            sharedPublicDay = RaceData.today()
            createdEpoch = Instant.now().epochSecond
            state.coupons[id] = this
        }
    }

    /** The member (the contract signed or not) taps "play" on another member's coupon in the shared coupons list. */
    private fun playASharedCoupon(signed: Boolean): BridaTorActivity {
        logIn()
        if (signed) state.sharedContractSigned.add(member.id)
        shareARace5Coupon()
        val activity = mainScreen()
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.let { textView(it.window!!.decorView, "Close")?.let(JobTestLogin::tap) }
        JobTestLogin.tap(activity.findViewById<View>(R.id.hrHomeBrasaTra).also { assertTrue(it.isShown) })
        assertTrue(shows(activity, "Derya Tuna"))
        // The member's coupon runs last (race 5): the list is scrolled down to it.
        val list = activity.findViewById<RecyclerView>(R.id.sharedCouponsList)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        shadowOf(Looper.getMainLooper()).idle()
        JobTestLogin.tap(activity.window.decorView.findViewsWithId(R.id.btn_play_now).first { it.isShown })
        return activity
    }

    @Test
    fun playingASharedCouponAsksForTheContract() {
        val activity = playASharedCoupon(signed = false)
        JobTestLogin.await("the shared coupon contract") { contract(activity)?.isResumed == true }
        val sheet = contract(activity)!!.requireView()
        sheet.findViewById<CompoundButton>(R.id.cb_complete).isChecked = true
        JobTestLogin.tap(textView(sheet, activity.getString(R.string.confirm))!!)
        JobTestLogin.await("the signed contract on the server") { member.id in state.sharedContractSigned }
        JobTestLogin.await("the bulletin") { activity.findViewById<TabLayout>(R.id.hr_tabs).selectedTabPosition == 2 }
        // The bulletin was set to the coupon's programme, bet type and race, with the coupon's picks.
        activity.repo.selections.run { assertEquals(listOf(2101, 1, 5), listOf(talmetraId, betTypeId, raceId)) }
        assertEquals(listOf(2, 5), activity.repo.selectedHorses.map { it.number })
    }

    @Test
    fun theContractSheetStillSignsTheContractAfterARotation() {
        val activity = playASharedCoupon(signed = false)
        JobTestLogin.await("the shared coupon contract") { contract(activity)?.isResumed == true }
        val rotated = rotated(activity)
        // The screen shows the contract again; the sheet that the system restored, which lost the contract and its
        // callback, has closed.
        JobTestLogin.await("the contract again") { contracts(rotated).any { it.isResumed && it.requireView().findViewById<TextView>(R.id.tvDescription).text.isNotEmpty() } }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, contracts(rotated).size)
        val sheet = contract(rotated)!!.requireView()
        sheet.findViewById<CompoundButton>(R.id.cb_complete).isChecked = true
        JobTestLogin.tap(textView(sheet, activity.getString(R.string.confirm))!!)
        JobTestLogin.await("the signed contract on the server and the bulletin") {
            member.id in state.sharedContractSigned && rotated.findViewById<TabLayout>(R.id.hr_tabs).selectedTabPosition == 2
        }
    }

    @Test
    fun aCouponsCombinationsSheetStaysOpenThroughARotation() {
        logIn()
        playedCoupon("Sıralı kupon").apply { betType = 50; betTypeText = "Sıralı İkili Virgüllü"; legs = mutableListOf(mutableListOf("2", "5", "7")) }
        val activity = mainScreenOnTab(4)
        tapRow(activity, "Sıralı kupon")
        val title = activity.getString(R.string.hr_my_coupon_detail_combination_title)
        JobTestLogin.await("the coupon's combinations row") { textView(activity.window.decorView, title) != null }
        tapRow(activity, title)
        val pairs = listOf("2, 5", "2, 7", "5, 7")
        JobTestLogin.await("the runners' pairs") { combinations(activity)?.view?.let { texts(it).containsAll(pairs) } == true }
        val rotated = rotated(activity)
        JobTestLogin.await("the runners' pairs again") { combinations(rotated)?.view?.let { texts(it).containsAll(pairs) } == true }
    }

    private fun combinations(activity: BridaTorActivity): CouponSelectionSheet? = sheets<CouponSelectionSheet>(activity).firstOrNull()

    @Test
    fun aMemberWhoSignedTheContractPlaysWithoutIt() {
        val activity = playASharedCoupon(signed = true)
        JobTestLogin.await("the bulletin") { activity.findViewById<TabLayout>(R.id.hr_tabs).selectedTabPosition == 2 }
        assertEquals(null, contract(activity))
    }

    @Test
    fun aReservedMultipleCouponIsCancelledThroughTheDialog() {
        logIn()
        // Three copies of one reservation (a multiple coupon), their stakes taken from the balance.
        val reference = "res-" + state.couponIds.incrementAndGet()
        repeat(3) { playedCoupon("Çoklu rezerve").apply { kind = Coupon.Kind.RESERVED; referenceId = reference } }
        member.balance -= 30.0
        val activity = mainScreenOnTab(4)
        assertTrue(shows(activity, activity.getString(R.string.hr_my_coupons_tab_reserved)))
        // The reserved coupons' tab (the fourth) of my coupons' tab strip.
        var strip: View = textView(activity.window.decorView, activity.getString(R.string.hr_my_coupons_tab_reserved))!!
        while (strip !is TabLayout) strip = strip.parent as View
        JobTestLogin.tap(strip.getTabAt(3)!!.view)
        assertTrue(shows(activity, "Çoklu rezerve"))
        // The tab's help on reserved coupons shows its word.
        assertTrue(shows(activity, activity.getString(R.string.hr_reserve_info_click)))
        tapRow(activity, "Çoklu rezerve")
        // The detail's cancel message: its link opens the cancel of the multiple coupon.
        val cancelText = activity.getString(R.string.hr_cancellable_information_message_after_shares_are_completed)
        assertTrue(texts(activity.window.decorView).toString(), shows(activity, cancelText))
        val message = textView(activity.window.decorView, cancelText)!!
        (message.text as android.text.Spanned).getSpans(0, message.text.length, android.text.style.ClickableSpan::class.java).single().onClick(message)
        shadowOf(Looper.getMainLooper()).idle()
        val detail = activity.supportFragmentManager.fragments.first { it is CouponDetailFragment }
        val dialog = detail.childFragmentManager.fragments.single { it is CancelMultipleCouponDialog } as CancelMultipleCouponDialog
        await { dialog.isResumed }
        JobTestLogin.tap(textView(dialog.requireView(), activity.getString(R.string.confirm))!!)
        // One coupon of the three is cancelled on the server and its stake is back.
        JobTestLogin.await("the cancelled coupon on the server") { state.cancelledCoupons[reference] != null }
        assertEquals(2, state.coupons.values.count { it.referenceId == reference })
        assertEquals(1, state.cancelledCoupons[reference])
        assertEquals(500.0 - 20.0, member.balance, 0.001)
    }

    /** Taps the list row that shows the text, on the text. */
    private fun tapRow(activity: BridaTorActivity, text: String) {
        JobTestLogin.tap(textView(activity.window.decorView, text)!!)
    }

    /** The coupon name dialog, opened on the shown coupon detail by its options control and the popup's "name coupon", and resumed. */
    private fun nameDialog(activity: BridaTorActivity): CouponNameDialogFragment {
        JobTestLogin.await("the coupon's detail") {
            activity.supportFragmentManager.fragments.any { it is CouponDetailFragment && it.view?.let { v -> texts(v).any { t -> t.startsWith("İstanbul 4") } } == true }
        }
        val detail = activity.supportFragmentManager.fragments.first { it is CouponDetailFragment }
        val options = detail.requireView().findViewById<View>(R.id.couponOptions)
        assertTrue(options.isShown)
        JobTestLogin.tap(options)
        shadowOf(Looper.getMainLooper()).idle()
        JobTestLogin.tap(textView(activity.window.decorView, activity.getString(R.string.name_coupon))!!)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = detail.childFragmentManager.fragments.single { it is CouponNameDialogFragment } as CouponNameDialogFragment
        await { dialog.isResumed }
        return dialog
    }

    /** The screen's fragments of this kind, whether the activity or one of its pages holds them. */
    private inline fun <reified T> sheets(activity: BridaTorActivity): List<T> =
        app.melbebex.SocialFeedJobTest.fragments(activity.supportFragmentManager).filterIsInstance<T>()

    private fun contracts(activity: BridaTorActivity): List<CouponContractBottomSheetDialog> = sheets(activity)

    private fun contract(activity: BridaTorActivity): CouponContractBottomSheetDialog? = contracts(activity).firstOrNull()

    private fun View.findViewsWithId(id: Int, out: MutableList<View> = mutableListOf()): List<View> {
        if (this.id == id) out.add(this)
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).findViewsWithId(id, out)
        return out
    }
}
