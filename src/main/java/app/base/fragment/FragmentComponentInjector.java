/*
 * Called from BaseHiltFragment.inject to inject a SearchablePickerSheet's members once.
 */
package app.base.fragment;

public interface FragmentComponentInjector {

    void injectComponent(SearchablePickerSheet instance);
}
