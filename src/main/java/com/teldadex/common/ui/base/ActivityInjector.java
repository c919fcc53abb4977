/*
 * A component contract whose one method injects fields into a BaseDialogActivity.
 */
package com.teldadex.common.ui.base;

public interface ActivityInjector {

    void injectActivity(BaseDialogActivity activity);
}
