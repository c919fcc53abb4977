package myprofile;

import com.quararo.melbebex.presentation.ui.myprofile.MelbeBexMyProfileFragment;

/**
 * Injects the fields of a MelbeBexMyProfileFragment; the fragment component implements it.
 */
public interface BetBuddyMyProfileInjector {
    void inject(MelbeBexMyProfileFragment fragment);
}
