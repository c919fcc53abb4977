/*
 * Holds a comment list plus viewer details; the list may be null but defaults to empty.
 */
package app.melbebex.model

data class MelbeBexCommentsUiModel(
    val commentList: ArrayList<CommentListItemUiModel>? = arrayListOf(),
    val isAvatarMask: Boolean = false,
    val avatarStatus: Int = 0,
    val encryptedCurrentMemberId: String = "",
    val totalCommentCount: Int = 0,
    val currentMemberProfileImageUri: String = ""
)
