/*
 * Static setter that a Dagger members injector can use to store an AnalyticsUtil in the
 * analyticsUtil field of a HRBrasaTraSuccessDialog.
 */
package com.teldadex.bridator.premade_coupons.ui.dialogs;

import app.analytics.AnalyticsUtil;

import dagger.MembersInjector;

public abstract class CouponDialogInjectionHelper implements MembersInjector<HRBrasaTraSuccessDialog> {
    public static void setHostDependency(HRBrasaTraSuccessDialog dialog, AnalyticsUtil analyticsUtil) {
        dialog.analyticsUtil = analyticsUtil;
    }
}
