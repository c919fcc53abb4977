package network;

import app.auth.biometric.MemberSession;
import app.mapper.ApiResponseNullableMapper;

import util.format.ServiceLocator;

import gamesdata.NumericalGamesRepository;

import valnoro.ValnoRoApi;
import valnoro.mapping.ValnoRoResponseMapper;

import provider.Provider;

public abstract class RepositoryFactory implements Provider<NumericalGamesRepository> {
    /**
     * Builds the repository through the ValnoRoModule singleton from the API, both mappers
     * and the member session, then passes it through checkNotNull.
     */
    public static NumericalGamesRepository provideRepository(ValnoRoApi api, ValnoRoResponseMapper mapper, ApiResponseNullableMapper errorMapper, MemberSession memberSession) {
        return (NumericalGamesRepository) ServiceLocator.checkNotNull(ValnoRoModule.INSTANCE.provideValnoRoRepository(api, mapper, errorMapper, memberSession));
    }
}
