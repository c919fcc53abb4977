/*
 * Declares the data-binding base type for the email entry screen. It holds thirteen final view
 * references, including a custom text input, each assigned once from the constructor. There are no
 * variables and no logic, and a subclass supplies the views in parameter order.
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

public abstract class EmailInputBinding extends ViewDataBinding {

    public final AppCompatImageView btnBack;
    public final AppCompatButton btnSendSms;
    public final ConstraintLayout clRoot;
    public final FrameLayout containerEditText;
    public final CustomTextInputEditText etEmail;
    public final ImageView ivClear;
    public final AppCompatImageView ivPhoneLogo;
    public final NestedScrollView rootScroll;
    public final TextInputLayout tilEmail;
    public final AppCompatTextView tvDescription;
    public final TextView tvErrorMessage;
    public final AppCompatTextView tvTitle;
    public final View viewLine;


    /**
     * Views are assigned by position, for example resizebaleScrollView becomes rootScroll and
     * imageView becomes ivPhoneLogo, so callers must keep this argument order.
     */
    protected EmailInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
    AppCompatImageView bBack,
    AppCompatButton bSMS,
    ConstraintLayout layoutRoot,
    FrameLayout resizableFrame,
    CustomTextInputEditText editText,
    ImageView iView,
    AppCompatImageView imageView,
    NestedScrollView resizebaleScrollView,
    TextInputLayout tLayout,
    AppCompatTextView txtDescription,
    TextView txtError,
    AppCompatTextView txtT,
     View lineView )
    {
        super(_bindingComponent, _root, _localFieldCount);

        btnBack = bBack;
        btnSendSms = bSMS;
        clRoot = layoutRoot;
        containerEditText = resizableFrame;
        etEmail = editText;
        ivClear = iView;
        ivPhoneLogo = imageView;
        rootScroll = resizebaleScrollView;
        tilEmail = tLayout;
        tvDescription = txtDescription;
        tvErrorMessage = txtError;
        tvTitle = txtT;
        viewLine = lineView;
    }
}
