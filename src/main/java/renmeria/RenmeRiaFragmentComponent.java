package renmeria;

import renmeria.RenmeRiaFragment;

/**
 * Injects the fields of a RenmeRiaFragment; the fragment component implements it.
 */
public interface RenmeRiaFragmentComponent {
    void inject(RenmeRiaFragment fragment);
}
