/*
 * Data binding for a withdrawal screen that only maps views: it fills 37 slots, passes slots 2 to
 * 36 to the superclass and keeps the root (slot 0) and a LinearLayout (slot 1) itself. Four of the
 * mapped views are included layouts, wrapped by their own static bind methods rather than
 * observed. No field is tracked and no expression is evaluated, so the dirty flag only records
 * that a pass is pending between invalidateAll and executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.ImageHeaderBinding;

import com.teldadex.R;
import com.teldadex.common.ui.LollipopFixedWebView;
import com.teldadex.common.ui.view.NoPasteEditText;

public class WithdrawBinding extends CashDrawingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No data-binding includes; the included layouts are found by their ids below and wrapped
        // in the constructor.
        sIncludes = null;

        // Slots 0 and 1 have no entry; slots 2 to 36 each have exactly one id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 2);
        sViewsWithIds.put(R.id.waitingWithdrawInfo, 3);
        sViewsWithIds.put(R.id.waitingWithdrawLayout, 4);
        sViewsWithIds.put(R.id.no_account_layout, 5);
        sViewsWithIds.put(R.id.bakiye_layout, 6);
        sViewsWithIds.put(R.id.hesap_bakiye_layout, 7);
        sViewsWithIds.put(R.id.hesap_bakiye_txt, 8);
        sViewsWithIds.put(R.id.hesap_bakiyeniz, 9);
        sViewsWithIds.put(R.id.balance_layout, 10);
        sViewsWithIds.put(R.id.balance_txt, 11);
        sViewsWithIds.put(R.id.ic_question_mark, 12);
        sViewsWithIds.put(R.id.bakiyeniz, 13);
        sViewsWithIds.put(R.id.center_layout, 14);
        sViewsWithIds.put(R.id.secilen_hesap_header, 15);
        sViewsWithIds.put(R.id.spinner_layout, 16);
        sViewsWithIds.put(R.id.tvBankName, 17);
        sViewsWithIds.put(R.id.imageView, 18);
        sViewsWithIds.put(R.id.tvIbanName, 19);
        sViewsWithIds.put(R.id.tvIbanBankName, 20);
        sViewsWithIds.put(R.id.tvIban, 21);
        sViewsWithIds.put(R.id.imgEditIban, 22);
        sViewsWithIds.put(R.id.add_account_layout, 23);
        sViewsWithIds.put(R.id.btnAddNewAccount, 24);
        sViewsWithIds.put(R.id.tutar_layout, 25);
        sViewsWithIds.put(R.id.tutar_text, 26);
        sViewsWithIds.put(R.id.linearLayou1, 27);
        sViewsWithIds.put(R.id.etAmount, 28);
        sViewsWithIds.put(R.id.textView2, 29);
        sViewsWithIds.put(R.id.etAmountFraction, 30);
        sViewsWithIds.put(R.id.textView3, 31);
        sViewsWithIds.put(R.id.alert_fragment_container, 32);
        sViewsWithIds.put(R.id.send_button, 33);
        sViewsWithIds.put(R.id.webView, 34);
        sViewsWithIds.put(R.id.btnMoneyRequest, 35);
        sViewsWithIds.put(R.id.invalid_token_txt, 36);
    }

    private final RelativeLayout mRootLayout;
    private final LinearLayout mSummaryLayout;
    /**
     * Only bit 1 is ever set; a nonzero value means a pass is pending.
     */
    private long mDirtyFlags;

    public WithdrawBinding(DataBindingComponent bindingComponent, View root) {
        // 37 slots, numbered 0 to 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private WithdrawBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 36 are each passed once, in the superclass parameter order, and each cast
        // must match the view type in the layout. Slots 2 to 5 are wrapped by the bind methods of
        // ImageHeaderBinding, MessageTitleBinding, CustomListCashRequestBinding and
        // NoAccountBinding. Each of those four gets null when its view is absent, so those
        // superclass fields can be null.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[23]
                , (FrameLayout) bindings[32]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[13]
                , (RelativeLayout) bindings[10]
                , (TextView) bindings[11]
                , (Button) bindings[24]
                , (Button) bindings[35]
                , (LinearLayout) bindings[14]
                , (NoPasteEditText) bindings[28]
                , (NoPasteEditText) bindings[30]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (AppCompatImageView) bindings[12]
                , (ImageView) bindings[18]
                , (ImageView) bindings[22]
                , (TextView) bindings[36]
                , (LinearLayout) bindings[27]
                , bindings[5] != null ? NoAccountBinding.bind((View) bindings[5]) : null
                , (TextView) bindings[15]
                , (Button) bindings[33]
                , (RelativeLayout) bindings[16]
                , (TextView) bindings[29]
                , (TextView) bindings[31]
                , bindings[2] != null ? ImageHeaderBinding.bind((View) bindings[2]) : null
                , (RelativeLayout) bindings[25]
                , (TextView) bindings[26]
                , (TextView) bindings[17]
                , (TextView) bindings[21]
                , (TextView) bindings[20]
                , (TextView) bindings[19]
                , bindings[3] != null ? MessageTitleBinding.bind((View) bindings[3]) : null
                , bindings[4] != null ? CustomListCashRequestBinding.bind((View) bindings[4]) : null
                , (LollipopFixedWebView) bindings[34]);
        // All bits are set until invalidateAll below replaces them with 1.
        this.mDirtyFlags = -1L;
        final RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.mRootLayout = relativeLayout;
        // Slots 0 and 1 have no id entry, so their tags are cleared once mapping is done.
        relativeLayout.setTag(null);
        final LinearLayout linearLayout = (LinearLayout) bindings[1];
        this.mSummaryLayout = linearLayout;
        linearLayout.setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        this.setRootTag(root);
        // Schedules the first pass.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }

        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a field count of 0 nothing is observed, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag and updates no view.
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for any variableId and keeps none of the values.
        return variableSet;
    }
}
