/*
 * Builds a MemberRepository through the ViewState, from MemberApiV2 and the error mapper.
 */
package app.di3;

import app.analytics.MemberRepository;
import app.mapper.ApiResponseErrorMapper;
import dagger.internal.Preconditions;
import member.MemberApiV2;
import dagger.internal.Factory;

/**
 * Provides [MemberRepository], built from [MemberApiV2] and [ApiResponseErrorMapper].
 */
public abstract class ViewModelModule implements Factory {

    /**
     * Takes the same MemberApiV2 and ApiResponseErrorMapper types that SettingsModule uses.
     */
    public static MemberRepository provideViewModel(
        ViewState platform,
        MemberApiV2 api,
        ApiResponseErrorMapper operator) {
        // checkNotNull rejects a null result.
        return Preconditions.checkNotNull(platform.createMemberRepository(api, operator));
    }
}
