/*
 * Immutable screen state holding one model, which defaults to a freshly constructed instance.
 */
package app.home

import com.teldadex.api.features.member.model.CheckBringFriendRegisterExistsModel

data class HRHomeRecommendFriendUiState(
    val checkBringFriendRegisterExistsModel: CheckBringFriendRegisterExistsModel = CheckBringFriendRegisterExistsModel()
)
