/*
 * Gives typed access to the four required child views of a video list item: an image, a subtitle,
 * a title and a date text. inflate creates the item and passes it to bind, which resolves each id
 * in order and throws NullPointerException naming the first missing id; otherwise the private
 * constructor stores the views in public fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldadex.R;

public final class HrTvVideoItemBinding implements ViewBinding {
    // region private fields

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView ivHrTvVideo;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView date;

    // endregion

    private HrTvVideoItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView thumbnail, @NonNull TextView subtitle, @NonNull TextView title, @NonNull TextView binding) {
        this.rootView = rootView;
        // The thumbnail parameter is stored under the field name ivHrTvVideo, matching its layout
        // id.
        this.ivHrTvVideo = thumbnail;
        this.subtitle = subtitle;
        this.title = title;
        // The parameter named binding is the date text view, found under tvHrVideoDate in bind.
        this.date = binding;
    }

    @NonNull
    public static HrTvVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent's layout params apply; if attachToParent is
        // true the parent must be non-null for addView.
        View binding = inflater.inflate(R.layout.item_hr_tv_video, parent, false);
        if (attachToParent) {
            parent.addView(binding);
        }
        return bind(binding);
    }

    @NonNull
    public static HrTvVideoItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        // A failed lookup leaves id at the failing id and jumps past the return to the error path.
        missingId:
        {
            id = R.id.ivHrTvVideo;
            AppCompatImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            id = R.id.tvHrTvVideoSubtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.tvHrTvVideoTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvHrVideoDate;
            TextView binding = ViewBindings.findChildViewById(rootView, id);
            if (binding == null) {
                break missingId;
            }

            return new HrTvVideoItemBinding((ConstraintLayout) rootView, thumbnail, subtitle, title, binding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name from getResourceName, in package:id/entry
        // form.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // region overrides

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    // endregion
}
