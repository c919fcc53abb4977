/*
 * Builds a QrPromotionRepository through the ViewState on top of a FinanceApi.
 */
package app.di3;

import app.analytics.QrPromotionRepository;
import dagger.internal.Preconditions;
import member.FinanceApi;
import dagger.internal.Factory;

/**
 * Provides [QrPromotionRepository] built from [FinanceApi].
 */
public abstract class ProfileModule implements Factory {

    public static QrPromotionRepository provideProfile(ViewState platform, FinanceApi api) {
        // Never returns null; checkNotNull throws instead.
        return Preconditions.checkNotNull(platform.createQrPromotionRepository(api));
    }
}
