/*
 * Closed set of lobby row types: a category title row or a game row, so a `when` over an item can
 * cover both without an else.
 */
package pelrero

sealed class FenveLiaItem {

    data class VirtualBetCategory(val title: String) : FenveLiaItem()

    data class VirtualGameUiModel(
        val title: String,
        val shortName: String,
        val logo: String,
        val mobileLogo: String,
        val bgImg: String,
        val uri: String,
        val loginRequired: Boolean,
        val isShow: Boolean,
        val isNew: Boolean,
        val garnofenGameId: Int
    ) : FenveLiaItem()
}
