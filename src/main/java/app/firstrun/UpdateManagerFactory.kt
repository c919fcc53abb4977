/*
 * Builds an AppUpdateChecker by handing the four given dependencies straight to its constructor,
 * in the same order, with no other setup.
 */
package app.firstrun

import app.analytics.DispatcherProvider
import app.auth.biometric.MemberSession
import app.network2.UpdateInterceptor
import datastore.DataStoreRepository

object UpdateManagerFactory {
    fun create(
        memberManager: MemberSession,
        updateInterceptor: UpdateInterceptor,
        dispatcherProvider: DispatcherProvider,
        dataStoreRepository: DataStoreRepository,
    ) = AppUpdateChecker(memberManager, updateInterceptor, dispatcherProvider, dataStoreRepository)
}
