/*
 * Supplies the RegistrationFlowHelper, made by the ViewState with no arguments.
 */
package app.di3;

import app.analytics.RegistrationFlowHelper;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

/** Provides [RegistrationFlowHelper]. */
public abstract class SessionModule implements Factory {

    public static RegistrationFlowHelper provideSession(ViewState platform) {
        // A null result throws NullPointerException.
        return Preconditions.checkNotNull(platform.createRegistrationFlowHelper());
    }
}
