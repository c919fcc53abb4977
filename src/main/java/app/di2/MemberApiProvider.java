package app.di2;

import app.network.ApiClient;
import locator.ServiceLocator;
import member.MemberApi;
import provider.Provider;

public abstract class MemberApiProvider implements Provider {
    /**
     * Requires the ApiClient instance, so provideApiClient must run first.
     */
    public static MemberApi provideMemberApi(ApiModule module, ApiClient client) {
        return ServiceLocator.resolve(module.provideAccountApi(client));
    }
}
