package app.home;

import hq.Preconditions;

import tq.a_2;

/**
 * Exposes the horse racing home view model class name through a_2.
 */
public final class BridaTorHomeViewModelProvider implements a_2 {
    public static String loadViewModelClass() {
        String viewModelClassName = (String) Preconditions.c(BridaTorHomeViewModelNames.viewModelClassName());
        return viewModelClassName;
    }

    @Override
    public String get() {
        return loadViewModelClass();
    }
}
