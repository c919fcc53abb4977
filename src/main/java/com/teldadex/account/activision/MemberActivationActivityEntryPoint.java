package com.teldadex.account.activision;

/**
 * The activity component implements this to set MemberActivationActivity's injected fields.
 */
public interface MemberActivationActivityEntryPoint {
    void inject(MemberActivationActivity activity);
}
