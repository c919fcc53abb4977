/*
 * Converts a campaign list response into the extra UI model. isPublic passes through unchanged,
 * and a null banner, main page banner, title, url or Android deep link each becomes an empty
 * string.
 */
package campaign2

import app.teldadex.TeldadexExtraUiModel
import com.teldadex.bridator.atyarisiextra.data.model.CampaignListResponseModel

class CampaignMapper {
    fun map(campaignListResponseModel: CampaignListResponseModel): TeldadexExtraUiModel {
        return TeldadexExtraUiModel(
            campaignListResponseModel.isPublic,
            campaignListResponseModel.bannerFileUrl ?: "",
            campaignListResponseModel.mainPageBannerFileUrl ?: "",
            campaignListResponseModel.title ?: "",
            campaignListResponseModel.url ?: "",
            campaignListResponseModel.androidDeepLink ?: ""
        )
    }
}
