/*
 * Holds a shortened share link; url defaults to an empty string.
 */
package share.url

data class ShortenShareUrlUiModel(val url: String = "") {
}
