/*
 * Turns a comments response into a UI model holding the converted comment list and the current
 * member's avatar and id fields. toUiModel reads the response, then hands the member id, the list
 * and the total count to mapComments. mapComments stamps every item with that total and with an
 * ownership flag.
 */
package app.melbebex.mapper

import app.melbebex.model.MelbeBexCommentsUiModel
import app.melbebex.model.CommentListItemUiModel
import app.defaults.numberToInt
import app.defaults.toArrayList
import app.defaults.toIntOr
import app.defaults.unboxOrFalse
import com.quararo.melbebex.data.model.response.MelbeBexCommentsResponse
import com.quararo.melbebex.data.model.response.CommentListItem

class CommentsMapper {

    /**
     * Builds one item for every entry, null entries included; their text fields become empty
     * strings through orEmpty. A null list gives an empty ArrayList.
     */
    private fun mapComments(
        encryptedCurrentMemberId: String,
        commentList: ArrayList<out CommentListItem?>?,
        totalCommentCount: Int
    ): ArrayList<CommentListItemUiModel> {
        val mappedList = commentList?.map { commentList ->
            CommentListItemUiModel(
                commentColour = commentList?.commentColour.numberToInt(),
                ticks = commentList?.ticks.orEmpty(),
                bannedStatus = commentList?.bannedStatus.unboxOrFalse(),
                encryptedMemberId = commentList?.encryptedMemberId.orEmpty(),
                userName = commentList?.userName.orEmpty(),
                commentText = commentList?.commentText.orEmpty(),
                avatarStatus = commentList?.avatarStatus.numberToInt(),
                encryptedContentOwnerId = commentList?.encryptedContentOwnerId.orEmpty(),
                feedId = commentList?.feedId.orEmpty(),
                timeString = commentList?.timeString.orEmpty(),
                commentEpochTime = commentList?.commentEpochTime.orEmpty(),
                commentId = commentList?.commentId.orEmpty(),
                profileImageUri = commentList?.profileImageUri.orEmpty(),
                createDateTicks = commentList?.createDateTicks.orEmpty(),
                originalFeedId = commentList?.originalFeedId.orEmpty(),
                totalCommentCount = totalCommentCount,
                isOwner = encryptedCurrentMemberId == commentList?.encryptedMemberId.orEmpty()
            )
        }
        return (mappedList ?: emptyList()).toArrayList()
    }

    fun toUiModel(melbeBexCommentsResponse: MelbeBexCommentsResponse): MelbeBexCommentsUiModel {
        return MelbeBexCommentsUiModel(
            commentList = mapComments(
                melbeBexCommentsResponse.encryptedCurrentMemberId.orEmpty(),
                melbeBexCommentsResponse.commentList.orEmpty().toArrayList(),
                melbeBexCommentsResponse.totalCommentCount.toIntOr(0)
            ),
            isAvatarMask = melbeBexCommentsResponse.isAvatarMask.unboxOrFalse(),
            avatarStatus = melbeBexCommentsResponse.avatarStatus.numberToInt(),
            encryptedCurrentMemberId = melbeBexCommentsResponse.encryptedCurrentMemberId.orEmpty(),
            totalCommentCount = melbeBexCommentsResponse.totalCommentCount.numberToInt(),
            currentMemberProfileImageUri = melbeBexCommentsResponse.currentMemberProfileImageUri.orEmpty()
        )
    }
}
