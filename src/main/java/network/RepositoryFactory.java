package network;

import app.auth.biometric.MemberSession;
import app.mapper.ApiResponseNullableMapper;

import dagger.internal.Preconditions;

import valnoro.domain.ValnoRoRepository;

import valnoro.ValnoRoApi;
import valnoro.mapping.ValnoRoResponseMapper;

import javax.inject.Provider;

public abstract class RepositoryFactory implements Provider<ValnoRoRepository> {
    /**
     * Builds the repository through the ValnoRoModule singleton from the API, both mappers
     * and the member session, then passes it through checkNotNull.
     */
    public static ValnoRoRepository provideRepository(ValnoRoApi api, ValnoRoResponseMapper mapper, ApiResponseNullableMapper errorMapper, MemberSession memberSession) {
        return Preconditions.checkNotNull(ValnoRoModule.INSTANCE.provideValnoRoRepository(api, mapper, errorMapper, memberSession));
    }
}
