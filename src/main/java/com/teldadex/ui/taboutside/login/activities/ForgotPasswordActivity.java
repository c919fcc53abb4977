/*
 * Supplies the start URL for a forgot-password page and tags it with this device's id. onCreate
 * reads an optional redirect_url extra before the base setup runs and computes the device id after
 * it. The screen finishes when paused unless the app spec says to keep it open.
 */
package com.teldadex.ui.taboutside.login.activities;

import android.os.Bundle;

import com.teldadex.R;
import com.teldadex.api.core.managers.LoginType;
import com.teldadex.api.core.utils.AppSpecRepository;
import com.teldadex.common.util.DeviceInfoFactory;
import com.newrelic.agent.android.NewRelic;

import javax.inject.Inject;

import app.analytics.AnalyticsUtil;
import app.config.AppConfig;
import app.defaults.StringUtils;

public class ForgotPasswordActivity extends ForgotPasswordActivityBase {
    private String deviceId;
    private String redirectUrl;

    
    @Inject
    AppSpecRepository sessionManager;

    @Inject
    AnalyticsUtil screenTracker;
    protected static final String CLASS_NAME = "com.teldadex.ui.taboutside.login.activities.ForgotPasswordActivity";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_forgot_password;
    }

    @Override
    protected String getStartUrl() {
        // Example: with no redirect this gives WEB_BASE_URL +
        // "/uye/sifremi-unuttum?HibritView=true&u=" + deviceId. With redirect_url "/a?b=1" it
        // gives WEB_BASE_URL + "/a?b=1&HibritView=true&u=" + deviceId, so a redirect must already
        // carry a query string.
        return StringUtils.isEmpty(this.redirectUrl) ? AppConfig.WEB_BASE_URL + "/uye/sifremi-unuttum?HibritView=true&u=" + this.deviceId : AppConfig.WEB_BASE_URL + this.redirectUrl + "&HibritView=true&u=" + this.deviceId;
    }

    @Override
    protected void setupViews() {
        setTitles(R.string.kapat, R.string.sifremi_unuttum_b);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (!(getIntent() == null || getIntent().getExtras() == null)) {
            this.redirectUrl = getIntent().getExtras().getString("redirect_url");
        }
        NewRelic.setInteractionName(CLASS_NAME);
        super.onCreate(savedInstanceState);
        this.deviceId = DeviceInfoFactory.create(getApplicationContext(), "1.37.0.7", LoginType.NONE).deviceId;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen, for instance by switching to another app, closes it unless
        // shouldKeepForgotPasswordOpen is true.
        if (!sessionManager.getAppSpecResponse().shouldKeepForgotPasswordOpen()) {
            finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        screenTracker.trackScreen("SifremiUnuttum");
    }
}
