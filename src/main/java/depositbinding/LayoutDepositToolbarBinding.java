/*
 * Holds the deposit toolbar's views, found once from the inflated root so callers read fields
 * instead of searching again. bind checks its five children in a fixed order and stops at the
 * first absent one, throwing NullPointerException with that view's resource name. inflate loads
 * layout_deposit_toolbar and passes the result through bind. ActivityDepositMoneyBinding.bind
 * calls this bind on its layoutToolbar child, so that child must itself be a LinearLayout for the
 * cast here to pass.
 */
package depositbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldadex.R;

/**
 * Binding for layout_deposit_toolbar: back button, title, and the member row (member number and
 * its copy button).
 */
public final class LayoutDepositToolbarBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, typed as LinearLayout.
   */
  private final LinearLayout rootView;

  public final ImageView ivNavBack;

  public final TextView txtTitle;

  public final TextView txtMemberIdValue;

  public final ImageView ivMemberNoCopy;

  /**
   * Looked up last in bind, so it is checked only once the four views above are found.
   */
  public final LinearLayout relativeMember;

  private LayoutDepositToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNavBack,
      @NonNull TextView txtTitle, @NonNull TextView txtMemberIdValue, @NonNull ImageView ivMemberNoCopy,
      @NonNull LinearLayout relativeMember) {
    this.rootView = rootView;
    this.ivNavBack = ivNavBack;
    this.txtTitle = txtTitle;
    this.txtMemberIdValue = txtMemberIdValue;
    this.ivMemberNoCopy = ivMemberNoCopy;
    this.relativeMember = relativeMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDepositToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for its layout params but not attached, so bind sees
    // the toolbar root itself; attaching happens only afterwards, when asked.
    View root = inflater.inflate(R.layout.layout_deposit_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDepositToolbarBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps to the error path below with id left at the view being sought. For
    // example, if txtMemberIdValue is missing, the exception reads "Missing required view with ID:
    // " followed by its full resource name, in the form package:id/txtMemberIdValue. Views later
    // in the order, such as ivMemberNoCopy, are then never looked up.
    missingId: {
      id = R.id.ivNavBack;
      ImageView ivNavBack = ViewBindings.findChildViewById(rootView, id);
      if (ivNavBack == null) {
        break missingId;
      }
      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }
      id = R.id.txtMemberIdValue;
      TextView txtMemberIdValue = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberIdValue == null) {
        break missingId;
      }
      id = R.id.ivMemberNoCopy;
      ImageView ivMemberNoCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberNoCopy == null) {
        break missingId;
      }
      id = R.id.relativeMember;
      LinearLayout relativeMember = ViewBindings.findChildViewById(rootView, id);
      if (relativeMember == null) {
        break missingId;
      }
      // The root itself is cast, so a root of any other view type fails here rather than with the
      // missing-view message.
      return new LayoutDepositToolbarBinding((LinearLayout) rootView, ivNavBack, txtTitle, txtMemberIdValue, ivMemberNoCopy, relativeMember);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
