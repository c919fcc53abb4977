/*
 * Static setter that stores a ResourceProvider in a SearchablePickerListAdapter's resourceProvider
 * field, assigning without any null check.
 */
package app.base.fragment;

import app.resources7.ResourceProvider;

import dagger.MembersInjector;

public abstract class ComponentFieldBinder implements MembersInjector<SearchablePickerListAdapter> {

    public static void bindComponentSource(SearchablePickerListAdapter instance, ResourceProvider componentSource) {
        instance.resourceProvider = componentSource;
    }
}
