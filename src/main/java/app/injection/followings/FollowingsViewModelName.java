/*
 * Supplies the fully qualified class name of the followings view model as a string.
 */
package app.injection.followings;

public abstract class FollowingsViewModelName {

    public static String getClassName() {
        return "com.quararo.melbebex.presentation.ui.myprofile.followings.MelbeBexMyProfileFollowingsViewModel";
    }
}
