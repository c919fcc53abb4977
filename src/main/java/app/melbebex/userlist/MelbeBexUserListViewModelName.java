/*
 * Supplies one fully qualified view model class name as a fixed string through a single static
 * method.
 */
package app.melbebex.userlist;

/**
 * Class name of {@link com.quararo.melbebex.presentation.ui.userlist.MelbeBexUserListViewModel}
 */
public abstract class MelbeBexUserListViewModelName {

    public static String viewModelClassName() {
        return
                "com.quararo.melbebex.presentation.ui.userlist.MelbeBexUserListViewModel"
        ;
    }
}
