/*
 * Drives the social feed's screens from the app's start under Robolectric, against the stub
 * server. Each test first puts its data into the shared stub state: members, played coupons,
 * shared posts, comments and likes. It then logs in, opens the social tab, and waits until the UI
 * or the server state shows the outcome. The post helpers copy a coupon's program, race, bet and
 * legs into the post. rowView, tap and dialogShowing find views by the text they show, not by
 * fixed positions. The stub is started once for the class and its state outlives each test, so
 * every item gets a UUID and tests look only for their own members' rows.
 */
package app.melbebex

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.teldadex.R
import com.teldadex.base.JobTestLogin
import com.teldadex.bridator.BridaTorActivity
import com.teldadex.bridator.bulletin.HRBulletinFragment
import com.teldadex.bridator.bulletin.basket.confirmation.BasketConfirmationDialog
import com.teldadex.tv.RacingTvJobsTest
import com.teldadex.ui.taboutside.login.activities.LoginActivity
import com.quararo.melbebex.presentation.ui.share.MelbeBexShareMembersDialogFragment
import java.util.UUID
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
import stubs.server.Social
import stubs.server.StubServer

/**
 * More of the social feed's jobs from the app's start (the comments list, sharing a coupon to
 * members): a member logs in through the app's login, the main screen's social tab opens, against
 * stubs/server.
 */
@RunWith(RobolectricTestRunner::class)
class SocialFeedMoreJobsTest {

