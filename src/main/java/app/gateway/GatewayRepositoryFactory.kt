/*
 * Singleton factory that builds the coupon-check source as a CheckPreSelectionRepository from a
 * dispatcher provider, an API and an error mapper.
 */
package app.gateway

import app.analytics.DispatcherProvider
import app.mapper.ApiResponseErrorMapper
import app.remote.PlayApi
import app.coupon.check.CouponCheckSource
import coupon.preselection.CheckPreSelectionRepository

object GatewayRepositoryFactory {
    /** The object under the name its Java providers read. */
    @JvmField
    val instance: GatewayRepositoryFactory = this

    /**
     * Each call returns a new repository, with the arguments passed through unchanged in the order
     * the constructor takes them.
     */
    fun createRepository(
        dispatcherProvider: DispatcherProvider,
        tjkGwApi: PlayApi,
        networkResponseMapperV3: ApiResponseErrorMapper
    ): CouponCheckSource {
        return CheckPreSelectionRepository(
            dispatcherProvider,
            tjkGwApi,
            networkResponseMapperV3
        )
    }
}
