/*
 * Makes the BankAccountMapper from AppModule.provideBankAccountUiModelMapper available statically
 * and through Provider.get, which delegates to the static method.
 */
package app.di2;

import account.mapper.BankAccountMapper;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BankAccountMapperProvider implements Provider {
    public static BankAccountMapper provideBankAccountMapper() {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBankAccountUiModelMapper());
    }

    /**
     * Calls the module afresh on every get().
     */
    @Override
    public BankAccountMapper get() {
        return provideBankAccountMapper();
    }
}
