/*
 * Activity that only hosts WithdrawalRequestsFragment. It sets the empty_fragment layout when
 * created and places the fragment under the tag ParaTaleplerimFragment.
 */
package com.teldadex.ui.taboutside.myaccount.activities;

import android.os.Bundle;

import com.teldadex.R;
import com.teldadex.ui.taboutside.myaccount.fragments.WithdrawalRequestsFragment;

public class ParaTaleplerimActivity extends ParaTaleplerimInjectingActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empty_fragment);
        replaceFragment(new WithdrawalRequestsFragment(), "ParaTaleplerimFragment");
    }
}
