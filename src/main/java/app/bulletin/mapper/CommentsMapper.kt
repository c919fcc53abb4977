package app.bulletin.mapper

import com.teldadex.bulletin.data.data.model.CommentsResponseModel
import v5.CommentsByDateUIModel
import v5.CommentsUIModel
import v5.EditorModelUIModel
import v5.HippodrameModelUIModel

/**
 * The race comments of a day as the comments screen shows them: the day, its hippodromes, the
 * editors and their comments, field by field.
 */
class CommentsMapper {

    fun toUiModel(model: CommentsResponseModel): CommentsByDateUIModel = CommentsByDateUIModel(
        raceDate = model.raceDate,
        raceDateEpoch = model.raceDateEpoch,
        hippodromes = model.hippodromes?.map { HippodrameModelUIModel(it.programId, it.name, it.isSelected) },
        editors = model.editors?.map { EditorModelUIModel(it.editorId, it.editorFullName, it.smallImageUrl) },
        comments = model.comments?.map { CommentsUIModel(it.raceNo, it.comment, it.editorId) }
    )
}
