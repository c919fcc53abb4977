package app.securityinfo;

import hq.Preconditions;

import tq.a_2;

/**
 * Exposes the security info view model class name through a_2.
 */
public final class SecurityInfoViewModelProvider implements a_2 {
    public static String loadViewModelClass() {
        String viewModelClassName = (String) Preconditions.c(SecurityInfoViewModelNames.viewModelClassName());
        return viewModelClassName;
    }

    @Override
    public String get() {
        return loadViewModelClass();
    }
}
