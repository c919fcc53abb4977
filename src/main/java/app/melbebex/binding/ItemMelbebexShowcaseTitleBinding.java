/*
 * Binds the showcase title item: root layout, image, title text and a divider line. bind casts the
 * root first, then looks up ivShowcase, tvShowcaseTitle and vLine in order, and throws naming the
 * first missing id. inflate creates the layout and then calls bind. container is the same object
 * as the private root.
 */
package app.melbebex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.navigation.LayoutIds;
import app.navigation.ViewIds;

import com.teldadex.common.ui.view.OswaldTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMelbebexShowcaseTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatImageView showcaseImage;

  @NonNull
  public final OswaldTextView showcaseTitle;

  /**
   * Plain View, because vLine is only checked for presence and never cast.
   */
  @NonNull
  public final View line;

  private ItemMelbebexShowcaseTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull AppCompatImageView showcaseImage,
      @NonNull OswaldTextView showcaseTitle, @NonNull View line) {
    this.rootView = rootView;
    this.container = container;
    this.showcaseImage = showcaseImage;
    this.showcaseTitle = showcaseTitle;
    this.line = line;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMelbebexShowcaseTitleBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a RelativeLayout fails with ClassCastException
    // ahead of any missing-view check.
    RelativeLayout container = (RelativeLayout) rootView;
    int id;
    missingId: {
      // Example: if ivShowcase is found but tvShowcaseTitle is not, the message names
      // tvShowcaseTitle and vLine is not looked up.
      id = ViewIds.ivShowcase;
      AppCompatImageView showcaseImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (showcaseImage == null) {
        break missingId;
      }

      id = ViewIds.tvShowcaseTitle;
      // tvShowcaseTitle must be an OswaldTextView. A plain TextView with that id causes
      // ClassCastException.
      OswaldTextView showcaseTitle = (OswaldTextView) ViewBindings.findChildViewById(rootView, id);
      if (showcaseTitle == null) {
        break missingId;
      }

      id = ViewIds.vLine;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new ItemMelbebexShowcaseTitleBinding((RelativeLayout) rootView, container,
          showcaseImage, showcaseTitle, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemMelbebexShowcaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, optionally added to parent, and then bound.
    View root = inflater.inflate(LayoutIds.item_melbebex_showcase_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
