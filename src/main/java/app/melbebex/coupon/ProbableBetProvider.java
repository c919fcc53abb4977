package app.melbebex.coupon;

import bulletin.selections.HRBulletinSelections;

import locator.ServiceLocator;

import provider.Provider;

public abstract class ProbableBetProvider implements Provider {
    /**
     * Each call yields a new instance, since the module constructs one per call.
     */
    public static HRBulletinSelections provideProbableBet(BulletinProvidersModule providersModule) {
        return (HRBulletinSelections) ServiceLocator.checkNotNull(providersModule.probableBet());
    }
}
