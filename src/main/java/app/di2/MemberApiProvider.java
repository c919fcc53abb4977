/*
 * Supplies MemberApi from ApiModule.provideAccountApi using the given ApiClient, with a non-null
 * check on the result.
 */
package app.di2;

import app.network.ApiClient;
import dagger.internal.Preconditions;
import member.MemberApi;
import javax.inject.Provider;

public abstract class MemberApiProvider implements Provider {
    public static MemberApi provideMemberApi(ApiModule module, ApiClient client) {
        return Preconditions.checkNotNullFromProvides(module.provideAccountApi(client));
    }
}
