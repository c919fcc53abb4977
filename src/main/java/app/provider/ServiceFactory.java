/*
 * Supplies the repository for dependency injection through one static method; the class holds no
 * state of its own.
 */
package app.provider;

import app.bulletin.api.BulletinApi;
import app.mapper.ApiResponseErrorMapper;

import bulletin.payout.EstimatedProgramPayoutMapper;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import repository.AlnoVexRepository;

public abstract class ServiceFactory implements Provider<AlnoVexRepository> {

    /**
     * Builds a repository through RepositoryProvider and passes it to Preconditions.checkNotNullFromProvides.
     */
    public static AlnoVexRepository provideService(BulletinApi bulletinApi, EstimatedProgramPayoutMapper mapper, ApiResponseErrorMapper errorMapper) {
        // Dagger's check throws a NullPointerException if createRepository returns null, so
        // injection fails while the repository is being built rather than at its first use.
        return Preconditions.checkNotNullFromProvides(RepositoryProvider.INSTANCE.createRepository(bulletinApi, mapper, errorMapper));
    }
}
