package app.hilt;

import dagger.MembersInjector;

public abstract class InjectionHelper implements MembersInjector {
    /**
     * Member injection step that stores the supplied adapter directly into the controller's
     * adapter field.
     */
    public static void inject(FilterPopupController instance, FilterItemListAdapter adapter) {
        instance.adapter = adapter;
    }
}
