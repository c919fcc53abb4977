/*
 * Static setters that write the navigator, spec repository and member session into a
 * MirrorCheckFragment's public fields, one setter per field, with no checks.
 */
package com.teldadex.common.ui.base;

import app.auth.biometric.MemberSession;
import app.network.AppNavigator;
import com.teldadex.api.core.utils.AppSpecRepository;
import dagger.MembersInjector;

public abstract class MirrorFragmentFieldInjector implements MembersInjector {


    public static void setMirrorDialogHelper(MirrorCheckFragment dst, AppNavigator mirrorDialogHelper) {
        dst.mirrorDialogHelper = mirrorDialogHelper;
    }

    public static void setApiHelper(MirrorCheckFragment dst, AppSpecRepository apiHelper) {
        dst.apiHelper = apiHelper;
    }

    public static void setSettingsManager(MirrorCheckFragment dst, MemberSession settingsManager) {
        dst.settingsManager = settingsManager;
    }


}
