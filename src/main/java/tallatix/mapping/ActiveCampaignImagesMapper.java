/*
 * Converts a nullable active-campaign response into its UI model, carrying the active flag across
 * and building an image model from the response's nested images object; a null response gives
 * null.
 */
package tallatix.mapping;

import app.recommendfriend2.RecommendFriendActiveCampaignResponseUiModel;

import com.teldadex.ui.taboutside.myaccount.tallatix.data.model.ImagesResponseModel;
import com.teldadex.ui.taboutside.myaccount.tallatix.data.model.RecommendFriendActiveCampaignResponse;
import com.teldadex.ui.taboutside.myaccount.tallatix.domain.model.ImagesUiModel;

public final class ActiveCampaignImagesMapper {
    
    public ActiveCampaignImagesMapper() {
        super();
    }
    
    @org.jetbrains.annotations.Nullable()
    public final app.recommendfriend2.RecommendFriendActiveCampaignResponseUiModel toUiModel(@org.jetbrains.annotations.Nullable()
    com.teldadex.ui.taboutside.myaccount.tallatix.data.model.RecommendFriendActiveCampaignResponse response) {
        if (response != null) {
            ImagesResponseModel imagesForUrl;
            ImagesResponseModel imagesForThumbnail;
            // getImages is read once per argument and checked for null each time, so a missing
            // images object still builds an ImagesUiModel with both of its strings null; the first
            // argument takes the app URL and the second the sign-up URL.
            return new RecommendFriendActiveCampaignResponseUiModel(response.isActive(),
                    new ImagesUiModel((imagesForUrl = response.getImages()) != null ? imagesForUrl.getAppUrl() : null,
                    (imagesForThumbnail = response.getImages()) != null ? imagesForThumbnail.getSignUpUrl() : null));
        }
        return null;
    }
}
