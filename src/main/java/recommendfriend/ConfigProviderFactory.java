/*
 * Provides RecommendFriendApi by passing an ApiClient to the RecommendFriendModule singleton; a
 * null result throws NullPointerException through checkNotNull.
 */
package recommendfriend;

import app.network.ApiClient;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import tallatix.RecommendFriendApi;

public abstract class ConfigProviderFactory implements Provider<RecommendFriendApi> {
    public static RecommendFriendApi provideConfig(ApiClient apiClient) {
        return Preconditions.checkNotNull(RecommendFriendModule.INSTANCE.provideRecommendFriendApi(apiClient));
    }
}
