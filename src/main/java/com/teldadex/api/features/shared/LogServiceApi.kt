/*
 * Retrofit interface marked AuthRequired that posts a LogAbroadUserRequest to a fixed path with
 * header version 1, and the Completable reports only completion or error.
 */
package com.teldadex.api.features.shared

import app.network.AuthRequired

import com.teldadex.api.features.locationcheck.model.LogAbroadUserRequest

import io.reactivex.Completable

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface LogServiceApi {
    @AuthRequired
    @Headers("version: 1")
    @POST("api/v1/Site/LogMobileAbroadUsers")
    fun logAbroadUser(@Body logBody: LogAbroadUserRequest): Completable
}
