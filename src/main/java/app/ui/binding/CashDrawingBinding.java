/*
 * Abstract data binding for the cash_drawing_new layout. It exposes its views, plus three
 * included-layout bindings and a web view, as final fields, and it has static inflate overloads
 * that go through ViewDataBinding.inflateInternal. The constructor copies its 35 view arguments
 * into fields by position, whatever each parameter is called: headerLayout fills addAccountLayout,
 * and closeIcon fills imgEditIban. Read the assignment target, not the parameter name, to learn
 * which view a field holds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.teldadex.R;

public abstract class CashDrawingBinding extends ViewDataBinding {

    // Variables from view Ids

    public final android.widget.RelativeLayout addAccountLayout;
    public final android.widget.FrameLayout contentFrame;
    public final android.widget.LinearLayout bakiyeLayout;
    public final android.widget.TextView cashBalanceLabel;
    public final android.widget.RelativeLayout balanceLayout;
    public final android.widget.TextView txtAmount;
    public final android.widget.Button btnAddNewAccount;
    public final android.widget.Button btnMoneyRequest;
    public final android.widget.LinearLayout centerLayout;
    public final com.teldadex.common.ui.view.NoPasteEditText inputTl;
    public final com.teldadex.common.ui.view.NoPasteEditText inputKurus;
    public final android.widget.LinearLayout hesapBakiyeLayout;
    public final android.widget.TextView balanceDetail;
    public final android.widget.TextView feeText;
    public final androidx.appcompat.widget.AppCompatImageView icQuestionMark;
    public final android.widget.ImageView bankIcon;
    public final android.widget.ImageView imgEditIban;
    public final android.widget.TextView errorLayout;
    public final android.widget.LinearLayout noteLayout;
    /**
     * NoAccountBinding is a binding object for an included layout, not a view; the same holds for
     * header, clMessage and clWaitingWithdrawal below. Reach the views inside through their own
     * fields.
     */
    public final NoAccountBinding layoutNoAccount;
    public final android.widget.TextView footerText;
    public final android.widget.Button sendButton;
    public final android.widget.RelativeLayout spinnerLayout;
    public final android.widget.TextView accountText;
    public final android.widget.TextView holderText;
    public final app.binding2.ImageHeaderBinding header;
    public final android.widget.RelativeLayout tutarLayout;
    public final android.widget.TextView errorText;
    public final android.widget.TextView tvCurAccountName;
    public final android.widget.TextView tvCurAccountIban;
    public final android.widget.TextView limitText;
    public final android.widget.TextView accountAlias;
    public final MessageTitleBinding clMessage;
    public final CustomListCashRequestBinding clWaitingWithdrawal;
    public final com.teldadex.common.ui.LollipopFixedWebView webView;

    /**
     * The subclass must pass the 35 arguments after localFieldCount in exactly this order. Four of
     * them are RelativeLayouts and many are TextViews or LinearLayouts, so swapping two neighbours
     * compiles and binds the wrong view without any error.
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
        // localFieldCount goes straight to ViewDataBinding; this class adds no observable fields
        // of its own.
        super(component, root, localFieldCount);
        this.addAccountLayout = headerLayout;
        this.contentFrame = contentFrame;
        this.bakiyeLayout = contentLayout;
        this.cashBalanceLabel = titleText;
        this.balanceLayout = balanceLayout;
        this.txtAmount = balanceText;
        this.btnAddNewAccount = drawButton;
        this.btnMoneyRequest = cancelButton;
        this.centerLayout = amountLayout;
        this.inputTl = amountField;
        this.inputKurus = ibanField;
        this.hesapBakiyeLayout = ibanLayout;
        this.balanceDetail = ibanLabelText;
        this.feeText = feeText;
        this.icQuestionMark = infoIcon;
        this.bankIcon = bankIcon;
        this.imgEditIban = closeIcon;
        // The errorLayout field is a TextView filled from noteText, while the errorLayout
        // parameter, a RelativeLayout, goes to tutarLayout below; keep the two apart when editing.
        this.errorLayout = noteText;
        this.noteLayout = noteLayout;
        this.layoutNoAccount = noAccount;
        this.footerText = footerText;
        this.sendButton = confirmButton;
        this.spinnerLayout = accountLayout;
        this.accountText = accountText;
        this.holderText = holderText;
        this.header = header;
        this.tutarLayout = errorLayout;
        this.errorText = errorText;
        // maxText and minText land in the account name and IBAN fields, and commissionText lands
        // in accountAlias a few lines down.
        this.tvCurAccountName = maxText;
        this.tvCurAccountIban = minText;
        this.limitText = limitText;
        this.accountAlias = commissionText;
        this.clMessage = messageTitle;
        this.clWaitingWithdrawal = requestList;
        this.webView = webView;
    }

    /**
     * Calling this is the same as calling the four-argument overload with component set to null.
     */
    public static CashDrawingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // the default component is looked up, but no component is passed on
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static CashDrawingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                              Object component) {
        // inflateInternal inflates R.layout.cash_drawing_new, attaching it to root when
        // attachToRoot is true, and returns that layout's binding. The cast throws
        // ClassCastException if the layout is bound by some other class.
        return (CashDrawingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cash_drawing_new, root, attachToRoot, component);
    }
}
