/*
 * map builds every list with mapTo(ArrayList()), so the UI model always gets fresh lists, and a
 * null list in the response becomes an empty one. Unlike ElmeTixMapper, it puts no fallback on
 * field values: each one is passed through exactly as the response holds it.
 */
package mappers

import com.teldadex.raffle.fenveLia.data.response.FenveLiaListResponse
import com.teldadex.raffle.fenveLia.domain.model.FenveLiaTutorialUiModel
import pelrero.FenveLiaCategoriesUiModel
import pelrero.FenveLiaItem.VirtualGameUiModel
import pelrero.FenveLiaListUiModel

/**
 * Maps the virtual betting list to its UI model: the tutorials, and each category with its games,
 * in the server's order.
 */
class VirtualBettingListResponseToUiModelMapper {

    fun map(response: FenveLiaListResponse): FenveLiaListUiModel = FenveLiaListUiModel(
        tutorials = response.tutorials.orEmpty().mapTo(ArrayList()) {
            // The arguments are positional, so their order must match the constructor's parameter
            // order. description and webImg are not carried over.
            FenveLiaTutorialUiModel(it.displayOrder, it.title, it.mobileDescription, it.btnText, it.endScreenTxt, it.mobileImg)
        },
        categories = response.categories.orEmpty().mapTo(ArrayList()) { category ->
            FenveLiaCategoriesUiModel(
                categoryName = category.categoryName,
                games = category.games.orEmpty().mapTo(ArrayList()) {
                    // A category whose games list is null still appears, with an empty game list.
                    VirtualGameUiModel(
                        title = it.title,
                        shortName = it.shortName,
                        logo = it.logo,
                        mobileLogo = it.mobileLogo,
                        bgImg = it.bgImg,
                        uri = it.uri,
                        loginRequired = it.loginRequired,
                        isShow = it.isShow,
                        isNew = it.isNew,
                        garnofenGameId = it.garnofenGameId
                    )
                }
            )
        }
    )
}
