/*
 * Static factory that returns a new SearchablePickerListAdapter on every call, with no arguments
 * and no caching.
 */
package app.base.fragment;

import javax.inject.Provider;

public abstract class ViewModelComponentProvider implements Provider<SearchablePickerListAdapter> {

    public static SearchablePickerListAdapter createComponent() {
        return new SearchablePickerListAdapter();
    }

}
