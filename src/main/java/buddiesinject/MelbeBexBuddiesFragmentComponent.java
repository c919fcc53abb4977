package buddiesinject;

import com.quararo.melbebex.presentation.ui.buddies.MelbeBexBuddiesFragment;

/**
 * Injects the fields of a MelbeBexBuddiesFragment; the fragment component implements it.
 */
public interface MelbeBexBuddiesFragmentComponent {
    void inject(MelbeBexBuddiesFragment fragment);
}
