/*
 * Wraps a list row whose root is a LinearLayout and holds typed references to its image and three
 * text views, so callers can fill the row without repeated id lookups. The static bind method is
 * the only way to build an instance: it finds each child under the given root and passes all of
 * them to the private constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.teldadex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BroadcastItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView publisher;

  private BroadcastItemBinding(@NonNull final LinearLayout rootView,
      @NonNull final ImageView image, @NonNull final TextView name, @NonNull final TextView time,
      @NonNull final TextView publisher) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.time = time;
    this.publisher = publisher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks the children up in a fixed order (image, name, time, publisher) and stops at the first
   * one not found. Because id always holds the id last tried, the message names exactly the
   * missing view. The root itself is cast to LinearLayout, so binding a view of another type fails
   * with a cast error rather than with this message.
   */
  @NonNull
  public static BroadcastItemBinding bind(@NonNull final View rootView) {
    // Any required child that is missing ends in the exception below, naming its id.
    int id;
    missingId: {
      id = R.id.ivBroadcastImage;
      final ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvBroadcastName;
      final TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvBroadcastTime;
      final TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvPublisher;
      final TextView publisher = ViewBindings.findChildViewById(rootView, id);
      if (publisher == null) {
        break missingId;
      }

      return new BroadcastItemBinding((LinearLayout) rootView, image, name, time, publisher);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
