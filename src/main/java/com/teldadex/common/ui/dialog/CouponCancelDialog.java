/*
 * Confirm-or-cancel dialog for a coupon, whose layout comes from a subclass through getLayoutId.
 * onCreate makes it non-cancelable, sets the theme, inflates the layout and only then looks up its
 * views, so setupViews must run after setContentView or every lookup returns null. Clicks on the
 * two buttons reach onClick, which either dismisses the dialog or confirms and then shows the
 * loading view or closes. onStart resets the visible views and picks the info text each time the
 * dialog is shown.
 */
package com.teldadex.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.helper.Instrumentation;
import app.locale.TurkishLocale;
import app.res.ids.ColorRes;
import app.res.ids.IdRes;
import app.res.ids.StringResources;
import app.res.ids.StyleRes;

public abstract class CouponCancelDialog extends Dialog implements View.OnClickListener {
    private boolean cancelled;
    private Context context;
    private final boolean canCancel;
    private CouponDialogCallback callback;
    private final String couponNumber;
    private ViewGroup confirmView;
    private final boolean isPlaced;
    private RelativeLayout loadingLayout;
    private final boolean showButtons;
    private TextView infoView;

    /**
     * showButtons, removable and placed together decide in onStart whether the info text appears;
     * number is used only to fill that text.
     */
    public CouponCancelDialog(Context context, boolean showButtons, boolean removable, boolean placed, String number) {
        super(context);
        cancelled = false;
        this.context = context;
        canCancel = removable;
        isPlaced = placed;
        this.showButtons = showButtons;
        couponNumber = number;
    }

    private void setupViews() {
        confirmView = findViewById(IdRes.confirmView);
        loadingLayout = findViewById(IdRes.loadingView);
        // The loading view is optional in the layout; when it is present, its text is replaced and
        // its animation root is made transparent.
        if (loadingLayout != null) {
            ((TextView) loadingLayout.findViewById(IdRes.please_wait)).setText((CharSequence) context.getString(StringResources.kupon_oynaniyor));
            loadingLayout.findViewById(IdRes.lottieRootView).setBackgroundColor(ContextCompat.getColor(context, ColorRes.transparent));
        }
        View cancelButton = findViewById(IdRes.iptal);
        CouponCancelDialog instr = this;
        // This dialog is passed as the click handler for both buttons, so both taps land in
        // onClick.
        Instrumentation.trackViewClick(cancelButton, instr, "com.teldadex.common.ui.dialog.OynaDialog:87", null);
        Instrumentation.trackViewClick((Button) findViewById(IdRes.oyna), instr, "com.teldadex.common.ui.dialog.OynaDialog:89", null);
        infoView = (TextView) findViewById(IdRes.info_view);
    }

    public void setCallback(CouponDialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public synchronized void onClick(View view) {
        int id = view.getId();
        if (id == IdRes.iptal) {
            if (callback != null) {
                callback.dismiss();
            }
            dismiss();
        } else if (id == IdRes.oyna) {
            if (callback != null) {
                callback.onConfirm();
                // Clearing the callback makes onConfirm fire at most once, even on repeated taps
                // of the confirm button.
                callback = null;
            }
            // With buttons, the dialog stays open and swaps its confirm view for the loading view;
            // without them, it closes right away.
            if (showButtons) {
                loadingLayout.setVisibility(View.VISIBLE);
                confirmView.setVisibility(View.INVISIBLE);
            } else {
                dismiss();
            }
        }
    }

    protected abstract int getLayoutId();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setCancelable(false);
        getContext().setTheme(StyleRes.Theme_CustomDialog);
        setContentView(getLayoutId());
        setupViews();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        super.onKeyDown(keyCode, keyEvent);
        // The back key is consumed so it cannot close the dialog
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    @Override
    protected void onStart() {
        // Showing the confirm view and hiding the loading view on each start undoes the swap made
        // by an earlier confirm, so a dialog shown again starts at its buttons.
        if (showButtons) {
            confirmView.setVisibility(View.VISIBLE);
            if (loadingLayout != null) {
                loadingLayout.setVisibility(View.INVISIBLE);
            }
        }

        // cancelled is checked first and wins over the info branch. The info text needs canCancel,
        // not placed and showButtons all at once. Any other case hides the view with GONE, so it
        // takes no space.
        if (cancelled) {
            infoView.setVisibility(View.VISIBLE);
            infoView.setTextColor(ContextCompat.getColor(context, ColorRes.error_red));
            infoView.setText(context.getString(StringResources.live_bet_cancel));
        } else if (canCancel && !isPlaced && showButtons) {
            infoView.setVisibility(View.VISIBLE);
            infoView.setTextColor(ContextCompat.getColor(context, ColorRes.mine_shaft));
            infoView.setText(String.format(TurkishLocale.INSTANCE.getLocale(), context.getString(StringResources.kupon_iptal_bilgilendirme), couponNumber));
        } else {
            infoView.setVisibility(View.GONE);
        }
    }

    public interface CouponDialogCallback {
        void onConfirm();

        void dismiss();
    }
}
