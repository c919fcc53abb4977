package app.provider;

import app.bulletin.api.BulletinApi;
import app.mapper.ApiResponseErrorMapper;

import bulletin.payout.EstimatedProgramPayoutMapper;

import inject.Provider;

import locator.ServiceLocator;

import repository.AlnoVexRepository;

public abstract class ServiceFactory implements Provider<AlnoVexRepository> {

    /**
     * Builds a repository through RepositoryProvider and passes it to ServiceLocator.resolve. The
     * result is cast back, and any other type throws ClassCastException.
     */
    public static AlnoVexRepository provideService(BulletinApi bulletinApi, EstimatedProgramPayoutMapper mapper, ApiResponseErrorMapper errorMapper) {
        RepositoryProvider instance = RepositoryProvider.instance;
        AlnoVexRepository repository = instance.createRepository(bulletinApi, mapper, errorMapper);
        AlnoVexRepository instance2 = (AlnoVexRepository) ServiceLocator.resolve(repository);
        return instance2;
    }
}
