package com.teldadex.raffle.ui.main;

import com.teldadex.common.ui.verification.VerificationManager;

/**
 * Writes a VerificationManager into LotteryActivity by direct field assignment, so that field must
 * stay visible within this package.
 */
public abstract class LotteryActivity_MembersInjector implements dagger.MembersInjector {

    public static void injectVerificationManager(LotteryActivity lotteryActivity, VerificationManager verificationManager) {
        lotteryActivity.verificationManager = verificationManager;
    }
}
