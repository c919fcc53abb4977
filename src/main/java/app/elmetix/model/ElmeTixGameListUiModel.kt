/*
 * Immutable display data for one game entry: image links, target uri, login and visibility flags,
 * sort order, provider fields, identifiers and active draw count.
 */
package app.elmetix.model

data class ElmeTixGameListUiModel(
    val title: String,
    val shortName: String,
    val logo: String,
    val mobileLogo: String,
    val bgImg: String,
    val uri: String,
    val loginRequired: Boolean,
    val isShow: Boolean,
    val isNew: Boolean,
    val orderBy: Int,
    val provider: Int,
    val providerDescription: String,
    val providerText: String,
    val gameId: Int,
    val firmGameId: String,
    val activeDrawCount: Int
)
