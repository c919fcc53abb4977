/*
 * Base binding that holds seventeen views of a fragment's header area: login and register buttons
 * and their container, member, balance and unread-message views, and several image views. A
 * subclass resolves each view and passes it to the protected constructor. That constructor hands
 * the component, root and observed-field count to ViewDataBinding and stores every view in a final
 * public field for callers to read.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldadex.view.OswaldBTextView;

public abstract class FragmentBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrow;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final ImageView ivMessageNotification;

    @NonNull
    public final ImageView ivVisible;

    @NonNull
    public final ImageView memberImage;

    @NonNull
    public final LinearLayout llBalanceView;

    @NonNull
    public final LinearLayout loginRegisterButtonContainer;

    @NonNull
    public final RelativeLayout myAccountLayout;

    @NonNull
    public final RelativeLayout rlMessageNotification;

    @NonNull
    public final RelativeLayout userInfoContainer;

    /**
     * btnLogin and btnRegister are the only fields typed as OswaldBTextView; the other text fields
     * are plain TextView, so a subclass must supply that type in these two positions.
     */
    @NonNull
    public final OswaldBTextView btnLogin;

    @NonNull
    public final TextView bakiyeTxt;

    @NonNull
    public final TextView memberNoTxt;

    @NonNull
    public final OswaldBTextView btnRegister;

    @NonNull
    public final TextView memberidValue;

    @NonNull
    public final TextView moneyValue;

    @NonNull
    public final TextView tvUnreadMsgCount;

    /**
     * Parameter order differs from field order. Subclasses pass views by position, so swapping two
     * of one type, such as imgLogo and ivVisible, still compiles but binds the wrong view.
     */
    protected FragmentBaseBinding(@Nullable Object bindingComponent, @NonNull View root,
            int localFieldCount, @NonNull ImageView arrow, @NonNull TextView bakiyeTxt,
            @NonNull OswaldBTextView btnLogin, @NonNull OswaldBTextView btnRegister,
            @NonNull ImageView imgLogo, @NonNull ImageView ivMessageNotification,
            @NonNull ImageView ivVisible, @NonNull LinearLayout llBalanceView,
            @NonNull LinearLayout loginRegisterButtonContainer, @NonNull ImageView memberImage,
            @NonNull TextView memberNoTxt, @NonNull TextView memberidValue, @NonNull TextView moneyValue,
            @NonNull RelativeLayout myAccountLayout, @NonNull RelativeLayout rlMessageNotification,
            @NonNull TextView tvUnreadMsgCount, @NonNull RelativeLayout userInfoContainer) {
        // localFieldCount tells ViewDataBinding how many observable fields a subclass will track.
        super(bindingComponent, root, localFieldCount);
        // Every field is final and set only here, so a view bound to the wrong field by argument
        // position stays wrong for the whole life of the binding.
        this.arrow = arrow;
        this.bakiyeTxt = bakiyeTxt;
        this.btnLogin = btnLogin;
        this.btnRegister = btnRegister;
        this.imgLogo = imgLogo;
        this.ivMessageNotification = ivMessageNotification;
        this.ivVisible = ivVisible;
        this.llBalanceView = llBalanceView;
        this.loginRegisterButtonContainer = loginRegisterButtonContainer;
        this.memberImage = memberImage;
        this.memberNoTxt = memberNoTxt;
        this.memberidValue = memberidValue;
        this.moneyValue = moneyValue;
        this.myAccountLayout = myAccountLayout;
        this.rlMessageNotification = rlMessageNotification;
        this.tvUnreadMsgCount = tvUnreadMsgCount;
        this.userInfoContainer = userInfoContainer;
    }
}
