package repository

import app.result.Outcome
import payout.AlnoVexUiModel

/**
 * The estimated payout of a programme's coupon, as the bonus calculation shows it.
 */
interface AlnoVexRepository {
    suspend fun fetchAlnoVex(programId: String, raceNo: Int): Outcome<AlnoVexUiModel>
}
