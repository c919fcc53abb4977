package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ids.IdRes;
import app.res.ids.LayoutIds;

/**
 * View binding for the editable number picker; all five children are required and the root must be
 * a LinearLayout.
 */
public final class NumberPickerBinding implements ViewBinding {
    @NonNull
    public final View divider;

    @NonNull
    public final EditText valueInput;

    @NonNull
    public final ImageView buttonsImage;

    @NonNull
    public final LinearLayout inputContainer;

    @NonNull
    public final TextView unitText;

    @NonNull
    private final LinearLayout rootView;

    private NumberPickerBinding(@NonNull LinearLayout rootView, @NonNull View divider,
                                @NonNull EditText valueInput, @NonNull ImageView buttonsImage,
                                @NonNull LinearLayout inputContainer, @NonNull TextView unitText) {
        this.rootView = rootView;
        this.divider = divider;
        this.valueInput = valueInput;
        this.buttonsImage = buttonsImage;
        this.inputContainer = inputContainer;
        this.unitText = unitText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NumberPickerBinding inflate(@NonNull LayoutInflater inflater,
                                              @NonNull ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so parent only supplies layout params; attachToParent appends the
        // root afterwards.
        View root = inflater.inflate(LayoutIds.view_editable_number_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NumberPickerBinding bind(@NonNull View rootView) {
        // a missing view breaks out of the block with its id
        int id;
        // Lookups run divider, value, buttons, input container, then unit, and the first missing
        // one is the id reported.
        missingId: {
            id = IdRes.divider;
            // Typed as a plain View, so any view type with this id is accepted.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = IdRes.etValue;
            EditText valueInput = ViewBindings.findChildViewById(rootView, id);
            if (valueInput == null) {
                break missingId;
            }

            id = IdRes.ivButtons;
            ImageView buttonsImage = ViewBindings.findChildViewById(rootView, id);
            if (buttonsImage == null) {
                break missingId;
            }

            id = IdRes.llInput;
            // This is a LinearLayout separate from the root, found by id rather than by the root
            // cast.
            LinearLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
            if (inputContainer == null) {
                break missingId;
            }

            id = IdRes.tvUnit;
            TextView unitText = ViewBindings.findChildViewById(rootView, id);
            if (unitText == null) {
                break missingId;
            }

            // The root cast runs only after all five lookups succeed.
            return new NumberPickerBinding((LinearLayout) rootView, divider, valueInput, buttonsImage,
                    inputContainer, unitText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
