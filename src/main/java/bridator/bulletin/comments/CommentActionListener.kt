package bridator.bulletin.comments

/**
 * Clicks on an editor's comment: a horse number of the editor's ranking, or the editor (whose
 * prepared coupons open).
 */
interface CommentActionListener {
    fun onHorseClicked(horseId: Int)

    fun onEditorClicked(editorId: Int)
}
