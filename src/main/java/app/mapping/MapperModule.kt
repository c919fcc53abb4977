/*
 * Factory functions that return a new comment adapter on every call, with nothing shared or
 * cached.
 */
package app.mapping

import app.comments.ui.CommentsAdapter
import app.comments.ui.CommentsEditorAdapter
import app.comments.ui.TalmetraCategoryAdapter
import app.resources7.ResourceProvider

object MapperModule {

    /**
     * The function names here do not match the types they return, so find each one by its return
     * type.
     */
    fun provideResultMapper(): CommentsAdapter {
        return CommentsAdapter()
    }

    fun provideErrorMapper(): CommentsEditorAdapter {
        return CommentsEditorAdapter()
    }

    /**
     * TalmetraCategoryAdapter is the only one here that needs the ResourceProvider.
     */
    fun provideResourceMapper(resourceProvider: ResourceProvider): TalmetraCategoryAdapter {
        return TalmetraCategoryAdapter(resourceProvider)
    }
}
