/*
 * View binding for an included layout whose root is a LinearLayout: bind casts the given view and
 * wraps it, and getRoot hands that same view back. bind throws ClassCastException for any other
 * root view type.
 */
package app.melbebex.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The empty-state block included in the social feed lists (melbe_bex_include).
 */
public final class MelbeBexIncludeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MelbeBexIncludeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MelbeBexIncludeBinding bind(@NonNull View rootView) {
    return new MelbeBexIncludeBinding((LinearLayout) rootView);
  }
}
