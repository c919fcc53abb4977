/*
 * Web page activity that sets its two titles from string resources. Its start address is
 * AppConfig.WEB_BASE_URL with a fixed path and query appended by plain concatenation.
 */
package com.teldadex.ui.taboutside.about.cookiesandsdk;

import android.os.Bundle;

import app.config.AppConfig;

import com.teldadex.R;

public class CancellationApplicationActivity extends HiltCancellationApplicationActivity {


    @Override
    protected void setupViews() {
        setTitles(R.string.kapat, R.string.riza_iptal_basvurusu);
    }

    @Override
    protected String getStartUrl() {
        return AppConfig.WEB_BASE_URL.concat("/kisisel-verileri-koruma/iptal-basvurusu?HibritView=1");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
