/*
 * The campaign banner's state, which by default is inactive with no images and no error; error
 * pairs an ErrorCategory with an optional message.
 */
package com.teldadex.ui.taboutside.login.activities.signup

import com.teldadex.ui.taboutside.myaccount.tallatix.domain.model.ImagesUiModel
import category.ErrorCategory

data class TallaTixCampaignState(
    val isTallaTixCampaignActive: Boolean = false,
    val images: ImagesUiModel? = null,
    val error: Pair<ErrorCategory, String?>? = null
)
