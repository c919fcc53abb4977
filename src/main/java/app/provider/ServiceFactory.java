package app.provider;

import app.bulletin.api.BulletinApi;
import app.mapper.ApiResponseErrorMapper;

import bulletin.payout.EstimatedProgramPayoutMapper;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import repository.AlnoVexRepository;

public abstract class ServiceFactory implements Provider<AlnoVexRepository> {

    /**
     * Builds a repository through RepositoryProvider and passes it to Preconditions.checkNotNullFromProvides. The
     * result is cast back, and any other type throws ClassCastException.
     */
    public static AlnoVexRepository provideService(BulletinApi bulletinApi, EstimatedProgramPayoutMapper mapper, ApiResponseErrorMapper errorMapper) {
        RepositoryProvider instance = RepositoryProvider.INSTANCE;
        AlnoVexRepository repository = instance.createRepository(bulletinApi, mapper, errorMapper);
        AlnoVexRepository instance2 = (AlnoVexRepository) Preconditions.checkNotNullFromProvides(repository);
        return instance2;
    }
}
