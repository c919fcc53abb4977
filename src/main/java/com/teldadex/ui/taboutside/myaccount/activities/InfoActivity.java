/*
 * Web screen that shows a help page under AppConfig.BASE_URL, titled as general information. Its
 * web client intercepts two kinds of links. The activity finishes itself whenever it is paused or
 * back is pressed.
 */
package com.teldadex.ui.taboutside.myaccount.activities;

import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.analytics.AnalyticsUtil;
import app.config.AppConfig;
import app.defaults.StringUtils;

import com.teldadex.R;
import com.teldadex.common.ui.base.BaseWebActivity;
import com.teldadex.ui.taboutside.login.activities.LoginActivity;
import com.teldadex.ui.taboutside.myaccount.fragments.message.write.FragmentWriteMessageV2;

public class InfoActivity extends InfoBaseActivity {

    AnalyticsUtil analyticsTracker;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected WebViewClient createWebViewClient() {
        return new InfoWebViewClient();
    }

    @Override
    protected String getStartUrl() {
        return AppConfig.BASE_URL.concat("/yardim/Para-Islemleri/86/Para-Cekme?HibritView=true");
    }

    @Override
    protected void setupViews() {
        setTitles(R.string.kapat, R.string.genel_bilgiler);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Calls the hybrid client first but ignores its result. The message-writing URL must match
     * exactly: with a session token it opens the write-message fragment, and otherwise it opens
     * the login screen. Links containing outSide=true go to an exit confirmation. Returning true
     * for both keeps the WebView from loading them; any other URL loads normally.
     */
    protected class InfoWebViewClient extends BaseWebActivity.HybridWebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            super.shouldOverrideUrlLoading(view, url);

            if (!TextUtils.isEmpty(url)) {
                if (url.equals(AppConfig.BASE_URL.concat("/hesabim/mesaj-yaz"))) {
                    if (StringUtils.isNotEmpty(session.getToken())) {
                        showFragment(FragmentWriteMessageV2.newInstance("from_write_message"), "MesajYazFragment", R.anim.slide_in_bottom, R.anim.slide_out_bottom);
                    } else {
                        Intent loginIntent = new Intent(InfoActivity.this, LoginActivity.class);
                        startActivity(loginIntent);
                    }

                    return true;
                }

                if (url.contains("outSide=true")) {
                    showExitConfirm(view, url);
                    return true;
                }
            }

            return false;
        }
    }


    /**
     * Any pause, including starting the login screen, finishes the activity, so it is not left in
     * the back stack.
     */
    @Override
    protected void onPause() {
        super.onPause();
        finish();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        analyticsTracker.trackScreenView("Hesabim-ParaCekme-Info");
    }
}
