/*
 * Declares the data-binding base type for the phone number entry screen, holding twelve final view
 * references that the constructor assigns once. Compared with the email base type it has no logo
 * image, and like it there are no variables or binding logic.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.teldadex.common.ui.verification.phone.CustomTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PhoneInputBinding extends ViewDataBinding {


    public final AppCompatImageView btnBack;
    public final AppCompatButton btnSendSms;
    public final ConstraintLayout clRoot;
    public final FrameLayout containerEditText;
    public final CustomTextInputEditText etPhoneNumber;
    public final ImageView ivClear;
    public final NestedScrollView rootScroll;
    public final TextInputLayout tilPhone;
    public final AppCompatTextView tvDescription;
    public final TextView tvErrorMessage;
    public final AppCompatTextView tvTitle;
    public final View viewLine;

    /**
     * Views are assigned by position, for example bNext is stored as btnSendSms and
     * resizebaleScrollView as rootScroll, so subclasses must pass their arguments in this order.
     */
    protected PhoneInputBinding(Object _bindingComponent
    , View _root
    , int _localFieldCount ,

    AppCompatImageView bBack,
    AppCompatButton bNext,
    ConstraintLayout layoutRoot,
    FrameLayout resizableFrame,
    CustomTextInputEditText editText,
    ImageView iView,
    NestedScrollView resizebaleScrollView,
    TextInputLayout tLayout,
    AppCompatTextView txtDescription,
    TextView txtError,
    AppCompatTextView txtT,
    View lineView ) {

        super(_bindingComponent, _root, _localFieldCount);

        btnBack = bBack;
        btnSendSms = bNext;
        clRoot = layoutRoot;
        containerEditText = resizableFrame;
        etPhoneNumber = editText;
        ivClear = iView;
        rootScroll = resizebaleScrollView;
        tilPhone = tLayout;
        tvDescription = txtDescription;
        tvErrorMessage = txtError;
        tvTitle = txtT;
        viewLine = lineView;

    }

}
