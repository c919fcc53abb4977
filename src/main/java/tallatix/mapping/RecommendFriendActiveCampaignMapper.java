/*
 * Flattens a nullable recommend-a-friend response into a UI model built from three parts: the
 * active campaign, the member detail and the campaign detail. Each part is read from the response
 * and checked for null field by field. Missing strings stay null, while booleans, doubles and ints
 * go through helpers that turn a possibly null box into a primitive. The three built parts are
 * passed to the top-level model with its last two arguments left null, and a null response yields
 * null.
 */
package tallatix.mapping;

import app.defaults.BooleanDefaults;
import app.defaults.DimensionUtils;
import app.defaults.DoubleDefaults;

import com.teldadex.ui.taboutside.myaccount.tallatix.data.model.ActiveCampaignResponseModel;
import com.teldadex.ui.taboutside.myaccount.tallatix.data.model.CampaignDetail;
import com.teldadex.ui.taboutside.myaccount.tallatix.data.model.ImagesResponseModel;
import com.teldadex.ui.taboutside.myaccount.tallatix.data.model.RecommendFriendActiveCampaignResponseModel;
import com.teldadex.ui.taboutside.myaccount.tallatix.data.model.RecommendFriendMemberDetail;
import com.teldadex.ui.taboutside.myaccount.tallatix.domain.model.ActiveCampaignUiModel;
import com.teldadex.ui.taboutside.myaccount.tallatix.domain.model.CampaignDetailUiModel;
import com.teldadex.ui.taboutside.myaccount.tallatix.domain.model.ImagesUiModel;
import com.teldadex.ui.taboutside.myaccount.tallatix.domain.model.RecommendFriendActiveCampaignUiModel;
import com.teldadex.ui.taboutside.myaccount.tallatix.domain.model.RecommendFriendMemberDetailUiModel;

public final class RecommendFriendActiveCampaignMapper {
    
    public RecommendFriendActiveCampaignMapper() {
        super();
    }
    
