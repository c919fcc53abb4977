/*
 * Static provider that asks the module for a new HRBulletinProbableSelection and passes it through
 * checkNotNull, so a null result throws.
 */
package app.melbebex.coupon;

import com.teldadex.bulletin.data.repo.HRBulletinProbableSelection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class BulletinSelectionProvider implements Provider {
    public static HRBulletinProbableSelection provideBulletinSelection(BulletinProvidersModule providersModule) {
        return Preconditions.checkNotNull(providersModule.bulletinSelection());
    }
}
