/*
 * Holds process-wide state for coupon play timing: two timestamps backed by preferences and cached
 * in memory after the first read, plus an in-memory start time. saveLastPlayTime writes through to
 * both preferences and the cache, and canPlayCoupon then applies a seven-minute cooldown against
 * that time. getElapsedMinutes measures whole minutes since setStartTime.
 */
package com.teldadex.api.core.utils

import android.content.SharedPreferences
import preferences.PreferencesHelper

import java.util.concurrent.TimeUnit

object CouponStore {

    @JvmField
    var enabled = true
    private var lastPlayedCouponTime: Long? = null
    private var firstCouponPlayedTime: Long? = null
    private var startTime: Long = 0

    private fun getLastPlayedCouponTime(preferences: SharedPreferences): Long? {
        // Preferences are read only while the field is null; after that, the cached value is
        // returned whichever preferences instance is passed.
        if (lastPlayedCouponTime == null) lastPlayedCouponTime = PreferencesHelper.getLong(
            preferences,
            "LAST_PLAYED_COUPON_TIME",
            0L
        )
        return lastPlayedCouponTime
    }

    /**
     * Stores the time of the last played coupon, which canPlayCoupon's cooldown reads.
     */
    fun saveLastPlayTime(preferences: SharedPreferences, time: Long) {
        PreferencesHelper.putLong(preferences, "LAST_PLAYED_COUPON_TIME", time)
        lastPlayedCouponTime = time
    }

    fun getFirstCouponPlayedTime(preferences: SharedPreferences): Long? {
        if (firstCouponPlayedTime == null) firstCouponPlayedTime = PreferencesHelper.getLong(
            preferences,
            "first_coupon_played_successfully",
            0L
        )
        return firstCouponPlayedTime
    }

    fun setFirstCouponPlayedTime(preferences: SharedPreferences, value: Long?) {
        value?.let {
            PreferencesHelper.putLong(preferences, "first_coupon_played_successfully", it)
            firstCouponPlayedTime = it
        }
    }

    fun setStartTime(time: Long) {
        startTime = time
    }

    fun getElapsedMinutes(): Int {
        // Zero means setStartTime was never given a time, and that is reported as -1.
        if (startTime == 0L) {
            return -1;
        }
        val currentTime = System.currentTimeMillis()
        val elapsedTime = currentTime - startTime
        // toMinutes truncates, so an elapsed time of 179,000 ms gives 2.
        return TimeUnit.MILLISECONDS.toMinutes(elapsedTime).toInt()
    }

    fun canPlayCoupon(preferences: SharedPreferences, needCheckAfterTenMinute: Boolean) = when {
        !needCheckAfterTenMinute -> true
        else -> System.currentTimeMillis() - (getLastPlayedCouponTime(preferences)
            ?: 0L) > TimeUnit.MINUTES.toMillis(7)
    }
}
