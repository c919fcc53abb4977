package network

import app.mapper.ApiResponseNullableMapper
import valnoro.domain.ValnoRoRepository
import valnoro.ValnoRoApi
import sysaria.ValnoRoRepositoryImpl
import valnoro.mapping.ValnoRoResponseMapper
import app.auth.biometric.MemberSession

object ValnoRoModule {

    fun provideValnoRoRepository(
        mpoService: ValnoRoApi,
        valnoRoResponseToUIMapper: ValnoRoResponseMapper,
        networkResponseMapperV4: ApiResponseNullableMapper,
        memberManager: MemberSession,
    ): ValnoRoRepository {
        // Arguments are positional and follow the ValnoRoRepositoryImpl constructor, where
        // the response mapper comes before the API service.
        return ValnoRoRepositoryImpl(
            networkResponseMapperV4,
            mpoService,
            valnoRoResponseToUIMapper,
            memberManager,
        )
    }
}
