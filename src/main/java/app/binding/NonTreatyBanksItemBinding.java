/*
 * Binds the item_non_treaty_banks layout, whose root is a LinearLayout, to two typed children.
 * inflate builds the tree and delegates to bind. bind finds navigate_arrow, then
 * nonTreatyBanksTxt, and throws a NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.R;

public final class NonTreatyBanksItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatImageView navigateArrow;

  public final AppCompatTextView nonTreatyBanksText;

  private NonTreatyBanksItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView navigateArrow, @NonNull AppCompatTextView nonTreatyBanksText) {
    this.rootView = rootView;
    this.navigateArrow = navigateArrow;
    this.nonTreatyBanksText = nonTreatyBanksText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NonTreatyBanksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the layout params here. It must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_non_treaty_banks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NonTreatyBanksItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On a break, id holds the first id not found. With both children missing, the message names
    // navigate_arrow because it is looked up first.
    missingId: {
      id = R.id.navigate_arrow;
      AppCompatImageView navigateArrow = ViewBindings.findChildViewById(rootView, id);
      if (navigateArrow == null) {
        break missingId;
      }

      id = R.id.nonTreatyBanksTxt;
      AppCompatTextView nonTreatyBanksText = ViewBindings.findChildViewById(rootView, id);
      if (nonTreatyBanksText == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a LinearLayout throws ClassCastException
      // even when both children are present.
      return new NonTreatyBanksItemBinding((LinearLayout) rootView, navigateArrow,
          nonTreatyBanksText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
