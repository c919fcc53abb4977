package melbebex.main;


/**
 * Injects the fields of a MelbeBexMainFragment; the fragment component implements it.
 */
public interface MainFragmentComponent {
    void inject(MelbeBexMainFragment fragment);
}
