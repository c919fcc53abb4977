/*
 * Component contract for injecting dependencies into a given ParaTaleplerimActivity instance.
 */
package com.teldadex.ui.taboutside.myaccount.activities;

public interface ParaTaleplerimActivityInjector {
    void injectParaTaleplerimActivity(ParaTaleplerimActivity activity);
}
