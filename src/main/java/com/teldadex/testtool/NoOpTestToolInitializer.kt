/*
 * Meets HttpClientConfigurer with empty bodies, so the OkHttp builder is left as is and any base
 * URL passed in is ignored.
 */
package com.teldadex.testtool

import com.teldadex.api.core.utils.HttpClientConfigurer
import okhttp3.OkHttpClient

class NoOpTestToolInitializer(
    private val context: Any,
    private val sharedPref: Any
): HttpClientConfigurer {

    override fun configureClient(client: OkHttpClient.Builder) {
        // no-op
    }

    override fun setBaseUrl(ip: String?) {
        // no-op
    }
}
