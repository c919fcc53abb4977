package app.hilt;

import android.content.Context;

import javax.inject.Provider;

public abstract class ComponentFactories implements Provider {
    /**
     * Factory entry that builds a FilterPopupController from the given Context on every call.
     */
    public static FilterPopupController newInstance(Context context) {
        return new FilterPopupController(context);
    }
}
