/*
 * Binds one match row of search results: an icon and five text views under a ConstraintLayout
 * root. inflate builds the row unattached and passes its root to bind. bind searches the six
 * children by id in a fixed order and throws naming the first one absent, so a returned holder has
 * every field set.
 */
package app.melbebex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.navigation.LayoutIds;
import app.navigation.ViewIds;

public final class SearchMatchBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot; it is typed ConstraintLayout because bind casts it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMatchIcon;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvLeagueName;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvMatchName;

  private SearchMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMatchIcon, @NonNull TextView tvDay, @NonNull TextView tvHour,
      @NonNull TextView tvLeagueName, @NonNull TextView tvLive, @NonNull TextView tvMatchName) {
    this.rootView = rootView;
    this.ivMatchIcon = ivMatchIcon;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvLeagueName = tvLeagueName;
    this.tvLive = tvLive;
    this.tvMatchName = tvMatchName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the row's own root for bind; the parent may be null, but
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(LayoutIds.item_search_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchMatchBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with this id is missing.
    int id;
    missingId: {
      // id is updated before each search, so if ivMatchIcon, tvDay and tvHour are found but
      // tvLeagueName is not, id holds ViewIds.tvLeagueName after the break and tvLive and
      // tvMatchName are never searched.
      id = ViewIds.ivMatchIcon;
      AppCompatImageView ivMatchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchIcon == null) {
        break missingId;
      }

      id = ViewIds.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = ViewIds.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = ViewIds.tvLeagueName;
      TextView tvLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueName == null) {
        break missingId;
      }

      id = ViewIds.tvLive;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = ViewIds.tvMatchName;
      TextView tvMatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchName == null) {
        break missingId;
      }

      // The cast comes last, so a wrong root type only shows up after all six children are found.
      return new SearchMatchBinding((ConstraintLayout) rootView, ivMatchIcon, tvDay, tvHour,
          tvLeagueName, tvLive, tvMatchName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
