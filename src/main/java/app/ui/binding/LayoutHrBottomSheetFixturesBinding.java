/*
 * Wraps the layout_hr_bottom_sheet_fixtures layout, whose ConstraintLayout root holds an
 * AppCompatImageView, a RecyclerView and an AppCompatTextView title. The one-argument inflate
 * delegates with no parent, and both inflate methods end in bind. bind resolves the three children
 * by id and throws with the missing resource name if any is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldadex.R;

public final class LayoutHrBottomSheetFixturesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView lineImage;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView titleText;

  private LayoutHrBottomSheetFixturesBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView lineImage, @NonNull RecyclerView list,
      @NonNull AppCompatTextView titleText) {
    this.root = root;
    this.lineImage = lineImage;
    this.list = list;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutHrBottomSheetFixturesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attaching; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHrBottomSheetFixturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; when attachToParent is true the view is added below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_hr_bottom_sheet_fixtures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHrBottomSheetFixturesBinding bind(@NonNull View view) {
    int id;
    // Each lookup first stores its id, so a break leaves id naming the child that was not found.
    missingId: {
      id = R.id.ivBottomSheetLine;
      AppCompatImageView lineImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
      if (lineImage == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new LayoutHrBottomSheetFixturesBinding((ConstraintLayout) view, lineImage, list,
          titleText);
    }
    // For example, with ivBottomSheetLine and rvList present but tvTitle absent, the message names
    // the tvTitle resource.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
