package app.melbebex

import app.melbebex.model.BetMode
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.teldadex.base.JobTestLogin
import com.teldadex.bridator.BridaTorActivity
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.Member
import stubs.server.RaceData
import stubs.server.Social
import stubs.server.StubServer

/**
 * The social feed's jobs from the app's start: the member signs in through the app's login, the
 * main screen (BridaTorActivity) opens and its social tab shows MelbeBexMainFragment and the
 * screens of its nav graph, all against stubs/server.
 */
@RunWith(RobolectricTestRunner::class)
class SocialFeedJobTest {

    companion object {
        private lateinit var stub: StubServer
        private val ids = AtomicInteger(880_000 + (Math.random() * 50_000).toInt())

        @BeforeClass
        @JvmStatic
        fun startServer() {
            stub = StubServer.ensureStarted()
        }

        /** The main screen from the app's start (the splash) with its shown social tab tapped, as the user taps it. */
        fun socialTab(): BridaTorActivity {
            val activity = com.teldadex.tv.RacingTvJobsTest.mainScreen()
            val social = activity.binding.tabLayout.getTabAt(1)!!.view
            assertTrue(social.isShown)
            JobTestLogin.tap(social)
            shadowOf(Looper.getMainLooper()).idle()
            // The member closes the tutorials that show with the back key: the home tab's withdraw tutorial, the social tab's on a first visit.
            fragments(activity.supportFragmentManager).filterIsInstance<androidx.fragment.app.DialogFragment>().filter { "Tutorial" in it.javaClass.simpleName }
                .forEach { it.dialog?.onBackPressed() }
            shadowOf(Looper.getMainLooper()).idle()
            return activity
        }

        fun fragments(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
            fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
    }

    private val app = RuntimeEnvironment.getApplication()

    private fun member(name: String): Member {
        val m = Member()
        m.id = ids.incrementAndGet()
        m.name = name
        m.surname = "Test"
        m.password = "Gizli123"
        m.tcNo = "1${m.id}0001"
        m.email = "uye${m.id}@ornek.com"
        stub.state.members[m.id] = m
        return m
    }

    /** A coupon the member shared (the bulletin and coupon screens play and share them; here the test makes it). */
    private fun sharedCoupon(owner: Member, privacyLevel: Int = 1): Social.Post {
        val p = Social.Post()
        p.feedId = UUID.randomUUID().toString()
        p.ownerId = owner.id
        p.tjkCouponId = "test-${ids.incrementAndGet()}"
        p.privacyLevel = privacyLevel
        p.created = System.currentTimeMillis() / 1000
        p.tick = stub.state.social.ticks.incrementAndGet()
        // On the first of today's race days, the one the feed's hippodrome filter starts on.
        val program = RaceData.get().programsOn(RaceData.today())[0]
        p.programId = program.get("id").asInt
        p.talmetraCode = program.get("code").asString
        p.talmetraName = program.get("name").asString
        p.raceNo = 3
        p.betType = 1
        p.betTypeText = "GANYAN"
        p.legs = mutableListOf(mutableListOf("4"))
        p.amount = 20.0
        stub.state.social.posts[p.feedId] = p
        return p
    }

    /** A new member logged in on the app's login screen, under this name. */
    private fun signIn(name: String): Member = JobTestLogin.logIn(0.0).also { it.name = name }

    private lateinit var main: org.robolectric.android.controller.ActivityController<BridaTorActivity>

    private fun openSocialTab(): BridaTorActivity = socialTab().also {
        main = org.robolectric.util.ReflectionHelpers.getField(shadowOf(it), "controller") // (the sort test moves it)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(50)
        }
        assertTrue("timed out waiting for $what", condition())
    }

    private fun shown(activity: BridaTorActivity) = texts(activity.window.decorView)

    @Test
    fun theFeedShowsAMembersSharedCouponInAllShares() {
        val owner = member("Ayse")
        sharedCoupon(owner)
        signIn("Mehmet")

        val activity = openSocialTab()

        await("the owner's share in all shares") { listed(activity).any { it.contains("Ayse T.") } }
        assertTrue(shown(activity).toString(), app.getString(com.teldadex.R.string.yenile) !in shown(activity))
    }

