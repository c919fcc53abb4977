/*
 * Static provider that gets a new HRBulletinSelections from the module and rejects null through
 * checkNotNull.
 */
package app.melbebex.coupon;

import bulletin.selections.HRBulletinSelections;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class ProbableBetProvider implements Provider {
    public static HRBulletinSelections provideProbableBet(BulletinProvidersModule providersModule) {
        return Preconditions.checkNotNull(providersModule.probableBet());
    }
}
