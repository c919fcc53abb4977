package com.teldadex.common.ui.dialog;

import app.auth.biometric.MemberSession;

public abstract class DialogFieldInjector implements yp.a_2 {

    /**
     * Assigns memberManager directly, so that field must be visible within this package.
     */
    public static void injectField(BalanceDialog balanceDialog, MemberSession memberSession) {
        balanceDialog.memberManager = memberSession;
    }
}
