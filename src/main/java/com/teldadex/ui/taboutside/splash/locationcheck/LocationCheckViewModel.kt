package com.teldadex.ui.taboutside.splash.locationcheck

import android.location.Location
import androidx.lifecycle.ViewModel
import app.model.region.ServiceRegion
import app.selnolix.SelnoLixRequestBuilder
import com.teldadex.api.features.shared.LogServiceApi
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * The location check's state: the IP check's answer the splash passed on, whether location
 * services and permission were granted and whether the fix timed out; decides locally whether a
 * fix lies in Turkey, and reports a user found abroad (or not found) to the site's log.
 */
class LocationCheckViewModel(
    private val logServiceApi: LogServiceApi,
    private val requestBuilder: SelnoLixRequestBuilder
) : ViewModel() {

    private var checkResult: ServiceRegion? = null
    private var networkEnabled = false
    private var gpsEnabled = false
    private var timedOut = false
    private val disposables = CompositeDisposable()

    fun setCheckResult(result: ServiceRegion?) {
        checkResult = result
    }

    fun setNetworkEnabled(enabled: Boolean) {
        networkEnabled = enabled
    }

    fun setGpsEnabled(enabled: Boolean) {
        gpsEnabled = enabled
    }

    fun setTimedOut(value: Boolean) {
        timedOut = value
    }

    /** Turkey's extent, the same bounds the server's check uses. */
    fun isInTurkey(latitude: Double, longitude: Double): Boolean =
        latitude in MIN_LAT..MAX_LAT && longitude in MIN_LON..MAX_LON

    /**
     * The request carries the IP check's answer, the location state (TIMEOUT when no fix came in
     * time, UNKNOWN with no fix, ABROAD for a fix the server refused) and the device's details.
     */
    fun logAbroadUser(
        location: Location?,
        screenLayoutWidth: Int,
        screenLayoutHeight: Int,
        networkName: String?,
        deviceAndroidId: String?,
        simOperator: String?
    ) {
        val locationResult = when {
            timedOut -> ServiceRegion.TIMEOUT
            location == null -> ServiceRegion.UNKNOWN
            else -> ServiceRegion.ABROAD
        }
        val request = requestBuilder.buildRequest(
            false,
            (checkResult ?: ServiceRegion.UNKNOWN).value,
            gpsEnabled,
            networkEnabled,
            locationResult.value,
            simOperator.orEmpty(),
            screenLayoutWidth,
            screenLayoutHeight,
            deviceAndroidId.orEmpty(),
            networkName.orEmpty(),
            "1.37.0.7"
        )
        disposables.add(
            logServiceApi.logAbroadUser(request)
                .subscribeOn(Schedulers.io())
                .subscribe({}, { Timber.e(it) })
        )
    }

    override fun onCleared() {
        disposables.clear()
    }

    companion object {
        private const val MIN_LAT = 35.8
        private const val MAX_LAT = 42.1
        private const val MIN_LON = 25.6
        private const val MAX_LON = 44.8
    }
}
