/*
 * Holds one comment's text together with its race number and its editor's id.
 */
package v5

data class CommentsUIModel(
    val raceNo: String?,
    val comment: String?,
    val editorId: Int

)
