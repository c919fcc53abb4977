/*
 * Static factory that builds a MelbeBexFollowSource from a nullable-response mapper, a
 * SearchMatchAndMemberMapper, the SharingApi, the MemberSession and connection state.
 */
package app.melbebex.di;

import app.analytics.InternetConnectionRepository;
import app.auth.biometric.MemberSession;
import app.melbebex.MelbeBexFollowSource;
import app.melbebex.mapper.SearchMatchAndMemberMapper;
import dagger.internal.Preconditions;
import app.mapper.ApiResponseNullableMapper;
import javax.inject.Provider;
import melbebex.api.SharingApi;

public abstract class ReviewServiceProvider implements Provider {
    /**
     * All five dependencies go to provideMemberRepository in the same order.
     */
    public static MelbeBexFollowSource provide(MelbeBexServiceModule module, ApiResponseNullableMapper mapper, SearchMatchAndMemberMapper memberMapper, SharingApi api, MemberSession memberSession, InternetConnectionRepository internetConnectionRepository) {
        // checkNotNull throws NullPointerException if provideMemberRepository returns null.
        return Preconditions.checkNotNull(module.provideMemberRepository(mapper, memberMapper, api, memberSession, internetConnectionRepository));
    }
}
