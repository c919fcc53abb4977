/*
 * Binds the bet type item's root FrameLayout and its abbreviation text, from either a fresh
 * inflation or an existing view. Only the abbreviation is looked up, and if it is absent the error
 * names its id.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldadex.R;

/**
 * View binding for item_bet_type: a bet type's abbreviation.
 */
public final class ItemBetTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView abbreviation;

  private ItemBetTypeBinding(@NonNull FrameLayout rootView, @NonNull TextView abbreviation) {
    this.rootView = rootView;
    this.abbreviation = abbreviation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBetTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is detached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBetTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that attachToParent alone decides attachment; parent must be
    // non-null when it is true.
    View root = inflater.inflate(R.layout.item_bet_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBetTypeBinding bind(@NonNull View rootView) {
    int id;
    // If findChildViewById returns null, control breaks to the error path with id still set to
    // R.id.abbreviation.
    missingId: {
      id = R.id.abbreviation;
      TextView abbreviation = ViewBindings.findChildViewById(rootView, id);
      if (abbreviation == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout; any other type makes the cast throw.
      return new ItemBetTypeBinding((FrameLayout) rootView, abbreviation);
    }
    // The exception message joins the fixed prefix with the full name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
