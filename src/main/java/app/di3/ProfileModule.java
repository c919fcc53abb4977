package app.di3;

import app.analytics.QrPromotionRepository;
import inject.ServiceLocator;
import member.FinanceApi;
import provider.ProviderFactory;

/**
 * Provides [QrPromotionRepository] built from [FinanceApi].
 */
public abstract class ProfileModule implements ProviderFactory {

    /**
     * QrPromotionRepository is built from the FinanceApi via platform.createQrPromotionRepository.
     */
    public static QrPromotionRepository provideProfile(ViewState platform, FinanceApi api) {
        return ServiceLocator.checkNotNull(platform.createQrPromotionRepository(api));
    }
}
