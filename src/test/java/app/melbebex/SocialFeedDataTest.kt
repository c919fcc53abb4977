package app.melbebex

import android.content.Context
import android.os.Looper
import app.analytics.DispatcherProvider
import app.melbebex.mapper.RenmeRiaMapper
import com.quararo.melbebex.data.model.request.FeedIdRequestBody
import com.quararo.melbebex.presentation.ui.buddies.renmeRia.MelbeBexRenmeRiaViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.robolectric.Shadows.shadowOf
import app.analytics.InternetConnectionRepository
import app.auth.biometric.MemberSession
import app.buildconfig.BuildConfigReader
import app.config.AppConfig
import app.mapper.ApiResponseErrorMapper
import app.mapper.ApiResponseNullableMapper
import app.mapper.ErrorMapper
import app.melbebex.di.MelbeBexCacheModule
import app.melbebex.di.MelbeBexNetworkModule
import app.melbebex.di.MelbeBexServiceModule
import app.melbebex.mapper.AddCommentMapper
import app.melbebex.mapper.CommentsMapper
import app.melbebex.mapper.CouponUiMapper
import app.melbebex.mapper.FollowMapper
import app.melbebex.mapper.MemberCouponsMapper
import app.melbebex.mapper.MemberProfileMapper
import app.melbebex.mapper.SearchMatchAndMemberMapper
import app.network.ClientPreferences
import app.network2.AuthInterceptor
import app.result.Outcome
import com.google.gson.Gson
import com.quararo.melbebex.domain.model.AllSharesFilterModel
import com.teldadex.api.core.utils.SecurePreferences
import com.teldadex.api.features.member.model.MemberModel
import events.MaintenanceEvent
import events.PendingDeleteEvent
import java.lang.reflect.Proxy
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import melbebex.api.MelbeBexErrorInterceptor
import melbebex.api.SharingApi
import melbebex.api.SubscriberApi
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.Coupon
import stubs.server.Member
import stubs.server.StubServer

/**
 * The social feed's data layer as the app wires it (MelbeBexNetworkModule, MelbeBexCacheModule,
 * MelbeBexServiceModule and the app's AuthInterceptor) against stubs/server: sharing a coupon,
 * the public and the following feed, follow and unfollow, comments, member search, and the
 * maintenance and pending-deletion answers the error interceptor turns into events.
 */
@RunWith(RobolectricTestRunner::class)
class SocialFeedDataTest {

