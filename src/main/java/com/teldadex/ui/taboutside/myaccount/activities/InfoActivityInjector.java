/*
 * Component contract for injecting dependencies into a given InfoActivity instance.
 */
package com.teldadex.ui.taboutside.myaccount.activities;

public interface InfoActivityInjector {
    void injectInfoActivity(InfoActivity activity);
}
