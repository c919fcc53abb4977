package extendedfollowings;

import melbebex.extendedfollowings.ExtendedFollowingsFragment;

/**
 * Injects the fields of a ExtendedFollowingsFragment; the fragment component implements it.
 */
public interface ExtendedFollowingsInjector {
    void inject(ExtendedFollowingsFragment fragment);
}
