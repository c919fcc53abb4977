/*
 * Supplies a fixed class-name string through a static method and Provider.get, with Dagger's null
 * check on the result.
 */
package app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmailViewModelNameProvider implements Provider {
    public static String provideName() {
        return Preconditions.checkNotNull(EmailViewModelNames.className());
    }

    @Override
    public String get() {
        return provideName();
    }
}
