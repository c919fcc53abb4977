/*
 * Static factory that gets a StreamSource from the singleton RepositoryModule.INSTANCE and rejects
 * a null result.
 */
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
     * Arguments go to createRepository in the same order.
     */
    public static StreamSource provide(BulletinApi api, CommentsMapper commentsMapper, ApiResponseErrorMapper errorMapper, ApiResponseNullableMapper nullableMapper) {
        // Dagger's checkNotNull throws NullPointerException when createRepository returns null, so
        // no null StreamSource leaves this method.
        return Preconditions.checkNotNull(RepositoryModule.INSTANCE.createRepository(api, commentsMapper, errorMapper, nullableMapper));
    }
}
