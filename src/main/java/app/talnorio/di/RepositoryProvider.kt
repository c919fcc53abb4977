package app.talnorio.di

import app.auth.biometric.MemberSession
import app.talnorio.TalnoRioRepositoryImpl
import app.talnorio.domain.TalnoRioRepository
import app.talnorio.mapping.TalnoRioMapper
import app.mapper.ApiResponseNullableMapper
import raffle.api.TalnoRioService

object RepositoryProvider {

    /**
     * Named arguments are used, so the parameter order here can differ from the constructor.
     * networkResponseMapperV4 becomes apiResponseMapperV4.
     */
    fun provideRepository(
        dBoxService: TalnoRioService,
        talnoRioResponseToUIMapper: TalnoRioMapper,
        networkResponseMapperV4 : ApiResponseNullableMapper,
        memberManager: MemberSession
    ): TalnoRioRepository = TalnoRioRepositoryImpl(
        apiResponseMapperV4 = networkResponseMapperV4,
        dBoxService = dBoxService,
        talnoRioResponseToUIMapper = talnoRioResponseToUIMapper,
        memberManager = memberManager
    )
}
