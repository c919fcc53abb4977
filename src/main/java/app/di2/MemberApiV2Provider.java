/*
 * Supplies MemberApiV2 by calling ApiModule.provideMemberApiV2 with the given ApiClient; a null
 * result throws NullPointerException instead of being injected.
 */
package app.di2;

import app.network.ApiClient;
import dagger.internal.Preconditions;
import member.MemberApiV2;
import javax.inject.Provider;

public abstract class MemberApiV2Provider implements Provider {
    public static MemberApiV2 provideMemberApiV2(ApiModule module, ApiClient client) {
        return Preconditions.checkNotNullFromProvides(module.provideMemberApiV2(client));
    }
}
