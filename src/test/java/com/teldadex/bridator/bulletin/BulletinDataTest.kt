package com.teldadex.bridator.bulletin

import android.content.Context
import android.os.Looper
import app.analytics.DispatcherProvider
import app.auth.biometric.MemberSession
import app.bulletin.api.BulletinApi
import app.bulletin.mapper.CommentsMapper
import app.buildconfig.BuildConfigReader
import app.config.AppConfig
import app.jalrozo.FobLiveFeed
import app.mapper.ApiResponseErrorMapper
import app.mapper.ApiResponseNullableMapper
import app.mapper.ErrorMapper
import app.network.ApiClient
import app.network.AppNavigator
import app.network.ClientPreferences
import app.network2.AuthInterceptor
import app.network2.MaintenanceInterceptor
import app.network2.SslInterceptor
import app.network2.UpdateInterceptor
import app.remote.PlayApi
import app.talmetra.data.TalmetraRepository
import app.telleren.ConnectionState
import app.telleren.SocketClient
import app.telleren.TelleRenManager
import com.google.gson.Gson
import com.teldadex.api.core.utils.AppSpecRepository
import com.teldadex.api.core.utils.HttpClientConfigurer
import com.teldadex.api.core.utils.SecurePreferences
import com.teldadex.api.features.member.model.MemberModel
import com.teldadex.bridator.comments.HRCommentsViewModel
import com.teldadex.bridator.comments.LoadState
import com.teldadex.bulletin.data.model.TjkPlayFobBetRequestModel
import com.teldadex.bulletin.data.model.TjkPlayFobRequestModel
import com.teldadex.common.enums.BetType2
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.LiveOddsSocket
import stubs.server.Member
import stubs.server.RaceData
import stubs.server.StubServer

/**
 * The race bulletin's data as the app wires it (ApiClient's Retrofit for BulletinApi and PlayApi,
 * the live socket's room manager and client, FobLiveFeed, the app-wide BulletinViewModel) against
 * stubs/server: the day's hippodromes, a bet type and race, picking runners, and the fixed odds
 * that move on the live socket when members play them.
 */
@RunWith(RobolectricTestRunner::class)
class BulletinDataTest {

