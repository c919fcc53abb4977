/*
 * Wires the daily racing info data source. ConfigStore is first created as a Retrofit service from
 * ApiClient's user Retrofit. DailyInfoRepository then receives it along with the dispatcher
 * provider and, for each feed (Talmetra, non-running horses, jockey changes, reported jockeys,
 * GarvaNix), a network-response mapper and a UI-model mapper; GarvaNix gets a second network
 * mapper for hippodromes. Callers see the result only as the MelbeBexDataSource interface.
 */
package app.di.usecase

import app.analytics.DispatcherProvider
import app.melbebex.data.MelbeBexDataSource
import app.mapper.ApiResponseErrorMapper
import app.mapper.TalmetraMapper
import app.network.ApiClient
import app.racing.dailyinfo.DailyInfoRepository
import api.ConfigStore
import data.mapper.GarvaNixMapper
import data.mapper.JockeyChangesMapper
import data.mapper.JockeyResponseMapper
import data.mapper.NonRunningHorsesMapper

object RacingDataModule {

    fun provideBridaTorApi(coreApi: ApiClient): ConfigStore {
        // Uses the userRetrofit of ApiClient, so ConfigStore calls share that Retrofit's base URL
        // and client settings.
        return coreApi.userRetrofit.create(ConfigStore::class.java)
    }

    fun provideMelbeBexDataSource(
            selvoTorApi: ConfigStore,
            talmetraNetworkResponseMapperV3: ApiResponseErrorMapper,
            tjkTalmetraResponseToUiModel: TalmetraMapper,
            dispatcherProvider: DispatcherProvider,
            nonRunningHorsesNetworkResponseMapperV3: ApiResponseErrorMapper,
            nonRunningHorsesMapper: NonRunningHorsesMapper,
            jockeyChangesNetworkResponseMapperV3: ApiResponseErrorMapper,
            jockeyChangesToUIModelMapper: JockeyChangesMapper,
            reportedJockeysNetworkResponseMapperV3: ApiResponseErrorMapper,
            reportedJockeysResponseModelToUiModelMapper: JockeyResponseMapper,
            garvaNixNetworkResponseMapperV3: ApiResponseErrorMapper,
            garvaNixHippodromesNetworkResponseMapperV3: ApiResponseErrorMapper,
            garvaNixModelToUIModelMapper: GarvaNixMapper
    ): MelbeBexDataSource {
        // dispatcherProvider is declared fourth but passed first. Every network mapper has the
        // type ApiResponseErrorMapper, so only the positional order keeps each feed's mapper
        // paired with its feed.
        return DailyInfoRepository(
                dispatcherProvider,
                selvoTorApi,
                talmetraNetworkResponseMapperV3,
                tjkTalmetraResponseToUiModel,
                nonRunningHorsesNetworkResponseMapperV3,
                nonRunningHorsesMapper,
                jockeyChangesNetworkResponseMapperV3,
                jockeyChangesToUIModelMapper,
                reportedJockeysNetworkResponseMapperV3,
                reportedJockeysResponseModelToUiModelMapper,
                garvaNixNetworkResponseMapperV3,
                garvaNixHippodromesNetworkResponseMapperV3,
                garvaNixModelToUIModelMapper
        )
    }
}
