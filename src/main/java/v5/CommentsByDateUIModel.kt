/*
 * Groups hippodromes, editors and comments under one race date, which is kept both as a Date and
 * as a Long epoch value.
 */
package v5

import java.util.Date

data class CommentsByDateUIModel(
    val raceDate: Date? = null,
    val raceDateEpoch: Long? = null,
    val hippodromes: List<HippodrameModelUIModel>? = listOf(),
    val editors: List<EditorModelUIModel>? = listOf(),
    val comments: List<CommentsUIModel>? = listOf()
)
