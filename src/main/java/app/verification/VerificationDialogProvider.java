package app.verification;

import androidx.fragment.app.Fragment;

import app.auth.biometric.MemberSession;
import app.network.ApiCallFactory;
import app.network2.UpdateInterceptor;

import com.teldadex.api.core.managers.SessionManager;
import com.teldadex.common.ui.verification.VerificationManager;
import com.teldadex.common.ui.verification.VerificationObserver;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class VerificationDialogProvider implements Provider<VerificationObserver> {
    /**
     * Builds the observer through VerificationFragmentFactory.INSTANCE for the given parent
     * fragment. Every collaborator is forwarded unchanged, and the result goes through Preconditions.checkNotNullFromProvides
     * before it is returned.
     */
    public static VerificationObserver createVerificationDialog(Fragment parent, MemberSession memberSession, SessionManager sessionManager, ApiCallFactory apiCallFactory, VerificationManager verificationManager, UpdateInterceptor updateInterceptor) {
        return Preconditions.<VerificationObserver>checkNotNullFromProvides(VerificationFragmentFactory.INSTANCE.createVerificationFragment(parent, memberSession, sessionManager, apiCallFactory, verificationManager, updateInterceptor));
    }
}
