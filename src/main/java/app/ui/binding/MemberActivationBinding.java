/*
 * Abstract holder for the member activation form layout. It stores a final reference to each view
 * that the constructor receives, plus one nested title-bar binding, and has no variables or
 * binding logic of its own. Callers get an instance from either inflate overload, both of which
 * inflate the same layout through inflateInternal. Field names do not always match field types, so
 * check the type before calling view-specific methods.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding2.TitleBarBinding2;

import com.teldadex.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class MemberActivationBinding extends ViewDataBinding {
  /**
   * This is the only CheckBox in the class, and so the only field here that is checkable.
   */
  @NonNull
  public final CheckBox repeatVisibilityIcon;

  @NonNull
  public final ConstraintLayout tcLayout;

  @NonNull
  public final ConstraintLayout passwordLayout;

  @NonNull
  public final ConstraintLayout repeatLayout;

  /**
   * Despite their names, questionLayout and answerLayout are editable text fields, not containers.
   */
  @NonNull
  public final TextInputEditText questionLayout;

  @NonNull
  public final TextInputEditText answerLayout;

  /**
   * The six AppCompatImageView fields run from identityApproveView through questionText.
   */
  @NonNull
  public final AppCompatImageView identityApproveView;

  @NonNull
  public final AppCompatImageView Handicap;

  @NonNull
  public final AppCompatImageView repeatField;

  @NonNull
  public final AppCompatImageView answerField;

  @NonNull
  public final AppCompatImageView questionField;

  @NonNull
  public final AppCompatImageView questionText;

  /**
   * kvkFirstCheckBox is a LinearLayout and kvkSecondCheckBox is a TextInputLayout, so neither has
   * a checked state.
   */
  @NonNull
  public final LinearLayout kvkFirstCheckBox;

  @NonNull
  public final TextInputLayout kvkSecondCheckBox;

  /**
   * securityQuestionsSpinner is a TextInputLayout, not a spinner view.
   */
  @NonNull
  public final TextInputLayout securityQuestionsSpinner;

  @NonNull
  public final LinearLayout reminderQuestionLayout;

  /**
   * questionToggle, answerToggle and passwordToggle are LinearLayout containers.
   */
  @NonNull
  public final LinearLayout questionToggle;

  @NonNull
  public final LinearLayout answerToggle;

  @NonNull
  public final LinearLayout passwordToggle;

  /**
   * repeatToggle is the only Button in the class.
   */
  @NonNull
  public final Button repeatToggle;

  /**
   * From confirmButton through passwordValue, every field is a TextInputEditText, including those
   * named as errors or a button.
   */
  @NonNull
  public final TextInputEditText confirmButton;

  @NonNull
  public final TextInputEditText tcError;

  @NonNull
  public final TextInputEditText tcValue;

  @NonNull
  public final TextInputEditText passwordError;

  @NonNull
  public final TextInputEditText passwordValue;

  /**
   * The five TextInputLayout fields from repeatError through passwordStatus are input wrappers
   * rather than plain text views.
   */
  @NonNull
  public final TextInputLayout repeatError;

  @NonNull
  public final TextInputLayout repeatValue;

  @NonNull
  public final TextInputLayout answerError;

  @NonNull
  public final TextInputLayout errorList;

  @NonNull
  public final TextInputLayout passwordStatus;

  /**
   * A nested binding, not a View. Its views are reached through its own fields.
   */
  @NonNull
  public final TitleBarBinding2 passwordSibTypeId;

  /**
   * The remaining seven fields, through birthMonth, are plain TextViews.
   */
  @NonNull
  public final TextView member2;

  @NonNull
  public final TextView shouldClearSession;

  @NonNull
  public final TextView updateCall;

  @NonNull
  public final TextView screenReceiver;

  @NonNull
  public final TextView kvkRequired;

  @NonNull
  public final TextView birthYear;

  @NonNull
  public final TextView birthMonth;

  /**
   * Parameters are assigned to fields one-to-one in this order. Swapping two arguments of the same
   * type still compiles but wires the wrong views, so subclass calls must keep this order exactly.
   */
  protected MemberActivationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox repeatVisibilityIcon, ConstraintLayout tcLayout, ConstraintLayout passwordLayout,
      ConstraintLayout repeatLayout, TextInputEditText questionLayout,
      TextInputEditText answerLayout, AppCompatImageView identityApproveView,
      AppCompatImageView Handicap, AppCompatImageView repeatField, AppCompatImageView answerField,
      AppCompatImageView questionField, AppCompatImageView questionText,
      LinearLayout kvkFirstCheckBox, TextInputLayout kvkSecondCheckBox,
      TextInputLayout securityQuestionsSpinner, LinearLayout reminderQuestionLayout,
      LinearLayout questionToggle, LinearLayout answerToggle, LinearLayout passwordToggle,
      Button repeatToggle, TextInputEditText confirmButton, TextInputEditText tcError,
      TextInputEditText tcValue, TextInputEditText passwordError, TextInputEditText passwordValue,
      TextInputLayout repeatError, TextInputLayout repeatValue, TextInputLayout answerError,
      TextInputLayout errorList, TextInputLayout passwordStatus, TitleBarBinding2 passwordSibTypeId,
      TextView member2, TextView shouldClearSession, TextView updateCall, TextView screenReceiver,
      TextView kvkRequired, TextView birthYear, TextView birthMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.repeatVisibilityIcon = repeatVisibilityIcon;
    this.tcLayout = tcLayout;
    this.passwordLayout = passwordLayout;
    this.repeatLayout = repeatLayout;
    this.questionLayout = questionLayout;
    this.answerLayout = answerLayout;
    this.identityApproveView = identityApproveView;
    this.Handicap = Handicap;
    this.repeatField = repeatField;
    this.answerField = answerField;
    this.questionField = questionField;
    this.questionText = questionText;
    this.kvkFirstCheckBox = kvkFirstCheckBox;
    this.kvkSecondCheckBox = kvkSecondCheckBox;
    this.securityQuestionsSpinner = securityQuestionsSpinner;
    this.reminderQuestionLayout = reminderQuestionLayout;
    this.questionToggle = questionToggle;
    this.answerToggle = answerToggle;
    this.passwordToggle = passwordToggle;
    this.repeatToggle = repeatToggle;
    this.confirmButton = confirmButton;
    this.tcError = tcError;
    this.tcValue = tcValue;
    this.passwordError = passwordError;
    this.passwordValue = passwordValue;
    this.repeatError = repeatError;
    this.repeatValue = repeatValue;
    this.answerError = answerError;
    this.errorList = errorList;
    this.passwordStatus = passwordStatus;
    this.passwordSibTypeId = passwordSibTypeId;
    this.member2 = member2;
    this.shouldClearSession = shouldClearSession;
    this.updateCall = updateCall;
    this.screenReceiver = screenReceiver;
    this.kvkRequired = kvkRequired;
    this.birthYear = birthYear;
    this.birthMonth = birthMonth;
  }

  @NonNull
  public static MemberActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read and dropped, and the call continues with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static MemberActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Returns the concrete subclass for this layout. With attachToRoot true, the root view is
    // added to root.
    return ViewDataBinding.<MemberActivationBinding>inflateInternal(inflater, R.layout.fragment_member_activation, root, attachToRoot, bindingComponent);
  }
}
