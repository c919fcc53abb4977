package extendedprofile;

import com.quararo.melbebex.presentation.ui.myprofile.extended.MelbeBexExtendedMyProfileCouponsFragment;

/**
 * Injects the fields of a MelbeBexExtendedMyProfileCouponsFragment; the fragment component implements it.
 */
public interface ExtendedMyProfileCouponsInjector {
    void inject(MelbeBexExtendedMyProfileCouponsFragment fragment);
}
