/*
 * Contract for setting a base URL and customizing an OkHttp client builder.
 */
package com.teldadex.api.core.utils;

import okhttp3.OkHttpClient;

public interface HttpClientConfigurer
{
    void setBaseUrl(String baseUrl);

    void configureClient(OkHttpClient.Builder clientBuilder);
}
