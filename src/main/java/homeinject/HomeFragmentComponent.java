package homeinject;

import com.quararo.melbebex.presentation.ui.home.MelbeBexHomeFragment;

/**
 * Injects the fields of a MelbeBexHomeFragment; the fragment component implements it.
 */
public interface HomeFragmentComponent {
    void inject(MelbeBexHomeFragment fragment);
}
