package app.signin;

import com.google.android.gms.signin.internal.zak;

/**
 * Accepts the dispatched sign-in result and does nothing with it.
 */
public class SignInCallbacksAdapter extends SignInCallbacksStub {
    @Override
    public void onSignInResult(zak result) {
    }
}
