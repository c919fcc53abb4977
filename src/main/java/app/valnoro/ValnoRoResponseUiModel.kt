/*
 * Holds display data for one game entry: titles, logos, links, login and visibility flags, an
 * ordering value, provider details, game ids and a background color code. Every field has a
 * default, so an instance can be built when some values are missing.
 */
package app.valnoro

data class ValnoRoResponseUiModel (
        val title: String = "",
        val shortName: String = "",
        val logo: String = "",
        val mobileLogo: String = "",
        val uri: String = "",
        val drUri: String = "",
        val loginRequired: Boolean = false,
        val isShow : Boolean = false,
        val isNew : Boolean = false,
        val orderBy : Int = 0,
        val provider : Int = 0,
        val providerDescription : String = "",
        val providerText : String = "",
        val gameId : Int =0,
        val firmGameId : String = "",
        val bgColorCode : String = ""
)
