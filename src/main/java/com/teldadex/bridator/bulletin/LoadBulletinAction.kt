/*
 * Fetches member info and, once that completes, triggers a balance refresh.
 */
package com.teldadex.bridator.bulletin

class LoadBulletinAction(
    private val fragment: HRBulletinFragment
) {
    suspend fun run() {
        fragment.bulletinViewModel.fetchMemberInfo()
        fragment.triggerBalanceRefresh()
    }
}
