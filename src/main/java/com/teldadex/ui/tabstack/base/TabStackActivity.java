/*
 * Hosts fragments in one container and keeps per-tab back stacks through FragmentTabsManager.
 * showFragment replaces the container fragment and can first capture the current one onto the
 * stack of currentTabId, while restoreFragmentFromTab and getCurrentTabFragment pop a snapshot and
 * build a new instance from it. The manager is created in onCreate, saved under one Bundle key and
 * restored from it, and the outgoing state bundle is also logged through the injected tracker.
 */
package com.teldadex.ui.tabstack.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.teldadex.R;
import com.teldadex.ui.tabstack.FragmentData;
import com.teldadex.ui.tabstack.FragmentTabsManager;

import app.analytics.AnalyticsTracker;
import com.teldadex.common.ui.base.BaseActivity;

import androidx.core.util.Pair;

public class TabStackActivity extends BaseActivity {

    protected FragmentTabsManager tabsManager;


    public void saveFragmentToTab(int tabId, Fragment fragment){
        try {
            FragmentData fData = FragmentData.captureFragment(getSupportFragmentManager(), fragment);
            tabsManager.pushFragment(tabId, fData);
        }catch(Exception e){
            e.printStackTrace();
        }
    }


    public Fragment restoreFragmentFromTab(int tabId){
        FragmentData data = tabsManager.popFragment(tabId);
        if (data==null){
            return null;
        }else {
            return data.createFragment(this);
        }
    }


    public void showFragment(Fragment f, boolean storeActiveFragmentInTabStack){
        // The outgoing fragment is captured before the replace so its state is saved while it is
        // still added; currentTabId is 0 unless a tab was set.
        if (currentFragment!=null && storeActiveFragmentInTabStack)saveFragmentToTab(currentTabId, currentFragment);
        showFragment(f);
    }

    public Pair<Integer, Fragment> getCurrentTabFragment(){
        // This pops from the front stack, so the returned fragment is no longer held by the
        // manager.
        Pair<Integer, FragmentData> currentTab = tabsManager.getCurrentTab();
        if (currentTab==null || currentTab.second==null || currentTab.first==null){
            return null;
        }else{
            return Pair.create(currentTab.first, currentTab.second.createFragment(this));
        }
    }


    public void showFragment(Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (ft != null) {
            ft.replace(R.id.fragment_container, fragment);
            ft.commit();
        }
        currentFragment = fragment;
    }

    public void navigateToFragment(Fragment fragment) {
        this.showFragment(fragment, true);
    }

    public Fragment currentFragment;
    public int currentTabId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tabsManager = new FragmentTabsManager();
    }

    @Override
    protected void onDestroy() {
        tabsManager = null;
        super.onDestroy();
    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // onCreate runs before this callback, so the manager exists here, and restoreState ignores
        // a missing entry.
        tabsManager.restoreState(savedInstanceState.getParcelable("XCCD4"));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("XCCD4", tabsManager.saveState());
        tracker.logEvent("StageKeys", outState);
    }

    AnalyticsTracker tracker;
}
