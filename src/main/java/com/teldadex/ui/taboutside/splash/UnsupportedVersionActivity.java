package com.teldadex.ui.taboutside.splash;

import android.os.Bundle;

import com.teldadex.R;
import com.teldadex.ui.taboutside.maintance.UpdateGateActivity;

/**
 * Shown by the splash when the app's version is below the minimum the server's specs allow: the
 * app goes no further, and the button opens the store page to update.
 */
public class UnsupportedVersionActivity extends HiltUnsupportedVersionActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unsupported_version);
        findViewById(R.id.btnUnsupportedVersionUpdate).setOnClickListener(
                view -> UpdateGateActivity.Companion.tryOpenGooglePlay(this));
    }
}
