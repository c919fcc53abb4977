package app.di.usecase;

import app.analytics.DispatcherProvider;

import app.mapper.ApiResponseErrorMapper;

import app.mapper.TalmetraMapper;

import app.melbebex.data.MelbeBexDataSource;

import dagger.internal.Preconditions;

import data.mapper.GarvaNixMapper;

import data.mapper.JockeyChangesMapper;

import data.mapper.JockeyResponseMapper;

import data.mapper.NonRunningHorsesMapper;

import javax.inject.Provider;

import api.ConfigStore;

/**
 * Provides the use case
 *
 */
public abstract class UseCaseModule implements Provider {

    /**
     * Six ApiResponseErrorMapper arguments are interleaved with the other mappers and passed by
     * position. Swapping any two still compiles, so the order must mirror
     * provideMelbeBexDataSource exactly, including errorMapper5 and errorMapper6 side by side.
     */
    public static MelbeBexDataSource provideUseCase(
            ConfigStore repository, ApiResponseErrorMapper errorMapper, TalmetraMapper talmetraMapper, DispatcherProvider dispatcherProvider, ApiResponseErrorMapper errorMapper2, NonRunningHorsesMapper nonRunningHorsesMapper, ApiResponseErrorMapper errorMapper3, JockeyChangesMapper jockeyChangesMapper, ApiResponseErrorMapper errorMapper4, JockeyResponseMapper jockeyUseCaseMapper, ApiResponseErrorMapper errorMapper5, ApiResponseErrorMapper errorMapper6, GarvaNixMapper garvaNixMapper
    ) {
        return Preconditions.checkNotNullFromProvides(RacingDataModule.INSTANCE.provideMelbeBexDataSource(repository, errorMapper, talmetraMapper, dispatcherProvider, errorMapper2, nonRunningHorsesMapper, errorMapper3, jockeyChangesMapper, errorMapper4, jockeyUseCaseMapper, errorMapper5, errorMapper6, garvaNixMapper));
    }
}