    @Test
    fun sortingAllSharesByPlayCountPutsTheMostPlayedFirst() {
        val played = sharedCoupon(member("Oynanan"))
        repeat(5) { played.players.add(-it - 1) }
        sharedCoupon(member("Yeniyeni"))
        signIn("Siralayan")
        val activity = openSocialTab()
        await("both shares, newest first") { listed(activity).let { it.indexOf("Yeniyeni T.") in 0 until it.indexOf("Oynanan T.") } }

        val sortControl = activity.findViewById<android.widget.ImageButton>(com.teldadex.R.id.ivSort)
        assertTrue("the sort control shows its picture", sortControl.isShown && sortControl.drawable != null)
        JobTestLogin.tap(sortControl)
        onScreenOver(activity, com.quararo.melbebex.presentation.ui.main.allSharings.AllSharesSortActivity::class.java) { sort ->
            JobTestLogin.tap(sort.findViewById(com.teldadex.R.id.rbPlayedCount))
            tapText(sort, app.getString(com.teldadex.R.string.bet_buddy_sort_apply))
        }

        await("the most played share first") { listed(activity).let { it.indexOf("Oynanan T.") in 0 until it.indexOf("Yeniyeni T.") } }
    }

    @Test
    fun filteringAllSharesByFixedOddsListsOnlyTheFixedOddsShares() {
        sharedCoupon(member("Musterek"))
        sharedCoupon(member("Sabitci")).couponType = 4
        signIn("Suzen")
        val activity = openSocialTab()
        await("both shares") { listed(activity).containsAll(listOf("Musterek T.", "Sabitci T.")) }

        JobTestLogin.tap(activity.findViewById(com.teldadex.R.id.btnFilter))
        onScreenOver(activity, com.quararo.melbebex.presentation.ui.main.allSharings.AllSharesFilterActivity::class.java) { filter ->
            tapText(filter, BetMode.FOB.title)
            tapText(filter, app.getString(com.teldadex.R.string.bet_buddy_filter_apply_filter))
        }

        val onlyFixedOdds = { listed(activity).let { "Sabitci T." in it && "Musterek T." !in it } }
        JobTestLogin.waited(onlyFixedOdds, 10_000)
        assertTrue(listed(activity).toString(), onlyFixedOdds())
    }

    @Test
    fun closingMyShareToCommentsFromItsSettings() {
        val post = sharedCoupon(signIn("Ayarci"))
        val activity = openSocialTab()
        await("my share in all shares") { listed(activity).any { it.contains("Ayarci Y.") } }
        // The settings control of my share: only an owner's share shows it.
        val settings = rowOf(activity) { it.id == com.teldadex.R.id.btnSettings && it.isShown } as android.widget.ImageButton
        assertTrue("the settings control shows its picture", settings.isShown && settings.drawable != null)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        JobTestLogin.tap(settings)
        idle()
        // The settings sheet, among the shown dialogs: the main screen's contact check sheet may open after it.
        val close = org.robolectric.shadows.ShadowDialog.getShownDialogs().mapNotNull { it.window!!.decorView.findViewById<TextView>(com.teldadex.R.id.tvSettingsCloseToComment) }.last()
        assertTrue(close.isShown && close.text.toString() == app.getString(com.teldadex.R.string.bet_buddy_settings_close_to_comment))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        JobTestLogin.tap(close)

        await("my share closed to comments on the server") { post.commentPrivacy == 0 }
    }

    @Test
    fun searchFindsAMemberByName() {
        member("Nurhayat")
        signIn("Arayan")
        val activity = openSocialTab()

        JobTestLogin.tap(activity.findViewById(com.teldadex.R.id.ivSearch))
        idle()
        field(activity, app.getString(com.teldadex.R.string.txt_search_member_name)).setText("Nurhayat")
        // Giving up on the search shows its word.
        assertTrue(texts(activity.window.decorView).contains(app.getString(com.teldadex.R.string.vazgec)))

        await("the member in the search results") { listed(activity).any { it.contains("Nurhayat T.") } }
    }

