/*
 * Static factory building a MelbeBexUserSource with provideCouponCommentsRepository from the
 * SharingApi, two comment mappers, three error mappers and connection state.
 */
package app.melbebex.di;

import app.melbebex.MelbeBexUserSource;
import app.melbebex.mapper.AddCommentMapper;
import app.melbebex.mapper.CommentsMapper;
import app.analytics.InternetConnectionRepository;
import dagger.internal.Preconditions;
import app.mapper.ApiResponseErrorMapper;
import javax.inject.Provider;
import melbebex.api.SharingApi;

public abstract class PaymentServiceProvider implements Provider {
    public static MelbeBexUserSource provide(MelbeBexServiceModule module, SharingApi api, ApiResponseErrorMapper errorMapper, CommentsMapper commentsMapper, ApiResponseErrorMapper errorMapper2, ApiResponseErrorMapper errorMapper3, AddCommentMapper addCommentMapper, InternetConnectionRepository internetConnectionRepository) {
        // Arguments keep provide's order; errorMapper, errorMapper2 and errorMapper3 share a type,
        // so only position separates them. This CommentsMapper is from app.melbebex.mapper, a
        // different type from ApiComponentFactory's.
        return Preconditions.checkNotNull(module.provideCouponCommentsRepository(api, errorMapper, commentsMapper, errorMapper2, errorMapper3, addCommentMapper, internetConnectionRepository));
    }
}
