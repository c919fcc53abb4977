/*
 * Declares the call that fills an AppUpdateActivity instance's injected fields.
 */
package com.teldadex.ui.taboutside.maintance;

public interface AppUpdateActivityComponent {
    void injectAppUpdateActivity(AppUpdateActivity activity);
}
