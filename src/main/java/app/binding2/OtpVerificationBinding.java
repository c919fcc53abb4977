/*
 * Declares the data-binding type for the Otp verification layout. It holds fourteen views that
 * OtpVerificationBindingImpl passes in after ViewDataBinding receives the component, root and
 * field count. It has the same fields as OtpLayoutBinding except ivPhoneLogo in place of btnBack,
 * and its constructor parameters follow alphabetical field order.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.teldadex.common.ui.verification.OtpEditText;

public abstract class OtpVerificationBinding extends ViewDataBinding {

   @NonNull
   public final AppCompatImageView appCompatImageView;
   @NonNull
   public final AppCompatButton btnNewEmailAddress;
   @NonNull
   public final AppCompatButton btnReSendCode;
   @NonNull
   public final AppCompatButton btnVerifyCode;
   @NonNull
   public final ConstraintLayout constraintLayout;
   @NonNull
   public final LinearLayout containerButton;
   @NonNull
   public final OtpEditText etOtp;
   @NonNull
   public final AppCompatImageView ivPhoneLogo;
   /**
    * Declared as a plain TextView, unlike the AppCompat text fields around it.
    */
   @NonNull
   public final TextView tvErrorMessage;
   /**
    * OtpVerificationBindingImpl fills this from slot 0, the root, so it refers to the whole
    * layout, not a nested child.
    */
   @NonNull
   public final NestedScrollView nestedScrollView;
   @NonNull
   public final AppCompatTextView tvDescription;
   @NonNull
   public final AppCompatTextView tvRemainingTime;
   @NonNull
   public final AppCompatTextView tvTitle;
   @NonNull
   public final View viewLine;

   /**
    * Arguments are positional and several share a type, so swapping two of the three
    * AppCompatButtons would still compile but bind the wrong views. The implementation's index
    * list must follow this order.
    */
   protected OtpVerificationBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView appCompatImageView, AppCompatButton btnNewEmailAddress, AppCompatButton btnReSendCode, AppCompatButton btnVerifyCode, ConstraintLayout constraintLayout, LinearLayout containerButton, OtpEditText etOtp, AppCompatImageView ivPhoneLogo, NestedScrollView nestedScrollView, AppCompatTextView tvDescription, TextView tvErrorMessage, AppCompatTextView tvRemainingTime, AppCompatTextView tvTitle, View viewLine) {
      super(bindingComponent, view, localFieldCount);
      this.appCompatImageView = appCompatImageView;
      this.btnNewEmailAddress = btnNewEmailAddress;
      this.btnReSendCode = btnReSendCode;
      this.btnVerifyCode = btnVerifyCode;
      this.constraintLayout = constraintLayout;
      this.containerButton = containerButton;
      this.etOtp = etOtp;
      this.ivPhoneLogo = ivPhoneLogo;
      this.nestedScrollView = nestedScrollView;
      this.tvDescription = tvDescription;
      this.tvErrorMessage = tvErrorMessage;
      this.tvRemainingTime = tvRemainingTime;
      this.tvTitle = tvTitle;
      this.viewLine = viewLine;
   }
}
