/*
 * Builds the BalanceRepository through AppModule.provideBalanceInteractor, combining the member
 * and finance APIs with a balance detail mapper and two error mappers.
 */
package app.di2;

import app.balance.data.BalanceRepository;
import app.balance2.BalanceDetailMapper;
import app.mapper.ApiResponseErrorMapper;
import dagger.internal.Preconditions;
import member.FinanceApi;
import member.MemberApiV2;
import javax.inject.Provider;

public abstract class BalanceRepositoryProvider implements Provider {
    /**
     * errorMapper and bankErrorMapper share one type, so swapping them still compiles. Their order
     * must match the parameters of provideBalanceInteractor.
     */
    public static BalanceRepository provideBalanceRepository(MemberApiV2 memberApi, ApiResponseErrorMapper errorMapper, FinanceApi financeApi, ApiResponseErrorMapper bankErrorMapper,
        BalanceDetailMapper balanceDetailMapper) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBalanceInteractor(memberApi, errorMapper, financeApi, bankErrorMapper, balanceDetailMapper));
    }
}
