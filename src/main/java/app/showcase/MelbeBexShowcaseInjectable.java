package app.showcase;

import com.quararo.melbebex.presentation.ui.showcase.MelbeBexShowcaseFragment;

public interface MelbeBexShowcaseInjectable {
    /**
     * Single entry point for field injection into MelbeBexShowcaseFragment.
     */
    void inject(MelbeBexShowcaseFragment melbeBexShowcaseFragment);
}
