package com.teldadex.raffle

import app.mapper.ApiResponseLambdaMapper
import app.mapper.ApiResponseNullableMapper
import app.mapper.ErrorListMapper
import app.mapper.ErrorMapper
import app.buildconfig.BuildConfigReader
import app.config.AppConfig
import app.network.ClientPreferences
import app.result.Outcome
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.teldadex.api.core.utils.SecurePreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import app.result.Resource
import pelrero.FenveLiaListUiModel
import stubs.server.StubServer

/**
 * Job 6, the game lobbies: each lobby's repository, built from its own network module as the root
 * component builds it, lists the games the server serves.
 */
@RunWith(RobolectricTestRunner::class)
class GameLobbiesJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.ensureStarted()
        }
    }

    private val context = RuntimeEnvironment.getApplication()
    private val gson = Gson()
    /** The application answers ClientPreferences in the app; only the version the headers send is read here. */
    private val preferences = ClientPreferences::class.java.cast(
        java.lang.reflect.Proxy.newProxyInstance(ClientPreferences::class.java.classLoader, arrayOf(ClientPreferences::class.java)) { _, method, _ ->
            if (method.name == "getUserToken") "1.37.0.7" else null
        })
    private val maintenance = app.di2.GameMaintenanceRepositoryProvider.provideGameMaintenanceRepository()
    private val memberSession = app.di2.MemberSessionProvider.provideMemberSession(context, SecurePreferences(context))

    @Before
    fun pointAtServer() {
        AppConfig.getSharedPreference(null, true, BuildConfigReader.getFieldValues() + ("BASE_URL" to StubServer.ensureStarted().url()))
    }

    private fun gameClientBuilder() = OkHttpClient.Builder().addInterceptor(app.network2.AuthInterceptor(memberSession))

    /** The game list the server answers on the given path. */
    private fun served(path: String) = JsonParser.parseString(
        OkHttpClient().newCall(okhttp3.Request.Builder().url(StubServer.ensureStarted().url().trimEnd('/') + path).build()).execute().body!!.string()
    ).asJsonObject.getAsJsonObject("data")

    private fun titles(games: com.google.gson.JsonArray) = games.map { it.asJsonObject.get("title").asString }

    private fun <T> firstOutcome(flow: Flow<Outcome<T>>): Outcome<T> = runBlocking { flow.first() }

    @Test
    fun eachLobbyListsTheServedGames() {
        val talnoRioModule = app.talnorio.di.ServiceModule()
        val talnoRioClient = talnoRioModule.createOkHttpClient(context, gameClientBuilder(), preferences,
            app.bridator.navigation.MaintenanceInterceptor(gson, maintenance))
        val talnoRio = app.talnorio.di.RepositoryProvider.provideRepository(
            talnoRioModule.createService(talnoRioModule.createRetrofit(talnoRioClient, gson)),
            app.talnorio.mapping.TalnoRioMapper(), ApiResponseNullableMapper(ErrorMapper()), memberSession)
        val talnoRioGames = firstOutcome(talnoRio.getSummaryFlow())
        assertTrue(talnoRioGames is Outcome.SuccessOutcome)
        assertEquals(titles(served("/api/v1/Game/GetList").getAsJsonArray("games")), talnoRioGames.data!!.games!!.map { it.title })

        val valnoRoModule = network.NetworkModule()
        val valnoRoClient = network.HttpClientFactory.provideOkHttpClient(valnoRoModule, context, gameClientBuilder(), preferences,
            network.ApiClientFactory.provideApiClient(valnoRoModule, gson, maintenance))
        val valnoRo = network.RepositoryFactory.provideRepository(
            network.ServiceFactory.provideService(valnoRoModule, network.RetrofitFactory.provideRetrofit(valnoRoModule, valnoRoClient, gson)),
            valnoro.mapping.ValnoRoResponseMapper(), ApiResponseNullableMapper(ErrorMapper()), memberSession)
        val valnoRoGames = firstOutcome(valnoRo.observeGames())
        assertEquals(titles(served("/api/v1/Game/GetList").getAsJsonArray("games")), valnoRoGames.data!!.games!!.map { it.title })

        val fenveLiaModule = app.network4.ApiModule()
        val fenveLiaClient = app.network4.HttpClientProvider.create(fenveLiaModule, context, gameClientBuilder(), preferences,
            app.network4.ConfigProvider.create(fenveLiaModule, gson, maintenance))
        val fenveLia = app.usecase.ResultsUseCase(app.network4.RepositoryProvider.create(
            app.network4.ServiceApiProvider.create(fenveLiaModule, app.network4.RetrofitProvider.create(fenveLiaModule, fenveLiaClient, gson)),
            mappers.VirtualBettingListResponseToUiModelMapper(), ApiResponseLambdaMapper(ErrorListMapper())))
        @Suppress("UNCHECKED_CAST")
        val fenveLiaList = runBlocking { (fenveLia.getResults() as Flow<Resource<FenveLiaListUiModel>>).first { it !is Resource.Loading } }
        assertEquals(served("/api/v2/Game/GetList").getAsJsonArray("categories").flatMap { titles(it.asJsonObject.getAsJsonArray("games")) },
            fenveLiaList.data!!.categories.flatMap { category -> category.games.map { it.title } })
    }
}
