/*
 * Declares the call that fills an OptionalUpdateActivity instance's injected fields.
 */
package com.teldadex.ui.taboutside.maintance;

public interface OptionalUpdateActivityComponent {
    void injectOptionalUpdateActivity(OptionalUpdateActivity activity);
}
