package app.talnorio.repository

import app.ralnoren.GamesAndTutorialsUiModel
import app.result.Outcome
import kotlinx.coroutines.flow.Flow

/**
 * The game lobby's list of games and tutorials, one outcome per collection.
 */
interface TalnoRioRepository {
    fun getSummaryFlow(): Flow<Outcome<GamesAndTutorialsUiModel>>
}
