/*
 * Callbacks for banner and promotion events: a banner click, a promotion being selected, and
 * promotion details being shown. Each one carries the item's int position.
 */
package app.home;

import com.teldadex.api.features.banner.TeldadexBannerV2;

public interface BridaTorBannerCallback {
    void onBannerClicked(TeldadexBannerV2 banner, int position);

    void onPromotionSelected(String promotionName,
                             String promotionCode,
                             int position);

    void onPromotionDetailsShown(boolean status,
                                 String promotionCode,
                                 String promotionName,
                                 String screenName,
                                 String promotionLink,
                                 int position);
}
