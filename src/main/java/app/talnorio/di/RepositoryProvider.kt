package app.talnorio.di

import app.auth.biometric.MemberSession
import app.talnorio.TalnoRioRepositoryImpl
import app.talnorio.repository.TalnoRioRepository
import app.talnorio.mapping.TalnoRioMapper
import app.mapper.ApiResponseNullableMapper
import raffle.api.TalnoRioService

object RepositoryProvider {

    /**
     * Named arguments are used, so the parameter order here can differ from the constructor.
     * networkResponseMapperV4 becomes repositoryManager.
     */
    fun provideRepository(
        dBoxService: TalnoRioService,
        talnoRioResponseToUIMapper: TalnoRioMapper,
        networkResponseMapperV4 : ApiResponseNullableMapper,
        memberManager: MemberSession
    ): TalnoRioRepository = TalnoRioRepositoryImpl(
        repositoryManager = networkResponseMapperV4,
        service = dBoxService,
        mapper = talnoRioResponseToUIMapper,
        memberManager = memberManager
    )
}
