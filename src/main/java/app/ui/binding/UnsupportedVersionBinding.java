/*
 * Binds a layout whose root LinearLayout has no child references, so the binding only wraps that
 * root for getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.teldadex.R;
import androidx.viewbinding.ViewBinding;

public final class UnsupportedVersionBinding implements ViewBinding {
  private final LinearLayout rootView;

  private UnsupportedVersionBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static UnsupportedVersionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UnsupportedVersionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only lends layout parameters, then adds the view itself when
    // attachToParent is true, which needs a non-null parent. The one-argument form passes null and
    // false.
    View root = inflater.inflate(R.layout.activity_unsupported_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UnsupportedVersionBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UnsupportedVersionBinding((LinearLayout) rootView);
  }
}
