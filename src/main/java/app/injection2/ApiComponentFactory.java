package app.injection2;

import app.bulletin.api.BulletinApi;
import app.bulletin.mapper.CommentsMapper;
import dagger.internal.Preconditions;
import app.mapper.ApiResponseErrorMapper;
import app.mapper.ApiResponseNullableMapper;
import javax.inject.Provider;
import app.stream.StreamSource;

public abstract class ApiComponentFactory implements Provider {
    /**
     * Arguments go to createRepository in the same order. A result that is not a StreamSource
     * fails the cast at runtime.
     */
    public static StreamSource provide(BulletinApi api, CommentsMapper commentsMapper, ApiResponseErrorMapper errorMapper, ApiResponseNullableMapper nullableMapper) {
        return (StreamSource) Preconditions.checkNotNull(RepositoryModule.INSTANCE.createRepository(api, commentsMapper, errorMapper, nullableMapper));
    }
}
