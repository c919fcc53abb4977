/*
 * Supplies the BankAccountDataSource that AppModule.provideAddOrUpdateBankAccountUseCase creates
 * from the payment API, a response error mapper and an ApiErrorFactory, with a null check on the
 * result.
 */
package app.di2;

import app.account.api.PaymentApi;
import app.balance.data.BankAccountDataSource;
import app.errors.ApiErrorFactory;
import app.mapper.ApiResponseErrorMapper;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class BankAccountDataSourceProvider implements Provider {
    public static BankAccountDataSource provideBankAccountDataSource(PaymentApi paymentApi, ApiResponseErrorMapper errorMapper, ApiErrorFactory apiErrorFactory) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAddOrUpdateBankAccountUseCase(paymentApi, errorMapper, apiErrorFactory));
    }
}
