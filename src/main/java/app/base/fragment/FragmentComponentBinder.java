/*
 * Static setter that stores a SearchablePickerListAdapter in a SearchablePickerSheet's adapter
 * field during member injection.
 */
package app.base.fragment;

import dagger.MembersInjector;

public abstract class FragmentComponentBinder implements MembersInjector<SearchablePickerSheet> {

    public static void bindComponent(SearchablePickerSheet instance, SearchablePickerListAdapter component) {
        instance.adapter = component;
    }

}
