/*
 * Immutable data class holding the display fields of one game entry: title, logos, flags,
 * ordering, provider details and identifiers.
 */
package app.ralnoren

data class GameResponseUiModel(
    val title: String,
    val shortName: String,
    val logo: String,
    val mobileLogo: String,
    val uri: String,
    val isLoginRequired: Boolean,
    val isShow: Boolean,
    val isNew: Boolean,
    val orderBy: Int,
    val provider: Int,
    val providerDescription: String,
    val providerText: String,
    val gameId: Int,
    val firmGameId: String,
    val maxWinText: String,
)
