/*
 * Fragment base that, once the member's Kvk consent is allowed, checks for screen mirroring. With
 * an external display attached it shows a warning. Otherwise it asks mirrorDialogHelper to replace
 * the fragment using the stored request code and pending flag. MirrorFragmentFieldInjector fills
 * the three helper fields.
 */
package com.teldadex.common.ui.base;

import app.auth.biometric.MemberSession;
import app.network.AppNavigator;
import app.res.ids.StringResources;
import com.teldadex.api.core.utils.AppSpecRepository;
import com.teldadex.common.ui.kvkk.KvkFragment;
import com.teldadex.common.util.DisplayStatusMonitor;

public abstract class MirrorCheckFragment extends InjectableFragment implements KvkFragment.KvkChangeListener {
    /**
     * Passed to the helper, then reset to false by each mirror check that finds no external
     * display.
     */
    private boolean pendingCheck;

    public AppSpecRepository apiHelper;
    public MemberSession settingsManager;
    public AppNavigator mirrorDialogHelper;
    /**
     * The request code that onKvkChanged hands to the mirror check.
     */
    private int pendingRequestCode;

    private void checkScreenMirroring(final int requestCode) {
        if (DisplayStatusMonitor.hasExternalDisplay(getContext())) {
            // Passes false as showAlertMessage's second argument; pendingCheck is left unchanged
            // on this path.
            showAlertMessage(this.getString(StringResources.message_disable_multiple_screen_mirroring), false);
        } else {
            // The helper runs only when isAdded() is true and isStateSaved() is false. pendingCheck is cleared
            // even when the helper is skipped.
            if (this.isAdded() && !this.isStateSaved()) {
                mirrorDialogHelper.replaceFragment(this, requestCode, this.pendingCheck, 100);
            }

            this.pendingCheck = false;
        }
    }

    @Override
    public void onKvkChanged() {
        // When consent is not allowed, no check runs and the stored request code is kept.
        if (this.settingsManager.getMember().isKvkAllowed()) {
            this.checkScreenMirroring(this.pendingRequestCode);
        }

    }
}
