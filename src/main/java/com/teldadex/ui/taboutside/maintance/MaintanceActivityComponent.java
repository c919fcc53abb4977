/*
 * Declares the call that fills a MaintanceActivity instance's injected fields.
 */
package com.teldadex.ui.taboutside.maintance;

public interface MaintanceActivityComponent {
    void injectMaintanceActivity(MaintanceActivity activity);
}
