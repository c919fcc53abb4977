/*
 * Callback for fragment back-stack changes and transition starts in a FragmentActivity.
 */
package navigation2;

import androidx.fragment.app.FragmentActivity;

public interface FragmentNavigationListener {
    void onBackStackChanged(FragmentActivity activity);

    /**
     * The exit flag tells the listener whether the transition is an exit.
     */
    void onTransitionStart(FragmentActivity activity, boolean exit);
}