    @Test
    fun buddiesRankAMemberWhoseShareWasLiked() {
        val owner = member("Zehra")
        val post = sharedCoupon(owner)
        repeat(50) { post.likes.add(-it - 1) }
        signIn("Bakan")
        val activity = openSocialTab()

        JobTestLogin.tap(activity.findViewById(com.teldadex.R.id.btnMelbeBexBuddies))

        await("the liked member in the buddies ranking") { listed(activity).any { it.contains("Zehra T.") } }
    }

    /** Opens the write-comment screen of a share in the social tab's graph, as the comments screen does. */
    private fun writeComment(activity: BridaTorActivity, feedId: String, text: String) {
        androidx.navigation.Navigation.findNavController(activity, com.teldadex.R.id.nav_host_fragment_melbebex)
            .navigate(com.teldadex.R.id.melbeBexWriteCommentFragment, androidx.core.os.bundleOf("feedId" to feedId))
        idle()
        field(activity, app.getString(com.teldadex.R.string.melbebex_add_comment)).setText(text)
        JobTestLogin.tap(activity.findViewById(com.teldadex.R.id.tv_send))
    }

    @Test
    fun aWrittenCommentLandsOnTheShare() {
        val post = sharedCoupon(member("Kemal"))
        val me = signIn("Yorumcu")
        val activity = openSocialTab()

        writeComment(activity, post.feedId, "Bol şans")

        // On the server's answer the write screen closes, back to the feed with the share.
        await("the comment on the server and the feed again") {
            post.comments.any { it.memberId == me.id && it.text == "Bol şans" } &&
                destination(activity) != com.teldadex.R.id.melbeBexWriteCommentFragment && listed(activity).any { it.contains("Kemal T.") }
        }
    }

    @Test
    fun anEmptyCommentIsNotSent() {
        val post = sharedCoupon(member("Sevgi"))
        signIn("Bosyorum")
        val activity = openSocialTab()

        writeComment(activity, post.feedId, "")
        idle()

        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(dialog.findViewById<TextView>(android.R.id.message).text == app.getString(com.teldadex.R.string.error_comment_empty))
        assertTrue(post.comments.isEmpty())
    }

    private fun destination(activity: BridaTorActivity) =
        androidx.navigation.Navigation.findNavController(activity, com.teldadex.R.id.nav_host_fragment_melbebex).currentDestination?.id

    @Test
    fun aMemberQueuedForDeletionStaysFromThePendingDeleteScreen() {
        val me = signIn("Gidecek")
        stub.state.social.deletionQueue[me.id] = System.currentTimeMillis() / 1000 + 5 * 86_400
        val activity = openSocialTab()
        await("the pending-delete screen") { destination(activity) == com.teldadex.R.id.melbeBexPendingDeleteFragment }
        // The member reads the screen first: the feed's loads still in flight when it opened are answered, still with the
        // queue's status, which opens this screen (a tap within milliseconds lets such a late answer open it again).
        repeat(30) { idle(); Thread.sleep(50) }

        tapText(activity, app.getString(com.teldadex.R.string.stay_melbebex))

        await("the member out of the deletion queue and back on the feed") {
            !stub.state.social.deletionQueue.containsKey(me.id) && destination(activity) == com.teldadex.R.id.melbeBexHomeFragment
        }
    }

    @Test
    fun theFeedShowsTheMaintenanceScreenWhileTheServerIsInMaintenance() {
        signIn("Bakimda")
        stub.state.social.maintenance = true
        try {
            val activity = openSocialTab()
            await("the maintenance screen") { destination(activity) == com.teldadex.R.id.melbeBexMaintenanceFragment }
        } finally {
            stub.state.social.maintenance = false
        }
    }

    /** What the profile's tab (its coupons or followings) lists. */
    private fun profileTab(activity: BridaTorActivity) =
        activity.findViewById<View?>(com.teldadex.R.id.fragmentContainer)?.let { listed(activity, it) }.orEmpty()

