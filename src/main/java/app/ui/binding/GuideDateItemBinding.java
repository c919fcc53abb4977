/*
 * Wraps a layout whose root is itself the single TextView. The guideDate field and getRoot
 * therefore return the same view object. inflate creates the view and passes it to bind, which
 * only casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldadex.R;

public final class GuideDateItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView guideDate;

  private GuideDateItemBinding(@NonNull TextView rootView, @NonNull TextView guideDate) {
    this.rootView = rootView;
    this.guideDate = guideDate;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view explicitly. A true attachToParent with a null
    // parent throws on addView.
    View root = inflater.inflate(R.layout.item_hr_tv_guide_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideDateItemBinding bind(@NonNull View rootView) {
    // Explicit null check, because no child lookup would otherwise fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same root is cast twice, once for each field. A root that is not a TextView throws
    // ClassCastException.
    return new GuideDateItemBinding((TextView) rootView, (TextView) rootView);
  }
}
