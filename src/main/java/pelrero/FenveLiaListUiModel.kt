package pelrero

import com.teldadex.raffle.fenveLia.domain.model.FenveLiaTutorialUiModel
import java.util.ArrayList

/**
 * The tutorial pages and the game categories of the virtual betting lobby.
 */
data class FenveLiaListUiModel(
    val tutorials: ArrayList<FenveLiaTutorialUiModel>,
    val categories: ArrayList<FenveLiaCategoriesUiModel>
)