    companion object {
        private lateinit var stub: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Tests only add to this server's state and never clear it, so the random ids below
            // keep one test's data apart from another's.
            stub = StubServer.ensureStarted()
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Creates a member through the test login helper and sets the name that the feed's rows are
     * then matched on.
     */
    private fun member(name: String): Member = JobTestLogin.newMember(0.0).also { it.name = name }

    /** A played coupon of the member on the first of today's race days. */
    private fun playedCoupon(owner: Member): Coupon {
        // Takes the first program of today's race days; with no programs today, the index throws
        // before any coupon is made.
        val program = RaceData.get().programsOn(RaceData.today())[0]
        val c = Coupon()
        // A random id keeps this coupon apart from the coupons other tests leave in the shared
        // state.
        c.id = "test-" + UUID.randomUUID()
        c.memberId = owner.id
        c.programId = program.get("id").asInt
        c.raceNo = 3
        c.betType = 1
        c.betTypeText = "GANYAN"
        c.legs = mutableListOf(mutableListOf("4"))
        c.amount = 20.0
        // Seconds since the epoch, the same unit sharedCoupon copies into the post's created time.
        c.createdEpoch = System.currentTimeMillis() / 1000
        // Storing the coupon on the stub is what makes the server know it as this member's coupon.
        stub.state.coupons[c.id] = c
        return c
    }

    /** A coupon the member shared to the feed. */
    private fun sharedCoupon(owner: Member, c: Coupon = playedCoupon(owner)): Social.Post {
        // Looks the program up again by the coupon's programId, so the post's code and name match
        // the coupon even when a coupon from playAndShare is passed in.
        val program = RaceData.get().program(c.programId)
        val p = Social.Post()
        p.feedId = UUID.randomUUID().toString()
        p.ownerId = owner.id
        p.tjkCouponId = c.id
        p.created = c.createdEpoch
        // Each post takes the next value of the shared tick counter, so a post made later gets a
        // higher tick than any made before it.
        p.tick = stub.state.social.ticks.incrementAndGet()
        p.programId = c.programId
        p.talmetraCode = program.get("code").asString
        p.talmetraName = program.get("name").asString
        p.raceNo = c.raceNo
        p.betType = c.betType
        p.betTypeText = c.betTypeText
        p.legs = c.legs
        p.amount = c.amount
        // Keyed by feedId; storing the post here is what lets the social tab's feed load it.
        stub.state.social.posts[p.feedId] = p
        return p
    }

    private fun openSocialTab(): BridaTorActivity = SocialFeedJobTest.socialTab()

    /**
     * Runs the tasks already due on the main looper without moving its clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun await(what: String, condition: () -> Boolean) = JobTestLogin.await(what) { condition() }

    /** The view with this id in the first list row from the one that shows this text on (a share's rows: owner, coupon, buttons). */
    private fun rowView(activity: BridaTorActivity, id: Int, rowText: String): View? {
        // Walks the tree depth first. A shown RecyclerView is scrolled to each adapter position in
        // turn and re-measured and laid out at its own size, so the rows for that position become
        // children. Those children are visited in adapter order, and other view groups are
        // searched child by child.
        fun find(v: View): View? {
            if (v is androidx.recyclerview.widget.RecyclerView && v.isShown) {
                // Holds the first adapter position whose row shows rowText, and Int.MAX_VALUE
                // until one is seen, so no row can match the id before that. Example: the owner's
                // name in position 2 and the comments button in position 3 yields position 3's
                // button.
                var from = Int.MAX_VALUE
                for (i in 0 until (v.adapter?.itemCount ?: 0)) {
                    v.scrollToPosition(i)
                    // The EXACTLY specs keep the list's current width and height, and the explicit
                    // layout makes the list place the rows for the new position before its
                    // children are read.
                    v.measure(View.MeasureSpec.makeMeasureSpec(v.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(v.height, View.MeasureSpec.EXACTLY))
                    v.layout(v.left, v.top, v.right, v.bottom)
                    val shown = (0 until v.childCount).map { v.getChildAt(it) }.sortedBy { v.getChildAdapterPosition(it) }
                    for (row in shown) {
                        if (texts(row).any { it.contains(rowText) }) from = minOf(from, v.getChildAdapterPosition(row))
                        // The first row at or after the text's row that holds the id wins, so a
                        // share split into owner, coupon and button rows still yields its own
                        // button.
                        if (v.getChildAdapterPosition(row) >= from) row.findViewById<View>(id)?.let { return it }
                        // A list nested inside a row is searched on its own, starting its own
                        // count of the row that shows the text.
                        find(row)?.let { return it }
                    }
                }
            } else if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        // Starting at the decor view covers lists in every fragment and dialog of the activity's
        // window.
        return find(activity.window.decorView)
    }

    private fun shows(activity: BridaTorActivity, text: String) = listed(activity).any { it.contains(text) }

    /**
     * The destination the social graph's nav host shows, or null before it has one; tests compare
     * it with fragment ids.
     */
    private fun destination(activity: BridaTorActivity) =
        androidx.navigation.Navigation.findNavController(activity, R.id.nav_host_fragment_melbebex).currentDestination?.id

    @Test
    fun aSharesCommentsListShowsTheServersCommentAndOpensTheWriteScreen() {
        // The share and its comment are put on the stub before login, so the feed gets them on its
        // first load.
        val post = sharedCoupon(member("Cemile"))
        val commenter = member("Yorumlu")
        post.comments.add(Social.Comment().apply {
            commentId = UUID.randomUUID().toString()
            memberId = commenter.id
            text = "Kolay gelsin"
            created = System.currentTimeMillis() / 1000
            tick = stub.state.social.ticks.incrementAndGet()
        })
        JobTestLogin.logIn(0.0)
        val activity = openSocialTab()
        await("the share in all shares") { rowView(activity, R.id.ivSharesComments, "Cemile Y.") != null }

        // Taps the comments icon in the share's own rows, which are found by the owner's name as
        // the feed shows it.
        JobTestLogin.tap(rowView(activity, R.id.ivSharesComments, "Cemile Y.")!!)
        await("the comment in the comments list") {
            destination(activity) == R.id.melbeBexCommentsFragment && shows(activity, "Kolay gelsin")
        }
        // Runs only after the comments screen shows the comment, so the write button exists by
        // then.
        JobTestLogin.tap(activity.findViewById(R.id.btnWriteComment))
        idle()

        assertEquals(R.id.melbeBexWriteCommentFragment, destination(activity))
    }

    /** Taps the shown view whose text starts with [text] (or the clickable view around it), a moment after the last step. */
    private fun tap(root: View, text: String) {
        // Skips any subtree that is not shown and returns the first shown TextView, depth first,
        // whose text starts with the given text.
        fun find(v: View): View? = if (!v.isShown) null else if (v is TextView && v.text.startsWith(text)) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // The failure message lists what the root showed, so a missing label can be told apart
        // from a screen that never came.
        val v = find(root) ?: throw AssertionError("no \"$text\" in ${texts(root)}")
        // Moves the main looper's clock on by one second first, so tasks the previous step posted
        // with a delay of up to a second have run before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        JobTestLogin.tap(v)
        idle()
    }

    /** The shown dialog window that shows this text. */
    private fun dialogShowing(text: String): View? = org.robolectric.shadows.ShadowDialog.getShownDialogs()
        .firstOrNull { it.isShowing && texts(it.window!!.decorView).contains(text) }?.window?.decorView

    /**
     * The member plays a coupon on the bulletin (the first runner of the race it opens on), taps the
     * result's share action and the share sheet's share button (all members is preselected); returns
     * the played coupon. [beforeShare] runs while the sheet shows.
     */
    private fun playAndShare(me: Member, beforeShare: (Coupon) -> Unit = {}): Coupon {
        // The app's start (the splash) loads the server's specs, which offer the share, and opens the main screen.
        val activity = RacingTvJobsTest.mainScreen()
        // The views below are searched from the window's decor view.
        val root = activity.window.decorView
        await("the home tab") { texts(root).contains("Fixed-odds bet") }
        tap(root, "Bulletin")
        // Keeps the bulletin's repository so the runner is chosen by the name of the first horse
        // it loaded, not by a fixed label.
        val bulletin = (activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as HRBulletinFragment).bulletinViewModel.repository
        // Waits for both the race header and the loaded horses, because the next line reads the
        // first horse's name.
        await("the bulletin's races") { texts(root).contains("4. Koşu") && bulletin.currentRaceHorses.isNotEmpty() }
        tap(root, bulletin.currentRaceHorses[0]!!.name!!)
        tap(root, "Hemen oyna")
        // The confirmation dialog is kept by the child fragment manager of the fragment now in the
        // container, under its class name as tag. The lambda looks it up again on every poll.
        val pages = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.childFragmentManager
        val confirmation = { (pages.findFragmentByTag(BasketConfirmationDialog::class.java.name) as BasketConfirmationDialog?)?.dialog?.window?.decorView }
        // Waiting for 100,00 TL, the amount the share tests log in with, also shows that the
        // dialog has loaded its data.
        await("the confirmation with the balance") { confirmation()?.let { texts(it).contains("100,00 TL") } == true }
        tap(confirmation()!!, "Onayla")
        // A coupon of this member on the stub shows the play reached the server before the share
        // is offered.
        await("the played coupon") { stub.state.coupons.values.any { it.memberId == me.id } }
        val share = app.getString(R.string.share_in_bet_buddy)
        await("the result's share action") { dialogShowing(share) != null }
        tap(dialogShowing(share)!!, share)
        // Reads the last fragment of the sheet's type on every call, so the newest instance and
        // its view are the ones used.
        val sheet = { activity.supportFragmentManager.fragments.lastOrNull { it is MelbeBexShareMembersDialogFragment }?.view }
        await("the share sheet") { sheet()?.findViewById<View>(R.id.btnShare)?.isShown == true }
        val played = stub.state.coupons.values.first { it.memberId == me.id }
        // Runs while the sheet is open but before its share button is tapped, so a test can change
        // the server's state under it.
        beforeShare(played)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        JobTestLogin.tap(sheet()!!.findViewById(R.id.btnShare))
        idle()
        return played
    }

    @Test
    fun aCouponSharedToAllMembersLandsInTheFeed() {
        // Logs in with 100.0, the balance that the confirmation step in playAndShare waits to see
        // as 100,00 TL.
        val me = JobTestLogin.logIn(100.0)

        val played = playAndShare(me)

        // Checks both sides of the share. The stub must hold a post for this coupon and member at
        // privacy level 1, the level this test expects from the preselected all-members choice. A
        // dialog with the OK text must also show the success layout.
        await("the share on the server and the sheet's success") {
            stub.state.social.posts.values.any { it.tjkCouponId == played.id && it.ownerId == me.id && it.privacyLevel == 1 } &&
                dialogShowing(app.getString(R.string.ok)).let { it != null && it.findViewById<View?>(R.id.successShareMelbeBexLayout)?.isShown == true }
        }
    }

    @Test
    fun theShowcaseListsTheDaysTopEarner() {
        // A very large amount puts this member above the smaller amounts the other tests seed on
        // the same day.
        sharedCoupon(member("Vitrinci")).amount = 9_000_000.0
        JobTestLogin.logIn(0.0)
        val activity = openSocialTab()

        // Opens the showcase from the social tab's showcase button.
        JobTestLogin.tap(activity.findViewById(R.id.btnMelbeBexShowCase))

        await("the top earner in the daily showcase") {
            destination(activity) == R.id.melbeBexShowcaseFragment && shows(activity, "Vitrinci Y.")
        }
    }

    @Test
    fun aSharesLikeCountListsTheMembersWhoLikedIt() {
        val post = sharedCoupon(member("Begenilen"))
        // A like is stored as the liker's member id on the post, before the feed loads.
        post.likes.add(member("Begenen").id)
        JobTestLogin.logIn(0.0)
        val activity = openSocialTab()
        await("the share in all shares") { rowView(activity, R.id.tvSharesLikedCount, "Begenilen Y.") != null }

        JobTestLogin.tap(rowView(activity, R.id.tvSharesLikedCount, "Begenilen Y.")!!)

        // The member sees the liker's row within the list as it stands (not scrolled or measured on), and taps it.
        var row: View? = null
        await("the liking member's row in the list") {
            // Looks at the list only once the user list is the destination, and reads only its
            // current children.
            row = activity.takeIf { destination(it) == R.id.melbeBexUserListFragment }?.findViewById<ViewGroup>(R.id.rvUsers)
                ?.let { list -> (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "Begenen Y." in texts(it) } }
            row != null
        }
        JobTestLogin.tap(row!!)
        // The title sits in the top bar's include; getGlobalVisibleRect is true only if some of it
        // is on screen.
        val title = activity.findViewById<View>(R.id.incTop).findViewById<TextView>(R.id.title)
        assertTrue("the list's title shows", title.text == app.getString(R.string.title_like_memberlist) && title.getGlobalVisibleRect(android.graphics.Rect()))
    }

    @Test
    fun sharingAnAlreadySharedCouponShowsTheServersRefusal() {
        val me = JobTestLogin.logIn(100.0)

        // The member shares the coupon from another device while the sheet shows.
        val played = playAndShare(me) { sharedCoupon(me, it) }

        await("the refusal in the warning dialog") { dialogShowing("Bu kupon zaten paylaşıldı") != null }
        // Exactly one post for the coupon, the seeded one, so the refused share added nothing.
        assertEquals(1, stub.state.social.posts.values.count { it.tjkCouponId == played.id })
    }

    @Test
    fun aShareClosedToCommentsKeepsTheWriteScreenShut() {
        val post = sharedCoupon(member("Kapali"))
        // Comment privacy 0 is the setting this test takes as closed to comments.
        post.commentPrivacy = 0
        JobTestLogin.logIn(0.0)
        val activity = openSocialTab()
        await("the share in all shares") { rowView(activity, R.id.ivSharesComments, "Kapali Y.") != null }
        JobTestLogin.tap(rowView(activity, R.id.ivSharesComments, "Kapali Y.")!!)
        // Waits only until the button exists, not until it shows, because the tap itself is what
        // the test checks.
        await("the comments screen") { activity.findViewById<View?>(R.id.btnWriteComment) != null }

        JobTestLogin.tap(activity.findViewById(R.id.btnWriteComment))
        idle()

        // The latest dialog is the one the write button opened; its standard message view holds
        // the text.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.closed_to_comment), dialog.findViewById<TextView>(android.R.id.message).text.toString())
        // The tap leaves the member on the comments screen instead of opening the write screen.
        assertEquals(R.id.melbeBexCommentsFragment, destination(activity))
    }

    @Test
    fun aCommentWithAFlaggedWordWaitsForTheMembersApproval() {
        val post = sharedCoupon(member("Uyarilan"))
        val me = JobTestLogin.logIn(0.0)
        val activity = openSocialTab()
        await("the share in all shares") { rowView(activity, R.id.ivSharesComments, "Uyarilan Y.") != null }
        JobTestLogin.tap(rowView(activity, R.id.ivSharesComments, "Uyarilan Y.")!!)
        await("the comments screen") { activity.findViewById<View?>(R.id.btnWriteComment)?.isShown == true }
        JobTestLogin.tap(activity.findViewById(R.id.btnWriteComment))
        idle()
        field(activity, app.getString(R.string.melbebex_add_comment)).setText("Bu at garanti kazanır")
        // Finds the send button by the text it shows, read from the view itself, so no string
        // resource is assumed.
        tap(activity.window.decorView, activity.findViewById<TextView>(R.id.tv_send).text.toString())

        val accept = app.getString(R.string.kabul_ediyorum)
        // The dialog is found by its accept button and must also show the server's warning text.
        await("the approve dialog with the server's warning") { dialogShowing(accept)?.let { d -> texts(d).any { "Yine de yayınlansın mı?" in it } } == true }
        // Nothing is stored yet, because the flagged comment waits for the member's approval.
        assertTrue(post.comments.isEmpty())
        tap(dialogShowing(accept)!!, accept)

        // The write screen closes (to the feed: the graph's navigations keep only its start screen under them).
        await("the approved comment on the server and the feed again") {
            post.comments.any { it.memberId == me.id && it.text == "Bu at garanti kazanır" } &&
                destination(activity) != R.id.melbeBexWriteCommentFragment && rowView(activity, R.id.ivSharesComments, "Uyarilan Y.") != null
        }
        // After approval the stub holds no alert for this member.
        assertTrue(stub.state.social.alerts.values.none { it.value.memberId == me.id })
        JobTestLogin.tap(rowView(activity, R.id.ivSharesComments, "Uyarilan Y.")!!)
        await("the approved comment in the share's comments") {
            destination(activity) == R.id.melbeBexCommentsFragment && shows(activity, "Bu at garanti kazanır")
        }
    }

    @Test
    fun searchingAMatchNameListsTheMatch() {
        // The search term is the first program's name followed by a race suffix, and the match
        // list must then show it.
        val race = RaceData.get().programsOn(RaceData.today())[0].get("name").asString + " 3. Koşu"
        JobTestLogin.logIn(0.0)
        val activity = openSocialTab()
        // Opens the search screen before navigating within it, so the match screen's destination
        // belongs to the search flow.
        JobTestLogin.tap(activity.findViewById(R.id.ivSearch))
        idle()

        // The search screen's continue row of the matches (header type 2) opens the match list so.
        androidx.navigation.Navigation.findNavController(activity, R.id.nav_host_fragment_melbebex)
            .navigate(com.quararo.melbebex.presentation.ui.search.newsearch.NewSearchNavDirections.navigateToNewSearchMatch(race))

        await("the match in the match search") {
            // Passes only once the destination is the match search screen and the term shows in
            // it.
            destination(activity) == R.id.melbeBexNewSearchMatchsFragment && shows(activity, race)
        }
    }

    @Test
    fun theTutorialShowsWhenTheMemberLogsInWithTheSocialTabOpen() {
        // The tab is opened as a guest, so the app starts the login activity, read from the shadow
        // application's record of started activities.
        val activity = openSocialTab()
        // The social tab asks a guest to log in.
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)

        // Logging in while this activity stays open is what should bring up the tutorial.
        JobTestLogin.logIn(0.0)

        // Matched by the fragment's simple class name among the fragments the sibling test
        // collects from the activity's fragment manager.
        await("the tutorial") { SocialFeedJobTest.fragments(activity.supportFragmentManager).any { it.javaClass.simpleName == "TutorialFragment" } }
    }
}
