/*
 * Keeps one AppSpecResponse in memory, backed by a JSON copy stored in preferences under
 * "app_spec_response". The first read of appSpecResponse parses that copy, or falls back to a
 * default instance when nothing is stored. setAppSpecResponse replaces both the cached object and
 * the stored JSON, and the other methods read their values through the same lazy getter.
 */
package com.teldadex.api.core.utils

import android.content.SharedPreferences

import app.network.ClientPreferences
import com.teldadex.api.features.settings.model.AppSpecResponse
import com.teldadex.api.features.shared.model.enums.CalculateSource
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import preferences.PreferencesHelper
import app.defaults.StringUtils

import java.lang.reflect.Type

class AppSpecRepository(
    val preferences: SharedPreferences,
    private val appDataProvider: ClientPreferences
) {

    private class AppSpecTypeToken : TypeToken<AppSpecResponse>()

    private var cachedSpec: AppSpecResponse? = null
    private val hasCachedSpec get() = cachedSpec != null

    val appSpecResponse: AppSpecResponse
        /**
         * JvmName renames this getter so that it does not clash on the JVM with the explicit
         * getAppSpecResponse function below.
         */
        @JvmName("appSpecResponse") get() {
            if (!hasCachedSpec) {
                // The default is cached before parsing, so if fromJson throws, later reads return
                // the default without parsing again.
                cachedSpec = AppSpecResponse()
                val appSpec = PreferencesHelper.getString(preferences, "app_spec_response", "")
                val appSpecType: Type = AppSpecTypeToken().type
                if (StringUtils.isNotEmpty(appSpec)) cachedSpec = GsonInstrumentation.fromJson(Gson(), appSpec, appSpecType)
            }
            return cachedSpec!!
        }

    /** The spec under the getter name its callers use. */
    fun getAppSpecResponse(): AppSpecResponse = appSpecResponse

    fun setAppSpecResponse(appSpecResponse: AppSpecResponse?) {
        if (appSpecResponse != null) {
            cachedSpec = appSpecResponse
            PreferencesHelper.putString(
                preferences, "app_spec_response", GsonInstrumentation.toJson(
                    Gson(), appSpecResponse
                )
            )
        }
    }

    fun isSpecEnabled() = appSpecResponse.enableKpsServiceForIdentityValidation

    fun getCalculateSource(): CalculateSource =
        if (!appDataProvider.isValid()) {
            // A stored name must match a CalculateSource constant exactly, or valueOf throws; with
            // no stored name, the spec value is used.
            preferences.getString("key_calculate_source", null)
                ?.let { CalculateSource.valueOf(it) }
                ?: appSpecResponse.clientCalculateStatus
        } else {
            appSpecResponse.clientCalculateStatus
        }
}
