/*
 * Wraps a timer widget layout with a clock text view and a label text view. inflate builds the
 * layout without attaching it, adds it to the parent only when asked, then calls bind. bind finds
 * both children by id in a fixed order and either returns the binding or throws, naming the first
 * view it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldadex.R;

public final class FobBultenTimerWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTimerClock;

  @NonNull
  public final TextView tvTimerText;

  private FobBultenTimerWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTimerClock, @NonNull TextView tvTimerText) {
    this.rootView = rootView;
    this.tvTimerClock = tvTimerClock;
    this.tvTimerText = tvTimerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FobBultenTimerWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that inflate returns the widget root instead of the parent.
    // With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_fob_bulten_timer_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FobBultenTimerWidgetBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.tvTimerClock;
      TextView tvTimerClock = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerClock == null) {
        break missingId;
      }

      id = R.id.tvTimerText;
      TextView tvTimerText = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and a layout with a different root type fails here.
      return new FobBultenTimerWidgetBinding((ConstraintLayout) rootView, tvTimerClock,
          tvTimerText);
    }
    // This runs only after a break out of the labelled block; a successful lookup returns from
    // inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
