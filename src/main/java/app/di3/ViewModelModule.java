package app.di3;

import app.analytics.MemberRepository;
import app.mapper.ApiResponseErrorMapper;
import inject.ServiceLocator;
import member.MemberApiV2;
import provider.ProviderFactory;

/**
 * Provides [MemberRepository], built from [MemberApiV2] and [ApiResponseErrorMapper].
 */
public abstract class ViewModelModule implements ProviderFactory {

    /**
     * Builds MemberRepository from api and operator. operator is the ApiResponseErrorMapper,
     * passed second.
     */
    public static MemberRepository provideViewModel(
        ViewState platform,
        MemberApiV2 api,
        ApiResponseErrorMapper operator) {
        return ServiceLocator.checkNotNull(platform.createMemberRepository(api, operator));
    }
}
