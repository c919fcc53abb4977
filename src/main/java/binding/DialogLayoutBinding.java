/*
 * Inflates the tooltip layout and exposes only its FrameLayout root, so there are no child lookups
 * and no missing-view check.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldadex.R;

/**
 * Binding for dialog_layout: the tooltip content that LayoutInflaterDialog shows; its callers read
 * only the root.
 */
public final class DialogLayoutBinding implements ViewBinding {
  private final FrameLayout rootView;

  private DialogLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached so the layout's root comes back. The parent is added to only
    // when attachToParent is true, and then it must be non-null.
    View root = inflater.inflate(R.layout.dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new DialogLayoutBinding((FrameLayout) root);
  }
}