    @org.jetbrains.annotations.Nullable()
    public final com.teldadex.ui.taboutside.myaccount.tallatix.domain.model.RecommendFriendActiveCampaignUiModel getRecommendFriendActiveCampaignResponse(@org.jetbrains.annotations.Nullable()
    com.teldadex.ui.taboutside.myaccount.tallatix.data.model.RecommendFriendActiveCampaignResponseModel response) {
        // result stays null unless response is non-null, so a null input returns null without
        // building any part.
        RecommendFriendActiveCampaignUiModel result = null;
        if (response != null) {
            ActiveCampaignResponseModel campaign = response.getActiveCampaign();
            // The local named condition receives the campaign id; further down, campaignId
            // receives the campaign content and appUrl the campaign condition. Only their
            // positions in the ActiveCampaignUiModel constructor decide which field each value
            // fills.
            String condition = campaign != null ? campaign.getCampaignId() : null;
            // Each field re-reads getActiveCampaign and guards it on its own, so one absent
            // campaign turns every string below into null and every primitive into the helper's
            // fallback for a null box.
            campaign = response.getActiveCampaign();
            boolean active = BooleanDefaults.unboxOrFalse(campaign != null ? Boolean.valueOf(campaign.isActive()) : null);
            campaign = response.getActiveCampaign();
            boolean directPointActive = BooleanDefaults.unboxOrFalse(campaign != null ? Boolean.valueOf(campaign.isDirectPoint()) : null);
            campaign = response.getActiveCampaign();
            // In the $default call, the mask 1 tells it to use the function's declared default for
            // its second parameter, so the 0.0 passed there is ignored.
            double directPointAmount = DoubleDefaults.unboxDoubleOrZero$default(campaign != null ? Double.valueOf(campaign.getDirectPointAmount()) : null, 0.0, 1, null);
            campaign = response.getActiveCampaign();
            boolean conditionalPointActive = BooleanDefaults.unboxOrFalse(campaign != null ? Boolean.valueOf(campaign.isConditionalPoint()) : null);
            campaign = response.getActiveCampaign();
            double conditionalPointAmount = DoubleDefaults.unboxDoubleOrZero$default(campaign != null ? Double.valueOf(campaign.getConditionalPointAmount()) : null, 0.0, 1, null);
            campaign = response.getActiveCampaign();
            String startDate = campaign != null ? campaign.getStartDate() : null;
            campaign = response.getActiveCampaign();
            int startDateEpoch = DimensionUtils.orZero(campaign != null ? Integer.valueOf(campaign.getStartDateEpoch()) : null, 0, 1, null);
            campaign = response.getActiveCampaign();
            String finishDate = campaign != null ? campaign.getFinishDate() : null;
            campaign = response.getActiveCampaign();
            int finishDateEpoch = DimensionUtils.orZero(campaign != null ? Integer.valueOf(campaign.getFinishDateEpoch()) : null, 0, 1, null);
            campaign = response.getActiveCampaign();
            String campaignId = campaign != null ? campaign.getCampaignContent() : null;
            campaign = response.getActiveCampaign();
            String appUrl = campaign != null ? campaign.getCampaignCondition() : null;
            campaign = response.getActiveCampaign();
            ImagesResponseModel images;
            String imageUrl;
            // The && short-circuits, so getImages is called only on a present campaign, and a
            // missing images object leaves imageUrl null.
            if (campaign != null && (images = campaign.getImages()) != null) {
                imageUrl = images.getAppUrl();
            } else {
                imageUrl = null;
            }
            campaign = response.getActiveCampaign();
            String thumbnailUrl;
            if (campaign != null && (images = campaign.getImages()) != null) {
                thumbnailUrl = images.getSignUpUrl();
            } else {
                thumbnailUrl = null;
            }
            // The app URL becomes the first image string and the sign-up URL the second, the same
            // order ActiveCampaignImagesMapper uses.
            ImagesUiModel imagesUiModel = new ImagesUiModel(imageUrl, thumbnailUrl);
            ActiveCampaignUiModel activeCampaign = new ActiveCampaignUiModel(condition, active, directPointActive,
                    directPointAmount, conditionalPointActive, conditionalPointAmount, startDate, startDateEpoch,
                    finishDate, finishDateEpoch, campaignId, appUrl, imagesUiModel);
            // Member detail follows the same pattern: when the block is absent, both helpers get
            // null and the UI model holds their fallback count and point total.
            RecommendFriendMemberDetail memberDetail = response.getMemberDetail();
            int totalCount = DimensionUtils.orZero(memberDetail != null ? Integer.valueOf(memberDetail.getMemberBenefitedFromTotalCount()) : null, 0, 1, null);
            memberDetail = response.getMemberDetail();
            double totalPoint = DoubleDefaults.unboxDoubleOrZero$default(memberDetail != null ? Double.valueOf(memberDetail.getTotalPointAmount()) : null, 0.0, 1, null);
            RecommendFriendMemberDetailUiModel memberDetailUiModel = new RecommendFriendMemberDetailUiModel(totalCount, totalPoint);
            // Without a campaign detail block, both the content and its title stay null in
            // CampaignDetailUiModel.
            CampaignDetail campaignDetail = response.getCampaignDetail();
            String content = campaignDetail != null ? campaignDetail.getPointDetailContent() : null;
            campaignDetail = response.getCampaignDetail();
            String contentTitle = campaignDetail != null ? campaignDetail.getPointDetailContentTitle() : null;
            CampaignDetailUiModel campaignDetailUiModel = new CampaignDetailUiModel(content, contentTitle);
            // the last two model arguments are left to their Kotlin defaults
            result = new RecommendFriendActiveCampaignUiModel(activeCampaign, memberDetailUiModel, campaignDetailUiModel,
                    null, null);
        }
        return result;
    }
}