    companion object {
        private lateinit var stub: StubServer
        private val ids = AtomicInteger(880_000)

        @BeforeClass
        @JvmStatic
        fun startServer() {
            stub = StubServer.ensureStarted()
        }
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    private val memberSession = MemberSession(context, SecurePreferences(context))
    private val connection = InternetConnectionRepository(context)
    private val caches = MelbeBexCacheModule()
    private val services = MelbeBexServiceModule()
    private val maintenance = caches.provideMaintenanceRepository()
    private val pendingDelete = caches.provideProfileCancellationRepository()
    private lateinit var api: SharingApi
    private lateinit var subscriberApi: SubscriberApi

    private fun errorMapper() = ApiResponseErrorMapper(ErrorMapper())
    private fun nullableMapper() = ApiResponseNullableMapper(ErrorMapper())

    @Before
    fun setUp() {
        AppConfig.getSharedPreference(null, true, BuildConfigReader.getFieldValues() + ("BASE_URL" to stub.url()))
        val auth = AuthInterceptor(memberSession)
        auth.setUnauthorizedCallback(object : AuthInterceptor.UnauthorizedCallback {
            override fun hasToken() = true
            override fun updateToken(newToken: String?) {}
            override fun handleUnauthorized(interceptor: AuthInterceptor) {}
        })
        val network = MelbeBexNetworkModule()
        val gson = Gson()
        val interceptor = network.provideMelbeBexInterceptor(
            gson, pendingDelete, maintenance, connection, caches.provideProfileRemoveRepository(),
        )
        val client = network.provideOkHttpClient(
            context, OkHttpClient.Builder().addInterceptor(auth), clientPreferences(), interceptor,
        )
        api = network.provideMelbeBexApi(network.provideMelbeBexRetrofit(client, gson))
        subscriberApi = network.provideNotificationApi(network.provideNotificationRetrofit(client, gson))
    }

    @After
    fun tearDown() {
        stub.state.social.maintenance = false
    }

    private fun clientPreferences(): ClientPreferences =
        Proxy.newProxyInstance(ClientPreferences::class.java.classLoader, arrayOf(ClientPreferences::class.java)) { _, method, _ ->
            when {
                method.name == "getUserToken" -> "1.37.0.7"
                method.returnType == Boolean::class.javaPrimitiveType -> false
                method.returnType == Int::class.javaPrimitiveType -> 0
                else -> null
            }
        } as ClientPreferences

    /** A member with a session on the stub server, signed in on the app's session when [signIn]. */
    private fun member(name: String): Member {
        val m = Member()
        m.id = ids.incrementAndGet()
        m.name = name
        m.surname = "Test"
        stub.state.members[m.id] = m
        stub.state.sessions["token-${m.id}"] = m.id
        return m
    }

    private fun signIn(m: Member) {
        memberSession.setMember(MemberModel(token = "token-${m.id}", id = m.id, encryptedId = m.encryptedId()))
    }

    /** A coupon the member played (the bulletin part plays them; here the test makes it). */
    private fun playedCoupon(owner: Member): Coupon {
        val c = Coupon()
        c.id = "test-${ids.incrementAndGet()}"
        c.memberId = owner.id
        c.betType = 1
        c.betTypeText = "GANYAN"
        c.raceNo = 3
        c.amount = 20.0
        c.legs = mutableListOf(mutableListOf("4"))
        c.createdEpoch = System.currentTimeMillis() / 1000
        stub.state.coupons[c.id] = c
        return c
    }

    private fun <T> Flow<Outcome<T>>.result(): Outcome<T> = runBlocking {
        toList().last { it !is Outcome.LoadingOutcome }
    }

    private fun shareRepository() = services.provideShareRepository(api, nullableMapper())

    private fun feedRepository() = services.provideFollowRepository(
        api, caches.provideHomeCacheRepository(), nullableMapper(), errorMapper(), FollowMapper(), connection, CouponUiMapper(),
    )

    private fun profileRepository() = services.provideProfileCouponsRepository(
        caches.provideUserProfileCacheRepository(), api, errorMapper(), MemberCouponsMapper(), connection, subscriberApi,
        errorMapper(), FollowMapper(), errorMapper(), errorMapper(), errorMapper(), MemberProfileMapper(), CouponUiMapper(),
        nullableMapper(),
    )

    private fun commentRepository() = services.provideCouponCommentsRepository(
        api, errorMapper(), CommentsMapper(), errorMapper(), errorMapper(), AddCommentMapper(), connection,
    )

    private fun share(owner: Member, privacyLevel: Int = 1): String {
        signIn(owner)
        val coupon = playedCoupon(owner)
        val shared = shareRepository().getSharesFlow(coupon.id, 1, privacyLevel, 0, owner.id, true).result()
        assertTrue("share: $shared", shared is Outcome.SuccessOutcome && shared.data == true)
        return coupon.id
    }

    private fun publicFeed() = feedRepository().getFilteredShares(1, "0", AllSharesFilterModel()).result()

    @Test
    fun aSharedCouponShowsInThePublicFeedWithItsOwner() {
        val owner = member("Ayse")
        share(owner)
        val reader = member("Mehmet")
        signIn(reader)

        val feed = publicFeed()

        assertTrue("feed: $feed", feed is Outcome.SuccessOutcome)
        val mine = feed.data!!.filter { it.encryptedMemberId == owner.encryptedId() }
        assertEquals(1, mine.size)
        assertEquals("Ayse T.", mine[0].couponProfileSection.userName)
        assertTrue(mine[0].feedId.isNotEmpty())
    }

    @Test
    fun sharingTheSameCouponTwiceIsRefused() {
        val owner = member("Can")
        val couponId = share(owner)

        val again = shareRepository().getSharesFlow(couponId, 1, 1, 0, owner.id, true).result()

        assertTrue("again: $again", again is Outcome.ErrorOutcome)
        assertEquals("Bu kupon zaten paylaşıldı", again.exception?.message)
    }

    @Test
    fun followingAMemberBringsTheirSharesIntoTheFollowingFeedUntilUnfollowed() {
        val owner = member("Zeynep")
        share(owner)
        share(owner, privacyLevel = 0)
        val follower = member("Ali")
        signIn(follower)
        val repository = feedRepository()
        assertTrue(repository.getSharesFlow("0", 1).result().data.orEmpty().none { it.encryptedMemberId == owner.encryptedId() })

        val followed = profileRepository().getSettingsFlow(owner.encryptedId()).result()

        assertTrue("follow: $followed", followed is Outcome.SuccessOutcome)
        assertEquals(1, followed.data!!.followingCount)
        val following = repository.getSharesFlow("0", 1).result()
        assertEquals(2, following.data!!.count { it.encryptedMemberId == owner.encryptedId() })

        val unfollowed = profileRepository().getStatusFlow(owner.encryptedId()).result()

        assertTrue("unfollow: $unfollowed", unfollowed is Outcome.SuccessOutcome)
        assertEquals(0, unfollowed.data!!.followingCount)
        assertTrue(repository.getSharesFlow("0", 1).result().data.orEmpty().none { it.encryptedMemberId == owner.encryptedId() })
    }

    @Test
    fun aFollowersOnlyShareStaysOutOfOtherMembersPublicFeed() {
        val owner = member("Elif")
        share(owner, privacyLevel = 0)
        signIn(member("Burak"))

        val feed = publicFeed()

        assertTrue(feed.data.orEmpty().none { it.encryptedMemberId == owner.encryptedId() })
    }

    @Test
    fun aCommentIsAddedAndListedUnderTheShare() {
        val owner = member("Deniz")
        share(owner)
        val writer = member("Kemal")
        signIn(writer)
        val feedId = publicFeed().data!!.first { it.encryptedMemberId == owner.encryptedId() }.feedId
        val comments = commentRepository()

        val added = comments.getUserFollowing("Güzel kupon", feedId).result()

        assertTrue("comment: $added", added is Outcome.SuccessOutcome)
        val listed = comments.getUserFollowers(feedId, "0").result()
        val list = listed.data!!.commentList.orEmpty()
        assertEquals(listOf("Güzel kupon"), list.map { it.commentText })
        assertEquals(writer.encryptedId(), list[0].encryptedMemberId)
        assertEquals(1, listed.data!!.totalCommentCount)
    }

    @Test
    fun anEmptyCommentIsRefusedByTheServer() {
        val owner = member("Sibel")
        share(owner)
        signIn(member("Okan"))
        val feedId = publicFeed().data!!.first { it.encryptedMemberId == owner.encryptedId() }.feedId

        val added = commentRepository().getUserFollowing("  ", feedId).result()

        assertTrue("comment: $added", added is Outcome.ErrorOutcome)
        assertEquals("Yorum boş olamaz", added.exception?.message)
        assertTrue(commentRepository().getUserFollowers(feedId, "0").result().data!!.commentList.orEmpty().isEmpty())
    }

    @Test
    fun searchFindsAMemberByName() {
        val wanted = member("Nurhayat")
        signIn(member("Arayan"))
        val search = services.provideMemberRepository(nullableMapper(), SearchMatchAndMemberMapper(), api, memberSession, connection)

        val found = runBlocking { search.toggleFollow("Nurhayat", 1) }

        assertTrue("search: $found", found is Outcome.SuccessOutcome)
        assertEquals(listOf(wanted.encryptedId()), found.data!!.map { it.encryptedMemberId })
        assertEquals("Nurhayat T.", found.data!![0].username)
    }

    @Test
    fun maintenanceAnswersBecomeAnErrorAndTheMaintenanceEvent() {
        signIn(member("Bakim"))
        stub.state.social.maintenance = true

        val feed = publicFeed()

        assertFalse(feed is Outcome.SuccessOutcome)
        val event = runBlocking { withTimeout(5_000) { maintenance.eventChannel.receive() } }
        assertEquals(MaintenanceEvent.Start, event)
    }

    @Test
    fun aMemberQueuedForDeletionIsToldWhenTheProfileGoes() {
        val owner = member("Silinecek")
        signIn(owner)
        stub.state.social.deletionQueue[owner.id] = System.currentTimeMillis() / 1000 + 3 * 86_400
        val coupon = playedCoupon(owner)

        val shared = shareRepository().getSharesFlow(coupon.id, 1, 1, 0, owner.id, true).result()

        assertTrue("share: $shared", shared is Outcome.ErrorOutcome)
        assertEquals("Profiliniz 3 gün sonra kalıcı olarak silinecek", shared.exception?.message)
        val event = runBlocking { withTimeout(5_000) { pendingDelete.eventChannel.receive() } }
        assertEquals(PendingDeleteEvent.Show("Profiliniz 3 gün sonra kalıcı olarak silinecek"), event)
    }

    @Test
    fun theBuddiesListRanksAMemberWhoseShareIsLikedAheadOfMembersWithoutPoints() {
        val liked = member("Derya")
        share(liked)
        val viewer = member("Begenen")
        signIn(viewer)
        val feedId = publicFeed().data!!.first { it.encryptedMemberId == liked.encryptedId() }.feedId
        runBlocking { api.setLike(FeedIdRequestBody(feedId)) }
        // The view model posts to LiveData, which must run on the main looper here.
        val main = object : DispatcherProvider() {
            override val io: CoroutineDispatcher get() = Dispatchers.Main
        }
        val buddies = MelbeBexRenmeRiaViewModel(main,
            services.provideFeedRepository(errorMapper(), caches.provideBuddiesCacheRepository(), RenmeRiaMapper(), api, connection),
            memberSession)

        buddies.loadBuddies()
        val deadline = System.currentTimeMillis() + 10_000
        while (buddies.buddiesData.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val ranked = buddies.buddiesData.value!!
        val row = ranked.first { it.encryptedMemberId == liked.encryptedId() }
        assertEquals("1", row.totalPoint)
        // The signed-in member's own row comes first, then the ranking.
        assertTrue(ranked[0].isCurrentMember)
        assertTrue(ranked.drop(1).takeWhile { it !== row }.none { it.totalPoint == "0" })
    }
}
