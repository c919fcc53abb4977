/*
 * Immutable UI data: banner URLs, title, link, deep link and a public flag.
 */
package app.teldadex

data class TeldadexExtraUiModel(
    val isPublic: Boolean,
    val bannerFileUrl: String,
    val mainBannerFileUrl: String,
    val title: String,
    val url: String,
    val androidDeepLink: String,
)
