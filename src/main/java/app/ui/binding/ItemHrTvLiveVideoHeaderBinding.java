/*
 * Wraps the item_hr_tv_live_video_header layout, a LinearLayout root holding three TextViews.
 * inflate builds the view detached, adds it to the parent if asked, and passes it to bind. bind
 * resolves all three children by id, or throws with the name of the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldadex.R;

public final class ItemHrTvLiveVideoHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView videoTitleText;

  private ItemHrTvLiveVideoHeaderBinding(@NonNull LinearLayout root, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView videoTitleText) {
    this.root = root;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.videoTitleText = videoTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHrTvLiveVideoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_hr_tv_live_video_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHrTvLiveVideoHeaderBinding bind(@NonNull View view) {
    int id;
    // id is set before each lookup, so a break out of this block leaves it naming the child that
    // was not found.
    missingId: {
      // titleText is found through R.id.tvEditorCommentsTitle, so that id must stay in this layout
      // for bind to succeed.
      id = R.id.tvEditorCommentsTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvLiveVideoSubtitle;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tvLiveVideoTitle;
      TextView videoTitleText = (TextView) ViewBindings.findChildViewById(view, id);
      if (videoTitleText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be of that type.
      return new ItemHrTvLiveVideoHeaderBinding((LinearLayout) view, titleText, subtitleText,
          videoTitleText);
    }
    // For example, when tvLiveVideoTitle is missing, the first two lookups passed, id holds that
    // id, and the message names its resource.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