    @Test
    fun myProfileShowsTheMembersOwnShareAndFollowings() {
        val followed = member("Takipli")
        val me = signIn("Profilim")
        sharedCoupon(me)
        stub.state.social.followingsOf(me.id).add(followed.id)
        val activity = openSocialTab()

        JobTestLogin.tap(activity.findViewById(com.teldadex.R.id.ivAvatar))
        await("my share in my profile's coupons") {
            destination(activity) == com.teldadex.R.id.melbeBexMyProfileFragment &&
                profileTab(activity).any { it.contains("Profilim Y.") }
        }
        JobTestLogin.tap(activity.findViewById(com.teldadex.R.id.llFollowingCountLayout))
        await("the followed member in my followings") {
            profileTab(activity).any { it.contains("Takipli T.") }
        }
    }

    @Test
    fun myFollowingListsTheSharesOfTheMembersIFollow() {
        val followed = member("Izledigim")
        sharedCoupon(followed)
        val me = signIn("Takipci")
        stub.state.social.followingsOf(me.id).add(followed.id)
        val activity = openSocialTab()

        tapText(activity, app.getString(com.teldadex.R.string.my_following))
        val page = { fragments(activity.supportFragmentManager).firstOrNull { it.javaClass.simpleName == "ExtendedFollowingsFragment" }?.view }
        await("the followed member's share on my following page") { page()?.let { listed(activity, it) }.orEmpty().contains("Izledigim T.") }
    }

    /**
     * The screen the main screen just started for a result, opened and used by [use] until it finishes; it covered the main
     * screen, so its result arrives as the main screen returns.
     */
    private fun <T : android.app.Activity> onScreenOver(activity: BridaTorActivity, type: Class<T>, use: (T) -> Unit) {
        val started = shadowOf(activity).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(type, started.intent).setup().get()
        use(screen)
        assertTrue(screen.isFinishing)
        main.pause().stop().restart().start()
        shadowOf(activity).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        main.resume()
    }

    /** Taps the shown view with this text (or the clickable view around it), a moment after the last step. */
    private fun tapText(activity: android.app.Activity, text: String) {
        fun find(v: View): View? = if (!v.isShown) null else if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val v = find(activity.window.decorView) ?: throw AssertionError("no $text shows")
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        JobTestLogin.tap(v)
        idle()
    }

    /** The social tab's graph host, which holds its shown screen. */
    private fun screen(activity: BridaTorActivity): View? = activity.findViewById(com.teldadex.R.id.nav_host_fragment_melbebex)

    private val follow = app.getString(com.teldadex.R.string.bet_buddy_follow)
    private val unfollow = app.getString(com.teldadex.R.string.bet_buddy_unfollow)

    /** The shown screen shows [word] (a button's text). */
    private fun shows(activity: BridaTorActivity, word: String) = screen(activity)?.let { texts(it).contains(word) } == true

    /** Taps the share row showing [text] (its clickable part), as the user scrolls to it and taps the member's name. */
    private fun tapRowOf(activity: BridaTorActivity, text: String) = JobTestLogin.tap(rowOf(activity) { it is TextView && it.text.toString() == text })

