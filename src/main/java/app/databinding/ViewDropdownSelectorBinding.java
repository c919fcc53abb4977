/*
 * Binds the view_dropdown_selector layout, a title, a value and a down-arrow image under a
 * ConstraintLayout root, and exposes them through the getters. bind finds the three children by id
 * and stops with a NullPointerException naming the first one absent. It uses the root itself for
 * both the root and container fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.R;

public final class ViewDropdownSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView imgDownArrow;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvValue;

  /** The names DropdownViewSelector reads these views by. */
  @NonNull
  public AppCompatTextView getTitleText() { return tvTitle; }

  @NonNull
  public AppCompatTextView getValueText() { return tvValue; }

  @NonNull
  public AppCompatImageView getDownArrowImage() { return imgDownArrow; }

  /**
   * Parameter order is root, imgDownArrow, container, which differs from the field order, so
   * callers must pass the image second; bind passes the same ConstraintLayout as both root and
   * container.
   */
  private ViewDropdownSelectorBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView imgDownArrow, @NonNull ConstraintLayout container,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvValue) {
    this.root = root;
    this.container = container;
    this.imgDownArrow = imgDownArrow;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewDropdownSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_dropdown_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDropdownSelectorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.imgDownArrow;
      AppCompatImageView imgDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgDownArrow == null) {
        break missingId;
      }

      // The root layout itself doubles as the container.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The root cast has already run by this point, so a root of the wrong type fails with
      // ClassCastException before tvTitle and tvValue are checked.
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Passing container twice makes getRoot and the container field return the same view.
      return new ViewDropdownSelectorBinding(container, imgDownArrow, container,
          tvTitle, tvValue);
    }
    // Names the first missing id; by lookup order that is imgDownArrow, then tvTitle, then
    // tvValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
