package app.melbebex.coupon;

import com.teldadex.bulletin.data.repo.HRBulletinProbableSelection;

import locator.ServiceLocator;

import provider.Provider;

public abstract class BulletinSelectionProvider implements Provider {
    /**
     * Nothing is cached here: each call goes through the module, which builds a new instance.
     */
    public static HRBulletinProbableSelection provideBulletinSelection(BulletinProvidersModule providersModule) {
        return (HRBulletinProbableSelection) ServiceLocator.checkNotNull(providersModule.bulletinSelection());
    }
}
