/*
 * Forwards account activity requests to FinanceRepository with the arguments unchanged and in the
 * same order, and returns whatever the repository returns.
 */
package app.finance.service

import app.finance.domain.FinanceRepository

class AccountActivitiesService(
    private val repository: FinanceRepository
) {
    suspend fun fetchAccountActivities(
        startDate: Int,
        activityType: String?,
        pageNo: Int,
        order: Int,
        orderType: String?
    ) = repository.fetchAccountActivities(startDate, activityType, pageNo, order, orderType)

}
