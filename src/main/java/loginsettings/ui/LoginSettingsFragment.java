package loginsettings.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.auth.biometric.BiometricAuthenticator;
import app.network.AppNavigator;
import app.ui.binding.LoginSettingsBinding;

import com.teldadex.api.core.managers.LoginType;
import com.teldadex.api.core.managers.SessionManager;
import com.teldadex.ui.taboutside.login.activities.PasswordConfimActivity;
import com.teldadex.ui.taboutside.myaccount.settings.login.HiltLoginSettingsFragment;

/**
 * The login tab of the settings: how the app logs the member in at start (keep the login, ask for
 * the password, or biometric where the device can). A new choice is confirmed with the password on
 * PasswordConfimActivity, which saves it and answers 151; any other answer checks the saved type
 * again.
 */
public class LoginSettingsFragment extends HiltLoginSettingsFragment {

    static final int CONFIRM_REQUEST = 11;

    BiometricAuthenticator biometricPromptManager;
    SessionManager sessionManager;
    Context activityContext;
    AppNavigator appNavigator;

    private LoginSettingsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LoginSettingsBinding.inflate(inflater, container, false);
        boolean canAuthenticateBio = biometricPromptManager.canAuthenticate(requireActivity());
        binding.rbSecond.setVisibility(canAuthenticateBio ? View.VISIBLE : View.GONE);
        checkSavedLoginType();
        binding.rbThird.setOnClickListener(v -> confirmLoginType(LoginType.AUTO_LOGIN));
        binding.rbFirst.setOnClickListener(v -> confirmLoginType(LoginType.USERNAME_PASS_LOGIN));
        binding.rbSecond.setOnClickListener(v -> confirmLoginType(LoginType.BIOMETRIC));
        return binding.getRoot();
    }

    /** As on the login screen: the saved type, with keep-login for any other or unsupported one. */
    private void checkSavedLoginType() {
        LoginType loginType = sessionManager.getLoginType();
        if (loginType == LoginType.BIOMETRIC && binding.rbSecond.getVisibility() == View.VISIBLE) {
            binding.radioGroup.check(binding.rbSecond.getId());
        } else if (loginType == LoginType.USERNAME_PASS_LOGIN) {
            binding.radioGroup.check(binding.rbFirst.getId());
        } else {
            binding.radioGroup.check(binding.rbThird.getId());
        }
    }

    private void confirmLoginType(LoginType loginType) {
        if (loginType == sessionManager.getLoginType()) {
            return;
        }
        Intent intent = new Intent(activityContext, PasswordConfimActivity.class);
        intent.putExtra("LOGIN_TYPE_VALUE", loginType.getValue());
        startActivityForResult(intent, CONFIRM_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CONFIRM_REQUEST && binding != null) {
            checkSavedLoginType();
        }
    }
}
