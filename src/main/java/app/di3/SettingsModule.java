/*
 * Builds the MemberInfoRepository through the ViewState from two member APIs, the API call
 * factory, several mappers, the LoginManager that ServiceModule provides and the session.
 */
package app.di3;

import app.analytics.LoginManager;
import app.analytics.MemberInfoRepository;
import app.mapper.ApiResponseErrorMapper;
import app.mapper.ApiResponseLambdaMapper;
import app.mapper.BalanceMapper;
import app.mapper.IdNamePairMapper;
import app.mapper.MemberInfoMapper;
import app.mapper.MemberMapper;
import app.network.ApiCallFactory;
import dagger.internal.Preconditions;
import member.FinanceApi;
import member.MemberApiV2;
import dagger.internal.Factory;

import com.teldadex.api.core.managers.SessionManager;

/**
 * Provides the [MemberInfoRepository].
 */
public abstract class SettingsModule implements Factory {

    /**
     * Names differ from types: api is MemberApiV2, memberApi is FinanceApi, callNavigator is
     * LoginManager, result is ApiResponseLambdaMapper, operator is ApiResponseErrorMapper,
     * movePlayer is MemberMapper and score is BalanceMapper.
     */
    public static MemberInfoRepository provideSettings(
        ViewState platform,
        ApiCallFactory defaultApi,
        MemberApiV2 api,
        ApiResponseLambdaMapper result,
        ApiResponseErrorMapper operator,
        MemberInfoMapper member,
        MemberMapper movePlayer,
        BalanceMapper score,
        LoginManager callNavigator,
        SessionManager session,
        FinanceApi memberApi,
        IdNamePairMapper idNamePair) {
        // Forwards every parameter except platform in declaration order. A null result throws
        // NullPointerException.
        return Preconditions.checkNotNull(platform.createMemberInfoRepository(
            defaultApi,
            api,
            result,
            operator,
            member,
            movePlayer,
            score,
            callNavigator,
            session,
            memberApi,
            idNamePair));
    }
}
