/*
 * Wraps a player error layout, exposing a content frame and an error message text view. It has no
 * inflate method, so callers pass in an already inflated root; bind looks up both children in
 * order and throws, naming the first missing id, if either is absent.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldadex.R;

public final class PlayerErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AspectRatioFrameLayout exoContentFrame;

  @NonNull
  public final AppCompatTextView exoErrorMessage;

  private PlayerErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AspectRatioFrameLayout exoContentFrame,
      @NonNull AppCompatTextView exoErrorMessage) {
    this.rootView = rootView;
    this.exoContentFrame = exoContentFrame;
    this.exoErrorMessage = exoErrorMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The given view must be a ConstraintLayout root containing both ids, or the cast or the lookup
   * fails.
   */
  @NonNull
  public static PlayerErrorBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the last lookup, so the exception names the first view that was
    // not found.
    missingId: {
      id = R.id.exo_content_frame;
      AspectRatioFrameLayout exoContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (exoContentFrame == null) {
        break missingId;
      }

      id = R.id.exo_error_message;
      AppCompatTextView exoErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (exoErrorMessage == null) {
        break missingId;
      }

      return new PlayerErrorBinding((ConstraintLayout) rootView, exoContentFrame, exoErrorMessage);
    }
    // This is reached only through a break, because the success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
