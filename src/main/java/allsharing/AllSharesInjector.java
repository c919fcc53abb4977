package allsharing;

import app.melbebex.allsharing.AllSharesFragment;

/**
 * Injects the fields of a AllSharesFragment; the fragment component implements it.
 */
public interface AllSharesInjector {
    void inject(AllSharesFragment fragment);
}
