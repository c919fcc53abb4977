/*
 * Component contract that injects members into a PasswordInfoFragment.
 */
package passwordinfo;

import com.teldadex.presentation.passwordinfo.PasswordInfoFragment;

public interface PasswordInfoFragmentComponent {
    void inject(PasswordInfoFragment fragment);
}
