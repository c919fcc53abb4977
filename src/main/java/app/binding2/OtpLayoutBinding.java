/*
 * Declares the data-binding type for the Otp layout, which holds fourteen views. These include an
 * OtpEditText, three AppCompatButtons, NestedScrollView, ConstraintLayout and LinearLayout
 * containers, several text views and a plain View. The class only stores what a generated subclass
 * passes to the constructor, after the library constructor receives the component, root and field
 * count.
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

 /**
 * Otp Layout
 */
public abstract class OtpLayoutBinding extends ViewDataBinding {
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
    public final TextView tvErrorMessage;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final AppCompatTextView tvDescription;
    @NonNull
    public final AppCompatTextView tvRemainingTime;
    /**
     * btnBack is typed as a text view, not a button, so callers get AppCompatTextView methods on
     * it.
     */
    @NonNull
    public final AppCompatTextView btnBack;
    @NonNull
    public final AppCompatTextView tvTitle;
    /**
     * Typed as a plain View, so any View subclass can be passed in for it.
     */
    @NonNull
    public final View viewLine;

   /**
    * Parameter order differs from field order: tvErrorMessage follows tvRemainingTime, and btnBack
    * follows tvTitle. Subclasses must match positions to this signature, not to the field list.
    */
   protected OtpLayoutBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView appCompatImageView, AppCompatButton btnNewEmailAddress, AppCompatButton btnReSendCode, AppCompatButton btnVerifyCode, ConstraintLayout constraintLayout, LinearLayout containerButton, OtpEditText etOtp, NestedScrollView nestedScrollView, AppCompatTextView tvDescription, AppCompatTextView tvRemainingTime, TextView tvErrorMessage, AppCompatTextView tvTitle, AppCompatTextView btnBack, View viewLine) {
      super(bindingComponent, view, localFieldCount);
      this.appCompatImageView = appCompatImageView;
      this.btnNewEmailAddress = btnNewEmailAddress;
      this.btnReSendCode = btnReSendCode;
      this.btnVerifyCode = btnVerifyCode;
      this.constraintLayout = constraintLayout;
      this.containerButton = containerButton;
      this.etOtp = etOtp;
      this.nestedScrollView = nestedScrollView;
      this.tvDescription = tvDescription;
      this.tvRemainingTime = tvRemainingTime;
      this.tvErrorMessage = tvErrorMessage;
      this.tvTitle = tvTitle;
      this.btnBack = btnBack;
      this.viewLine = viewLine;
   }
}
