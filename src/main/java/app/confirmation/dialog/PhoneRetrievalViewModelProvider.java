package app.confirmation.dialog;

import hq.Preconditions;

import tq.a_2;

/**
 * Exposes the phone retrieval view model class name through the a_2 interface.
 */
public final class PhoneRetrievalViewModelProvider implements a_2 {
    public static String loadViewModelClass() {
        String viewModelClassName = (String) Preconditions.c(PhoneRetrievalViewModelNames.viewModelClassName());
        return viewModelClassName;
    }

    @Override
    public String get() {
        return loadViewModelClass();
    }
}
