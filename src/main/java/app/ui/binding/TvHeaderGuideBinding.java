/*
 * Wraps the TV guide header's root view with no child references. inflate creates the view
 * detached or attached, and bind wraps a view that already exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldadex.R;

/**
 * View binding for item_hr_tv_guide_header: the spacer above the TV guide.
 */
public final class TvHeaderGuideBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private TvHeaderGuideBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TvHeaderGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view is inflated detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvHeaderGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView only when attachToParent is true, and that case requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_hr_tv_guide_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvHeaderGuideBinding bind(@NonNull View rootView) {
    // Rejects a null view from callers that ignore the annotation, before the binding is built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new TvHeaderGuideBinding(rootView);
  }
}
