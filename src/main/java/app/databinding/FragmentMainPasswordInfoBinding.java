/*
 * Collects the views of the main password info screen into typed fields: two edit buttons, a title
 * bar taken as its own binding, a content group, a down arrow image, two linear sections and five
 * text views. inflate builds the tree from the layout and passes it to bind, which resolves each
 * view by id in a fixed order. A binding is returned only when all twelve are found. If one is
 * absent, the chain of checks stops there and a NullPointerException names that id. Three getters
 * expose some fields under the names the fragment uses.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding2.TitleShareBinding;
import app.resources8.Ids;
import app.resources8.Layouts;

public final class FragmentMainPasswordInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton passwordEditButton;

  @NonNull
  public final AppCompatButton securityInfoEditButton;

  /**
   * This is a ConstraintLayout Group, so changing its visibility applies to every view it
   * references at once.
   */
  @NonNull
  public final Group contentItemGroup;

  @NonNull
  public final AppCompatImageView downArrowImage;

  @NonNull
  public final LinearLayout passwordInfoLayout;

  @NonNull
  public final LinearLayout securityInfoLayout;

  /**
   * Nested binding for the title bar view found under Ids.top; its children are reached through
   * it.
   */
  @NonNull
  public final TitleShareBinding topBar;

  @NonNull
  public final AppCompatTextView passwordTitleText;

  @NonNull
  public final AppCompatTextView securityQuestionEmptyText;

  @NonNull
  public final AppCompatTextView securityQuestionText;

  @NonNull
  public final AppCompatTextView securityQuestionTitleText;

  @NonNull
  public final AppCompatTextView securityTitleText;

  /** The names the fragment reads these views by. */
  @NonNull
  public AppCompatTextView getTvSecurityQuestionEmpty() { return securityQuestionEmptyText; }

  /**
   * Returns securityInfoEditButton itself. Each alias and its field are the same final reference.
   */
  @NonNull
  public AppCompatButton getBtnSecurityInfoEdit() { return securityInfoEditButton; }

  @NonNull
  public AppCompatButton getBtnPasswordEdit() { return passwordEditButton; }

  /**
   * Several parameters share a type (five AppCompatTextView, two AppCompatButton, two
   * LinearLayout), so the argument order in bind must match this list exactly. A swap compiles but
   * binds the wrong view to a field.
   */
  private FragmentMainPasswordInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton passwordEditButton,
      @NonNull AppCompatButton securityInfoEditButton, @NonNull Group contentItemGroup,
      @NonNull AppCompatImageView downArrowImage, @NonNull LinearLayout passwordInfoLayout,
      @NonNull LinearLayout securityInfoLayout, @NonNull TitleShareBinding topBar,
      @NonNull AppCompatTextView passwordTitleText,
      @NonNull AppCompatTextView securityQuestionEmptyText,
      @NonNull AppCompatTextView securityQuestionText,
      @NonNull AppCompatTextView securityQuestionTitleText,
      @NonNull AppCompatTextView securityTitleText) {
    this.rootView = rootView;
    this.passwordEditButton = passwordEditButton;
    this.securityInfoEditButton = securityInfoEditButton;
    this.contentItemGroup = contentItemGroup;
    this.downArrowImage = downArrowImage;
    this.passwordInfoLayout = passwordInfoLayout;
    this.securityInfoLayout = securityInfoLayout;
    this.topBar = topBar;
    this.passwordTitleText = passwordTitleText;
    this.securityQuestionEmptyText = securityQuestionEmptyText;
    this.securityQuestionText = securityQuestionText;
    this.securityQuestionTitleText = securityQuestionTitleText;
    this.securityTitleText = securityTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainPasswordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply the root's layout params without
    // adding the root. addView then attaches only when asked. With attachToParent true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(Layouts.fragment_main_password_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("ResourceType")
  public static FragmentMainPasswordInfoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and reports its id below.
    int id;
    missingId: {
      // Each step records the id before searching, so when the block is left, the id variable
      // names exactly the view that was not found.
      id = Ids.btnPasswordEdit;
      AppCompatButton passwordEditButton = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditButton == null) {
        break missingId;
      }

      id = Ids.btnSecurityInfoEdit;
      AppCompatButton securityInfoEditButton = ViewBindings.findChildViewById(rootView, id);
      if (securityInfoEditButton == null) {
        break missingId;
      }

      id = Ids.contentItemGroup;
      Group contentItemGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentItemGroup == null) {
        break missingId;
      }

      id = Ids.imgDownArrow;
      AppCompatImageView downArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (downArrowImage == null) {
        break missingId;
      }

      id = Ids.lnrPasswordInfo;
      LinearLayout passwordInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInfoLayout == null) {
        break missingId;
      }

      id = Ids.lnrSecurityInfo;
      LinearLayout securityInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (securityInfoLayout == null) {
        break missingId;
      }

      // Only the title bar's root is checked here; TitleShareBinding.bind then resolves the views
      // inside it.
      id = Ids.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      TitleShareBinding topBar = TitleShareBinding.bind(top);

      id = Ids.tvPasswordTitle;
      AppCompatTextView passwordTitleText = ViewBindings.findChildViewById(rootView, id);
      if (passwordTitleText == null) {
        break missingId;
      }

      id = Ids.tvSecurityQuestionEmpty;
      AppCompatTextView securityQuestionEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (securityQuestionEmptyText == null) {
        break missingId;
      }

      id = Ids.tvSecurityQuestionText;
      AppCompatTextView securityQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (securityQuestionText == null) {
        break missingId;
      }

      id = Ids.tvSecurityQuestionTitle;
      AppCompatTextView securityQuestionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (securityQuestionTitleText == null) {
        break missingId;
      }

      id = Ids.tvSecurityTitle;
      AppCompatTextView securityTitleText = ViewBindings.findChildViewById(rootView, id);
      if (securityTitleText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new FragmentMainPasswordInfoBinding((ConstraintLayout) rootView, passwordEditButton,
          securityInfoEditButton, contentItemGroup, downArrowImage, passwordInfoLayout,
          securityInfoLayout, topBar, passwordTitleText, securityQuestionEmptyText,
          securityQuestionText, securityQuestionTitleText, securityTitleText);
    }
    // Resolves the failing id to its resource name for the message. For example, an absent
    // tvSecurityTitle is reported by that entry name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
