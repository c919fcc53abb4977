/*
 * Holds direct references to every view of the fragment_security_info layout, so a screen can read
 * and change them without looking them up again. inflate builds the view tree and hands its root
 * to bind. bind finds each required child by id in a fixed order, builds the nested title-bar
 * binding from its included view, and passes everything to the private constructor. A missing view
 * stops bind at once with a NullPointerException naming that id, so a binding either holds all its
 * views or is never made. Fields are final and set once; the getters return those same fields
 * under other names.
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
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding2.TitleBarBinding2;
import resources.R;

import com.teldadex.common.ui.view.spinner.CustomSpinnerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from inflate or bind, since the constructor is private, and every field
 * points into the one view tree under root.
 */
public final class FragmentSecurityInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the passed view to
   * CoordinatorLayout, so the layout's top view must be one.
   */
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final ConstraintLayout clCurrentPassword;

  @NonNull
  public final ConstraintLayout clPasswordReminderAnswer;

  @NonNull
  public final ConstraintLayout clPasswordReminderQuestion;

  @NonNull
  public final Group contentItemGroup;

  @NonNull
  public final TextInputLayout currentPassword;

  @NonNull
  public final CustomSpinnerView customSpinner;

  @NonNull
  public final TextInputEditText edtCurrentPassword;

  @NonNull
  public final TextInputEditText edtPasswordReminderAnswer;

  @NonNull
  public final AppCompatImageView imgCurrentPasswordDelete;

  @NonNull
  public final AppCompatImageView imgCurrentPasswordTogglePassword;

  @NonNull
  public final AppCompatImageView imgDownArrow;

  @NonNull
  public final AppCompatImageView imgPasswordReminderAnswerDelete;

  @NonNull
  public final AppCompatImageView imgPasswordReminderAnswerPasswordToggle;

  @NonNull
  public final LinearLayout lnrSecurityInfo;

  @NonNull
  public final TextInputLayout passwordReminderAnswer;

  /**
   * Nested binding for the included title bar, built in bind from the view with id top rather than
   * stored as a plain view.
   */
  @NonNull
  public final TitleBarBinding2 top;

  @NonNull
  public final AppCompatTextView tvErrorMessage;

  @NonNull
  public final AppCompatTextView tvSecurityQuestionEmpty;

  @NonNull
  public final AppCompatTextView tvSecurityQuestionText;

  @NonNull
  public final AppCompatTextView tvSecurityQuestionTitle;

  /** The names the fragment reads these views by. */
  @NonNull
  public AppCompatTextView getSecurityQuestionText() { return tvSecurityQuestionText; }

  @NonNull
  public TextInputEditText getInputCurrentPassword() { return edtCurrentPassword; }

  /**
   * Returns the TextInputLayout field currentPassword; the TextInputEditText for the same input
   * comes from getInputCurrentPassword.
   */
  @NonNull
  public TextInputLayout getInputLayoutCurrentPassword() { return currentPassword; }

  @NonNull
  public AppCompatImageView getBtnToggleCurrentPassword() { return imgCurrentPasswordTogglePassword; }

  @NonNull
  public TextInputEditText getInputPasswordReminderAnswer() { return edtPasswordReminderAnswer; }

  @NonNull
  public TextInputLayout getInputLayoutPasswordReminderAnswer() { return passwordReminderAnswer; }

  @NonNull
  public ConstraintLayout getLayoutPasswordReminderAnswer() { return clPasswordReminderAnswer; }

  @NonNull
  public AppCompatImageView getBtnTogglePasswordReminderAnswer() { return imgPasswordReminderAnswerPasswordToggle; }

  @NonNull
  public TitleBarBinding2 getTopBar() { return top; }

  /**
   * Stores the views exactly as bind found them; the parameter order must match the argument order
   * in bind, because many parameters share a type, so a swap would compile but wire the wrong
   * view.
   */
  private FragmentSecurityInfoBinding(@NonNull CoordinatorLayout root,
      @NonNull AppCompatButton btnSave, @NonNull ConstraintLayout clCurrentPassword,
      @NonNull ConstraintLayout clPasswordReminderAnswer,
      @NonNull ConstraintLayout clPasswordReminderQuestion, @NonNull Group contentItemGroup,
      @NonNull TextInputLayout currentPassword, @NonNull CustomSpinnerView customSpinner,
      @NonNull TextInputEditText edtCurrentPassword,
      @NonNull TextInputEditText edtPasswordReminderAnswer,
      @NonNull AppCompatImageView imgCurrentPasswordDelete,
      @NonNull AppCompatImageView imgCurrentPasswordTogglePassword,
      @NonNull AppCompatImageView imgDownArrow,
      @NonNull AppCompatImageView imgPasswordReminderAnswerDelete,
      @NonNull AppCompatImageView imgPasswordReminderAnswerPasswordToggle,
      @NonNull LinearLayout lnrSecurityInfo,
      @NonNull TextInputLayout passwordReminderAnswer, @NonNull TitleBarBinding2 top,
      @NonNull AppCompatTextView tvErrorMessage,
      @NonNull AppCompatTextView tvSecurityQuestionEmpty,
      @NonNull AppCompatTextView tvSecurityQuestionText,
      @NonNull AppCompatTextView tvSecurityQuestionTitle) {
    this.root = root;
    this.btnSave = btnSave;
    this.clCurrentPassword = clCurrentPassword;
    this.clPasswordReminderAnswer = clPasswordReminderAnswer;
    this.clPasswordReminderQuestion = clPasswordReminderQuestion;
    this.contentItemGroup = contentItemGroup;
    this.currentPassword = currentPassword;
    this.customSpinner = customSpinner;
    this.edtCurrentPassword = edtCurrentPassword;
    this.edtPasswordReminderAnswer = edtPasswordReminderAnswer;
    this.imgCurrentPasswordDelete = imgCurrentPasswordDelete;
    this.imgCurrentPasswordTogglePassword = imgCurrentPasswordTogglePassword;
    this.imgDownArrow = imgDownArrow;
    this.imgPasswordReminderAnswerDelete = imgPasswordReminderAnswerDelete;
    this.imgPasswordReminderAnswerPasswordToggle = imgPasswordReminderAnswerPasswordToggle;
    this.lnrSecurityInfo = lnrSecurityInfo;
    this.passwordReminderAnswer = passwordReminderAnswer;
    this.top = top;
    this.tvErrorMessage = tvErrorMessage;
    this.tvSecurityQuestionEmpty = tvSecurityQuestionEmpty;
    this.tvSecurityQuestionText = tvSecurityQuestionText;
    this.tvSecurityQuestionTitle = tvSecurityQuestionTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  /**
   * Inflating against parent with attach set to false lets parent supply layout params without
   * adding the view; it is added by hand only when attachToParent is true. Binding always runs on
   * the inflated root, never on parent.
   */
  @NonNull
  public static FragmentSecurityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_security_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root, a CoordinatorLayout, or the final cast throws
   * ClassCastException even after every lookup has passed.
   */
  @NonNull
  public static FragmentSecurityInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed; a newly
    // added view must follow the same pattern or the error will name the previous view.
    missingId: {
      id = R.id.btnSave;
      // findChildViewById searches only the descendants of rootView, never rootView itself, and
      // gives null when nothing matches, which the check below turns into the error.
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.clCurrentPassword;
      ConstraintLayout clCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (clCurrentPassword == null) {
        break missingId;
      }

      id = R.id.clPasswordReminderAnswer;
      ConstraintLayout clPasswordReminderAnswer = ViewBindings.findChildViewById(rootView, id);
      if (clPasswordReminderAnswer == null) {
        break missingId;
      }

      id = R.id.clPasswordReminderQuestion;
      ConstraintLayout clPasswordReminderQuestion = ViewBindings.findChildViewById(rootView, id);
      if (clPasswordReminderQuestion == null) {
        break missingId;
      }

      id = R.id.contentItemGroup;
      Group contentItemGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentItemGroup == null) {
        break missingId;
      }

      id = R.id.currentPassword;
      TextInputLayout currentPassword = ViewBindings.findChildViewById(rootView, id);
      if (currentPassword == null) {
        break missingId;
      }

      id = R.id.customSpinner;
      CustomSpinnerView customSpinner = ViewBindings.findChildViewById(rootView, id);
      if (customSpinner == null) {
        break missingId;
      }

      id = R.id.edtCurrentPassword;
      TextInputEditText edtCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtCurrentPassword == null) {
        break missingId;
      }

      id = R.id.edtPasswordReminderAnswer;
      TextInputEditText edtPasswordReminderAnswer = ViewBindings.findChildViewById(rootView, id);
      if (edtPasswordReminderAnswer == null) {
        break missingId;
      }

      id = R.id.imgCurrentPasswordDelete;
      AppCompatImageView imgCurrentPasswordDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrentPasswordDelete == null) {
        break missingId;
      }

      id = R.id.imgCurrentPasswordTogglePassword;
      AppCompatImageView imgCurrentPasswordTogglePassword = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrentPasswordTogglePassword == null) {
        break missingId;
      }

      id = R.id.imgDownArrow;
      AppCompatImageView imgDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgDownArrow == null) {
        break missingId;
      }

      id = R.id.imgPasswordReminderAnswerDelete;
      AppCompatImageView imgPasswordReminderAnswerDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgPasswordReminderAnswerDelete == null) {
        break missingId;
      }

      id = R.id.imgPasswordReminderAnswerPasswordToggle;
      AppCompatImageView imgPasswordReminderAnswerPasswordToggle = ViewBindings.findChildViewById(rootView, id);
      if (imgPasswordReminderAnswerPasswordToggle == null) {
        break missingId;
      }

      id = R.id.lnrSecurityInfo;
      LinearLayout lnrSecurityInfo = ViewBindings.findChildViewById(rootView, id);
      if (lnrSecurityInfo == null) {
        break missingId;
      }

      id = R.id.passwordReminderAnswer;
      TextInputLayout passwordReminderAnswer = ViewBindings.findChildViewById(rootView, id);
      if (passwordReminderAnswer == null) {
        break missingId;
      }

      id = R.id.top;
      // Fetched as a plain View because it is then wrapped by its own binding instead of being
      // kept directly.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The title bar is bound only after its view is found, and the constructor and the top field
      // receive this binding, not the raw view.
      TitleBarBinding2 binding_top = TitleBarBinding2.bind(top);

      id = R.id.tvErrorMessage;
      AppCompatTextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvSecurityQuestionEmpty;
      AppCompatTextView tvSecurityQuestionEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityQuestionEmpty == null) {
        break missingId;
      }

      id = R.id.tvSecurityQuestionText;
      AppCompatTextView tvSecurityQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityQuestionText == null) {
        break missingId;
      }

      id = R.id.tvSecurityQuestionTitle;
      AppCompatTextView tvSecurityQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityQuestionTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed. Lookup order decides which id is
      // reported when several are absent: with both clCurrentPassword and top missing, the message
      // names clCurrentPassword.
      return new FragmentSecurityInfoBinding((CoordinatorLayout) rootView, btnSave,
          clCurrentPassword, clPasswordReminderAnswer, clPasswordReminderQuestion, contentItemGroup,
          currentPassword, customSpinner, edtCurrentPassword, edtPasswordReminderAnswer,
          imgCurrentPasswordDelete, imgCurrentPasswordTogglePassword, imgDownArrow,
          imgPasswordReminderAnswerDelete, imgPasswordReminderAnswerPasswordToggle,
          lnrSecurityInfo, passwordReminderAnswer, binding_top, tvErrorMessage,
          tvSecurityQuestionEmpty, tvSecurityQuestionText, tvSecurityQuestionTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // ends in, for example, id/btnSave and can be matched against the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
