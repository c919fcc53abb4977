/*
 * Binds a layout whose root is a single TextView, so getRoot and horseName hand back the same
 * view. bind performs no ID lookups. It only rejects a null root and casts, and the cast throws
 * ClassCastException if the root is any other view type.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldadex.R;

import androidx.viewbinding.ViewBinding;

@SuppressWarnings("javadoc")
public final class NonRunningHorsesRvItemHorseBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView horseName;

  private NonRunningHorsesRvItemHorseBinding(@NonNull TextView rootView,
      @NonNull TextView horseName) {
    this.rootView = rootView;
    this.horseName = horseName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NonRunningHorsesRvItemHorseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so root is the TextView itself; attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_non_running_horses_rv_item_horse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NonRunningHorsesRvItemHorseBinding bind(@NonNull View rootView) {
    // With no lookups that can fail, this is the only null check, and its exception message is
    // just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root view is the horse name text itself.
    TextView horseName = (TextView) rootView;

    return new NonRunningHorsesRvItemHorseBinding((TextView) rootView, horseName);
  }
}
