/*
 * Binds the view_password_rules layout: an input with edit text, two images, an approval button
 * and three text views, exposed through the getters. Unlike the other bindings, inflate adds the
 * layout's views directly into a parent the caller supplies and binds on that parent, so the
 * parent becomes the binding's root. bind then finds the nine children by id in declared order and
 * throws a NullPointerException naming the first one absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import resources.R;

public final class ViewPasswordRulesBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever parent inflate received, not a view from this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton btnPasswordApproval;

  @NonNull
  public final ConstraintLayout clPassword;

  @NonNull
  public final TextInputLayout currentPassword;

  @NonNull
  public final TextInputEditText edtNewsPassword;

  @NonNull
  public final AppCompatImageView imgNewPasswordDelete;

  @NonNull
  public final AppCompatImageView imgNewPasswordTogglePassword;

  @NonNull
  public final AppCompatTextView tvLeastOneLetter;

  @NonNull
  public final AppCompatTextView tvLeastOneNumber;

  @NonNull
  public final AppCompatTextView tvMustNotContainSpaces;

  /** The names PasswordRulesView reads these views by. */
  @NonNull
  public AppCompatTextView getLeastOneNumberText() { return tvLeastOneNumber; }

  @NonNull
  public AppCompatTextView getLeastOneLetterText() { return tvLeastOneLetter; }

  @NonNull
  public AppCompatTextView getMustNotContainSpacesText() { return tvMustNotContainSpaces; }

  @NonNull
  public AppCompatButton getApprovalButton() { return btnPasswordApproval; }

  @NonNull
  public TextInputEditText getNewPasswordEdit() { return edtNewsPassword; }

  @NonNull
  public AppCompatImageView getNewPasswordDeleteImage() { return imgNewPasswordDelete; }

  @NonNull
  public AppCompatImageView getNewPasswordToggleImage() { return imgNewPasswordTogglePassword; }

  @NonNull
  public TextInputLayout getPasswordInput() { return currentPassword; }

  /**
   * Parameter order mirrors the call in bind; several parameters share AppCompatTextView or
   * AppCompatImageView, so a swap would compile and wire the wrong view.
   */
  private ViewPasswordRulesBinding(@NonNull View rootView,
      @NonNull AppCompatButton btnPasswordApproval, @NonNull ConstraintLayout clPassword,
      @NonNull TextInputLayout currentPassword, @NonNull TextInputEditText edtNewsPassword,
      @NonNull AppCompatImageView imgNewPasswordDelete,
      @NonNull AppCompatImageView imgNewPasswordTogglePassword,
      @NonNull AppCompatTextView tvLeastOneLetter,
      @NonNull AppCompatTextView tvLeastOneNumber,
      @NonNull AppCompatTextView tvMustNotContainSpaces) {
    this.rootView = rootView;
    this.btnPasswordApproval = btnPasswordApproval;
    this.clPassword = clPassword;
    this.currentPassword = currentPassword;
    this.edtNewsPassword = edtNewsPassword;
    this.imgNewPasswordDelete = imgNewPasswordDelete;
    this.imgNewPasswordTogglePassword = imgNewPasswordTogglePassword;
    this.tvLeastOneLetter = tvLeastOneLetter;
    this.tvLeastOneNumber = tvLeastOneNumber;
    this.tvMustNotContainSpaces = tvMustNotContainSpaces;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attachToParent flag: two-argument LayoutInflater.inflate with a non-null parent
   * always attaches the inflated views, which is why parent is required and checked.
   */
  @NonNull
  public static ViewPasswordRulesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is ignored because bind searches from parent, where the new views now live.
    // Calling this twice on one parent adds a second copy, and lookups then return the first match
    // among parent's children.
    inflater.inflate(R.layout.view_password_rules, parent);
    // Binding on parent makes getRoot return the caller's ViewGroup, and parent's other children
    // are searched too, so ids in them must not repeat this layout's ids.
    return bind(parent);
  }

  /**
   * rootView must be a ViewGroup that contains these views; findChildViewById returns null for a
   * root that is not a group, so the first lookup would report btnPasswordApproval as missing.
   */
  @NonNull
  public static ViewPasswordRulesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is reset before each lookup so the error names the exact view that failed.
    missingId: {
      id = R.id.btnPasswordApproval;
      AppCompatButton btnPasswordApproval = ViewBindings.findChildViewById(rootView, id);
      if (btnPasswordApproval == null) {
        break missingId;
      }

      id = R.id.clPassword;
      ConstraintLayout clPassword = ViewBindings.findChildViewById(rootView, id);
      if (clPassword == null) {
        break missingId;
      }

      id = R.id.currentPassword;
      TextInputLayout currentPassword = ViewBindings.findChildViewById(rootView, id);
      if (currentPassword == null) {
        break missingId;
      }

      id = R.id.edtNewsPassword;
      TextInputEditText edtNewsPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtNewsPassword == null) {
        break missingId;
      }

      id = R.id.imgNewPasswordDelete;
      AppCompatImageView imgNewPasswordDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgNewPasswordDelete == null) {
        break missingId;
      }

      id = R.id.imgNewPasswordTogglePassword;
      AppCompatImageView imgNewPasswordTogglePassword = ViewBindings.findChildViewById(rootView, id);
      if (imgNewPasswordTogglePassword == null) {
        break missingId;
      }

      id = R.id.tvLeastOneLetter;
      AppCompatTextView tvLeastOneLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvLeastOneLetter == null) {
        break missingId;
      }

      id = R.id.tvLeastOneNumber;
      AppCompatTextView tvLeastOneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLeastOneNumber == null) {
        break missingId;
      }

      id = R.id.tvMustNotContainSpaces;
      AppCompatTextView tvMustNotContainSpaces = ViewBindings.findChildViewById(rootView, id);
      if (tvMustNotContainSpaces == null) {
        break missingId;
      }

      // No cast is needed here, unlike the other bindings, since the root is kept as a plain View.
      return new ViewPasswordRulesBinding(rootView, btnPasswordApproval, clPassword, currentPassword,
          edtNewsPassword, imgNewPasswordDelete, imgNewPasswordTogglePassword, tvLeastOneLetter,
          tvLeastOneNumber, tvMustNotContainSpaces);
    }
    // The resource name in the message, for example one ending in id/tvLeastOneNumber, points to
    // the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
