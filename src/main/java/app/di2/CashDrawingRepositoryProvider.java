/*
 * Builds the CashDrawingRepository through AppModule.provideWithdrawInteractor. That call receives
 * a bank account mapper, the payment and finance APIs, the app spec repository, a balance detail
 * mapper and seven ApiResponseErrorMapper instances. The result is returned only if it is not
 * null.
 */
package app.di2;

import account.mapper.BankAccountMapper;
import app.account.api.PaymentApi;
import app.balance.data.CashDrawingRepository;
import app.balance2.BalanceDetailMapper;
import app.mapper.ApiResponseErrorMapper;
import com.teldadex.api.core.utils.AppSpecRepository;
import dagger.internal.Preconditions;
import member.FinanceApi;
import javax.inject.Provider;

public abstract class CashDrawingRepositoryProvider implements Provider {
    /**
     * Seven parameters share the ApiResponseErrorMapper type, so the compiler cannot catch a swap
     * among them. Each must stay in the position provideWithdrawInteractor expects, because each
     * is matched to its role purely by position.
     */
    public static CashDrawingRepository provideCashDrawingRepository(
        BankAccountMapper bankAccountMapper,
        PaymentApi paymentApi,
        FinanceApi financeApi,
        AppSpecRepository appSpecRepository,
        ApiResponseErrorMapper cashDrawingErrorMapper,
        BalanceDetailMapper balanceDetailMapper,
        ApiResponseErrorMapper bankAccountErrorMapper,
        ApiResponseErrorMapper balanceErrorMapper,
        ApiResponseErrorMapper eftPointsErrorMapper,
        ApiResponseErrorMapper holderNameErrorMapper,
        ApiResponseErrorMapper stakeLimitsErrorMapper,
        ApiResponseErrorMapper bankAccountDeleteErrorMapper) {
        return Preconditions.checkNotNullFromProvides(
            AppModule.INSTANCE.provideWithdrawInteractor(
                bankAccountMapper,
                paymentApi,
                financeApi,
                appSpecRepository,
                cashDrawingErrorMapper,
                balanceDetailMapper,
                bankAccountErrorMapper,
                balanceErrorMapper,
                eftPointsErrorMapper,
                holderNameErrorMapper,
                stakeLimitsErrorMapper,
                bankAccountDeleteErrorMapper));
    }
}
