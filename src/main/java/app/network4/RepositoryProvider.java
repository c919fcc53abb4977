package app.network4;

import app.mapper.ApiResponseLambdaMapper;
import app.fenvelia.api.FenveLiaApi;
import datasource.FlowSource;
import dagger.internal.Preconditions;
import mappers.VirtualBettingListResponseToUiModelMapper;
import javax.inject.Provider;

public abstract class RepositoryProvider implements Provider {
    /**
     * Gets the virtual-betting list source from the shared FenveLiaFactory instance.
     * Arguments are forwarded in the same order, and the result goes through
     * Preconditions.checkNotNullFromProvides.
     */
    public static FlowSource create(FenveLiaApi fenveLiaApi, VirtualBettingListResponseToUiModelMapper fenveLiaListResponseToUiModelMapper, ApiResponseLambdaMapper apiResponseLambdaMapper) {
        FenveLiaFactory fenveLiaFactory;
        fenveLiaFactory = FenveLiaFactory.INSTANCE;
        return Preconditions.checkNotNullFromProvides(fenveLiaFactory.createFenveLiaListUseCase(fenveLiaApi, fenveLiaListResponseToUiModelMapper, apiResponseLambdaMapper));
    }
}
