package elmetix.mapper

import app.elmetix.model.ElmeTixGameListUiModel
import app.elmetix.model.ElmeTixUiModelV2
import com.teldadex.raffle.elmetix.data.response.ElmeTixResponseModelV2
import com.teldadex.raffle.elmetix.domain.model.ElmeTixTutorialListUiModel

/**
 * Maps the games-of-chance list (v2) to its UI model, one entry per game and tutorial in the
 * server's order. Values the server leaves out become "", false or 0.
 */
class ElmeTixMapper {

    /**
     * Only the text fields get the "" fallback here. loginRequired, isShow, isNew, orderBy,
     * provider, gameId and activeDrawCount are passed as the response model holds them. For
     * example, a game with a null title and gameId 7 maps to title "" and gameId 7.
     */
    fun toDomain(response: ElmeTixResponseModelV2): ElmeTixUiModelV2 = ElmeTixUiModelV2(
        games = response.games.orEmpty().map {
            ElmeTixGameListUiModel(
                title = it.title ?: "",
                shortName = it.shortName ?: "",
                logo = it.logo ?: "",
                mobileLogo = it.mobileLogo ?: "",
                bgImg = it.bgImg ?: "",
                uri = it.uri ?: "",
                loginRequired = it.loginRequired,
                isShow = it.isShow,
                isNew = it.isNew,
                orderBy = it.orderBy,
                provider = it.provider,
                providerDescription = it.providerDescription ?: "",
                providerText = it.providerText ?: "",
                gameId = it.gameId,
                firmGameId = it.firmGameId ?: "",
                activeDrawCount = it.activeDrawCount
            )
        },
        tutorials = response.tutorials.orEmpty().map {
            // The tutorials keep the response's order; they are not sorted by displayOrder, which
            // is copied unchanged.
            ElmeTixTutorialListUiModel(
                displayOrder = it.displayOrder,
                title = it.title ?: "",
                description = it.description ?: "",
                mobileDescription = it.mobileDescription ?: "",
                btnText = it.btnText ?: "",
                endScreenTxt = it.endScreenTxt ?: "",
                webImg = it.webImg ?: "",
                mobileImg = it.mobileImg ?: ""
            )
        }
    )
}
