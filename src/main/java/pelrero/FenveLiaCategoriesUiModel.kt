/*
 * Pairs a category name with the virtual games listed under it.
 */
package pelrero

import java.util.ArrayList
import pelrero.FenveLiaItem.VirtualGameUiModel

data class FenveLiaCategoriesUiModel(
    val categoryName: String,
    val games: ArrayList<VirtualGameUiModel>
)
