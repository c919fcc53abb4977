package login;

import com.teldadex.ui.taboutside.myaccount.logininfo.LoginInfoFragment;

public interface LoginInfoComponent {
    /**
     * Fills the injectable fields of the login info fragment.
     */
    void inject(LoginInfoFragment fragment);
}
