package app.hilt;

import yp.a_2;

public abstract class InjectionHelper implements a_2 {
    /**
     * Assigns the field directly, so the adapter field must stay visible to this package.
     */
    public static void inject(FilterPopupController instance, FilterItemListAdapter adapter) {
        instance.adapter = adapter;
    }
}
