package payments;

import java.math.BigDecimal;

import kotlin.coroutines.Continuation;

public interface AmountService {
    /**
     * Continuation-taking methods follow the Kotlin suspend convention, so the returned Object may
     * signal suspension.
     */
    Object fetchConfig(Continuation continuation);

    Object fetchPage(int limit, int offset, Continuation continuation);

    String getCurrencyCode();

    boolean isAvailable();

    Object submitAmount(BigDecimal amount, int price, Continuation continuation);
}
