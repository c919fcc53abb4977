package melbebex.buddies.followers;


/**
 * Injects the fields of a BuddiesByFollowersFragment; the fragment component implements it.
 */
public interface BuddiesByFollowersFragmentComponent {
    void inject(BuddiesByFollowersFragment fragment);
}
