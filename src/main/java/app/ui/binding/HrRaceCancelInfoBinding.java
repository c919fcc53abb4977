/*
 * View binding for item_hr_race_cancel_info, whose whole layout is one AppCompatTextView. bind
 * casts the given view and uses it as both root and cancelText, so there is no child lookup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.teldadex.R;

public final class HrRaceCancelInfoBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView cancelText;

    private HrRaceCancelInfoBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView cancelText) {
        this.rootView = rootView;
        this.cancelText = cancelText;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static HrRaceCancelInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflated unattached and added by hand when attachToRoot is true, which then needs a
        // non-null root.
        View view = inflater.inflate(R.layout.item_hr_race_cancel_info, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static HrRaceCancelInfoBinding bind(@NonNull View view) {
        // A null view throws NullPointerException with the message rootView here, before a binding
        // is built around it.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        AppCompatTextView cancelText = (AppCompatTextView) view;
        return new HrRaceCancelInfoBinding(cancelText, cancelText);
    }
}
