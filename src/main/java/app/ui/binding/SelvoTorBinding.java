/*
 * Gives typed access to a description text, a title text and an icon inside a ConstraintLayout
 * root that the caller has already inflated. bind looks up the three required children by id and
 * either stores them through the private constructor or throws NullPointerException with the
 * resource name of the first id not found. There is no inflate method, so bind is the only entry
 * point.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldadex.R;

public final class SelvoTorBinding implements ViewBinding {
    // region private fields

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView description;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatImageView icon;

    // endregion

    private SelvoTorBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView description, @NonNull AppCompatTextView title, @NonNull AppCompatImageView icon) {
        this.rootView = rootView;
        this.description = description;
        this.title = title;
        this.icon = icon;
    }

    @NonNull
    public static SelvoTorBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        missingId:
        {
            id = R.id.selvoTorDescription;
            AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.selvoTorTitle;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The icon is found under icHrHomeDailyInfo, an id that does not share the selvoTor
            // prefix of the other two.
            id = R.id.icHrHomeDailyInfo;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast with ClassCastException.
            return new SelvoTorBinding((ConstraintLayout) rootView, description, title
                    , icon);
        }
        // getResourceName supplies the full name of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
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
