package navigation2;

import androidx.fragment.app.q_2;

public interface FragmentNavigationListener {
    void onBackStackChanged(q_2 fragment);

    /**
     * Implementations must handle both directions; exit tells them which one applies.
     */
    void onTransitionStart(q_2 fragment, boolean exit);
}
