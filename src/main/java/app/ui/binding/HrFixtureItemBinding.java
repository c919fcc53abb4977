/*
 * Binds a fixture list row whose LinearLayout root holds two image views and a name text. inflate
 * builds the row under an optional parent and calls bind. bind finds ivDownload, ivView and tvName
 * in that order and returns the binding only when all exist; otherwise it throws a
 * NullPointerException naming the first missing id. Only the parent-aware inflate is offered, so
 * callers always state the container and whether to attach.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldadex.R;

public final class HrFixtureItemBinding implements ViewBinding {
  private final LinearLayout root;

  public final ImageView ivDownload;

  public final ImageView ivView;

  public final AppCompatTextView tvName;

  private HrFixtureItemBinding(LinearLayout root, ImageView ivDownload, ImageView ivView,
      AppCompatTextView tvName) {
    this.root = root;
    this.ivDownload = ivDownload;
    this.ivView = ivView;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static HrFixtureItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies the row's layout params, but attachment is left to the addView step
    // below, so the returned binding always wraps the row itself.
    View root = inflater.inflate(R.layout.item_hr_fixture, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static HrFixtureItemBinding bind(View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivView;
      ImageView ivView = ViewBindings.findChildViewById(rootView, id);
      if (ivView == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the row layout's root is not a LinearLayout.
      return new HrFixtureItemBinding((LinearLayout) rootView, ivDownload, ivView, tvName);
    }
    // id still holds the lookup that failed. For example, it is R.id.ivView when ivDownload was
    // found but ivView was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
