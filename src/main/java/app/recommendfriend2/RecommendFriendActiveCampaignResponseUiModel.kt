/*
 * Holds a campaign's active flag, false by default, and optional images, null by default.
 */
package app.recommendfriend2

import com.teldadex.ui.taboutside.myaccount.tallatix.domain.model.ImagesUiModel

data class RecommendFriendActiveCampaignResponseUiModel (
        val isActive : Boolean = false,
        val images : ImagesUiModel? = null
)
