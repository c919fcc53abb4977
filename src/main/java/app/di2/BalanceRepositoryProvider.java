package app.di2;

import app.balance.data.BalanceRepository;
import app.balance2.BalanceDetailMapper;
import app.mapper.ApiResponseErrorMapper;
import locator.ServiceLocator;
import member.FinanceApi;
import member.MemberApiV2;
import provider.Provider;

public abstract class BalanceRepositoryProvider implements Provider {
    /**
     * Two ApiResponseErrorMapper parameters share a type; swapping errorMapper and bankErrorMapper
     * still compiles, so keep this order.
     */
    public static BalanceRepository provideBalanceRepository(MemberApiV2 memberApi, ApiResponseErrorMapper errorMapper, FinanceApi financeApi, ApiResponseErrorMapper bankErrorMapper,
        BalanceDetailMapper balanceDetailMapper) {
        return ServiceLocator.resolve(AppModule.INSTANCE.provideBalanceInteractor(memberApi, errorMapper, financeApi, bankErrorMapper, balanceDetailMapper));
    }
}
