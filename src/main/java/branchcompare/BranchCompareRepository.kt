package branchcompare

import app.result.Outcome
import compare.BranchDifference
import kotlinx.coroutines.flow.Flow

/**
 * Source of the build branch comparison that the about screen's view model collects.
 */
interface BranchCompareRepository {
    fun getMember(): Flow<Outcome<BranchDifference>>
}
