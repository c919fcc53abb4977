package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.teldadex.R;

/**
 * Abstract base with 35 references for cash_drawing_new. Four of them, noAccount, header,
 * messageTitle and requestList, are bindings of included layouts rather than views, and they
 * expose their own views.
 */
public abstract class CashDrawingBinding extends ViewDataBinding {

    // Variables from view Ids

    public final android.widget.RelativeLayout headerLayout;
    public final android.widget.FrameLayout contentFrame;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.TextView titleText;
    public final android.widget.RelativeLayout balanceLayout;
    public final android.widget.TextView balanceText;
    public final android.widget.Button drawButton;
    public final android.widget.Button cancelButton;
    public final android.widget.LinearLayout amountLayout;
    public final com.teldadex.common.ui.view.NoPasteEditText amountField;
    public final com.teldadex.common.ui.view.NoPasteEditText ibanField;
    public final android.widget.LinearLayout ibanLayout;
    public final android.widget.TextView ibanLabelText;
    public final android.widget.TextView feeText;
    public final androidx.appcompat.widget.AppCompatImageView infoIcon;
    public final android.widget.ImageView bankIcon;
    public final android.widget.ImageView closeIcon;
    public final android.widget.TextView noteText;
    public final android.widget.LinearLayout noteLayout;
    public final NoAccountBinding noAccount;
    public final android.widget.TextView footerText;
    public final android.widget.Button confirmButton;
    public final android.widget.RelativeLayout accountLayout;
    public final android.widget.TextView accountText;
    public final android.widget.TextView holderText;
    public final app.binding2.ImageHeaderBinding header;
    public final android.widget.RelativeLayout errorLayout;
    public final android.widget.TextView errorText;
    public final android.widget.TextView maxText;
    public final android.widget.TextView minText;
    public final android.widget.TextView limitText;
    public final android.widget.TextView commissionText;
    public final MessageTitleBinding messageTitle;
    public final CustomListCashRequestBinding requestList;
    public final com.teldadex.common.ui.LollipopFixedWebView webView;

    /**
     * The concrete subclass must pass arguments in exactly this order. Adjacent parameters of the
     * same type let a swapped pair compile and bind the wrong view. Examples are amountField and
     * ibanField (both NoPasteEditText) and the run maxText, minText, limitText, commissionText.
     */
    protected CashDrawingBinding(Object component, View root,int localFieldCount
        , android.widget.RelativeLayout headerLayout
        , android.widget.FrameLayout contentFrame
        , android.widget.LinearLayout contentLayout
        , android.widget.TextView titleText
        , android.widget.RelativeLayout balanceLayout
        , android.widget.TextView balanceText
        , android.widget.Button drawButton
        , android.widget.Button cancelButton
        , android.widget.LinearLayout amountLayout
        , com.teldadex.common.ui.view.NoPasteEditText amountField
        , com.teldadex.common.ui.view.NoPasteEditText ibanField
        , android.widget.LinearLayout ibanLayout
        , android.widget.TextView ibanLabelText
        , android.widget.TextView feeText
        , androidx.appcompat.widget.AppCompatImageView infoIcon
        , android.widget.ImageView bankIcon
        , android.widget.ImageView closeIcon
        , android.widget.TextView noteText
        , android.widget.LinearLayout noteLayout
        , NoAccountBinding noAccount
        , android.widget.TextView footerText
        , android.widget.Button confirmButton
        , android.widget.RelativeLayout accountLayout
        , android.widget.TextView accountText
        , android.widget.TextView holderText
        , app.binding2.ImageHeaderBinding header
        , android.widget.RelativeLayout errorLayout
        , android.widget.TextView errorText
        , android.widget.TextView maxText
        , android.widget.TextView minText
        , android.widget.TextView limitText
        , android.widget.TextView commissionText
        , MessageTitleBinding messageTitle
        , CustomListCashRequestBinding requestList
        , com.teldadex.common.ui.LollipopFixedWebView webView
    ) {
        // Every field is final and assigned only here, so a reference can't change after
        // construction.
        super(component, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.contentFrame = contentFrame;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.balanceLayout = balanceLayout;
        this.balanceText = balanceText;
        this.drawButton = drawButton;
        this.cancelButton = cancelButton;
        this.amountLayout = amountLayout;
        this.amountField = amountField;
        this.ibanField = ibanField;
        this.ibanLayout = ibanLayout;
        this.ibanLabelText = ibanLabelText;
        this.feeText = feeText;
        this.infoIcon = infoIcon;
        this.bankIcon = bankIcon;
        this.closeIcon = closeIcon;
        this.noteText = noteText;
        this.noteLayout = noteLayout;
        this.noAccount = noAccount;
        this.footerText = footerText;
        this.confirmButton = confirmButton;
        this.accountLayout = accountLayout;
        this.accountText = accountText;
        this.holderText = holderText;
        this.header = header;
        this.errorLayout = errorLayout;
        this.errorText = errorText;
        this.maxText = maxText;
        this.minText = minText;
        this.limitText = limitText;
        this.commissionText = commissionText;
        this.messageTitle = messageTitle;
        this.requestList = requestList;
        this.webView = webView;
    }

    public static CashDrawingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // the default component is looked up, but no component is passed on
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The looked-up component is discarded, so this overload always passes null as the
        // component.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static CashDrawingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                              Object component) {
        // inflateInternal creates the binding tied to cash_drawing_new. The cast holds only while
        // that binding extends this class; otherwise it throws ClassCastException.
        return (CashDrawingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cash_drawing_new, root, attachToRoot, component);
    }
}
