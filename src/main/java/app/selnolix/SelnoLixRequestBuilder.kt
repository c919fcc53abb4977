/*
 * Assembles a LogAbroadUserRequest from caller-supplied values plus device, network, build and
 * member data read at call time, after refreshing the tracked install source.
 */
package app.selnolix

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import com.teldadex.api.features.locationcheck.model.LogAbroadUserRequest
import app.auth.biometric.MemberSession
import app.security.RootDetector
import app.util2.DeviceUtils
import app.util2.InstallSourceTracker

class SelnoLixRequestBuilder(
    private val context: Context,
    private val memberManager: MemberSession,
    private val sharedPreferences: SharedPreferences
) {
    fun buildRequest(
        includeAddress: Boolean,
        dataLimit: Int,
        isRooted: Boolean,
        locationProbeKey: Boolean,
        freeSpaceMb: Int,
        countryCode: String,
        packageName: Int,
        displayCutoutTop: Int,
        udId: String,
        carrierName: String,
        appVersion: String
    ): LogAbroadUserRequest {
        // Must run first: the request reads InstallSourceTracker's current source right after, so
        // this refresh decides that value; includeAddress is used only here.
        InstallSourceTracker.updateSource(context, sharedPreferences, includeAddress)

        // Arguments are positional, so their order must match the request's constructor; both the
        // caller's isRooted and the value RootDetector computes are sent.
        return LogAbroadUserRequest(
            dataLimit,
            InstallSourceTracker.getCurrentSource().value,
            isRooted,
            locationProbeKey,
            freeSpaceMb,
            countryCode,
            udId,
            Build.MANUFACTURER,
            Build.MODEL,
            packageName,
            displayCutoutTop,
            "",
            carrierName,
            DeviceUtils.getNetworkState(context),
            DeviceUtils.isWifiConnected(context),
            appVersion,
            "Android ${Build.VERSION.RELEASE}",
            memberManager.lastUserId,
            RootDetector.isRooted(context)
        )
    }
}
