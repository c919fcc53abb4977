package valnoro.domain

import app.result.Outcome
import app.valnoro.ValnoRoUiModel
import kotlinx.coroutines.flow.Flow

/**
 * The numerical games lobby's list of games and tutorials, one outcome per collection.
 */
interface ValnoRoRepository {
    fun observeGames(): Flow<Outcome<ValnoRoUiModel>>
}
