package app.verification;

import android.content.Context;

import app.network.ApiCallFactory;
import app.network.ClientPreferences;

import com.teldadex.common.ui.verification.VerificationManager;

import hq.b_2;

import tq.a_2;

public abstract class VerificationManagerProvider implements a_2<VerificationManager> {
    /**
     * Builds the manager through VerificationManagerFactory.instance with the given arguments
     * unchanged, then passes it through b_2.c before returning it.
     */
    public static VerificationManager createVerificationManager(Context applicationContext, ApiCallFactory apiCallFactory, ClientPreferences clientPreferences) {
        return b_2.<VerificationManager>c(VerificationManagerFactory.instance.createVerificationManager(applicationContext, apiCallFactory, clientPreferences));
    }
}
