/*
 * Static setter that writes the given MemberSession into the memberManager field of a
 * BalanceDialog.
 */
package com.teldadex.common.ui.dialog;

import app.auth.biometric.MemberSession;

public abstract class DialogFieldInjector implements dagger.MembersInjector {

    public static void injectField(BalanceDialog balanceDialog, MemberSession memberSession) {
        balanceDialog.memberManager = memberSession;
    }
}
