package navigation2;

import androidx.fragment.app.Fragment;

public interface FragmentNavigationListener {
    void onBackStackChanged(Fragment fragment);

    /**
     * Implementations must handle both directions; exit tells them which one applies.
     */
    void onTransitionStart(Fragment fragment, boolean exit);
}