    /** The view in the screen's lists that [matches], scrolled to as the user scrolls. */
    private fun rowOf(activity: BridaTorActivity, matches: (View) -> Boolean): View {
        fun find(v: View): View? = if (matches(v)) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        fun lists(v: View): List<androidx.recyclerview.widget.RecyclerView> = (if (v is androidx.recyclerview.widget.RecyclerView && v.isShown) listOf(v) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } }.orEmpty())
        for (rv in lists(activity.window.decorView)) for (i in 0 until (rv.adapter?.itemCount ?: 0)) {
            rv.scrollToPosition(i)
            rv.measure(View.MeasureSpec.makeMeasureSpec(rv.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(rv.height, View.MeasureSpec.EXACTLY))
            rv.layout(rv.left, rv.top, rv.right, rv.bottom)
            return find(rv) ?: continue
        }
        throw AssertionError("no row shows it")
    }

    /** A member (whom the owner follows, if [followsMe]; who follows the owner, if [iFollow]) signs in and taps the owner's share in all shares, which opens the owner's profile. */
    private fun openProfileFromTheirShare(owner: Member, myName: String, followsMe: Boolean = false, iFollow: Boolean = false): Pair<Member, BridaTorActivity> {
        sharedCoupon(owner)
        val me = signIn(myName)
        if (followsMe) stub.state.social.followingsOf(owner.id).add(me.id)
        if (iFollow) stub.state.social.followingsOf(me.id).add(owner.id)
        val activity = openSocialTab()
        val name = "${owner.name} T."
        await("the member's share in all shares") { listed(activity).any { it == name } }
        tapRowOf(activity, name)
        return me to activity
    }

    /** The profile's follower count shows [n]. */
    private fun showsFollowers(activity: BridaTorActivity, n: Int) =
        shown(activity).contains(app.getString(com.teldadex.R.string.melbebex_profile_follower_count, n.toString()))

    @Test
    fun playingAShareFromItsOwnersProfileOpensItsBulletinOnce() {
        val (_, activity) = openProfileFromTheirShare(member("Oynatan"), "Oynayan", iFollow = true)
        val playNow = app.getString(com.teldadex.R.string.melbebex_play_now)
        await("the member's share in their profile") { screen(activity)?.findViewById<View>(com.teldadex.R.id.rvCoupons)?.let { listed(activity, it).contains("Oynatan T.") } == true }
        val play = rowOf(activity) { it.id == com.teldadex.R.id.flStatus && it.isShown }
        assertTrue(texts(play).toString(), texts(play).contains(playNow))
        shadowOf(app).clearNextStartedActivities()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        JobTestLogin.tap(play)
        var bulletins = 0
        val opened = { bulletins += generateSequence { shadowOf(app).nextStartedActivity }.count { it.action == "VIEW_INTERNAL" }; bulletins }
        await("the share's bulletin") { opened() > 0 }
        // The screen turns: the profile's view is made again, and neither the bulletin nor the delete warning opens again.
        activity.recreate()
        idle()
        assertTrue(opened() == 1 &&
            org.robolectric.shadows.ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<View>(com.teldadex.R.id.hrWarningOkButton) != null })
    }

    @Test
    fun followingAMemberFromTheirProfileAndUnfollowing() {
        val owner = member("Izlenen")
        val (me, activity) = openProfileFromTheirShare(owner, "Izleyen", followsMe = true)
        // He follows me, I don't follow him: his profile offers Follow.
        await("the member's share in their profile, and Follow") {
            screen(activity)?.findViewById<View>(com.teldadex.R.id.rvCoupons)?.let { listed(activity, it).contains("Izlenen T.") } == true &&
                shows(activity, follow) && showsFollowers(activity, 0)
        }
        tapText(activity, follow)
        await("the follow on the server") { stub.state.social.followingsOf(me.id).contains(owner.id) }
        await("the unfollow button") { shows(activity, unfollow) }
        // The switch and the follow answer in the profile's one state (a later answer replaces an unshown one): the switch is tapped once the follow shows, as a user would.
        JobTestLogin.tap(screen(activity)!!.findViewById(com.teldadex.R.id.tbNotificationSwitch))
        await("the share notification on the server") { stub.state.social.profiles[owner.id]?.couponSubscribers?.containsKey(me.id) == true }

        tapText(activity, unfollow)
        await("the follow removed on the server") { !stub.state.social.followingsOf(me.id).contains(owner.id) }
    }

    @Test
    fun unfollowingAMemberTakesMeOffTheFollowerCountOnTheirPublicShare() {
        val owner = member("Birakilan")
        val (me, activity) = openProfileFromTheirShare(owner, "Birakan", iFollow = true)
        val coupons = { screen(activity)?.findViewById<View>(com.teldadex.R.id.rvCoupons)?.let { listed(activity, it) }.orEmpty() }
        await("the member's share with me as its one follower, and Unfollow") {
            coupons().containsAll(listOf("Birakilan T.", app.getString(com.teldadex.R.string.follower_count, "1"))) && shows(activity, unfollow)
        }

        tapText(activity, unfollow)

        await("the follow removed on the server, Follow and no follower") {
            !stub.state.social.followingsOf(me.id).contains(owner.id) && shows(activity, follow) && showsFollowers(activity, 0)
        }
        // The share's row counts no follower either (a zero count hides).
        assertTrue(coupons().toString(), coupons().contains("Birakilan T.") && coupons().none { it.startsWith(app.getString(com.teldadex.R.string.follower_count, "")) })
    }

    private val generalError = app.getString(com.teldadex.R.string.general_error_message_process_failed)

    @Test
    fun followingAMemberWhoSharedNothingFromTheSearch() {
        val owner = member("Paylasmayan")
        val me = signIn("Bulan")
        val activity = openSocialTab()
        assertTrue(activity.findViewById<View>(com.teldadex.R.id.ivSearch).isShown)
        JobTestLogin.tap(activity.findViewById(com.teldadex.R.id.ivSearch))
        idle()
        field(activity, app.getString(com.teldadex.R.string.txt_search_member_name)).setText("Paylasmayan")
        await("the member in the search results") { listed(activity).contains("Paylasmayan T.") }
        tapRowOf(activity, "Paylasmayan T.")
        // His profile's coupon list is loaded and empty (its list hidden), with no error.
        await("the member's profile") {
            screen(activity)?.findViewById<View>(com.teldadex.R.id.rvCoupons)?.isShown == false && screen(activity)!!.findViewById<View>(com.teldadex.R.id.tvNoData).isShown &&
                shows(activity, follow) && showsFollowers(activity, 0)
        }

        tapText(activity, follow)
        await("the follow on the server, Unfollow and one follower") {
            stub.state.social.followingsOf(me.id).contains(owner.id) &&
                shows(activity, unfollow) && showsFollowers(activity, 1)
        }
        tapText(activity, unfollow)
        await("the follow removed on the server, Follow and no follower") {
            !stub.state.social.followingsOf(me.id).contains(owner.id) &&
                shows(activity, follow) && showsFollowers(activity, 0)
        }
        assertTrue(org.robolectric.shadows.ShadowDialog.getShownDialogs().none { it.isShowing && texts(it.window!!.decorView).contains(generalError) })
    }

    @Test
    fun aFollowTheServerRefusesShowsItsMessageAndKeepsTheFollowButton() {
        val owner = member("Silinen")
        val (me, activity) = openProfileFromTheirShare(owner, "Takipeden")
        await("the member's profile and share") {
            listed(activity, screen(activity)?.findViewById(com.teldadex.R.id.rvCoupons) ?: return@await false).contains("Silinen T.")
        }

        // The member leaves before the tap: the server answers the follow with "member not found".
        stub.state.members.remove(owner.id)
        tapText(activity, follow)

        // (The loading dialog shows first, while the follow is on its way.)
        await("the server's message") {
            org.robolectric.shadows.ShadowDialog.getLatestDialog()?.let { it.isShowing && texts(it.window!!.decorView).any { t -> t.contains("Üye bulunamadı") } } == true
        }
        assertTrue(shows(activity, follow))
        assertTrue(stub.state.social.followingsOf(me.id).isEmpty())
    }
}

