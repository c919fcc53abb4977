/*
 * Declares the hook a Dagger component implements to fill the followings fragment's fields.
 */
package app.injection.followings;

import com.quararo.melbebex.presentation.ui.myprofile.followings.MelbeBexMyProfileFollowingsFragment;

public interface FollowingsFragmentInjector {

    void inject(MelbeBexMyProfileFollowingsFragment fragment);
}
