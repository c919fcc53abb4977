/*
 * Builds the DeviceInfo sent for a login. It fills in the device model, app version, Android ID
 * when readable, OS release and a numeric login auth type. The advertising id is set by a callback
 * given to Adjust.getAdid, which may not have run when create returns, so adid can still be unset
 * on the returned object.
 */
package com.teldadex.common.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.adjust.sdk.Adjust;
import com.teldadex.api.core.managers.LoginType;
import com.teldadex.api.features.member.model.DeviceInfo;

import app.defaults.StringUtils;
import app.util2.DeviceUtils;
import timber.log.Timber;

public class DeviceInfoFactory {

    public static DeviceInfo create(
            final Context context,
            final String appVersion,
            final LoginType loginType) {
        final DeviceInfo device = new DeviceInfo();
        device.model = DeviceUtils.getDeviceName();
        device.appVersion = appVersion;
        try {
            if (context != null) {
                // Any exception while reading the ID is logged at debug level, and deviceId then
                // keeps its default value; an empty ID is also skipped.
                String androidId = Settings.System.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
                if (StringUtils.isNotEmpty(androidId))
                    device.deviceId = androidId;
            }
        } catch (Exception e) {
            Timber.d(e);
        }
        device.osName = "Android " + Build.VERSION.RELEASE;
        device.agent = "";
        // AUTO_LOGIN maps to 2; every other value, including null, maps to 0.
        device.loginAuthType = loginType != LoginType.AUTO_LOGIN ? 0 : 2;

        // The callback writes into the same instance that is returned, so later readers of that
        // object see adid once it arrives.
        Adjust.getAdid(adId -> setAdid(device, adId));

        return device;
    }

    private static void setAdid(DeviceInfo device, String adId) {
        device.adid = adId;
    }
}
