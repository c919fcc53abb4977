/*
 * Wraps an image_slider_item view whose root is itself the ZoomImageView, so bind does no child
 * lookups. It null-checks the root, casts it, and stores the same object as both rootView and
 * image.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.otaliastudios.zoom.ZoomImageView;

import app.resources4.R;

public final class ImageSliderItemBinding implements ViewBinding {
  private final ZoomImageView rootView;

  public final ZoomImageView image;

  private ImageSliderItemBinding(@NonNull ZoomImageView rootView, @NonNull ZoomImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ZoomImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_slider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSliderItemBinding bind(@NonNull View rootView) {
    // The check is explicit because @NonNull is not enforced at run time. A root that is not a
    // ZoomImageView fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ZoomImageView image = (ZoomImageView) rootView;

    return new ImageSliderItemBinding((ZoomImageView) rootView, image);
  }
}
