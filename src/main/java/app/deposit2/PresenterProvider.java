/*
 * Static factory that builds the deposit AmountService. It hands all ten dependencies, unchanged
 * and in the same order, to DepositModule.INSTANCE.createDepositController and returns its result.
 * The method holds no state, so each call builds a new result from the arguments.
 */
package app.deposit2;

import app.auth.biometric.MemberSession;
import app.deposit.DepositApi;
import app.mapper.ApiResponseErrorMapper;
import app.mapper.ApiResponseLambdaMapper;
import deposit.mapper.BankListMapper;
import deposit.mapper.DirectBankListMapper;
import deposit.mapper.ProcessPaymentMapper;
import deposit.mapper.TransactionContentMapper;
import payments.AmountService;

public abstract class PresenterProvider implements javax.inject.Provider {
    public static AmountService createPresenter(
            DepositApi depositApi,
            ApiResponseErrorMapper errorMapper,
            ApiResponseLambdaMapper responseMapper,
            ApiResponseErrorMapper responseErrorMapper,
            BankListMapper bankListMapper,
            ApiResponseErrorMapper paymentResponseErrorMapper,
            TransactionContentMapper transactionContentMapper,
            ProcessPaymentMapper processPaymentMapper,
            DirectBankListMapper depositResponseMapper,
            MemberSession memberSession
    ) {
        // Three parameters share the ApiResponseErrorMapper type and are passed strictly by
        // position, so swapping any two still compiles. checkNotNullFromProvides throws
        // NullPointerException if the module returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                DepositModule.INSTANCE
                        .createDepositController(
                                depositApi,
                                errorMapper,
                                responseMapper,
                                responseErrorMapper,
                                bankListMapper,
                                paymentResponseErrorMapper,
                                transactionContentMapper,
                                processPaymentMapper,
                                depositResponseMapper,
                                memberSession
                        )
        );
    }
}
