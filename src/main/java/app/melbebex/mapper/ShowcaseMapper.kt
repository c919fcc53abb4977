/*
 * Converts a ShowcaseResponse into a ShowcaseUIModel by running each of its three ranked item
 * lists (top profit, top ratio, top played count) through the same per-item conversion. Every item
 * field is read from a possibly null source value and passed through orEmpty, unboxOrFalse or
 * orDefault before it reaches the UI model.
 */
package app.melbebex.mapper

import app.defaults.orDefault
import app.defaults.unboxOrFalse
import com.quararo.melbebex.data.model.response.ShowcaseItem
import com.quararo.melbebex.data.model.response.ShowcaseResponse
import com.quararo.melbebex.domain.model.ShowcaseItemUIModel
import com.quararo.melbebex.domain.model.ShowcaseUIModel

class ShowcaseMapper {
    /**
     * The three lists are mapped independently, so an empty list in the response yields an empty
     * list in the same slot of the UI model.
     */
    fun toUiModel(showcaseResponse: ShowcaseResponse): ShowcaseUIModel {
        return ShowcaseUIModel(
            topProfit = mapItems(showcaseResponse.topProfit),
            topRatio = mapItems(showcaseResponse.topRatio),
            topPlayedCount = mapItems(showcaseResponse.topPlayedCount)
        )
    }

    /**
     * Keeps input order and length, with one ShowcaseItemUIModel per ShowcaseItem: five items in
     * gives five items out, in the same positions.
     */
    private fun mapItems(showcaseItems: List<ShowcaseItem>): List<ShowcaseItemUIModel> {
        val mappedItems = arrayListOf<ShowcaseItemUIModel>()
        showcaseItems.forEach {
            mappedItems.add(
                ShowcaseItemUIModel(
                    valueText = it.valueText.orEmpty(),
                    avatarPassive = it.avatarPassive.unboxOrFalse(),
                    followStatus = it.followStatus.unboxOrFalse(),
                    bannedStatus = it.bannedStatus.unboxOrFalse(),
                    encryptedMemberId = it.encryptedMemberId.orEmpty(),
                    cupLevel = it.cupLevel.orDefault(),
                    playableCouponCount = it.playableCouponCount.orDefault(),
                    followTitle = it.followTitle.orEmpty(),
                    isAllow = it.isAllow.unboxOrFalse(),
                    avatarStatus = it.avatarStatus.orDefault(),
                    isOwner = it.isOwner.unboxOrFalse(),
                    profileImageUri = it.profileImageUri.orEmpty(),
                    value = it.value.orEmpty(),
                    followerCount = it.followerCount.orEmpty(),
                    order = it.order.orDefault(),
                    username = it.username.orEmpty(),
                )
            )
        }

        return mappedItems
    }
}