/** The shown input field whose hint reads [hint], as the user finds it. */
internal fun field(activity: android.app.Activity, hint: String): android.widget.EditText =
    com.teldadex.base.JobTestLogin.field(activity.window.decorView, hint) ?: throw AssertionError("no field shows the hint $hint")

internal fun texts(view: View, out: MutableList<String> = ArrayList()): List<String> {
    if (view.visibility != View.VISIBLE) return out
    if (view is TextView && view.text.isNotEmpty()) out.add(view.text.toString())
    if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
    return out
}

/** Every row of the screen's lists, scrolled into view one by one as the user scrolls, then the rest of the screen. */
internal fun listed(activity: BridaTorActivity, root: View = activity.window.decorView): List<String> {
    val out = ArrayList<String>()
    fun walk(v: View) {
        if (v is androidx.recyclerview.widget.RecyclerView && v.isShown) {
            for (i in 0 until (v.adapter?.itemCount ?: 0)) {
                v.scrollToPosition(i)
                v.measure(View.MeasureSpec.makeMeasureSpec(v.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(v.height, View.MeasureSpec.EXACTLY))
                v.layout(v.left, v.top, v.right, v.bottom)
                for (c in 0 until v.childCount) texts(v.getChildAt(c), out)
                for (c in 0 until v.childCount) walk(v.getChildAt(c))
            }
        } else if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(root)
    return out + texts(root)
}