    companion object {
        private lateinit var stub: StubServer
        private val ids = AtomicInteger(550_000)

        @BeforeClass
        @JvmStatic
        fun startServer() {
            stub = StubServer.ensureStarted()
        }
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    private val memberSession = MemberSession(context, SecurePreferences(context))
    private val gson = Gson()
    private lateinit var apiClient: ApiClient
    private lateinit var rooms: TelleRenManager
    private lateinit var socketClient: SocketClient
    private lateinit var bulletin: BulletinViewModel

    @Before
    fun setUp() {
        AppConfig.getSharedPreference(null, true, BuildConfigReader.getFieldValues() + ("BASE_URL" to stub.url()) + ("SOCKET_URL" to LiveOddsSocket.ensureStarted().url()))
        val preferences = context.getSharedPreferences("app", Context.MODE_PRIVATE)
        val clientPreferences = fake(ClientPreferences::class.java, mapOf("getUserToken" to "1.37.0.7", "getRetryCount" to 13700, "getItems" to ArrayList<Any>()))
        val navigator = fake(AppNavigator::class.java, emptyMap())
        val auth = AuthInterceptor(memberSession)
        auth.setUnauthorizedCallback(object : AuthInterceptor.UnauthorizedCallback {
            override fun hasToken() = true
            override fun updateToken(newToken: String?) {}
            override fun handleUnauthorized(interceptor: AuthInterceptor) {}
        })
        val noTestTool = object : HttpClientConfigurer {
            override fun configureClient(client: OkHttpClient.Builder) {}
            override fun setBaseUrl(baseUrl: String?) {}
        }
        apiClient = ApiClient(
            gson, "device-1", auth,
            MaintenanceInterceptor(navigator, clientPreferences, preferences),
            UpdateInterceptor(clientPreferences, navigator, AppSpecRepository(preferences, clientPreferences), preferences),
            memberSession, clientPreferences, SslInterceptor(), noTestTool,
        )
        rooms = TelleRenManager(clientPreferences, gson)
        rooms.connect()
        socketClient = SocketClient(gson, clientPreferences)
        bulletin = BulletinViewModel(apiClient.profileRetrofit.create(BulletinApi::class.java), FobLiveFeed(rooms, socketClient))
        await("live socket connected") { socketClient.getState().value == ConnectionState.CONNECTED }
    }

    @After
    fun tearDown() {
        rooms.disconnect()
        socketClient.socket.disconnect()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> fake(type: Class<T>, answers: Map<String, Any?>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            answers[method.name] ?: when (method.returnType) {
                Boolean::class.javaPrimitiveType -> false
                Int::class.javaPrimitiveType -> 0
                Long::class.javaPrimitiveType -> 0L
                else -> null
            }
        })

    /** Runs the main looper until the condition holds (answers come back on the main thread). */
    private fun await(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10)
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun load(talmetraId: Int?, betTypeId: Int?, raceId: Int?) {
        bulletin.loadBulletin(talmetraId, betTypeId, raceId)
        await("bulletin $talmetraId/$betTypeId/$raceId") { !bulletin.isLoading }
    }

    private fun signedInMember(balance: Double): Member {
        val m = Member()
        m.id = ids.incrementAndGet()
        m.balance = balance
        stub.state.members[m.id] = m
        stub.state.sessions["token-${m.id}"] = m.id
        memberSession.setMember(MemberModel(token = "token-${m.id}", id = m.id, encryptedId = m.encryptedId()))
        return m
    }

    @Test
    fun theBulletinShowsTheDaysHippodromesAndTheCouponTakesPickedRunners() {
        load(null, null, null)

        assertNull(bulletin.loadError.value)
        assertEquals(listOf(2101, 2102), bulletin.hippodromes.map { it.id })
        assertEquals(2101, bulletin.selections.talmetraId)
        assertEquals(BetType2.GANYAN, bulletin.selectedBetType)
        // Races 1 to 3 are run, so the bulletin starts at the first race still to run.
        assertEquals(4, bulletin.currentRace?.number)

        bulletin.selectTalmetra(2102)
        await("Ankara") { !bulletin.isLoading }
        assertEquals(2102, bulletin.selections.talmetraId)
        assertEquals(3, bulletin.currentRace?.number)

        val runner = bulletin.currentRaceHorses.first { it.number == 2 }
        assertTrue(bulletin.toggleHorse(runner))
        assertEquals(listOf(2), bulletin.selectedHorses.map { it.number })
        assertEquals(1, bulletin.selections.getCurrentSelectionGroups().size)

        assertTrue(bulletin.toggleHorse(runner))
        assertTrue(bulletin.selectedHorses.isEmpty())
    }

    @Test
    fun aMultiRaceBetShowsOneColumnPerLegAndKeepsEachLegsPicks() {
        load(2101, BetType2.CIFTE.betTypeId, 4)

        assertEquals(BetType2.CIFTE, bulletin.selectedBetType)
        assertEquals(listOf(4, 5), bulletin.raceList.map { it?.number })

        bulletin.toggleHorse(bulletin.currentRaceHorses.first { it.number == 1 })
        bulletin.selectColumn(1)
        assertEquals(5, bulletin.currentRace?.number)
        bulletin.toggleHorse(bulletin.currentRaceHorses.first { it.number == 6 })

        val groups = bulletin.selections.getCurrentSelectionGroups()
        assertEquals(listOf(listOf(1), listOf(6)), groups.map { group -> group.horses.map { it.number } })
    }

    @Test
    fun aBetTypeTheHippodromeNoLongerOffersFallsBackToTheFirstOne() {
        // Six-race coupons need six races still to run, and İstanbul has three left.
        load(2101, BetType2.ALTILI_GANYAN.betTypeId, null)

        assertNull(bulletin.loadError.value)
        assertEquals(BetType2.GANYAN, bulletin.selectedBetType)
        assertFalse(bulletin.betList.any { it?.type == BetType2.ALTILI_GANYAN.betTypeId })
    }

    @Test
    fun fixedOddsMovedByAPlayReachTheShownBulletinOverTheLiveSocket() {
        load(2101, BetType2.GANYAN_FIXED.betTypeId, 5)
        assertTrue(bulletin.isFixedBet)
        val runner = bulletin.currentRaceHorses.first { it.number == 3 }
        val opening = runner.ganyan!!
        await("room joined") { LiveOddsSocket.ensureStarted().listeners("TjkFobBulten_2101_5_V3") > 0 }
        val player = signedInMember(balance = 100.0)
        val request = TjkPlayFobRequestModel(
            couponAmount = 10f, multiplier = 1,
            bets = listOf(TjkPlayFobBetRequestModel(programId = 2101, raceNo = 5, betType = 1001, legs = arrayListOf(arrayListOf("3")), odd = opening)),
        )
        val played = apiClient.orderRetrofit.create(PlayApi::class.java).playFobCoupon(request).execute().body()
        assertEquals(200, played?.statusCode)
        assertEquals(90.0, player.balance, 0.001)

        await("new odd on the shown runner") { runner.ganyan != opening }
        val moved = runner.ganyan!!
        assertTrue("odd $opening should shorten, now $moved", moved < opening)
        assertEquals(opening, runner.lastOdd!!, 0.001)
    }

    @Test
    fun theRaceCommentsOfAHippodromeOpenOnTheFirstEditorAndFilterByEditor() {
        val errors = ErrorMapper()
        val repository = TalmetraRepository(apiClient.profileRetrofit.create(BulletinApi::class.java), CommentsMapper(),
            ApiResponseErrorMapper(errors), ApiResponseNullableMapper(errors))
        val comments = HRCommentsViewModel(repository, DispatcherProvider())

        comments.fetchComments(2102, RaceData.today().toString())
        await("comments") { comments.comments.value != null }

        val loaded = (comments.state.value as LoadState.Success).data!!
        assertEquals(listOf(21, 22), loaded.editors?.map { it.editorId })
        assertEquals(2102, loaded.hippodromes?.single { it.isSelected }?.programId)
        assertEquals(listOf("1", "2", "3", "4"), comments.comments.value?.map { it.raceNo })
        assertTrue(comments.comments.value!!.all { it.editorId == 21 })

        comments.filterByEditor(22)
        await("editor 22") { comments.comments.value!!.all { it.editorId == 22 } }
        assertEquals(4, comments.comments.value?.size)
    }
}
