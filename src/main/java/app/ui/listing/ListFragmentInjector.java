/*
 * Component entry point that injects a TvFragment; HiltInjectableFragment calls it on attach.
 */
package app.ui.listing;

public interface ListFragmentInjector {
    void inject(TvFragment fragment);
}
