/*
 * Static provider that gets a new HRProbableAgfSelections from the module and rejects a null
 * result through checkNotNull.
 */
package app.melbebex.coupon;

import com.teldadex.bridator.probables_agf.repo.HRProbableAgfSelections;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class ProbableAgfProvider implements Provider {
    public static HRProbableAgfSelections provideProbableAgf(BulletinProvidersModule providersModule) {
        return Preconditions.checkNotNull(providersModule.probableAgf());
    }
}
