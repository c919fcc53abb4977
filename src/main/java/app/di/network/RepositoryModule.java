/*
 * Builds the FlowProvider repository by handing the API, the mappers and the member session to the
 * shared ElmeTixModule.INSTANCE; a null result throws rather than being injected.
 */
package app.di.network;

import app.auth.biometric.MemberSession;

import app.flow3.FlowProvider;

import app.elmetix.api.ElmeTixApi;

import app.mapper.ApiResponseLambdaMapper;

import dagger.internal.Preconditions;

import elmetix.mapper.ElmeTixResponseMapper;

import elmetix.mapper.ElmeTixMapper;

import javax.inject.Provider;

/**
 * Repository module
 */
public abstract class RepositoryModule implements Provider {

    /**
     * The two ApiResponseLambdaMapper parameters share a type, so swapping them still compiles;
     * keep their positions matched to ElmeTixModule.provideRepository.
     */
    public static FlowProvider provideRepository(
            ElmeTixApi elmeTixApi, ApiResponseLambdaMapper apiResponseLambdaMapper, ElmeTixResponseMapper dataSource, ElmeTixMapper elmeTixMapper, ApiResponseLambdaMapper apiResponseLambdaMapper2, MemberSession memberSession
    ) {
        return Preconditions.checkNotNullFromProvides(ElmeTixModule.INSTANCE.provideRepository(elmeTixApi, apiResponseLambdaMapper, dataSource, elmeTixMapper, apiResponseLambdaMapper2, memberSession));
    }
}
