/*
 * Holds typed references to the views of the password change form. Three text inputs (current
 * password, new password retry, tcNo) each come with a TextInputLayout, an error text and a delete
 * image, and the two password inputs also have toggle images. The form also has a password rules
 * view, a save button, a linear section, further text views and a title bar bound as its own
 * binding. bind resolves all twenty-one by id in a fixed order and constructs the binding only
 * after the last lookup passes. The first absent view is named in a NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding2.TitleBarBinding2;
import app.resources8.Ids;
import app.resources8.Layouts;

import com.teldadex.presentation.view.PasswordRulesView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentPasswordInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final TextInputEditText currentPasswordEdit;

  @NonNull
  public final TextInputEditText newPasswordRetryEdit;

  /**
   * Unlike both password inputs, the tcNo input has a delete image bound but no toggle image.
   */
  @NonNull
  public final TextInputEditText tcNoEdit;

  @NonNull
  public final AppCompatImageView currentPasswordDeleteImage;

  @NonNull
  public final AppCompatImageView currentPasswordToggleImage;

  @NonNull
  public final AppCompatImageView newPasswordRetryDeleteImage;

  @NonNull
  public final AppCompatImageView newPasswordRetryToggleImage;

  @NonNull
  public final AppCompatImageView tcNoDeleteImage;

  @NonNull
  public final LinearLayout passwordInfoLayout;

  /**
   * Bound through TitleBarBinding2, not the TitleShareBinding the other screens here use under the
   * same Ids.top, so the two binding types are not interchangeable for this field.
   */
  @NonNull
  public final TitleBarBinding2 topBar;

  /**
   * Found under Ids.tvCurrentPassword but typed TextInputLayout. The assignment in bind casts, so
   * a layout that puts another view type at that id fails with ClassCastException.
   */
  @NonNull
  public final TextInputLayout currentPasswordLayout;

  @NonNull
  public final AppCompatTextView currentPasswordErrorText;

  @NonNull
  public final AppCompatTextView forgotPasswordText;

  /**
   * Bound from Ids.tvNewPassword. The field type is the project's own view class, so only that
   * class or a subclass may sit at that id.
   */
  @NonNull
  public final PasswordRulesView newPasswordRules;

  @NonNull
  public final TextInputLayout newPasswordRetryLayout;

  @NonNull
  public final AppCompatTextView newPasswordRetryErrorText;

  @NonNull
  public final AppCompatTextView passwordInfoText;

  @NonNull
  public final AppCompatTextView passwordInfoCommentText;

  @NonNull
  public final TextInputLayout tcNoLayout;

  @NonNull
  public final AppCompatTextView tcNoErrorText;

  /** The names the fragment reads these views by. */
  @NonNull
  public AppCompatButton getBtnSave() { return saveButton; }

  /**
   * Alias returning passwordInfoText itself. The field is final, so alias and field always agree.
   */
  @NonNull
  public AppCompatTextView getTvPasswordInfo() { return passwordInfoText; }

  @NonNull
  public AppCompatTextView getTvForgotPassword() { return forgotPasswordText; }

  /**
   * Fields are passed by position, and most parameters share a type (six AppCompatTextView, five
   * AppCompatImageView, three each of TextInputEditText and TextInputLayout). Reordering either
   * this list or the call in bind compiles but silently binds views to the wrong fields.
   */
  private FragmentPasswordInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton saveButton, @NonNull TextInputEditText currentPasswordEdit,
      @NonNull TextInputEditText newPasswordRetryEdit, @NonNull TextInputEditText tcNoEdit,
      @NonNull AppCompatImageView currentPasswordDeleteImage,
      @NonNull AppCompatImageView currentPasswordToggleImage,
      @NonNull AppCompatImageView newPasswordRetryDeleteImage,
      @NonNull AppCompatImageView newPasswordRetryToggleImage,
      @NonNull AppCompatImageView tcNoDeleteImage, @NonNull LinearLayout passwordInfoLayout,
      @NonNull TitleBarBinding2 topBar, @NonNull TextInputLayout currentPasswordLayout,
      @NonNull AppCompatTextView currentPasswordErrorText,
      @NonNull AppCompatTextView forgotPasswordText, @NonNull PasswordRulesView newPasswordRules,
      @NonNull TextInputLayout newPasswordRetryLayout,
      @NonNull AppCompatTextView newPasswordRetryErrorText,
      @NonNull AppCompatTextView passwordInfoText,
      @NonNull AppCompatTextView passwordInfoCommentText, @NonNull TextInputLayout tcNoLayout,
      @NonNull AppCompatTextView tcNoErrorText) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.currentPasswordEdit = currentPasswordEdit;
    this.newPasswordRetryEdit = newPasswordRetryEdit;
    this.tcNoEdit = tcNoEdit;
    this.currentPasswordDeleteImage = currentPasswordDeleteImage;
    this.currentPasswordToggleImage = currentPasswordToggleImage;
    this.newPasswordRetryDeleteImage = newPasswordRetryDeleteImage;
    this.newPasswordRetryToggleImage = newPasswordRetryToggleImage;
    this.tcNoDeleteImage = tcNoDeleteImage;
    this.passwordInfoLayout = passwordInfoLayout;
    this.topBar = topBar;
    this.currentPasswordLayout = currentPasswordLayout;
    this.currentPasswordErrorText = currentPasswordErrorText;
    this.forgotPasswordText = forgotPasswordText;
    this.newPasswordRules = newPasswordRules;
    this.newPasswordRetryLayout = newPasswordRetryLayout;
    this.newPasswordRetryErrorText = newPasswordRetryErrorText;
    this.passwordInfoText = passwordInfoText;
    this.passwordInfoCommentText = passwordInfoCommentText;
    this.tcNoLayout = tcNoLayout;
    this.tcNoErrorText = tcNoErrorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A non-null parent only supplies layout params, and addView below
    // attaches when requested, which needs parent to be non-null or it throws
    // NullPointerException.
    View root = inflater.inflate(Layouts.fragment_password_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("ResourceType")
  public static FragmentPasswordInfoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and reports its id below.
    int id;
    missingId: {
      // Checks run in this order, and id is set before each search. With several views absent, the
      // message names the first one in this sequence, so btnSave is reported ahead of everything
      // else.
      id = Ids.btnSave;
      AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = Ids.edtCurrentPassword;
      TextInputEditText currentPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordEdit == null) {
        break missingId;
      }

      id = Ids.edtNewPasswordRetry;
      TextInputEditText newPasswordRetryEdit = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordRetryEdit == null) {
        break missingId;
      }

      id = Ids.edtTcNo;
      TextInputEditText tcNoEdit = ViewBindings.findChildViewById(rootView, id);
      if (tcNoEdit == null) {
        break missingId;
      }

      id = Ids.imgCurrentPasswordDelete;
      AppCompatImageView currentPasswordDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordDeleteImage == null) {
        break missingId;
      }

      // The two toggle ids are worded differently (TogglePassword here, PasswordToggle for the
      // retry input), so the constants must be used exactly as declared when editing.
      id = Ids.imgCurrentPasswordTogglePassword;
      AppCompatImageView currentPasswordToggleImage = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordToggleImage == null) {
        break missingId;
      }

      id = Ids.imgNewPasswordRetryDelete;
      AppCompatImageView newPasswordRetryDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordRetryDeleteImage == null) {
        break missingId;
      }

      id = Ids.imgNewPasswordRetryPasswordToggle;
      AppCompatImageView newPasswordRetryToggleImage = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordRetryToggleImage == null) {
        break missingId;
      }

      id = Ids.imgTcNoDelete;
      AppCompatImageView tcNoDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (tcNoDeleteImage == null) {
        break missingId;
      }

      // Ids.lnrPasswordInfo is also looked up by the main password info binding. Each lookup only
      // searches under this root, so the shared id does not mix the two layouts.
      id = Ids.lnrPasswordInfo;
      LinearLayout passwordInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInfoLayout == null) {
        break missingId;
      }

      // Only the title bar root is checked here; TitleBarBinding2.bind then resolves what lies
      // inside it.
      id = Ids.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      TitleBarBinding2 topBar = TitleBarBinding2.bind(top);

      id = Ids.tvCurrentPassword;
      TextInputLayout currentPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordLayout == null) {
        break missingId;
      }

      id = Ids.tvCurrentPasswordErrorMessage;
      AppCompatTextView currentPasswordErrorText = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordErrorText == null) {
        break missingId;
      }

      id = Ids.tvForgotPassword;
      AppCompatTextView forgotPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordText == null) {
        break missingId;
      }

      id = Ids.tvNewPassword;
      PasswordRulesView newPasswordRules = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordRules == null) {
        break missingId;
      }

      id = Ids.tvNewPasswordRetry;
      TextInputLayout newPasswordRetryLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordRetryLayout == null) {
        break missingId;
      }

      id = Ids.tvNewPasswordRetryErrorMessage;
      AppCompatTextView newPasswordRetryErrorText = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordRetryErrorText == null) {
        break missingId;
      }

      id = Ids.tvPasswordInfo;
      AppCompatTextView passwordInfoText = ViewBindings.findChildViewById(rootView, id);
      if (passwordInfoText == null) {
        break missingId;
      }

      id = Ids.tvPasswordInfoComment;
      AppCompatTextView passwordInfoCommentText = ViewBindings.findChildViewById(rootView, id);
      if (passwordInfoCommentText == null) {
        break missingId;
      }

      id = Ids.tvTcNo;
      TextInputLayout tcNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (tcNoLayout == null) {
        break missingId;
      }

      id = Ids.tvTcNoErrorMessage;
      AppCompatTextView tcNoErrorText = ViewBindings.findChildViewById(rootView, id);
      if (tcNoErrorText == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed, so a partially built binding is never
      // returned. The root cast throws ClassCastException for a root other than a
      // ConstraintLayout.
      return new FragmentPasswordInfoBinding((ConstraintLayout) rootView, saveButton,
          currentPasswordEdit, newPasswordRetryEdit, tcNoEdit, currentPasswordDeleteImage,
          currentPasswordToggleImage, newPasswordRetryDeleteImage, newPasswordRetryToggleImage,
          tcNoDeleteImage, passwordInfoLayout, topBar, currentPasswordLayout, currentPasswordErrorText,
          forgotPasswordText, newPasswordRules, newPasswordRetryLayout, newPasswordRetryErrorText,
          passwordInfoText, passwordInfoCommentText, tcNoLayout, tcNoErrorText);
    }
    // getResourceName turns the int id back into its package-qualified entry name so the exception
    // text identifies the view. For example, an absent tvTcNoErrorMessage appears by that entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
