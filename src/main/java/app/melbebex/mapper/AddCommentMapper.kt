/*
 * Converts an add-comment response into its UI model by passing commentColour through numberToInt
 * and copying alertId unchanged.
 */
package app.melbebex.mapper

import app.defaults.numberToInt
import com.quararo.melbebex.data.model.response.AddCommentResponse
import com.quararo.melbebex.domain.model.AddCommentUIModel

class AddCommentMapper {
    fun toUiModel(response: AddCommentResponse) = AddCommentUIModel(commentColour = response.commentColour.numberToInt(), alertId = response.alertId)
}
