package pelrero

import java.util.ArrayList

/**
 * Tutorials are typed Any, so the compiler checks no element type.
 */
data class FenveLiaListUiModel(
    val tutorials: ArrayList<Any>,
    val categories: ArrayList<FenveLiaCategoriesUiModel>
)
