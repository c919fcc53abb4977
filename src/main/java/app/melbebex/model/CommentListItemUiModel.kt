/*
 * Holds the display data for one comment row; every field defaults to zero, false or empty, so a
 * row can be built from partial data.
 */
package app.melbebex.model

/**
 * isOwner is the only var, so ownership can be set after the row is built.
 */
data class CommentListItemUiModel(
    val commentColour: Int = 0,
    val ticks: String = "",
    val bannedStatus: Boolean = false,
    val encryptedMemberId: String = "",
    val userName: String = "",
    val commentText: String = "",
    val avatarStatus: Int = 0,
    val encryptedContentOwnerId: String = "",
    val feedId: String = "",
    val timeString: String = "",
    val commentEpochTime: String = "",
    val commentId: String = "",
    val profileImageUri: String = "",
    val createDateTicks: String = "",
    val originalFeedId: String = "",
    val totalCommentCount: Int = 0,
    var isOwner: Boolean = false,
)
